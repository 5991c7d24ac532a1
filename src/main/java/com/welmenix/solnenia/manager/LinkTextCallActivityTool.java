/*
 * Turns URL spans in styled text into click handlers that try an in-app route first.
 * makeLinksClickable swaps each URLSpan for a ClickableSpan over the same range with the same
 * flags, and it changes and returns the builder it was given.
 */
package com.welmenix.solnenia.manager;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.welmenix.solnenia.util2.UriRouter;

public class LinkTextCallActivityTool {
	private Context context;

	public LinkTextCallActivityTool(Context context) {
		this.context = context;
	}

	public SpannableStringBuilder makeLinksClickable(SpannableStringBuilder spanText) {
		int length = spanText.length();
		URLSpan[] links = spanText.getSpans(0, length, URLSpan.class);
		for (URLSpan link : links) {
			int start = spanText.getSpanStart(link);
			int end = spanText.getSpanEnd(link);
			int flags = spanText.getSpanFlags(link);
			final String url = link.getURL();
			ClickableSpan clickableSpan = new ClickableSpan() {

				@Override
				public void onClick(View widget) {
					Uri uri = Uri.parse(url);
					// When handleUri returns false, no in-app route took the link, so it is opened
					// as a web link instead.
					if (!UriRouter.handleUri(context, uri)) {
						UriRouter.openHttpLink(context, uri);
					}
				}
			};
			spanText.removeSpan(link);
			spanText.setSpan(clickableSpan, start, end, flags);
		}
		return spanText;
	}

}
