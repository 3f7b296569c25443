package unnamed;

/**
 * What a copy_to_clipboard action copies (CopyToClipboardSerializer casts to it); its kinds are
 * parsed by the content serializer, and nothing in the tree reads their parts.
 */
public class ClipboardContent {
}
