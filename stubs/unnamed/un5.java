package unnamed;

// Stand-in for com.google.crypto.tink.Parameters (R8 name): the base of key parameter stand-ins.
public abstract class un5 {}
