/*
 * Paints a hue gradient across the view's width and maps horizontal position to hue in both
 * directions. onTouchEvent turns the finger's x into a colour and reports it. onDraw turns the
 * current colour's hue back into x to place the marker line. setColor moves the marker without
 * calling the listener. The gradient is rebuilt whenever the view's size changes.
 */
package com.seldeza.invitaioncard.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal hue bar. A touch picks the hue under the finger at full saturation and brightness and
 * reports it to the listener; a line marks the hue of the current colour.
 */
public class ColorPicker extends View {

    private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as red, hue 0, so the marker first sits at the left edge.
     */
    private int color = Color.RED;
    private OnColorPickerChange onColorChangeListener;

    public ColorPicker(Context context) {
        this(context, null);
    }

    public ColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStrokeWidth(6);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorPickerChange onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Seven stops at 0, 60, ..., 360 degrees; the last equals the first, so the bar ends on
        // red as it began, and with null positions the stops spread evenly.
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        // Built here because the gradient ends at the width, which is known only once the size is
        // set.
        huePaint.setShader(new LinearGradient(0, 0, w, 0, hues, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), huePaint);
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // A green with hue 120 on a 300-pixel bar puts the marker at 100; white, grey and black
        // give hue 0 and mark the left edge.
        float x = hsv[0] / 360f * getWidth();
        canvas.drawLine(x, 0, x, getHeight(), markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped so a drag past either edge gives hue 0 or 360; x = 150 on a 300-wide bar
                // gives hue 180, cyan.
                float x = Math.max(0, Math.min(event.getX(), getWidth()));
                color = Color.HSVToColor(new float[]{x / getWidth() * 360f, 1f, 1f});
                invalidate();
                if (onColorChangeListener != null) {
                    onColorChangeListener.onColorChange(color);
                }
                // Returning true on DOWN claims the gesture, so MOVE events keep arriving; UP and
                // other actions fall through to the default handling.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnColorPickerChange {
        void onColorChange(int color);
    }
}
