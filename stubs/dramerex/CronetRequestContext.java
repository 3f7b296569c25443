// Stand-in for the Google Mobile Ads SDK's Cronet request context (dramerex.cronetFetchJob passes
// it on). No ad request is sent in this build, so it carries nothing.
package dramerex;

public class CronetRequestContext {
}
