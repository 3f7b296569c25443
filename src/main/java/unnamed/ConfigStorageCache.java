/*
 * Keeps one load task for a ConfigFileStorage, shared by all callers through the synchronized
 * fetchTask. readCachedConfig returns a successful result at once; otherwise it blocks through
 * awaitTask, where success, failure or cancel listeners release a latch. writeConfig runs a write
 * on the executor and chains a follow-up step on that same executor.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Caches the load task of a {@link ConfigFileStorage}. A load that finished without success is
 * started again on the next request.
 */
public final class ConfigStorageCache {

  public final ConfigFileStorage storage;
  public final Executor executor;
  public Task loadTask;

  public static final HashMap instanceCache = new HashMap<>();
  public static final SelectorExecutor awaitCallbacks = new SelectorExecutor((byte) 1);

  public ConfigStorageCache(Executor executor, ConfigFileStorage storage) {
    this.executor = executor;
    this.storage = storage;
    this.loadTask = null;
  }

  public final synchronized Task fetchTask() {
    // A task that is still running, or already successful, is reused, so concurrent callers share
    // one load. Only a missing task, or one that ended without success, starts a new StorageTask.
    if (loadTask == null || (loadTask.isComplete() && !loadTask.isSuccessful())) {
      this.loadTask = Tasks.call(executor, new StorageTask(storage, (byte) 0));
    }
    return loadTask;
  }

  public final Task writeConfig(ConfigContainer config) {
    return Tasks.call(executor, new CacheWriteTask(this, config, (byte) 0))
        .continueWith(executor, new TaggedTask(this, config, (byte) 4));
  }

  public final ConfigContainer readCachedConfig() {
    synchronized (this) {
      if (loadTask != null && loadTask.isSuccessful()) {
        return (ConfigContainer) loadTask.getResult();
      }
    }
    // The lock is released before waiting, so a slow load does not block fetchTask. Any wait error
    // is logged and turned into null, which callers must handle.
    try {
      return (ConfigContainer) awaitTask(fetchTask());
    } catch (InterruptedException | ExecutionException | TimeoutException e) {
      Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
      return null;
    }
  }

  public static Object awaitTask(Task task) throws InterruptedException, ExecutionException,
      TimeoutException {
    AwaitListener latch = new AwaitListener();
    task.addOnSuccessListener(awaitCallbacks, latch);
    task.addOnFailureListener(awaitCallbacks, latch);
    task.addOnCanceledListener(awaitCallbacks, latch);

    // Waits at most 5 seconds. A task still running at that point gives a TimeoutException, even
    // though it may finish later.
    if (!latch.doneLatch.await(5L, TimeUnit.SECONDS)) {
      throw new TimeoutException("Task await timed out.");
    }
    if (task.isSuccessful()) {
      return task.getResult();
    }
    // Reached both for failure and for cancellation, since neither counts as successful.
    throw new ExecutionException(task.getException());
  }
}
