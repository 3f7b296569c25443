/*
 * Three operation kinds: no operation, add and remove.
 */
package unnamed;

public enum OperationType {
    NO_OP,
    ADD,
    REMOVE
}
