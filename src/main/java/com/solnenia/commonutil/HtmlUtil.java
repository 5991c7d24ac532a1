package com.solnenia.commonutil;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTML text as styled text (Html.fromHtml, legacy mode). Besides what Html knows, a
 * {@code <font size='N'>} with only a size sets the text size to N pixels.
 */
public class HtmlUtil {
    private static final Pattern FONT_SIZE = Pattern.compile(
            "<font\\s+size\\s*=\\s*['\"]?(\\d+)['\"]?\\s*>(.*?)</font>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String SIZE_TAG = "abssize";

    private HtmlUtil() {
    }

    /**
     * The styled text, or null for null.
     */
    public static SpannableStringBuilder fromHtml(String html) {
        return fromHtml(html, null, null);
    }

    /**
     * The styled text with images from the getter, or null for null. Tags Html does not know go
     * to the tag handler, which may be null.
     */
    @SuppressWarnings("deprecation")
    public static SpannableStringBuilder fromHtml(String html, Html.ImageGetter imageGetter,
                                                  Html.TagHandler tagHandler) {
        if (html == null) return null;
        String source = html;
        Matcher matcher = FONT_SIZE.matcher(html);
        if (matcher.find()) {
            // Opened in a body: as the first element of a document, an unknown tag would hold
            // all the text after it too.
            source = "<body>" + matcher.replaceAll("<" + SIZE_TAG + "$1>$2</" + SIZE_TAG + "$1>") + "</body>";
        }
        Html.TagHandler handler = new SizeTagHandler(tagHandler);
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, handler);
        } else {
            spanned = Html.fromHtml(source, imageGetter, handler);
        }
        return spanned instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) spanned : new SpannableStringBuilder(spanned);
    }

    /**
     * Turns the size tags into AbsoluteSizeSpan; hands other tags on.
     */
    private static class SizeTagHandler implements Html.TagHandler {
        private final Html.TagHandler next;

        SizeTagHandler(Html.TagHandler next) {
            this.next = next;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            String name = tag.toLowerCase();
            if (!name.startsWith(SIZE_TAG) || name.length() == SIZE_TAG.length()) {
                if (next != null) next.handleTag(opening, tag, output, xmlReader);
                return;
            }
            int size = Integer.parseInt(name.substring(SIZE_TAG.length()));
            int length = output.length();
            if (opening) {
                output.setSpan(new SizeStart(size), length, length, Spanned.SPAN_MARK_MARK);
                return;
            }
            SizeStart[] starts = output.getSpans(0, length, SizeStart.class);
            for (int i = starts.length - 1; i >= 0; i--) {
                if (starts[i].size == size) {
                    int start = output.getSpanStart(starts[i]);
                    output.removeSpan(starts[i]);
                    if (start < length) {
                        output.setSpan(new AbsoluteSizeSpan(size), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    return;
                }
            }
        }
    }

    private static class SizeStart {
        final int size;

        SizeStart(int size) {
            this.size = size;
        }
    }
}
