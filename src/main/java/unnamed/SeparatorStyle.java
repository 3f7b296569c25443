package unnamed;

/** A drawable of the UI kit (slider tracks, thumbs, tick marks): a shape drawable (entry). */
public final class SeparatorStyle {
    public final CaseEntry entry;

    public SeparatorStyle(CaseEntry entry) {
        this.entry = entry;
    }
}
