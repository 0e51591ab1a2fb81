/*
 * Edit field that loads its typeface from the assets the same way the button and text view do,
 * then applies a fixed look: a drawable background, white text and hint colours, and pixel
 * padding. Both constructors run style after the superclass has set up the view, and neither lets
 * an exception escape.
 */
package com.seldeza.invitaioncard.customewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.seldeza.invitaioncard.R;

public class CustomFontEditView extends AppCompatEditText {
    String customFont;

    public CustomFontEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If style throws, the exception is dropped and the field keeps its superclass look.
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }

    public CustomFontEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            style(context, attrs);
        } catch (Exception ignored) {
        }
    }

    private void style(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        // A missing or out-of-range value falls to default and selects Regular, the same as 0; 1,
        // 2 and 3 select Bold, ExtraLight and Light.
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
        // The font is created before any styling is applied, so if the asset is missing none of
        // the background, colour or padding calls below run.
        Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "font/" + customFont + ".ttf");
        setBackground(getResources().getDrawable(R.drawable.editbackground));
        setHintTextColor(getResources().getColor(R.color.white));
        // The values are raw pixels, not dp (left 10, top, right and bottom 8). Running after
        // setBackground means they replace any padding the background drawable or the XML set.
        setPadding(10, 8, 8, 8);
        setTextColor(getResources().getColor(R.color.white));
        setTypeface(myTypeface);
        typedArray.recycle();
    }
}
