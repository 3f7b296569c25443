package unnamed;

import android.opengl.GLES20;

/** OpenGL error check after a GL call: any pending error becomes a RuntimeException. */
public final class GlUtils {
    private GlUtils() {
    }

    /** The 4x4 identity matrix that GL drawables (GlQuad) copy as their model matrix; named as GlQuad reads it. */
    public static final float[] a = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};

    public static void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
