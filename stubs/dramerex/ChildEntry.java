// Stand-in for a Google Mobile Ads SDK internal that dramerex.AdRequestLoader only passes on
// (ChildEntry). No ad is loaded here, so none of it is called.
package dramerex;

public class ChildEntry {
}
