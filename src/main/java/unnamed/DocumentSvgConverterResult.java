package unnamed;

/** The sealed base of the value ComponentParser resolves from an ItemBase template: ShapeResult or WrapperResult. */
public abstract class DocumentSvgConverterResult {
}
