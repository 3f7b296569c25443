package unnamed;

/** The receiver of DelegatedCallInvoker kinds 3 and 4 (a back-press function reference). */
public interface BackPressedHandler {
    void onBackPressed();
}
