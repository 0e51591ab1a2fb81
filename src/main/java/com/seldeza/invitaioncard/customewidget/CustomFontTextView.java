/*
 * Text view whose typeface comes from the CustomFontTextView styleable and is loaded from the
 * assets as font/<name>.ttf, using the same steps as the button and edit field. Both constructors
 * call style after the superclass finishes, so any typeface set in XML is replaced when the font
 * loads.
 */
package com.seldeza.invitaioncard.customewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.seldeza.invitaioncard.R;

public class CustomFontTextView extends AppCompatTextView {
    String customFont;

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // An exception from style, for example when the asset font/<name>.ttf is absent, is
        // dropped, and the view keeps the typeface the superclass gave it.
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }

    private void style(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // A value of 0, an absent attribute or any number other than 1 to 3 reaches the default
        // branch and yields the Regular string.
        switch (typedArray.getInteger(0, 0)) {
            case 0:
            default:
                customFont = getResources().getString(R.string.Regular);
                break;
            case 1:
                customFont = getResources().getString(R.string.Bold);
                break;
            case 2:
                customFont = getResources().getString(R.string.ExtraLight);
                break;
            case 3:
                customFont = getResources().getString(R.string.Light);
                break;
        }
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setTypeface(myTypeface);
        typedArray.recycle();
    }
}
