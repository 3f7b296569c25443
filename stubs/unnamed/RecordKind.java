package unnamed;

// Stand-in for the Tink key class (R8-named in the release build) whose primitive constructor
// DivAdUtils' static init binds to Aead (TypeBinding2). Nothing in the tree builds such a key; it
// hands on to the key stand-in base xf4 (com.google.crypto.tink.Key).
public abstract class RecordKind extends xf4 {
}
