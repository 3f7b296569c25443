/*
 * Looks up three hidden methods of AbsListView and AdapterView by reflection once, when the class
 * is loaded, and makes them accessible. They are published as static fields with a flag set only
 * when all three lookups succeed. The lookups run in order and the first missing one stops the
 * rest, so methods found before it stay non-null while the flag is false.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean reflectionAvailable;

    // Hidden list view methods; whatever was not found stays null and reflectionAvailable stays false.
    static {
        boolean b = false;
        Method positionSelectorMethod2 = null;
        Method setSelectedPositionIntMethod2 = null;
        Method setNextSelectedPositionIntMethod2 = null;
        try {
            // The parameter types must match the hidden signature exactly: int, View, boolean,
            // float, float, using the primitive TYPE classes.
            positionSelectorMethod2 = AbsListView.class.getDeclaredMethod("positionSelector", Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE);
            positionSelectorMethod2.setAccessible(true);
            setSelectedPositionIntMethod2 = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", Integer.TYPE);
            setSelectedPositionIntMethod2.setAccessible(true);
            setNextSelectedPositionIntMethod2 = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", Integer.TYPE);
            setNextSelectedPositionIntMethod2.setAccessible(true);
            b = true;
        }
        catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        }
        // The results go through locals because each static final field must be assigned exactly
        // once, and the try block can stop partway.
        positionSelectorMethod = positionSelectorMethod2;
        setSelectedPositionIntMethod = setSelectedPositionIntMethod2;
        setNextSelectedPositionIntMethod = setNextSelectedPositionIntMethod2;
        reflectionAvailable = b;
    }
}
