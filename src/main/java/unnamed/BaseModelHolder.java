/*
 * Abstract base whose subclasses must supply a Model from resolveModel.
 */
package unnamed;

public abstract class BaseModelHolder extends ArgChecks {
    public abstract Model resolveModel();
}
