package unnamed;

/** A UI-kit value that carries no fields: its template resolves to it whatever the JSON says. */
public final class ShapeState {
}
