/*
 * Holds an ASN.1 primitive and extracts signature info from it only when it is an implicitly
 * tagged [1] sequence. Any other shape yields null.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public final class SequenceParser extends ASN1Object {
   public ASN1Primitive value;

   @Override
   public final ASN1Primitive toASN1Primitive() {
      return this.value;
   }

   public final SignatureInfo parseSignature() {
      ASN1Primitive current = this.value;
      if (current instanceof ASN1TaggedObject) {
         ASN1TaggedObject tagged = (ASN1TaggedObject)current;
         // Only tag number 1 is accepted. Passing false to getInstance reads the tagged content as
         // an implicitly tagged SEQUENCE.
         if (tagged.getTagNo() == 1) {
            ASN1Sequence sequence = ASN1Sequence.getInstance(tagged, false);
            if (sequence != null) {
               SignatureInfo info = new SignatureInfo();
               // The first element goes through Asn1Values.fromObject, and the second is cast
               // directly to BiometricSignStatus, so an element of another type throws
               // ClassCastException.
               info.value = Asn1Values.fromObject(sequence.getObjectAt(0));
               info.signature = (BiometricSignStatus)sequence.getObjectAt(1);
               return info;
            }

            return null;
         }
      }

      return null;
   }
}
