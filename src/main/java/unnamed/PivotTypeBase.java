package unnamed;

/**
 * A pivot template of the UI kit (a card template whose type PivotSerializer looks up). No pivot
 * template kind is built in this build, so it declares nothing.
 */
public abstract class PivotTypeBase implements JsonConvertible {
}
