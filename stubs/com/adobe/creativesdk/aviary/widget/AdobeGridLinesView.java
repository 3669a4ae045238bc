/*
 * Stand-in for the Adobe Creative SDK's grid lines (not served by any reachable registry): thirds
 * over the crop area, drawn again on redraw().
 */
package com.adobe.creativesdk.aviary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdobeGridLinesView extends View {
    private final Paint paint = new Paint();

    public AdobeGridLinesView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public void redraw() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(getWidth() * i / 3f, 0, getWidth() * i / 3f, getHeight(), paint);
            canvas.drawLine(0, getHeight() * i / 3f, getWidth(), getHeight() * i / 3f, paint);
        }
    }
}
