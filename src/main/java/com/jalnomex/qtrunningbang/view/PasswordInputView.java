/*
 * Draws a six-digit numeric input as six boxes with one dot per entered digit; the typed text
 * itself is never drawn.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 6 位支付密码输入框：6 个格子，每输入一位在格子里画一个圆点
 */
public class PasswordInputView extends EditText {

    private static final int LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter caps input at six characters, so the dot count never exceeds the
        // number of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Numeric password input brings up a digit keyboard and treats the content as a password.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
        mBorderPaint.setColor(Color.parseColor("#CCCCCC"));
        mDotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / LENGTH;
        float h = getHeight();
        // Inset by 1 px so the 2 px stroke is not half cut off at the view edge.
        canvas.drawRect(1, 1, getWidth() - 1, h - 1, mBorderPaint);
        for (int i = 1; i < LENGTH; i++) {
            canvas.drawLine(cell * i, 0, cell * i, h, mBorderPaint);
        }
        int count = getText().length();
        for (int i = 0; i < count; i++) {
            // Width 600 and height 100 give 100 px cells and dots of radius 12.5 centred at x =
            // 50, 150 and so on.
            canvas.drawCircle(cell * i + cell / 2, h / 2, Math.min(cell, h) / 8, mDotPaint);
        }
    }
}
