// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds texts and pictures on a PhotoEditorView, moves them by dragging, undoes and redoes the
 * additions, filters the background and saves everything as a PNG file. A text's (x, y) are
 * percentages of the view's width and height for its top left corner.
 */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final List<View> addedViews = new ArrayList<>();
    private final List<View> redoViews = new ArrayList<>();
    private OnPhotoEditorListener mOnPhotoEditorListener;

    private PhotoEditor(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        mOnPhotoEditorListener = onPhotoEditorListener;
    }

    public void addText(String text, TextStyleBuilder styleBuilder, float x, float y) {
        final TextView textView = new TextView(context);
        textView.setText(text);
        styleBuilder.applyStyle(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPhotoEditorListener != null) {
                    TextShadow shadow = new TextShadow();
                    shadow.setRadius((int) textView.getShadowRadius());
                    shadow.setDx((int) textView.getShadowDx());
                    shadow.setDy((int) textView.getShadowDy());
                    shadow.setColor(textView.getShadowColor());
                    mOnPhotoEditorListener.onEditTextChangeListener(textView, textView.getText().toString(),
                            textView.getCurrentTextColor(), shadow);
                }
            }
        });
        addView(textView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        placeView(textView, x, y);
    }

    public void editText(View view, String text, TextStyleBuilder styleBuilder) {
        TextView textView = (TextView) view;
        textView.setText(text);
        styleBuilder.applyStyle(textView);
    }

    public void addImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setImageBitmap(bitmap);
        imageView.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(imageView, params);
    }

    public boolean undo() {
        if (addedViews.isEmpty()) {
            return false;
        }
        View view = addedViews.remove(addedViews.size() - 1);
        parentView.removeView(view);
        redoViews.add(view);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onRemoveViewListener(viewType(view), addedViews.size());
        }
        return true;
    }

    public boolean redo() {
        if (redoViews.isEmpty()) {
            return false;
        }
        View view = redoViews.remove(redoViews.size() - 1);
        parentView.addView(view);
        addedViews.add(view);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(viewType(view), addedViews.size());
        }
        return true;
    }

    public boolean isCacheEmpty() {
        return addedViews.isEmpty() && redoViews.isEmpty();
    }

    public void setFilterEffect(PhotoFilter photoFilter) {
        ColorMatrix matrix = new ColorMatrix();
        switch (photoFilter) {
            case NONE:
                parentView.getSource().clearColorFilter();
                return;
            case GRAYSCALE:
                matrix.setSaturation(0);
                break;
            case SEPIA:
                matrix.setSaturation(0);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case NEGATIVE:
                matrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                break;
        }
        parentView.getSource().setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    /**
     * Draws, writes the file and calls the listener on the calling thread before returning, while
     * PhotoEditor does the saving in the background.
     */
    public void saveAsFile(String imagePath, SaveSettings saveSettings, OnSaveListener onSaveListener) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            if (!saveSettings.isTransparencyEnabled()) {
                bitmap.eraseColor(Color.WHITE);
            }
            parentView.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (saveSettings.isClearViewsEnabled()) {
                for (View view : addedViews) {
                    parentView.removeView(view);
                }
                addedViews.clear();
                redoViews.clear();
            }
        } catch (Exception e) {
            onSaveListener.onFailure(e);
            return;
        }
        onSaveListener.onSuccess(imagePath);
    }

    private void addView(View view, RelativeLayout.LayoutParams params) {
        view.setOnTouchListener(new DragListener());
        parentView.addView(view, params);
        addedViews.add(view);
        redoViews.clear();
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(viewType(view), addedViews.size());
        }
    }

    private void placeView(final View view, final float x, final float y) {
        if (parentView.getWidth() > 0) {
            view.setTranslationX(parentView.getWidth() * x / 100f);
            view.setTranslationY(parentView.getHeight() * y / 100f);
        } else {
            parentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    placeView(view, x, y);
                }
            });
        }
    }

    private static ViewType viewType(View view) {
        return view instanceof TextView ? ViewType.TEXT : ViewType.IMAGE;
    }

    /**
     * Moves a view with the finger; a touch that does not move past the touch slop is a click.
     */
    private class DragListener implements View.OnTouchListener {
        /**
         * Only moves views: no pinch scaling or rotation happens here, whatever the builder's
         * pinch flag says.
         */
        private final int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downX;
        private float downY;
        private float startX;
        private float startY;
        private boolean moved;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = view.getTranslationX();
                    startY = view.getTranslationY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!moved && Math.hypot(dx, dy) > touchSlop) {
                        moved = true;
                        if (mOnPhotoEditorListener != null) {
                            mOnPhotoEditorListener.onStartViewChangeListener(viewType(view));
                        }
                    }
                    if (moved) {
                        view.setTranslationX(startX + dx);
                        view.setTranslationY(startY + dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (moved) {
                        if (mOnPhotoEditorListener != null) {
                            mOnPhotoEditorListener.onStopViewChangeListener(viewType(view));
                        }
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    break;
            }
            return true;
        }
    }

    public interface OnSaveListener {
        void onSuccess(@NonNull String imagePath);

        void onFailure(@NonNull Exception exception);
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        /**
         * The flag is kept but nothing reads it, so text is never pinch scalable in this stub,
         * unlike PhotoEditor, where this option turns pinch scaling of texts on or off.
         */
        private boolean isTextPinchScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textPinchScalable) {
            isTextPinchScalable = textPinchScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
