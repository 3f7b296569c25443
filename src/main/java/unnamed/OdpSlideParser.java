/*
 * Converts ODF presentation content XML into HTML slides, appended to html as SAX events arrive.
 * Each style:style element gathers CSS from its property children into styleBuffer, and that CSS
 * is stored in styles under the style's name when the element closes, so styles must come before
 * the pages that use them. Each draw:page opens a slide div. Inside it, every start element writes
 * its opening HTML and pushes its closing tag, or an empty string, onto tagStack, and endElement
 * pops one entry per end tag. Speaker notes are dropped by tracking their nesting depth in
 * skipDepth.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class OdpSlideParser extends DefaultHandler {
   /**
    * Slide width and height, used as the base for the percentage positions; the font-size
    * conversion treats width as centimetres.
    */
   public final float width;
   public final float height;
   public final StringBuilder html;
   /**
    * Maps a style name to its accumulated CSS string; entries are added when style:style closes.
    */
   public final HashMap styles;
   /**
    * Counts pages opened so far and supplies the slide ids s1, s2 and so on.
    */
   public int pageCount;
   public boolean inPage;
   public String styleName;
   public StringBuilder styleBuffer;
   /**
    * Nesting depth inside a skipped notes subtree; zero means content is being processed.
    */
   public int skipDepth;
   /**
    * Holds one closing string per open in-page element, so that each end tag emits exactly what
    * its start tag opened.
    */
   public final ArrayDeque tagStack;

   public OdpSlideParser(float width, float height) {
      this.width = width;
      this.height = height;
      this.html = new StringBuilder();
      this.styles = new HashMap();
      this.styleBuffer = new StringBuilder();
      this.tagStack = new ArrayDeque();
   }

   public static String toPercent(float value, float parentDimension) {
      // A non-positive parent gives 0; otherwise 1 on a parent of 3 gives 33.333, and 2.5 on a
      // parent of 10 gives 25.000 before trimming.
      float percent = parentDimension > 0.0F ? value / parentDimension * 100.0F : 0.0F;
      // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
      String formatted = String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(percent)}, 1));
      // Trailing zeros are trimmed and then a trailing dot, so 25.000 becomes 25 and 0.000 becomes
      // 0.
      return StringUtils.trimEnd(StringUtils.trimEnd(formatted, '0'), '.');
   }

   @Override
   public final void characters(char[] ch, int start, int length) {
      // Text is written only inside a page and outside notes, and it is HTML-escaped first.
      if (this.inPage && this.skipDepth == 0) {
         this.html.append(DocumentConverter.escapeHtml(new String(ch, start, length)));
      }
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes attrs) {
      // Inside a skipped subtree, the method only counts nesting, so the matching end tags bring
      // skipDepth back to zero.
      int depth = this.skipDepth;
      if (depth > 0) {
         this.skipDepth = depth + 1;
         return;
      }

      switch (qName) {
         case "text:line-break":
            if (this.inPage) {
               this.html.append("<br>");
               // Void elements push an empty entry so that their end tag pops it without writing
               // anything.
               this.tagStack.addLast("");
            }
            return;
         case "text:list-item":
            if (this.inPage) {
               this.html.append("<div>\u2022 ");
               this.tagStack.addLast("</div>");
            }
            return;
         case "text:span":
            if (this.inPage) {
               // An unknown or missing style name produces an empty style attribute.
               String spanStyle = (String)this.styles.get(attrs.getValue("text:style-name"));
               this.html.append("<span style=\"" + (spanStyle == null ? "" : spanStyle) + "\">");
               this.tagStack.addLast("</span>");
            }
            return;
         case "style:style":
            // Style definitions are collected whether or not a page is open, and each one starts
            // with an empty buffer.
            this.styleName = attrs.getValue("style:name");
            this.styleBuffer = new StringBuilder();
            return;
         case "text:tab":
            if (this.inPage) {
               this.html.append("&emsp;");
               this.tagStack.addLast("");
            }
            return;
         case "text:h":
         case "text:p":
            if (this.inPage) {
               String paragraphStyle = (String)this.styles.get(attrs.getValue("text:style-name"));
               this.html.append("<p style=\"" + (paragraphStyle == null ? "" : paragraphStyle) + "\">");
               this.tagStack.addLast("</p>");
            }
            return;
         case "text:s":
            if (this.inPage) {
               String countValue = attrs.getValue("text:c");
               Integer parsed;
               int count;
               // A missing or unparsable count means one space; the result is clamped to 1..50, so
               // "3" gives three &nbsp; and "200" gives fifty.
               if (countValue != null && (parsed = StringsKt.toIntOrNull(countValue, 10)) != null) {
                  count = parsed;
               } else {
                  count = 1;
               }

               this.html.append(StringHelper.repeat(RangeUtils.coerceIn(count, 1, 50), "&nbsp;"));
               this.tagStack.addLast("");
            }
            return;
         case "draw:image":
            if (this.inPage) {
               String href = attrs.getValue("xlink:href");
               if (href == null) {
                  href = "";
               }

               // only document-internal images are embedded
               if (href.length() > 0 && !StringUtils.contains(href, "://", false)) {
                  this.html.append("<img src=\"" + DocumentConverter.escapeHtml(href) + "\" alt=\"\">");
               }

               this.tagStack.addLast("");
            }
            return;
         // The page itself pushes nothing onto tagStack, because its closing div is written by the
         // draw:page branch of endElement.
         case "draw:page": {
            this.inPage = true;
            ++this.pageCount;
            String pageStyle = (String)this.styles.get(attrs.getValue("draw:style-name"));
            if (pageStyle == null) {
               pageStyle = "";
            }

            // Only a background-color declaration from the page style is carried onto the slide;
            // for example, "background-color:#ff0000;" is copied into the div's style as is.
            Pattern pattern = Pattern.compile("background-color:[^;]+;");
            Matcher matcher = pattern.matcher(pageStyle);
            MatchHolder match = AppUtils2.findMatch(matcher, 0, pageStyle);
            String background = match != null ? match.matcher.group() : null;
            this.html.append("<div class=\"slide\" id=\"s" + this.pageCount + "\" style=\"" + (background != null ? background : "") + "\">");
            return;
         }
         // Setting skipDepth to 1 makes end tags inside the notes only decrement it, and the notes
         // element's own end tag returns it to zero.
         case "presentation:notes":
            // speaker notes are skipped together with all nested elements
            this.skipDepth = 1;
            return;
         case "style:text-properties":
         case "style:drawing-page-properties":
         case "style:graphic-properties":
         case "style:paragraph-properties":
            // Property elements contribute CSS only while a style:style is open, meaning styleName
            // is non-null.
            if (this.styleName != null) {
               StringBuilder buffer = this.styleBuffer;
               StringBuilder css = new StringBuilder();
               String fontSize = attrs.getValue("fo:font-size");
               if (fontSize != null) {
                  // For example, a size of 24 on a width of 28 gives 24 / (28 × 28.3465) × 100,
                  // about 3.024 cqw.
                  Float size = ValueParsers.parseFontSize(fontSize);
                  if (size != null && size > 0.0F) {
                     // 28.3465 points per centimetre
                     css.append("font-size:" + ValueParsers.formatNumber(size.floatValue() / (this.width * 28.3465F) * 100.0F) + "cqw;");
                  }
               }

               String fontWeight = attrs.getValue("fo:font-weight");
               if (fontWeight != null) {
                  if (fontWeight.equals("bold")) {
                     css.append("font-weight:bold;");
                  } else {
                     Character first;
                     // A weight of "bold" or a number of 600 or more becomes bold; "700" is bold,
                     // while "500", "normal" or digit-led text that is not an integer adds
                     // nothing.
                     if (fontWeight.length() == 0) {
                        first = null;
                     } else {
                        first = fontWeight.charAt(0);
                     }

                     if (first != null && Character.isDigit(first.charValue())) {
                        Integer weight = StringsKt.toIntOrNull(fontWeight, 10);
                        if ((weight != null ? weight.intValue() : 0) >= 600) {
                           css.append("font-weight:bold;");
                        }
                     }
                  }
               }

               String fontStyle = attrs.getValue("fo:font-style");
               if (fontStyle != null && (fontStyle.equals("italic") || fontStyle.equals("oblique"))) {
                  css.append("font-style:italic;");
               }

               String underline = attrs.getValue("style:text-underline-style");
               if (underline != null && !underline.equals("none")) {
                  css.append("text-decoration:underline;");
               }

               String color = attrs.getValue("fo:color");
               if (color != null) {
                  // Only six-digit hex colours are kept, so the value can be placed in the style
                  // attribute unescaped.
                  Pattern colorPattern = Pattern.compile("#[0-9A-Fa-f]{6}");
                  if (!colorPattern.matcher(color).matches()) {
                     color = null;
                  }
               }

               if (color != null) {
                  css.append("color:" + color + ";");
               }

               String textAlign = attrs.getValue("fo:text-align");
               if (textAlign != null) {
                  String align;
                  // An end or right value maps to right, center and justify pass through, and any
                  // other value, including start, maps to left.
                  switch (textAlign) {
                     case "center":
                        align = "center";
                        break;
                     case "justify":
                        align = "justify";
                        break;
                     case "end":
                     case "right":
                        align = "right";
                        break;
                     default:
                        align = "left";
                  }

                  css.append("text-align:" + align + ";");
               }

               String fill = attrs.getValue("draw:fill");
               String fillColor = attrs.getValue("draw:fill-color");
               if (fillColor != null) {
                  Pattern colorPattern = Pattern.compile("#[0-9A-Fa-f]{6}");
                  if (!colorPattern.matcher(fillColor).matches()) {
                     fillColor = null;
                  }
               }

               // The fill colour applies when draw:fill is absent or is solid; any other fill mode
               // drops it.
               if (fillColor != null && (fill == null || fill.equals("solid"))) {
                  css.append("background-color:" + fillColor + ";");
               }

               String verticalAlign = attrs.getValue("draw:textarea-vertical-align");
               // Vertical alignment uses a flex column, with middle giving center and bottom
               // giving flex-end; top or a missing value adds nothing.
               if (verticalAlign != null && (verticalAlign.equals("middle") || verticalAlign.equals("bottom"))) {
                  css.append("display:flex;flex-direction:column;justify-content:"
                        + (!verticalAlign.equals("middle") ? "flex-end" : "center") + ";");
               }

               // Several property elements in one style are concatenated into a single CSS string.
               buffer.append(css.toString());
            }
            return;
         case "draw:frame":
         case "draw:custom-shape":
         case "draw:ellipse":
         case "draw:rect":
            if (this.inPage) {
               // Missing or unparsable lengths count as 0, and each length becomes a percentage of
               // the slide; x 5 on width 25 gives left:20%.
               Float xValue = ValueParsers.parseLength(attrs.getValue("svg:x"));
               float x = xValue != null ? xValue.floatValue() : 0.0F;
               Float yValue = ValueParsers.parseLength(attrs.getValue("svg:y"));
               float y = yValue != null ? yValue.floatValue() : 0.0F;
               Float widthValue = ValueParsers.parseLength(attrs.getValue("svg:width"));
               float shapeWidth = widthValue != null ? widthValue.floatValue() : 0.0F;
               Float heightValue = ValueParsers.parseLength(attrs.getValue("svg:height"));
               float shapeHeight = heightValue != null ? heightValue.floatValue() : 0.0F;
               String drawStyle = (String)this.styles.get(attrs.getValue("draw:style-name"));
               String presentationStyle = (String)this.styles.get(attrs.getValue("presentation:style-name"));
               // The draw style comes first and the presentation style second, so later
               // declarations in the combined string take precedence in CSS.
               String shapeStyle = (drawStyle == null ? "" : drawStyle).concat(presentationStyle == null ? "" : presentationStyle);
               String radius = qName.equals("draw:ellipse") ? "border-radius:50%;" : "";
               String left = toPercent(x, this.width);
               String top = toPercent(y, this.height);
               String widthPercent = toPercent(shapeWidth, this.width);
               String heightPercent = toPercent(shapeHeight, this.height);
               StringBuilder builder = StringConcat.builderOf("<div class=\"f\" style=\"left:", left, "%;top:", top, "%;width:");
               StringConcat.appendAll(builder, widthPercent, "%;height:", heightPercent, "%;");
               this.html.append(builder.append(radius).append(shapeStyle).append("\">").toString());
               this.tagStack.addLast("</div>");
            }
            return;
         default:
            // Unhandled in-page elements push an empty entry to keep tagStack aligned with their
            // end tags.
            if (this.inPage) {
               this.tagStack.addLast("");
            }
      }
   }

   @Override
   public final void endElement(String uri, String localName, String qName) {
      int depth = this.skipDepth;
      if (depth > 0) {
         this.skipDepth = depth - 1;
      } else if (qName.equals("style:style")) {
         if (this.styleName != null) {
            // Even an empty buffer is stored, and a repeated style name overwrites the earlier
            // entry.
            this.styles.put(this.styleName, this.styleBuffer.toString());
         }

         this.styleName = null;
      } else {
         if (qName.equals("draw:page")) {
            // Ending a page discards any unclosed entries before closing the slide div, so they
            // cannot leak into the next slide.
            this.inPage = false;
            this.tagStack.clear();
            this.html.append("</div>");
         } else if (this.inPage && !this.tagStack.isEmpty()) {
            this.html.append((String)this.tagStack.removeLast());
         }
      }
   }
}
