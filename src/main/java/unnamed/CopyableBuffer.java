/*
 * StringBuffer holder whose copies keep the indent and start with the same text.
 */
package unnamed;

public final class CopyableBuffer extends CopyableBase2 {
   public final int indent;
   public final StringBuffer buffer;

   public CopyableBuffer(int indent) {
      this.indent = indent;
      this.buffer = new StringBuffer();
   }

   @Override
   public final CopyableBuffer copyInstance() {
      // The text is appended into the copy's own new buffer, so later edits to either object do
      // not reach the other.
      CopyableBuffer copy = new CopyableBuffer(this.indent);
      String contents = this.buffer.toString();
      copy.buffer.append(contents);
      return copy;
   }

   @Override
   public final Object clone() {
      return this.copyInstance();
   }
}
