/*
 * Thread factory that names each thread from a process-wide pool number and a per-factory thread
 * number, such as lottie-1-thread-2 for the first factory's second thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
  public static final AtomicInteger poolCounter = new AtomicInteger(1);
  public final AtomicInteger threadCounter = new AtomicInteger(1);
  public final ThreadGroup group;
  public final String namePrefix;

  public LottieThreadFactory() {
    SecurityManager s = System.getSecurityManager();
    this.group = s == null ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
    this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
  }

  @Override
  public final Thread newThread(Runnable r) {
    // Stack size 0 leaves the default; threads are non-daemon at priority 10, the Java maximum.
    final Thread t = new Thread(this.group, r, this.namePrefix + this.threadCounter.getAndIncrement(), 0L);
    t.setDaemon(false);
    t.setPriority(10);
    return t;
  }
}
