/*
 * Button whose typeface comes from an integer attribute read through the CustomFontTextView
 * styleable and is loaded from the app assets as font/<name>.ttf. Both constructors run style
 * right after the superclass has set up the view. There is no Context-only constructor, so the
 * button can only be built with an attribute set, as layout inflation supplies.
 */
package com.seldeza.invitaioncard.customewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.seldeza.invitaioncard.R;

public class CustomFontButton extends AppCompatButton {
    /**
     * Holds the resolved font name once style has run; it stays null if style throws before a case
     * assigns it.
     */
    String customFont;
    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any exception from style, such as a missing font asset, is dropped, so the button is
        // still built and keeps the superclass typeface.
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }
    private void style(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // Index 0 of the styleable selects the weight; an absent attribute reads as 0, and values
        // outside 0 to 3 fall to default, so both give Regular. For example, a value of 3 resolves
        // R.string.Light and then loads font/ plus that string plus .ttf.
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
