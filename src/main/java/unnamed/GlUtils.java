package unnamed;

import android.opengl.GLES20;

/** OpenGL error check after a GL call: any pending error becomes a RuntimeException. */
public final class GlUtils {
    private GlUtils() {
    }

    public static void checkError(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException("Error during " + operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
