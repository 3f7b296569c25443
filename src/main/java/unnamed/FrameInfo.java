package unnamed;

/**
 * What an animation value callback is told about the current frame: the keyframe's start and end
 * frames and values, and the linear, interpolated and overall progress. As a decoded GIF frame it
 * carries its display delay.
 */
public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
    public int delay;

    public FrameInfo(int delay) {
        this.delay = delay;
    }
}
