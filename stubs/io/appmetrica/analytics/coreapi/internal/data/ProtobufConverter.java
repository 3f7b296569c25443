// Stand-in for AppMetrica core-api's io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter:
// converts a model to its protobuf form and back.
package io.appmetrica.analytics.coreapi.internal.data;

public interface ProtobufConverter<S, P> {
    P fromModel(S value);

    S toModel(P value);
}
