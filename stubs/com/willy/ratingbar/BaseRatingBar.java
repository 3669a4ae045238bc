/*
 * Stand-in for the SimpleRatingBar library's BaseRatingBar (com.willy.ratingbar, served from
 * JitPack only): a row of five stars drawn on a canvas and filled up to the rating; a touch sets
 * the rating from the star it lands on and reports it with fromUser=true.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int NUM_STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void changeRating(float newRating, boolean fromUser) {
        rating = Math.max(0, Math.min(NUM_STARS, newRating));
        invalidate();
        if (listener != null) {
            listener.onRatingChange(this, rating, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * NUM_STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && getWidth() > 0) {
            changeRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) NUM_STARS;
        float outer = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < NUM_STARS; i++) {
            star.reset();
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float radius = point % 2 == 0 ? outer : outer * 0.45f;
                float x = (float) (cell * i + cell / 2 + radius * Math.cos(angle));
                float y = (float) (getHeight() / 2f + radius * Math.sin(angle));
                if (point == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(i < rating ? 0xFFFFB300 : 0xFFBDBDBD);
            canvas.drawPath(star, paint);
        }
    }
}
