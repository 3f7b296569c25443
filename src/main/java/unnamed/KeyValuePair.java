/*
 * Holds a string key and its string value, both fixed.
 */
package unnamed;

public final class KeyValuePair {
   public final String key;
   public final String value;

   public KeyValuePair(String k, String v) {
      key = k;
      value = v;
   }
}
