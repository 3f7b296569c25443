package unnamed;

import java.util.HashMap;

/**
 * The UI kit's parsed templates by name, kept across parses.
 */
public final class TemplateStore {
    public final HashMap templates = new HashMap();
}
