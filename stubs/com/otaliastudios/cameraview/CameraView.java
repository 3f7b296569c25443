package com.otaliastudios.cameraview;

import android.content.Context;
import android.media.MediaActionSound;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.CameraEngine;

/**
 * Stand-in for the cameraview library's CameraView: the camera is a device, so this view shows
 * no preview and sends no frames. It "opens" while its lifecycle owner is resumed, and a picture
 * taken through its engine ({@link CameraEngine}) is the image file named by the system property
 * {@code camera.image} (read when the picture is taken), handed to the listeners in {@link #t}.
 * The one-letter fields keep the names the app's inlined library code reads.
 */
public class CameraView extends FrameLayout {
    /** The UI handler callbacks are posted on. */
    public final Handler k = new Handler(Looper.getMainLooper());
    /** Runs frame processors off the UI thread. */
    public final Executor l = Executors.newSingleThreadExecutor();
    /** The engine that takes the pictures. */
    public final CameraEngine p = new CameraEngine(this);
    /** The last preview stream size reported, or null. */
    public Object q;
    /** The shutter sound, made on first use. */
    public MediaActionSound r;
    /** Whether the shutter plays a sound. */
    public boolean b = true;
    /** The CameraListener objects that get the pictures and errors. */
    public final CopyOnWriteArrayList t = new CopyOnWriteArrayList();
    /** Tracks the device and display orientation (the library's OrientationHelper). */
    public final unnamed.OrientationHelper2 o = new unnamed.OrientationHelper2();
    /** Whether pictures follow the device orientation (the library's default, true). */
    public boolean c = true;
    /** Frame processors; the stand-in sends no frames. */
    public final CopyOnWriteArrayList u = new CopyOnWriteArrayList();
    private boolean opened;
    private Object pictureSize;
    private Object previewStreamSize;
    private Object flash;
    private float zoom;
    private boolean gridShown;
    private boolean frontFacing;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera follows the owner: open while resumed, closed otherwise. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == null) {
            opened = false;
            return;
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner o) {
                opened = true;
            }

            @Override
            public void onPause(LifecycleOwner o) {
                opened = false;
            }
        });
    }

    /** isOpened: true while the camera is open. */
    public boolean c() {
        return opened;
    }

    public void setPlaySounds(boolean playSounds) {
        b = playSounds;
    }

    public void setPictureSize(Object selector) {
        pictureSize = selector;
    }

    public void setPreviewStreamSize(Object selector) {
        previewStreamSize = selector;
    }

    public void setFlash(Object mode) {
        flash = mode;
    }

    /** The zoom, 0 (none) to 1 (the most). */
    public void setZoom(float value) {
        zoom = Math.max(0.0F, Math.min(1.0F, value));
    }

    public float getZoom() {
        return zoom;
    }

    /** Takes a picture, handed to the listeners (see CameraEngine). */
    public void takePicture() {
        p.takePicture();
    }

    /** The 3x3 framing grid; the stand-in draws no preview, so only the setting is kept. */
    public void setGridShown(boolean shown) {
        gridShown = shown;
    }

    public boolean isGridShown() {
        return gridShown;
    }

    /** Switches between the back and front camera (one picture source here either way). */
    public void toggleFacing() {
        frontFacing = !frontFacing;
    }

    /** Runs an action meant for the camera (focus, zoom); without a camera it runs at once. */
    public void runAction(Runnable action) {
        k.post(action);
    }

    /** Hands a taken picture (or an error when data is null) to the listeners, on the UI thread. */
    public void dispatchPicture(final byte[] data, final String error) {
        k.post(new Runnable() {
            @Override
            public void run() {
                for (Object o : t) {
                    if (!(o instanceof CameraListener)) continue;
                    CameraListener listener = (CameraListener) o;
                    if (data != null) {
                        listener.onPictureTaken(new PictureResult(data));
                    } else {
                        listener.onCameraError(new CameraException(new java.io.IOException(error), CameraException.REASON_PICTURE_FAILED));
                    }
                }
            }
        });
    }
}
