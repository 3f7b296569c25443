/*
 * Decodes a record from a Filter by checking the runtime type of each part and casting it, and
 * encodes it back through c() as a FilterChain. parse fills head, key and payload, and fills
 * extras when present. The head either arrives ready made or is rebuilt from a nested l holding an
 * optional tag 0 version, an identifier, a stamp, items and an optional tagged extra block. c()
 * writes head, key, payload and extras in that order, and wraps extras under tag 0.
 */
package unnamed;

import java.util.Hashtable;

public final class TaggedRecord extends f {
   public KeyPart key;
   public PayloadPart payload;
   public RecordHead head;
   public l extras;

   /**
    * Returns null for a null source. It also returns null, after reporting through Logger2, for a
    * source that isn't an l. Wrong types deeper in surface as ClassCastException from the casts.
    */
   public static TaggedRecord parse(Filter source) {
      if (source == null) {
         return null;
      } else if (!(source instanceof l)) {
         Logger2.report("unknown object in factory");
         return null;
      } else {
         l sequence = (l)source;
         TaggedRecord record = new TaggedRecord();
         f first = sequence.h(0);
         RecordHead head;
         if (first == null || first instanceof RecordHead) {
            head = (RecordHead)first;
         } else if (first instanceof l) {
            // The head comes as a nested sequence with an optional [0] version.
            l headSequence = (l)first;
            IntegerValue defaultVersion = RecordHead.DEFAULT_VERSION;
            head = new RecordHead();
            int index = 0;
            // A version is taken only when h(0) is a TaggedValue with tag 0. Taking it shifts
            // every later field by one, so index becomes 1 instead of 0.
            if (headSequence.h(0) instanceof TaggedValue && ((TaggedValue)headSequence.h(0)).tag == 0) {
               head.versionTagged = true;
               head.version = IntegerValue.from(((TaggedValue)headSequence.h(0)).value());
               index = 1;
            } else {
               head.version = defaultVersion;
            }

            // With a version, index is 1, so identifier, stamp and items come from h(1), h(2) and
            // h(3), and an extra block is read only when b has more than 4 entries. Without a
            // version they come from h(0) to h(2), and the limit is 3.
            int next = index + 1;
            f element = headSequence.h(index);
            IdentifierChoice identifier;
            if (element == null || element instanceof IdentifierChoice) {
               identifier = (IdentifierChoice)element;
            } else if (element instanceof OctetString) {
               identifier = new IdentifierChoice((OctetString)element);
            } else if (element instanceof TaggedValue) {
               TaggedValue tagged = (TaggedValue)element;
               if (tagged.tag == 1) {
                  Hashtable styles = NameValue.styles;
                  identifier = new IdentifierChoice(NameValue.from(l.f(tagged, true)));
               } else {
                  identifier = new IdentifierChoice(OctetString.getInstance(tagged.value()));
               }
            } else {
               identifier = new IdentifierChoice(NameValue.from(element));
            }

            head.identifier = identifier;
            head.stamp = (StampValue)headSequence.h(next);
            head.items = (l)headSequence.h(index + 2);
            next = index + 3;
            if (headSequence.b.size() > next) {
               TaggedValue tagged = (TaggedValue)headSequence.h(next);
               ObjectIdentifier extraIdentifier = ExtraBlock.IDENTIFIER;
               head.extra = ExtraBlock.from(l.f(tagged, true));
            }
         } else {
            Logger2.report("unknown object in factory");
            return null;
         }

         record.head = head;
         record.key = KeyPart.from(sequence.h(1));
         record.payload = (PayloadPart)sequence.h(2);
         // h(3) is cast to TaggedValue without checking its tag. c() writes extras under tag 0.
         if (sequence.b.size() > 3) {
            record.extras = l.f((TaggedValue)sequence.h(3), true);
         }

         return record;
      }
   }

   @Override
   public final Filter c() {
      ChainBuilder builder = new ChainBuilder();
      builder.add(this.head);
      builder.add(this.key);
      builder.add(this.payload);
      l extras = this.extras;
      if (extras != null) {
         builder.add(new TaggedValue(true, 0, extras));
      }

      return new FilterChain(builder);
   }
}
