// Stand-in for com.github.barteksc.pdfviewer.scroll.ScrollHandle (android-pdf-viewer): the page
// scroll thumb a PDFView moves while the document scrolls. The app's own thumb implements it.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** Called once the document is laid out; the handle attaches itself to the view. */
    void setupLayout(PDFView pdfView);

    void destroyLayout();

    /** position: 0 at the document start, 1 at its end. */
    void setScroll(float position);

    /** pageNum counts from 1. */
    void setPageNum(int pageNum);
}
