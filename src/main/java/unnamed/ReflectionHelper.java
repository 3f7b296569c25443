package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

/**
 * Kotlin's class-reference factory (Foo::class, Reflection.getOrCreateKotlinClass) as the compiled
 * code calls it under several names. Data classes hash and compare these; Koin looks definitions
 * up by them.
 */
public final class ReflectionHelper {
    /** Kotlin's reflection factory (callers read it to make sure it is set up). */
    public static final ReflectionFactory FACTORY = new ReflectionFactory();
    public static final ReflectionFactory factory = FACTORY;
    public static final ReflectionFactory a = FACTORY;

    private ReflectionHelper() {
    }

    public static ClassReference classOf(Class<?> cls) {
        // Without kotlin-reflect the factory always hands out a ClassReference.
        return (ClassReference) Reflection.getOrCreateKotlinClass(cls);
    }

    public static ClassReference toKClass(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference classHash(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference classIdentity(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference of(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference wrap(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference kotlinClass(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference asKClass(Class<?> cls) {
        return classOf(cls);
    }

    public static ClassReference getOrCreateClass(Class<?> cls) {
        return classOf(cls);
    }

    /** Foo::class.java: the Java class itself. */
    public static Class<?> forClass(Class<?> cls) {
        return cls;
    }
}
