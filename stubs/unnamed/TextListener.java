// Stand-in for a Google Mobile Ads SDK internal: the ad event callback role of TextSink (as the
// SDK's AdEventCallback). Every event of the SDK's callback has a default that does nothing, and
// no ad is loaded here, so the role declares nothing.
package unnamed;

public interface TextListener {
}
