package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small bindings merged by kind. Kind 0 (bind): an included on/off switch row, read as a whole
 * (its checked state is the root's selected state). Kind 1: an onboarding page (art, body,
 * title). Kind 2: a scanned photo thumbnail (remove button, image, frame). The children keep the
 * names each caller reads them by.
 */
public final class SpotLightLayoutBinding implements ViewBinding {
    public final byte kind;
    public final ViewGroup root;
    public final View third;
    public final View ivRemove;
    public final View first;
    public final View ivThumb;
    public final View fourth;
    public final View thumbFrame;

    public SpotLightLayoutBinding(ViewGroup root, View a, View b, View c, byte kind) {
        this.kind = kind;
        this.root = root;
        this.third = a;
        this.ivRemove = a;
        this.first = b;
        this.ivThumb = b;
        this.fourth = c;
        this.thumbFrame = c;
    }

    public static SpotLightLayoutBinding bind(View view) {
        return new SpotLightLayoutBinding((ViewGroup) view, null, null, null, (byte) 0);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
