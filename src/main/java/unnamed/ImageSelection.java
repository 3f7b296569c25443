package unnamed;

import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import kotlin.Unit;

/** The merged card's thumbnail is ready: show it in place of the file icon. */
public final class ImageSelection implements ResultProvider2 {
    public final ToolResultActivity activity;
    public final ToolArgs binding;

    public ImageSelection(ToolResultActivity activity, ToolArgs binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        ToolResultActivity.toggleImageViews(binding.ivMergedThumb, binding.ivMergedIcon, true);
        return Unit.INSTANCE;
    }
}
