// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.S (no served release
// matches); analytics are a no-op here.
package io.appmetrica.analytics.impl;

public final class S {
}
