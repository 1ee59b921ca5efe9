// Stand-in for the unserved MPAndroidChart library: a View that draws the line data sets it is given, with axes and a legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.text.DecimalFormat;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("0.#");
    private final RectF content = new RectF();
    private LineData data;
    private boolean drawGridBackground = true;
    private float minX, maxX, minY, maxY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    private float mapX(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float mapY(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        float textSize = 10 * scaledDensity;
        paint.setTextSize(textSize);
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                for (Entry entry : set.getEntries()) {
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                    minY = Math.min(minY, entry.getY());
                    maxY = Math.max(maxY, entry.getY());
                }
            }
        }
        if (minX > maxX) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (maxX == minX) maxX = minX + 1;
        if (maxY == minY) maxY = minY + 1;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        content.set(getPaddingLeft() + textSize * 3, getPaddingTop() + textSize * (bottom ? 1 : 2.5f),
                getWidth() - getPaddingRight() - textSize, getHeight() - getPaddingBottom() - textSize * (bottom ? 3.5f : 2));

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        paint.setColor(Color.GRAY);
        float axisY = bottom ? content.bottom : content.top;
        for (int step = 0; step <= 4; step++) {
            float x = minX + (maxX - minX) * step / 4;
            float y = minY + (maxY - minY) * step / 4;
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(format.format(x), mapX(x), bottom ? axisY + textSize * 1.3f : axisY - textSize * 0.5f, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format.format(y), content.left - textSize * 0.3f, mapY(y) + textSize / 3, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);

        float legendX = content.left;
        float legendY = getHeight() - getPaddingBottom() - textSize * 0.6f;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) drawDataSet(canvas, set, density, scaledDensity);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getFormLineWidth() * density);
            canvas.drawLine(legendX, legendY - textSize / 3, legendX + textSize * 1.5f, legendY - textSize / 3, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, legendX + textSize * 2, legendY, paint);
            legendX += textSize * 3 + paint.measureText(label);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float density, float scaledDensity) {
        Path line = new Path();
        Entry previous = null;
        for (Entry entry : set.getEntries()) {
            if (previous == null) {
                line.moveTo(mapX(entry.getX()), mapY(entry.getY()));
            } else if (set.isCubic()) {
                float middle = (mapX(previous.getX()) + mapX(entry.getX())) / 2;
                line.cubicTo(middle, mapY(previous.getY()), middle, mapY(entry.getY()), mapX(entry.getX()), mapY(entry.getY()));
            } else {
                line.lineTo(mapX(entry.getX()), mapY(entry.getY()));
            }
            previous = entry;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(mapX(previous.getX()), content.bottom);
            fill.lineTo(mapX(set.getEntries().get(0).getX()), content.bottom);
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawRect(content, paint);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);

        float radius = set.getCircleRadius() * density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(set.getValueTextSize() * scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : set.getEntries()) {
            float x = mapX(entry.getX());
            float y = mapY(entry.getY());
            paint.setColor(set.getColor());
            canvas.drawCircle(x, y, radius, paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2, paint);
            }
            paint.setColor(Color.DKGRAY);
            canvas.drawText(format.format(entry.getY()), x, y - radius - 2 * density, paint);
        }
    }
}
