// Stand-in for the Google Mobile Ads SDK's request-configuration store (R8 name vi2): keeps the
// configuration the app sets at initialisation; no ad request reads it here.
package dramerex;

public final class vi2 {
    public volatile Object configuration;

    public void a(Object configuration) {
        this.configuration = configuration;
    }
}
