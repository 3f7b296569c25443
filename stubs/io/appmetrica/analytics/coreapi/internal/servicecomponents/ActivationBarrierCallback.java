// Stand-in for AppMetrica core-api's
// io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback: told when
// the activation barrier's wait is over.
package io.appmetrica.analytics.coreapi.internal.servicecomponents;

public interface ActivationBarrierCallback {
    void onWaitFinished();
}
