package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small three-view bindings merged by kind: a root and two child views. Each caller reads the
 * children under its own names:
 * 0 recently-added header (row, count text), 1 slide thumbnail (image, number text),
 * 2 signature template (image, remove button), 3 the editor's insert panel (sign button,
 * insert button), 4 the camera's thumbnail stack (badge, image).
 */
public final class SlideThumbBinding implements ViewBinding {
    public final byte kind;
    public final ViewGroup root;
    public final View rootView;
    public final View insertPanel;
    public final View image;
    public final View remove;
    public final View textView;
    public final View signButton;
    public final View insertButton;
    public final View countBadge;
    public final View thumbImage;

    public SlideThumbBinding(ViewGroup root, View first, View second, byte kind) {
        this.kind = kind;
        this.root = root;
        this.rootView = root;
        this.insertPanel = root;
        this.image = first;
        this.signButton = first;
        this.remove = second;
        this.textView = second;
        this.insertButton = second;
        this.countBadge = first;
        this.thumbImage = second;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
