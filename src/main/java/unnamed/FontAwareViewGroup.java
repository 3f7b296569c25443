/*
 * Adds nothing to CoroutineLauncher3 and serves only as a distinct final subtype.
 */
package unnamed;

public final class FontAwareViewGroup extends CoroutineLauncher3 {
}
