package unnamed;

import java.util.List;

/** Accepts or rejects a list read for a UI-kit property (for example, that it is not empty). */
public interface ValueCheck {
    boolean isValid(List list);
}
