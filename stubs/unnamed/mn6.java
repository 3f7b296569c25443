// Stand-in for the bundled kotlinx copy's cancellable continuation (R8 name mn6), read by
// unnamed.ReactorTask kind 1: i(dispatcher, value) resumes it with the value without dispatching.
package unnamed;

public interface mn6 {
    void i(TimeValue dispatcher, Object value);
}
