/*
 * Wraps either a JSONArray or a JSONObject and renders it as text. kind records which constructor
 * ran, 0 for an array and 1 for an object, and asString casts json back to that type.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonContent extends CoroutineLauncher3 {

   public final byte kind;

   public final Object json;

   public JsonContent(JSONArray jsonArray) {
      super();
      this.kind = (byte) 0;
      this.json = jsonArray;
   }

   @Override 
   public final String asString() {
      switch (this.kind) {
         case 1:
            String string = ((JSONObject) this.json).toString();
            // getClass() throws NullPointerException if toString returned null instead of text.
            string.getClass();
            return string;
         default:
            String string2 = ((JSONArray) this.json).toString();
            string2.getClass();
            return string2;
      }
   }

   public JsonContent(JSONObject jSONObject) {
      super();
      this.kind = (byte) 1;
      this.json = jSONObject;
   }

}
