/*
 * Looks up the public Throwable method named addSuppressed that takes a single Throwable, once at
 * class initialization, and publishes it as a static Method field. If no such method is found, the
 * field stays null, so callers must check for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class AddSuppressedMethodHolder {
    public static final Method addSuppressedMethod;

    static {
        Object obj;
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        while (true) {
            // obj is reset on every pass so that a parameter type stored by a non-matching
            // addSuppressed overload never ends up as the result.
            obj = null;
            if (i >= length) {
                break;
            }
            Method method = methods[i];
            if (ArgChecks.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length == 1) {
                    obj = parameterTypes[0];
                }
                if (ArgChecks.areEqual(obj, Throwable.class)) {
                    obj = method;
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = (Method) obj;
        // Looks for getSuppressed as well, without keeping the result.
        for (Method candidate : methods) {
            if (ArgChecks.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
