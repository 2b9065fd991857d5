/*
 * Draws a circular progress ring: a light grey full circle with a coloured arc over it that starts
 * at 12 o'clock and sweeps clockwise through progress/max of a full turn. setMax and setProgress
 * clamp their input and invalidate, so onDraw repaints with the new fraction.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalnomex.qtrunningbang.R;

/**
 * 圆环进度条：灰色圆环上从 12 点方向顺时针画出 progress / max 的彩色圆弧
 */
public class RoundProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final float mRingWidth;
    private int mMax = 100;
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp in pixels; at density 2.0 the stroke is 12 px.
        mRingWidth = 6 * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mRingWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        mMax = Math.max(1, max);
        invalidate();
    }

    /**
     * 超出 0..max 的值按边界画
     */
    public void setProgress(int progress) {
        // Clamped against the current max, so set the max first: with max 100, a progress of 150
        // becomes 100.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mRingWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // Inset by half the stroke so the ring stays inside the square; the offset then centres
        // that square along the longer side.
        mOval.set(half, half, size - half, size - half);
        mOval.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
        mPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(getResources().getColor(R.color.main_color));
        canvas.drawArc(mOval, -90, 360f * mProgress / mMax, false, mPaint);
    }
}
