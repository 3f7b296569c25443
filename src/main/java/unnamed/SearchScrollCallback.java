package unnamed;

/**
 * Runs once the search screen's filtered list is shown (DocumentTaskCoroutine case 10, kind 6):
 * the results start from the top again.
 */
public final class SearchScrollCallback implements Runnable {
    public final SearchBinding binding;
    public final byte kind;

    public SearchScrollCallback(SearchBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.binding.rvResults.scrollToPosition(0);
    }
}
