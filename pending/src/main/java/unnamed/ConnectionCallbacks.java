package unnamed;

/**
 * onConnected is varargs, so it may receive zero connections.
 */
public interface ConnectionCallbacks {
   boolean isConnected();

   void onConnected(ConnectionInfo... connections);

   void onError(String error);
}
