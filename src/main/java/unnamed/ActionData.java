package unnamed;

import java.util.List;

/**
 * One action of the UI kit (a tap, a menu, a state change...) as the action binder reads it: the
 * condition it runs under and the items of the menu it opens instead, if any (AlbumEntry).
 */
public final class ActionData implements ConditionalItem {
    public final Animatable2 condition;
    public final List actions;

    public ActionData(Animatable2 condition, List actions) {
        this.condition = condition;
        this.actions = actions;
    }

    @Override
    public Animatable2 getCondition() {
        return this.condition;
    }

    /**
     * Whether other is the same action: its condition has the same value (this one evaluated in
     * scope, the other in otherScope) and it opens the same menu items.
     */
    public boolean matches(ActionData other, BindingScope scope, BindingScope otherScope) {
        if (other == null) {
            return false;
        }
        Object value = condition != null ? condition.evaluate(scope) : null;
        Object otherValue = other.condition != null ? other.condition.evaluate(otherScope) : null;
        return ArgChecks.areEqual(value, otherValue) && ArgChecks.areEqual(actions, other.actions);
    }

    /** A hash of the action's parts, in the form the kit's comparisons sum up. */
    public int computeHash() {
        return ActionData.class.hashCode() + (condition != null ? condition.hashCode() : 0)
                + (actions != null ? actions.hashCode() : 0);
    }
}
