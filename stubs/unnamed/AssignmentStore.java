// Stand-in for Firebase Remote Config's personalization state: where the analytics logger comes
// from (none here) and the last choice logged per arm key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AssignmentStore {
    public final ValueProvider loggerProvider;
    public final Map loggedChoices = new HashMap();

    public AssignmentStore(ValueProvider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
