/*
 * Serves one of two roles, chosen by kind. Kind 1 is a long stored in the owner's
 * SharedPreferences under key, read on the first getValue and cached after that. Kind 0 only holds
 * a position, a header object, a declared size, a terminal flag and a reason for toString.
 * getValue and setValue cast owner to SessionState.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * A long value kept in shared preferences; the other constructor describes a broken header.
 */
public final class PrefLongValue {

    public final byte kind;
    public final Object owner;
    public final String key;
    public final int defaultValue;
    public long value;
    public boolean loaded;

    public PrefLongValue(final long value, final rm7 owner, final int defaultValue, final String key, final boolean loaded) {
        this.kind = 0;
        this.value = value;
        this.owner = owner;
        this.defaultValue = defaultValue;
        this.key = key;
        this.loaded = loaded;
    }

    public PrefLongValue(final SessionState owner, final String key, final long defaultValue) {
        this.kind = 1;
        this.owner = owner;
        AdSizeFactory.checkNotEmpty(key);
        this.key = key;
        // The default is kept as an int and widened back to long when it is passed to getLong.
        this.defaultValue = (int) defaultValue;
    }

    public long getValue() {
        if (!this.loaded) {
            // loaded is set before the read, so later calls return the cached value without
            // touching preferences.
            this.loaded = true;
            final SharedPreferences preferences = ((SessionState) owner).getPreferences();
            value = preferences.getLong(key, defaultValue);
        }
        return value;
    }

    public void setValue(long value) {
        final SharedPreferences preferences = ((SessionState) owner).getPreferences();
        final SharedPreferences.Editor editor = preferences.edit().putLong(key, value);
        editor.apply();
        // setValue leaves loaded as it was, so a getValue that has not loaded yet still reads
        // preferences once. apply updates the in-memory preferences before it returns, so that
        // read sees the new value.
        this.value = value;
    }

    @Override
    public String toString() {
        // Kind 0 prints its fields under broken-header labels, while kind 1 and any other kind use
        // Object.toString.
        switch (kind) {
            case 0: {
                return "BrokenHeader{"
                        + "position="
                        + value
                        + ", headerType="
                        + ((rm7) owner)
                        + ", declaredSize="
                        + defaultValue
                        + ", terminal="
                        + loaded
                        + ", reason='"
                        + key
                        + "'}";
            }
            case 1:
            default:
                return super.toString();
        }
    }
}
