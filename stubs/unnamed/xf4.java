package unnamed;

// Stand-in for com.google.crypto.tink.Key (R8 name): the base of key stand-ins. The Tink copies
// name the same key type ArgChecks (PrimitiveRegistry.getPrimitive), hence the supertype.
public abstract class xf4 extends ArgChecks {}
