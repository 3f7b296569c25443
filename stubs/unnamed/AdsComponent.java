// Stand-in for the Google Mobile Ads SDK's component type (dramerex.x80 is the one component);
// Companion is its companion object, touched before the component is read.
package unnamed;

public interface AdsComponent {
    Object Companion = new Object();
}
