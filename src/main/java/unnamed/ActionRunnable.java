/*
 * Runs one of three static vs0 methods on a stored target, picked by a type byte: 0 calls d, 1
 * calls f, and every other value calls e.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

  public final byte type;
  public final com.yandex.mobile.ads.impl.vs0 target;

  public ActionRunnable(com.yandex.mobile.ads.impl.vs0 target, byte type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    byte type = this.type;
    com.yandex.mobile.ads.impl.vs0 target = this.target;
    switch (type) {
      case 0:
        com.yandex.mobile.ads.impl.vs0.d(target);
        break;
      case 1:
        com.yandex.mobile.ads.impl.vs0.f(target);
        break;
      default:
        com.yandex.mobile.ads.impl.vs0.e(target);
    }
  }
}
