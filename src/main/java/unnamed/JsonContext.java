package unnamed;

/**
 * A merged holder class (the "JsonContext" of the UI kit's parsing is JsonContext2).
 * Kind 0: the Lottie network fetcher (logConfig = its file cache, fetcher = the connection
 * factory), built once by LottieFetchCallable. Kind 4: the back-key listener of a UI-kit list
 * whose accessibility delegate (SiblingHidingDelegate) leaves item focus on back.
 */
public final class JsonContext implements RecyclerLayout.OnBackClickListener {
    public final Object logConfig;
    public final Object fetcher;
    public final byte kind;
    // The completer a scheduled task reports to (CompleterTask, CursorSwapTask kind 14); nothing in
    // the tree builds that kind, so nothing sets it.
    public Completer completer;

    public JsonContext(Object logConfig, Object fetcher, byte kind) {
        this.logConfig = logConfig;
        this.fetcher = fetcher;
        this.kind = kind;
    }

    public JsonContext(Object target, byte kind) {
        this(target, null, kind);
    }

    @Override
    public boolean onBackClick() {
        if (kind != 4) {
            return false;
        }
        // Back leaves item focus only while it is on; otherwise the key goes on as usual.
        SiblingHidingDelegate delegate = (SiblingHidingDelegate) logConfig;
        boolean active = delegate.overlayShown;
        delegate.restoreSiblingImportance();
        return active;
    }
}
