// Stand-in for com.github.barteksc.pdfviewer.exception.PageRenderingException: a page that could
// not be drawn. b is the page index (its R8 name).
package com.github.barteksc.pdfviewer.exception;

public class PageRenderingException extends Exception {
    public final int b;

    public PageRenderingException(int page, Throwable cause) {
        super(cause);
        this.b = page;
    }

    public int getPage() {
        return b;
    }
}
