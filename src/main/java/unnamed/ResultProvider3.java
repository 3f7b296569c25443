package unnamed;

import android.app.Activity;
import android.widget.Toast;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * A tool screen's failure callbacks, by kind. 0: the chosen document cannot be read
 * (PasswordSheet.launchRequest), so the screen (CompressPdfActivity) says so and closes.
 */
public final class ResultProvider3 implements kotlin.jvm.functions.Function0 {
    public final Activity activity;
    public final byte kind;

    public ResultProvider3(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Toast.makeText(this.activity, R.string.toast_file_open_error, Toast.LENGTH_SHORT).show();
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
