// Stand-in for Play Core's AppUpdateInfo (R8 name pl): a = available version code, b = update
// availability (2 available, 3 in progress), c = install status (11 downloaded), d = staleness in
// days, e = update priority. The update manager stand-in never answers, so none is ever made.
package unnamed;

public final class pl {
    public final int a;
    public final int b;
    public final int c;
    public final Integer d;
    public final int e;

    public pl(int availableVersionCode, int updateAvailability, int installStatus, Integer stalenessDays, int updatePriority) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
        this.c = installStatus;
        this.d = stalenessDays;
        this.e = updatePriority;
    }
}
