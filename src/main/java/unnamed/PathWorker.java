package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Work on one document path, run by Room on a database connection (DocumentTaskContinuation
 * kind 4 hands it to DBUtil.performBlocking). Kind 5 removes the document's row.
 */
public final class PathWorker implements Function1<Object, Object> {
    private final String path;
    private final byte kind;

    public PathWorker(String path, byte kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        switch (kind) {
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM `DocModel` WHERE `path` = ?");
                try {
                    statement.bindText(1, path);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("PathWorker kind " + kind);
        }
    }
}
