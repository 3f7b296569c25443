package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for the cameraview GL camera preview: its preview texture, the texture drawer that
 * holds the current filter, and the renderer callbacks. The camera stand-in makes no texture.
 */
public class ResultStore {
    public SurfaceTexture texture;
    public Callbacks callbacks;
    public final CopyOnWriteArraySet<RendererFrameCallback> listeners = new CopyOnWriteArraySet<>();
}
