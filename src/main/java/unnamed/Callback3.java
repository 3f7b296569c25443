/*
 * Task base: subclasses must supply onRun, while onStart is optional.
 */
package unnamed;

public abstract class Callback3 {
    public abstract void onRun();

    public void onStart() {
    }
}
