/*
 * One-method interface whose get2 returns an untyped value on demand.
 */
package unnamed;

public interface ValueSupplier {
    Object get2();
}
