package unnamed;

/**
 * Makes an instance of a class without running its constructors (Gson's UnsafeAllocator); the
 * subclasses go through sun.misc.Unsafe or the platform's ObjectStreamClass/ObjectInputStream
 * hooks, found by reflection.
 */
public abstract class InstanceAllocator {
    public abstract Object newInstance(Class type) throws Exception;
}
