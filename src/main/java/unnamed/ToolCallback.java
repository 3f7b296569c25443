package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A tool tapped in a tools list (kind 7: the Tools tab): HomeTools.handleToolClick runs it on the
 * host activity.
 */
public final class ToolCallback implements Transform2 {
    public final Fragment host;
    public final byte kind;

    public ToolCallback(Fragment host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tool) {
        if (host.getActivity() != null) {
            HomeTools.handleToolClick(host.requireActivity(), ((ToolItem) tool).id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
