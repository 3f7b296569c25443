package unnamed;

public abstract class DefaultsHolder {

    public static final CoroutineContextHolder defaultConfig = CoroutineContextHolder.INSTANCE;

    static {
        int constant = RuntimeConstants.value;
    }

    public static final CoroutineDispatchers defaultValue() {
        return CoroutineDispatchers.INSTANCE;
    }
}
