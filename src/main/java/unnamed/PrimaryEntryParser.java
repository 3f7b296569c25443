/*
 * Turns a set template and its JSON data into ChangeSetData by resolving the "items" list with the
 * owner's change-transition template resolver and parser.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Resolves a transition set template against its data (ContentOwner.primaryEntryParser). */
public final class PrimaryEntryParser {
    public final ContentOwner owner;

    public PrimaryEntryParser(ContentOwner owner) {
        this.owner = owner;
    }

    public final ChangeSetData resolve(JsonContext2 context, SetData template, JSONObject data) throws JSONException {
        // The resolver and parser are read from the owner at each call, not captured when the
        // parser is built.
        return new ChangeSetData(ReaderUtils.optList2(context, template.items, data, "items",
                this.owner.changeTransitionTemplateResolver, this.owner.changeTransitionParser));
    }
}
