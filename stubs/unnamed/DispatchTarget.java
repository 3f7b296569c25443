// Stand-in for the value unnamed.ReactorTask kind 5 resumes a continuation (ie0) with; nothing is
// read from it.
package unnamed;

public interface DispatchTarget {
}
