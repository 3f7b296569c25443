package unnamed;

import android.app.Activity;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kotlin's list builders (listOf, buildList) merged with the status-bar colour setter and the
 * byte-array equality helpers of the certificate selector.
 */
public final class ListBuilderKt {
    private ListBuilderKt() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List o(Object element) {
        return Collections.singletonList(element);
    }

    public static ToolListBuilder createListBuilder() {
        return new ToolListBuilder();
    }

    /** The filled list, read-only from here on. */
    public static List build(ToolListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Colours the status bar with the colour resource colorRes. */
    public static void setStatusBarColor(Activity activity, int colorRes) throws Resources.NotFoundException {
        activity.getWindow().setStatusBarColor(activity.getColor(colorRes));
    }

    public static void applyBarColor(Activity activity, int colorRes) {
        setStatusBarColor(activity, colorRes);
    }

    public static boolean arraysEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int arrayHashCode(byte[] a) {
        return Arrays.hashCode(a);
    }
}
