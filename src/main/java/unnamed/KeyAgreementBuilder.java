/*
 * Builds a DER sequence describing key material, with the layout chosen by the kind given at
 * construction. Kind 0 writes algorithmId, keyData as an identifier and an optional parameters
 * identifier. Every other kind reads keyData as a pair of EC field elements and writes both as
 * octet strings when algorithmId equals one of the two SigOids key-agreement identifiers. It then
 * appends parameters as a bit string when present. The fields must be set before buildContentInfo
 * is called.
 */
package unnamed;

import org.bouncycastle.math.ec.ECFieldElement;

public final class KeyAgreementBuilder extends EncodableObject implements SigOids {
   public ObjectIdentifier algorithmId;
   public Object keyData;
   public Object parameters;
   public final byte kind;

   public KeyAgreementBuilder(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Filter buildContentInfo() {
      switch(this.kind) {
         case 0: {
            ChainBuilder chain = new ChainBuilder();
            chain.add(this.algorithmId);
            chain.add((ObjectIdentifier)this.keyData);
            ObjectIdentifier params = (ObjectIdentifier)this.parameters;
            if (params != null) {
               chain.add(params);
            }

            return new DerSequence(chain);
         }
         default: {
            Pair2 point = (Pair2)this.keyData;
            ChainBuilder chain = new ChainBuilder();
            // Any other algorithmId writes no coordinates, so the sequence holds at most the bit
            // string.
            if (this.algorithmId.equals(SigOids.PRIMARY_KEY_AGREEMENT)) {
               ECFieldElement first = (ECFieldElement)point.first;
               int length = DocumentSvgConverter.getByteCount(first);
               // Each coordinate is written at the byte length that getByteCount reports for its
               // own element.
               byte[] bytes = DocumentSvgConverter.toFixedLengthBytes(first.toBigInteger(), length);
               chain.add(new OctetString(bytes));
               ECFieldElement second = (ECFieldElement)point.second;
               length = DocumentSvgConverter.getByteCount(second);
               bytes = DocumentSvgConverter.toFixedLengthBytes(second.toBigInteger(), length);
               chain.add(new OctetString(bytes));
            } else if (this.algorithmId.equals(SigOids.SECONDARY_KEY_AGREEMENT)) {
               ECFieldElement first = (ECFieldElement)point.first;
               int length = DocumentSvgConverter.getByteCount(first);
               byte[] bytes = DocumentSvgConverter.toFixedLengthBytes(first.toBigInteger(), length);
               chain.add(new OctetString(bytes));
               ECFieldElement second = (ECFieldElement)point.second;
               length = DocumentSvgConverter.getByteCount(second);
               bytes = DocumentSvgConverter.toFixedLengthBytes(second.toBigInteger(), length);
               chain.add(new OctetString(bytes));
            }

            // In this branch parameters must be a byte array or null; any other type throws
            // ClassCastException.
            byte[] extra = (byte[])this.parameters;
            if (extra != null) {
               chain.add(new BitString(extra, 0));
            }

            return new DerSequence(chain);
         }
      }
   }
}
