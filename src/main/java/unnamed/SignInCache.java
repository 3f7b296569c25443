/*
 * Reads strings from a private SharedPreferences file, taking a per-instance lock around each
 * read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInCache
{
	public static final ReentrantLock sharedLock;
	public static SignInCache instance;
	public final SharedPreferences prefs;
	public final ReentrantLock lock;
	
	public SignInCache(final Context context) {
		this.lock = new ReentrantLock();
		// Mode 0 is Context.MODE_PRIVATE.
		this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
	}
	
	public final String getString(final String s) {
		this.lock.lock();
		try {
			// Returns null when the key is absent. The lock is released in finally even if the
			// read throws.
			return this.prefs.getString(s, (String)null);
		}
		finally {
			this.lock.unlock();
		}
	}
	
	static {
		sharedLock = new ReentrantLock();
	}
}
