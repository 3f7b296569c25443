package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Makes the statements that save raw JSON records (DivAdUtils.storeValueInDivData, kind 14): one
 * per record, replacing the raw_json row of its id with its data as UTF-8 JSON text (as
 * CursorRecord reads it back).
 */
public final class InsertStatementsAction {
    public final MultiTypeDelegate provider;
    public final List records;
    public final byte kind;

    public InsertStatementsAction(MultiTypeDelegate provider, List records, byte kind) {
        this.provider = provider;
        this.records = records;
        this.kind = kind;
    }

    public void invoke(List statements) {
        for (Object o : records) {
            DataRecord record = (DataRecord) o;
            statements.add((StorageStatement) database -> {
                SQLiteStatement statement = database.database.compileStatement(
                        "INSERT OR REPLACE INTO raw_json (raw_json_id, raw_json_data) VALUES (?, ?)");
                try {
                    statement.bindString(1, record.getId());
                    statement.bindBlob(2, record.getData().toString().getBytes(StandardCharsets.UTF_8));
                    statement.executeInsert();
                } finally {
                    statement.close();
                }
            });
        }
    }
}
