package unnamed;

import org.json.JSONObject;

/**
 * An action the UI kit runs when a view is seen (ResolvedPayload) or leaves the screen: the
 * parts the visibility dispatcher and the host's action handler read.
 */
public interface UrlSource {
    /** The typed action to run, if any. */
    ActionValue getHeader();

    JSONObject getPayload();

    /** How many times the action may run; 0 means without limit. */
    Animatable2 getSecondary();

    /** The id the runs are counted under. */
    Animatable2 getPrimary();

    Animatable2 isEnabled();

    Animatable2 getUrl();

    /** The id of the variable scope the action runs in. */
    String getLabel();
}
