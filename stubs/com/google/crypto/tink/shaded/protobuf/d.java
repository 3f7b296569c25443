// Stands in for the app build's R8 name (d) of Tink's shaded protobuf message base, which the
// bundled Tink proto builders (LiteMessageBase and its subclasses) hold and hand back. The real
// tink-android jar has no class d; this one is a GeneratedMessageLite whose messages answer the
// runtime's requests through i(method) (the copy's form of dynamicMethod: method = the request's
// ordinal + 1), and h/u/s are the build's names of createBuilder, registerDefaultInstance and
// parseFrom.
package com.google.crypto.tink.shaded.protobuf;

public abstract class d extends GeneratedMessageLite {
    public abstract Object i(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return i(method.ordinal() + 1);
    }

    /** createBuilder(): a builder over a fresh copy of this (default) message. */
    public final Builder h() {
        return createBuilder();
    }

    public static void u(Class type, d defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** parseFrom(defaultInstance, data, registry); a parse failure propagates unchanged. */
    public static GeneratedMessageLite s(d defaultInstance, ByteString data, ExtensionRegistryLite registry) {
        return parseFrom((GeneratedMessageLite) defaultInstance, data, registry);
    }

    /** GeneratedMessageLite.parseFrom without the checked exception (the build strips throws clauses). */
    protected static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, ByteString data, ExtensionRegistryLite registry) {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (InvalidProtocolBufferException e) {
            throw d.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
