package unnamed;

/**
 * Stand-in for the cameraview GL preview's renderer callback: told the preview texture's id once
 * it exists and each new filter. The camera stand-in draws no GL preview, so nothing calls it.
 */
public interface RendererFrameCallback {
    void onChanged(int textureId);

    void onSessionData(SessionData filter);
}
