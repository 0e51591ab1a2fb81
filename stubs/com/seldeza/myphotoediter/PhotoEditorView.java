// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The editor's layout: a background ImageView filling the view, with the texts and pictures
 * PhotoEditor adds on top of it.
 */
public class PhotoEditorView extends RelativeLayout {
    private ImageView source;

    public PhotoEditorView(Context context) {
        super(context);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        source = new ImageView(getContext());
        source.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }
}
