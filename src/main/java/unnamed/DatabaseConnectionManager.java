package unnamed;

import java.util.LinkedHashSet;

/**
 * The card storage's connection manager (DatabaseHolder.connectionManager): the open helper, the
 * database it last opened, how many opens are outstanding and the threads that opened it. Callers
 * update these under the manager's own lock.
 */
public final class DatabaseConnectionManager {
    public final SchemaDatabaseHelper helper;
    public Object database;
    public int openCount;
    public final LinkedHashSet<Thread> threads = new LinkedHashSet<>();

    public DatabaseConnectionManager(SchemaDatabaseHelper helper) {
        this.helper = helper;
    }
}
