package unnamed;

import java.math.BigInteger;

public final class KeyPairData extends ChainBase {

	public final IntegerValue modulus;
	public final IntegerValue privateExponent;
	public final IntegerValue publicExponent;

	/**
	 * Each number is stored as its big-endian two's-complement bytes, so a positive value whose
	 * top bit is set gains a leading zero byte.
	 */
	public KeyPairData(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent) {
		IntegerValue integerValue = new IntegerValue();
		integerValue.bytes = modulus.toByteArray();
		this.modulus = integerValue;
		IntegerValue integerValue3 = new IntegerValue();
		integerValue3.bytes = publicExponent.toByteArray();
		this.publicExponent = integerValue3;
		IntegerValue integerValue2 = new IntegerValue();
		integerValue2.bytes = privateExponent.toByteArray();
		this.privateExponent = integerValue2;
	}
	@Override
	public final Filter toStructure() {
		ChainBuilder builder = new ChainBuilder();
		// The output order is fixed: the constant 1024, then modulus, public exponent and private
		// exponent.
		builder.add(new IntegerValue(1024));
		builder.add(this.modulus);
		builder.add(this.publicExponent);
		builder.add(this.privateExponent);
		return new FilterChain(builder);
	}
}
