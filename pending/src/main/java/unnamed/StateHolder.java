package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder extends CloseableViewModel {
    public final MutableStateFlow stateFlow;
    public int attempts;
    public boolean hasLoaded;
    public final NightModeRepository repository;
    public boolean loading;

    public StateHolder(NightModeRepository nightModeRepository) {
        this.repository = nightModeRepository;
        this.stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
