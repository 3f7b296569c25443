package unnamed;

/** What ActiveInstanceRegistry's instances are (kept by name in its registry); no member is called. */
public interface RegisteredInstance {
}
