/*
 * Serves three unrelated roles, chosen by which constructor runs and recorded in kind. In the
 * action role, value holds the default ActionDelegate and holder holds an ActionAccessor.
 * handleActions, checkCondition and handleActionWithUid all end in handleAction, which gives a
 * caller-side delegate the first chance before the default one. onViewClick instead hands the
 * actions to a posted task or a click listener. In the configuration role the fields only feed
 * toString. In the preference role, holder is a SessionState whose preferences keep a boolean
 * under the key in value, read lazily by isStoredFlag and written by setStoredFlag.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ActionHandler {
    /**
     * Set by the constructor used: 0 for action dispatch, 1 for the configuration text printed by
     * toString, 2 for a preference-backed boolean. The meaning of value, holder, flag, loaded and
     * storedValue depends on it.
     */
    public final byte kind;
    public final Object value;
    public final Object holder;
    public final boolean flag;
    /**
     * For kind 2, records whether storedValue has been read from preferences yet. For kind 1 it
     * holds the explicitNulls setting instead.
     */
    public boolean loaded;
    public boolean storedValue;

    /**
     * Bit 16 of flags discards str2, so dispatch takes the reason-only path. When the source is an
     * AttachableView, its own action handler is passed along and gets the first chance to handle
     * the action.
     */
    public static void handleActionWithUid(ActionHandler actionHandler, ActionSource actionSource, BindingScope bindingScope, ActionData actionData, String str, String str2, int flags) {
        if ((flags & 16) != 0) {
            str2 = null;
        }
        actionHandler.handleAction(actionSource, bindingScope, actionData, str, str2, actionSource instanceof AttachableView ? ((AttachableView) actionSource).getActionHandler() : null);
    }

    /**
     * Dispatches only when the action's condition evaluates to true in the scope; otherwise it
     * returns false without calling any delegate.
     */
    public boolean checkCondition(ActionSource actionSource, BindingScope bindingScope, ActionData actionData, String str, ActionDelegate actionDelegate) {
        if (!(Boolean) actionData.condition.evaluate(bindingScope)) {
            return false;
        }
        return handleAction(actionSource, bindingScope, actionData, str, null, actionDelegate);
    }

    /**
     * Runs each action that Utf8Utils2.filterActive keeps for the scope, in list order, and calls
     * actionCallback after each one. A null list does nothing. The value 48 includes bit 16, so
     * str2 is always dropped here.
     */
    public void handleActions(ActionSource actionSource, BindingScope bindingScope, List list, String str, Function1 actionCallback) {
        if (list != null) {
            Iterator it = Utf8Utils2.filterActive(list, bindingScope).iterator();
            while (it.hasNext()) {
                ActionData actionData = (ActionData) it.next();
                handleActionWithUid(this, actionSource, bindingScope, actionData, str, null, 48);
                if (actionCallback != null) {
                    actionCallback.invoke(actionData);
                }
            }
        }
    }

    /**
     * Posts a PendingActionsTask to the attachable view, so the actions run later from its queue
     * rather than inside this call.
     */
    public void bindClickListener(FocusTarget focusTarget, View view, List list, String str) {
        AttachableView attachableView = focusTarget.attachable;
        BindingScope bindingScope = focusTarget.scope;
        attachableView.post(new PendingActionsTask(list, bindingScope, str, this, attachableView, view));
    }

    /**
     * Looks through the active actions for the first one with a non-empty nested actions list. If
     * none exists, all active actions are posted with the reason "click". Otherwise only that
     * action's nested list is used to build a click target, which is fired at once.
     */
    public void onViewClick(FocusTarget focusTarget, View view, List list) {
        AttachableView attachableView = focusTarget.attachable;
        BindingScope bindingScope = focusTarget.scope;
        List visibleActions = Utf8Utils2.filterActive(list, bindingScope);
        Iterator it = visibleActions.iterator();
        ActionData actionData2 = null;
        while (it.hasNext()) {
            ActionData actionData = (ActionData) it.next();
            Collection list2 = actionData.actions;
            if (list2 != null && !list2.isEmpty()) {
                actionData2 = actionData;
                break;
            }
        }
        if (actionData2 == null) {
            bindClickListener(focusTarget, view, visibleActions, "click");
            return;
        }
        List list3 = actionData2.actions;
        if (list3 != null) {
            view.getContext();
            ClickTarget clickTarget = new ClickTarget(view, (byte) 3);
            // The DatabaseHolder callbacks carry this handler, the focus target and the nested
            // actions to the click target.
            clickTarget.callbacks = new DatabaseHolder(this, focusTarget, list3);
            attachableView.prepare();
            attachableView.schedule(new Utils2((byte) 15));
            ((ActionAccessor) this.holder).apply(actionData2, bindingScope);
            new CheckClickListener(clickTarget, (byte) 13).onClick(view);
        }
    }

    /**
     * Saves the preference with apply(), which writes in the background, and updates the cached
     * value so that isStoredFlag can return it.
     */
    public void setStoredFlag(boolean enabled) {
        SharedPreferences.Editor edit = ((SessionState) this.holder).getPreferences().edit();
        edit.putBoolean((String) this.value, enabled);
        edit.apply();
        this.storedValue = enabled;
    }

    /**
     * Reads the preference named by value once, using flag as the default, and serves the cached
     * result after that. For example, with no stored entry and flag true, it returns true.
     */
    public boolean isStoredFlag() {
        if (!this.loaded) {
            this.loaded = true;
            this.storedValue = ((SessionState) this.holder).getPreferences().getBoolean((String) this.value, this.flag);
        }
        return this.storedValue;
    }

    @Override
    public String toString() {
        // Only kind 1 has its own text. It lists flag, loaded, value, holder and storedValue under
        // configuration names, and writes the other settings as fixed false or null values.
        switch (kind) {
            case 1:
                return StringConcat.finish(new StringBuilder("JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=").append(flag)
                        .append(", isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=")
                        .append(loaded).append(", prettyPrintIndent='").append((String) value)
                        .append("', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='")
                        .append((String) holder).append("', allowSpecialFloatingPointValues=false, useAlternativeNames="), storedValue,
                        ", namingStrategy=null)");
            default:
                return super.toString();
        }
    }

    /**
     * The caller's delegate is tried first; the default delegate in value runs only when the
     * caller's is null or returns false. When the default delegate uses action uids and str2 is
     * non-null, both calls also pass str2. The result is true when the caller's delegate handled
     * the action, and otherwise whatever the default delegate returns.
     */
    public boolean handleAction(ActionSource actionSource, BindingScope bindingScope, ActionData actionData, String str, String str2, ActionDelegate actionDelegate) {
        ActionDelegate actionDelegate2 = (ActionDelegate) this.value;
        if (actionDelegate2.getUseActionUid() && str2 != null) {
            if (actionDelegate == null || !actionDelegate.handleActionWithReason(actionData, actionSource, bindingScope, str2, str)) {
                return ((ActionDelegate) this.value).handleActionWithReason(actionData, actionSource, bindingScope, str2, str);
            }
        } else if (actionDelegate == null || !actionDelegate.handleActionWithReason(actionData, actionSource, bindingScope, str)) {
            return actionDelegate2.handleActionWithReason(actionData, actionSource, bindingScope, str);
        }
        return true;
    }

    public ActionHandler(ActionDelegate actionDelegate, ActionAccessor actionAccessor, boolean flag, boolean loaded, boolean storedValue) {
        this.kind = (byte) 0;
        this.value = actionDelegate;
        this.holder = actionAccessor;
        this.flag = flag;
        this.loaded = loaded;
        this.storedValue = storedValue;
    }

    public ActionHandler(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean useAlternativeNames) {
        this.kind = (byte) 1;
        this.flag = ignoreUnknownKeys;
        this.loaded = explicitNulls;
        this.value = prettyPrintIndent;
        this.holder = classDiscriminator;
        this.storedValue = useAlternativeNames;
    }

    public ActionHandler(SessionState sessionState, String key, boolean defaultValue) {
        this.kind = (byte) 2;
        this.holder = sessionState;
        // key is kept in value and later used as the preference name. loaded starts false, so the
        // first isStoredFlag call reads the preferences.
        StringChecks.requireNonNull(key);
        this.value = key;
        this.flag = defaultValue;
    }
}
