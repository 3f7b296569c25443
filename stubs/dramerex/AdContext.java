// Stand-in for the Google Mobile Ads SDK's mediation request context (dramerex.AdRequestLoader):
// the request, the adapter, the shared request metadata and extras. No ad is loaded here.
package dramerex;

public class AdContext {
    public Object request;
    public Object adapter;
    public final Metadata requestMetadata = new Metadata();
    public Object extras;

    /** What the loader writes about the load before it starts. */
    public static final class Metadata {
        public String placement;
        public String auctionId;
        public int requestAttempt;
        public String networkName;
        public Object serverParameters;
    }
}
