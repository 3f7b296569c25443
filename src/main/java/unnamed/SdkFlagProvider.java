/*
 * Answers the b() check by delegating to the static Jd.b().
 */
package unnamed;

import io.appmetrica.analytics.impl.J8;
import io.appmetrica.analytics.impl.Jd;

public final class SdkFlagProvider implements J8 {

	@Override
	public final boolean b() {
		return Jd.b();
	}
}
