/*
 * Mutable holder pairing the Application with the setup session, callback, pending document and
 * message; the last two start null.
 */
package unnamed;

import android.app.Application;

public final class SetupState {
	public SetupSession session;
	public SetupCallback callback;
	public DocumentInfo2 pending = null;
	public String message = null;
	public final Application context;
	public SetupState(Application application) {
		this.context = application;
	}
}
