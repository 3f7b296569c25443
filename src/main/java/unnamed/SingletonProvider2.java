/*
 * Single shared provider whose get returns the ProviderInstance wrapped in a ProviderWrapper2.
 * That wrapper is built once, when the class initializes.
 */
package unnamed;

public final class SingletonProvider2 implements ValueProvider {
	public static final SingletonProvider2 INSTANCE;
	public final ProviderWrapper2 provider;

	static {
		SingletonProvider2 instance = new SingletonProvider2();
		INSTANCE = instance;
	}

	public SingletonProvider2() {
		super();
		ProviderInstance instance = new ProviderInstance();
		this.provider = new ProviderWrapper2(instance);
	}

	@Override
	public final Object get() {
		// Casts the wrapper's value, so a value of another type throws ClassCastException.
		return (ProviderInstance) this.provider.value;
	}
}
