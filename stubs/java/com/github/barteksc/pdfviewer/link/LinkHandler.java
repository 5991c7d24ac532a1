// Stand-in for AndroidPdfViewer's LinkHandler (what a tapped link in a page does).
package com.github.barteksc.pdfviewer.link;

public interface LinkHandler {
}
