// Stand-in for Firebase Installations' persisted entry (PersistedInstallationEntry, R8 name ru):
// the installation id, its registration status and tokens as the bundled copy reads and writes
// them in PersistedInstallation.<key>.json.
package unnamed;

public final class ru {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public ru(String fid, int status, String authToken, String refreshToken, long expiresInSecs,
            long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = status;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
