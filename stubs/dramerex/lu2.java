// Stand-in for the Google Mobile Ads (next-gen) SDK's reflective method signature (R8 name lu2):
// class name, method name and parameter types, listed by unnamed.ObjectProvider. Nothing is
// looked up through it here, because no ad SDK runs.
package dramerex;

public final class lu2 {
    public final String className;
    public final String methodName;
    public final Class[] parameterTypes;

    public lu2(String className, String methodName, Class[] parameterTypes) {
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
}
