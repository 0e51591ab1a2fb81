package com.seldeza.invitaioncard.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    /**
     * Track thickness in pixels. It is split evenly above and below the vertical centre.
     */
    private int seekbar_height;
    private Rect rect;
    private Paint paint;

    public CustomSeekBar(Context context) {
        super(context);
        rect = new Rect();
        paint = new Paint();
        seekbar_height = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rect = new Rect();
        paint = new Paint();
        seekbar_height = 6;
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        rect = new Rect();
        paint = new Paint();
        seekbar_height = 6;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The grey track is inset by the thumb offset on both sides, so the thumb can travel to
        // either end.
        rect.set(0 + getThumbOffset(), (getHeight() / 2 - seekbar_height / 2), getWidth() - getThumbOffset(), (getHeight() / 2 + seekbar_height / 2)); // set our rect's dimensions
        paint.setColor(Color.GRAY); // color of the thick line
        canvas.drawRect(rect, paint); // draw the thick grey line

        // Progress 50 is treated as the centre, and each step away from it covers width/100
        // pixels. With width 400 and progress 75, 400/100 = 4, so the fill runs from 200 to 300.
        // Integer division means width 250 gives 2 pixels per step. At exactly 50 no fill is
        // drawn.
        if (getProgress() > 50) { // if progress is over 50 (half way) then draw a rectangle from the middle of bar to appropriate place
            rect.set((getWidth() / 2), (getHeight() / 2 - seekbar_height / 2), (getWidth() / 2 + ((getWidth() / 100) * (getProgress() - 50))), (getHeight() / 2 + seekbar_height / 2));
            paint.setColor(Color.CYAN);
            canvas.drawRect(rect, paint);
        }

        if (getProgress() < 50) { // If progress is under 50 (still half way) draw a reverse rectangle from middle to appropriate place
            rect.set((getWidth() / 2 - ((getWidth() / 100) * (50 - getProgress()))), (getHeight() / 2 - seekbar_height / 2), (getWidth() / 2), (getHeight() / 2 + seekbar_height / 2));
            paint.setColor(Color.CYAN);
            canvas.drawRect(rect, paint);
        }

        // Called last so that the default thumb and progress drawing sit on top of the custom
        // track.
        super.onDraw(canvas);
    }
}
