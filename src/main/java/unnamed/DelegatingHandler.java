/*
 * Holds a JsonWrapper as a ComponentValueBase through one final handler field.
 */
package unnamed;

public final class DelegatingHandler extends ComponentValueBase {
    public final JsonWrapper handler;

    public DelegatingHandler(JsonWrapper jsonWrapper) {
        this.handler = jsonWrapper;
    }
}
