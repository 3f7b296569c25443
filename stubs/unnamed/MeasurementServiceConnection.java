// Stand-in for the measurement SDK's service connection (unnamed.ReactorTask kinds 22 and 23): the
// service it binds and whether a bind is in progress. Nothing is bound in this build.
package unnamed;

public final class MeasurementServiceConnection {
    public final MeasurementService service;
    public boolean connecting;

    public MeasurementServiceConnection(MeasurementService service) {
        this.service = service;
    }
}
