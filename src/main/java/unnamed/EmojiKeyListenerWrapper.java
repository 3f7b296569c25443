/*
 * Decorates a KeyListener. A key-down goes to EmojiCompat first, which may delete an emoji span as
 * one unit. Every other call, and any key-down that EmojiCompat does not consume, reaches the
 * wrapped listener unchanged.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A key listener that deletes a whole emoji span with one key press and hands every other key on
 * to the wrapped listener.
 */
public final class EmojiKeyListenerWrapper implements KeyListener {
    public final KeyListener keyListener;

    public EmojiKeyListenerWrapper(KeyListener keyListener) {
        // Every other method calls through this field, so a null listener fails on first use.
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Short-circuit: when EmojiCompat reports that it handled the key (for example a delete
        // next to an emoji span), the wrapped listener never sees that key-down.
        return EmojiCompat.handleOnKeyDown(text, keyCode, event) || this.keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.keyListener.clearMetaKeyState(view, content, states);
    }
}
