/*
 * Holds three install identifiers as a value object. Only crashlyticsInstallId is required; the
 * other two may be null. equals and hashCode compare all three fields with null-tolerant checks,
 * so objects with matching values, nulls included, are equal and hash alike.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;


    public InstallIds(String crashlytics, String firebase, String token) {
        if (crashlytics == null) {
            // A null crashlyticsInstallId is rejected before any field is set. If k returns, throw
            // null raises a NullPointerException.
            ErrorReporter.k("Null crashlyticsInstallId");
            throw null;
        }
        this.crashlyticsInstallId = crashlytics;
        this.firebaseInstallationId = firebase;
        this.firebaseAuthenticationToken = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIds = (InstallIds) obj;
            if (crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
                String str = firebaseInstallationId;
                // Two nulls count as equal here. A null on only one side makes the objects differ.
                if (str != null ? str.equals(installIds.firebaseInstallationId) : installIds.firebaseInstallationId == null) {
                    String str2 = firebaseAuthenticationToken;
                    if (str2 != null ? str2.equals(installIds.firebaseAuthenticationToken) : installIds.firebaseAuthenticationToken == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with XOR and a multiply by 1000003, and a null field adds
        // 0, which keeps hashCode consistent with the null-tolerant equals.
        int i = (crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = firebaseInstallationId;
        return ((i ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ (firebaseAuthenticationToken != null ? firebaseAuthenticationToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "InstallIds{crashlyticsInstallId=" + crashlyticsInstallId + ", firebaseInstallationId=" + firebaseInstallationId + ", firebaseAuthenticationToken=" + firebaseAuthenticationToken + "}";
    }

}
