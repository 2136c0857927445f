/*
 * Stand-in for the speedviewlib gauge, which no registry here serves: a small working view with
 * only the member that the app calls (speedTo, which sets the value) and a getter. It draws a
 * half-circle gauge from 0 to 300 with a needle at the value and the value in its middle.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpeedView extends View {

    private static final float MAX = 300f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(Color.parseColor("#B2DFDB"));
        needlePaint.setColor(Color.parseColor("#009688"));
        textPaint.setColor(Color.parseColor("#212121"));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves the needle to the given value, kept within 0 and 300. */
    public void speedTo(float value) {
        speed = Math.max(0, Math.min(MAX, value));
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float stroke = Math.min(w, h) / 10f;
        float radius = Math.min(w / 2f, h) - stroke;
        float cx = w / 2f, cy = h - stroke / 2f;
        arcPaint.setStrokeWidth(stroke);
        needlePaint.setStrokeWidth(stroke / 3f);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 180, 180, false, arcPaint);
        double angle = Math.PI * (1 - speed / MAX);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy - (float) (radius * Math.sin(angle)), needlePaint);
        textPaint.setTextSize(radius / 3f);
        canvas.drawText(String.valueOf((int) speed), cx, cy - radius / 2f, textPaint);
    }
}
