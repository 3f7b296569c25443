package dramerex;

import android.content.Context;

import unnamed.Settings2;

/**
 * An ad-signal source of the bundled ad SDK copy that FunctionAdapter's default kind calls; nothing in
 * the tree implements it, so it stays an interface (the implementor answers).
 */
public interface l5 {
    Settings2 a(Context context, Void input);
}
