package unnamed;

/**
 * The switch map of GeneratedMessage.dynamicMethod requests: ORDINALS[method - 1] gives the case
 * 1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser, 6 get memoized
 * is-initialized, 7 set it.
 */
public final class MethodSwitchMap {
    public static final int[] ORDINALS = {6, 7, 3, 1, 2, 4, 5};

    private MethodSwitchMap() {
    }
}
