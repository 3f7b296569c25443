// Stand-in for the bundled kotlinx copy's cancellable continuation (R8 name ie0), as
// unnamed.ReactorTask kind 5 calls it: C(target) resumes it for the given target.
package unnamed;

public interface ie0 {
    void C(DispatchTarget target);
}
