package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A repeated field of a generated message. */
public interface MessageList extends List, RandomAccess {
}
