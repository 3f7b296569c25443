package unnamed;

import android.content.Intent;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;

/**
 * Kind 9: the finish callback of the tools interstitial shown after the scanned pages became a
 * PDF (ScanPagesCoroutine). The result screen opens on the new file, with MainActivity reused
 * under it (FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP) so back returns home, as after
 * the gallery's PDF export.
 */
public final class OpenPdfCallback implements ResultProvider2 {
    public final ScanPagesActivity activity;
    public final String path;
    public final byte kind;

    public OpenPdfCallback(ScanPagesActivity activity, String path, byte kind) {
        this.activity = activity;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent home = new Intent(this.activity, MainActivity.class).addFlags(603979776);
        Intent result = MultiProtocolAdapter.createConvertedIntent(this.activity, this.path, false);
        this.activity.startActivities(new Intent[]{home, result});
        return kotlin.Unit.INSTANCE;
    }
}
