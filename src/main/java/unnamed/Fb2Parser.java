/*
 * Converts a book XML stream, delivered through SAX callbacks, into an HTML fragment plus
 * metadata. startElement and endElement route each element using state flags. Binary elements are
 * buffered into the binaries map. Elements under description yield the book title, the authors, a
 * cover href and an annotation. Elements under body become HTML through openTag, which appends an
 * opening tag to currentText and pushes the matching closing tag onto tagStack for closeTag to
 * pop. characters sends text to whichever buffer the flags select, and toDataUri resolves an href
 * against the buffered binaries under a size budget shared through a counter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class Fb2Parser extends DefaultHandler {
   /**
    * Flags that startElement sets and endElement clears; they let characters and nested elements
    * know which part of the document is currently open.
    */
   public boolean inDescription;
   public boolean inTitleInfo;
   public boolean inAuthor;
   public boolean inNameField;
   public boolean inBookTitle;
   public boolean inCoverpage;
   /**
    * Holds the first image href seen inside coverpage; later cover images are ignored because
    * startElement only stores one while this is still null.
    */
   public String coverImageHref;
   public final StringBuilder annotationText;
   public boolean inBody;
   /**
    * Points at either mainText or annotationText; openTag, closeTag and characters all write
    * through it, so reassigning it redirects every later write.
    */
   public StringBuilder currentText;
   public int paragraphCount;
   /**
    * Counts open title elements; while it is above zero, p elements become line separators inside
    * the heading instead of paragraphs.
    */
   public int titleDepth;
   public final StringBuilder mainText;
   /**
    * Number of body elements opened so far; the second and later ones are wrapped as notes after a
    * rule.
    */
   public int bodyCount;
   /**
    * Nesting depth of section elements, used to choose the heading level of titles.
    */
   public int sectionDepth;
   /**
    * Non-null only between the start and end of a binary element that has an id; characters
    * collects into it.
    */
   public StringBuilder binaryBuffer;
   /**
    * Maps a binary id to a Pair2 of content type and the StringBuilder holding that binary's text.
    */
   public final HashMap binaries;
   /**
    * Trimmed text pieces of the author currently open; cleared at each author start.
    */
   public final ArrayList nameParts;
   public final ArrayList authors;
   public final StringBuilder bookTitleText;
   /**
    * Holds one closing string for each opened element, so end events can pop them in reverse
    * order.
    */
   public final kotlin.collections.ArrayDeque tagStack;

   public Fb2Parser() {
      this.mainText = new StringBuilder();
      this.annotationText = new StringBuilder();
      this.currentText = this.mainText;
      this.binaries = new HashMap();
      this.nameParts = new ArrayList();
      this.authors = new ArrayList();
      this.bookTitleText = new StringBuilder();
      this.tagStack = new kotlin.collections.ArrayDeque();
   }

   /**
    * Returns the value of the first attribute whose qualified name passes the check; the endsWith
    * test also lets a prefixed name such as l:href count. For example, l:href="#cover" yields
    * "#cover", and null comes back when no attribute qualifies.
    */
   public static String getHref(Attributes attributes) {
      int i = 0;

      for (int count = attributes.getLength(); i < count; i++) {
         String qName = attributes.getQName(i);
         if (ArgChecks.d(qName, "href") || kotlin.text.StringsKt.endsWith(qName, ":href", false)) {
            return attributes.getValue(i);
         }
      }

      return null;
   }

   /**
    * The lookup key is the text after "#", and an href without "#" is used whole. An unknown id
    * returns "" and leaves counter unchanged. counter is shared across calls: with 24,000,000
    * already counted, a binary of 2,000,000 characters raises it to 26,000,000, which is over
    * 25,000,000, so "" comes back. Because the total is kept, every later call with a found binary
    * also returns "".
    */
   public static final String toDataUri(Fb2Parser parser, kotlin.jvm.internal.Ref.IntRef counter, String href) {
      Pair2 binary = (Pair2)parser.binaries.get(kotlin.text.StringsKt.substringAfter(href, "#", href));
      if (binary != null) {
         String contentType = (String)binary.first;
         StringBuilder data = (StringBuilder)binary.second;
         int total = counter.element;
         // Stops embedding once the accumulated binary data exceeds the limit
         if ((counter.element = data.length() + total) <= 25000000) {
            return "data:" + contentType + ";base64," + data;
         }
      }

      return "";
   }

   public final void openTag(String name, Attributes attributes) {
      String id = attributes.getValue("id");
      String idAttr;
      if (id != null) {
         // The escaped id is carried into the opening tag of titles, subtitles, paragraphs,
         // sections and some blocks; without an id attribute the tags get no id.
         idAttr = MessageFormats.concat(" id=\"", DocumentConverter.escapeHtml(id), "\"");
      } else {
         idAttr = "";
      }

      Pair2 tags;
      switch (name) {
         case "title":
            // The heading level is sectionDepth + 1 clamped to 2..6: depth 0 gives h2, depth 3
            // gives h4, and depth 7 still gives h6.
            ++this.titleDepth;
            // Resetting the count means the first p of every title gets no leading break.
            this.paragraphCount = 0;
            tags = new Pair2("<h" + kotlin.ranges.RangesKt.coerceIn(this.sectionDepth + 1, 2, 6) + idAttr + ">", MessageFormats.wrap(kotlin.ranges.RangesKt.coerceIn(this.sectionDepth + 1, 2, 6), "</h", ">"));
            break;
         case "subtitle":
            tags = new Pair2(MessageFormats.concat("<h5", idAttr, ">"), "</h5>");
            break;
         case "p":
            if (this.titleDepth > 0) {
               String separator;
               // Post-increment: the first p compares 0 and gets "", the second compares 1 and
               // gets "<br>". The closing part is empty, so title lines are joined with breaks
               // inside a single heading.
               if (this.paragraphCount++ <= 0) {
                  separator = "";
               } else {
                  separator = "<br>";
               }

               tags = new Pair2(separator, "");
            } else {
               tags = new Pair2(MessageFormats.concat("<p", idAttr, ">"), "</p>");
            }
            break;
         case "empty-line":
            tags = new Pair2("<br>", "");
            break;
         case "strong":
            tags = new Pair2("<strong>", "</strong>");
            break;
         case "emphasis":
            tags = new Pair2("<em>", "</em>");
            break;
         case "strikethrough":
            tags = new Pair2("<s>", "</s>");
            break;
         case "sub":
            tags = new Pair2("<sub>", "</sub>");
            break;
         case "sup":
            tags = new Pair2("<sup>", "</sup>");
            break;
         case "code":
            tags = new Pair2("<code>", "</code>");
            break;
         case "a":
            String href = getHref(attributes);
            String target;
            if (href != null) {
               target = href;
            } else {
               target = "";
            }

            // For a note link, the anchor is wrapped in sup tags so note references render as
            // superscript; a missing href gives an empty, escaped target.
            boolean isNote = ArgChecks.d(attributes.getValue("type"), "note");
            String anchor = MessageFormats.concat("<a href=\"", DocumentConverter.escapeHtml(target), "\">");
            String opening = anchor;
            if (isNote) {
               opening = "<sup>".concat(anchor);
            }

            String closing = "</a>";
            if (isNote) {
               closing = "</a></sup>";
            }

            tags = new Pair2(opening, closing);
            break;
         case "image":
            String imageHref = getHref(attributes);
            String source;
            if (imageHref != null) {
               source = imageHref;
            } else {
               source = "";
            }

            // The image src is the escaped href inside an {{IMG:...}} marker; the binary data is
            // not looked up here.
            tags = new Pair2(MessageFormats.concat("<img src=\"{{IMG:", DocumentConverter.escapeHtml(source), "}}\" alt=\"\">"), "");
            break;
         case "epigraph":
            tags = new Pair2(MessageFormats.concat("<blockquote class=\"epigraph\"", idAttr, ">"), "</blockquote>");
            break;
         case "stanza":
            tags = new Pair2("<div class=\"stanza\">", "</div>");
            break;
         case "v":
            tags = new Pair2("<div>", "</div>");
            break;
         case "text-author":
            tags = new Pair2("<p class=\"author\">", "</p>");
            break;
         case "cite":
            tags = new Pair2(MessageFormats.concat("<blockquote", idAttr, ">"), "</blockquote>");
            break;
         case "poem":
            tags = new Pair2(MessageFormats.concat("<div class=\"poem\"", idAttr, ">"), "</div>");
            break;
         case "section":
            // Raised here and lowered in closeTag, so nested titles get deeper headings.
            ++this.sectionDepth;
            tags = new Pair2(MessageFormats.concat("<section", idAttr, ">"), "</section>");
            break;
         case "table":
            tags = new Pair2("<table>", "</table>");
            break;
         case "tr":
            tags = new Pair2("<tr>", "</tr>");
            break;
         case "th":
            tags = new Pair2("<th>", "</th>");
            break;
         case "td":
            tags = new Pair2("<td>", "</td>");
            break;
         default:
            // Unknown elements push an empty pair so the stack stays one-to-one with open
            // elements, and the matching end event pops the right entry.
            tags = new Pair2("", "");
      }

      String openingTag = (String)tags.first;
      String closingTag = (String)tags.second;
      this.currentText.append(openingTag);
      // The closing tag is saved rather than appended, so everything written before the element
      // ends lands between the two tags.
      this.tagStack.addLast(closingTag);
   }

   public final void closeTag(String name) {
      // Pops without checking the name, so correct pairing depends on elements nesting properly;
      // callers check that the stack is not empty first, since removeLast on an empty deque
      // throws.
      this.currentText.append((String)this.tagStack.removeLast());
      // The depth counters are restored after the pop, mirroring their increments in openTag.
      if (name.equals("section")) {
         --this.sectionDepth;
      }

      if (name.equals("title")) {
         --this.titleDepth;
      }

   }

   @Override
   public void characters(char[] chars, int start, int length) {
      // While a binary is open, all text goes to its buffer and no other branch sees it.
      // Characters for which isWhitespace is true are skipped.
      StringBuilder buffer = this.binaryBuffer;
      if (buffer != null) {
         int end = start + length;

         while (start < end) {
            if (!kotlin.text.CharsKt.isWhitespace(chars[start])) {
               buffer.append(chars[start]);
            }

            ++start;
         }

      } else {
         // Priority order: book title, then name field, then body or annotation text. Title text
         // is appended raw, while body text is escaped.
         if (this.inBookTitle) {
            this.bookTitleText.append(chars, start, length);
         } else if (this.inNameField) {
            String text = new String(chars, start, length);
            ArrayList parts = this.nameParts;
            // Each chunk is trimmed and stored as its own part, so a name that SAX delivers in
            // several calls becomes several parts.
            String trimmed = kotlin.text.StringsKt.trim((CharSequence) text).toString();
            parts.add(trimmed);
         } else {
            if (this.inBody) {
               // Body and annotation text is HTML-escaped before appending; text outside body,
               // annotation, title and name fields is dropped.
               this.currentText.append(DocumentConverter.escapeHtml(new String(chars, start, length)));
            }

         }
      }
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) {
      // The namespace prefix is stripped from qName, so "fb:p" is handled as "p"; localName is not
      // used.
      String name = kotlin.text.StringsKt.substringAfterLast(qName, ':', qName);
      // Binary is checked before any state flag, so it is recognised wherever it appears and never
      // reaches tag output because of the return below.
      if (name.equals("binary")) {
         String id = attributes.getValue("id");
         // A binary without an id is not recorded, and no buffer is opened for its text.
         if (id != null) {
            String contentType = attributes.getValue("content-type");
            if (contentType == null) {
               // Falls back to image/jpeg when content-type is missing.
               contentType = "image/jpeg";
            }

            StringBuilder data = new StringBuilder();
            this.binaries.put(id, new Pair2(contentType, data));
            this.binaryBuffer = data;
         }

         return;
      } else if (name.equals("description")) {
         this.inDescription = true;
      } else if (this.inDescription) {
         int hash = name.hashCode();
         StringBuilder annotation = this.annotationText;
         // Each case still confirms the name with equals, and most also require a parent flag; for
         // example, author only counts inside title-info, and name fields only inside author.
         switch (hash) {
            case -1819862269:
               if (name.equals("title-info")) {
                  this.inTitleInfo = true;
               }
               break;
            case -1555043537:
               if (name.equals("annotation") && this.inTitleInfo) {
                  // Redirects output to annotationText and sets inBody, so characters escapes
                  // annotation text into it and nested elements are rendered.
                  this.currentText = annotation;
                  this.inBody = true;
               }
               break;
            case -1406328437:
               if (name.equals("author") && this.inTitleInfo) {
                  this.inAuthor = true;
                  this.nameParts.clear();
               }
               break;
            case -207161464:
               if (name.equals("first-name") && this.inAuthor) {
                  this.inNameField = true;
               }
               break;
            case 70690926:
               if (name.equals("nickname") && this.inAuthor) {
                  this.inNameField = true;
               }
               break;
            case 100313435:
               if (name.equals("image") && this.inCoverpage && this.coverImageHref == null) {
                  this.coverImageHref = getHref(attributes);
               }
               break;
            case 374896579:
               if (name.equals("middle-name") && this.inAuthor) {
                  this.inNameField = true;
               }
               break;
            case 1208278644:
               if (name.equals("book-title") && this.inTitleInfo) {
                  this.inBookTitle = true;
               }
               break;
            case 1966946146:
               if (name.equals("last-name") && this.inAuthor) {
                  this.inNameField = true;
               }
               break;
            case 1980564166:
               if (name.equals("coverpage")) {
                  this.inCoverpage = true;
               }
         }

         // Elements nested in the annotation are rendered through openTag; the annotation element
         // itself pushes nothing, which matches its early return in endElement.
         if (this.currentText == annotation) {
            if (name.equals("annotation")) {
               return;
            }

            this.openTag(name, attributes);
         }
      } else {
         if (name.equals("body")) {
            ++this.bodyCount;
            this.inBody = true;
            this.currentText = this.mainText;
            // A second or later body opens a notes wrapper, and its closing string is pushed so
            // that the body's end event pops it; the first body pushes "".
            if (this.bodyCount > 1) {
               this.mainText.append("<hr><div class=\"notes\">");
            }

            String closing;
            if (this.bodyCount > 1) {
               closing = "</div>";
            } else {
               closing = "";
            }

            this.tagStack.addLast(closing);
         } else if (this.inBody) {
            // Inside body, every element other than binary is rendered, including unknown ones
            // with empty tags.
            this.openTag(name, attributes);
         }
      }

   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      String name = kotlin.text.StringsKt.substringAfterLast(qName, ':', qName);
      if (name.equals("binary")) {
         // Cleared even for a binary without an id, so later text goes back to the normal
         // branches.
         this.binaryBuffer = null;
      } else if (this.inDescription) {
         int hash = name.hashCode();
         StringBuilder annotation = this.annotationText;
         switch (hash) {
            case -1819862269:
               if (name.equals("title-info")) {
                  this.inTitleInfo = false;
               }
               break;
            case -1724546052:
               if (name.equals("description")) {
                  this.inDescription = false;
               }
               break;
            case -1555043537:
               // Restores mainText and clears inBody; the return skips closeTag because the
               // annotation start pushed nothing.
               if (name.equals("annotation") && this.currentText == annotation) {
                  this.currentText = this.mainText;
                  this.inBody = false;
                  return;
               }
               break;
            case -1406328437:
               if (name.equals("author") && this.inAuthor) {
                  // Empty name parts are filtered out before joining, and the author is added only
                  // when the joined string is non-empty, so an author with only blank name fields
                  // is dropped.
                  this.inAuthor = false;
                  ArrayList nonEmptyParts = new ArrayList();
                  ArrayList parts = this.nameParts;
                  int size = parts.size();

                  for (int i = 0; i < size; i++) {
                     Object part = parts.get(i);
                     if (((String)part).length() > 0) {
                        nonEmptyParts.add(part);
                     }
                  }

                  String joined = hk0.s0(nonEmptyParts, " ", null, null, 0, null, 62);
                  String author = null;
                  if (joined.length() > 0) {
                     author = joined;
                  }

                  if (author != null) {
                     this.authors.add(author);
                  }
               }
               break;
            case -207161464:
               if (name.equals("first-name")) {
                  this.inNameField = false;
               }
               break;
            case 70690926:
               if (name.equals("nickname")) {
                  this.inNameField = false;
               }
               break;
            case 374896579:
               if (name.equals("middle-name")) {
                  this.inNameField = false;
               }
               break;
            case 1208278644:
               if (name.equals("book-title")) {
                  this.inBookTitle = false;
               }
               break;
            case 1966946146:
               if (name.equals("last-name")) {
                  this.inNameField = false;
               }
               break;
            case 1980564166:
               if (name.equals("coverpage")) {
                  this.inCoverpage = false;
               }
         }

         // Only elements opened inside the annotation pushed tags, so closing is limited to that
         // state; other description elements push nothing and pop nothing.
         if (this.currentText == annotation && !this.tagStack.isEmpty()) {
            this.closeTag(name);
         }
      } else if (this.inBody) {
         if (name.equals("body")) {
            StringBuilder text = this.currentText;
            String closing;
            // Pops the body's own entry, which is "</div>" for a notes body or "" for the first;
            // an empty stack appends nothing.
            if (!this.tagStack.isEmpty()) {
               closing = (String)this.tagStack.removeLast();
            } else {
               closing = null;
            }

            String suffix = closing;
            if (closing == null) {
               suffix = "";
            }

            text.append(suffix);
            this.inBody = false;
         } else if (!this.tagStack.isEmpty()) {
            // Closes the tag of every other element within body, keeping the stack balanced with
            // openTag's pushes.
            this.closeTag(name);
         }
      }

   }
}
