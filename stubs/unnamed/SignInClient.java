// Stand-in for Play services' sign-in client (unnamed.SignInHandler); nothing is connected here, so
// disconnect() has nothing to do.
package unnamed;

public class SignInClient {
    public void disconnect() {
    }
}
