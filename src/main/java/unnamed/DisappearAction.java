package unnamed;

/**
 * A sight action that runs when its view leaves the screen (an element's "disappear_actions"),
 * counted apart from the appear actions (ResolvedPayload).
 */
public interface DisappearAction extends UrlSource {
}
