package unnamed;

public final class StateHolder extends CloseableViewModel {
    public final DispatcherHolder2 stateFlow;
    public int attempts;
    public boolean hasLoaded;
    public final NightModeRepository repository;
    public boolean loading;

    public StateHolder(NightModeRepository nightModeRepository) {
        this.repository = nightModeRepository;
        this.stateFlow = FieldMath.wrapNullable(Boolean.FALSE);
    }
}
