// Stand-in for the private MNN document-scanner bridge (libmnnedge.so plus a model), which no
// package serves. It reports the native side as unavailable, so the scanner takes its OpenCV
// quad path; the native entry points fail like a missing library would.
package com.imaginationai.mnndocscanner.scanner;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class MnnNative {
    public static final MnnNative INSTANCE = new MnnNative();

    private MnnNative() {
    }

    public boolean isAvailable() {
        return false;
    }

    public long nativeInit(ByteBuffer model, int inputSize, boolean preferOpenCl) {
        throw new UnsatisfiedLinkError("libmnnedge.so is not bundled");
    }

    public boolean nativeUsedOpenCl(long handle) {
        throw new UnsatisfiedLinkError("libmnnedge.so is not bundled");
    }

    public boolean nativeInfer(long handle, Bitmap bitmap, byte[] args, int resultSize) {
        throw new UnsatisfiedLinkError("libmnnedge.so is not bundled");
    }

    public void nativeRelease(long handle) {
        throw new UnsatisfiedLinkError("libmnnedge.so is not bundled");
    }
}
