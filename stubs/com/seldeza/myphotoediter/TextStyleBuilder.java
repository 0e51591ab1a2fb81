// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Style for a text added or edited by PhotoEditor; only what was set is applied, so an edit
 * keeps the rest of the text's previous style.
 */
public class TextStyleBuilder {
    private Typeface font;
    private Float size;
    private Integer color;
    private Integer gravity;
    private TextShadow shadow;

    public void withTextFont(Typeface font) {
        this.font = font;
    }

    public void withTextSize(float size) {
        this.size = size;
    }

    public void withTextColor(int color) {
        this.color = color;
    }

    public void withGravity(int gravity) {
        this.gravity = gravity;
    }

    public void withTextShadow(TextShadow shadow) {
        this.shadow = shadow;
    }

    void applyStyle(TextView textView) {
        if (font != null) {
            textView.setTypeface(font);
        }
        if (size != null) {
            textView.setTextSize(size);
        }
        if (color != null) {
            textView.setTextColor(color);
        }
        if (gravity != null) {
            textView.setGravity(gravity);
        }
        if (shadow != null) {
            textView.setShadowLayer(shadow.getRadius(), shadow.getDx(), shadow.getDy(), shadow.getColor());
        }
    }
}
