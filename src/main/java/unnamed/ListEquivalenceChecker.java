package unnamed;

import java.util.ArrayList;

public interface ListEquivalenceChecker {

    /** Returns whether the two lists are equivalent. */
    public boolean areEquivalent(ArrayList local, ArrayList remote);
}
