/*
 * Schema delegate for DocReaderDb_Impl at schema version 3, created with two fixed hex strings.
 * Its onDowngrade passes the connection straight to the database's handleConnection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import arr.pdfreader.documentreader.data.db.DocReaderDb_Impl;

public final class DocReaderDbMigration extends SchemaDelegate {
   public final DocReaderDb_Impl database;

   public DocReaderDbMigration(final DocReaderDb_Impl database) {
      super(3, "24a9062b80362f2fb240430bceb3329d", "a8b664537ba542f9a4b467cfb7ddce7d");
      this.database = database;
   }

   @Override
   public final void onDowngrade(final SQLiteConnection connection) {
      this.database.handleConnection(connection);
   }
}
