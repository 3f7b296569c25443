package unnamed;

/** Accepts or rejects a value read for a UI-kit property (a range, a pattern, ...). */
public interface ListValidator {
    boolean isValid(Object value);
}
