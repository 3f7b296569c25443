package unnamed;

import java.util.concurrent.Executor;

/** Node in the linked list of callback/executor pairs. */
public final class TaskNode {

  /** Shared sentinel node without a task or executor. */
  public static final TaskNode EMPTY = new TaskNode(null, null);

  /**
   * Task and executor are fixed once the node is built. Only next changes, linking nodes into the
   * list.
   */
  public final Runnable task;
  public final Executor executor;

  /** Pointer to the next callback in the queue. Forms a linked list. */
  public TaskNode next;

  public TaskNode(Runnable runnable, Executor executor) {
    this.task = runnable;
    this.executor = executor;
  }
}
