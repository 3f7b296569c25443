/*
 * Holds a modulus and two exponents as IntegerObjects built from BigInteger.toByteArray, the
 * big-endian two's-complement form. toStructure renders them as a DerSequence led by the integer
 * 1024.
 */
package unnamed;

import java.math.BigInteger;

public final class KeyPairData extends ChainBase {

	public final IntegerObject modulus;
	public final IntegerObject privateExponent;
	public final IntegerObject publicExponent;

	public KeyPairData(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent) {
		IntegerObject integerValue = new IntegerObject();
		integerValue.bytes = modulus.toByteArray();
		this.modulus = integerValue;
		IntegerObject integerValue3 = new IntegerObject();
		integerValue3.bytes = publicExponent.toByteArray();
		this.publicExponent = integerValue3;
		IntegerObject integerValue2 = new IntegerObject();
		integerValue2.bytes = privateExponent.toByteArray();
		this.privateExponent = integerValue2;
	}
	@Override
	public final Filter toStructure() {
		ChainBuilder builder = new ChainBuilder();
		// Element order is fixed by the add calls: the constant 1024, then modulus, public
		// exponent and private exponent.
		builder.add(new IntegerObject(1024));
		builder.add(this.modulus);
		builder.add(this.publicExponent);
		builder.add(this.privateExponent);
		return new DerSequence(builder);
	}
}
