package unnamed;

import arr.pdfreader.documentreader.util.enums.ToastType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The favourite toggle's result (NightModeRepository.executeWithTimeout, as ScanPagesCoroutine
 * calls it; kind 0): true means the document was added to the favourites, false removed. The
 * screen shows the matching toast.
 */
public final class DocumentLoadCallback implements Function1<Boolean, Unit> {
    public final AdContext activity;
    public final byte kind;

    public DocumentLoadCallback(AdContext activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean added) {
        ToastType type = added ? ToastType.FAVORITE : ToastType.UN_FAVORITE;
        ViewUtils.runOnMainThread(this.activity, new ShareErrorEvent((byte) 1, type, false));
        return Unit.INSTANCE;
    }
}
