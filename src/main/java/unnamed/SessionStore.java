/*
 * A string-keyed storage contract for SessionData, with read, existence check and write.
 */
package unnamed;

public interface SessionStore {
   SessionData getSessionData(String key);

   boolean hasSessionData(String key);

   void putSessionData(String key, SessionData data);
}
