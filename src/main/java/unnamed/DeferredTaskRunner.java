/*
 * Runs blocks at once when isInitialized is true and otherwise stores them in pendingActions. It
 * also describes a remote-config value together with the source it came from.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredTaskRunner {
    public static final DeferredTaskRunner INSTANCE = new DeferredTaskRunner();

    public static boolean isInitialized = false;

    // Keeps references to tasks that were scheduled before full initialization
    public static final ArrayList pendingActions = new ArrayList();
    public static final ArrayList deferredActions = new ArrayList();

    /**
     * A source byte of 1 maps to 'default', 2 to 'remote', and anything else to 'none'. The label
     * is placed between the ' (' and ')' pieces, after the key and the value string.
     */
    public static String describeHomeToolsConfig() {
        RemoteValue rv = RemoteConfig.getInstance().getValue(
                "docread_home_top_tools_display"
        );

        String sourceLabel;
        byte src = rv.source;

        switch (src) {
            case 1: sourceLabel = "default"; break;
            case 2: sourceLabel = "remote"; break;
            default: sourceLabel = "none"; break;
        }

        return MessageFormats.format(
                "docread_home_top_tools_display=", rv.asString(),
                " (", sourceLabel,
                ")"
        );
    }

    /**
     * A null block throws before it can be queued. This method never drains pendingActions, so a
     * queued block runs only if other code processes the list.
     */
    public static void runOrQueue(ResultProvider2 block) {
        block.getClass();

        if (isInitialized) {
            block.invoke();
        } else {
            pendingActions.add(block);
        }
    }
}
