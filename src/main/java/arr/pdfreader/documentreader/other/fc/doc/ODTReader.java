package arr.pdfreader.documentreader.other.fc.doc;

import arr.pdfreader.documentreader.other.fc.xls.ODSReader;
import arr.pdfreader.documentreader.other.simpletext.font.FontTypefaceManage;
import arr.pdfreader.documentreader.other.simpletext.model.AttrManage;
import arr.pdfreader.documentreader.other.simpletext.model.IAttributeSet;
import arr.pdfreader.documentreader.other.simpletext.model.LeafElement;
import arr.pdfreader.documentreader.other.simpletext.model.ParagraphElement;
import arr.pdfreader.documentreader.other.simpletext.model.SectionElement;
import arr.pdfreader.documentreader.other.system.AbortReaderError;
import arr.pdfreader.documentreader.other.system.AbstractReader;
import arr.pdfreader.documentreader.other.system.IControl;
import arr.pdfreader.documentreader.other.wp.control.Word;
import arr.pdfreader.documentreader.other.wp.model.WPDocument;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import unnamed.AbortSignal;

public class ODTReader extends AbstractReader 
{
 private WPDocument wpdoc;
 private String filePath;
 private long offset;
 private SectionElement section;
 private int pageWidth = 11906;
 private int pageHeight = 16838;
 private int marginLeft = 1134;
 private int marginRight = 1134;
 private int marginTop = 1134;
 private int marginBottom = 1134;
 private final Map<String, Props> styles = new HashMap();
 private Props defaultParagraph = new Props();
 private final Map<String, Map<Integer, ListLevel>> listStyles = new HashMap();
 private static final int MAX_CHARS = 4000000;
 private static final int LIST_INDENT_TWIPS = 360;

 
 public ODTReader(IControl aControl, String filePath)
 {
  this.control = aControl;
  this.filePath = filePath;
 }
 
 @Override
 public Object getModel()
 {
  try {
   if (this.wpdoc != null)
    return this.wpdoc;
   this.wpdoc = new WPDocument();
   this.section = new SectionElement();
   this.section.setStartOffset(this.offset);
   try (ZipFile zip = new ZipFile(this.filePath))
   {
    if (ODSReader.isEncrypted(zip)) {
     throw new Exception("Cannot process encrypted office file");
    }
    ZipEntry stylesEntry = zip.getEntry("styles.xml");
    if (stylesEntry != null) {
     try (InputStream is = zip.getInputStream(stylesEntry)) {
      parse(is, new StyleHandler());
     } catch (Exception e) {
      Word.log("ReaderActivityLogs: ODTReader: styles.xml unreadable: " + e);
     }
    }
    ZipEntry contentEntry = zip.getEntry("content.xml");
    if (contentEntry == null) {
     throw new Exception("Format error: no content.xml");
    }
    ContentHandler contentHandler = new ContentHandler();
    try (InputStream is = zip.getInputStream(contentEntry)) {
     parse(is, contentHandler);
    } catch (AbortReaderError e) {
     throw e;
    } catch (Exception|OutOfMemoryError e) {
     Word.log("ReaderActivityLogs: ODTReader: content stopped early: " + e);
     if (this.offset == 0L)
      throw (e instanceof Exception) ? (Exception)e : new Exception(String.valueOf(e));
     contentHandler.endParagraph();
    } 
   } 
   finishDocument();
   return this.wpdoc;
  } catch (Throwable t) {
   throw rethrow(t);
  }
 }

 // Rethrows checked exceptions without declaring them.
 @SuppressWarnings("unchecked")
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
   throw (T) thrown;
 }

 public Props resolve(String styleName) {
   Deque<Props> chain = new ArrayDeque<>();
   int guard = 0;
   while (styleName != null && guard++ < 20) {
     Props p = this.styles.get(styleName);
     if (p == null)
       break; 
     chain.push(p);
     styleName = p.parent;
   } 
   Props merged = this.defaultParagraph;
   while (!chain.isEmpty())
     merged = chain.pop().over(merged); 
   return merged;
 }
 
 public final class ContentHandler extends StyleHandler {
   private boolean inBody;
   private final Deque<Props> spans = new ArrayDeque();
   private final List<Run> runs = new ArrayList();
   private int headingLevel;
   private Props paragraph;
   private final Deque<String> listStyleStack = new ArrayDeque();
   private final Deque<int[]> listCounters = new ArrayDeque();
   private int tableDepth;
   private boolean firstCellInRow;
   private final StringBuilder rowText = new StringBuilder();
   private boolean listItemStarted;
   private int skipDepth;


   @Override
   public void startElement(String uri, String local, String qName, Attributes atts) {
     if (!this.inBody) {
       super.startElement(uri, local, qName, atts);
       if (qName.equals("office:body"))
         this.inBody = true; 
       return;
     } 
     if (this.skipDepth > 0) { this.skipDepth++; return; }
     switch (qName) {
      case "text:p":
      case "text:h":
        if (this.tableDepth > 0) {
          if (this.rowText.length() > 0 && 
            this.rowText.charAt(this.rowText.length() - 1) != '\t')
            this.rowText.append(' '); 
          break;
        } 
        startParagraph(qName.equals("text:h") ? Math.max(1, ODTReader.parseIntSafe(String.valueOf(atts.getValue("text:outline-level")))) : 0, atts.getValue("text:style-name"));
        break;
      case "text:span": {
        String spanStyle = atts.getValue("text:style-name");
        Props base = this.spans.isEmpty() ? this.paragraph : this.spans.peek();
        if (base == null)
          base = ODTReader.this.defaultParagraph; 
        Props named = ODTReader.this.styles.get(spanStyle);
        this.spans.push((named != null) ? withChain(spanStyle, base) : base);
        break;
      }
      case "text:tab":
        appendText("\t");
        break;
      case "text:s":
        int n = Math.max(1, ODTReader.parseIntSafe(String.valueOf(atts.getValue("text:c"))));
        appendText(ODTReader.spaces(Math.min(n, 200)));
        break;
      case "text:line-break":
        appendText("\u000b");
        break;
      case "text:list":
        String list = atts.getValue("text:style-name");
        this.listStyleStack.push((list != null) ? list : (this.listStyleStack.isEmpty() ? "" : this.listStyleStack.peek()));
        this.listCounters.push(new int[] { 0 });
        break;
      case "text:list-item":
        if (!this.listCounters.isEmpty()) {
          int[] c = this.listCounters.peek();
          c[0] = c[0] + 1;
        } 
        this.listItemStarted = true;
        break;
      case "table:table":
        if (this.tableDepth == 0)
          endParagraph(); 
        this.tableDepth++;
        break;
      case "table:table-row":
        if (this.tableDepth == 1) {
          this.rowText.setLength(0);
          this.firstCellInRow = true;
        } 
        break;
      case "table:table-cell":
        if (this.tableDepth == 1) {
          if (!this.firstCellInRow)
            this.rowText.append('\t'); 
          this.firstCellInRow = false;
        } 
        break;
      case "draw:frame":
      case "office:annotation":
      case "text:note":
      case "text:sequence-decls":
      case "text:table-of-content-source":
      case "text:tracked-changes":
        this.skipDepth = 1;
        break;
    } 
   }
   
   @Override
   public void characters(char[] ch, int st, int len) {
     if (!this.inBody || this.skipDepth > 0)
       return; 
     if (this.tableDepth > 0) {
       this.rowText.append(ch, st, len);
       return;
     } 
     if (this.paragraph == null)
       return; 
     appendText(new String(ch, st, len));
   }
   
   @Override
   public void endElement(String uri, String local, String qName) {
     if (!this.inBody) { super.endElement(uri, local, qName); return; }
      if (this.skipDepth > 0) { this.skipDepth--; return; }
      switch (qName) {
        case "text:span":
          if (!this.spans.isEmpty())
            this.spans.pop(); 
          break;
        case "text:h":
        case "text:p":
          if (this.tableDepth == 0)
            endParagraph(); 
          break;
        case "table:table-row":
          if (this.tableDepth == 1)
            emitRow(); 
          break;
        case "table:table":
          this.tableDepth--;
          break;
        case "text:list":
          if (!this.listStyleStack.isEmpty())
            this.listStyleStack.pop(); 
          if (!this.listCounters.isEmpty())
            this.listCounters.pop(); 
          break;
      }
   }
   
   private void appendText(String s) {
     if (this.paragraph == null)
       return; 
     if (ODTReader.this.offset >= 4000000L)
       return; 
     Props st = this.spans.isEmpty() ? this.paragraph : this.spans.peek();
     Run run = this.runs.isEmpty() ? null : this.runs.get(this.runs.size() - 1);
     if (run == null || run.props != st) {
       run = new Run(st);
       this.runs.add(run);
     } 
     run.text.append(s);
   }
   
   private void startParagraph(int level, String styleName) {
     endParagraph();
     this.headingLevel = level;
     Props st = ODTReader.this.resolve(styleName);
     if (level > 0 && (styleName == null || st.fontSize == null || st.fontSize.floatValue() <= 12.0F)) {
       Props h = new Props();
       h.bold = Boolean.valueOf(true);
       h.fontSize = Float.valueOf((level == 1) ? 20.0F : ((level == 2) ? 16.0F : ((level == 3) ? 14.0F : 12.0F)));
       st = h.over(st);
     } 
     this.paragraph = st;
     this.spans.clear();
     if (!this.listCounters.isEmpty() && this.listItemStarted) {
       this.listItemStarted = false;
       appendText(listPrefix());
     } 
   }
   
   private void emitRow() {
     String row = this.rowText.toString().trim();
     if (row.isEmpty())
       return; 
     this.paragraph = ODTReader.this.defaultParagraph;
     this.spans.clear();
     appendText(row);
     endParagraph();
   }
   
   private String listPrefix() {
     int depth = this.listCounters.size();
     String styleName = this.listStyleStack.isEmpty() ? "" : this.listStyleStack.peekLast();
     Map<Integer, ListLevel> style = ODTReader.this.listStyles.get(styleName);
     if (style == null && this.paragraph != null && this.paragraph.listStyle != null)
       style = ODTReader.this.listStyles.get(this.paragraph.listStyle); 
     ListLevel def = (style != null) ? style.get(Integer.valueOf(depth)) : null;
     
     if (def != null && def.numbered)
     { 
       int n = ((int[])this.listCounters.peek())[0];
       return def.prefix + ODTReader.number(n, def.format) + def.suffix + " ";
      
      }
     
      return ((def != null) ? def.bullet : "•") + " ";

   }

   
   private Props withChain(String styleName, Props base) {
     Deque<Props> chain = new ArrayDeque<>();
     int guard = 0;
     while (styleName != null && guard++ < 20) {
       Props p = ODTReader.this.styles.get(styleName);
       if (p == null)
         break; 
       chain.push(p);
       styleName = p.parent;
     } 
     Props merged = base;
     while (!chain.isEmpty())
       merged = ((Props)chain.pop()).over(merged); 
     return merged;
   }
   
   public void endParagraph() {
      if (ODTReader.this.abortReader) {
       AbortSignal.raise();
       return;
      }
     if (this.paragraph == null)
       return; 
     int depth = this.listCounters.size();
     ParagraphElement pegi = new ParagraphElement();
     pegi.setStartOffset(ODTReader.this.offset);
     ODTReader.this.applyParagraph(pegi.getAttribute(), this.paragraph, depth);
     if (this.runs.isEmpty())
       this.runs.add(new Run(this.paragraph)); 
     this.runs.get(this.runs.size() - 1).text.append('\n');
     for (Run r : this.runs) {
       if (r.text.length() == 0)
         continue; 
       String txt = r.text.toString();
       LeafElement leaf = new LeafElement(txt);
       ODTReader.this.applyCharacter(leaf.getAttribute(), r.props);
       leaf.setStartOffset(ODTReader.this.offset);
       ODTReader.this.offset = ODTReader.this.offset + txt.length();
       leaf.setEndOffset(ODTReader.this.offset);
       pegi.appendLeaf(leaf);
     } 
     pegi.setEndOffset(ODTReader.this.offset);
     ODTReader.this.wpdoc.appendParagraph(pegi, 0L);
     this.runs.clear();
     this.paragraph = null;
     this.headingLevel = 0;
   }
 }
 
 
 
 public class StyleHandler extends DefaultHandler {
 private Props current;
 private boolean defaultStyle;
 private boolean pageLayoutSeen;
 private Map<Integer, ListLevel> currentList;
 private ListLevel currentLevel;

 private StyleHandler() {}

 @Override
 public void startElement(String uri, String local, String qName, Attributes atts) {
   switch (qName) {
     case "style:style":
       String family = atts.getValue("style:family");
       if (!"paragraph".equals(family) && !"text".equals(family)) {
         this.current = null;
       } else {
         this.current = new Props();
         this.current.parent = atts.getValue("style:parent-style-name");
         this.current.listStyle = atts.getValue("style:list-style-name");
         String name = atts.getValue("style:name");
         if (name != null)
           ODTReader.this.styles.put(name, this.current); 
       } 
       break;
     case "style:default-style":
       this.defaultStyle = "paragraph".equals(atts.getValue("style:family"));
       this.current = this.defaultStyle ? new Props() : null;
       break;
     case "style:text-properties":
     case "style:paragraph-properties":
       if (this.current != null)
         ODTReader.readProperties(qName, atts, this.current); 
       break;
     case "text:list-style":
       this.currentList = new HashMap();
       String listName = atts.getValue("style:name");
       if (listName != null)
         ODTReader.this.listStyles.put(listName, this.currentList); 
       break;
     case "text:list-level-style-bullet":
     case "text:list-level-style-number":
       if (this.currentList == null)
         break; 
       this.currentLevel = new ListLevel();
       this.currentLevel.numbered = qName.endsWith("number");
       String bullet = atts.getValue("text:bullet-char");
       if (bullet != null && !bullet.isEmpty())
         this.currentLevel.bullet = bullet; 
       String fmt = atts.getValue("style:num-format");
       if (fmt != null)
         this.currentLevel.format = fmt; 
       String prefix = atts.getValue("style:num-prefix");
       if (prefix != null)
         this.currentLevel.prefix = prefix; 
       String suffix = atts.getValue("style:num-suffix");
       this.currentLevel.suffix = (suffix != null) ? suffix : "";
       if (this.currentLevel.numbered && fmt != null && fmt.isEmpty())
         this.currentLevel.numbered = false; 
       this.currentList.put(Integer.valueOf(Math.max(1, ODTReader.parseIntSafe(String.valueOf(atts.getValue("text:level"))))), this.currentLevel);
       break;
     case "style:page-layout-properties":
       if (this.pageLayoutSeen)
         break; 
       this.pageLayoutSeen = true;
       Integer w = ODTReader.twips(atts.getValue("fo:page-width"));
       if (w != null && w.intValue() > 0)
         ODTReader.this.pageWidth = w.intValue(); 
       Integer h = ODTReader.twips(atts.getValue("fo:page-height"));
       if (h != null && h.intValue() > 0)
         ODTReader.this.pageHeight = h.intValue(); 
       Integer ml = ODTReader.twips(atts.getValue("fo:margin-left"));
       if (ml != null)
         ODTReader.this.marginLeft = ml.intValue(); 
       Integer mr = ODTReader.twips(atts.getValue("fo:margin-right"));
       if (mr != null)
         ODTReader.this.marginRight = mr.intValue(); 
       Integer mt = ODTReader.twips(atts.getValue("fo:margin-top"));
       if (mt != null)
         ODTReader.this.marginTop = mt.intValue(); 
       Integer mb = ODTReader.twips(atts.getValue("fo:margin-bottom"));
       if (mb != null)
         ODTReader.this.marginBottom = mb.intValue();
       break;
   } 
 }
 
 @Override
 public void endElement(String uri, String local, String qName) {
   switch (qName) {
     case "style:style":
       this.current = null;
       break;
     case "style:default-style":
       if (this.defaultStyle && this.current != null)
         ODTReader.this.defaultParagraph = this.current.over(ODTReader.this.defaultParagraph); 
       this.defaultStyle = false;
       this.current = null;
       break;
     case "text:list-style":
       this.currentList = null;
       break;
   } 
 }}
 
 
 private void finishDocument() {
   if (this.offset == 0L) {
     ParagraphElement p = new ParagraphElement();
     p.setStartOffset(0L);
     LeafElement leaf = new LeafElement("\n");
     leaf.setStartOffset(0L);
     leaf.setEndOffset(1L);
     p.appendLeaf(leaf);
     this.offset = 1L;
     p.setEndOffset(1L);
     this.wpdoc.appendParagraph(p, 0L);
   } 
   AttrManage.instance().setPageWidth(this.section.getAttribute(), this.pageWidth);
   AttrManage.instance().setPageHeight(this.section.getAttribute(), this.pageHeight);
   AttrManage.instance().setPageMarginLeft(this.section.getAttribute(), this.marginLeft);
   AttrManage.instance().setPageMarginRight(this.section.getAttribute(), this.marginRight);
   AttrManage.instance().setPageMarginTop(this.section.getAttribute(), this.marginTop);
   AttrManage.instance().setPageMarginBottom(this.section.getAttribute(), this.marginBottom);
   this.section.setEndOffset(this.offset);
   this.wpdoc.appendSection(this.section);
 }


 
 private void applyCharacter(IAttributeSet a, Props s) {
   AttrManage am = AttrManage.instance();
   float f = (s.fontSize != null && s.fontSize.floatValue() > 0.0F) ? s.fontSize.floatValue() : 12.0F;
   int half = Math.max(1, (int)f);
   am.setFontSize(a, half);
   am.setFontSizeHalf(a, ((f - half) >= 0.25F));
   if (s.fontName != null) {
     int index = FontTypefaceManage.instance().addFontName(s.fontName);
     if (index >= 0)
       am.setFontName(a, index); 
   } 
   if (s.color != null)
     am.setFontColor(a, s.color.intValue()); 
   if (Boolean.TRUE.equals(s.bold))
     am.setFontBold(a, true); 
   if (Boolean.TRUE.equals(s.italic))
     am.setFontItalic(a, true); 
   if (Boolean.TRUE.equals(s.underline))
     am.setFontUnderline(a, 1); 
   if (Boolean.TRUE.equals(s.strike))
     am.setFontStrike(a, true); 
 }
 private void applyParagraph(IAttributeSet a, Props s, int depth) {
   AttrManage am = AttrManage.instance();
   am.setParaHorizontalAlign(a, (s.align != null) ? s.align.intValue() : 0);
   int indent = ((s.marginLeft != null) ? s.marginLeft.intValue() : 0) + depth * 360;
   if (indent != 0)
     am.setParaIndentLeft(a, indent); 
   if (s.marginRight != null && s.marginRight.intValue() != 0)
     am.setParaIndentRight(a, s.marginRight.intValue()); 
   if (s.textIndent != null && s.textIndent.intValue() != 0)
     am.setParaSpecialIndent(a, s.textIndent.intValue()); 
   if (s.spaceBefore != null && s.spaceBefore.intValue() > 0)
     am.setParaBefore(a, s.spaceBefore.intValue()); 
   if (s.spaceAfter != null && s.spaceAfter.intValue() > 0)
     am.setParaAfter(a, s.spaceAfter.intValue()); 
   if (s.lineMultiple != null && s.lineMultiple.floatValue() > 0.0F) {
     am.setParaLineSpaceType(a, 5);
     am.setParaLineSpace(a, s.lineMultiple.floatValue());
   } else if (s.lineExact != null && s.lineExact.intValue() > 0) {
     am.setParaLineSpaceType(a, 3);
     am.setParaLineSpace(a, s.lineExact.intValue());
   } 
 }
 
 private static void parse(InputStream is, DefaultHandler handler) throws IOException, ParserConfigurationException, SAXException {
   SAXParserFactory factory = SAXParserFactory.newInstance();
   factory.setNamespaceAware(false);
   factory.setValidating(false);
   SAXParser parser = factory.newSAXParser();
   XMLReader reader = parser.getXMLReader();
   // External entities resolve to empty input.
   reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
   reader.setContentHandler(handler);
   reader.parse(new InputSource(is));
 }
 
 public static void readProperties(String kind, Attributes atts, Props sink) {
   if (kind.equals("style:text-properties")) {
     String w = atts.getValue("fo:font-weight");
     if (w != null)
       sink.bold = Boolean.valueOf(
           (w.equals("bold") || (Character.isDigit(w.charAt(0)) && parseIntSafe(w) >= 600))); 
     String s = atts.getValue("fo:font-style");
     if (s != null)
       sink.italic = Boolean.valueOf((s.equals("italic") || s.equals("oblique"))); 
     String u = atts.getValue("style:text-underline-style");
     if (u != null)
       sink.underline = Boolean.valueOf(!u.equals("none")); 
     String st = atts.getValue("style:text-line-through-style");
     if (st != null)
       sink.strike = Boolean.valueOf(!st.equals("none")); 
     String fs = atts.getValue("fo:font-size");
     if (fs != null)
       if (fs.endsWith("%")) {
         try {
           sink.fontSizePercent = Float.valueOf(Float.parseFloat(fs.substring(0, fs.length() - 1)) / 100.0F);
         } catch (NumberFormatException numberFormatException) {}
       } else {
         Float pt = points(fs);
         if (pt != null && pt.floatValue() > 0.0F)
           sink.fontSize = pt; 
       }  
     Integer c = color(atts.getValue("fo:color"));
     if (c != null)
       sink.color = c; 
     String name = atts.getValue("style:font-name");
     if (name == null)
       name = atts.getValue("fo:font-family"); 
     if (name != null)
       sink.fontName = name.replace("'", "").trim(); 
   } else if (kind.equals("style:paragraph-properties")) {
     String al = atts.getValue("fo:text-align");
     if (al != null)
       switch (al) {
         case "center":
           sink.align = Integer.valueOf(1);
           break;
         case "right":
         case "end":
           sink.align = Integer.valueOf(2);
           break;
         case "justify":
           sink.align = Integer.valueOf(3);
           break;
         default:
           sink.align = Integer.valueOf(0); break;
       }  
     Integer ml = twips(atts.getValue("fo:margin-left"));
     if (ml != null)
       sink.marginLeft = ml; 
     Integer mr = twips(atts.getValue("fo:margin-right"));
     if (mr != null)
       sink.marginRight = mr; 
     Integer ti = twips(atts.getValue("fo:text-indent"));
     if (ti != null)
       sink.textIndent = ti; 
     Integer sb = twips(atts.getValue("fo:margin-top"));
     if (sb != null)
       sink.spaceBefore = sb; 
     Integer sa = twips(atts.getValue("fo:margin-bottom"));
     if (sa != null)
       sink.spaceAfter = sa; 
     String ln = atts.getValue("fo:line-height");
     if (ln != null)
       if (ln.endsWith("%")) {
         try {
           sink.lineMultiple = Float.valueOf(Float.parseFloat(ln.substring(0, ln.length() - 1)) / 100.0F);
         } catch (NumberFormatException numberFormatException) {}
       } else {
         Integer t = twips(ln);
         if (t != null)
           sink.lineExact = t; 
       }  
   } 
 }
 
 public static String number(int n, String format) {
   switch (format) {
     case "a":
       return letters(n, 'a');
     case "A":
       return letters(n, 'A');
     case "i":
       return roman(n).toLowerCase();
     case "I":
       return roman(n);
   } 
   return String.valueOf(n);
 }
 
 private static String letters(int n, char base) {
   StringBuilder b = new StringBuilder();
   n = Math.max(1, n);
   while (n > 0) {
     n--;
     b.insert(0, (char)(base + n % 26));
     n /= 26;
   } 
   return b.toString();
 }
 
 private static String roman(int n) {
   int[] v = { 1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1 };
   String[] s = { "M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I" };
   StringBuilder b = new StringBuilder();
   n = Math.max(1, Math.min(n, 3999));
   for (int i = 0; i < v.length; i++) {
     while (n >= v[i]) {
       n -= v[i];
       b.append(s[i]);
     } 
   } 
   return b.toString();
 }
 
 private static String spaces(int n) { StringBuilder b = new StringBuilder(n);
for (int i = 0; i < n; ) {
  b.append(' ');
 i++; }
 return b.toString(); }
 private static Integer color(String v) { if (v == null || !v.startsWith("#") || v.length() != 7)
return null;
try {
  return Integer.valueOf(Integer.parseInt(v.substring(1), 16) | 0xFF000000);
} catch (NumberFormatException e)
{
  return null; }
 } 
 // Points to twips (1/20 pt).
 private static Integer twips(String v) { Float pt = points(v);
if (pt == null)
 return null;
return Integer.valueOf(Math.round(pt.floatValue() * 20.0F)); }
 public static Float points(String v) { if (v == null)
return null;
v = v.trim().toLowerCase(); try {
  if (v.endsWith("pt"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2))); 
  if (v.endsWith("cm"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2)) * 28.3465F); 
  if (v.endsWith("mm"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2)) * 2.83465F); 
  if (v.endsWith("in"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2)) * 72.0F); 
  if (v.endsWith("pc"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2)) * 12.0F); 
  if (v.endsWith("px"))
    return Float.valueOf(Float.parseFloat(v.substring(0, v.length() - 2)) * 0.75F); 
} catch (NumberFormatException numberFormatException) {
  return null;
} 
return null; } private static int parseIntSafe(String v) {
try {
  return Integer.parseInt(v.trim());
} catch (NumberFormatException e) {
  return 0;
} 
 }


 
 public static final class Props {
 String parent; Boolean bold; Boolean italic; Boolean underline; Boolean strike;
 Float fontSize; Float fontSizePercent; Integer color; String fontName;
 Integer align; Integer marginLeft; Integer marginRight; Integer textIndent;
 Integer spaceBefore; Integer spaceAfter; Float lineMultiple; Integer lineExact;
 String listStyle;

 public Props over(Props parent) {
   Props r = new Props();
   r.bold = (this.bold != null) ? this.bold : parent.bold;
   r.italic = (this.italic != null) ? this.italic : parent.italic;
   r.underline = (this.underline != null) ? this.underline : parent.underline;
   r.strike = (this.strike != null) ? this.strike : parent.strike;
   if (this.fontSize != null) {
     r.fontSize = this.fontSize;
   } else if (this.fontSizePercent != null && parent.fontSize != null) {
     r.fontSize = Float.valueOf(this.fontSizePercent.floatValue() * parent.fontSize.floatValue());
   } else {
     r.fontSize = parent.fontSize;
   } 
   r.color = (this.color != null) ? this.color : parent.color;
   r.fontName = (this.fontName != null) ? this.fontName : parent.fontName;
   r.align = (this.align != null) ? this.align : parent.align;
   r.marginLeft = (this.marginLeft != null) ? this.marginLeft : parent.marginLeft;
   r.marginRight = (this.marginRight != null) ? this.marginRight : parent.marginRight;
   r.textIndent = (this.textIndent != null) ? this.textIndent : parent.textIndent;
   r.spaceBefore = (this.spaceBefore != null) ? this.spaceBefore : parent.spaceBefore;
   r.spaceAfter = (this.spaceAfter != null) ? this.spaceAfter : parent.spaceAfter;
   r.lineMultiple = (this.lineMultiple != null) ? this.lineMultiple : parent.lineMultiple;
   r.lineExact = (this.lineExact != null) ? this.lineExact : parent.lineExact;
   r.listStyle = (this.listStyle != null) ? this.listStyle : parent.listStyle;
   return r;
 } }
 
 public final class Run {
 final Props props; final StringBuilder text = new StringBuilder();

 public Run(Props p) {
   this.props = p;
 } }
 public static final class ListLevel { private ListLevel() {}
 boolean numbered; String bullet = "•"; String prefix = ""; String suffix = "."; String format = "1"; }
 @Override
 public void dispose() { if (isReaderFinish()) {
   this.wpdoc = null;
   this.filePath = null;
   this.control = null;
 }  }

}
