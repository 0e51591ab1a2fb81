/*
 * FrameLayout with no behaviour of its own; each constructor forwards to FrameLayout's matching
 * one, so it can be created in code or inflated from layout XML.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool.texttool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container view of the card edit layout.
 */
public class MotionView extends FrameLayout {

    public MotionView(Context context) {
        super(context);
    }

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
