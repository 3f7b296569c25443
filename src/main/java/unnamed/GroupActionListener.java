package unnamed;

import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;

/**
 * SplitPdfActivity's group actions (Function1 of a group index), by kind. 0: the group is deleted,
 * its row removed and the split button updated.
 */
public final class GroupActionListener implements kotlin.jvm.functions.Function1 {
    public final SplitPdfActivity activity;
    public final byte kind;

    public GroupActionListener(SplitPdfActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int position = ((Number) index).intValue();
        this.activity.groups.remove(position);
        this.activity.adapter.notifyItemRemoved(position);
        this.activity.updateSplitButton();
        return kotlin.Unit.INSTANCE;
    }
}
