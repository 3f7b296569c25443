/*
 * Holds a full-viewport quad as x,y pairs from -1 to 1, a matrix from AdSizeFactory.V(GlUtils.a),
 * and the vertex buffer.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class GlQuad extends CoroutineLauncher3 {
    public static final float[] QUAD_VERTICES = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    public final float[] matrix = AdSizeFactory.V(GlUtils.a);
    public FloatBuffer vertexBuffer;
}
