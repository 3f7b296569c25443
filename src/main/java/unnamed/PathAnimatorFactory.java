/*
 * Builds an ObjectAnimator that moves a property's value along a Path, passing no TypeConverter.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class PathAnimatorFactory {
  public static <T, V> ObjectAnimator createPathAnimator(T object, Property<T, V> type, Path path) {
    return ObjectAnimator.ofObject(object, type, null, path);
  }
}
