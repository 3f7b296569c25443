/*
 * Callback that, when invoked with any argument, shows an ad loader's content in a FrameLayout and
 * runs an optional callback, with the steps chosen by the kind byte fixed at construction. Two
 * constructors fix kind to 2 and 1. Only the constructor that takes kind as a parameter can
 * produce kind 0 or the default branch. The holder's value is cast to a different type for each
 * kind, so it must hold the type that kind expects or invoke throws ClassCastException. Every
 * branch returns Unit.INSTANCE.
 */
package unnamed;

import android.widget.FrameLayout;
import kotlin.Unit;

public final class AdEventListener2 implements ContextCallback {
    /**
     * Selects the branch in invoke. Kind 0 posts a task built from a NativeAdLoader. Kinds 1 and 2
     * call show on an AdConfigHolder. Any other value runs the callback and then calls show on the
     * third loader type.
     */
    public final byte kind;
    public final FrameLayout container;
    /**
     * Optional callback that every branch null-checks before invoking. Kinds 1 and 2 run it after
     * show; kind 0 and the default branch run it first.
     */
    public final kotlin.jvm.functions.Function0 containerProvider;
    public final ValueHolder holder;

    public AdEventListener2(ValueHolder valueHolder, FrameLayout frameLayout, kotlin.jvm.functions.Function0 function0Base) {
        this.kind = (byte) 2;
        this.holder = valueHolder;
        this.container = frameLayout;
        this.containerProvider = function0Base;
    }

    public AdEventListener2(kotlin.jvm.functions.Function0 function0Base, ValueHolder valueHolder, FrameLayout frameLayout, byte kind) {
        this.kind = kind;
        this.containerProvider = function0Base;
        this.holder = valueHolder;
        this.container = frameLayout;
    }

    public AdEventListener2(FrameLayout frameLayout, kotlin.jvm.functions.Function0 function0Base, ValueHolder valueHolder) {
        this.kind = (byte) 1;
        this.container = frameLayout;
        this.containerProvider = function0Base;
        this.holder = valueHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 function0Base = this.containerProvider;
                if (function0Base != null) {
                    function0Base.invoke();
                }
                NativeAdLoader nativeAdHolder = (NativeAdLoader) this.holder.value;
                // Throws NullPointerException when the holder is empty, even if the container is
                // null and nothing would be posted.
                nativeAdHolder.getClass();
                // The task is posted to the container's message queue rather than run inline; with
                // a null container nothing is posted.
                FrameLayout frameLayout = this.container;
                if (frameLayout != null) {
                    frameLayout.post(new CursorSwapTask(nativeAdHolder, frameLayout, (byte) 24));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike kind 2, a null container skips show but the callback still runs.
                FrameLayout frameLayout2 = this.container;
                if (frameLayout2 != null) {
                    ((AdConfigHolder) this.holder.value).show(frameLayout2);
                }
                kotlin.jvm.functions.Function0 function0Base2 = this.containerProvider;
                if (function0Base2 != null) {
                    function0Base2.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AdConfigHolder adConfigHolder = (AdConfigHolder) this.holder.value;
                // The container goes to show without a null check, so a null container reaches
                // show as is.
                FrameLayout frameLayout4 = this.container;
                adConfigHolder.show(frameLayout4);
                kotlin.jvm.functions.Function0 function0Base3 = this.containerProvider;
                if (function0Base3 != null) {
                    function0Base3.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0, 1 and 2 lands here; the container is again passed to show
                // without a null check.
                kotlin.jvm.functions.Function0 function0Base4 = this.containerProvider;
                if (function0Base4 != null) {
                    function0Base4.invoke();
                }
                ((YandexNativeLoader) this.holder.value).show(this.container);
                return Unit.INSTANCE;
            }
        }
    }
}
