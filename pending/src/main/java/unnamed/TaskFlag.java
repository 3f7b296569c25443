/*
 * Serves as one adapter class for many unrelated roles, where the role is chosen by the
 * constructor and by whichever interface or method a caller uses. Every role reads its
 * collaborator from the untyped delegate field and casts it to the expected type, so calling a
 * method whose role does not match the delegate throws ClassCastException. The boolean flag
 * changes meaning per role: first-item marker, enable switch, re-entrancy guard, byte-order switch
 * or fallback answer. A few static helpers map accessibility modes and action types onto Android
 * view and node settings without touching instance state.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.ViewUtils;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Collections;

public class TaskFlag implements ViewUtils.OnApplyWindowInsetsListener, IndexConsumer, MenuPresenter.Callback, BiAction {

    /**
     * Meaning depends on the role: in appendIndex it marks that no item has been written yet, in
     * onCloseMenu and dispatch it is a re-entrancy guard, in the read methods it selects
     * little-endian order, and in logBillingEvent it means initialization failed.
     */
    public boolean flag;
    /**
     * Collaborator for the active role: a StringBuilder, Handler, RandomAccessFile, DataSink,
     * BottomSheetBehavior, menu holder, request holder, accessibility checker or billing listener,
     * depending on which methods are used.
     */
    public Object delegate;


    public TaskFlag() {
    }

    /**
     * Goes through the (Object, byte) constructor, which leaves flag false, and then sets flag
     * explicitly.
     */
    public TaskFlag(Identity identity, boolean flag) {
        this(identity, (byte) 0);
        this.flag = flag;
    }


    /**
     * Code 5 builds a dispatcher whose delegate is a Handler on the main looper, for dispatch; any
     * other code sets flag and uses a one-element list holding null.
     */
    public TaskFlag(byte b) {
        switch (b) {
            case 5:
                delegate = new Handler(Looper.getMainLooper(), new MainThreadCallback((byte) 1));
                break;
            default:
                flag = true;
                delegate = Collections.singletonList(null);
                break;
        }
    }

    /**
     * Starting with flag true lets appendIndex skip the separator before the first number.
     */
    public TaskFlag(Object obj) {
        delegate = obj;
        flag = true;
    }

    public TaskFlag(Object obj, boolean flag) {
        this.delegate = obj;
        this.flag = flag;
    }

    /**
     * The byte only selects this overload; flag stays false.
     */
    public TaskFlag(Object obj, byte b) {
        this.delegate = obj;
    }

    /**
     * Applies an accessibility mode to a child view by its enum ordinal, then records the mode in
     * the parent's accessibilityModes map. The map is updated for every ordinal, including any
     * outside 0 to 2 that leave the view untouched.
     */
    public static void applyAccessibilityMode(View child, AccessibilityMode mode, AttachableView parent, boolean isDecorative) {
        switch (mode.ordinal()) {
            // Ordinal 1 marks the view important (1). Decorative views are also made
            // non-clickable, non-long-clickable and non-focusable. Other views become focusable
            // unless they are FocusExemptView.
            case 1:
                child.setImportantForAccessibility(1);
                if (isDecorative) {
                    child.setClickable(false);
                    child.setLongClickable(false);
                    child.setFocusable(false);
                    break;
                } else {
                    child.setFocusable(!(child instanceof FocusExemptView));
                    break;
                }
            // Ordinal 2 uses 4, which hides the view and its descendants from accessibility. The
            // view loses keyboard focus, but a TouchFocusableView keeps focus in touch mode.
            case 2:
                child.setImportantForAccessibility(4);
                child.setFocusable(false);
                if (child instanceof TouchFocusableView) {
                    ((TouchFocusableView) child).setFocusableInTouchMode(true);
                    break;
                }
                break;
            // Ordinal 0 restores automatic importance (0) and the default focusability rule.
            case 0:
                child.setImportantForAccessibility(0);
                child.setFocusable(!(child instanceof FocusExemptView));
                break;
        }
        parent.accessibilityModes.put(child, mode);
    }

    /**
     * Converts actionType through EnumOrdinals and picks a widget class name to report on the
     * node. Ordinals 0 and 5 report an empty class name. An ordinal outside 0 to 12 calls
     * Unreachable.fail and returns before touching the node.
     */
    public static void setAccessibilityClassName(int actionType, AccessibilityNodeWrapper nodeInfo) {
        String className;
        switch (EnumOrdinals.ordinalOf(actionType)) {
            case 1:
                className = "android.widget.Button";
                break;
            case 2:
                className = "android.widget.EditText";
                break;
            case 3:
            case 10:
                className = "android.widget.TextView";
                break;
            case 4:
                className = "android.widget.ImageView";
                break;
            case 6:
                className = "android.widget.SeekBar";
                break;
            case 7:
                className = "android.widget.Spinner";
                break;
            case 8:
                className = "android.widget.TabWidget";
                break;
            case 9:
                className = "androidx.viewpager.widget.ViewPager";
                break;
            case 11:
                className = "android.widget.RadioButton";
                break;
            case 12:
                className = "android.widget.CheckBox";
                break;
            case 0:
            case 5:
                className = "";
                break;
            default:
                Unreachable.fail();
                return;
        }
        nodeInfo.setClassName(className);
        // The heading check compares the raw actionType, not the converted ordinal.
        if (4 == actionType) {
            // AccessibilityNodeInfo.setHeading exists only from API 28, so older releases set a
            // boolean property on the wrapper instead.
            if (Build.VERSION.SDK_INT >= 28) {
                nodeInfo.info.setHeading(true);
            } else {
                nodeInfo.setBooleanProperty(2, true);
            }
        }
    }

    /**
     * A container or list component counts as relevant only when it has a click action or at least
     * one non-empty action collection. Any other component type is always relevant. Relevant
     * components get DEFAULT and the rest get EXCLUDE, so an action-less container is hidden from
     * accessibility.
     */
    public static AccessibilityMode resolveAccessibilityMode(ComponentActions c) {
        boolean isRelevant;
        if (c instanceof ContainerComponent) {
            ContainerComponent div = (ContainerComponent) c;
            isRelevant = div.clickAction != null
                    || (div.actionList != null && !((Collection<?>) div.actionList).isEmpty())
                    || (div.actions != null && !((Collection<?>) div.actions).isEmpty())
                    || (div.extraActions != null && !((Collection<?>) div.extraActions).isEmpty());
        } else if (c instanceof ListComponent) {
            ListComponent div2 = (ListComponent) c;
            isRelevant = div2.clickAction != null
                    || (div2.actionList != null && !((Collection<?>) div2.actionList).isEmpty())
                    || (div2.actions != null && !((Collection<?>) div2.actions).isEmpty())
                    || (div2.extraActions != null && !((Collection<?>) div2.extraActions).isEmpty());
        } else {
            isRelevant = true;
        }
        return isRelevant ? AccessibilityMode.DEFAULT : AccessibilityMode.EXCLUDE;
    }

    @Override
    public void appendIndex(IndexTarget output, int i) {
        // Appends comma-separated numbers. Starting with flag true, calls with 3, 5 and 8 produce
        // "3, 5, 8", because the separator is written only after the first item clears the flag.
        StringBuilder builder = (StringBuilder) delegate;
        if (flag) {
            flag = false;
        } else {
            builder.append(", ");
        }
        builder.append(i);
    }

    @Override
    public void accept(Object obj, Object completer) {
        ClientApi client = (ClientApi) obj;
        TaskCompletionSource taskCompleter = (TaskCompletionSource) completer;
        // When flag is false the call does nothing and the completer is never touched.
        if (flag) {
            LocationSettingsCallback locationSettingsCallback = new LocationSettingsCallback(taskCompleter);
            try {
                // A cast failure here, or any RuntimeException thrown by submit, is routed into
                // the task as its exception instead of propagating. A null key submits nothing.
                IdentityKey k = (IdentityKey) ((RequestHolder) delegate).key;
                if (k != null) {
                    client.submit(k, locationSettingsCallback);
                }
            } catch (RuntimeException e) {
                taskCompleter.setException(e);
            }
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean z) {
        MenuCallbackHolder holder = (MenuCallbackHolder) delegate;
        // Guards against re-entry: while the outer call holds flag, a nested onCloseMenu returns
        // at once, so dismissal and the panel-closed notification run once per outer close.
        if (flag) {
            return;
        }
        flag = true;
        holder.decor.toolbar.dismissPopupMenus();
        holder.windowCallback.onPanelClosed(108, menu);
        flag = false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        int marginsChanged;
        WindowInsetsCompat windowInsets = insets;
        Insets initialPadding = windowInsets.getInsets(7);
        Insets initialMargin = windowInsets.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) delegate;
        LibraryInternals.sheetSet(behavior, "insetTop", initialPadding.top);
        boolean isRtl = ErrorReporter2.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (LibraryInternals.sheetFlag(behavior, "paddingBottomSystemWindowInsets")) {
            // Bottom padding becomes the value returned while recording the system-window bottom
            // inset, plus the view's relative bottom padding.
            bottomPadding = LibraryInternals.sheetSet(behavior, "insetBottom", insets.getSystemWindowInsetBottom()) + relativePadding.bottom;
        }
        if (LibraryInternals.sheetFlag(behavior, "paddingLeftSystemWindowInsets")) {
            // Relative start and end are mapped to physical sides. In LTR with start 16 and a left
            // inset of 24, the left padding is 40; in RTL, the end padding is used instead.
            leftPadding = (isRtl ? relativePadding.end : relativePadding.start) + initialPadding.left;
        }
        if (LibraryInternals.sheetFlag(behavior, "paddingRightSystemWindowInsets")) {
            rightPadding = (isRtl ? relativePadding.start : relativePadding.end) + initialPadding.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Each margin is written only when it differs from the inset. marginsChanged then triggers
        // a single setLayoutParams call, and only when something actually changed, which avoids an
        // extra layout request.
        if (LibraryInternals.sheetFlag(behavior, "marginLeftSystemWindowInsets") && layoutParams.leftMargin != initialPadding.left) {
            layoutParams.leftMargin = initialPadding.left;
            marginsChanged = 1;
        } else {
            marginsChanged = 0;
        }
        if (LibraryInternals.sheetFlag(behavior, "marginRightSystemWindowInsets") && layoutParams.rightMargin != initialPadding.right) {
            layoutParams.rightMargin = initialPadding.right;
            marginsChanged = 1;
        }
        if (LibraryInternals.sheetFlag(behavior, "marginTopSystemWindowInsets") && layoutParams.topMargin != initialPadding.top) {
            layoutParams.topMargin = initialPadding.top;
            marginsChanged = 1;
        }
        if (marginsChanged != 0) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        // flag here means the gesture inset is tracked: its bottom is stored, and the peek height
        // is recomputed even when bottom padding is not inset-driven.
        if (flag) {
            LibraryInternals.sheetSet(behavior, "gestureInsetBottom", initialMargin.bottom);
        }
        if (LibraryInternals.sheetFlag(behavior, "paddingBottomSystemWindowInsets") || flag) {
            LibraryInternals.updatePeekHeight(behavior, false);
        }
        return insets;
    }

    /**
     * Installs an accessibility delegate on the child only when the checker reports accessibility
     * enabled for the child's context. The forced mode's ordinal is mapped to a class-name code,
     * with 1 as the default, and the code is handed to a ClassNameCallback.
     */
    public void applyAccessibilityDelegate(View child, ComponentActions component, AccessibilityType accessibilityForceMode, BindingScope expressionResolver) {
        AccessibilityChecker accessibilityModeEnabledChecker = (AccessibilityChecker) delegate;
        Context context = child.getContext();
        if (accessibilityModeEnabledChecker.isEnabled(context)) {
            ViewAccessibilityDelegate old = TagStore.getDelegate(child);
            int setClassName = 1;
            switch (accessibilityForceMode.ordinal()) {
                case 0:
                    break;
                case 1:
                    setClassName = 2;
                    break;
                case 2:
                    setClassName = 5;
                    break;
                case 3:
                    setClassName = 11;
                    break;
                case 4:
                    setClassName = 3;
                    break;
                case 5:
                    setClassName = 4;
                    break;
                case 6:
                    setClassName = 9;
                    break;
                case 7:
                    setClassName = 6;
                    break;
                case 8:
                    setClassName = 8;
                    break;
                case 9:
                    setClassName = 13;
                    break;
                case 10:
                    setClassName = 12;
                    break;
                // Ordinal 11 infers the code from the component type. An evaluated mode of EXCLUDE
                // keeps the default code 1. Otherwise the first matching instanceof check wins, so
                // this order decides, for example, that an input is never treated as a container.
                case 11: {
                    AccessibilityData ad = component.getAccessibility();
                    Expression modeExpression;
                    AccessibilityMode mode;
                    if (ad != null && (modeExpression = ad.modeExpression) != null) {
                        mode = (AccessibilityMode) modeExpression.evaluate(expressionResolver);
                    } else {
                        mode = null;
                    }
                    if (mode != AccessibilityMode.EXCLUDE) {
                        if (component instanceof InputComponent) {
                            setClassName = 3;
                            break;
                        } else {
                            if (component instanceof TextComponent) {
                                setClassName = 11;
                                break;
                            } else {
                                if (component instanceof ConfigHolder) {
                                    setClassName = 9;
                                    break;
                                } else {
                                    if (component instanceof SelectComponent) {
                                        setClassName = 8;
                                        break;
                                    } else {
                                        if (component instanceof SliderComponent) {
                                            setClassName = 7;
                                            break;
                                        } else {
                                            if (component instanceof ContainerComponent) {
                                                ContainerComponent div = (ContainerComponent) component;
                                                // Clickable when an action is set or any listed action is enabled.
                                                boolean clickable = div.clickAction != null;
                                                if (!clickable && div.action != null && div.action.enabled != null) {
                                                    clickable = (Boolean) div.action.enabled.evaluate(expressionResolver);
                                                }
                                                if (!clickable && div.actions != null) {
                                                    for (Object item : div.actions) {
                                                        if ((Boolean) ((ActionItem) item).enabled.evaluate(expressionResolver)) {
                                                            clickable = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (!clickable && div.extraActions != null) {
                                                    for (Object item : div.extraActions) {
                                                        if ((Boolean) ((ActionItem) item).enabled.evaluate(expressionResolver)) {
                                                            clickable = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // A container with no click action and no enabled
                                                // action gets no code here and falls through to the
                                                // description, radio and checkbox checks below.
                                                if (clickable) {
                                                    setClassName = 5;
                                                    break;
                                                }
                                            }
                                            if (component instanceof DescribedComponent) {
                                                AccessibilityData data = ((DescribedComponent) component).accessibility;
                                                // A component with a non-null accessibility
                                                // description gets code 10 when no earlier check
                                                // matched.
                                                if ((data != null ? data.description : null) != null) {
                                                    setClassName = 10;
                                                    break;
                                                }
                                            }
                                            if (component instanceof RadioButton) {
                                                setClassName = 12;
                                                break;
                                            } else {
                                                if (component instanceof CheckBox) {
                                                    setClassName = 13;
                                                    break;
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                default:
                    Unreachable.fail();
                    return;
            }
            // For code 6 on a RecyclerLayout, any existing delegate is replaced by a
            // SiblingHidingDelegate.
            if (setClassName == 6 && (child instanceof RecyclerLayout)) {
                old = new SiblingHidingDelegate((RecyclerLayout) child);
            } else if (old instanceof DelegatingAccessibilityDelegate) {
                ((DelegatingAccessibilityDelegate) old).classNameCallback = new ClassNameCallback(this, setClassName, (byte) 0);
            } else {
                old = new DelegatingAccessibilityDelegate(old, new ClassNameCallback(this, setClassName, (byte) 1), null, 4);
            }
            TagStore.setDelegate(child, old);
        }
    }

    public boolean isEnabled() {
        return flag;
    }

    // Returns whether the first strong directional character among the first count ones is right-to-left.
    public boolean isRtl(CharSequence sequence, int count) {
        // Arguments are valid only when count is between 0 and the sequence length. Otherwise
        // invalidArguments is reported and false is returned.
        if (sequence != null && count >= 0 && sequence.length() - count >= 0) {
            // With no delegate, the scan is skipped and the flag gives the answer.
            if (delegate == null) {
                return isEnabled();
            }
            // State 2 means undecided, 0 means right-to-left and 1 means left-to-right. The loop
            // stops at the first character that sets 0 or 1.
            int state = 2;
            for (int index = 0; index < count && state == 2; index++) {
                byte directionality = Character.getDirectionality(sequence.charAt(index));
                // Java directionality 0 is a strong left-to-right character, 1 and 2 are the
                // right-to-left classes, 14 and 15 are left-to-right embedding and override, and
                // 16 and 17 are right-to-left embedding and override. For "abc" the first
                // character gives state 1, so the result is false.
                if (directionality != 0) {
                    if (directionality == 1 || directionality == 2) {
                        state = 0;
                    } else {
                        switch (directionality) {
                            case 14:
                            case 15:
                                state = 1;
                                break;
                            case 16:
                            case 17:
                                state = 0;
                                break;
                            default:
                                state = 2;
                                break;
                        }
                    }
                } else {
                    state = 1;
                }
            }
            if (state == 0) {
                return true;
            }
            if (state == 1) {
                return false;
            }
            // Only weak or neutral characters were seen, such as digits or spaces, so the flag
            // decides.
            return isEnabled();
        }
        SharedCallback.invalidArguments();
        return false;
    }

    public void disable() {
        flag = false;
    }

    /**
     * Widens the byte to long and writes it through the sink's writeLong.
     */
    public void writeByte(byte value) {
        ((DataSink) delegate).writeLong(value);
    }

    public void writeChar(char value) {
        ((DataSink) delegate).writeChar(value);
    }

    /**
     * Widens the int to long and writes it through writeLong.
     */
    public void writeInt(int value) {
        ((DataSink) delegate).writeLong(value);
    }

    public void writeLongValue(long value) {
        ((DataSink) delegate).writeLong(value);
    }

    /**
     * Widens the short to long and writes it through writeLong.
     */
    public void writeShort(short value) {
        ((DataSink) delegate).writeLong(value);
    }

    public void writeString(String str) {
        ((DataSink) delegate).writeString(str);
    }

    // Runs the task right away unless one is already running or posting is forced.
    public synchronized void dispatch(PendingTask runnable, boolean z) {
        // Outside any running task, and when not forced, the task runs inline on the caller's
        // thread. A dispatch made from inside execute sees flag set and is posted as message 1 to
        // the Handler delegate, so nested tasks run afterwards instead of recursing.
        if (!flag && !z) {
            flag = true;
            runnable.execute();
            flag = false;
        } else {
            ((Handler) delegate).obtainMessage(1, runnable).sendToTarget();
        }
    }

    public void onStart() {
    }

    // flag selects little-endian byte order.
    public int readUnsignedShort() throws IOException {
        // Reads two bytes. For bytes 0x12 then 0x34, little-endian (flag true) gives 0x3412 and
        // big-endian gives 0x1234. If either byte hits end of file, the condition is reported and
        // 0 is returned.
        RandomAccessFile stream = (RandomAccessFile) delegate;
        int low = stream.read();
        if (low >= 0) {
            int high = stream.read();
            if (high >= 0) {
                if (flag) {
                    return (high << 8) | low;
                }
                return (low << 8) | high;
            }
            Logger2.reportEndOfFile();
            return 0;
        }
        Logger2.reportEndOfFile();
        return 0;
    }

    public long readUnsignedInt() throws IOException {
        // Combines two unsigned shorts in stream order. Shorts 0x0001 then 0x0002 give 0x00020001
        // when little-endian and 0x00010002 when big-endian. The long result keeps values above
        // 0x7FFFFFFF positive.
        long low = readUnsignedShort();
        long high = readUnsignedShort();
        if (flag) {
            high <<= 16;
        } else {
            low <<= 16;
        }
        return low | high;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Reports the submenu as opened to the window callback with panel id 108 and returns true
        // to mark the open as handled.
        MenuCallbackHolder holder = (MenuCallbackHolder) delegate;
        holder.windowCallback.onMenuOpened(108, menu);
        return true;
    }

    public long readLongValue() throws IOException {
        // Same scheme as readUnsignedInt, with 32-bit halves filling all 64 bits, so a large high
        // half can make the result negative.
        long low = readUnsignedInt();
        long high = readUnsignedInt();
        if (flag) {
            high <<= 32;
        } else {
            low <<= 32;
        }
        return low | high;
    }

    public void onStop() {
    }

    public void logBillingEvent(BillingEvent billingErrorHandler) {
        // flag set means initialization failed, so nothing is sent.
        if (flag) {
            BillingLog.warn("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Any Throwable thrown by the listener is caught and logged as a warning, so logging never
        // fails the caller.
        try {
            ((AdBillingListener) delegate).transform(new LogRecord(billingErrorHandler, LogPriority.DEFAULT, null), new SharedCallback((byte) 19));
        } catch (Throwable th) {
            BillingLog.warn("BillingLogger", "logging failed.");
        }
    }

}
