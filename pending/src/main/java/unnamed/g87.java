package unnamed;

import android.graphics.drawable.Drawable;

public interface g87 extends wr4 {
    void a(ew6 callback);

    void b(ew6 callback);

    void c(i86 request);

    void e(Object resource);

    void f(Drawable drawable);

    void h(Drawable drawable);

    i86 i();

    void j(Drawable drawable);
}
