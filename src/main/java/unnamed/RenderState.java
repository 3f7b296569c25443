package unnamed;

/**
 * The LZMA2 encoder options of the bundled XZ copy (StateBundle holds them): the dictionary
 * properties, literal context / position bits, position bits, mode, nice match length, match
 * finder and search depth limit.
 */
public final class RenderState {
    public LzmaProperties properties;
    public int literalContextBits;
    public int literalPositionBits;
    public int positionBits;
    public int mode;
    public int niceLength;
    public int matchFinder;
    public int depthLimit;
}
