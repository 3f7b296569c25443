package unnamed;

/** The UI kit's copy_to_clipboard action (CopyToClipboardSerializer): what it copies. */
public final class CopyToClipboardAction {
    public final ClipboardContent content;

    public CopyToClipboardAction(ClipboardContent content) {
        this.content = content;
    }
}
