// Stand-in for Firebase Sessions' installation id lookup: there is no installations service here,
// so the id and token are empty.
package unnamed;

public final class InstallationIdentity {
    public final String id;
    public final String token;

    public InstallationIdentity(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public static InstallationIdentity create(Object installations) {
        return new InstallationIdentity("", "");
    }
}
