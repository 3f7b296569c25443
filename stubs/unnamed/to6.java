package unnamed;

// Stand-in for com.google.crypto.tink.internal.Serialization (R8 name).
public interface to6 {}
