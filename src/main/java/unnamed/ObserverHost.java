/*
 * Fragment base that keeps an insertion-ordered set of observers without duplicates for its
 * subclasses.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ObserverHost
extends Fragment {
    public final LinkedHashSet observers = new LinkedHashSet();
}
