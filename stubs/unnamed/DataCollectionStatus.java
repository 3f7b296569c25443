// Stand-in for Firebase Sessions' data-collection status of a session event (a plain value).
package unnamed;

public final class DataCollectionStatus {
    public final CollectionStatus performance;
    public final CollectionStatus crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionStatus performance, CollectionStatus crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }
}
