package unnamed;

public final class SingletonProvider implements ValueSupplier {

  public static final SingletonProvider INSTANCE = new SingletonProvider();

  public final ValueHolder provider;

  public SingletonProvider() {
    ProvidedValue2 value = new ProvidedValue2();
    provider = new ValueHolder(value);
  }

  @Override
  public final Object get2() {
    // Returns the ProvidedValue2 held since construction; the cast checks its type.
    return (ProvidedValue2) provider.value;
  }
}
