// Stand-in for Firebase Remote Config's personalization listener (DispatchTask run kind 3 logs
// an arm's assignment through it); the remote config stand-in never calls it.
package unnamed;

public final class PersonalizationLogger {
    public final AssignmentStore store;

    public PersonalizationLogger(AssignmentStore store) {
        this.store = store;
    }
}
