package unnamed;

/** An SVG path definition that replays its commands into a sink (the renderer's PathDefinition). */
public interface SvgPathSource {
    void emit(PathSink sink);
}
