// Stand-in for the Google Mobile Ads SDK's mediation adapter config (dramerex.AdRequestLoader):
// the network's name, its server parameters and the render timeout. No ad is loaded here.
package dramerex;

public class AdConfig {
    public String networkName;
    public Object serverParameters;
    public long renderTimeoutMillis;

    public Object serverParameters() {
        return serverParameters;
    }

    public long renderTimeoutMillis() {
        return renderTimeoutMillis;
    }
}
