/*
 * Displays HTML in a TextView, loading inline images through GlideImageGetter and making every
 * image tappable. setRichText parses the markup and puts a new clickable span over each image,
 * replacing any clickable span already there. The new span reports the full list of image sources
 * and the tapped index to the listener, or performs the view's own click when no listener is set.
 * The view redraws when a drawable invalidates and calls the getter's recycle when detached from a
 * window.
 */
package com.welmenix.solnenia.ui.view.common.richtext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import com.solnenia.commonutil.HtmlUtil;

import java.util.ArrayList;
import java.util.List;

public class RichText extends AppCompatTextView implements Drawable.Callback, View.OnAttachStateChangeListener {
    private GlideImageGetter glideImageGetter;
    private OnRichTextImageClickListener onRichTextImageClickListener;


    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRichText(String htmlText) {
        // A new getter is made on each call, and this view is passed to it.
        glideImageGetter = new GlideImageGetter(getContext(), this);
        Spanned spanned = HtmlUtil.fromHtml(htmlText, glideImageGetter, null);
        SpannableStringBuilder spannableStringBuilder;
        if (spanned instanceof SpannableStringBuilder) {
            spannableStringBuilder = (SpannableStringBuilder) spanned;
        } else {
            spannableStringBuilder = new SpannableStringBuilder(spanned);
        }
        ImageSpan[] imageSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
        // Filled during the loop and shared by every click span, so by the time any image is
        // tapped it holds all sources; with two images, tapping the second reports both sources
        // and index 1.
        final List<String> imageUrls = new ArrayList<>();
        for (int i = 0, length = imageSpans.length; i < length; i++) {
            ImageSpan imageSpan = imageSpans[i];
            String srcStr = imageSpan.getSource();
            int spanStart = spannableStringBuilder.getSpanStart(imageSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(imageSpan);
            imageUrls.add(srcStr);
            final int finalI = i;
            ClickableSpan myClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    if (onRichTextImageClickListener != null) {
                        onRichTextImageClickListener.imageClicked(imageUrls, finalI);
                    } else {
                        callOnClick();
                    }
                }
            };
            // Clickable spans already covering the image, such as a surrounding link, are removed
            // so a tap on the image reaches only its own span.
            ClickableSpan[] spans = spannableStringBuilder.getSpans(spanStart, spanEnd, ClickableSpan.class);
            if (spans != null && spans.length != 0) {
                for (ClickableSpan clickableSpan : spans) {
                    spannableStringBuilder.removeSpan(clickableSpan);
                }
            }
            spannableStringBuilder.setSpan(myClickSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spanned);
        // LinkMovementMethod is what turns touches on ClickableSpans into onClick calls.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener onRichTextImageClickListener) {
        this.onRichTextImageClickListener = onRichTextImageClickListener;
    }

    /**
     * Redraws the whole view whenever a drawable that uses this view as its callback invalidates.
     */
    @Override
    public void invalidateDrawable(Drawable drawable) {
        invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long l) {
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {

    }

    @Override
    public void onViewAttachedToWindow(View view) {

    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        glideImageGetter.recycle();
    }

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }
}
