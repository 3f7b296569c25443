package unnamed;

/**
 * An internal type of the bundled ad SDK copy (settings/video cache listener its loaders get);
 * no ad is ever loaded here, so none of its members is called.
 */
public class AdSettings {
}
