/*
 * Turns an unpacked document directory into a single HTML page that holds one inline SVG per page,
 * and also collects unrelated static helpers. convertDocument reads the metadata XML to find the
 * document root. From the resource files it builds a font map and a media map, then loads
 * templates, and finally pulls stamp images out of the signature files into a per-page map. Each
 * page then goes through appendPageContent and appendObjects, which write SVG markup from those
 * maps into one shared StringBuilder. The remaining helpers cover expression error messages,
 * image-header sniffing through parser lists, animator setup, saved-state restoring, byte sizing
 * and coroutine scope creation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.TypeReference;

import kotlin.Result.Failure;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.yandex.div.evaluable.EvaluableException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;

import sun.misc.Unsafe;

// ============================= Utilities =================================

public abstract class DocumentSvgConverter {
    // The in-app update component, created once per process (MainActivity builds it under this class's lock).
    public static UpdateComponent currentSession;


  public static SessionState sessionState;
  public static boolean flag;
  public static int counter;
  public static final SharedTask SHARED_TASK = new SharedTask((byte) 0);
  /**
   * Shared empty result that toDescriptorArray returns for a null or empty list, so callers never
   * get a freshly allocated empty array.
   */
  public static final kotlinx.serialization.descriptors.SerialDescriptor[] EMPTY_DESCRIPTORS = new kotlinx.serialization.descriptors.SerialDescriptor[0];
  public static final SharedMarker SHARED_MARKER = new SharedMarker((byte) 12);
  public static final Object LOCK = new Object();

  /** Конвертирует каталог документа в HTML с внедрёнными SVG-страницами. */
  public static String convertDocument(File docDir, String title) {
    // The metadata file's DocRoot text names the XML file that the rest of the conversion starts
    // from.
    File metaXml = new File(docDir, "");
    Element metaRoot = parseXmlFile(metaXml).getDocumentElement();
    String docRootPath = getChildText(metaRoot, "DocRoot");
    if (docRootPath == null) {
      // Metadata without DocRoot text stops the conversion through ErrorThrowers.throwIoException.
      ErrorThrowers.throwIoException("no DocRoot");
      return null;
    }
    // A leading slash is stripped so that DocRoot always resolves beneath docDir rather than
    // against the filesystem root.
    File docRootFile = new File(docDir, StringUtils.trimStart(docRootPath, '/'));
    // Relative references to resources, templates and pages are resolved against this folder, the
    // one holding the document root file.
    File baseDir = docRootFile.getParentFile();
    Element docRoot = parseXmlFile(docRootFile).getDocumentElement();

    Element common = getFirstChild(docRoot, "CommonData");
    float[] fallbackBoundary;
    Element pageArea = common != null ? getFirstChild(common, "PageArea") : null;
    float[] pageBoundary = parseBoundary(pageArea != null ? getChildText(pageArea, "PhysicalBox") : null);
    // When CommonData has no PageArea PhysicalBox that parses into four numbers, pages without
    // their own Area box use a 210 by 297 box at the origin.
    if (pageBoundary == null) {
      fallbackBoundary = new float[] { 0f, 0f, 210f, 297f };
    } else {
      fallbackBoundary = pageBoundary;
    }

    HashMap<String, FontEntry> fontMap = new HashMap<String, FontEntry>();
    HashMap<String, String> mediaMap = new HashMap<String, String>();
    StringBuilder fontFaceCss = new StringBuilder();

    String publicRes = common != null ? getChildText(common, "PublicRes") : null;
    String docRes = common != null ? getChildText(common, "DocumentRes") : null;
    // The public resource file is handled before the document resource file, so a font or media id
    // that appears in both ends up mapped to the entry from the document resource file, because
    // HashMap.put replaces the earlier value.
    ArrayList<String> resPaths = CollectionUtils.asMutableList(new String[] { publicRes, docRes });
    Iterator<String> resIter = resPaths.iterator();
    while (resIter.hasNext()) {
      String resRel = resIter.next();
      File resFile = resolveFile(docDir, baseDir, resRel);
      // A resource entry whose file is missing is skipped without an error, and conversion goes on
      // with whatever was already found.
      if (!resFile.exists()) {
        continue;
      }
      Element resRoot = parseXmlFile(resFile).getDocumentElement();
      String resObjBase = resRoot.getAttribute("");
      File resObjDir = null;
      // Object paths inside a resource file resolve against its declared base folder when that
      // attribute has text, and otherwise against the resource file's own folder.
      if (resObjBase != null && resObjBase.length() > 0) {
        File resBaseDir = resFile.getParentFile();
        resObjDir = resolveFile(docDir, resBaseDir, resObjBase);
      } else {
        resObjDir = resFile.getParentFile();
      }
      ArrayList<Element> fonts = findDescendants(resRoot, "Font");
      Iterator<Element> fontIter = fonts.iterator();
      while (fontIter.hasNext()) {
        Element font = fontIter.next();
        String fontName = font.getAttribute("");
        String family = font.getAttribute("FontName");
        // DOM getAttribute returns an empty string for a missing attribute, so FamilyName is used
        // only when FontName is absent or blank.
        if (family.length() == 0) {
          family = font.getAttribute("FamilyName");
        }
        String fontFileRel = getChildText(font, "FontFile");
        File fontFile = null;
        // The font file is used only if it resolves and exists, and only then is an @font-face
        // rule written for it.
        if (fontFileRel != null) {
          File tmp = resolveFile(docDir, resObjDir, fontFileRel);
          if (tmp.exists()) fontFile = tmp;
        }
        String cssName = "" + fontName;
        if (fontFile != null) {
          fontFaceCss.append("@font-face { font-family: \"").append(escapeCss(cssName))
              .append("\"; src: url(\"").append(escapeCss(relativePath(docDir, fontFile))).append("");
        }
        // Quotes are removed so that the family name cannot close the single-quoted CSS string it
        // is placed in.
        String safeFamily = family.replace("'", "").replace("\"", "");
        // The generated chain is the id-based face, then the declared family, then serif. A font
        // whose file is missing still gets a map entry, so its text falls back to the family name.
        String fontCss = "font-family:'" + cssName + "','" + safeFamily + "',serif;";
        fontMap.put(fontName, new FontEntry(cssName, fontCss));
      }
      ArrayList<Element> mediaList = findDescendants(resRoot, "MultiMedia");
      Iterator<Element> mediaIter = mediaList.iterator();
      while (mediaIter.hasNext()) {
        Element media = mediaIter.next();
        String mediaFileRel = getChildText(media, "MediaFile");
        if (mediaFileRel == null) {
          continue;
        }
        File mediaFile = resolveFile(docDir, resObjDir, mediaFileRel);
        if (mediaFile.exists()) {
          // Media ids map to paths relative to docDir, and those paths go straight into image href
          // attributes later on.
          mediaMap.put(media.getAttribute(""), relativePath(docDir, mediaFile));
        }
      }
    }
    Map<String, Element> templates = new HashMap<String, Element>();
    if (common != null) {
      // Templates are parsed once here and looked up by id from every page that references them,
      // rather than being re-read for each page.
      ArrayList<Element> tplList = findDescendants(common, "TemplatePage");
      Iterator<Element> tplIter = tplList.iterator();
      while (tplIter.hasNext()) {
        Element templateRef = tplIter.next();
        String tplRel = templateRef.getAttribute("");
        File tplFile = resolveFile(docDir, baseDir, tplRel);
        if (!tplFile.exists()) {
          continue;
        }
        Element tplRoot = parseXmlFile(tplFile).getDocumentElement();
        templates.put(templateRef.getAttribute(""), tplRoot);
      }
    }
    Map<String, List<Pair2>> stamps = new HashMap<String, List<Pair2>>();
    Object sigsValue;
    // Any failure while reading the signature reference is caught and wrapped in a Kotlin
    // Result.Failure, which sigsRel then reads as null. A broken or absent signature list
    // therefore only drops the stamps and does not stop the conversion.
    try {
      Element rootEl = parseXmlFile(new File(docDir, "")).getDocumentElement();
      sigsValue = getChildText(rootEl, "Signatures");
    } catch (Throwable t) {
      sigsValue = new Failure(t);
    }
    String sigsRel = (sigsValue instanceof Failure) ? null : (String) sigsValue;
    if (sigsRel != null) {
      File sigsFile = resolveFile(docDir, docDir, StringUtils.trimStart(sigsRel, '/'));
      if (!sigsFile.exists()) {
        sigsFile = null;
      }
      if (sigsFile != null) {
        Object sigsRootCand = null;
        try {
          sigsRootCand = parseXmlFile(sigsFile).getDocumentElement();
        } catch (Throwable t) {
          sigsRootCand = new Failure(t);
        }
        // The same Failure-to-null pattern is used here, so one unreadable signature list or
        // descriptor is skipped instead of aborting the page output.
        Element sigsRoot = (sigsRootCand instanceof Failure) ? null : (Element) sigsRootCand;
        if (sigsRoot != null) {
          ArrayList<Element> signatures = findDescendants(sigsRoot, "Signature");
          Iterator<Element> sigIter = signatures.iterator();
          while (sigIter.hasNext()) {
            Element sigDecl = sigIter.next();
            File sigDir = sigsFile.getParentFile();
            String sigRel = sigDecl.getAttribute("");
            File sigDescriptor = resolveFile(docDir, sigDir, sigRel);
            if (!sigDescriptor.exists()) {
              sigDescriptor = null;
            }
            if (sigDescriptor == null) {
              continue;
            }
            Object sigDescCand = null;
            try {
              sigDescCand = parseXmlFile(sigDescriptor).getDocumentElement();
            } catch (Throwable t) {
              sigDescCand = new Failure(t);
            }
            Element sigDescriptorRoot = (sigDescCand instanceof Failure) ? null : (Element) sigDescCand;
            if (sigDescriptorRoot == null) {
              continue;
            }
            String signedValueRel = getChildText(sigDescriptorRoot, "SignedValue");
            if (signedValueRel == null) {
              continue;
            }
            File signedFile = sigDescriptor.getParentFile();
            File signedValueFile = resolveFile(docDir, signedFile, signedValueRel);
            if (!signedValueFile.exists()) {
              signedValueFile = null;
            }
            if (signedValueFile == null) {
              continue;
            }
            // The signed value is read whole so that an embedded image can be cut out of it by
            // byte offsets.
            byte[] bytes = FileUtils.readBytes(signedValueFile);
            int start = indexOfBytes(bytes, new byte[0], 0);
            File exported = null;
            if (start >= 0) {
              byte[] iendMarker = "IEND".getBytes(StandardCharsets.UTF_8);
              // The PNG end is found by searching for the IEND chunk type from the image start.
              // Adding 8 takes in the four type bytes and the four-byte CRC that follows them, and
              // Math.min clamps the range for truncated data. For example, IEND found at offset
              // 1000 copies bytes up to 1008.
              int end = indexOfBytes(bytes, iendMarker, start);
              if (end > 0) {
                File parentDir = signedValueFile.getParentFile();
                String outName = "" + FileUtils.baseName(signedValueFile) + "_seal.png";
                exported = new File(parentDir, outName);
                byte[] payload = CollectionUtils.copyOfRange(bytes, start, Math.min(bytes.length, end + 8));
                FileUtils.writeBytes(exported, payload);
              }
            }
            // The JPEG attempt runs only when no PNG was written.
            if (exported == null) {
              int jpegStart = indexOfBytes(bytes, new byte[0], 0);
              if (jpegStart >= 0) {
                int jpegEnd = -1;
                // The scan runs backwards from the second-to-last byte, so bytes[i + 1] stays in
                // range. It finds the last 0xFF 0xD9 end-of-image marker above the start, and
                // jpegEnd = i + 2 keeps the marker in the copied range.
                for (int i = bytes.length - 2; i > jpegStart; i--) {
                  if (bytes[i] == (byte) 0xFF && bytes[i + 1] == (byte) 0xD9) {
                    jpegEnd = i + 2;
                    break;
                  }
                }
                if (jpegEnd > 0) {
                  File parentDir = signedValueFile.getParentFile();
                  String outName = "" + FileUtils.baseName(signedValueFile) + "_seal.jpg";
                  exported = new File(parentDir, outName);
                  FileUtils.writeBytes(exported, CollectionUtils.copyOfRange(bytes, jpegStart, jpegEnd));
                }
              }
            }
            // A signature with no extractable image adds no stamps.
            if (exported == null) {
              continue;
            }
            ArrayList<Element> stampAnnots = findDescendants(sigDescriptorRoot, "StampAnnot");
            Iterator<Element> stampIter = stampAnnots.iterator();
            while (stampIter.hasNext()) {
              Element stampAnnot = stampIter.next();
              // Stamp annotations whose Boundary does not give exactly four numbers are dropped.
              // The rest are grouped under their PageRef, and several signatures can add stamps to
              // the same page.
              float[] stampBounds = parseBoundary(stampAnnot.getAttribute("Boundary"));
              if (stampBounds == null) {
                continue;
              }
              String pageRef = stampAnnot.getAttribute("PageRef");
              List<Pair2> stampList = stamps.get(pageRef);
              if (stampList == null) {
                stampList = new ArrayList<Pair2>();
                stamps.put(pageRef, stampList);
              }
              List<Pair2> stampsForPage = stampList;
              String stampHref = relativePath(docDir, exported);
              stampsForPage.add(new Pair2(stampBounds, stampHref));
            }
          }
        }
      }
    }
    Element pages = getFirstChild(docRoot, "Pages");
    Object pageElementsCand = null;
    if (pages != null) {
      ArrayList<Element> tmp = findDescendants(pages, "Page");
      pageElementsCand = tmp;
    }
    // With no Pages element the list is empty, no page output is produced, and the check after the
    // loop reports that there are no pages.
    List<?> pageElements = (pageElementsCand == null) ? EmptyLists.EMPTY : (List<?>) pageElementsCand;
    StringBuilder svgPages = new StringBuilder();
    int index = 0;
    Iterator pageEl = pageElements.iterator();
    while (pageEl.hasNext()) {
      Element pageRefElement = (Element) pageEl.next();
      // The index advances even for entries whose page file is missing. Element ids therefore
      // follow the entry position: if the second entry is missing, the third page still gets id
      // p3.
      int pageIndex = index++;
      File pageFile = resolveFile(docDir, baseDir, pageRefElement.getAttribute(""));
      if (!pageFile.exists()) {
        continue;
      }
      Element page = parseXmlFile(pageFile).getDocumentElement();
      Element area = getFirstChild(page, "Area");
      float[] areaBoundary = area != null ? parseBoundary(getChildText(area, "PhysicalBox")) : null;
      // A page's own Area PhysicalBox takes priority over the common default box.
      float[] boundary = areaBoundary;
      if (areaBoundary == null) {
        boundary = fallbackBoundary;
      }
      float[] pageSize = boundary;
      StringBuilder body = new StringBuilder();
      List<Element> tplRefs = findDescendants(page, "Template");
      Iterator<Element> tplRefIter = tplRefs.iterator();
      // Template content is written before the page's own content, and SVG paints later elements
      // on top, so the page content draws over its templates.
      while (tplRefIter.hasNext()) {
        Element tplRef = tplRefIter.next();
        Element template = templates.get(tplRef.getAttribute("TemplateID"));
        if (template == null) {
          continue;
        }
        appendPageContent(template, body, fontMap, mediaMap);
      }
      appendPageContent(page, body, fontMap, mediaMap);
      // Stamps are appended after all other content so that they paint above it.
      List<Pair2> sigsForPage = stamps.get(pageRefElement.getAttribute(""));
      if (sigsForPage != null) {
        Iterator<Pair2> sigBoxIter = sigsForPage.iterator();
        while (sigBoxIter.hasNext()) {
          Pair2 sigBoxPair = sigBoxIter.next();
          float[] box = (float[]) sigBoxPair.first;
          String href = (String) sigBoxPair.second;
          String escapedHref = DocumentConverter.escapeHtml(href);
          String boxX = formatNumber(box[0]);
          String boxY = formatNumber(box[1]);
          String boxW = formatNumber(box[2]);
          String boxH = formatNumber(box[3]);
          // Each stamp is placed at its boundary's x, y, width and height, and scaled to fit that
          // box with its aspect ratio kept and centred.
          StringBuilder imgBuilder = MessageFormats.newBuilderOf("<image href=\"", escapedHref, "", boxX, "");
          MessageFormats.appendAllTo(imgBuilder, boxY, "\" width=\"", boxW, "\" height=\"");
          imgBuilder.append(boxH).append("\" preserveAspectRatio=\"xMidYMid meet\"/>");
          body.append(imgBuilder.toString());
        }
      }
      String pageX = formatNumber(pageSize[0]);
      String pageY = formatNumber(pageSize[1]);
      String pageW = formatNumber(pageSize[2]);
      String pageH = formatNumber(pageSize[3]);
      StringBuilder wrapper = new StringBuilder();
      wrapper.append("<div class=\"page\" id=\"p");
      wrapper.append(pageIndex + 1);
      wrapper.append("\">");
      // The viewBox is the page box itself, so object coordinates are in the same units as the
      // boundaries, and the CSS below scales each SVG to the page width.
      wrapper.append("<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"");
      wrapper.append(pageX).append(" ");
      MessageFormats.appendAllTo(wrapper, pageY, " ", pageW, " ");
      wrapper.append(pageH).append("\">");
      svgPages.append(wrapper.toString());
      svgPages.append(body);
      svgPages.append("</svg></div>");
    }
    // If no page produced markup (for example, every page file was missing), the conversion fails
    // instead of returning an empty document.
    if (svgPages.length() == 0) {
      ErrorThrowers.throwIoException("no pages");
      return null;
    }
    // The @font-face rules collected above go first in the style block, and then come the fixed
    // page layout rules.
    String css = "<style>\n" + fontFaceCss
        + "\nbody { margin: 12px; background: #E9EAEC; }\n.page { background: #FFFFFF; margin: 0 auto 14px; box-shadow: 0 1px 3px rgba(0,0,0,.2); }\n.page svg { display: block; width: 100%; height: auto; }\n</style>";
    return DocumentConverter.wrapInPage(title, svgPages.toString(), css);
  }

  /**
   * Only direct Layer children of the first Content child are drawn, in document order. An element
   * without Content adds nothing.
   */
  public static void appendPageContent(Element pageLike, StringBuilder out, HashMap<String, FontEntry> fonts, HashMap<String, String> media) {
    Element content = getFirstChild(pageLike, "Content");
    if (content == null) {
      return;
    }
    List<Element> layers = getChildrenByTag(content, "Layer");
    Iterator<Element> layerIter = layers.iterator();
    while (layerIter.hasNext()) {
      Element layer = layerIter.next();
      appendObjects(layer, out, fonts, media);
    }
  }

  /**
   * Elements are handled by tag name with any prefix removed, and tags other than the five handled
   * here are ignored. PageBlock and CompositeObject recurse into this same method, so nested
   * groups are written in document order.
   */
  public static void appendObjects(Element parent, StringBuilder out, HashMap<String, FontEntry> fonts, HashMap<String, String> media) {
    List<Element> children = getChildrenByTag(parent, null);
    Iterator<Element> it = children.iterator();
    while (it.hasNext()) {
      Element obj = it.next();
      String local = StringUtils.stripPrefix(obj.getTagName(), ':');
      if ("PathObject".equals(local)) {
        String absData = getChildText(obj, "AbbreviatedData");
        // A path needs both AbbreviatedData text and a four-number Boundary. appendTransform opens
        // the translated group only when the boundary parses, so a path missing either one writes
        // nothing.
        if (absData == null || !appendTransform(obj, out)) {
          continue;
        }
        String strokeAttr = obj.getAttribute("Stroke");
        // A missing Stroke attribute counts as true, so paths are stroked by default and filled
        // only when Fill is exactly true.
        if (strokeAttr.length() == 0) {
          strokeAttr = "true";
        }
        boolean stroke = strokeAttr.equals("true");
        boolean fill = ArgChecks.equalsString(obj.getAttribute("Fill"), "true");
        String lwStr = obj.getAttribute("LineWidth");
        Float lwf = StringsKt.toFloatOrNull(lwStr);
        // A LineWidth that is absent or not a number becomes 0.353.
        float lw = lwf != null ? lwf.floatValue() : 0.353f;
        String strokeColor = parseColor(getFirstChild(obj, "StrokeColor"));
        if (strokeColor == null) {
          strokeColor = "rgb(0,0,0)";
        }
        String fillColor = parseColor(getFirstChild(obj, "FillColor"));
        if (fillColor == null) {
          fillColor = "rgb(0,0,0)";
        }
        out.append("<path d=\"");
        StringBuilder svgPath = new StringBuilder();
        // The data is split into tokens, each token is mapped, and the results are joined with
        // single spaces. The final trim removes the trailing space left by the loop.
        List<String> tokens = new TokenSplitter("").split(0, StringUtils.trim(absData).toString());
        Iterator tIt = tokens.iterator();
        while (tIt.hasNext()) {
          String token = (String) tIt.next();
          String mapped;
          if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else if ("".equals(token)) mapped = ""; else mapped = token;
          svgPath.append(mapped).append(' ');
        }
        out.append(DocumentConverter.escapeHtml(StringUtils.trim(svgPath.toString()).toString()));
        out.append("\"");
        out.append(getMatrixTransform(obj));
        // Colours are emitted only for the parts that are turned on, and the other part is set to
        // none so SVG does not apply its default black fill.
        out.append(" fill=\"").append(fill ? fillColor : "none").append("\"");
        out.append(" stroke=\"").append(stroke ? strokeColor : "none").append("\"");
        out.append(" stroke-width=\"" + formatNumber(lw) + "\"/>");
        out.append("");
      } else if ("ImageObject".equals(local)) {
        String resId = obj.getAttribute("ResourceID");
        String href = media.get(resId);
        if (href == null) {
          continue;
        }
        // The boundary check comes before appendTransform, which parses the same attribute, so the
        // group it opens here is always matched by a drawable image.
        float[] boundary = parseBoundary(obj.getAttribute("Boundary"));
        if (boundary == null) {
          continue;
        }
        appendTransform(obj, out);
        String matrix = getMatrixTransform(obj);
        // With a matrix transform the image is drawn as a 1 by 1 unit square, and the matrix does
        // all of the scaling. Without one it is stretched to the boundary's width and height.
        if (matrix.length() > 0) {
          String h = DocumentConverter.escapeHtml(href);
          out.append(MessageFormats.concatAll("<image href=\"", h, "\" x=\"0\" y=\"0\" width=\"1\" height=\"1\" preserveAspectRatio=\"none\"", matrix, "/>"));
        } else {
          String h = DocumentConverter.escapeHtml(href);
          String w = formatNumber(boundary[2]);
          String hStr = formatNumber(boundary[3]);
          out.append(MessageFormats.newBuilderOf("<image href=\"", h, "\" x=\"0\" y=\"0\" width=\"", w, "\" height=\"").append(hStr).append("\" preserveAspectRatio=\"none\"/>").toString());
        }
        out.append("");
      } else if ("TextObject".equals(local)) {
        if (!appendTransform(obj, out)) {
          continue;
        }
        String sizeAttr = obj.getAttribute("Size");
        Float sf = StringsKt.toFloatOrNull(sizeAttr);
        // A Size that is absent or not a number becomes 3.5, and any integer Weight of 600 or
        // above is drawn bold.
        float size = sf != null ? sf.floatValue() : 3.5f;
        FontEntry fe = fonts.get(obj.getAttribute("Font"));
        String fill = parseColor(getFirstChild(obj, "FillColor"));
        if (fill == null) {
          fill = "rgb(0,0,0)";
        }
        String weightAttr = obj.getAttribute("Weight");
        Number weightInt = StringsKt.toIntOrNull(weightAttr, 10);
        String weight = "";
        if (weightInt != null) {
          weight = weightInt.intValue() >= 600 ? " font-weight=\"bold\"" : "";
        }
        String italic = ArgChecks.equalsString(obj.getAttribute("Italic"), "true") ? " font-style=\"italic\"" : "";
        // Each non-empty TextCode becomes its own text element, and all of them share the object's
        // font, colour, weight and transform.
        List<Element> textCodes = getChildrenByTag(obj, "TextCode");
        Iterator<Element> tcIter = textCodes.iterator();
        while (tcIter.hasNext()) {
          Element tc = tcIter.next();
          String txt = tc.getTextContent();
          if (txt == null || txt.length() == 0) {
            continue;
          }
          Float xf = StringsKt.toFloatOrNull(tc.getAttribute(""));
          float x = xf != null ? xf.floatValue() : 0.0f;
          Float yf = StringsKt.toFloatOrNull(tc.getAttribute(""));
          float y = yf != null ? yf.floatValue() : 0.0f;
          List<Float> dxList = parseFloatList(tc.getAttribute("DeltaX"));
          List<Float> dyList = parseFloatList(tc.getAttribute("DeltaY"));
          ArrayList<Float> xs = new ArrayList<Float>();
          ArrayList<Float> ys = new ArrayList<Float>();
          float cx = x;
          float cy = y;
          // Positions are counted per code point, so a surrogate pair receives a single x and y.
          int cpCount = txt.codePoints().toArray().length;
          // Each character takes the running position, and the delta at the same index then moves
          // it for the next character. For example, X 10 with DeltaX 2 3 on three characters gives
          // x values 10, 12 and 15; characters beyond the delta list repeat the last position.
          for (int ci = 0; ci < cpCount; ci++) {
            xs.add(Float.valueOf(cx));
            ys.add(Float.valueOf(cy));
            if (ci < dxList.size()) {
              cx += ((Number) dxList.get(ci)).floatValue();
            }
            if (ci < dyList.size()) {
              cy += ((Number) dyList.get(ci)).floatValue();
            }
          }
          // Without deltas only the start position is written and SVG lays out the glyphs itself.
          // With deltas, every character gets an explicit coordinate list.
          String xAttr = dxList.isEmpty() ? DocumentSvgConverter.formatNumber(((Number) xs.get(0)).floatValue())
              : ListUtils.joinToString(xs, " ", null, null, 0, new ValueFormatter((byte) 19), 30);
          String yAttr = dyList.isEmpty() ? DocumentSvgConverter.formatNumber(((Number) ys.get(0)).floatValue())
              : ListUtils.joinToString(ys, " ", null, null, 0, new ValueFormatter((byte) 20), 30);
          String sizeStr = DocumentSvgConverter.formatNumber(size);
          StringBuilder textTag = MessageFormats.newBuilderOf("<text x=\"", xAttr, "", yAttr, "\" font-size=\"");
          MessageFormats.appendAllTo(textTag, sizeStr, "\" fill=\"", fill, "\"");
          out.append(textTag.append(weight).append(italic).toString());
          // The style attribute is added only when the Font id was found in the font map, and its
          // CSS is HTML-escaped because it sits inside an attribute.
          out.append(fe != null ? MessageFormats.concatTriple(" style=\"", DocumentConverter.escapeHtml(fe.style), "\"") : "");
          out.append(getMatrixTransform(obj));
          out.append(" xml:space=\"preserve\">");
          out.append(DocumentConverter.escapeHtml(txt));
          out.append("</text>");
        }
        out.append("");
      } else if ("PageBlock".equals(local) || "CompositeObject".equals(local)) {
        // A group without a parsable boundary still has its children written, just without a
        // translation.
        float[] boundary = parseBoundary(obj.getAttribute("Boundary"));
        if (boundary != null) {
          out.append(MessageFormats.concatAll("<g transform=\"translate(", formatNumber(boundary[0]), " ", formatNumber(boundary[1]), ")\">"));
        } else {
          out.append("");
        }
        appendObjects(obj, out, fonts, media);
        out.append("");
      }
    }
  }

  /** Opens a translated group for the element's boundary; returns false when it has none. */
  public static boolean appendTransform(Element element, StringBuilder out) {
    // Callers rely on the return value to decide whether to write the element at all.
    float[] boundary = parseBoundary(element.getAttribute("Boundary"));
    if (boundary == null) {
      return false;
    }
    out.append(MessageFormats.concatAll("<g transform=\"translate(", formatNumber(boundary[0]), " ", formatNumber(boundary[1]), ")\">"));
    return true;
  }

  // ===================== XML helpers ========================
  public static Element getFirstChild(Element parent, String tag) {
    // Looks only at direct children, unlike getChildText, which searches every descendant.
    List<Element> list = getChildrenByTag(parent, tag);
    return (Element) ListUtils.firstOrNull(list);
  }

  public static ArrayList<Element> getChildrenByTag(Element parent, String tag) {
    ArrayList<Element> out = new ArrayList<Element>();
    // A null tag collects every element child. Text and comment nodes are always skipped.
    NodeList nl = parent.getChildNodes();
    for (int i = 0; i < nl.getLength(); i++) {
      Node n = nl.item(i);
      if (n instanceof Element) {
        Element e = (Element) n;
        if (tag != null) {
          String etag = e.getTagName();
          // The parser is not namespace-aware, so tag names keep their prefix, and the comparison
          // is made after StringUtils.stripPrefix with a colon.
          String local = StringUtils.stripPrefix(etag, ':');
          if (!local.equals(tag)) {
            continue;
          }
        }
        out.add(e);
      }
    }
    return out;
  }

  public static String getChildText(Element parent, String tag) {
    // The first matching descendant at any depth is used, not just a direct child.
    List<Element> found = findDescendants(parent, tag);
    Element first = (Element) ListUtils.firstOrNull(found);
    if (first == null) {
      return null;
    }
    String text = first.getTextContent();
    if (text == null) {
      return null;
    }
    String trimmed = StringUtils.trim(text).toString();
    // Text that is blank after trimming counts as absent, and callers treat null as a missing
    // value.
    return trimmed.length() > 0 ? trimmed : null;
  }

  public static ArrayList<Element> findDescendants(Element root, String tag) {
    ArrayList<Element> out = new ArrayList<Element>();
    // getElementsByTagName("*") returns the descendants in document order and leaves out the root
    // itself.
    NodeList all = root.getElementsByTagName("*");
    for (int i = 0; i < all.getLength(); i++) {
      Node n = all.item(i);
      Element e = (Element) n;
      String local = StringUtils.stripPrefix(e.getTagName(), ':');
      if (local.equals(tag)) {
        out.add(e);
      }
    }
    return out;
  }

  // ===================== Boundary / color parsing ========================

  public static float[] parseBoundary(String s) {
    if (s == null) {
      return null;
    }
    String trimmed = StringUtils.trim(s).toString();
    List<String> parts = new TokenSplitter("").split(0, trimmed);
    ArrayList<Float> vals = new ArrayList<Float>();
    Iterator it = parts.iterator();
    while (it.hasNext()) {
      String p = (String) it.next();
      Float f = StringsKt.toFloatOrNull(p);
      if (f != null) {
        vals.add(f);
      }
    }
    // Tokens that do not parse as floats are dropped before counting, and the result is kept only
    // when exactly four values remain; any other count returns null.
    return vals.size() == 4 ? ListUtils.toFloatArray(vals) : null;
  }

  public static List<Float> parseFloatList(String s) {
    // Null or blank input gives the shared empty list, so callers can use size and isEmpty without
    // a null check.
    if (s == null || StringUtils.isBlank(s)) {
      return EmptyLists.EMPTY;
    }
    String trimmed = StringUtils.trim(s).toString();
    List<String> tokens = new TokenSplitter("").split(0, trimmed);
    ArrayList<Float> result = new ArrayList<Float>();
    for (int i = 0; i < tokens.size(); i++) {
      String t = (String) tokens.get(i);
      // A marker token followed by a count and a value expands into that value repeated, and the
      // index then skips the two consumed tokens. For example, marker 3 1.5 adds 1.5 three times.
      // The marker is expanded only when two more tokens follow it.
      if (ArgChecks.equalsString(t, "") && i + 2 < tokens.size()) {
        Integer rep = StringsKt.toIntOrNull((String) tokens.get(i + 1), 10);
        int repeat = rep != null ? rep.intValue() : 0;
        Float v = StringsKt.toFloatOrNull((String) tokens.get(i + 2));
        float value = v != null ? v.floatValue() : 0.0f;
        // The repeat count is clamped to 0..100000, so a negative count adds nothing and a huge
        // count cannot grow the list without limit. A count that is not a number counts as zero.
        int safeRepeat = RangeUtils.coerceIn(repeat, 0, 100000);
        for (int j = 0; j < safeRepeat; j++) {
          result.add(Float.valueOf(value));
        }
        i += 2;
      } else {
        Float f = StringsKt.toFloatOrNull(t);
        if (f != null) {
          result.add(f);
        }
      }
    }
    return result;
  }

  public static String parseColor(Element elem) {
    if (elem == null) {
      return null;
    }
    String value = elem.getAttribute("Value");
    if (value == null) {
      return null;
    }
    String trimmed = StringUtils.trim(value).toString();
    List<String> parts = new TokenSplitter("").split(0, trimmed);
    ArrayList<Integer> vals = new ArrayList<Integer>();
    Iterator it = parts.iterator();
    while (it.hasNext()) {
      String p = (String) it.next();
      Integer iv = StringsKt.toIntOrNull(p, 10);
      if (iv != null) {
        vals.add(iv);
      }
    }
    // At least three integer components are needed, and any components after the third are
    // ignored.
    if (vals.size() < 3) {
      return null;
    }
    String alphaAttr = elem.getAttribute("Alpha");
    Integer alphaVal = StringsKt.toIntOrNull(alphaAttr, 10);
    // Only an Alpha below 255 produces rgba, with alpha scaled to 0..1; for example, 128 gives
    // 128/255, about 0.502, before formatting. A missing or non-integer Alpha produces plain rgb.
    if (alphaVal != null && alphaVal.intValue() < 255) {
      Object r = vals.get(0);
      Object g = vals.get(1);
      Object b = vals.get(2);
      String alpha = formatNumber(alphaVal.intValue() / 255.0f);
      return "rgba(" + r + "," + g + "," + b + "," + alpha + ")";
    }
    Object r = vals.get(0);
    Object g = vals.get(1);
    Object b = vals.get(2);
    return "rgb(" + r + "," + g + "," + b + ")";
  }

  public static String getMatrixTransform(Element elem) {
    String m = StringUtils.trim(elem.getAttribute("")).toString();
    if (m.length() <= 0) {
      m = null;
    }
    if (m == null) {
      return "";
    }
    List<String> parts = new TokenSplitter("").split(0, m);
    // Only exactly six tokens form an SVG matrix. Any other count leaves the element untransformed
    // and returns an empty string that callers append as is.
    if (parts.size() != 6) {
      parts = null;
    }
    if (parts == null) {
      return "";
    }
    String joined = ListUtils.joinToString(parts, " ", null, null, 0, null, 62);
    return MessageFormats.concatTriple(" transform=\"matrix(", DocumentConverter.escapeHtml(joined), ")\"");
  }

  public static String formatNumber(float x) {
    String raw = String.format(Locale.ROOT, "", Float.valueOf(x));
    // Trailing zeros are removed first and then a trailing dot, so 12.500 becomes 12.5 and 3.000
    // becomes 3.
    String trimmed = StringUtils.trimEnd(raw, '0');
    trimmed = StringUtils.trimEnd(trimmed, '.');
    // A result emptied by trimming is reported as 0.
    return trimmed.length() == 0 ? "0" : trimmed;
  }

  /** Escapes a value for a double-quoted string in the style block: quotes, backslash, angle brackets and ampersand as CSS hex escapes. */
  public static String escapeCss(String s) {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '"' || c == '\\' || c == '<' || c == '>' || c == '&') {
        // The trailing space ends the hex escape, so a following character that is a hex digit is
        // not read as part of it. For example, a double quote becomes backslash 22 and a space.
        sb.append('\\').append(Integer.toHexString(c)).append(' ');
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  public static String relativePath(File docDir, File target) {
    try {
      // Both paths are made canonical before relativizing so that symlinks and dot segments do not
      // skew the relative path. Backslashes are turned into forward slashes because the result is
      // used as a URL.
      File norm = target.getCanonicalFile();
      File docCanonicalFile = docDir.getCanonicalFile();
      String rel = FileUtils.relativeTo(norm, docCanonicalFile).getPath();
      String s = rel.replace('\\', '/');
      return s;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static File resolveFile(File docDir, File baseDir, String rel) {
    File resolved;
    // A path with a leading slash is taken from docDir; any other path is taken from the given
    // base folder.
    if (StringHelper.startsWith(rel, "/", false)) {
      resolved = new File(docDir, StringUtils.trimStart(rel, '/'));
    } else {
      resolved = new File(baseDir, rel);
    }
    try {
      String base = docDir.getCanonicalPath();
      String target = resolved.getCanonicalPath();
      String prefix = base.endsWith(File.separator) ? base : base + File.separator;
      // The canonical target must equal docDir or lie beneath it with a separator boundary. For
      // example, with docDir /d, the reference ../x resolves to /x and fails, while a sibling /dx
      // also fails because the prefix is /d/.
      if (!target.equals(base) && !target.startsWith(prefix)) {
        throw new IOException("path outside document directory: " + rel);
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return resolved;
  }

  public static int indexOfBytes(byte[] haystack, byte[] needle, int from) {
    // A plain forward scan that returns the first offset at or after from where the whole needle
    // matches, or -1. For example, searching 1 2 3 2 3 for 2 3 returns 1.
    for (int i = from; i <= haystack.length - needle.length; i++) {
      boolean match = true;
      for (int j = 0; j < needle.length; j++) {
        if (haystack[i + j] != needle[j]) {
          match = false;
          break;
        }
      }
      if (match) {
        return i;
      }
    }
    return -1;
  }

  public static Document parseXmlFile(File f) {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Namespace awareness is off, which is why every lookup in this class strips tag prefixes.
      factory.setNamespaceAware(false);
      factory.setExpandEntityReferences(false);
      try {
        // Parsers that reject this feature throw, and the empty catch lets parsing carry on
        // without it.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (Throwable t) {
        // ignore
      }
      DocumentBuilder builder = factory.newDocumentBuilder();
      builder.setEntityResolver(new NoOpEntityResolver((byte) 5));
      return builder.parse(f);
    } catch (Throwable t) {
      // Checked parse and IO exceptions are passed on unchanged through rethrow, so callers' try
      // blocks and Failure wrapping still see the original exception type.
      throw rethrow(t);
    }
  }

  // ===================== Other helpers ========================

  /** Returns the big-endian bytes of the value, cut or left-padded to the given length. */
  public static byte[] toFixedLengthBytes(BigInteger value, int length) {
    byte[] bytes = value.toByteArray();
    if (length < bytes.length) {
      byte[] result = new byte[length];
      // Cutting keeps the low-order bytes. BigInteger 255 is 00 FF, so length 1 gives FF.
      System.arraycopy(bytes, bytes.length - length, result, 0, length);
      return result;
    }
    if (length > bytes.length) {
      byte[] result = new byte[length];
      // Padding fills on the left with zeros, so 00 FF at length 4 becomes 00 00 00 FF.
      System.arraycopy(bytes, 0, result, length - bytes.length, bytes.length);
      return result;
    }
    return bytes;
  }

  /** Bytes one coordinate of the element's field takes: its size in bits rounded up to bytes. */
  public static int getByteCount(org.bouncycastle.math.ec.ECFieldElement element) {
    // Rounds up to whole bytes, so a 256-bit field gives 32 and a 521-bit field gives 66.
    return (element.getFieldSize() + 7) / 8;
  }

  public static final ClassReference classifierClass(TypeReference type) {
    Object classifier = type.getClassifier();
    if (classifier instanceof ClassReference) {
      return (ClassReference) classifier;
    }
    // Any classifier other than a ClassReference, such as a type parameter, is reported through
    // ErrorThrowers.throwIllegalState with the classifier in the message.
    ErrorThrowers.throwIllegalState(classifier, "Only KClass supported as classifier, got ");
    return null;
  }

  public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
    if (theme == null) {
      // Without a theme, attributes are read unstyled from the resources. With one, the theme
      // resolves them, using no default style attribute or resource.
      return resources.obtainAttributes(set, attrs);
    }
    return theme.obtainStyledAttributes(set, attrs, 0, 0);
  }

  public static void scanParentsForHint(EditorInfo info, InputConnection connection, TextView view) {
    if (connection != null && info.hintText == null) {
      // Walks up the parent chain without collecting anything.
      for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
      }
    }
  }

  public static void readRecord(ParsedRecord record, DataReader reader) {
    // Each read consumes the next value in stream order, so these calls must stay in exactly this
    // sequence for every field to line up with its slot.
    reader.nextValue();
    ((ValueHolder) record.first).value = reader.nextLong();
    ((ValueHolder) record.second).value = reader.nextLong();
    ((ValueHolder) record.third).value = reader.nextLong();
    reader.skipValue();
    reader.nextValue();
    reader.skipValue();
    reader.skipValue();
    reader.skipValue();
    ParsedHeader header = (ParsedHeader) record.header;
    header.kind = CommonHelpers.kindOf((byte) reader.nextByte());
    header.mode = CommonHelpers.modeOf((byte) reader.nextByte());
    header.size.value = reader.nextValue();
    // The trailing value is read only when the reader has more data, so a record that ends here
    // still completes.
    if (reader.atEnd()) {
      return;
    }
    reader.nextValue();
  }

  public static final void throwIncompatibleOperands(Operator operator, Object left, Object right) {
    // The expression text quotes strings and shows JSON arrays and objects as placeholders, as
    // formatOperand does, for example 'a' + 1.
    String expression = formatOperand(left) + " " + operator + " " + formatOperand(right);
    boolean sameType = left.getClass().equals(right.getClass());
    PdfValueType arrayType = PdfValueType.ARRAY;
    PdfValueType dictType = PdfValueType.DICT;
    PdfValueType urlType = PdfValueType.URL;
    PdfValueType colorType = PdfValueType.COLOR;
    PdfValueType dateTimeType = PdfValueType.DATETIME;
    PdfValueType stringType = PdfValueType.STRING;
    PdfValueType booleanType = PdfValueType.BOOLEAN;
    PdfValueType numberType = PdfValueType.NUMBER;
    PdfValueType integerType = PdfValueType.INTEGER;
    String description;
    // Operands of different classes are described by both type names, as in different types: X and
    // Y. Operands of the same class are described by one type name with the word type after it.
    if (!sameType) {
      StringBuilder builder = new StringBuilder("different types: ");
      PdfValueType leftType;
      if (left instanceof Long) {
        leftType = integerType;
      } else if (left instanceof Double) {
        leftType = numberType;
      } else if (left instanceof Boolean) {
        leftType = booleanType;
      } else if (left instanceof String) {
        leftType = stringType;
      } else if (left instanceof CalendarData) {
        leftType = dateTimeType;
      } else if (left instanceof ColorFormat) {
        leftType = colorType;
      } else if (left instanceof NamedKey) {
        leftType = urlType;
      } else if (left instanceof JSONObject) {
        leftType = dictType;
      } else {
        if (!(left instanceof JSONArray)) {
          // A value whose class matches none of the listed types fails with its own error before
          // the operator message is built.
          throw new EvaluableException(Arguments.concatWith(left, "Unable to find type for "), null);
        }
        leftType = arrayType;
      }
      StringBuilder withLeft = builder.append(leftType.typeName).append(" and ");
      PdfValueType rightType;
      if (right instanceof Long) {
        rightType = integerType;
      } else if (right instanceof Double) {
        rightType = numberType;
      } else if (right instanceof Boolean) {
        rightType = booleanType;
      } else if (right instanceof String) {
        rightType = stringType;
      } else if (right instanceof CalendarData) {
        rightType = dateTimeType;
      } else if (right instanceof ColorFormat) {
        rightType = colorType;
      } else if (right instanceof NamedKey) {
        rightType = urlType;
      } else if (right instanceof JSONObject) {
        rightType = dictType;
      } else {
        if (!(right instanceof JSONArray)) {
          throw new EvaluableException(Arguments.concatWith(right, "Unable to find type for "), null);
        }
        rightType = arrayType;
      }
      description = withLeft.append(rightType.typeName).toString();
    } else {
      PdfValueType type;
      if (left instanceof Long) {
        type = integerType;
      } else if (left instanceof Double) {
        type = numberType;
      } else if (left instanceof Boolean) {
        type = booleanType;
      } else if (left instanceof String) {
        type = stringType;
      } else if (left instanceof CalendarData) {
        type = dateTimeType;
      } else if (left instanceof ColorFormat) {
        type = colorType;
      } else if (left instanceof NamedKey) {
        type = urlType;
      } else if (left instanceof JSONObject) {
        type = dictType;
      } else {
        if (!(left instanceof JSONArray)) {
          throw new EvaluableException(Arguments.concatWith(left, "Unable to find type for "), null);
        }
        type = arrayType;
      }
      description = type.typeName.concat(" type");
    }
    throwEvaluationError(expression, "Operator '" + operator + "' cannot be applied to " + description + ".", null);
    // throwEvaluationError always throws, so this line is never reached. It only tells the
    // compiler that the method cannot complete normally.
    throw null;
  }

  public static final void throwEvaluationError(String expression, String reason, Exception cause) {
    // Every evaluation error shares this message shape: Failed to evaluate [expression]. followed
    // by the reason, with the cause kept when one is given.
    throw new EvaluableException(StringConcat.join("Failed to evaluate [", expression, "]. ", reason), cause);
  }

  public static final void throwFunctionError(String name, List args, String reason, IllegalArgumentException cause) {
    // The expression is rebuilt as name(arg, ...) using the argument formatter, so function
    // failures read like the call that failed.
    throwEvaluationError(ListUtils.joinToString((Iterable) args, null, name.concat("("), ")", 0, ValueFormatters.ARGUMENT, 25), reason, cause);
    throw null;
  }

  public static String hashAlgorithmName(HashType type) {
    // Ordinals 0 to 4 map to the five SHA algorithm names. Any other ordinal goes to
    // Failures.unsupported.
    int ordinal = type.ordinal();
    if (ordinal == 0) {
      return "SHA-1";
    }
    if (ordinal == 1) {
      return "SHA-224";
    }
    if (ordinal == 2) {
      return "SHA-256";
    }
    if (ordinal == 3) {
      return "SHA-384";
    }
    if (ordinal == 4) {
      return "SHA-512";
    }
    Failures.unsupported(type, "Unsupported hash ");
    return null;
  }

  public static final String formatOperand(Object value) {
    if (value instanceof JSONArray) {
      return "<array>";
    }
    if (value instanceof JSONObject) {
      return "<dict>";
    }
    if (value instanceof String) {
      return "'" + value + "'";
    }
    // Values other than strings and JSON containers are shown through toString, so numbers and
    // booleans appear unquoted.
    return value.toString();
  }

  public static final String formatArguments(List args) {
    return ListUtils.joinToString((Iterable) args, ", ", null, null, 0, ValueFormatters.ITEM, 30);
  }

  public static final Object callWithContext(CoroutineContext context, Object receiver, Object threadState, kotlin.jvm.functions.Function2 block, Continuation continuation) {
    // The previous thread-context value is saved so that the finally block can put it back even
    // when the block throws.
    Object previous = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, threadState);
    Object result;
    try {
      // The continuation is wrapped together with the context before the block is invoked with it.
      ContextContinuation wrapped = new ContextContinuation(continuation, context);
      kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
      result = block.invoke(receiver, wrapped);
    } finally {
      kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, previous);
    }
    return result;
  }

  public static boolean compareAndSwap(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
    // The swap is retried for as long as the field still holds the expected value. It returns
    // false as soon as another value is seen, meaning another writer has replaced it.
    do {
      if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
        return true;
      }
    } while (unsafe.getObject(target, offset) == expected || unsafe.getObject(target, offset) == expected);
    return false;
  }

  public static void logVerbose(String message) {
    // Level 2 is Log.VERBOSE and level 5 is Log.WARN, so each message is written only when that
    // level is enabled for the tag.
    if (Log.isLoggable("InstallReferrerClient", 2)) {
      Log.v("InstallReferrerClient", message);
    }
  }

  public static void logWarning(String message) {
    if (Log.isLoggable("InstallReferrerClient", 5)) {
      Log.w("InstallReferrerClient", message);
    }
  }

  public static final Set cachedElementNames(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
    if (descriptor instanceof kotlinx.serialization.internal.CachedNames) {
      // Descriptors that already cache their names return that set directly. Otherwise a new set
      // is built with one entry per element index.
      return ((kotlinx.serialization.internal.CachedNames) descriptor).getSerialNames();
    }
    HashSet set = new HashSet(descriptor.getElementsCount());
    int count = descriptor.getElementsCount();
    for (int i = 0; i < count; i++) {
      set.add(descriptor.getElementName(i));
    }
    return set;
  }

  public static final kotlinx.serialization.descriptors.SerialDescriptor[] toDescriptorArray(List list) {
    Collection collection = (Collection) list;
    // A null or empty list is normalized to null so that both cases return the shared empty array.
    if (collection == null || collection.isEmpty()) {
      list = null;
    }
    if (list != null) {
      kotlinx.serialization.descriptors.SerialDescriptor[] array = (kotlinx.serialization.descriptors.SerialDescriptor[]) ((Collection) list).toArray(new kotlinx.serialization.descriptors.SerialDescriptor[0]);
      if (array != null) {
        return array;
      }
    }
    return EMPTY_DESCRIPTORS;
  }

  public static void applyAnimation(ObjectAnimator animator, AttachableView view, AnimatorSpec spec, AnimationOverrides overrides, BindingScope resolver) {
    Animatable2 directionOverride = overrides.direction;
    AnimationDirection direction;
    // Each setting uses the override when there is one and it evaluates to non-null, and otherwise
    // falls back to the spec's value.
    if (directionOverride == null || (direction = (AnimationDirection) directionOverride.evaluate(resolver)) == null) {
      direction = (AnimationDirection) spec.getDirection().evaluate(resolver);
    }
    Animatable2 durationOverride = overrides.duration;
    animator.setDuration(((Number) (durationOverride == null ? spec.getDuration() : durationOverride).evaluate(resolver)).longValue());
    Animatable2 delayOverride = overrides.startDelay;
    animator.setStartDelay(((Number) (delayOverride == null ? spec.getStartDelay() : delayOverride).evaluate(resolver)).longValue());
    Animatable2 interpolatorOverride = overrides.interpolator;
    EaseType interpolatorType;
    if (interpolatorOverride == null || (interpolatorType = (EaseType) interpolatorOverride.evaluate(resolver)) == null) {
      interpolatorType = (EaseType) spec.getInterpolator().evaluate(resolver);
    }
    int ordinal = direction.ordinal();
    // Direction ordinals 1 and 3 play the interpolator backwards through ReversedInterpolator.
    int reversed = ordinal != 1 && ordinal != 3 ? 0 : 1;
    Interpolator interpolator;
    if (reversed != 0) {
      Interpolator base = InterpolatorFactory.create(interpolatorType);
      interpolator = new ReversedInterpolator(base);
    } else {
      interpolator = InterpolatorFactory.create(interpolatorType);
    }
    animator.setInterpolator(interpolator);
    RepeatCount repeat = overrides.repeatCount;
    if (repeat == null) {
      repeat = spec.getRepeatCount();
    }
    int repeatCount;
    if (repeat instanceof FixedRepeatCount) {
      // A fixed count n becomes n minus 1 repeats after the first run, never below zero. For
      // example, a count of 3 gives setRepeatCount(2) and a count of 0 gives 0.
      repeatCount = (int) ((Number) ((FixedRepeatCount) repeat).value.count.evaluate(resolver)).longValue() - 1;
      if (repeatCount < 0) {
        repeatCount = 0;
      }
    } else {
      if (!(repeat instanceof InfiniteRepeatCount)) {
        Unreachable.noWhenBranchMatched();
        return;
      }
      // An infinite repeat uses -1, the ValueAnimator value for repeating forever.
      repeatCount = -1;
    }
    animator.setRepeatCount(repeatCount);
    int modeOrdinal = direction.ordinal();
    // Direction ordinals 2 and 3 use mode 2 (REVERSE) so that the animation goes back and forth;
    // the other ordinals use mode 1 (RESTART).
    animator.setRepeatMode(modeOrdinal != 2 && modeOrdinal != 3 ? 1 : 2);
    List startActions = spec.getStartActions();
    if (startActions != null) {
      // Start and end actions are attached as separate listeners, told apart by the trailing byte.
      animator.addListener(new ActionsListener(startActions, view, resolver, (byte) 0));
    }
    List endActions = spec.getEndActions();
    if (endActions != null) {
      animator.addListener(new ActionsListener(endActions, view, resolver, (byte) 1));
    }
  }

  public static androidx.lifecycle.SavedStateHandle restoreState(Bundle restoredState, Bundle defaultState) {
    if (restoredState == null) {
      // With nothing restored, the default bundle is copied key by key, or an empty handle is
      // returned when there is no default.
      if (defaultState == null) {
        return new androidx.lifecycle.SavedStateHandle();
      }
      HashMap map = new HashMap();
      for (String key : defaultState.keySet()) {
        map.put(key, defaultState.get(key));
      }
      return new androidx.lifecycle.SavedStateHandle(map);
    }
    ClassLoader classLoader = androidx.lifecycle.SavedStateHandle.class.getClassLoader();
    // The class loader is set before reading the lists so that their values can be unparcelled.
    restoredState.setClassLoader(classLoader);
    ArrayList keys = restoredState.getParcelableArrayList("keys");
    ArrayList values = restoredState.getParcelableArrayList("values");
    // Keys and values are paired by position. The LinkedHashMap keeps their saved order, and lists
    // that are missing or of different lengths are reported as an invalid bundle.
    if (keys != null && values != null && keys.size() == values.size()) {
      LinkedHashMap map = new LinkedHashMap();
      int size = keys.size();
      for (int i = 0; i < size; i++) {
        Object key = keys.get(i);
        map.put((String) key, values.get(i));
      }
      return new androidx.lifecycle.SavedStateHandle(map);
    }
    Errors.illegalState("Invalid bundle passed as restored state");
    return null;
  }

  public static final File dataStoreFile(Context context, String name) {
    // The path is resolved against the application context's files directory, so it is the same
    // whichever context is passed in.
    return new File(context.getApplicationContext().getFilesDir(), ArgChecks.prefixed(name, "datastore/"));
  }

  public static int resolveAttrOrDefault(Context context, int attr, int fallbackAttr) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(attr, value, true);
    // The attribute id itself is returned, not the resolved value, whenever the theme resolves it
    // to a resource. Otherwise the fallback attribute id is returned.
    if (value.resourceId != 0) {
      return attr;
    }
    return fallbackAttr;
  }

  public static int byteLength(BitSized value) {
    // Bits are rounded up to whole bytes; for example, 9 bits need 2.
    return (value.getBitLength() + 7) / 8;
  }

  public static final androidx.lifecycle.LifecycleCoroutineScopeImpl getLifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
    androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
    while (true) {
      // A scope that is already stored is reused, so repeated calls for the same lifecycle share
      // one scope.
      androidx.lifecycle.LifecycleCoroutineScopeImpl existing = (androidx.lifecycle.LifecycleCoroutineScopeImpl) lifecycle.getInternalScopeRef().get();
      if (existing != null) {
        return existing;
      }
      kotlinx.coroutines.Job job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
      CoroutineContext context = job.plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
      androidx.lifecycle.LifecycleCoroutineScopeImpl created = new androidx.lifecycle.LifecycleCoroutineScopeImpl(lifecycle, context);
      AtomicReference<Object> internalScopeRef = lifecycle.getInternalScopeRef();
      do {
        // Only the thread whose compare-and-set wins registers and returns its scope. If the slot
        // is filled by another thread, the outer loop returns that scope and the one built here is
        // dropped unregistered.
        if (internalScopeRef.compareAndSet(null, created)) {
          // register() launches, on the main dispatcher, the observer registration the copy ran.
          created.register();
          return created;
        }
      } while (internalScopeRef.get() == null);
    }
  }

  public static ComplexColorValue loadComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
    if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null) {
      TypedValue value = new TypedValue();
      array.getValue(index, value);
      int type = value.type;
      // Types 28 to 31 are the TypedValue colour-integer types, so the data field is used directly
      // as a plain colour.
      if (type >= 28 && type <= 31) {
        int data = value.data;
        return new ComplexColorValue(null, null, data);
      }
      Resources resources = array.getResources();
      int resourceId = array.getResourceId(index, 0);
      ComplexColorValue color;
      try {
        // Any other value is inflated as a colour resource, and an inflation failure is logged and
        // falls through to the transparent default.
        color = ComplexColorValue.inflate(resourceId, theme, resources);
      } catch (Exception e) {
        Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
        color = null;
      }
      if (color != null) {
        return color;
      }
    }
    // When the attribute is absent or cannot be loaded, the result is a colour of 0 with no other
    // components.
    return new ComplexColorValue(null, null, 0);
  }

  public static int getOrientation(ArrayList parsers, InputStream stream, ArrayPool pool) {
    try {
      if (stream != null) {
        // Streams that cannot mark are wrapped in a buffered stream backed by the pool, because
        // every parser must be able to rewind.
        if (!stream.markSupported()) {
          stream = new RecyclableBufferedInputStream(stream, pool);
        }
        // The 5242880-byte mark limit is 5 MiB, which is how far a parser may read before reset
        // can no longer rewind.
        stream.mark(5242880);
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
          ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
          int orientation;
          try {
            orientation = parser.getOrientation(stream, pool);
          } finally {
            // The stream is reset in finally, so the next parser, or the caller, always starts
            // from the marked position even when a parser throws.
            stream.reset();
          }
          // An orientation of -1 means the parser could not tell, so the next parser is tried. If
          // none succeeds, -1 is returned.
          if (orientation != -1) {
            return orientation;
          }
        }
      }
      return -1;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static final int getProgressionLastElement(int start, int end, int step) {
    if (step > 0) {
      if (start < end) {
        // Finds the last value that start reaches in steps without passing end. The remainders are
        // normalized to be non-negative. For example, 0 to 10 step 3 gives 10 - 1 = 9, and 1 to 10
        // step 3 gives 10.
        int endMod = end % step;
        int endPositive = endMod < 0 ? endMod + step : endMod;
        int startMod = start % step;
        int diff = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
        return end - (diff < 0 ? diff + step : diff);
      }
    } else {
      if (step >= 0) {
        // A zero step is rejected because the progression would never advance.
        Errors.illegalArgument("Step is zero.");
        return 0;
      }
      if (start > end) {
        // The same arithmetic mirrored for a descending progression. For example, 10 down to 0
        // step -3 gives 0 + 1 = 1, the last of 10, 7, 4, 1.
        int negStep = -step;
        int startMod = start % negStep;
        int startPositive = startMod < 0 ? startMod + negStep : startMod;
        int endMod = end % negStep;
        int diff = (startPositive - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
        return (diff < 0 ? diff + negStep : diff) + end;
      }
    }
    // An empty range, where start is already past end in the step direction, returns end
    // unchanged.
    return end;
  }

  public static ImageHeaderParser.ImageType getTypeFromStream(ArrayList parsers, InputStream stream, ArrayPool pool) {
    try {
      // A null stream, and any stream that no parser recognizes, gives UNKNOWN.
      if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN;
      }
      if (!stream.markSupported()) {
        stream = new RecyclableBufferedInputStream(stream, pool);
      }
      // Marking and resetting follow the same scheme as getOrientation, so each parser sees the
      // stream from its start.
      stream.mark(5242880);
      int size = parsers.size();
      for (int i = 0; i < size; i++) {
        ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
        ImageHeaderParser.ImageType type;
        try {
          type = parser.getType(stream);
        } finally {
          stream.reset();
        }
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
          return type;
        }
      }
      return ImageHeaderParser.ImageType.UNKNOWN;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static ImageHeaderParser.ImageType getTypeFromBuffer(ArrayList parsers, ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        // The buffer position is reset to 0 after each parser, even on failure, so the next parser
        // reads from the beginning.
        type = parser.getType(buffer);
      } finally {
        ((Buffer) buffer).position(0);
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static boolean hasAttribute(XmlPullParser parser, String name) {
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // The unchecked cast makes the compiler treat any throwable as unchecked, so it propagates
    // unchanged. The RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) th;
  }
}
