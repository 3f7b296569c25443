package unnamed

import android.view.View

/** A UI kit item shown only while its condition (a Boolean expression) holds. */
interface ConditionalItem {
    val condition: Animatable2
}

/** A UI kit view that keeps the subscriptions of its expressions, closing them when it unbinds. */
interface ExpressionSubscriber {
    fun addSubscription(subscription: Disposable)
}

/** Observes a Boolean expression with a Kotlin callback. */
fun Animatable2.observe(resolver: BindingScope, callback: (Boolean) -> Unit): Disposable =
    observe(resolver, Transform2 { value -> callback(value as Boolean) })

object FocusSupport {
    /** Lets the view take focus in touch mode too, so the requestFocus that follows succeeds. */
    @JvmStatic
    fun bindFocus(view: View, target: FocusTarget) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
    }
}

/** Runs each callback in turn with the same value. */
class CallbackChain(
    @JvmField val callbacks: Array<out (Any?) -> Unit>,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        for (callback in callbacks) {
            callback(value)
        }
    }
}

/** What Utf8Utils2.createStrategy picks by mode: 1 the alternate, any other the default. */
interface ModeStrategy

class DefaultModeStrategy : ModeStrategy

class AlternateModeStrategy : ModeStrategy
