/*
 * Gives an EGLConfig value semantics by delegating equality and hashing to the wrapped config. Two
 * wrappers around equal configs compare equal and hash alike.
 */
package unnamed;

import android.opengl.EGLConfig;

public final class EglConfigWrapper {
    public final EGLConfig config;

    public EglConfigWrapper(EGLConfig eGLConfig) {
        this.config = eGLConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof EglConfigWrapper) && config.equals(((EglConfigWrapper) obj).config));
    }

    @Override
    public final int hashCode() {
        return config.hashCode();
    }

    @Override
    public final String toString() {
        return "EglConfig(native=" + config + ")";
    }
}
