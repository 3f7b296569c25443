package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The path to a state of the UI kit's state containers: the top-level state id, then each
 * (container id, state id) pair below it, as in "0/menu/open/list/expanded".
 */
public final class StateItem {
    public final long topLevelStateId;
    /** Pair2(container id, state id) entries, outermost first. */
    public final List segments;

    public StateItem(long topLevelStateId) {
        this(topLevelStateId, Collections.emptyList());
    }

    public StateItem(long topLevelStateId, List segments) {
        this.topLevelStateId = topLevelStateId;
        this.segments = segments;
    }

    /** The tags of the elements on the way to this state (state id first); only set by the 3-argument form. */
    public List idPath;

    /** The path with its element tags (DispatchingLambda2 case 5 builds it for a top-level element). */
    public StateItem(long topLevelStateId, List segments, List idPath) {
        this(topLevelStateId, segments);
        this.idPath = idPath;
    }

    /** The path one level deeper: the given container in the given state. */
    public StateItem append(String divId, String stateId) {
        List next = new ArrayList(segments.size() + 1);
        next.addAll(segments);
        next.add(new Pair2(divId, stateId));
        return new StateItem(topLevelStateId, next);
    }

    /** The path one level up (the last container dropped); a top-level path is its own parent. */
    public StateItem parentState() {
        if (segments.isEmpty()) {
            return this;
        }
        return new StateItem(topLevelStateId, new ArrayList(segments.subList(0, segments.size() - 1)));
    }

    public String fullPath() {
        StringBuilder sb = new StringBuilder().append(topLevelStateId);
        for (Object o : segments) {
            Pair2 pair = (Pair2) o;
            sb.append('/').append(pair.first).append('/').append(pair.second);
        }
        return sb.toString();
    }

    public String getPath() {
        return fullPath();
    }

    @Override
    public String toString() {
        return fullPath();
    }
}
