// Stand-in for the Google Mobile Ads SDK's native load component builder (R8 name eb0), made under
// the SDK component; it keeps the request and gives a native loader (uc2) for it.
package dramerex;

import unnamed.RequestComponentBuilder;

public final class eb0 implements RequestComponentBuilder {
    public final x80 parent;
    private Object request;

    public eb0(x80 parent) {
        this.parent = parent;
    }

    @Override
    public RequestComponentBuilder a(Object part) {
        if (this.request == null) {
            this.request = part;
        }
        return this;
    }

    @Override
    public RequestComponentBuilder a(boolean flag) {
        return this;
    }

    @Override
    public RequestComponentBuilder b(boolean flag) {
        return this;
    }

    @Override
    public RequestComponentBuilder a(int count) {
        return this;
    }

    @Override
    public RequestComponentBuilder a() {
        return this;
    }

    @Override
    public uc2 b() {
        return new uc2(this.request);
    }
}
