package unnamed;

public interface ValueConverter {

	Object convert(int i);

	Object convert(long i);

	Object convert(dramerex.ft data);

	Object convert(dramerex.h1 data);

	Object convert(dramerex.ha1 data);

	Object convert(dramerex.hf2 data);

	Object convert(dramerex.ij2 data);

	Object convert(dramerex.s42 data);

	Object convert(dramerex.tp2 data);

	Object convert(dramerex.u6 data);

	Object convert(dramerex.vh2 data);

	Object convert(ValueHolder value);

	Object convert();

	Object convert(boolean b);

	/** Appends one more input to the chain and returns the chain (dramerex.AdRequestLoader.addParams). */
	ValueConverter add(Object value);
}
