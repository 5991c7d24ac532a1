package com.solnenia.commonView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Random;

/**
 * A picture code drawn on the device: four random letters and digits, each tilted and coloured at
 * random, over noise lines and dots. verify compares what the user typed with the code, ignoring
 * case. A tap draws a new code.
 */
public class RandomCodeView extends View {

    // Characters that are easy to tell apart (no 0/O, 1/I/l).
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private String code;
    private long seed;

    public RandomCodeView(Context context) {
        this(context, null);
    }

    public RandomCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        refresh();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }

    public boolean verify(String input) {
        return input != null && code.equalsIgnoreCase(input.trim());
    }

    private void refresh() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        // The noise and tilt come from a seed fixed per code, so redraws look the same.
        seed = random.nextLong();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (80 * dp), widthMeasureSpec),
                resolveSize((int) (36 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        Random r = new Random(seed);
        canvas.drawColor(0xFFF0F0F0);

        paint.setStyle(Paint.Style.FILL);
        paint.setFakeBoldText(true);
        paint.setTextSize(h * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        float cell = w / (float) LENGTH;
        float baseline = h / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor(r));
            float cx = cell * i + cell / 2f;
            canvas.save();
            canvas.rotate(r.nextInt(41) - 20, cx, h / 2f);
            canvas.drawText(String.valueOf(code.charAt(i)), cx, baseline + r.nextInt(5) - 2, paint);
            canvas.restore();
        }

        paint.setStrokeWidth(dp);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor(r));
            canvas.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h), paint);
        }
        for (int i = 0; i < 60; i++) {
            paint.setColor(randomColor(r));
            canvas.drawCircle(r.nextInt(w), r.nextInt(h), dp / 2f, paint);
        }
    }

    private static int randomColor(Random r) {
        return Color.rgb(r.nextInt(160), r.nextInt(160), r.nextInt(160));
    }
}
