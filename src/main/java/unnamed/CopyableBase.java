package unnamed;

/**
 * An HWPX drawing object (line, rectangle, polygon...): a shape component that may hold a text
 * box drawn inside it.
 */
public abstract class CopyableBase extends ShapeReference {
    public TextBox textBox;
}
