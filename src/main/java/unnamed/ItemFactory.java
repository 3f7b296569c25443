package unnamed;

/** A factory bound to a class in a TypeBinding; callers only hold and compare it. */
public interface ItemFactory {
}
