/*
 * Reads child views and their decorated start and end positions against the padded bounds of a
 * container.
 */
package unnamed;

import android.view.View;

public interface ChildAccessor {

    int getDecoratedStart(View view);

    int getStartAfterPadding();

    int getEndAfterPadding();

    View getChildAt(int index);

    int getDecoratedEnd(View view);
}
