package unnamed;

import java.util.List;

/**
 * Exposes a list of items that is read and replaced as a whole.
 */
public interface HasItems {
    List getItems();

    void setItems(List list);
}
