// Stand-in for the Google Mobile Ads SDK's Cronet request (dramerex.cronetFetchJob runs one). No
// ad request is sent in this build, so it carries nothing.
package dramerex;

public class CronetRequest {
}
