/*
 * Single-method interface for anything that can supply a TaskHandle.
 */
package unnamed;

public interface TaskProvider {
    TaskHandle getTask();
}
