/*
 * Maps the hp: control tag names to model objects while parsing XML. For each known name it
 * creates a fresh object, pushes the matching reader onto parser, stores the object in that reader
 * and then passes the same start event to parser. startElement appends each object to
 * ctrlList.children, which getResult hands out. createChild builds the same pairing but returns
 * the object without attaching it. Both methods first turn the name into a small index and then
 * switch on it, so a tag behaves the same on both paths only while the two name tables match.
 */
package unnamed;

import org.xml.sax.Attributes;

public final class ControlTagHandler extends ElementHandler2 {
   /**
    * Target list for startElement. It must be set before the first known tag arrives: each branch
    * calls getClass() on it, and the resulting NullPointerException comes before any object is
    * created or any reader is pushed.
    */
   public ControlElement ctrlList;

   /**
    * Handles the fifteen names in the first switch. An unknown name leaves index at -1, and the
    * second switch then does nothing. A null name throws NullPointerException from the string
    * switch.
    */
   @Override
   public final void startElement(String name, Attributes attributes) {
      byte index = -1;
      switch (name) {
         case "hp:hiddenComment":
            index = 0;
            break;
         case "hp:fieldEnd":
            index = 1;
            break;
         case "hp:colPr":
            index = 2;
            break;
         case "hp:footNote":
            index = 3;
            break;
         case "hp:pageNumCtrl":
            index = 4;
            break;
         case "hp:fieldBegin":
            index = 5;
            break;
         case "hp:pageHiding":
            index = 6;
            break;
         case "hp:endNote":
            index = 7;
            break;
         case "hp:footer":
            index = 8;
            break;
         case "hp:header":
            index = 9;
            break;
         case "hp:newNum":
            index = 10;
            break;
         case "hp:bookmark":
            index = 11;
            break;
         case "hp:indexmark":
            index = 12;
            break;
         case "hp:pageNum":
            index = 13;
            break;
         case "hp:autoNum":
            index = 14;
            break;
         default:
            break;
      }

      // Three reader types serve two tags each: FootNoteEndNote serves footNote and endNote,
      // HeaderFooter serves footer and header, and AutoNumNewNum serves newNum and autoNum. What
      // differs between the two tags is the class of the object stored in the reader's field.
      ElementType noteType = ElementType.FootNoteEndNote;
      ElementType headerFooterType = ElementType.HeaderFooter;
      ElementType numberType = ElementType.AutoNumNewNum;
      ControlElement holder;
      switch (index) {
         // Every branch keeps the same order. It adds the object to children, pushes the reader,
         // sets the reader's field and then forwards the start event. The object is therefore
         // already in the list, and the reader already holds it, by the time the event is passed
         // on.
         case 0:
            holder = this.ctrlList;
            holder.getClass();
            HiddenComment hiddenComment = new HiddenComment();
            holder.children.add(hiddenComment);
            ((HiddenCommentReader)this.parser.pushHandler(ElementType.HiddenComment)).hiddenComment = hiddenComment;
            // The first two arguments are null; only the qualified name and the attributes are
            // passed along.
            this.parser.startElement(null, null, name, attributes);
            break;
         case 1:
            holder = this.ctrlList;
            holder.getClass();
            FieldEnd fieldEnd = new FieldEnd();
            holder.children.add(fieldEnd);
            ((FieldEndReader)this.parser.pushHandler(ElementType.FieldEnd)).fieldEnd = fieldEnd;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 2:
            holder = this.ctrlList;
            holder.getClass();
            ColPr colPr = new ColPr();
            holder.children.add(colPr);
            ((ColPrReader)this.parser.pushHandler(ElementType.ColPr)).colPr = colPr;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 3:
            holder = this.ctrlList;
            holder.getClass();
            FootNote footNote = new FootNote();
            holder.children.add(footNote);
            ((FootNoteEndNoteReader)this.parser.pushHandler(noteType)).footNoteEndNote = footNote;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 4:
            holder = this.ctrlList;
            holder.getClass();
            CopyableNode5 pageNumCtrl = new CopyableNode5();
            holder.children.add(pageNumCtrl);
            ((PageNumCtrlReader)this.parser.pushHandler(ElementType.PageNumCtrl)).pageNumCtrl = pageNumCtrl;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 5:
            holder = this.ctrlList;
            holder.getClass();
            CopyableState4 fieldBegin = new CopyableState4();
            holder.children.add(fieldBegin);
            ((FieldBeginReader)this.parser.pushHandler(ElementType.FieldBegin)).fieldBegin = fieldBegin;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 6:
            holder = this.ctrlList;
            holder.getClass();
            PageHiding pageHiding = new PageHiding();
            holder.children.add(pageHiding);
            ((PageHidingReader)this.parser.pushHandler(ElementType.PageHiding)).pageHiding = pageHiding;
            this.parser.startElement(null, null, name, attributes);
            break;
         // Example: "hp:endNote" maps to 7. A CopyableNode2 is appended, and a reader of the same
         // FootNoteEndNote type used for "hp:footNote" is pushed and given it.
         case 7:
            holder = this.ctrlList;
            holder.getClass();
            CopyableNode2 endNote = new CopyableNode2();
            holder.children.add(endNote);
            ((FootNoteEndNoteReader)this.parser.pushHandler(noteType)).footNoteEndNote = endNote;
            this.parser.startElement(null, null, name, attributes);
            break;
         // Footer and header both go to HeaderFooterXmlHandler through headerFooterData. The
         // footer is stored as a Footer and the header as a HeaderFooterState.
         case 8:
            holder = this.ctrlList;
            holder.getClass();
            Footer footer = new Footer();
            holder.children.add(footer);
            ((HeaderFooterXmlHandler)this.parser.pushHandler(headerFooterType)).headerFooterData = footer;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 9:
            holder = this.ctrlList;
            holder.getClass();
            HeaderFooterState header = new HeaderFooterState();
            holder.children.add(header);
            ((HeaderFooterXmlHandler)this.parser.pushHandler(headerFooterType)).headerFooterData = header;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 10:
            holder = this.ctrlList;
            holder.getClass();
            NewNum newNum = new NewNum();
            holder.children.add(newNum);
            ((AutoNumNewNumReader)this.parser.pushHandler(numberType)).autoNumNewNum = newNum;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 11:
            holder = this.ctrlList;
            holder.getClass();
            BookmarkState bookmark = new BookmarkState();
            holder.children.add(bookmark);
            ((BookmarkElement)this.parser.pushHandler(ElementType.Bookmark)).bookmark = bookmark;
            this.parser.startElement(null, null, name, attributes);
            break;
         // The IndexMarkData goes into the reader's keyHandler field, while the other branches
         // fill a field named after their tag.
         case 12:
            holder = this.ctrlList;
            holder.getClass();
            IndexMarkData indexmark = new IndexMarkData();
            holder.children.add(indexmark);
            ((IndexmarkHandler)this.parser.pushHandler(ElementType.Indexmark)).keyHandler = indexmark;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 13:
            holder = this.ctrlList;
            holder.getClass();
            CloneableNode4 pageNum = new CloneableNode4();
            holder.children.add(pageNum);
            ((PageNumReader)this.parser.pushHandler(ElementType.PageNum)).pageNum = pageNum;
            this.parser.startElement(null, null, name, attributes);
            break;
         case 14:
            holder = this.ctrlList;
            holder.getClass();
            AutoNum autoNum = new AutoNum();
            holder.children.add(autoNum);
            ((AutoNumNewNumReader)this.parser.pushHandler(numberType)).autoNumNewNum = autoNum;
            this.parser.startElement(null, null, name, attributes);
            break;
         // Unknown names end here with no child added and no reader pushed.
         default:
            break;
      }

   }

   /**
    * Builds the same object and reader pair as startElement for each name but leaves ctrlList
    * untouched, so the caller decides where the returned object goes. An unknown name returns null
    * with no reader pushed, so callers must check for null before attaching.
    */
   @Override
   public final CopyableBase2 createChild(String name, Attributes attributes) {
      // This table repeats the one in startElement. A name added to only one of the two switches
      // would be handled on only one of the two paths.
      byte index = -1;
      switch (name) {
         case "hp:hiddenComment":
            index = 0;
            break;
         case "hp:fieldEnd":
            index = 1;
            break;
         case "hp:colPr":
            index = 2;
            break;
         case "hp:footNote":
            index = 3;
            break;
         case "hp:pageNumCtrl":
            index = 4;
            break;
         case "hp:fieldBegin":
            index = 5;
            break;
         case "hp:pageHiding":
            index = 6;
            break;
         case "hp:endNote":
            index = 7;
            break;
         case "hp:footer":
            index = 8;
            break;
         case "hp:header":
            index = 9;
            break;
         case "hp:newNum":
            index = 10;
            break;
         case "hp:bookmark":
            index = 11;
            break;
         case "hp:indexmark":
            index = 12;
            break;
         case "hp:pageNum":
            index = 13;
            break;
         case "hp:autoNum":
            index = 14;
            break;
         default:
            break;
      }

      ElementType noteType = ElementType.FootNoteEndNote;
      ElementType headerFooterType = ElementType.HeaderFooter;
      ElementType numberType = ElementType.AutoNumNewNum;
      switch (index) {
         // Here the order is create, push the reader, set its field, forward the start event, then
         // return. The reader holds the object before the caller receives it.
         case 0:
            HiddenComment hiddenComment = new HiddenComment();
            ((HiddenCommentReader)this.parser.pushHandler(ElementType.HiddenComment)).hiddenComment = hiddenComment;
            this.parser.startElement(null, null, name, attributes);
            return hiddenComment;
         case 1:
            FieldEnd fieldEnd = new FieldEnd();
            ((FieldEndReader)this.parser.pushHandler(ElementType.FieldEnd)).fieldEnd = fieldEnd;
            this.parser.startElement(null, null, name, attributes);
            return fieldEnd;
         case 2:
            ColPr colPr = new ColPr();
            ((ColPrReader)this.parser.pushHandler(ElementType.ColPr)).colPr = colPr;
            this.parser.startElement(null, null, name, attributes);
            return colPr;
         case 3:
            FootNote footNote = new FootNote();
            ((FootNoteEndNoteReader)this.parser.pushHandler(noteType)).footNoteEndNote = footNote;
            this.parser.startElement(null, null, name, attributes);
            return footNote;
         case 4:
            CopyableNode5 pageNumCtrl = new CopyableNode5();
            ((PageNumCtrlReader)this.parser.pushHandler(ElementType.PageNumCtrl)).pageNumCtrl = pageNumCtrl;
            this.parser.startElement(null, null, name, attributes);
            return pageNumCtrl;
         case 5:
            CopyableState4 fieldBegin = new CopyableState4();
            ((FieldBeginReader)this.parser.pushHandler(ElementType.FieldBegin)).fieldBegin = fieldBegin;
            this.parser.startElement(null, null, name, attributes);
            return fieldBegin;
         case 6:
            PageHiding pageHiding = new PageHiding();
            ((PageHidingReader)this.parser.pushHandler(ElementType.PageHiding)).pageHiding = pageHiding;
            this.parser.startElement(null, null, name, attributes);
            return pageHiding;
         // "hp:endNote" again yields a CopyableNode2 bound to the shared note reader, here
         // returned instead of appended.
         case 7:
            CopyableNode2 endNote = new CopyableNode2();
            ((FootNoteEndNoteReader)this.parser.pushHandler(noteType)).footNoteEndNote = endNote;
            this.parser.startElement(null, null, name, attributes);
            return endNote;
         case 8:
            Footer footer = new Footer();
            ((HeaderFooterXmlHandler)this.parser.pushHandler(headerFooterType)).headerFooterData = footer;
            this.parser.startElement(null, null, name, attributes);
            return footer;
         case 9:
            HeaderFooterState header = new HeaderFooterState();
            ((HeaderFooterXmlHandler)this.parser.pushHandler(headerFooterType)).headerFooterData = header;
            this.parser.startElement(null, null, name, attributes);
            return header;
         case 10:
            NewNum newNum = new NewNum();
            ((AutoNumNewNumReader)this.parser.pushHandler(numberType)).autoNumNewNum = newNum;
            this.parser.startElement(null, null, name, attributes);
            return newNum;
         case 11:
            BookmarkState bookmark = new BookmarkState();
            ((BookmarkElement)this.parser.pushHandler(ElementType.Bookmark)).bookmark = bookmark;
            this.parser.startElement(null, null, name, attributes);
            return bookmark;
         case 12:
            IndexMarkData indexmark = new IndexMarkData();
            ((IndexmarkHandler)this.parser.pushHandler(ElementType.Indexmark)).keyHandler = indexmark;
            this.parser.startElement(null, null, name, attributes);
            return indexmark;
         case 13:
            CloneableNode4 pageNum = new CloneableNode4();
            ((PageNumReader)this.parser.pushHandler(ElementType.PageNum)).pageNum = pageNum;
            this.parser.startElement(null, null, name, attributes);
            return pageNum;
         case 14:
            AutoNum autoNum = new AutoNum();
            ((AutoNumNewNumReader)this.parser.pushHandler(numberType)).autoNumNewNum = autoNum;
            this.parser.startElement(null, null, name, attributes);
            return autoNum;
         default:
            return null;
      }
   }

   @Override
   public final ElementType getElementType() {
      return ElementType.Ctrl;
   }

   /**
    * Returns the list that startElement appends to; createChild adds nothing to it.
    */
   @Override
   public final ContentHolder2 getResult() {
      return this.ctrlList;
   }
}
