package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The package-private and private members of Material and RecyclerView that the app's copies of
 * their internals (MultiTypeDelegate's roles) read, where the libraries offer no public getter.
 * Read by reflection on the libraries' own member names; a failure surfaces as an
 * IllegalStateException rather than a wrong value.
 */
public final class LibraryInternals {
    private LibraryInternals() {
    }

    /** SwipeDismissBehavior.swipeDirection (SWIPE_DIRECTION_*), as the byte the copy compares. */
    public static byte swipeDirection(SwipeDismissBehavior<?> behavior) {
        return (byte) ((Integer) field(SwipeDismissBehavior.class, "swipeDirection", behavior)).intValue();
    }

    /** The listener set with NavigationBarView.setOnItemSelectedListener, or null. */
    public static NavigationBarView.OnItemSelectedListener selectedListener(NavigationBarView view) {
        return (NavigationBarView.OnItemSelectedListener) field(NavigationBarView.class, "selectedListener", view);
    }

    /** ViewHolder.isRemoved(): the holder's item was removed from the adapter. */
    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return (Boolean) call(RecyclerView.ViewHolder.class, "isRemoved", holder, new Class<?>[0]);
    }

    /** recyclerView.mRecycler.unscrapView(holder). */
    public static void unscrapView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        Object recycler = field(RecyclerView.class, "mRecycler", recyclerView);
        call(RecyclerView.Recycler.class, "unscrapView", recycler, new Class<?>[] {RecyclerView.ViewHolder.class}, holder);
    }

    /** RecyclerView.addAnimatingView(holder): keeps the holder's view attached while it animates. */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        call(RecyclerView.class, "addAnimatingView", recyclerView, new Class<?>[] {RecyclerView.ViewHolder.class}, holder);
    }

    private static Object field(Class<?> owner, String name, Object target) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    private static Object call(Class<?> owner, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }
}
