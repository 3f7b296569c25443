package unnamed;

/** A Kotlin class reference (kotlin.reflect.KClass) as the bundled runtime copy uses it. */
public interface ReflectedClass {
    String getSimpleName();

    String getQualifiedName();

    boolean isInstanceOf(Object value);
}
