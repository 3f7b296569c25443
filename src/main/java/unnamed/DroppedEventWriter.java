/*
 * Bundles two values and a count for several callback interfaces, and each method reads the fields
 * as different types. Which constructor arguments are valid therefore depends on the interface the
 * instance is called through, and the wrong pairing fails with ClassCastException. The two
 * constructors differ only in parameter order. apply keeps one SQLite row per log source and
 * reason, adding each dropped count to its running total.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class DroppedEventWriter
        implements DatabaseFunction, ResultCallback, CriticalSection, BatchCallback,
        com.yandex.mobile.ads.impl.yq0.a {

    /**
     * Depending on the method, this is an upload context, a callback, a session name, a controller
     * or a source string.
     */
    public final Object logSource;
    public final long droppedCount;
    public final Object reason;

    public DroppedEventWriter(Object logSource, long droppedCount, Object reason) {
        this.logSource = logSource;
        this.droppedCount = droppedCount;
        this.reason = reason;
    }

    public DroppedEventWriter(Object logSource, Object reason, long droppedCount) {
        this.logSource = logSource;
        this.reason = reason;
        this.droppedCount = droppedCount;
    }

    @Override
    public Object execute() {
        UploadContext context = (UploadContext) this.logSource;
        UploadTask forceUpload = (UploadTask) this.reason;
        TaskQueue executor = (TaskQueue) context.queue;
        // The due time is clock now plus droppedCount, used here as a delay; for example, 1000 +
        // 500 posts a task due at 1500.
        long time = ((TimeSource) context.clock).now() + droppedCount;
        // getClass() throws NullPointerException here if the queue is null, before anything is
        // posted.
        executor.getClass();
        executor.post(new DelayedTask(time, forceUpload));
        return null;
    }

    @Override
    public void invoke(Object value) {
        com.yandex.mobile.ads.impl.xc.a callback = (com.yandex.mobile.ads.impl.xc.a) this.logSource;
        long time = this.droppedCount;
        com.yandex.mobile.ads.impl.xc trace = (com.yandex.mobile.ads.impl.xc) value;
        com.yandex.mobile.ads.impl.ny.M(callback, this.reason, time, trace);
    }

    @Override
    public void onResult(ValueProvider result) {
        String sessionName = (String) this.logSource;
        SessionInfo appData = (SessionInfo) this.reason;
        ((NativeSessionHolder) result.get()).deferOpenSession(sessionName, this.droppedCount, appData);
    }

    @Override
    public Object evaluate(EventBatch list) {
        EventController controller = (EventController) this.logSource;
        HashMap values = (HashMap) this.reason;
        // Hands the batch, count and map to the controller and returns its result.
        return controller.handle(list, this.droppedCount, values);
    }

    @Override
    public Object apply(Object db) {
        String source = (String) this.logSource;
        DropReason wrapper = (DropReason) this.reason;
        long dropCount = this.droppedCount;

        SQLiteDatabase db1 = (SQLiteDatabase) db;
        String reasonStr = Integer.toString(wrapper.code);
        // Checks for an existing row with the same source and reason before choosing insert or
        // update.
        Cursor cursor = db1.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{source, reasonStr});
        boolean exists;
        // The finally block closes the cursor even if getCount throws.
        try {
            exists = cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
        // A new row starts at dropCount, and an existing row adds to its total; for example, a
        // stored 3 plus 5 becomes 8.
        if (!exists) {
            ContentValues values = new ContentValues();
            values.put("log_source", source);
            values.put("reason", Integer.valueOf(wrapper.code));
            values.put("events_dropped_count", Long.valueOf(dropCount));
            db1.insert("log_event_dropped", null, values);
        } else {
            // The statement text is built from dropCount and the two fragments, while source and
            // reason stay bound parameters.
            String sql = MethodKindMapper.joinLong(dropCount,
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ", " WHERE log_source = ? AND reason = ?");
            db1.execSQL(sql,
                    new String[]{source, Integer.toString(wrapper.code)});
        }
        return null;
    }
}
