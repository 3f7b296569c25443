package unnamed;

/** Hands out a component's object, created on first request. */
public interface ComponentProvider {
    Object get();
}
