/*
 * Plays a multi-frame image by decoding one frame at a time through a Glide bitmap request and
 * passing each finished frame to the registered drawables. scheduleNextFrame advances the
 * decoder's frame index and works out when the next frame is due from the current frame's delay.
 * It then starts a request whose target reports back through the main-thread handler. onFrameReady
 * swaps the displayed frame, updates each drawable and calls scheduleNextFrame again, so the two
 * methods form a loop. The ready, loading and paused flags, together with pendingFrame, decide
 * whether a finished frame is shown now, held for later, or sent back as message 2.
 */
package unnamed;

import com.bumptech.glide.signature.ObjectKey;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class AnimatedFrameLoader {
    /**
     * Drawables fed by this loader; onFrameReady casts each entry to FrameDrawable.
     */
    public final ArrayList callbacks;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public final FrameDecoder frameSequence;
    public final CenterCropTransform requestManager;
    /**
     * scheduleNextFrame does nothing unless ready is true and loading is false. loading stays true
     * from the start of a request until onFrameReady receives its result, so at most one frame
     * request is in flight.
     */
    public boolean ready;
    public boolean loading;
    public boolean paused;
    public GlideRequest requestBuilder;
    /**
     * Initial frame bitmap; onFrameReady returns it to bitmapPool and clears it when the first
     * decoded frame with a resource arrives.
     */
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public int bitmapSize;
    public HandlerBitmapTarget currentFrame;
    public HandlerBitmapTarget nextFrame;
    /**
     * Frame that finished while ready was false; the next scheduleNextFrame call delivers it
     * before starting a new decode.
     */
    public HandlerBitmapTarget pendingFrame;

    public AnimatedFrameLoader(com.bumptech.glide.a glide, FrameDecoder frameDecoder, int width, int height, Bitmap bitmap) {
        BitmapPool pool = glide.b;
        ContextWrapper context = glide.d;
        CenterCropTransform manager = com.bumptech.glide.a.d(context.getBaseContext());
        // Bitmap request reused for every frame and limited to width by height;
        // setBitmapWithTransform and scheduleNextFrame add options to it rather than rebuilding
        // it.
        GlideRequest request = com.bumptech.glide.a.d(context.getBaseContext()).d(Bitmap.class).a(CenterCropTransform.l)
                .a(((RequestOptions2) ((RequestOptions2) ((RequestOptions2) new RequestOptions2().e(CachePolicy.b)).v()).q()).i(width, height));
        this.callbacks = new ArrayList<>();
        this.requestManager = manager;
        // Because the handler runs on the main looper, frame results and message 2 releases are
        // handled on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper(), new LoaderCallback(this, (byte) 0));
        this.bitmapPool = pool;
        this.handler = handler;
        this.requestBuilder = request;
        this.frameSequence = frameDecoder;
        // Must run after requestBuilder is assigned, since it appends the transform to that
        // request.
        setBitmapWithTransform(TransformHolder.b, bitmap);
    }

    public final void scheduleNextFrame() {
        if (this.ready && !this.loading) {
            HandlerBitmapTarget handlerBitmapTarget = this.pendingFrame;
            if (handlerBitmapTarget != null) {
                this.pendingFrame = null;
                onFrameReady(handlerBitmapTarget);
                return;
            }
            this.loading = true;
            FrameDecoder decoder = this.frameSequence;
            ReadState readState = decoder.header;
            int frameCount = readState.frameCount;
            int frameIndex;
            int delay;
            // The delay belongs to the frame being left, not the one being loaded: with frameIndex
            // 2 and a delay of 100 for that frame, the next frame is due 100 ms from now. Before
            // the first advance (frameIndex below 0), or when there are no frames, the next frame
            // is due at once.
            if (frameCount > 0 && (frameIndex = decoder.frameIndex) >= 0) {
                delay = frameIndex >= 0 && frameIndex < frameCount ? ((FrameInfo) readState.frames.get(frameIndex)).delay : -1;
            } else {
                delay = 0;
            }
            long uptimeMillis = SystemClock.uptimeMillis() + delay;
            // Advances the decoder's shared index and wraps it; with 4 frames, index 3 becomes 0.
            int nextIndex = decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.frameCount;
            this.nextFrame = new HandlerBitmapTarget(this.handler, nextIndex, uptimeMillis);
            GlideRequest glideRequest = this.requestBuilder;
            // A fresh random signature gives each request its own cache key, so Glide decodes the
            // frame instead of returning the previous frame's cached bitmap.
            ObjectKey uriKey = new ObjectKey(Math.random());
            GlideRequest frameRequest = glideRequest.a((RequestOptions2) new RequestOptions2().p(uriKey)).E(decoder);
            frameRequest.C(this.nextFrame, null, frameRequest, ExecutorHolder.b);
        }
    }

    public final void onFrameReady(HandlerBitmapTarget handlerBitmapTarget) {
        this.loading = false;
        boolean z = this.paused;
        Handler handler = this.handler;
        // While paused, the finished frame is sent back as message 2 and no further frame is
        // scheduled.
        if (z) {
            handler.obtainMessage(2, handlerBitmapTarget).sendToTarget();
            return;
        }
        if (!this.ready) {
            this.pendingFrame = handlerBitmapTarget;
            return;
        }
        // A target with no resource is neither displayed nor released; the method only schedules
        // the next frame.
        if (handlerBitmapTarget.resource != null) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.bitmap = null;
            }
            HandlerBitmapTarget previousFrame = this.currentFrame;
            this.currentFrame = handlerBitmapTarget;
            ArrayList arrayList = this.callbacks;
            // Because the loop walks from last to first, removing the current entry during the
            // loop would not cause another entry to be skipped.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                FrameDrawable drawable = (FrameDrawable) arrayList.get(size);
                Drawable.Callback callback = drawable.getCallback();
                // Climbs nested drawable callbacks up to the outermost holder that is not a
                // Drawable. If there is none, nothing can display the frame, so the drawable
                // stops.
                while (true) {
                    if (!(callback instanceof Drawable)) {
                        break;
                    }
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    AnimatedFrameLoader loader = (AnimatedFrameLoader) drawable.state.frameLoader;
                    HandlerBitmapTarget shownFrame = loader.currentFrame;
                    // One loop is counted each time the last frame (index frameCount - 1) is
                    // shown; a maxLoopCount of -1 means the animation repeats without limit.
                    if ((shownFrame != null ? shownFrame.what : -1) == loader.frameSequence.header.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            if (previousFrame != null) {
                // The replaced frame is sent back as message 2 only after every drawable has
                // switched to the new one.
                handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        scheduleNextFrame();
    }

    public final void setBitmapWithTransform(FrameTransform transform, Bitmap bitmap) {
        Checks.checkNotNull(bitmap, "Argument must not be null");
        this.bitmap = bitmap;
        this.requestBuilder = this.requestBuilder.a(new RequestOptions2().t(transform, true));
        this.bitmapSize = Utf8Utils2.bitmapByteSize(bitmap);
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
    }
}
