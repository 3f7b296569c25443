package unnamed;

/**
 * A shadow's offset point of the UI kit, as DivShadowTemplate casts it; it is parsed and written
 * by the offset serializer and nothing in the tree reads its coordinates, so it holds none here.
 */
public class OffsetValue {
}
