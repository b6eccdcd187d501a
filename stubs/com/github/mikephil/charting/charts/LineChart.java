// Stand-in for the outside library MPAndroidChart (com.github.mikephil.charting): draws the first data set's points joined.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] visibleYRangeMaximum = {Float.NaN, Float.NaN};
    /**
     * The description, double-tap and grid-background settings are only stored here, whereas
     * MPAndroidChart acts on them.
     */
    private Description description = new Description();
    private boolean doubleTapToZoom = true;
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    /**
     * setVisibleXRangeMaximum and setVisibleYRangeMaximum only store their values, and onDraw fits
     * every point to the view. MPAndroidChart instead limits the visible range and lets the chart
     * scroll.
     */
    private float visibleXRangeMaximum = Float.NaN;
    private LineData data;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(24f);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
        visibleYRangeMaximum[axis.ordinal()] = maxYRange;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = 40f;
        float left = pad;
        float top = pad;
        float right = getWidth() - pad;
        float bottom = getHeight() - 2 * pad;
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFF999999);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // Only the first data set is drawn here; the library's LineChart draws every set in its
        // LineData.
        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        int n = set == null ? 0 : set.getEntryCount();
        if (n == 0) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            minY = Math.min(minY, axisLeft.getAxisMinimum());
        }
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        float[] px = new float[n];
        float[] py = new float[n];
        Path fill = new Path();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            px[i] = left + (e.getX() - minX) / spanX * (right - left);
            py[i] = bottom - (e.getY() - minY) / spanY * (bottom - top);
            if (i == 0) {
                fill.moveTo(px[i], bottom);
            }
            fill.lineTo(px[i], py[i]);
        }
        fill.lineTo(px[n - 1], bottom);
        fill.close();
        if (set.isDrawFilledEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getFillColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(3f);
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        for (int i = 0; i < n; i++) {
            Entry e = set.getEntryForIndex(i);
            paint.setColor(set.getColor());
            if (i > 0) {
                canvas.drawLine(px[i - 1], py[i - 1], px[i], py[i], paint);
            }
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], 6f, paint);
            }
            paint.setColor(0xFF666666);
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.valueOf(e.getY()), px[i], py[i] - 10f, paint);
            }
            String label = formatter != null ? formatter.getFormattedValue(e.getX(), xAxis) : String.valueOf(e.getX());
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), px[i], bottom + pad);
            canvas.drawText(label, px[i], bottom + pad, paint);
            canvas.restore();
        }
    }
}
