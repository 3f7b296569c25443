package com.otaliastudios.cameraview;

/** Stand-in for the cameraview library's PictureResult: the bytes of a taken picture. */
public class PictureResult {
    public final byte[] data;

    public PictureResult(byte[] data) {
        this.data = data;
    }

    /** The library builds the result from its filled-in stub (unnamed.ImageData). */
    public PictureResult(unnamed.ImageData stub) {
        this.data = stub.data;
    }

    public byte[] getData() {
        return data;
    }
}
