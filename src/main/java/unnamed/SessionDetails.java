/*
 * An immutable value holding the current and first session ids, a session index and a start
 * timestamp, with value equality over all four fields.
 */
package unnamed;

public final class SessionDetails {
   public final String sessionId;
   public final String firstSessionId;
   public final int sessionIndex;
   public final long sessionStartTimestampUs;

   public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
      this.sessionId = sessionId;
      this.firstSessionId = firstSessionId;
      this.sessionIndex = sessionIndex;
      this.sessionStartTimestampUs = sessionStartTimestampUs;
   }

   /**
    * The ids are compared through ArgChecks.areEqual and the two numbers by ==; all four must
    * match, and the first mismatch returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionDetails)) {
         return false;
      } else {
         SessionDetails that = (SessionDetails) other;
         if (!ArgChecks.areEqual(this.sessionId, that.sessionId)) {
            return false;
         } else if (!ArgChecks.areEqual(this.firstSessionId, that.firstSessionId)) {
            return false;
         } else if (this.sessionIndex != that.sessionIndex) {
            return false;
         } else {
            return this.sessionStartTimestampUs == that.sessionStartTimestampUs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds sessionId, firstSessionId, sessionIndex and the timestamp with multiplier 31 over
      // the same fields equals checks, so equal objects hash equally. sessionId is dereferenced
      // directly and must be non-null here.
      int hash = HashUtils.combineString(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
      int combined = HashUtils.combineInt(this.sessionIndex, hash, 31);
      return Long.hashCode(this.sessionStartTimestampUs) + combined;
   }

   @Override
   public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ", firstSessionId=" + this.firstSessionId + ", sessionIndex=" + this.sessionIndex
                + ", sessionStartTimestampUs=" + this.sessionStartTimestampUs + ")";
  }
}
