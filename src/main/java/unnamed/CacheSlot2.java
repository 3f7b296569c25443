package unnamed;

/**
 * One level of a numbering as PageLabelResolver reads it: the start number (lastAccess), the head
 * property (source.value, an OutputFormatSpec) and the format (target). CacheSlot is the cache
 * holder that has the name otherwise.
 */
public final class CacheSlot2 {
    public long lastAccess;
    public final Holder source = new Holder();
    public final FormatTemplate target = new FormatTemplate();

    /** The level's head info: its property word. */
    public static final class Holder {
        public Object value = new OutputFormatSpec();
    }
}
