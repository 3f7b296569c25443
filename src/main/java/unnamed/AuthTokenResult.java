/*
 * Holds an auth token, its expiration timestamp and an int response code as an immutable value
 * with value-based equality and hashing. A response code of 0 counts as unset: equals requires
 * both sides to be 0, and hashCode adds nothing for it. Non-zero codes are compared and hashed
 * through IntEnums. The builder() method returns a TintedValueHolder made with type byte 2 and its
 * extra field set to 0L.
 */
package unnamed;

public final class AuthTokenResult {
   public final String token;
   public final long tokenExpirationTimestamp;
   public final int responseCode;

   public AuthTokenResult(int responseCode, long tokenExpirationTimestamp, String token) {
      this.token = token;
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      this.responseCode = responseCode;
   }

   public static TintedValueHolder builder() {
      TintedValueHolder builder = new TintedValueHolder((byte) 2);
      builder.extra = 0L;
      return builder;
   }

   @Override
   public final boolean equals(Object o) {
      if (o != this) {
         if (o instanceof AuthTokenResult) {
            AuthTokenResult other = (AuthTokenResult) o;
            String otherToken = other.token;
            String token = this.token;
            // Two null tokens count as equal; the timestamp must also match exactly before the
            // codes are compared.
            if ((token == null ? otherToken == null : token.equals(otherToken))
                  && tokenExpirationTimestamp == other.tokenExpirationTimestamp) {
               int otherCode = other.responseCode;
               int code = this.responseCode;
               // A 0 code equals only another 0 code; for any other value, IntEnums.same decides.
               if (code == 0 ? otherCode == 0 : IntEnums.same(code, otherCode)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      String token = this.token;
      // The three fields are mixed with a multiply-and-xor pattern over 1000003, so each field
      // changes the result. The long timestamp is folded into an int by xoring its high 32 bits
      // with its low 32 bits.
      int hash = ((token == null ? 0 : token.hashCode()) ^ 0xf4243) * 1000003;
      long timestamp = this.tokenExpirationTimestamp;
      int code = this.responseCode;
      return (hash ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003 ^ (code != 0 ? IntEnums.hashOf(code) : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TokenResult{token=").append(token)
            .append(", tokenExpirationTimestamp=").append(tokenExpirationTimestamp).append(", responseCode=");
      int code = this.responseCode;
      // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; 0 and every other value print as
      // "null".
      return builder.append(code != 1 ? code != 2 ? code != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK")
            .append("}").toString();
   }
}
