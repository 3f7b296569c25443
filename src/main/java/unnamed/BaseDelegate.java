/*
 * Abstract subtype of CopyableBase2 that adds no members of its own.
 */
package unnamed;

public abstract class BaseDelegate extends CopyableBase2 {
}
