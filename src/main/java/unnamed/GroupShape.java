package unnamed;

import java.util.ArrayList;

/** A group (container) of drawing objects: its child ShapeControls. */
public final class GroupShape extends ShapeControl {
    public final ArrayList<ShapeControl> children = new ArrayList<>();

    public GroupShape(long id) {
        super(id);
    }
}
