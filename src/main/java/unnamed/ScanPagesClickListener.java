/*
 * Routes clicks on the scan pages screen to the activity; the action byte chosen at construction
 * selects one of six behaviours, and codes outside 0 to 5 act like 1 and open the camera. The
 * toggle actions flip a flag on the activity's scan session, save it with saveSession and then
 * refresh the views that depend on it.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.scan.ScanSession;

import java.text.SimpleDateFormat;

public final class ScanPagesClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction; it selects the branch taken in onClick.
	 */
	public final byte action;
	public final ScanPagesActivity activity;

	public ScanPagesClickListener(ScanPagesActivity activity, byte action) {
		this.action = action;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		var action = this.action;
		ScanPagesActivity scanPagesActivity = this.activity;
		switch (action) {
			case 0: {
				// Closing is ignored while a conversion is running.
				if (!scanPagesActivity.converting) {
					scanPagesActivity.finish();
				}
				return;
			}
			case 1: {
				int defaultValue = ScanPagesActivity.DEFAULT_VALUE;
				scanPagesActivity.openCamera();
				return;
			}
			case 2: {
				// session is a late-initialized property; while it is still null, the helper
				// reports it by name and the throw null ends the click.
				ScanSession scanSession = scanPagesActivity.session;
				if (scanSession == null) {
					ArgChecks.throwUninitializedProperty("session");
					throw null;
				}
				// The order is fixed: flip the flag, save it, then redraw both the grid layout and
				// the controls.
				scanSession.continuous = !scanSession.continuous;
				scanSession.saveSession();
				scanPagesActivity.updateGridLayout();
				scanPagesActivity.updateControls();
				return;
			}
			case 3: {
				int defaultValue = ScanPagesActivity.DEFAULT_VALUE;
				scanPagesActivity.exportPages();
				return;
			}
			case 4: {
				ScanSession scanSession = scanPagesActivity.session;
				if (scanSession == null) {
					ArgChecks.throwUninitializedProperty("session");
					throw null;
				}
				// Unlike the continuous toggle, a margin change re-binds the page adapter instead
				// of rebuilding the grid layout.
				scanSession.margins = !scanSession.margins;
				scanSession.saveSession();
				scanPagesActivity.pageAdapter.notifyDataSetChanged();
				scanPagesActivity.updateControls();
				return;
			}
			case 5: {
				int defaultValue = ScanPagesActivity.DEFAULT_VALUE;
				ScanSession scanSession = scanPagesActivity.session;
				if (scanSession == null) {
					ArgChecks.throwUninitializedProperty("session");
					throw null;
				}
				// Export needs at least one page and no conversion in progress; otherwise the
				// click does nothing.
				if (!scanSession.pages.isEmpty() && !scanPagesActivity.converting) {
					SimpleDateFormat dateFormat = DateFormatHolder.DATE_FORMAT;
					var noShift = DocTextFormatter.INSTANCE;
					// The output file name comes from buildFileName with a fixed prefix.
					var date = DocTextFormatter.buildFileName("PDFReader");
					var imm2 = scanPagesActivity.getSystemService(InputMethodManager.class);
					// getClass throws at once if the input method service is unavailable, before
					// exportPdf receives it.
					imm2.getClass();
					DateFormatHolder.exportPdf(scanPagesActivity, date, (InputMethodManager) imm2,
							new ThumbnailCallback(scanPagesActivity, (byte) 5));
				}
				return;
			}
			default: {
				int defaultValue = ScanPagesActivity.DEFAULT_VALUE;
				scanPagesActivity.openCamera();
				return;
			}
		}
	}
}
