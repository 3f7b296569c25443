package unnamed;

/**
 * A paragraph shape as PageLabelResolver reads it: its property bits (23-24 head kind, 25-27
 * level) and the numbering or bullet id of its head.
 */
public final class ObjectRecord {
    public final OutputFormatSpec properties = new OutputFormatSpec();
    public int groupId;
}
