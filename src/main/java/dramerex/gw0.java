package dramerex;

/**
 * The ad SDK's network request sender. Requests to the ad servers are not made, so a send is
 * dropped.
 */
public class gw0 {
    public void a(String url, Object requestContext, boolean post, String contentType, byte[] payload) {
    }
}
