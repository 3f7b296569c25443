package unnamed;

/** The ItemBase kind that ComponentParser resolves to a ShapeResult; it only tests the kind, so it has no members. */
public final class SimpleItem extends ItemBase {
}
