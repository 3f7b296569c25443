/*
 * Holds a JsonSource2 as a TransformBase whose only state is that final delegate.
 */
package unnamed;

public final class DelegatingTransform extends TransformBase {
    public final JsonSource2 delegate;

    public DelegatingTransform(JsonSource2 jsonSource2) {
        this.delegate = jsonSource2;
    }
}
