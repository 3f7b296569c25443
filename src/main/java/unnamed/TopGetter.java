package unnamed;

import android.view.View;

/** View::getTop as a selector; SiblingHidingDelegate orders children by top, then LeftGetter. */
public final class TopGetter extends ReflectiveCall implements Transform2 {
    public static final TopGetter INSTANCE = new TopGetter(1, View.class, "getTop", "getTop()I", 0);

    public TopGetter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        return Integer.valueOf(view.getTop());
    }
}
