/*
 * Stand-in for the segmentedbarview library, which no registry here serves: a small working view
 * with only the setters that the app calls and a getter for the value. It draws the segments side
 * by side in proportion to their ranges, each with its range in the segment and its description
 * below, and marks the value with a sign above the bar that shows the value.
 */
package mobi.gspd.segmentedbarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SegmentedBarView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path sign = new Path();
    private List<Segment> segments = new ArrayList<>();
    private Float value;
    private int valueSignColor, valueTextColor, segmentTextColor, descriptionTextColor;
    private int gapWidth;
    private boolean showDescriptionText;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        invalidate();
    }

    public void setValue(Float value) {
        this.value = value;
        invalidate();
    }

    public Float getValue() {
        return value;
    }

    public void setValueSignColor(int color) {
        valueSignColor = color;
        invalidate();
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
        invalidate();
    }

    public void setSegmentTextColor(int color) {
        segmentTextColor = color;
        invalidate();
    }

    public void setDescriptionTextColor(int color) {
        descriptionTextColor = color;
        invalidate();
    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }

    public void setShowDescriptionText(boolean show) {
        showDescriptionText = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float min = segments.get(0).min;
        float max = segments.get(segments.size() - 1).max;
        float width = getWidth() - gapWidth * (segments.size() - 1);
        float row = getHeight() / 3f;
        paint.setTextSize(row / 2f);
        float left = 0;
        for (Segment segment : segments) {
            float right = left + width * (segment.max - segment.min) / (max - min);
            paint.setColor(segment.color);
            canvas.drawRect(left, row, right, 2 * row, paint);
            paint.setColor(segmentTextColor);
            canvas.drawText(segment.min + "-" + segment.max, (left + right) / 2, 1.65f * row, paint);
            if (showDescriptionText) {
                paint.setColor(descriptionTextColor);
                canvas.drawText(segment.description, (left + right) / 2, 2.65f * row, paint);
            }
            left = right + gapWidth;
        }
        if (value != null) {
            float x = getWidth() * (Math.max(min, Math.min(max, value)) - min) / (max - min);
            paint.setColor(valueSignColor);
            sign.reset();
            sign.moveTo(x - row / 2, 0);
            sign.lineTo(x + row / 2, 0);
            sign.lineTo(x + row / 2, row * 0.8f);
            sign.lineTo(x, row);
            sign.lineTo(x - row / 2, row * 0.8f);
            sign.close();
            canvas.drawPath(sign, paint);
            paint.setColor(valueTextColor);
            canvas.drawText(String.format("%.1f", value), x, row * 0.6f, paint);
        }
    }
}
