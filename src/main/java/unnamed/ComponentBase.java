/*
 * Abstract base that adds nothing of its own to AppUtils3.
 */
package unnamed;

public abstract class ComponentBase extends AppUtils3 {
}
