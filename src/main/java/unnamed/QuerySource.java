package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Kind 1: gives back a card-storage database after a read (the kit's Database.close): the
 * calling thread no longer holds it, and once no thread does, every outstanding open is closed.
 */
public final class QuerySource implements Runnable {
    public final WrappedDatabase database;
    public final byte kind;

    public QuerySource(WrappedDatabase database, byte kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("Unknown query source kind " + kind);
        }
        DatabaseConnectionManager manager = database.manager;
        if (manager == null) {
            database.database.close();
            return;
        }
        synchronized (manager) {
            manager.threads.remove(Thread.currentThread());
            if (manager.threads.isEmpty()) {
                SQLiteDatabase open = (SQLiteDatabase) manager.database;
                while (manager.openCount > 0) {
                    manager.openCount--;
                    if (open != null) {
                        open.close();
                    }
                }
            }
        }
    }
}
