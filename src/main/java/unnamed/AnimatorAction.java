/*
 * Wraps the WrapperBase that AnimatorParser.resolve builds from an animator-start template, as an
 * ActionValue.
 */
package unnamed;

/** The typed action "animator_start". */
public final class AnimatorAction extends ActionValue {
    public final WrapperBase value;

    public AnimatorAction(WrapperBase value) {
        this.value = value;
    }
}
