package unnamed;

import org.json.JSONObject;

/**
 * Resolves a count template against a card's JSON (ContentOwner.templateResolver). No count
 * template kind is built in this build, so none can be resolved: the template's type is reported
 * as an invalid "type" value, as an unknown one is.
 */
public final class DelayTemplateResolver {
    public RepeatCount resolve(JsonContext2 context, DelayTemplate template, JSONObject json) {
        throw JsonErrors.invalidValue(json, "type", template);
    }
}
