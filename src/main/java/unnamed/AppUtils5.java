package unnamed;

/**
 * The UTF-8 processor role the release build merged under AppUtils' name (AppUtils is now the
 * app's static helpers): Utf8Utils3.PROCESSOR holds one. No caller reaches a member through it.
 */
public abstract class AppUtils5 {
}
