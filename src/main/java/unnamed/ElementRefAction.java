/*
 * Wraps one focus_element value as an action; the value is stored as given, without checks.
 */
package unnamed;

/** The typed action "focus_element". */
public final class ElementRefAction extends ActionValue {
    public final ElementRefValue value;

    public ElementRefAction(ElementRefValue value) {
        this.value = value;
    }
}
