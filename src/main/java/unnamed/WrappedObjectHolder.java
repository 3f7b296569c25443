/*
 * Holds a single TypeRegistryRecord, set once at construction.
 */
package unnamed;

public final class WrappedObjectHolder extends HolderBase {
  public final TypeRegistryRecord wrappedObject;

  public WrappedObjectHolder(TypeRegistryRecord typeRegistryRecord) {
    this.wrappedObject = typeRegistryRecord;
  }
}
