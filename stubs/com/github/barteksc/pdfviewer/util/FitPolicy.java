// Stands in for AndroidPdfViewer's FitPolicy (com.github.barteksc:android-pdf-viewer, not served):
// how pages are scaled to the view. The app's page layout reads its ordinal (1 HEIGHT, 2 BOTH).
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
