// Stand-in for a Play Core service callback binder (R8 name t92): the concrete
// unnamed.DetachingStubBinder, holding the client (a) that it detaches when the service calls back.
package dramerex;

public final class t92 extends unnamed.DetachingStubBinder {
    public final u92 a;

    public t92(String descriptor, u92 client) {
        super(descriptor);
        this.a = client;
    }
}
