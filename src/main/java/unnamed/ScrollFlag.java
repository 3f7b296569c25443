package unnamed;

/** The value DirectionalScrollCalculator reads from ScrollConstants (it only loads it; no members read). */
public final class ScrollFlag {
}
