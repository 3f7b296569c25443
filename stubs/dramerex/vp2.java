// Stand-in for Play Core's unbind task (R8 name vp2): run on a connection manager to drop its
// service binding. No service is bound here, so there is nothing to drop.
package dramerex;

public final class vp2 implements Runnable {
    public final aq2 a;

    public vp2(aq2 manager) {
        this.a = manager;
    }

    @Override
    public void run() {
        // Nothing is bound in this build.
    }
}
