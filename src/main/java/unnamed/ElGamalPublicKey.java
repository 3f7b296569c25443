/*
 * Exposes an ElGamal public key through the standard DH key interfaces: y is the key value, and p
 * and g come from dhParams, which must be set before getEncoded or getParams is called. getEncoded
 * builds a public-key-info structure. Its algorithm identifier pairs the ElGamal OID with a
 * sequence of p then g, and y follows as an integer.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;

public final class ElGamalPublicKey implements PublicKey, DHPublicKey {
   public BigInteger y;
   public DhParams dhParams;

   @Override
   public final String getAlgorithm() {
      return "ElGamal";
   }

   @Override
   public final byte[] getEncoded() {
      ObjectIdentifier algorithmOid = DigestOids.elGamalAlgorithm;
      DhParams params = this.dhParams;
      BigInteger p = params.p;
      BigInteger g = params.g;
      IntegerObject pValue = new IntegerObject();
      // toByteArray gives big-endian two's-complement bytes and adds a leading zero byte when the
      // top bit is set, so p and g stay positive as encoded integers.
      pValue.bytes = p.toByteArray();
      IntegerObject gValue = new IntegerObject();
      gValue.bytes = g.toByteArray();
      ChainBuilder vector = new ChainBuilder();
      vector.add(pValue);
      vector.add(gValue);
      DerSequence sequence = new DerSequence(vector);
      AlgorithmIdentifier algorithmId = new AlgorithmIdentifier(algorithmOid, sequence);
      IntegerObject yValue = new IntegerObject(this.y);
      EncodableObject keyInfo = new PublicKeyInfo(algorithmId, yValue);

      try {
         // keeps the IOException handler legal for the compiler
         if (false) {
            throw (IOException)null;
         }
         return keyInfo.getEncoded();
      } catch (IOException e) {
         return null;
      }
   }

   @Override
   public final BigInteger getY() {
      return this.y;
   }

   @Override
   public final DHParameterSpec getParams() {
      DhParams params = this.dhParams;
      return new DHParameterSpec(params.p, params.g);
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }
}
