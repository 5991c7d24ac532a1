// Stand-in for the Polyv SDK's PolyvMarqueeTextView: the text of one marquee item, with the item's outline (stroke).
package com.pelrinex.foundationsdk.sub.marquee;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class PolyvMarqueeTextView extends TextView {

    private final PolyvMarqueeItem item;

    public PolyvMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr, PolyvMarqueeItem item) {
        super(context, attrs, defStyleAttr);
        this.item = item;
    }

    /** The outline width in px, 0 when the item has no outline. */
    public int getStrokeWidth() {
        return item.isHasStroke() ? item.getStrokeWidth() : 0;
    }

    public void setSpacing(float spacing) {
        setLetterSpacing(spacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        int strokeWidth = getStrokeWidth();
        if (strokeWidth > 0 && layout != null) {
            // the outline is the text drawn with a stroking paint under the normal text
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            MaskFilter maskFilter = paint.getMaskFilter();
            int strokeColor = item.getStrokeColor();
            paint.setColor(Color.argb(item.getStrokeAlpha(), Color.red(strokeColor), Color.green(strokeColor), Color.blue(strokeColor)));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            if (item.isBlurStroke()) {
                paint.setMaskFilter(new BlurMaskFilter(strokeWidth, BlurMaskFilter.Blur.NORMAL));
            }
            int save = canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + (getHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom() - layout.getHeight()) / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(save);
            paint.setColor(color);
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setMaskFilter(maskFilter);
        }
        super.onDraw(canvas);
    }
}
