/*
 * Gives a lightweight class handle around a Java Class for when full Kotlin reflection is
 * unavailable, as toString reports. Names are first looked up through ActivityAnimator's Kotlin
 * name mappings and fall back to the Java names. equals and hashCode both compare through
 * JsonNullable.getJavaObjectType, so equal handles always hash alike. isInstanceOf uses the static
 * FunctionN table to test lambdas by arity.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class KClassImpl implements ReflectedClass, JavaClassHolder {
    /**
     * Maps each kotlin FunctionN class to its arity N, from Function0 to 0 up to Function22 to 22.
     */
    public static final Map primitiveIndexes;
    static {
        // Order matters: Function0 is 0, Function1 is 1, and so on up to Function22 at 22.
        Iterable functionClasses = (Iterable) CollectionUtils2.listOf(new Class[]{kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function1.class, kotlin.jvm.functions.Function2.class, kotlin.jvm.functions.Function3.class, kotlin.jvm.functions.Function4.class, kotlin.jvm.functions.Function5.class, kotlin.jvm.functions.Function6.class, kotlin.jvm.functions.Function7.class, kotlin.jvm.functions.Function8.class, kotlin.jvm.functions.Function9.class, kotlin.jvm.functions.Function10.class, kotlin.jvm.functions.Function11.class, kotlin.jvm.functions.Function12.class, kotlin.jvm.functions.Function13.class, kotlin.jvm.functions.Function14.class, kotlin.jvm.functions.Function15.class, kotlin.jvm.functions.Function16.class, kotlin.jvm.functions.Function17.class, kotlin.jvm.functions.Function18.class, kotlin.jvm.functions.Function19.class, kotlin.jvm.functions.Function20.class, kotlin.jvm.functions.Function21.class, kotlin.jvm.functions.Function22.class});
        // Presizes the list to the source's size, or 10 if it cannot be told.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(functionClasses, 10));
        int i = 0;
        for (Object obj : functionClasses) {
            int next = i + 1;
            // i only goes negative after int overflow, which is then reported as an error.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new Pair2((Class) obj, Integer.valueOf(i)));
            i = next;
        }
        primitiveIndexes = MapUtils.toMap(arrayList);
    }
    public final Class jClass;

    public KClassImpl(Class cls) {
        cls.getClass();
        this.jClass = cls;
    }

    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof KClassImpl && JsonNullable.getJavaObjectType(this).equals(JsonNullable.getJavaObjectType((KClassImpl) obj));
    }

    public final String getQualifiedName() {
        String name;
        Class cls = this.jClass;
        cls.getClass();
        String result = null;
        // Anonymous and local classes have no qualified name, so null is returned.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            // For a primitive component with a mapped name N the result is N followed by "Array";
            // object arrays and unmapped primitives yield "kotlin.Array".
            if (componentType.isPrimitive() && (name = ActivityAnimator.kotlinQualifiedName(componentType.getName())) != null) {
                result = name.concat("Array");
            }
            return result == null ? "kotlin.Array" : result;
        }
        String mappedName = ActivityAnimator.kotlinQualifiedName(cls.getName());
        return mappedName == null ? cls.getCanonicalName() : mappedName;
    }

    public final String getSimpleName() {
        String name;
        Class cls = this.jClass;
        cls.getClass();
        String result = null;
        if (cls.isAnonymousClass()) {
            return null;
        }
        // For a local class, the enclosing method's name plus "$" is passed as the prefix to cut
        // from the simple name, else the enclosing constructor's; with neither, the text after the
        // last '$' is used.
        if (cls.isLocalClass()) {
            String simpleName = cls.getSimpleName();
            Method enclosingMethod = cls.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + "$", simpleName);
            }
            Constructor enclosingConstructor = cls.getEnclosingConstructor();
            return enclosingConstructor != null ? StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + "$", simpleName) : StringUtils.substringAfterLast(simpleName, '$');
        } else if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive() && (name = ActivityAnimator.kotlinSimpleName(componentType.getName())) != null) {
                result = name.concat("Array");
            }
            // Arrays without a primitive mapping report the plain name "Array".
            return result == null ? "Array" : result;
        } else {
            String mappedName = ActivityAnimator.kotlinSimpleName(cls.getName());
            return mappedName == null ? cls.getSimpleName() : mappedName;
        }
    }

    public final boolean isInstanceOf(Object obj) {
        Class cls = this.jClass;
        cls.getClass();
        Map map = primitiveIndexes;
        map.getClass();
        Integer num = (Integer) map.get(cls);
        // Function classes are tested by arity rather than by type. A primitive class is swapped
        // for its object type first because Class.isInstance is always false for primitive
        // classes, so an int handle accepts an Integer.
        return num != null ? ResourceUtils.isFunctionOfArity(num.intValue(), obj) : (cls.isPrimitive() ? JsonNullable.getJavaObjectType(ReflectionHelper.wrap(cls)) : cls).isInstance(obj);
    }

    @Override
    public final int hashCode() {
        return JsonNullable.getJavaObjectType(this).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.jClass.toString());
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }
}
