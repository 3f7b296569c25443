/*
 * Request value carrying one flag, whether an observation is recorded. toString reports a fixed
 * ads SDK name beside the flag, and equality and hashing depend on the flag alone.
 */
package unnamed;

public final class TopicsRequest {
    public final boolean shouldRecordObservation;

    public TopicsRequest(boolean shouldRecordObservation) {
        this.shouldRecordObservation = shouldRecordObservation;
    }

    @Override
    public final String toString() {
        return "GetTopicsRequest: adsSdkName=com.google.android.libraries.ads.mobile.sdk, shouldRecordObservation=" + this.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // Offsets the flag's Boolean hash by a constant, so two requests with the same flag always
        // hash alike.
        return Boolean.hashCode(this.shouldRecordObservation) - 1244118056;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TopicsRequest) && this.shouldRecordObservation == ((TopicsRequest) other).shouldRecordObservation;
    }
}
