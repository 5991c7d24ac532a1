// Stand-in for AndroidPdfViewer's DefaultScrollHandle (the placeholder PDFView shows no pages, so nothing to scroll).
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }
}
