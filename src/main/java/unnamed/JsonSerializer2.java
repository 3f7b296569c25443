package unnamed;

/** Reads one kind of UI-kit value from JSON and writes it back. */
public interface JsonSerializer2 extends JsonParser, JsonParser2 {
}
