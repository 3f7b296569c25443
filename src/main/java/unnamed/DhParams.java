package unnamed;

import java.math.BigInteger;

/** Diffie-Hellman / ElGamal group parameters: the prime p and the generator g. */
public final class DhParams {
    public final BigInteger p;
    public final BigInteger g;

    public DhParams(BigInteger p, BigInteger g) {
        this.p = p;
        this.g = g;
    }
}
