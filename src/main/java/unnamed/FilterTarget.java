package unnamed;

/** What a FilterPredicate matches against (NamedFilter never matches); no member is read. */
public interface FilterTarget {
}
