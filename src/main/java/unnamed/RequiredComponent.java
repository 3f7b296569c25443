package unnamed;

/** A component the consent wiring requires (never null). */
public interface RequiredComponent {
}
