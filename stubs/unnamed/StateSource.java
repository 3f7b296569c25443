// Stand-in for an unplaced library internal: a source whose state is published as a flow
// (StateSourceHolder.getSource). It hands on to nothing.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    Flow getState();
}
