package unnamed;

/** The decoder that owns a ReadState (ReadState.owner); nothing in the tree builds one or reads a member yet. */
public class Decoder2 {
}
