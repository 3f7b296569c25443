/*
 * An interface extending Glide's LifecycleListener. Its methods take a SizeReadyCallback, a
 * Request, a resource Object or a Drawable, and one of them returns a Request.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface g87 extends com.bumptech.glide.manager.LifecycleListener {
    void a(com.bumptech.glide.request.target.SizeReadyCallback callback);

    void b(com.bumptech.glide.request.target.SizeReadyCallback callback);

    void c(com.bumptech.glide.request.Request request);

    void e(Object resource);

    void f(Drawable drawable);

    void h(Drawable drawable);

    com.bumptech.glide.request.Request i();

    void j(Drawable drawable);
}
