package unnamed;

/**
 * Kotlin's class-reference factory (Foo::class) as the compiled code calls it under several
 * names: each gives the {@link KClassImpl} of a Java class. Data classes hash and compare these.
 */
public final class ReflectionHelper {
    /** The factory itself; callers read it only to make sure this class is set up. */
    public static final ReflectionHelper factory = new ReflectionHelper();
    public static final ReflectionHelper a = factory;

    private ReflectionHelper() {
    }

    public static KClassImpl classOf(Class<?> cls) {
        return new KClassImpl(cls);
    }

    public static KClassImpl toKClass(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl classHash(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl classIdentity(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl of(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl wrap(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl kotlinClass(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl asKClass(Class<?> cls) {
        return classOf(cls);
    }

    public static KClassImpl getOrCreateClass(Class<?> cls) {
        return classOf(cls);
    }

    /** Foo::class.java: the Java class itself. */
    public static Class<?> forClass(Class<?> cls) {
        return cls;
    }
}
