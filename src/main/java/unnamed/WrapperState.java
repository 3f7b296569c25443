package unnamed;

/** A UI-kit value that carries no fields (ComponentParser builds it for an ItemWrapper template). */
public final class WrapperState {
}
