package com.seldeza.invitaioncard.app.weddingcard.view.filters;

import com.seldeza.myphotoediter.PhotoFilter;

/**
 * Receives the filter picked for the photo.
 */
public interface FilterListener {
    void onFilterSelected(PhotoFilter photoFilter);
}
