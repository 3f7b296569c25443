/*
 * Abstract CoroutineLauncher3 subclass that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBase extends CoroutineLauncher3 {
}
