// Stands in for PdfiumAndroid's SizeF (a page size in floating-point pixels), with the R8 field
// names a (width) and b (height) that the page-layout code copied into the app reads, like the
// Size stand-in beside it.
package com.shockwave.pdfium.util;

public final class SizeF {
    public final float a;
    public final float b;

    public SizeF(float width, float height) {
        this.a = width;
        this.b = height;
    }

    public float getWidth() {
        return a;
    }

    public float getHeight() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeF && ((SizeF) other).a == a && ((SizeF) other).b == b;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(a) ^ Float.floatToIntBits(b);
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
