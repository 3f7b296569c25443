// Stand-in for AppMetrica's R8-named internal io.appmetrica.analytics.impl.J8: a boolean SDK flag
// source.
package io.appmetrica.analytics.impl;

public interface J8 {
    boolean b();
}
