/*
 * A general-purpose holder whose slots value, count and extra take a different meaning for each
 * constructor, with the type byte recording which constructor was used. One group of methods tints
 * an ImageView; here value is the view and extra is the tint info. Another group parses a gradient
 * or selector color resource into a shader holder or a color-state-list holder. A third group
 * walks JSON text in value, using count as the cursor, and writes HTML into the StringBuilder in
 * extra. A fourth reads X.509 certificates from the stream in extra, keeping a certificate set in
 * value and an index in count. Each method casts the slots without checking type, so a caller must
 * only use the methods that match how the instance was built.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.pkcs.ContentInfo;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.Certificate;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.util.StreamParsingException;
import org.bouncycastle.util.encoders.Base64Encoder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import androidx.appcompat.widget.TintInfo;
import androidx.core.content.res.ColorStateListInflaterCompat;

public final class TintedValueHolder {

    /**
     * Set by the constructor. toString branches on it: 7 gives a JSON path and 10 gives a status
     * line.
     */
    public final byte type;

    /**
     * The main payload, whose runtime type depends on the constructor or the current use, for
     * example an ImageView, Shader, JSON text, Object array, ASN1Set or path stack.
     */
    public Object value;

    /**
     * An integer slot. Depending on use it is the read position in text, the next index in a
     * certificate set, the number of stored pairs, a default color, a status code or the top of a
     * path stack.
     */
    public int count;

    /**
     * A secondary payload, such as the HTML output builder, a color state list, tint info, a
     * certificate input stream, a pending error or an index array.
     */
    public Object extra;

    /**
     * Supplies the begin and end marker strings that readPemCertificate compares each line
     * against.
     */
    public static final AppComponentHolder EMPTY = new AppComponentHolder((byte) 12);

    public TintedValueHolder() {
        this.type = 0;
        this.value = null;
        this.count = 0;
        this.extra = null;
    }

    /**
     * Keeps the provider in value and builds a request object through AppUtils2, using a helper
     * that points back at this holder.
     */
    public TintedValueHolder(ConnectivityManagerProvider provider) {
        this.type = 5;
        this.extra = AppUtils2.createRequest(150, new ContentResolverHelper(this, (byte) 27));
        this.value = provider;
    }

    /**
     * ImageView mode. extra starts null, so applyImageTint does nothing until tint info is stored
     * there.
     */
    public TintedValueHolder(ImageView imageView) {
        this.type = 1;
        this.count = 0;
        this.value = imageView;
    }

    /**
     * Complex color result: value holds either a shader, or extra holds a color state list with
     * its default color in count.
     */
    public TintedValueHolder(Shader shader, ColorStateList colorStateList, int i) {
        this.type = 3;
        this.value = shader;
        this.extra = colorStateList;
        this.count = i;
    }

    /**
     * Pair storage: value is a flat array with room for i key-value pairs, and count is the number
     * of pairs stored so far.
     */
    public TintedValueHolder(int i) {
        this.type = 6;
        this.value = new Object[i * 2];
        this.count = 0;
    }

    public TintedValueHolder(byte type) {
        this.type = type;
    }

    public TintedValueHolder(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
        this.type = 12;
        this.count = i;
        this.extra = str;
        this.value = arrayList;
    }

    /**
     * Status-line data that toString renders as protocol, code and reason text.
     */
    public TintedValueHolder(HttpProtocol httpVersion, int i, String str) {
        this.type = 10;
        this.value = httpVersion;
        this.count = i;
        this.extra = str;
    }

    /**
     * JSON-to-HTML mode: value is the text, count is the read position starting at 0, and extra
     * collects the HTML.
     */
    public TintedValueHolder(String str) {
        this.type = 9;
        this.value = str;
        this.extra = new StringBuilder();
    }

    /**
     * Inflates color resource i. A selector tag becomes a color-state-list holder, a gradient tag
     * becomes a shader holder, and any other root tag throws. The event numbers are the
     * XmlPullParser constants: 1 is end of document, 2 is a start tag and 3 is an end tag.
     */
    public static TintedValueHolder parseGradientColor(int i, Resources.Theme theme, Resources resources) throws IOException, XmlPullParserException {
        float f;
        float f2;
        float f3;
        float f4;
        float f5;
        float f6;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        float f7;
        HexTable hexTable;
        XmlPullParser xml = resources.getXml(i);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skips to the first start tag. Reaching the end of the document first means the resource
        // has no root element, and the method throws.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList parse = ColorStateListInflaterCompat.createFromXmlInner(resources, xml, asAttributeSet, theme);
            // For a selector, count receives the list's default color and the shader slot stays
            // null, which is what hasStatefulTint checks.
            return new TintedValueHolder(null, parse, parse.getDefaultColor());
        }
        String name2 = xml.getName();
        if (!name2.equals("gradient")) {
            throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
        }
        // Each attribute below is read from the typed array only if it appears literally on the
        // tag; otherwise it falls back to 0. A color or float that is not written on the tag
        // therefore never comes from the theme.
        TypedArray obtainTypedAttributes = DocumentSvgConverter.obtainAttributes(resources, theme, asAttributeSet, GradientStyleables.gradientAttrs);
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            f = obtainTypedAttributes.getFloat(8, 0.0f);
        } else {
            f = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            f2 = obtainTypedAttributes.getFloat(9, 0.0f);
        } else {
            f2 = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
            f3 = obtainTypedAttributes.getFloat(10, 0.0f);
        } else {
            f3 = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            f4 = obtainTypedAttributes.getFloat(11, 0.0f);
        } else {
            f4 = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            f5 = obtainTypedAttributes.getFloat(3, 0.0f);
        } else {
            f5 = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            f6 = obtainTypedAttributes.getFloat(4, 0.0f);
        } else {
            f6 = 0.0f;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            i2 = obtainTypedAttributes.getInt(2, 0);
        } else {
            i2 = 0;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            i3 = obtainTypedAttributes.getColor(0, 0);
        } else {
            i3 = 0;
        }
        // Records whether a centerColor was given, which decides between a two-color and a
        // three-color fallback when no item stops exist.
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            i5 = obtainTypedAttributes.getColor(7, 0);
        } else {
            i5 = 0;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            i6 = obtainTypedAttributes.getColor(1, 0);
        } else {
            i6 = 0;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            i7 = obtainTypedAttributes.getInt(6, 0);
        } else {
            i7 = 0;
        }
        if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            f7 = obtainTypedAttributes.getFloat(5, 0.0f);
        } else {
            f7 = 0.0f;
        }
        obtainTypedAttributes.recycle();
        // Stops are taken only from tags one level below gradient. The loop ends at end of
        // document, or at an end tag shallower than the item level, which is the gradient's own
        // end tag.
        int depth = xml.getDepth() + 1;
        ArrayList arrayList = new ArrayList(20);
        ArrayList arrayList2 = new ArrayList(20);
        while (true) {
            int next3 = xml.next();
            if (next3 == 1) {
                break;
            }
            int depth2 = xml.getDepth();
            if (depth2 < depth && next3 == 3) {
                break;
            }
            // Only start tags named item, no deeper than the item level, become stops. An item
            // missing color or offset aborts parsing with an exception.
            if (next3 == 2 && depth2 <= depth && xml.getName().equals("item")) {
                TypedArray obtainTypedAttributes2 = DocumentSvgConverter.obtainAttributes(resources, theme, asAttributeSet, GradientStyleables.itemAttrs);
                boolean hasValue = obtainTypedAttributes2.hasValue(0);
                boolean hasValue2 = obtainTypedAttributes2.hasValue(1);
                if (!hasValue || !hasValue2) {
                    throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int color = obtainTypedAttributes2.getColor(0, 0);
                float f8 = obtainTypedAttributes2.getFloat(1, 0.0f);
                obtainTypedAttributes2.recycle();
                // Colors and offsets are appended together, so index k in both lists describes the
                // same stop.
                arrayList2.add(Integer.valueOf(color));
                arrayList.add(Float.valueOf(f8));
            }
        }
        // Explicit item stops take precedence over the tag's colors. With no items, the start,
        // optional center and end colors are used instead; for example, no items and no
        // centerColor gives HexTable(start, end).
        if (arrayList2.size() > 0) {
            hexTable = new HexTable(arrayList2, arrayList);
        } else {
            hexTable = null;
        }
        if (hexTable == null) {
            if (i4 != 0) {
                hexTable = new HexTable(i3, i5, i6);
            } else {
                hexTable = new HexTable(i3, i6);
            }
        }
        // Gradient type: 1 is radial, 2 is sweep, anything else is linear.
        // Tile mode: 1 is repeat, 2 is mirror, anything else is clamp.
        Shader shader;
        if (i2 != 1) {
            if (i2 != 2) {
                shader = new LinearGradient(f, f2, f3, f4, (int[]) hexTable.colors, (float[]) hexTable.offsets,
                        i7 != 1 ? i7 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            } else {
                shader = new SweepGradient(f5, f6, (int[]) hexTable.colors, (float[]) hexTable.offsets);
            }
        } else {
            // A radial gradient needs a positive radius. An absent radius reads as 0 and throws.
            if (f7 <= 0.0f) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(f5, f6, f7, (int[]) hexTable.colors, (float[]) hexTable.offsets,
                    i7 != 1 ? i7 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        // A shader result has a null color state list and a count of 0, so hasStatefulTint is
        // false for it.
        return new TintedValueHolder(shader, null, 0);
    }

    /**
     * Re-applies the stored tint info to the view's current drawable, using the view's present
     * drawable state. With no drawable or no tint info it does nothing.
     */
    public final void applyImageTint() {
        ImageView imageView = (ImageView) this.value;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.ensureMutable(drawable);
        }
        if (drawable != null) {
            TintInfo tintInfo = (TintInfo) this.extra;
            if (tintInfo != null) {
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode defaultMode = DrawableUtils.defaultTintMode;
                DrawableUtils.applyTint(drawable, tintInfo, drawableState);
            }
        }
    }

    /**
     * Builds an AuthTokenResult from count, from extra as a Long and from value as a String.
     */
    public final AuthTokenResult build() {
        if (!"".isEmpty()) {
            Logger2.logWarning("Missing required properties:".concat(""));
            return null;
        }
        return new AuthTokenResult(this.count, (Long) this.extra, (String) this.value);
    }

    /**
     * A pending error in extra is thrown both before and after building. ParsedValues.create
     * receives this holder, so an error recorded during that call is also thrown, rather than
     * returning a partial result.
     */
    public final ParsedValues unwrapOrThrow() {
        PendingError pendingError = (PendingError) this.extra;
        if (pendingError != null) {
            throw pendingError.toException();
        }
        ParsedValues create = ParsedValues.create(this.count, (Object[]) this.value, this);
        PendingError pendingError2 = (PendingError) this.extra;
        if (pendingError2 != null) {
            throw pendingError2.toException();
        }
        return create;
    }

    /**
     * Renders a JSON object or array whose opening bracket c sits at count. c2 is the closing
     * bracket, i is the nesting depth, z says whether members carry keys, and str is the
     * already-formatted key prefix. Output goes to the HTML builder in extra.
     */
    public final void appendObjectOrArray(String str, char c, char c2, int i, boolean z) {
        StringBuilder sb = (StringBuilder) this.extra;
        this.count++;
        skipWhitespace();
        String str2 = (String) this.value;
        Character characterAt = StringUtils.characterAt(str2, this.count);
        // An empty container, for example {} or [], becomes a single line div. Otherwise a
        // collapsible details block is opened and filled member by member.
        if (characterAt == null || characterAt.charValue() != c2) {
            StringBuilder append = sb.append("<details open><summary>").append(str).append(c).append("</summary>");
            while (true) {
                String str3 = null;
                skipWhitespace();
                // Object members need a quoted key followed by a colon. A missing key or colon
                // logs its position and returns.
                if (z) {
                    Character characterAt2 = StringUtils.characterAt(str2, this.count);
                    if (characterAt2 == null || characterAt2.charValue() != '\"') {
                        Logger2.logError(MessageFormats.formatPosition(this.count, "key expected at "));
                        return;
                    }
                    str3 = readJsonString();
                    skipWhitespace();
                    Character characterAt3 = StringUtils.characterAt(str2, this.count);
                    if (characterAt3 == null || characterAt3.charValue() != ':') {
                        Logger2.logError(MessageFormats.formatPosition(this.count, ": expected at "));
                        return;
                    }
                    this.count++;
                    skipWhitespace();
                }
                // Recurses through appendValue with depth i + 1; appendValue refuses depths above
                // 200.
                appendValue(i + 1, str3);
                skipWhitespace();
                Character characterAt4 = StringUtils.characterAt(str2, this.count);
                // After each member, a comma continues the loop and the closing bracket closes the
                // block. Any other character, or the end of the text, throws
                // IllegalArgumentException with the position.
                if (characterAt4 != null && characterAt4.charValue() == ',') {
                    this.count++;
                } else if (characterAt4 != null && characterAt4.charValue() == c2) {
                    this.count++;
                    append.append("<div class=\"c\">").append(c2).append("</div></details>");
                    return;
                } else {
                    throw new IllegalArgumentException(c2 + " expected at " + this.count);
                }
            }
        } else {
            this.count++;
            sb.append("<div class=\"l\">").append(str).append(c).append(c2).append("</div>");
        }
    }

    /**
     * Collects certificates until none remain, wrapping any exception in StreamParsingException.
     * While a certificate set is held in value, entries are drawn from it by index. Once the index
     * reaches the set size, the set and index are cleared and the method returns the list. Without
     * a set, one certificate is read from the stream in extra.
     */
    public final ArrayList readAllCertificates() throws StreamParsingException {
        ArrayList arrayList = new ArrayList();
        while (true) {
            X509CertificateHolder nextCertificate;
            try {
                ASN1Set decoder = (ASN1Set) this.value;
                nextCertificate = null;
                if (decoder != null) {
                    if (this.count != decoder.size()) {
                        nextCertificate = nextCertificate();
                    } else {
                        this.value = null;
                        this.count = 0;
                    }
                } else {
                    ((InputStream) this.extra).mark(10);
                    int read = ((InputStream) this.extra).read();
                    if (read != -1) {
                        InputStream inputStream = (InputStream) this.extra;
                        // 0x30 starts a DER sequence; anything else is read as PEM text
                        if (read != 48) {
                            inputStream.reset();
                            nextCertificate = readPemCertificate((InputStream) this.extra);
                        } else {
                            inputStream.reset();
                            nextCertificate = readPkcs7Certificates((InputStream) this.extra);
                        }
                    }
                }
                // Null means there is no further certificate, for example at end of stream, for a
                // PEM block with no data, or when no set entries are left.
                if (nextCertificate == null) {
                    return arrayList;
                }
            } catch (Exception e) {
                throw new StreamParsingException(e.toString(), e);
            }
            arrayList.add(nextCertificate);
        }
    }

    /**
     * Advances count through the held set and returns the first entry that is an ASN.1 sequence,
     * as a certificate. Other entries are skipped. Returns null when no set is held or the set is
     * exhausted.
     */
    public final X509CertificateHolder nextCertificate() {
        if (((ASN1Set) this.value) != null) {
            while (this.count < ((ASN1Set) this.value).size()) {
                ASN1Set decoder = (ASN1Set) this.value;
                int i = this.count;
                this.count = i + 1;
                ASN1Encodable chainBase = decoder.getObjectAt(i);
                if (chainBase instanceof ASN1Sequence) {
                    return new X509CertificateHolder(Certificate.getInstance((ASN1Sequence) chainBase));
                }
            }
        }
        return null;
    }

    /**
     * Builds a JSONPath-style location from stack entries 0 to count, using the matching slots of
     * the int array in extra. A list descriptor adds [index] unless the index is -1. Any other
     * descriptor adds .name for a non-negative element index. Any other entry, except the
     * null-element marker, adds ['key']. For example, a class descriptor whose element 2 is named
     * id, followed by a list at index 0, gives $.id[0].
     */
    public final String toJsonPath() {
        StringBuilder sb = new StringBuilder("$");
        int i = this.count + 1;
        for (int i2 = 0; i2 < i; i2++) {
            Object obj = ((Object[]) this.value)[i2];
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor elementDescriptor = (SerialDescriptor) obj;
                boolean isSameKind = ArgChecks.isSameKind(elementDescriptor.getKind(), StructureKind.LIST.INSTANCE);
                Object obj2 = this.extra;
                if (isSameKind) {
                    if (((int[]) obj2)[i2] != -1) {
                        sb.append("[");
                        sb.append(((int[]) this.extra)[i2]);
                        sb.append("]");
                    }
                } else {
                    int i3 = ((int[]) obj2)[i2];
                    if (i3 >= 0) {
                        sb.append(".");
                        sb.append(elementDescriptor.getElementName(i3));
                    }
                }
            } else if (obj != GeometryAdapter.NULL_ELEMENT) {
                sb.append("['");
                sb.append(obj);
                sb.append("']");
            }
        }
        return sb.toString();
    }

    /**
     * True only for a color-state-list result, meaning no shader is held, whose list changes with
     * state.
     */
    public final boolean hasStatefulTint() {
        ColorStateList colorStateList;
        if (((Shader) this.value) == null && (colorStateList = (ColorStateList) this.extra) != null && colorStateList.isStateful()) {
            return true;
        }
        return false;
    }

    /**
     * Applies the view's styled attributes. If the view has no drawable yet, it loads one from the
     * resource attribute. It then sets the tint list and tint mode if they are declared. The
     * styled attributes are recycled in finally, even when loading throws.
     */
    public final void loadTintFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = (ImageView) this.value;
        Context context = imageView.getContext();
        TaskExecutor obtainStyledAttributes = TaskExecutor.obtainStyledAttributes(context, attributeSet, AttrStyleables.dialogAttrs, i);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.typedArray;
        TagStore.saveAttributes2(imageView, imageView.getContext(), AttrStyleables.dialogAttrs, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, i);
        try {
            Drawable drawable = imageView.getDrawable();
            if (drawable == null) {
                // -1 marks an absent resource attribute, in which case no drawable is loaded.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = SharedHelpers.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.ensureMutable(drawable);
            }
            // The tint list and mode are each set only when declared, so an undeclared one leaves
            // the view's current setting in place.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Appends a key-value pair at slots 2*count and 2*count+1, growing the array first when it
     * lacks room. For example, with count 3 and length 6, the needed size i is 8, so the array is
     * copied to a larger capacity before slots 6 and 7 are written.
     */
    public final void addEntry(Object obj, Object obj2) {
        Object[] objArr = (Object[]) this.value;
        int i = (this.count + 1) * 2;
        if (i > objArr.length) {
            this.value = Arrays.copyOf(objArr, CapacityUtils.growCapacity(objArr.length, i));
        }
        DebugLog.checkPair(obj, obj2);
        Object[] objArr2 = (Object[]) this.value;
        int i2 = this.count;
        objArr2[i2 * 2] = obj;
        objArr2[(i2 * 2) + 1] = obj2;
        this.count = i2 + 1;
    }

    /**
     * Skips lines until one equals either begin marker in EMPTY, then collects lines until an end
     * marker or end of stream, and Base64-decodes them into one DER object. Returns null when
     * nothing was collected, when decoding fails, or when the decoded object is not a sequence.
     */
    public static X509CertificateHolder readPemCertificate(InputStream inputStream) throws IOException {
        ASN1Sequence sequence;
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            AppComponentHolder appComponentHolder = TintedValueHolder.EMPTY;
            String readLine = AppComponentHolder.readLine(inputStream);
            if (readLine == null || readLine.equals(appComponentHolder.primary) || readLine.equals(appComponentHolder.secondary)) {
                break;
            }
        }
        while (true) {
            String readLine2 = AppComponentHolder.readLine(inputStream);
            if (readLine2 == null) {
                break;
            }
            AppComponentHolder appComponentHolder2 = TintedValueHolder.EMPTY;
            if (readLine2.equals(appComponentHolder2.tertiary) || readLine2.equals(appComponentHolder2.quaternary)) {
                break;
            }
            stringBuffer.append(readLine2);
        }
        if (stringBuffer.length() != 0) {
            String base64 = stringBuffer.toString();
            Base64Encoder encoder = new Base64Encoder();
            // Sizes the buffer at 3 bytes per 4 Base64 characters; for example, 1600 characters
            // give 1200 bytes.
            int size = base64.length() / 4 * 3;
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream(size);
            try {
                encoder.decode(base64, outputStream);
            } catch (IOException e) {
                ErrorSink.report(new StringBuffer("exception decoding base64 string: ").append(e));
                return null;
            }
            byte[] bytes = outputStream.toByteArray();
            ASN1Primitive primitive = new ASN1InputStream(bytes).readObject();
            if (!(primitive instanceof ASN1Sequence)) {
                FailureReporter.report("malformed PEM data encountered");
                return null;
            }
            sequence = (ASN1Sequence) primitive;
        } else {
            sequence = null;
        }
        if (sequence != null) {
            return new X509CertificateHolder(Certificate.getInstance(sequence));
        }
        return null;
    }

    /**
     * Reads one DER object from the stream. A bare certificate sequence is returned directly. For
     * PKCS#7 signed data, the certificate set is stored in value and the first certificate in it
     * is returned.
     */
    public final X509CertificateHolder readPkcs7Certificates(InputStream inputStream) throws IOException {
        int i;
        // The read limit is the number of bytes left for an in-memory stream. Otherwise it is
        // StreamLimits.limit clamped to the int range, so any larger value becomes
        // Integer.MAX_VALUE.
        if (inputStream instanceof ByteArrayInputStream) {
            ThreadLocal threadLocal = StreamLimits.localBuffer;
            i = inputStream.available();
        } else {
            long j = StreamLimits.limit;
            if (j > 2147483647L) {
                i = Integer.MAX_VALUE;
            } else {
                i = (int) j;
            }
        }
        ASN1Sequence sequence = (ASN1Sequence) new ASN1InputStream(inputStream, i).readObject();
        // Anything that is not the signed-data identifier followed by at least one more element is
        // decoded as a single certificate.
        if (sequence.size() <= 1 || !(sequence.getObjectAt(0) instanceof ASN1ObjectIdentifier) || !sequence.getObjectAt(0).equals(PKCSObjectIdentifiers.signedData)) {
            return new X509CertificateHolder(Certificate.getInstance(sequence));
        }
        // Signed-data fields come in a fixed order: version, digest algorithm set and encapsulated
        // content, then optional tagged sets, then signer infos.
        Enumeration elements = ASN1Sequence.getInstance((ASN1TaggedObject) sequence.getObjectAt(1), true).getObjects();
        ASN1Integer integerValue = (ASN1Integer) elements.nextElement();
        ASN1Set decoder = (ASN1Set) elements.nextElement();
        // The encapsulated content is consumed here so that the loop below starts at the optional
        // tagged sets.
        Object nextElement = elements.nextElement();
        if (!(nextElement instanceof ContentInfo)) {
            if (!(nextElement instanceof ASN1Sequence)) {
                Logger2.logError("unknown object in factory");
                return null;
            }
            Enumeration elements2 = ((ASN1Sequence) nextElement).getObjects();
            ASN1ObjectIdentifier objectIdentifier = (ASN1ObjectIdentifier) elements2.nextElement();
            if (elements2.hasMoreElements()) {
                ((ASN1TaggedObject) elements2.nextElement()).getExplicitBaseObject();
            }
        }
        ASN1Set certificates = null;
        while (elements.hasMoreElements()) {
            ASN1Primitive primitive = (ASN1Primitive) elements.nextElement();
            if (primitive instanceof ASN1TaggedObject) {
                ASN1TaggedObject taggedObject = (ASN1TaggedObject) primitive;
                int tagNo = taggedObject.getTagNo();
                // Tag 0 holds the certificates and tag 1 is read past. Any other tag logs an error
                // and returns null.
                if (tagNo == 0) {
                    certificates = ASN1Set.getInstance(taggedObject, false);
                } else if (tagNo == 1) {
                    ASN1Set.getInstance(taggedObject, false);
                } else {
                    Logger3.error(new StringBuffer("unknown tag value ").append(tagNo));
                    return null;
                }
            } else {
                ASN1Set signerInfos = (ASN1Set) primitive;
            }
        }
        // Storing the set lets readAllCertificates keep drawing from it through nextCertificate on
        // later passes.
        this.value = certificates;
        return nextCertificate();
    }

    /**
     * A resource id of 0 clears the image. Otherwise the drawable is loaded, and may be null,
     * before being set. The stored tint is re-applied in both cases.
     */
    public final void setImageResource(int i) {
        Drawable loadDrawable;
        ImageView imageView = (ImageView) this.value;
        if (i != 0) {
            loadDrawable = SharedHelpers.loadDrawable(imageView.getContext(), i);
            if (loadDrawable != null) {
                DrawableUtils.ensureMutable(loadDrawable);
            }
            imageView.setImageDrawable(loadDrawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }

    /**
     * Moves count past whitespace and stops at the end of the text, so count never passes the
     * length here.
     */
    public final void skipWhitespace() {
        String str = (String) this.value;
        while (this.count < str.length() && AndroidUtils.isWhitespaceOrSpace(str.charAt(this.count))) {
            this.count++;
        }
    }

    /**
     * Expects count at an opening quote. Returns the unescaped contents and leaves count just past
     * the closing quote. If the text ends first, it logs an error and returns null.
     */
    public final String readJsonString() {
        String str = (String) this.value;
        this.count++;
        StringBuilder sb = new StringBuilder();
        while (this.count < str.length()) {
            int i = this.count;
            this.count = i + 1;
            char charValue = str.charAt(i);
            if (charValue == '\"') {
                return sb.toString();
            }
            if (charValue != '\\') {
                sb.append(charValue);
            } else {
                int i2 = this.count;
                this.count = i2 + 1;
                Character characterAt3 = StringUtils.characterAt(str, i2);
                if (characterAt3 == null) {
                    break;
                }
                char charValue2 = characterAt3.charValue();
                if (charValue2 != 'b') {
                    if (charValue2 != 'f') {
                        if (charValue2 == 'n') {
                            sb.append('\n');
                        } else if (charValue2 == 'r') {
                            sb.append('\r');
                        } else if (charValue2 == 't') {
                            sb.append('\t');
                        } else if (charValue2 == 'u') {
                            // A u escape reads up to four hex digits, so hex 0041 gives 'A'.
                            // Digits that do not parse leave '?' in place, and count skips four
                            // characters in either case.
                            int i3 = this.count;
                            String substring = str.substring(i3, Math.min(i3 + 4, str.length()));
                            Integer parseRadix = StringsKt.toIntOrNull(substring, 16);
                            StringBuilder append = sb.append('?');
                            if (parseRadix != null) {
                                append.setCharAt(append.length() - 1, (char) parseRadix.intValue());
                            }
                            this.count += 4;
                        } else {
                            // Any other escaped character, such as a quote, backslash or slash, is
                            // kept as itself.
                            sb.append(charValue2);
                        }
                    } else {
                        sb.append('\f');
                    }
                } else {
                    sb.append('\b');
                }
            }
        }
        Logger2.logError("unterminated string");
        return null;
    }

    /**
     * Renders one JSON value at count as an HTML div, prefixed by the HTML-escaped key when str is
     * non-null. Objects and arrays go to appendObjectOrArray, strings are escaped, and any other
     * token must be true, false, null or a number.
     */
    public final void appendValue(int i, String str) {
        StringBuilder sb = (StringBuilder) this.extra;
        String str2 = (String) this.value;
        // A depth over 200 logs an error and returns, which bounds recursion on deeply nested
        // input.
        if (i > 200) {
            Logger2.logError("too deep");
            return;
        }
        String str3 = "";
        if (str != null) {
            DocumentConverter documentConverter = DocumentConverter.INSTANCE;
            str3 = MessageFormats.concat("<span class=\"a\">\"", DocumentConverter.escapeHtml(str), "\"</span>: ");
        }
        Character characterAt = StringUtils.characterAt(str2, this.count);
        if (characterAt == null || characterAt.charValue() != '{') {
            if (characterAt == null || characterAt.charValue() != '[') {
                if (characterAt != null && characterAt.charValue() == '\"') {
                    StringBuilder append = sb.append("<div class=\"l\">").append(str3).append("<span class=\"v\">\"");
                    DocumentConverter documentConverter2 = DocumentConverter.INSTANCE;
                    append.append(DocumentConverter.escapeHtml(readJsonString())).append("\"</span></div>");
                    return;
                }
                int i2 = this.count;
                // A bare token runs until a comma, a closing bracket or whitespace. For example,
                // in 12.5} the token is 12.5.
                while (this.count < str2.length() && !StringUtils.containsChar(",}] \t\r\n", str2.charAt(this.count))) {
                    this.count++;
                }
                String substring = str2.substring(i2, this.count);
                // An invalid token logs its start position and writes nothing.
                if (!substring.equals("true") && !substring.equals("false") && !substring.equals("null") && StringsKt.toDoubleOrNull(substring) == null) {
                    Logger2.logError(MessageFormats.formatPosition(i2, "bad value at "));
                    return;
                }
                MessageFormats.appendAll(sb, "<div class=\"l\">", str3, "<span class=\"t\">", substring);
                sb.append("</span></div>");
                return;
            }
            appendObjectOrArray(str3, '[', ']', i, false);
            return;
        }
        appendObjectOrArray(str3, '{', '}', i, true);
    }

    /**
     * Type 7 prints the JSON path. Type 10 prints a status line such as HTTP/1.1 404 Not Found,
     * where any protocol other than HTTP_1_0 is shown as HTTP/1.1. Other types use the default
     * Object text.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 7:
                return toJsonPath();
            case 10:
                StringBuilder sb = new StringBuilder();
                if ((HttpProtocol) this.value == HttpProtocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.count);
                sb.append(' ');
                sb.append((String) this.extra);
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
