package unnamed;

import android.view.View;

/**
 * The bundled RecyclerView copy's bounds-check callback (ViewBoundsCheck.Callback): the parent's
 * start and end (i, k), a child by index (p), and a child's start and end (g, r).
 */
public interface bs7 {
    int i();

    int k();

    View p(int index);

    int g(View child);

    int r(View child);
}
