/*
 * Exposes one row of a database cursor as a record. The id is read eagerly from the "raw_json_id"
 * column, and the JSON data is built lazily on first request.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import android.database.Cursor;

import java.io.Closeable;

import org.json.JSONObject;

public final class CursorRecord implements DataRecord, Closeable {

   public boolean closed;
   public final Cursor cursor;
   public final String rawJsonId;
   public final LazyHolder lazyData;
   
   public CursorRecord(AdBillingListener serializationHandlerInstance, Cursor cursor) {
      this.cursor = cursor;
      Cursor sqliteCursor = this.cursor;
      // Reads from the cursor's current row, so the cursor must already be positioned on a row
      // when this runs.
      String id = sqliteCursor.getString(AdBillingListener.getColumnIndex(sqliteCursor, "raw_json_id"));
      Object realId = id;
      if(id == null) {
         // A null id fails construction, so getId never returns null.
         throw new NullPointerException("null cannot be cast to non-null type kotlin.String");
      } else {
         this.rawJsonId = (String)realId;
         DelegatingSupplier getData = new DelegatingSupplier(this, serializationHandlerInstance);
         // The data supplier runs once, on the first getData call. NONE mode adds no locking, so
         // concurrent first calls are not guarded.
         this.lazyData = LazyFactory.create(LazyThreadSafetyMode.NONE, getData);
      }
   }

   @Override
   public final void close() {
      // Only the flag is set; the cursor itself is not closed here.
      this.closed = true;
   }

   @Override
   public final JSONObject getData() {
      return (JSONObject)this.lazyData.getValue();
   }

   @Override
   public final String getId() {
      return this.rawJsonId;
   }
}
