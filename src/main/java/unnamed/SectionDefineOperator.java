package unnamed;

/** A section definition control of the ContentOperator model (PageLabelResolver looks for it). */
public final class SectionDefineOperator extends ContentOperator {
    public SectionDefineOperator(BaseState header) {
        super(header);
    }
}
