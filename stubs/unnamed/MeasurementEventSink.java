// Stand-in for the measurement SDK's result sender (unnamed.ReactorTask kind 20): answers a remote
// callback with a value. The copy records nothing, so nothing is sent.
package unnamed;

public class MeasurementEventSink {
    public void sendResult(ServiceCallback callback, Object value) {
    }
}
