/*
 * Maps an integer argument to a PointF, leaving the mapping to implementers.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointFor(int i);
}
