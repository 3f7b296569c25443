package com.otaliastudios.cameraview.frame;

/**
 * Stand-in for the cameraview library's preview Frame: NV21 bytes, size, rotation and time. The
 * CameraView stand-in has no preview, so it makes no frames; the type is here for the app's
 * frame processors.
 */
public class Frame {
    private final byte[] data;
    private final int width;
    private final int height;
    private final int rotationToUser;
    private final long time;

    public Frame(byte[] data, int width, int height, int rotationToUser, long time) {
        this.data = data;
        this.width = width;
        this.height = height;
        this.rotationToUser = rotationToUser;
        this.time = time;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotationToUser() {
        return rotationToUser;
    }

    public long getTime() {
        return time;
    }

    private boolean released;

    /** A released frame's content is gone; using it is a mistake. */
    public void ensureValid() {
        if (released) {
            throw new IllegalStateException("You should not access a released frame.");
        }
    }

    /** Gives the frame back once every processor saw it. */
    public void release() {
        released = true;
    }
}
