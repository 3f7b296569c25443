package unnamed;

/** The value of the "scroll_to" action; its template resolver (BoundsRuleParser) builds it. */
public final class BoundsRuleValue {
}
