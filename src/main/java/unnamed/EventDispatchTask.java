/*
 * Captures five objects and a kind byte at construction and, when run, passes all five unchanged
 * to one of two static g51 methods.
 */
package unnamed;

import com.yandex.mobile.ads.impl.a91;
import com.yandex.mobile.ads.impl.d91;
import com.yandex.mobile.ads.impl.g51;
import com.yandex.mobile.ads.impl.h7;
import com.yandex.mobile.ads.impl.t51;

// Runs one of two g51 callbacks, chosen by kind.
public final class EventDispatchTask implements Runnable {

	public final byte kind;
	public final h7 request;
	public final a91 response;
	public final d91 listener;
	public final t51 session;
	public final g51 config;

	public EventDispatchTask(h7 request, a91 response, d91 listener, t51 session, g51 config, byte kind) {
		this.kind = kind;
		this.request = request;
		this.response = response;
		this.listener = listener;
		this.session = session;
		this.config = config;
	}

	@Override
	public final void run() {
		// Only kind 0 selects g51.c; every other byte value, negative ones included, goes to
		// g51.a.
		switch (this.kind) {
			case 0:
				g51.c(this.request, this.response, this.listener, this.session, this.config);
				return;
			default:
				g51.a(this.request, this.response, this.listener, this.session, this.config);
		}
	}
}
