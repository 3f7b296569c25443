package unnamed;

/** Stand-in for an ad SDK's source object whose loader ScreenLoadCoroutine kind 7 runs; loads no ad. */
public final class AdSource {
    public final AdSourceManager adManager = new AdSourceManager();
}
