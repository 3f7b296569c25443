// Stand-in for com.shockwave.pdfium.util.Size (pdfium-android), under the R8 field names the
// code reads: a = width, b = height, in pixels at the core's density.
package com.shockwave.pdfium.util;

public final class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }

    public int getWidth() {
        return a;
    }

    public int getHeight() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).a == a && ((Size) other).b == b;
    }

    @Override
    public int hashCode() {
        return b ^ ((a << 16) | (a >>> 16));
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
