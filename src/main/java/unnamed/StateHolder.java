package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder extends CloseableViewModel {
    public final MutableStateFlow stateFlow;
    /** The home screen's type tabs when they change after setup (HomeTabCollector); empty until then. */
    public final MutableStateFlow<java.util.List<Object>> tabsFlow = StateFlowKt.MutableStateFlow(java.util.Collections.emptyList());
    public int attempts;
    public boolean hasLoaded;
    public final NightModeRepository repository;
    /** The app's settings, as the home screen reads them. */
    public final AppSettings appSettings;
    public boolean loading;
    /** Whether the PDF reader's bars are hidden. */
    public boolean barsHidden;
    // the document viewer's state across configuration changes: zero-based page, full screen
    // (chrome hidden), and whether the screen was rotated by the viewer
    public int currentPage;
    public boolean isFullScreen;
    public boolean isRotated;

    public StateHolder(NightModeRepository nightModeRepository) {
        this.repository = nightModeRepository;
        this.appSettings = nightModeRepository.prefsHolder;
        this.stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
