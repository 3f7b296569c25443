package unnamed;

/**
 * One keyline of a carousel (Material's package-private KeylineState.Keyline). DebugKeylineDecoration
 * walks a list of these that is always empty, so no member is read.
 */
public final class CarouselKeyline {
}
