// Stand-in for the Google Mobile Ads SDK's banner result (R8 name gj): the ad with the container
// view built for it (unnamed.AdViewFactory). No ad loads here, so none is made.
package dramerex;

public final class gj {
    public final b71 ad;
    public final mj2 container;

    public gj(b71 ad, mj2 container) {
        this.ad = ad;
        this.container = container;
    }
}
