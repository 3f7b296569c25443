package unnamed;

/**
 * A job that runs only while the engine has reached the given state (kind 1: on the scheduler's
 * state); otherwise it is dropped, as the library does for jobs that outlive their camera.
 */
public final class StateGuardedTask implements Runnable {
    public final FocusTimer timer;
    public final CameraState state;
    public final Runnable task;
    public final byte kind;

    public StateGuardedTask(FocusTimer timer, CameraState state, Runnable task, byte kind) {
        this.timer = timer;
        this.state = state;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (timer.state.isAtLeast(state)) {
            task.run();
        }
    }
}
