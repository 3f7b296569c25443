package unnamed;

/**
 * The bundled measurement client's session: its queued calls (RemoteTaskBase) go to the remote
 * service it holds, null until one is bound.
 */
public final class RemoteSession {
    public RemoteAppMeasurement appMeasurement;
}
