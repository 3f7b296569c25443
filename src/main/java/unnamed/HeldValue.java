package unnamed;

/** Hands out the value it holds. */
public interface HeldValue {
    Object getValue();
}
