package unnamed;

import android.content.SharedPreferences;

public final class AppSettings {

	public final PermissionPreferences store;

	/** The once-on-exit rate prompt of the home screen. */
	public final ExitPrompt exitPrompt;

	public AppSettings(PermissionPreferences store) {
		this.store = store;
		this.exitPrompt = new ExitPrompt(store);
	}

	public final int getIntValue(String key) {
		key.getClass();
		return store.sharedPreferences.getInt(key, 0);
	}

	public final long getDeepScanLastFullTime() {
        SharedPreferences sp = store.sharedPreferences;
        return sp.getLong("key_deep_scan_last_full", 0L);
    }

	public final boolean isUserRated() {
		return store.sharedPreferences.getBoolean("key_user_rated", false);
	}

	public final boolean isVolumeNavigationEnabled() { return store.sharedPreferences.getBoolean("key_volume_navigation", false); }

	public final boolean isDoksyIntroPending() {
		return store.sharedPreferences.getBoolean("key_doksy_intro_pending", false);
	}

	public final int getUserSessionCount() {
		// The default of -1 tells a count that was never written apart from a real zero.
		return store.sharedPreferences.getInt("key_user_session_count", -1);
	}

	public final void renameKey(String oldKey, String newKey) {
		PermissionPreferences store = this.store;
		SharedPreferences sp = store.sharedPreferences;
		oldKey.getClass();
		newKey.getClass();
		if (oldKey.equals(newKey)) {
			return;
		}
		// A missing old key reads as -1, so nothing is copied for it. Negative stored values are
		// dropped the same way, and page counts are copied only when positive. Both old entries
		// are removed whether or not they were copied.
		int scroll = sp.getInt(oldKey, -1);
		if (scroll >= 0) {
			store.putInt(newKey, scroll);
		}
		int pageCount = sp.getInt("key_page_count:" + oldKey, 0);
		if (pageCount > 0) {
			store.putInt("key_page_count:" + newKey, pageCount);
		}
		sp.edit().remove(oldKey).apply();
		sp.edit().remove("key_page_count:" + oldKey).apply();
	}

	/**
	 * Forgets what is stored per document for these paths (the scroll position under the path and
	 * the page count, the two entries renameKey moves), as after the documents were deleted.
	 */
	public final void removePaths(java.util.List<String> paths) {
		SharedPreferences.Editor editor = store.sharedPreferences.edit();
		for (String path : paths) {
			editor.remove(path);
			editor.remove("key_page_count:" + path);
		}
		editor.apply();
	}

	/** The page saved for the document at path (stored under the path, as the reader saves it); 0 when none. */
	public final int getSavedPage(String path) {
		return store.sharedPreferences.getInt(path, 0);
	}

	public final String getHomeTabId() {
		SharedPreferences sp = this.store.sharedPreferences;
		String s = sp.getString("key_home_tab_id", "");
		String string;
		if (s != null) {
			string = s;
		} else {
			string = "";
		}
		// An empty stored id counts as missing. The fallback joins "type_" with the stored tab
		// type, which defaults to 3.
		if (string.length() <= 0) {
			string = null;
		}
		if (string == null) {
			int i = sp.getInt("key_home_type_tab", 3);
			return StringConcat.withPrefix(i, "type_");
		} else {
			return string;
		}
	}
}
