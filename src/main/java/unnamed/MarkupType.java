package unnamed;

/** Text markup kinds; stored by name() in saved edit sessions. */
public enum MarkupType {
    HIGHLIGHT,
    UNDERLINE,
    STRIKETHROUGH
}
