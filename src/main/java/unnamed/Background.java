package unnamed;

/** The sealed base of the UI kit's gradient background templates (FillJsonAdapter): linear or radial. */
public abstract class Background implements JsonConvertible {
}
