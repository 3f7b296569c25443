package unnamed;

import java.util.List;

/** The list interface AbstractRandomAccessList declares (no members of its own). */
public interface ListInterface extends List {
}
