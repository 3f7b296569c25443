package unnamed;

/** Records a non-fatal exception in the crash reporter (core) on its worker. */
public final class ExceptionTask {
    public final CrashlyticsCore core;

    public ExceptionTask(CrashlyticsCore core) {
        this.core = core;
    }
}
