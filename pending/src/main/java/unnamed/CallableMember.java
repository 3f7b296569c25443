package unnamed;

import java.util.List;
import java.util.Map;

/**
 * call takes arguments positionally; callBy takes them as a Map.
 */
public interface CallableMember extends ReflectElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
