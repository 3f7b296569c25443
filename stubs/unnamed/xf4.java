package unnamed;

// Stand-in for com.google.crypto.tink.Key (R8 name): the base of key stand-ins.
public abstract class xf4 {}
