/*
 * Draws a line chart of the pointY values on a light background, scaled so the largest value
 * reaches near the top, with a ring on each point and one highlighted point labelled with the
 * mSteps text followed by the 步 unit. Callers feed data through setPointY, setPaints and setSteps,
 * and onDraw reads those fields on each pass. All radii, stroke widths and text sizes switch
 * between a compact set and a large set, depending on whether the view is under 300 px high.
 * CountMax supplies the maximum used for vertical scaling.
 */
package com.jalnomex.qtrunningbang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MyReportTableView extends View {
    public static float mTouchX = 0;
    public static float mTouchY = 0;
    private Paint paint;
    private Paint paintBule;
    private Paint paintwhite;
    private Paint paintCircleRed;//选中点红色圆心
    private Paint paintCircleWhite;//圆形背景白色
    private Paint paintRed;
    private Paint paintText;
    /**
     * Each element is one point, placed left to right in index order; its height is its value
     * divided by the array's maximum.
     */
    private Float[] pointY = {0f, 30f, 25f, 0f, 75f, 100f, 10f};
    /**
     * Index of the highlighted point; a value outside 0..pointY.length-1 matches no point, so
     * nothing is highlighted.
     */
    private int position = 3;
    /**
     * Label text drawn beside the highlighted point, followed by the 步 unit.
     */
    private String mSteps = "";

    public MyReportTableView(Context context) {
        this(context, null);
    }

    /**
     * Creates every Paint that onDraw uses. The one-argument constructor delegates here.
     */
    public MyReportTableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint(Paint.DITHER_FLAG);
        paintBule = new Paint(Paint.DITHER_FLAG);
        paintwhite = new Paint(Paint.DITHER_FLAG);
        paintRed = new Paint(Paint.DITHER_FLAG);
        paintText = new Paint(Paint.DITHER_FLAG);
        paintCircleRed = new Paint(Paint.DITHER_FLAG);
        paintCircleWhite = new Paint(Paint.DITHER_FLAG);
        // Only the line paint is set up here; onDraw reconfigures every paint on each pass,
        // because sizes depend on the current height.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.GRAY);
        paint.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor("#D8EBFF"));//设置背景色
        // 绘图区宽度（视图宽度的 11/12）与高度
        int screenWidth = getWidth() * 11 / 12;
        int screenHeight = getHeight();
        // The defaults serve the compact layout; the large branch overrides textUp, bottomStart
        // and topHeight, while the compact branch overrides paddingLeft and textpaddingLeft.
        // textDowb ends up 0 in both.
        float paddingLeft = 60f, textpaddingLeft = 30f, bottomStart = 30f, textUp = 40f, textDowb = 0f, topHeight = 55f,Bradius, Sradius, BradiusSpere, SradiusSpere;

        if (pointY != null) {
            float maxPoint = CountMax(pointY);
            // An all-zero series gives a maximum of 0; using 1 avoids dividing by zero and puts
            // every point on the baseline.
            if (maxPoint == 0) {
                maxPoint = 1;
            }
            // Views under 300 px high get the compact sizes (smaller radii, strokes and text);
            // taller views get the large ones.
            if (screenHeight < 300) {
                textDowb = 0;
                textpaddingLeft = 10;
                paddingLeft = 30f;

                // Bradius and Sradius size each point's white ring and blue dot; the Spere pair
                // sizes the larger white ring and red core of the highlighted point.
                Bradius = 8;
                Sradius = 5;
                BradiusSpere = 12;
                SradiusSpere = 8;

                paintCircleRed.setStyle(Paint.Style.FILL);
                paintCircleRed.setStrokeWidth(2f);
                paintCircleRed.setColor(Color.parseColor("#FC5B5B"));
                paintCircleRed.setAntiAlias(true);

                paintCircleWhite.setStyle(Paint.Style.FILL);
                paintCircleWhite.setStrokeWidth(2f);
                paintCircleWhite.setColor(Color.WHITE);
                paintCircleWhite.setAntiAlias(true);

                paintBule.setStyle(Paint.Style.FILL);
                paintBule.setStrokeWidth(2f);
                paintBule.setColor(Color.parseColor("#4595E5"));
                paintBule.setAntiAlias(true);

                paintwhite.setStyle(Paint.Style.FILL);
                paintwhite.setStrokeWidth(2f);
                paintwhite.setColor(Color.WHITE);
                paintwhite.setAntiAlias(true);

                paintRed.setTextSize(16);
                paintRed.setColor(Color.parseColor("#FC5B5B"));
                paintRed.setStrokeWidth(2f);
                paintRed.setAntiAlias(true);


                paintText.setTextSize(12);
                paintText.setColor(Color.parseColor("#FC5B5B"));
                paintText.setStrokeWidth(2f);
                paintText.setAntiAlias(true);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2f);
                paint.setColor(Color.parseColor("#4595E5"));
                paint.setAntiAlias(true);

            } else {
                textUp = 80;
                bottomStart = 50;
                topHeight = 110;
                Bradius = 18;
                Sradius = 15;

                BradiusSpere = 28;
                SradiusSpere = 22;

                paintCircleRed.setStyle(Paint.Style.FILL);
                paintCircleRed.setStrokeWidth(5f);
                paintCircleRed.setColor(Color.parseColor("#FC5B5B"));
                paintCircleRed.setAntiAlias(true);

                paintCircleWhite.setStyle(Paint.Style.FILL);
                paintCircleWhite.setStrokeWidth(5f);
                paintCircleWhite.setColor(Color.WHITE);
                paintCircleWhite.setAntiAlias(true);

                paintBule.setStyle(Paint.Style.FILL);
                paintBule.setStrokeWidth(2f);
                paintBule.setColor(Color.parseColor("#4595E5"));
                paintBule.setAntiAlias(true);

                paintwhite.setStyle(Paint.Style.FILL);
                paintwhite.setStrokeWidth(2f);
                paintwhite.setColor(Color.WHITE);
                paintwhite.setAntiAlias(true);

                paintRed.setTextSize(32);
                paintRed.setColor(Color.parseColor("#FC5B5B"));
                paintRed.setStrokeWidth(5f);
                paintRed.setAntiAlias(true);


                paintText.setTextSize(24);
                paintText.setColor(Color.parseColor("#FC5B5B"));
                paintText.setStrokeWidth(5f);
                paintText.setAntiAlias(true);

                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(5f);
                paint.setColor(Color.parseColor("#4595E5"));
                paint.setAntiAlias(true);
            }

            // stepX spreads the points evenly from paddingLeft to screenWidth, and stepY is the
            // pixel height given to the maximum value. Example, large layout, 1200x600 view, 7
            // points: screenWidth 1100, stepX = (1100-60)/6 ≈ 173.3, stepY = 600-110 = 490.
            Float stepX = (screenWidth - paddingLeft) / (pointY.length - 1);
            Float stepY = screenHeight - topHeight;
            // 绘制折线
            for (int i = 1; i < pointY.length; i++) {
                canvas.drawLine(paddingLeft + stepX * (i - 1), screenHeight - (stepY * (pointY[i - 1] / maxPoint) + bottomStart),
                        paddingLeft + stepX * i, screenHeight - (stepY * (pointY[i] / maxPoint) + bottomStart), paint);
            }
            //绘制所有圆点
            for (int i = 1; i < pointY.length; i++) {
                // A white disc under a smaller blue disc forms each point's ring; point 0 has no
                // iteration of its own, so it is drawn here on every pass.
                canvas.drawCircle(paddingLeft + stepX * (i), screenHeight - (stepY * (pointY[i] / maxPoint) + bottomStart), Bradius, paintwhite);
                canvas.drawCircle(paddingLeft, screenHeight - (stepY * (pointY[0] / maxPoint) + bottomStart), Bradius, paintwhite);
                canvas.drawCircle(paddingLeft + stepX * (i), screenHeight - (stepY * (pointY[i] / maxPoint) + bottomStart), Sradius, paintBule);
                canvas.drawCircle(paddingLeft, screenHeight - (stepY * (pointY[0] / maxPoint) + bottomStart), Sradius, paintBule);

                if (position == 0) {
                    canvas.drawCircle(paddingLeft, screenHeight - (stepY * (pointY[0] / maxPoint) + bottomStart), BradiusSpere, paintCircleWhite);

                    canvas.drawCircle(paddingLeft, screenHeight - (stepY * (pointY[0] / maxPoint) + bottomStart), SradiusSpere, paintCircleRed);
                    if (pointY[0] < pointY[1]) {
                        // The baseline is screenHeight - stepY*value/max + textDowb, i.e.
                        // bottomStart below the dot centre, so the text hangs under a first point
                        // that is lower than its right neighbour.
                        canvas.drawText(mSteps, textpaddingLeft + 10, screenHeight - (stepY * (pointY[0] / maxPoint) - textDowb), paintRed);
                        // The unit starts where the step text ends, offset by the width paintRed
                        // measures for mSteps, and uses the smaller paintText size.
                        canvas.drawText("步", textpaddingLeft + 10 +paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[0] / maxPoint) - textDowb), paintText);

                    } else {
                        // The baseline sits textUp above the value's height, which is textUp -
                        // bottomStart above the dot centre: 30 px in the large layout, 10 px in
                        // the compact one.
                        canvas.drawText(mSteps, textpaddingLeft + 10, screenHeight - (stepY * (pointY[0] / maxPoint) + textUp), paintRed);
                        canvas.drawText("步", textpaddingLeft +10 + paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[0] / maxPoint) + textUp), paintText);

                    }

                } else if (position == i) {
                    // Reached only in the iteration where i equals position, so this point's
                    // highlight is drawn after its own ring.
                    canvas.drawCircle(paddingLeft + stepX * (position), screenHeight - (stepY * (pointY[position] / maxPoint) + bottomStart), BradiusSpere, paintCircleWhite);
                    canvas.drawCircle(paddingLeft + stepX * (position), screenHeight - (stepY * (pointY[position] / maxPoint) + bottomStart), SradiusSpere, paintCircleRed);
                    // An inner point is compared with both neighbours: the label goes below only
                    // at a local dip, otherwise above.
                    if (position < pointY.length - 1) {
                        if (pointY[position] < pointY[position - 1] && pointY[position] < pointY[position + 1]) {
                            canvas.drawText(mSteps, stepX * position + textpaddingLeft, screenHeight - (stepY * (pointY[position] / maxPoint) - textDowb), paintRed);
                            canvas.drawText("步", stepX * position + textpaddingLeft + +paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[position] / maxPoint) - textDowb), paintText);

                        } else {
                            canvas.drawText(mSteps, stepX * position + textpaddingLeft, screenHeight - (stepY * (pointY[position] / maxPoint) + textUp), paintRed);
                            canvas.drawText("步", stepX * position + textpaddingLeft + +paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[position] / maxPoint) + textUp), paintText);
                        }

                    } else if (position + 1 == pointY.length) {
                        if (pointY[position] < pointY[position - 1]) {

                            // The below-label of the last point starts at stepX*position without
                            // the text padding used elsewhere.
                            canvas.drawText(mSteps, stepX * position, screenHeight - (stepY * (pointY[position] / maxPoint) - textDowb), paintRed);
                            canvas.drawText("步", stepX * position + +paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[position] / maxPoint) - textDowb), paintText);

                        } else {
                            canvas.drawText(mSteps, stepX * position + textpaddingLeft, screenHeight - (stepY * (pointY[position] / maxPoint) + textUp), paintRed);
                            canvas.drawText("步", stepX * position + textpaddingLeft + +paintRed.measureText(mSteps), screenHeight - (stepY * (pointY[position] / maxPoint) + textUp), paintText);
                        }
                    }


                }

            }
        }


    }

    /**
     * Returns the largest element by a linear scan seeded with element 0; an empty array throws
     * ArrayIndexOutOfBoundsException, and a null element throws NullPointerException when unboxed
     * for the comparison.
     */
    public float CountMax(Float[] args) {

        float max = args[0];
        for (int i = 0; i < args.length; i++) {
            if (max < args[i]) {
                max = args[i];
            }
        }
        return max;
    }

    /**
     * @param position 高亮点的位置
     * @param mSteps   该点的步数
     */
    public void setPaints(int position, String mSteps) {
        // Only stores the values; they appear after the view's next redraw, which this method does
        // not request.
        this.position = position;
        this.mSteps = mSteps;
    }

    public void setSteps(String mSteps) {
        this.mSteps = mSteps;
    }

    /**
     * Returns the array the view draws from, not a copy, so edits to it show on the next draw.
     */
    public Float[] getPointY() {
        return pointY;
    }

    public void setPointY(Float[] pointY) {
        // A null array makes onDraw paint only the background.
        this.pointY = pointY;
    }
}
