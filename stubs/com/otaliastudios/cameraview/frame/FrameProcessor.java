package com.otaliastudios.cameraview.frame;

/** Stand-in for the cameraview library's FrameProcessor: gets each preview frame. */
public interface FrameProcessor {
    void process(Frame frame);
}
