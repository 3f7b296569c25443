package unnamed;

/** The dashed stroke style's own value: like the solid one (IndexedPayload) it has no properties. */
public final class DashedStrokeValue {
}
