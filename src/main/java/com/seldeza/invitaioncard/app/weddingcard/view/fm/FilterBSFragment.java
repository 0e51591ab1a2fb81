package com.seldeza.invitaioncard.app.weddingcard.view.fm;

import com.seldeza.invitaioncard.app.weddingcard.view.filters.FilterListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet for photo filters; it only keeps the listener its owner sets.
 */
public class FilterBSFragment extends BottomSheetDialogFragment {

    private FilterListener mFilterListener;

    public void setFilterListener(FilterListener filterListener) {
        mFilterListener = filterListener;
    }
}
