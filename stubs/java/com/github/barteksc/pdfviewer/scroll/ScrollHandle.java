// Stand-in for AndroidPdfViewer's ScrollHandle (the page scroll handle a PDFView can show).
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
