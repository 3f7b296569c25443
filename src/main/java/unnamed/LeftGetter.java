/*
 * Function object that reads a View's left edge, boxing getLeft as an Integer; INSTANCE is a
 * shared reusable copy carrying the method's name and signature.
 */
package unnamed;

import android.view.View;

public final class LeftGetter extends ReflectiveCall implements Transform2 {
    public static final LeftGetter INSTANCE = new LeftGetter(1, View.class, "getLeft", "getLeft()I", 0);

    public LeftGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        return Integer.valueOf(view.getLeft());
    }
}
