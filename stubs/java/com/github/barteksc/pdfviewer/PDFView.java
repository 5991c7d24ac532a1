// Stand-in for AndroidPdfViewer's PDFView: pages are not rendered; load() opens the file (it must
// exist and start with "%PDF") and shows a placeholder with the file's name; a file it can't open
// goes to the error listener, or is logged when there is none.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.link.LinkHandler;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    private static final String TAG = PDFView.class.getSimpleName();

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f - (labelPaint.ascent() + labelPaint.descent()) / 2f;
        canvas.drawText(label, getWidth() / 2f, y, labelPaint);
    }

    /**
     * Here the header is read on the calling thread, so the error listener or log fires before
     * load returns, unlike the library, which decodes the document in a background task and
     * reports errors afterwards.
     */
    private void open(File file, OnErrorListener onErrorListener) {
        byte[] header = new byte[4];
        int read = 0;
        try (InputStream in = new FileInputStream(file)) {
            while (read < header.length) {
                int n = in.read(header, read, header.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            fail(e, onErrorListener);
            return;
        }
        if (read < header.length || header[0] != '%' || header[1] != 'P' || header[2] != 'D' || header[3] != 'F') {
            fail(new IOException("not a PDF file: " + file), onErrorListener);
            return;
        }
        label = file.getName();
        invalidate();
    }

    private void fail(Throwable t, OnErrorListener onErrorListener) {
        if (onErrorListener != null) {
            onErrorListener.onError(t);
        } else {
            Log.e(TAG, "load pdf error", t);
        }
    }

    public class Configurator {

        private final File file;
        private boolean annotationRendering = false;
        private boolean antialiasing = true;
        private ScrollHandle scrollHandle;
        private LinkHandler linkHandler;
        private int spacing = 0;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator linkHandler(LinkHandler linkHandler) {
            this.linkHandler = linkHandler;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Only the file and the error listener take effect here; annotation rendering,
         * antialiasing, scroll handle, link handler and spacing are stored but ignored, while the
         * library applies them when it renders.
         */
        public void load() {
            open(file, onErrorListener);
        }
    }
}
