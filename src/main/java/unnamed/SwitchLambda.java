/*
 * Looks up hidden SQLite methods by reflection when first asked. Kind 12 builds on the result kind
 * 11 produces: it searches the class returned by getThreadSession for the four-argument
 * beginTransaction overload.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers of the SQLite wrapper (SqlDatabase), chosen by kind: 11 finds the hidden
 * SQLiteDatabase.getThreadSession(), 12 the session's beginTransaction(int, listener, int,
 * CancellationSignal). Either gives null where the platform lacks it.
 */
public final class SwitchLambda implements Function0 {
    public final byte kind;

    public SwitchLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 11:
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    // Makes the non-public method callable later. If the platform refuses, the
                    // Throwable catch turns that into null.
                    method.setAccessible(true);
                    return method;
                } catch (Throwable t) {
                    return null;
                }
            case 12:
                try {
                    // This reads the getThreadSession Method held by SqlDatabase.ROW_MAPPER. When
                    // that is null, there is no session class to search, so null is returned.
                    Method getThreadSession = (Method) SqlDatabase.ROW_MAPPER.getValue();
                    if (getThreadSession == null) {
                        return null;
                    }
                    return getThreadSession.getReturnType().getDeclaredMethod("beginTransaction", int.class,
                            SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                } catch (Throwable t) {
                    return null;
                }
            default:
                // Any kind other than 11 or 12 fails immediately.
                throw new IllegalStateException("SwitchLambda kind " + this.kind);
        }
    }
}
