package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small helpers the optimiser merged: view-binding lookups, bit-field extraction, Kotlin's
 * equality check and the colour blend of the animation code.
 */
public final class BitMaskUtils {
    private BitMaskUtils() {
    }

    /** The view with this id among rootView's descendants (not rootView itself), or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    /** Bits from..to (inclusive, counted from the least significant bit) of value. */
    public static long extractBits(int from, int to, long value) {
        int width = to - from + 1;
        long mask = width >= 64 ? -1L : (1L << width) - 1;
        return (value >>> from) & mask;
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Blends two ARGB colours by fraction in linear light, as colour animations do. */
    public static int blendColors(float fraction, int start, int end) {
        if (start == end) {
            return start;
        }
        float startA = ((start >> 24) & 0xff) / 255f;
        float startR = toLinear(((start >> 16) & 0xff) / 255f);
        float startG = toLinear(((start >> 8) & 0xff) / 255f);
        float startB = toLinear((start & 0xff) / 255f);
        float endA = ((end >> 24) & 0xff) / 255f;
        float endR = toLinear(((end >> 16) & 0xff) / 255f);
        float endG = toLinear(((end >> 8) & 0xff) / 255f);
        float endB = toLinear((end & 0xff) / 255f);
        float a = startA + fraction * (endA - startA);
        float r = toGamma(startR + fraction * (endR - startR)) * 255f;
        float g = toGamma(startG + fraction * (endG - startG)) * 255f;
        float b = toGamma(startB + fraction * (endB - startB)) * 255f;
        return Math.round(a * 255f) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    private static float toLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4);
    }

    private static float toGamma(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
    }
}
