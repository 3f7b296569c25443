package unnamed;

/** The corner treatment a new ShapeAppearanceBuilder starts each corner with: it adds nothing (a square corner). */
public final class NoOpStrategy extends CornerTreatment {
}
