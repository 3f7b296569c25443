/*
 * Holds enum-membership checks as Function1 values. Each is true when a read value belongs to the
 * property's enum, and several reuse shared checks from EnumConverters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The gallery's enum type-helper checks (LayoutPropertyDefaults): a read value is of the property's enum. */
public final class PropertyKeys {
    /**
     * TYPE and ALIGNMENT are the same alignment check object.
     */
    public static final Function1 TYPE = EnumConverters.ALIGNMENT_CHECK;
    public static final Function1 MODE = EnumConverters.VERTICAL_ALIGNMENT_CHECK;
    public static final Function1 ALIGNMENT = EnumConverters.ALIGNMENT_CHECK;
    public static final Function1 DIRECTION = value -> value instanceof Orientation;
    public static final Function1 STYLE = value -> value instanceof PageMode;
    public static final Function1 OVERFLOW = value -> value instanceof Decoration;
    public static final Function1 VISIBILITY = EnumConverters.VISIBILITY_CHECK;

    private PropertyKeys() {
    }
}
