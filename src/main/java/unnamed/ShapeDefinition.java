package unnamed;

/** The text gradient's template as the registry hands it to FillSerializer; no kind of it is built in this build. */
public abstract class ShapeDefinition implements JsonConvertible {
}
