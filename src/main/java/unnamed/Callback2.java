package unnamed;

/** A consent setting of the measurement copy as its trigger scope records it. */
public final class Callback2 {
}
