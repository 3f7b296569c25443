package unnamed;

/** The result type of AsyncTransform steps; no caller reads a member of it, so it declares none. */
public interface Settings2 {
}
