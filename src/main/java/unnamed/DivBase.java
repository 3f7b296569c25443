package unnamed;

/**
 * What every element data of the UI kit has; only its id is read through this type.
 */
public interface DivBase {
    String getId();
}
