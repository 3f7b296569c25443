// Stand-in for a Google Mobile Ads SDK ad unit that dramerex.AdRequestLoader only passes on.
// No ad is loaded here, so none of it is called.
package unnamed;

public class AdUnit {
}
