package unnamed;

/**
 * The property bits of an HWP paragraph head (numbering level or bullet).
 */
public final class ParaHeadProperty {
    public long value;
}
