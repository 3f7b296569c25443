package unnamed;

/** A callback without arguments (the HTML viewer's page started / finished hooks). */
public interface NoArgCallback extends kotlin.jvm.functions.Function0 {
    Object invoke();
}
