package unnamed;

import java.util.List;

/**
 * The UI kit's tabs element. Only its tab items (children, ChildEntry each) are held so far; its
 * other properties and its builders' constructor come with the UI kit's element model. Not final:
 * the element model's interfaces are not written yet.
 */
public class ConfigHolder {
    public List children;
}
