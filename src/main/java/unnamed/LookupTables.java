/*
 * Shared constants: two EnumValueConverters, for AnimationDirection and EaseType, each built from
 * the first constant of its enum and tagged 14, plus two ByteTag instances tagged 20 and 21.
 */
package unnamed;

public abstract class LookupTables {
    public static final EnumValueConverter formatLookup = new EnumValueConverter(CollectionUtils
            .first(AnimationDirection.values()), HorizontalAlignment.FORMAT, (byte) 14);

    public static final EnumValueConverter modeLookup = new EnumValueConverter(CollectionUtils.first(EaseType.values
            ()), HorizontalAlignment.MODE, (byte) 14);
    public static final ByteTag encodingA = new ByteTag((byte) 20);
    public static final ByteTag encodingB = new ByteTag((byte) 21);
}
