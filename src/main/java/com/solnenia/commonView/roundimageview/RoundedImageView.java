package com.solnenia.commonView.roundimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its image with rounded corners, or inside an oval, with an optional
 * border drawn over the edge. Whatever drawable and scale type it has are drawn as usual and then
 * cut to the shape.
 *
 * From a layout it reads riv_corner_radius (dimension), riv_oval (boolean), riv_border_width
 * (dimension) and riv_border_color (color) when those attributes are declared in the app's
 * attrs.xml.
 */
public class RoundedImageView extends ImageView {

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float cornerRadius;
    private boolean oval;
    private float borderWidth;
    private int borderColor = 0xFF000000;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
        TypedArray a = appAttr(context, attrs, "riv_corner_radius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
        a = appAttr(context, attrs, "riv_oval");
        if (a != null) {
            oval = a.getBoolean(0, false);
            a.recycle();
        }
        a = appAttr(context, attrs, "riv_border_width");
        if (a != null) {
            borderWidth = a.getDimension(0, 0);
            a.recycle();
        }
        a = appAttr(context, attrs, "riv_border_color");
        if (a != null) {
            borderColor = a.getColor(0, borderColor);
            a.recycle();
        }
    }

    /**
     * The named attribute of the layout tag resolved through its own resource id, so no R class is
     * needed. Null when the tag does not set it.
     */
    private static TypedArray appAttr(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                return context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            }
        }
        return null;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!oval && cornerRadius <= 0 && borderWidth <= 0) {
            super.onDraw(canvas);
            return;
        }
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (rect.width() <= 0 || rect.height() <= 0) {
            return;
        }
        int save = canvas.saveLayer(rect, null);
        super.onDraw(canvas);
        // Clears every pixel outside the shape.
        shape(rect);
        path.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(path, clearPaint);
        canvas.restoreToCount(save);

        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            rect.inset(half, half);
            shape(rect);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(path, borderPaint);
        }
    }

    private void shape(RectF bounds) {
        path.reset();
        path.setFillType(Path.FillType.WINDING);
        if (oval) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
    }
}
