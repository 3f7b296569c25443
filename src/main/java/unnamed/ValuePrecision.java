package unnamed;

/** How exact a reported ad value is. */
public enum ValuePrecision {
    UNKNOWN,
    ESTIMATED,
    PUBLISHER_PROVIDED,
    PRECISE
}
