package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/** Lottie content that gives a path (PathContent role), as ShapeGroup joins its children's paths. */
public interface PathSource extends Content {
    Path getPath();
}
