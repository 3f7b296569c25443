/*
 * Turns a template holder plus its JSON into a concrete action value by dispatching on the
 * holder's runtime type. Each branch gets the matching parser through getValue on a field of
 * templates. The branch then resolves the holder's template against the JSON, through the parser
 * instance or a static resolve, and wraps the result in the action class paired with that holder.
 * A few kinds read a single field directly instead of calling a resolver. A holder type not listed
 * ends at Unreachable.fail.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionResolver implements JsonDeserializer {
    /**
     * Supplies one parser accessor per action kind; every branch below reads from it.
     */
    public final ContentOwner templates;

    public ActionResolver(ContentOwner templates) {
        this.templates = templates;
    }

    @Override
    public Object deserialize(JsonContext2 context, JsonConvertible convertible, JSONObject jsonObject) throws JSONException {
        // Entry point for the JsonDeserializer interface. A convertible that is not a ValueHolder5
        // fails the cast with ClassCastException.
        return resolveAction(context, (ValueHolder5) convertible, jsonObject);
    }

    public ActionValue resolveAction(JsonContext2 context, ValueHolder5 action, JSONObject json) throws JSONException {
        if (action instanceof AnimatorHolder) {
            // The animator parser resolves the holder's template together with the JSON into a
            // WrapperBase, which is wrapped directly.
            WrapperBase result = ((AnimatorParser) this.templates.animatorParser.getValue()).resolve(context, ((AnimatorHolder) action).template, json);
            return new AnimatorAction(result);
        } else if (action instanceof AnimatorRefHolder) {
            this.templates.animatorRefParser.getValue();
            // The animator id is read as a plain string from the animator_id key through the
            // template's field, using the default check and logger, and is not parsed as an
            // expression.
            String animatorId = (String) Parsers.readField(((AnimatorRefHolder) action).template.animatorIdField, json, "animator_id", JsonNullable.DEFAULT_CHECK, JsonNullable.DEFAULT_LOGGER);
            return new AnimatorRefAction(new AnimatorRefValue(animatorId));
        } else if (action instanceof AppearanceTransitionHolder) {
            AppearanceTransitionValue result = ((AppearanceTransitionParser) this.templates.appearanceTransitionParser.getValue()).resolve(context, ((AppearanceTransitionHolder) action).template, json);
            return new AppearanceTransitionAction(result);
        } else if (action instanceof AppearanceSpecHolder) {
            this.templates.appearanceSpecParser.getValue();
            // This kind goes through a static resolve on AppearanceSpecParser instead of the
            // fetched instance; the bounds spec, bounds option, appearance step and analytics
            // event branches follow the same shape.
            AppearanceSpecValue result = AppearanceSpecParser.resolve(context, ((AppearanceSpecHolder) action).template, json);
            return new AppearanceSpecAction(result);
        } else if (action instanceof AppearanceSetHolder) {
            AppearanceSetValue result = ((AppearanceSetParser) this.templates.appearanceSetParser.getValue()).resolve(context, ((AppearanceSetHolder) action).template, json);
            return new AppearanceSetAction(result);
        } else if (action instanceof ExpressionHolder) {
            this.templates.expressionParser.getValue();
            // The expression kind reads neither the template nor the JSON; it always yields a
            // fresh ExpressionValue.
            return new ExpressionAction(new ExpressionValue());
        } else if (action instanceof ChangeBoundsHolder) {
            ChangeBoundsValue result = ((ChangeBoundsParser) this.templates.changeBoundsParser.getValue()).resolve(context, ((ChangeBoundsHolder) action).template, json);
            return new ChangeBoundsAction(result);
        } else if (action instanceof ChangeBoundsSpecHolder) {
            ChangeBoundsSpecValue result = ((ChangeBoundsSpecParser) this.templates.changeBoundsSpecParser.getValue()).resolve(context, ((ChangeBoundsSpecHolder) action).template, json);
            return new ChangeBoundsSpecAction(result);
        } else if (action instanceof ChangeBoundsSetHolder) {
            ChangeBoundsSetValue result = ((ChangeBoundsSetParser) this.templates.changeBoundsSetParser.getValue()).resolve(context, ((ChangeBoundsSetHolder) action).template, json);
            return new ChangeBoundsSetAction(result);
        } else if (action instanceof ElementRefHolder) {
            this.templates.elementRefParser.getValue();
            // element_id is read as a string expression. requireNonNull makes a missing value fail
            // here with NullPointerException instead of producing an action with no element.
            Animatable2 elementId = Parsers.readExpression(context, ((ElementRefHolder) action).template.elementIdField, json, "element_id", ColorKeys.STRING);
            return new ElementRefAction(new ElementRefValue(Objects.requireNonNull(elementId)));
        } else if (action instanceof IdRefHolder) {
            this.templates.idRefParser.getValue();
            // Same shape as the element branch but with the id key; a null result also throws
            // NullPointerException.
            Animatable2 id = Parsers.readExpression(context, ((IdRefHolder) action).template.idField, json, "id", ColorKeys.STRING);
            return new IdRefAction(new IdRefValue(Objects.requireNonNull(id)));
        } else if (action instanceof BoundsSpecHolder) {
            this.templates.boundsSpecParser.getValue();
            BoundsSpecValue result = BoundsSpecParser.resolve(context, ((BoundsSpecHolder) action).template, json);
            return new BoundsSpecAction(result);
        } else if (action instanceof BoundsRuleHolder) {
            BoundsRuleValue result = ((BoundsRuleParser) this.templates.boundsRuleParser.getValue()).resolve(context, ((BoundsRuleHolder) action).template, json);
            return new BoundsRuleAction(result);
        } else if (action instanceof BoundsOptionHolder) {
            this.templates.boundsOptionParser.getValue();
            BoundsOptionValue result = BoundsOptionParser.resolve(context, ((BoundsOptionHolder) action).template, json);
            return new BoundsOptionAction(result);
        } else if (action instanceof BoundsChoiceHolder) {
            BoundsChoiceValue result = ((BoundsChoiceParser) this.templates.boundsChoiceParser.getValue()).resolve(context, ((BoundsChoiceHolder) action).template, json);
            return new BoundsChoiceAction(result);
        } else if (action instanceof ChangeHolder) {
            ChangeValue result = ((ChangeParser) this.templates.changeParser.getValue()).resolve(context, ((ChangeHolder) action).template, json);
            return new ChangeAction(result);
        } else if (action instanceof ChangeListHolder) {
            this.templates.changeListParser.getValue();
            // The change list kind is built by IdMultipleParser.parse, not by a resolve method,
            // and returns an IdMultipleResult.
            IdMultipleResult result = IdMultipleParser.parse(context, ((ChangeListHolder) action).template, json);
            return new ChangeListAction(result);
        } else if (action instanceof ChangeOptionHolder) {
            ChangeOptionValue result = ((ChangeOptionParser) this.templates.changeOptionParser.getValue()).resolve(context, ((ChangeOptionHolder) action).template, json);
            return new ChangeOptionAction(result);
        } else if (action instanceof AppearanceStepHolder) {
            this.templates.appearanceStepParser.getValue();
            AppearanceStepValue result = AppearanceStepParser.resolve(context, ((AppearanceStepHolder) action).template, json);
            return new AppearanceStepAction(result);
        } else if (action instanceof AnalyticsEventHolder) {
            this.templates.analyticsEventParser.getValue();
            AnalyticsEvent result = AnalyticsEventParser.resolve(context, ((AnalyticsEventHolder) action).template, json);
            return new AnalyticsEventAction(result);
        } else {
            // Reached by any holder type that matches none of the checks above; the null return
            // follows the fail call.
            Unreachable.fail();
            return null;
        }
    }
}
