// Stand-in for an ads SDK internal interface that SourceHolder3 and SuspendingAction (first
// commit) implement/extend; no member of it is called in the tree, and no ad is loaded here.
package unnamed;

public interface SdkComponent {
}
