// Stand-in for Play services' sign-in coordinator (unnamed.ReactorTask kind 11): the connection
// helper it reports to, its sign-in client and the requested scopes.
package unnamed;

import java.util.Set;

public final class SignInHandler {
    public ClientConnectionHelper connectionHelper;
    public SignInClient signInClient;
    public Set scopes;
}
