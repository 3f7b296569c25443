package unnamed;

/**
 * A sequence that can drop its first elements without nesting another wrapper (as Kotlin's
 * DropTakeSequence; CountedSequence folds repeated drops into one).
 */
public interface SequenceBase {
    ElementIterable drop(int n);
}
