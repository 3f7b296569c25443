/*
 * Carries a BoundsRuleValue, which BoundsRuleParser builds from its template, as an ActionValue.
 */
package unnamed;

/** The typed action "scroll_to". */
public final class BoundsRuleAction extends ActionValue {
    public final BoundsRuleValue value;

    public BoundsRuleAction(BoundsRuleValue value) {
        this.value = value;
    }
}
