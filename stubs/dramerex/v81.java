// Stand-in for the Google Mobile Ads SDK's initializer (R8 name v81); it starts no adapter (see
// p81). The ad loads hand it their load task (we, pa1, nk2), which it runs at once.
package dramerex;

public final class v81 {
    public void a(Object task) {
        if (task instanceof Runnable) {
            ((Runnable) task).run();
        }
    }
}
