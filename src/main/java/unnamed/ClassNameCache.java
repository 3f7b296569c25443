/*
 * Caches the JVM class name for each Kotlin ClassReference in a shared ConcurrentHashMap and
 * computes it from getJClass() on a miss. Two threads that miss at once may both compute and store
 * the same name. A null reference throws NullPointerException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String getClassName(kotlin.jvm.internal.ClassReference classRef) {
        classRef.getClass();
        ConcurrentHashMap concurrentHashMap = cache;
        String str = (String) concurrentHashMap.get(classRef);
        if (str == null) {
            Class jClass = classRef.getJClass();
            jClass.getClass();
            str = jClass.getName();
            concurrentHashMap.put(classRef, str);
        }
        return str;
    }
}
