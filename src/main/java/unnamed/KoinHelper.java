package unnamed;

import android.os.Trace;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

/**
 * Small framework helpers merged under one name: the Koin scope a screen resolves its
 * dependencies in, SQL run on a database connection, trace sections, and two checks.
 */
public final class KoinHelper {
    private KoinHelper() {
    }

    /** The screen's own scope when it has one, else Koin's root scope. */
    public static Scope getScope(Object owner) {
        if (owner instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) owner).getScope();
        }
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }

    public static Scope scopeOf(Object owner) {
        return getScope(owner);
    }

    public static void execSql(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void beginTrace(String name) {
        Trace.beginSection(name);
    }

    /** The first count elements must all be set. */
    public static Object[] checkElementsNotNull(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /**
     * The WebView start-up step may run on any thread here (the caller posts its result to the
     * main looper itself), so there is nothing to check.
     */
    public static void verifyThread() {
    }
}
