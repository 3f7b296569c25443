package com.otaliastudios.cameraview;

/** Stand-in for the cameraview library's PictureResult: the bytes of a taken picture. */
public class PictureResult {
    private final byte[] data;

    public PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
