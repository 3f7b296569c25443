// Stand-in for com.shockwave.pdfium.PdfiumCore (pdfium-android, whose natives exist only for
// Android ABIs). It hands on to PDFBox: documents load with Loader.loadPDF, pages render with
// PDFRenderer into the caller's Bitmap. Besides the public names it carries the R8 letter names
// the release code calls: l = newDocument, a = closeDocument, d = getPageCount, g = getPageSize,
// m = openPage, b = closePage, i / e = getPageWidth / getPageHeight, o = renderPageBitmap,
// k = mapPageCoordsToDevice. Sizes are in pixels at the display density, as pdfium gives them.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfiumCore {
    private final int densityDpi;

    public PdfiumCore(Context context) {
        // Without a context pages are measured in points (72 dpi).
        this.densityDpi = context != null ? context.getResources().getDisplayMetrics().densityDpi : 72;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        byte[] bytes;
        try (FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            in.getChannel().position(0);
            bytes = readAll(in);
        }
        PdfDocument doc = load(bytes, password);
        doc.parcelFileDescriptor = fd;
        return doc;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return load(data, password);
    }

    private static PdfDocument load(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password), null);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException(e.getMessage());
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** PDFBox parses pages on demand; opening only checks the index. */
    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex);
        return pageIndex;
    }

    public void closePage(PdfDocument doc, int pageIndex) {
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
            // Nothing is left to release once closing failed.
        }
        if (doc.parcelFileDescriptor != null) {
            try {
                doc.parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
            doc.parcelFileDescriptor = null;
        }
    }

    /** Page width and height in points, the crop box turned by the page rotation. */
    private static float[] pointSize(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        int rotation = ((page.getRotation() % 360) + 360) % 360;
        boolean turned = rotation == 90 || rotation == 270;
        return turned ? new float[]{box.getHeight(), box.getWidth()} : new float[]{box.getWidth(), box.getHeight()};
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) pointSize(doc, pageIndex)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) pointSize(doc, pageIndex)[1];
    }

    public int getPageWidth(PdfDocument doc, int pageIndex) {
        return (int) (pointSize(doc, pageIndex)[0] * densityDpi / 72f);
    }

    public int getPageHeight(PdfDocument doc, int pageIndex) {
        return (int) (pointSize(doc, pageIndex)[1] * densityDpi / 72f);
    }

    public Size getPageSize(PdfDocument doc, int pageIndex) {
        return new Size(getPageWidth(doc, pageIndex), getPageHeight(doc, pageIndex));
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
            int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    /**
     * Draws the page scaled to drawSizeX x drawSizeY with its top-left at (startX, startY) of the
     * bitmap; parts outside the bitmap are clipped and only the page area is written.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX,
            int drawSizeY, boolean renderAnnot) {
        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();
        int left = Math.max(0, startX);
        int top = Math.max(0, startY);
        int right = Math.min(bw, startX + drawSizeX);
        int bottom = Math.min(bh, startY + drawSizeY);
        if (right <= left || bottom <= top) {
            return;
        }
        float[] size = pointSize(doc, pageIndex);
        int w = right - left;
        int h = bottom - top;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, w, h);
            // PDFBox clears the page area with the background colour first (black by default).
            g.setBackground(Color.WHITE);
            g.translate(startX - left, startY - top);
            doc.renderer.renderPageToGraphics(pageIndex, g, drawSizeX / size[0], drawSizeY / size[1]);
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " could not be rendered", e);
        } finally {
            g.dispose();
        }
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bitmap.setPixels(pixels, 0, w, left, top, w, h);
    }

    /** Maps a point in page points to the device rectangle the page is drawn into. */
    public Point mapPageCoordsToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY,
            double pageX, double pageY) {
        float[] size = pointSize(doc, pageIndex);
        int x = startX + (int) Math.round(pageX * sizeX / size[0]);
        // PDF y grows upwards from the page bottom, the device's downwards from the top.
        int y = startY + (int) Math.round((size[1] - pageY) * sizeY / size[1]);
        return new Point(x, y);
    }

    // R8 names used by the release code.

    public PdfDocument l(ParcelFileDescriptor fd, String password) throws IOException {
        return newDocument(fd, password);
    }

    public void a(PdfDocument doc) {
        closeDocument(doc);
    }

    public int d(PdfDocument doc) {
        return getPageCount(doc);
    }

    public Size g(PdfDocument doc, int pageIndex) {
        return getPageSize(doc, pageIndex);
    }

    public long m(PdfDocument doc, int pageIndex) {
        return openPage(doc, pageIndex);
    }

    public void b(PdfDocument doc, int pageIndex) {
        closePage(doc, pageIndex);
    }

    public int i(PdfDocument doc, int pageIndex) {
        return getPageWidth(doc, pageIndex);
    }

    public int e(PdfDocument doc, int pageIndex) {
        return getPageHeight(doc, pageIndex);
    }

    public void o(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY,
            boolean renderAnnot) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, renderAnnot);
    }

    public Point k(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, double pageX, double pageY) {
        return mapPageCoordsToDevice(doc, pageIndex, startX, startY, sizeX, sizeY, pageX, pageY);
    }
    /**
     * The page's characters for the editor's text selection (PageTextTask): {count, then per character: code, left, top,
     * right, bottom, line}, boxes in fractions of the page as displayed. Word gaps come as
     * spaces without a box. A page PDFBox cannot read gives {0}.
     */
    public float[] getPageText(PdfDocument doc, int pageIndex) {
        final java.util.ArrayList<float[]> chars = new java.util.ArrayList<>();
        final int[] line = {0};
        try {
            org.apache.pdfbox.text.PDFTextStripper stripper = new org.apache.pdfbox.text.PDFTextStripper() {
                @Override
                protected void writeString(String text, java.util.List<org.apache.pdfbox.text.TextPosition> positions) {
                    for (org.apache.pdfbox.text.TextPosition p : positions) {
                        float w = p.getPageWidth();
                        float h = p.getPageHeight();
                        String unicode = p.getUnicode();
                        if (w <= 0 || h <= 0 || unicode == null || unicode.isEmpty()) {
                            continue;
                        }
                        float left = p.getXDirAdj() / w;
                        float bottom = p.getYDirAdj() / h;
                        float right = (p.getXDirAdj() + p.getWidthDirAdj()) / w;
                        float top = (p.getYDirAdj() - p.getHeightDir()) / h;
                        unicode.codePoints().forEach(c -> chars.add(new float[]{c, left, top, right, bottom, line[0]}));
                    }
                }

                @Override
                protected void writeWordSeparator() {
                    chars.add(new float[]{' ', 0f, 0f, 0f, 0f, line[0]});
                }

                @Override
                protected void writeLineSeparator() {
                    line[0]++;
                }
            };
            stripper.setSortByPosition(true);
            stripper.setStartPage(pageIndex + 1);
            stripper.setEndPage(pageIndex + 1);
            stripper.getText(doc.document);
        } catch (IOException | RuntimeException e) {
            return new float[]{0f};
        }
        float[] out = new float[1 + chars.size() * 6];
        out[0] = chars.size();
        for (int i = 0; i < chars.size(); i++) {
            System.arraycopy(chars.get(i), 0, out, 1 + i * 6, 6);
        }
        return out;
    }
}
