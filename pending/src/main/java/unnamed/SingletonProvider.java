package unnamed;

public final class SingletonProvider implements ValueSupplier {

  public static final SingletonProvider INSTANCE = new SingletonProvider();

  public final ValueHolder provider;

  public SingletonProvider() {
    ProvidedValue value = new ProvidedValue();
    provider = new ValueHolder(value);
  }

  @Override
  public final Object get() {
    // Returns the ProvidedValue held since construction; the cast checks its type.
    return (ProvidedValue) provider.value;
  }
}
