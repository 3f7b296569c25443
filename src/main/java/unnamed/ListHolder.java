/*
 * Holds two untyped slots, primary and secondary, whose contents and meaning depend on which
 * constructor or initializer filled them. Each method reads those slots with its own casts, so it
 * only works on an instance set up for that role. The roles are: parsing CMS EnvelopedData into
 * recipients grouped by selector; a cross-process file lock; a keyed lock map with a small reuse
 * pool; a reader of document-info records; emoji handling for an EditText; camera event dispatch;
 * template parsing, function lookup and image loading; and a few small callbacks. The byte-typed
 * constructor picks the slot contents for the lock-map, field-element, keyframe and reference
 * roles.
 */
package unnamed;

import okio.ByteString;
import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.yandex.div.evaluable.MissingLocalFunctionException;
import com.yandex.div.json.ParsingException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.NoSuchPaddingException;

import org.bouncycastle.cms.CMSException;
import org.json.JSONObject;

/**
 * Each instance serves one role only, chosen by the constructor that filled primary and secondary.
 * Calling a method meant for another role fails with a ClassCastException on the first cast.
 */
public class ListHolder
implements AdLoadListener,
DivImageLoader,
JsonContext2,
SpanCallback,
FunctionSource,
InstanceProvider {
    /**
     * The field is volatile, so once a reference is written here, other threads see it without
     * extra locking.
     */
    public static volatile ListHolder instance;
    public static final AppConfig EMPTY = new AppConfig((byte) 0);
    /**
     * Becomes the secondary slot of every instance built from a ResultListener2.
     */
    public static final EnumHolder DEFAULT_HOLDER = new EnumHolder((byte) 2);
    /**
     * Holds different things per role, for example the RecipientStore after CMS parsing, the
     * FileChannel of the cross-process lock, the keyed lock HashMap, the EditText, or the camera
     * logger.
     */
    public Object primary;
    /**
     * The partner of primary in each role, for example the content-encryption AlgorithmId, the
     * FileLock, the LockPool, the CameraView, or the asset-scheme handler list.
     */
    public Object secondary;
    /** The number list and the value holders AppComponentHolder.copyFrom copies. */
    public ArrayList numbers;
    public ArrayList holders;
    /** The UI kit's layout-data role (GeometryAdapter.sameStateContent): its states, ConfigFetchRequest each. */
    public List entries;

    /**
     * Parses DER bytes as a ContentInfo that wraps EnvelopedData. On success, secondary holds the
     * content-encryption AlgorithmId and primary holds a RecipientStore keyed by recipient
     * selector. Every throwable, checked CMSException included, leaves through sneakyThrow without
     * being declared.
     */
    public ListHolder(byte[] bytes) {
        try {
            int marker = CmsUtils.marker;
            Asn1InputReader input = new Asn1InputReader(bytes);
            ContentInfoData contentInfo;
            try {
                // lets the IOException handler below stay valid
                if (false) {
                    throw (IOException) null;
                }
                // Reads one ASN.1 object. An I/O failure, a wrong type or a bad argument each
                // becomes a CMSException with a message naming the failure kind.
                contentInfo = ContentInfoData.getInstance(input.readObject());
            } catch (IOException e) {
                throw new CMSException("IOException reading content.", e);
            } catch (ClassCastException e) {
                throw new CMSException("Malformed content.", e);
            } catch (IllegalArgumentException e) {
                throw new CMSException("Malformed content.", e);
            }
            ContentEncodable content = contentInfo.content;
            int index = 0;
            EnvelopedDataNode envelopedData;
            // Non-null content must be a sequence. Its fields are then read by position, because
            // one optional field shifts the position of every field after it.
            if (content != null) {
                if (!(content instanceof SequenceNode)) {
                    Logger2.throwIllegalArgument("Invalid EnvelopedData: ".concat(content.getClass().getName()));
                    throw null;
                }
                SequenceNode sequence = (SequenceNode) content;
                envelopedData = new EnvelopedDataNode();
                // The version is always at index 0. Index 1 is either the tagged originator info
                // or the recipient set.
                envelopedData.version = (IntegerNode) sequence.elementAt(0);
                Asn1Element element = sequence.elementAt(1);
                int position;
                // With a tagged originator at index 1, the recipient set moves to index 2 and
                // encrypted content to 3. Example: [version, [0]originator, recipients, encInfo,
                // [1]attrs] gives position 3 and nextPosition 4; size 5 > 4, so the attributes are
                // read. Without an originator, position is 2.
                if (element instanceof TaggedNode) {
                    SequenceNode originatorSequence = SequenceNode.fromTagged((TaggedNode) element, false);
                    OriginatorInfoData originatorInfo;
                    if (originatorSequence != null) {
                        originatorInfo = new OriginatorInfoData();
                        // Originator info may hold zero, one or two elements. Two means
                        // certificates and then CRLs, in that order. One is told apart by its tag:
                        // 0 means certificates, 1 means CRLs, and any other tag is rejected. More
                        // than two elements are rejected as too big.
                        int size = originatorSequence.elements.size();
                        if (size != 0) {
                            TaggedNode tagged;
                            if (size != 1) {
                                if (size != 2) {
                                    Logger2.throwIllegalArgument("OriginatorInfo too big");
                                    throw null;
                                }
                                originatorInfo.certificates = SetNode.fromTagged((TaggedNode) originatorSequence.elementAt(0));
                                tagged = (TaggedNode) originatorSequence.elementAt(1);
                                originatorInfo.crls = SetNode.fromTagged(tagged);
                            } else {
                                tagged = (TaggedNode) originatorSequence.elementAt(0);
                                int tagNo = tagged.tagNo;
                                if (tagNo == 0) {
                                    originatorInfo.certificates = SetNode.fromTagged(tagged);
                                } else {
                                    if (tagNo != 1) {
                                        ErrorThrower.throwWith(new StringBuffer("Bad tag in OriginatorInfo: ").append(tagged.tagNo));
                                        throw null;
                                    }
                                    originatorInfo.crls = SetNode.fromTagged(tagged);
                                }
                            }
                        }
                    } else {
                        originatorInfo = (OriginatorInfoData) (Object) originatorSequence;
                    }
                    envelopedData.originatorInfo = originatorInfo;
                    element = sequence.elementAt(2);
                    position = 3;
                } else {
                    position = 2;
                }
                // Whatever sits at the recipient position must be a SetNode or null; anything else
                // is rejected.
                if (element != null && !(element instanceof SetNode)) {
                    Logger2.throwIllegalArgument("unknown object in getInstance");
                    throw null;
                }
                envelopedData.recipientInfos = (SetNode) element;
                // Points just past the encrypted content info, where the optional tagged
                // unprotected attributes may follow.
                int nextPosition = position + 1;
                Asn1Element contentElement = sequence.elementAt(position);
                EncryptedContentNode encryptedContentInfo;
                // An element that is already an EncryptedContentNode is used as is. Otherwise a
                // sequence of content type, algorithm and an optional tagged payload is unpacked
                // here.
                if (contentElement != null && !(contentElement instanceof EncryptedContentNode)) {
                    if (!(contentElement instanceof SequenceNode)) {
                        Logger2.throwIllegalArgument("Invalid EncryptedContentInfo: ".concat(contentElement.getClass().getName()));
                        throw null;
                    }
                    SequenceNode contentSequence = (SequenceNode) contentElement;
                    encryptedContentInfo = new EncryptedContentNode();
                    encryptedContentInfo.contentType = (ObjectIdNode) contentSequence.elementAt(0);
                    encryptedContentInfo.contentEncryptionAlgorithm = AlgorithmId.getInstance(contentSequence.elementAt(1));
                    // The encrypted payload is optional. It is set only when a third element
                    // exists, so encryptedContent stays unset for a two-element sequence.
                    if (contentSequence.elements.size() > 2) {
                        encryptedContentInfo.encryptedContent = OctetString.from(((TaggedNode) contentSequence.elementAt(2)).baseObject());
                    }
                } else {
                    encryptedContentInfo = (EncryptedContentNode) contentElement;
                }
                envelopedData.encryptedContentInfo = encryptedContentInfo;
                if (sequence.elements.size() > nextPosition) {
                    envelopedData.unprotectedAttrs = SetNode.fromTagged((TaggedNode) sequence.elementAt(nextPosition));
                }
            } else {
                envelopedData = (EnvelopedDataNode) (Object) content;
            }
            EncryptedContentNode encryptedContentInfo = envelopedData.encryptedContentInfo;
            AlgorithmId contentAlgorithm = encryptedContentInfo.contentEncryptionAlgorithm;
            OctetString encryptedContent = encryptedContentInfo.encryptedContent;
            // Stored before the recipient loop, because every recipient branch below reads the
            // message algorithm back from secondary.
            this.secondary = contentAlgorithm;
            SetNode recipientInfos = envelopedData.recipientInfos;
            ArrayList list = new ArrayList<>();
            // Builds one recipient info per element of the recipient set. The CHOICE is resolved
            // by tag: untagged means key transport, 1 key agreement, 2 KEK, 3 password and 4
            // other. Any other tag fails with "unknown tag".
            for (int i = 0; i != recipientInfos.elements.size(); i++) {
                Asn1Element info = RecipientInfoNode.getInstance(recipientInfos.elementAt(i)).info;
                Asn1Element recipient;
                if (info instanceof TaggedNode) {
                    TaggedNode tagged = (TaggedNode) info;
                    int tagNo = tagged.tagNo;
                    if (tagNo != 1) {
                        if (tagNo != 2) {
                            if (tagNo != 3) {
                                if (tagNo != 4) {
                                    Logger2.throwIllegalState("unknown tag");
                                    throw null;
                                }
                                SequenceNode otherSequence = SequenceNode.fromTagged(tagged, false);
                                if (otherSequence != null) {
                                    OtherRecipientNode other = new OtherRecipientNode();
                                    recipient = other;
                                    other.type = ObjectIdNode.from(otherSequence.elementAt(0));
                                    other.value = otherSequence.elementAt(1);
                                } else {
                                    recipient = (OtherRecipientNode) (Object) otherSequence;
                                }
                            } else {
                                recipient = PasswordRecipientNode.getInstance(tagged);
                            }
                        } else {
                            // Passes the tag's explicit flag through, so KEK info is decoded the
                            // same way it was tagged.
                            recipient = tagged.explicit ? KekRecipientNode.getInstance(tagged, true) : KekRecipientNode.getInstance(tagged, false);
                        }
                    } else {
                        recipient = KeyAgreeRecipientNode.getInstance(tagged);
                    }
                } else {
                    recipient = KeyTransRecipientNode.getInstance(info);
                }
                KeyRecipientInformation keyRecipient;
                if (recipient instanceof KeyTransRecipientNode) {
                    KeyTransRecipientNode keyTrans = (KeyTransRecipientNode) recipient;
                    AlgorithmId messageAlgorithm = (AlgorithmId) this.secondary;
                    // Each recipient gets its own ByteArrayInputStream over the encrypted octets,
                    // so reading through one recipient does not move another's position.
                    byte[] octets = encryptedContent.getOctets();
                    ByteArrayInputStream stream = new ByteArrayInputStream(octets);
                    AlgorithmId keyAlgorithm = AlgorithmId.getInstance(keyTrans.keyEncryptionAlgorithm);
                    // Shares the KeyRecipientInformation class with the KEK branch. The trailing
                    // byte is 1 here and 0 on the KEK path.
                    keyRecipient = new KeyRecipientInformation(messageAlgorithm, keyAlgorithm, stream, (byte) 1);
                    keyRecipient.info = keyTrans;
                    keyRecipient.messageAlgorithm = messageAlgorithm;
                    keyRecipient.recipientId = new RecipientSelector();
                    RecipientIdNode recipientIdentifier = keyTrans.recipientIdentifier;
                    try {
                        Asn1Element id = recipientIdentifier.id;
                        // A tagged identifier is a subject key identifier and fills only that
                        // field of the selector. An untagged one is an issuer-and-serial pair.
                        if (id instanceof TaggedNode) {
                            OctetString keyIdentifier = OctetString.from(id instanceof TaggedNode ? OctetString.from(((TaggedNode) id).baseObject()) : IssuerSerialNode.getInstance(id));
                            keyRecipient.recipientId.setSubjectKeyIdentifier(keyIdentifier.getOctets());
                        } else {
                            IssuerSerialNode issuerSerial = IssuerSerialNode.getInstance(id instanceof TaggedNode ? OctetString.from(((TaggedNode) id).baseObject()) : IssuerSerialNode.getInstance(id));
                            // Re-encodes the issuer name as DER, so the selector holds raw encoded
                            // bytes next to the serial number's value.
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            new DerWriter(out).writeObject(issuerSerial.issuer);
                            keyRecipient.recipientId.setIssuer(out.toByteArray());
                            keyRecipient.recipientId.setSerialNumber(issuerSerial.serialNumber.getValue());
                        }
                    } catch (IOException e) {
                        Logger2.throwIllegalArgument("invalid rid in KeyTransRecipientInformation");
                        throw null;
                    }
                } else {
                    if (!(recipient instanceof KekRecipientNode)) {
                        if (recipient instanceof KeyAgreeRecipientNode) {
                            KeyAgreeRecipientNode keyAgree = (KeyAgreeRecipientNode) recipient;
                            AlgorithmId messageAlgorithm = (AlgorithmId) this.secondary;
                            byte[] octets = encryptedContent.getOctets();
                            ByteArrayInputStream stream = new ByteArrayInputStream(octets);
                            AlgorithmId keyAlgorithm = AlgorithmId.getInstance(keyAgree.keyEncryptionAlgorithm);
                            AgreeRecipientInformation agreeRecipient = new AgreeRecipientInformation(messageAlgorithm, keyAlgorithm, stream);
                            agreeRecipient.info = keyAgree;
                            agreeRecipient.messageAlgorithm = messageAlgorithm;
                            try {
                                // Only the first recipient-encrypted key of a key-agreement
                                // recipient is used, both for the selector and for the encrypted
                                // key.
                                EncryptedKeyNode encryptedKey = EncryptedKeyNode.getInstance(keyAgree.recipientEncryptedKeys.elementAt(0));
                                IssuerSerialNode issuerSerial = encryptedKey.identifier.issuerSerial;
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                new DerWriter(out).writeObject(issuerSerial.issuer);
                                (agreeRecipient.recipientId = new RecipientSelector()).setIssuer(out.toByteArray());
                                agreeRecipient.recipientId.setSerialNumber(issuerSerial.serialNumber.getValue());
                                agreeRecipient.encryptedKey = encryptedKey.encryptedKey;
                            } catch (IOException e) {
                                Logger2.throwIllegalArgument("invalid rid in KeyAgreeRecipientInformation");
                                throw null;
                            }
                            // Key-agreement infos are added here. The continue skips the shared
                            // add at the bottom, which only handles keyRecipient.
                            list.add(agreeRecipient);
                            continue;
                        }
                        // A recipient that is neither key transport, KEK, key agreement nor
                        // password reaches the continue below and adds nothing to the list.
                        if (recipient instanceof PasswordRecipientNode) {
                            PasswordRecipientNode password = (PasswordRecipientNode) recipient;
                            AlgorithmId messageAlgorithm = (AlgorithmId) this.secondary;
                            byte[] octets = encryptedContent.getOctets();
                            ByteArrayInputStream stream = new ByteArrayInputStream(octets);
                            AlgorithmId keyAlgorithm = AlgorithmId.getInstance(password.keyEncryptionAlgorithm);
                            PasswordRecipient passwordRecipient = new PasswordRecipient(messageAlgorithm, keyAlgorithm, stream);
                            passwordRecipient.info = password;
                            // The password recipient gets a selector with no fields set.
                            passwordRecipient.recipientId = new RecipientSelector();
                            list.add(passwordRecipient);
                        }
                        continue;
                    }
                    KekRecipientNode kek = (KekRecipientNode) recipient;
                    AlgorithmId messageAlgorithm = (AlgorithmId) this.secondary;
                    byte[] octets = encryptedContent.getOctets();
                    ByteArrayInputStream stream = new ByteArrayInputStream(octets);
                    AlgorithmId keyAlgorithm = AlgorithmId.getInstance(kek.keyEncryptionAlgorithm);
                    keyRecipient = new KeyRecipientInformation(messageAlgorithm, keyAlgorithm, stream, (byte) 0);
                    keyRecipient.info = kek;
                    keyRecipient.messageAlgorithm = messageAlgorithm;
                    (keyRecipient.recipientId = new RecipientSelector()).keyIdentifier = kek.kekId.keyIdentifier.getOctets();
                }
                list.add(keyRecipient);
            }
            AlgorithmId algorithm = envelopedData.encryptedContentInfo.contentEncryptionAlgorithm;
            // Maps each selector to a single info, or to a list once two or more infos share it.
            // Example: infos A, B, C, where A and C share selector s. After A the table is {s:A};
            // B adds {t:B}; C finds A, which is not a list, so s becomes [A, C]; a fourth info
            // with s is appended to that list.
            RecipientStore store = new RecipientStore();
            store.table = new HashMap<>();
            int size = list.size();
            while (index < size) {
                Object item = list.get(index);
                index++;
                RecipientInformationBase recipientInfo = (RecipientInformationBase) item;
                RecipientSelector id = recipientInfo.recipientId;
                Object existing = store.table.get(id);
                HashMap table = store.table;
                if (existing == null) {
                    table.put(id, recipientInfo);
                    continue;
                }
                Object current = table.get(id);
                if (current instanceof List) {
                    ((List) current).add(recipientInfo);
                    continue;
                }
                ArrayList entries = new ArrayList<>();
                entries.add(current);
                entries.add(recipientInfo);
                store.table.put(id, entries);
            }
            // Assigned last, so a failure anywhere above leaves primary unset.
            this.primary = store;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Takes an exclusive lock on a file shared by all processes of the app.
    public static ListHolder acquireLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file has a fixed name in the app's files directory, so every process of the
            // app contends on the same file.
            File file = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(file, "rw").getChannel();
            // Blocks until the exclusive lock is granted. The returned holder keeps the channel in
            // primary and the lock in secondary, which is the layout releaseLock expects.
            lock = channel.lock();
            return new ListHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {}
            }
            return null;
        }
    }

    /**
     * Requires a holder set up by the type-20 initializer: a DivComponent of three long[] arrays
     * in primary and a long[10] in secondary. Each FieldMath.feMul call passes one holder array
     * first, then two arrays from the point. The point's second array takes part in two products,
     * as does its source's third array.
     */
    public static void setFromPoint(ListHolder holder, ValueHolder point) {
        DivComponent target = (DivComponent) holder.primary;
        long[] targetFirst = (long[]) target.first;
        DivComponent source = (DivComponent) point.first;
        long[] sourceFirst = (long[]) source.first;
        long[] scratch = (long[]) point.second;
        FieldMath.feMul(targetFirst, sourceFirst, scratch);
        long[] targetSecond = (long[]) target.second;
        long[] sourceSecond = (long[]) source.second;
        long[] sourceThird = (long[]) source.third;
        FieldMath.feMul(targetSecond, sourceSecond, sourceThird);
        FieldMath.feMul((long[]) target.third, sourceThird, scratch);
        FieldMath.feMul((long[]) holder.secondary, (long[]) source.first, sourceSecond);
    }

    /**
     * Builds an okio Options whose entries are the JSON-quoted, escaped UTF-8 forms of the names.
     * A reader can then match a quoted field name directly against the raw bytes.
     */
    public static ListHolder optionsOf(String... names) {
        try {
            // lets the IOException handler below stay valid
            if (false) {
                throw (IOException) null;
            }
            ByteString[] sequences = new ByteString[names.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                // Characters below 0x80 are looked up in the replacement table, and a null entry
                // means the character is copied as is. U+2028 and U+2029 get six-character
                // escapes; every other character is copied.
                String[] replacements = JsonReader.REPLACEMENT_CHARS;
                buffer.writeByte(34);
                int length = name.length();
                int last = 0;
                for (int j = 0; j < length; j++) {
                    char ch = name.charAt(j);
                    String replacement;
                    if (ch < '\u0080') {
                        replacement = replacements[ch];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (ch == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (ch != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    if (last < j) {
                        buffer.writeUtf8(name, last, j);
                    }
                    buffer.writeUtf8(replacement);
                    last = j + 1;
                }
                if (last < length) {
                    buffer.writeUtf8(name, last, length);
                }
                buffer.writeByte(34);
                // Drops the leading quote, so each stored sequence is the escaped name plus its
                // closing quote. Reading the full size then empties the buffer for the next name.
                buffer.readByte();
                sequences[i] = buffer.readByteString(buffer.size());
            }
            // The names array is cloned, so later changes to the caller's array do not alter this
            // holder.
            return new ListHolder(names.clone(), okio.Options.of(sequences));
        } catch (IOException e) {
            // The buffer lives in memory, so this branch is not expected to run; an IOException is
            // turned into an assertion failure.
            Logger2.throwAssertion(e);
            return null;
        }
    }

    /**
     * Reads the template dependency map from the JSON, then parses each template into a working
     * copy seeded with the existing templates. After that, every entry of the copy, old and new,
     * is written back into the store.
     */
    public void parseTemplates(JSONObject json) {
        TemplateStore store = ((TemplateCache) primary).store;
        Logger4 logger = Logger4.DEFAULT;
        androidx.collection.ArrayMap parsed = new androidx.collection.ArrayMap(0);
        Map dependencies = new androidx.collection.ArrayMap(0);
        try {
            // The map is a LinkedHashMap, so templates are parsed in the order it holds.
            LinkedHashMap map = PendingMarker.readTemplateDependencies(this, json);
            parsed.putAll(store.templates);
            // The environment is built over the same parsed map that each successful parse is
            // added to.
            MapEnvironment environment = new MapEnvironment(parsed, (byte) 8);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Set value = (Set) entry.getValue();
                try {
                    CompositeHolder env = new CompositeHolder(environment, new KeyedContext(logger, key), (byte) 4);
                    // A missing key or non-object value makes getJSONObject throw. That is not a
                    // ParsingException, so it leaves the loop through the outer catch, and the
                    // remaining keys are not parsed.
                    JSONObject jsonObject = json.getJSONObject(key);
                    jsonObject.getClass();
                    parsed.put(key, ((JsonParser) AppConfig.components.templateDeserializer.getValue()).parse(env, jsonObject));
                    // Only non-empty dependency sets are recorded.
                    if (!((Collection) value).isEmpty()) {
                        dependencies.put(key, value);
                    }
                } catch (ParsingException e) {
                    // a template that fails to parse is skipped
                    logger.logError(e);
                }
            }
        } catch (Exception e) {
            // keeps whatever was parsed so far
            logger.logError(e);
        }
        // Runs even after an error, so templates parsed before the failure, plus every existing
        // one re-put unchanged, end up in the store.
        Iterator iterator = parsed.entrySet().iterator();
        while (true) {
            Iterator entries = iterator;
            if (!entries.hasNext()) {
                return;
            }
            entries.next();
            // the iterator itself is the current entry
            Map.Entry entry = (Map.Entry) entries;
            String key = (String) entry.getKey();
            JsonConvertible value = (JsonConvertible) entry.getValue();
            // These getClass calls act as null checks and throw a NullPointerException for a null
            // key or value.
            key.getClass();
            value.getClass();
            store.templates.put(key, value);
        }
    }

    // Reads the document-info records one by one into the given objects.
    public void readDocInfo(DocumentObjects documentObjects, StreamReader streamReader) {
        // Both slots are replaced, so a holder used for this becomes a record reader until they
        // are set again.
        this.secondary = streamReader;
        this.primary = documentObjects;
        // Each pass reads one record header and dispatches on its tag. Fields that are read and
        // discarded keep the stream aligned with the record layout. An unknown tag reads nothing
        // more of its record here.
        while (!streamReader.isEnd()) {
            streamReader.readHeader();
            StreamReader reader = (StreamReader) this.secondary;
            RecordHeader header = reader.header;
            short tagId = header.tagId;
            // Tags 92, 94, 96 and 97 are handled after this nested block: 97 adds a track-change
            // author, 96 a track change, 94 sets the forbidden characters, and 92 adds a memo
            // shape. Tags handled by the switch end with continue, so they never reach those
            // paths.
            if (tagId != 92) {
                if (tagId != 94) {
                    if (tagId != 96) {
                        if (tagId != 97) {
                            int level = 1;
                            switch (tagId) {
                                case 16: {
                                    // Keeps only the section count. The following seven 16-bit and
                                    // three 32-bit fields are consumed and dropped.
                                    DocumentProperties properties = ((DocumentObjects) this.primary).documentProperties;
                                    properties.sectionCount = reader.readUInt16();
                                    StartNumbers startNumbers = properties.startNumbers;
                                    reader.readUInt16();
                                    startNumbers.getClass();
                                    reader.readUInt16();
                                    reader.readUInt16();
                                    reader.readUInt16();
                                    reader.readUInt16();
                                    reader.readUInt16();
                                    ParamBlock caretPosition = properties.caretPosition;
                                    reader.readUInt32();
                                    caretPosition.getClass();
                                    reader.readUInt32();
                                    reader.readUInt32();
                                    continue;
                                }
                                case 17: {
                                    IdMappings idMappings = ((DocumentObjects) this.primary).idMappings;
                                    reader.readInt32();
                                    idMappings.getClass();
                                    // The seven font counts read here decide how tag-19 face names
                                    // are distributed. The paragraph shape count is kept as well.
                                    idMappings.hangulFontCount = reader.readInt32();
                                    idMappings.latinFontCount = reader.readInt32();
                                    idMappings.hanjaFontCount = reader.readInt32();
                                    idMappings.japaneseFontCount = reader.readInt32();
                                    idMappings.otherFontCount = reader.readInt32();
                                    idMappings.symbolFontCount = reader.readInt32();
                                    idMappings.userFontCount = reader.readInt32();
                                    reader.readInt32();
                                    reader.readInt32();
                                    reader.readInt32();
                                    reader.readInt32();
                                    reader.readInt32();
                                    idMappings.paraShapeCount = reader.readInt32();
                                    reader.readInt32();
                                    // Newer versions add fields. Each is read only when the record
                                    // has bytes left and the version is high enough: one int from
                                    // version 2.1 and two from version 3.2.
                                    if (!reader.isRecordEnd() && reader.version.isVersionAtLeast(2, 1)) {
                                        reader.readInt32();
                                    }
                                    if (!reader.isRecordEnd() && reader.version.isVersionAtLeast(3, 2)) {
                                        reader.readInt32();
                                        reader.readInt32();
                                    }
                                    continue;
                                }
                                case 18: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    RecordPair binData = new RecordPair((byte) 7);
                                    objects.binData.add(binData);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    ((BinDataProperty) binData.content).flags = stream.readUInt16();
                                    BinDataProperty property = (BinDataProperty) binData.content;
                                    if (property.getType() == 1) {
                                        stream.readString();
                                        stream.readString();
                                    }
                                    if (property.getType() != 2 && property.getType() != 3) {
                                        continue;
                                    }
                                    stream.readUInt16();
                                    stream.readString();
                                    continue;
                                }
                                case 19: {
                                    int typeIndex = 0;
                                    FaceName faceName = new FaceName();
                                    StreamReader stream = (StreamReader) this.secondary;
                                    short flags = stream.readUInt8();
                                    FaceNameProperty property = faceName.property;
                                    property.value = flags;
                                    faceName.name = stream.readString();
                                    // Each flag bit brings an optional block: 0x80 an alternate
                                    // font type and name, 0x40 ten single bytes, 0x20 one more
                                    // string. The blocks are read in that order.
                                    if ((property.value & 0x80) == 128) {
                                        byte altType = (byte) stream.readUInt8();
                                        int[] ordinals = ArrayUtils.ordinals(3);
                                        int length = ordinals.length;
                                        for (; typeIndex < length && AltFontTypes.code(ordinals[typeIndex]) != altType; typeIndex++) {}
                                        stream.readString();
                                    }
                                    if ((property.value & 0x40) == 64) {
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                        stream.readUInt8();
                                    }
                                    if ((property.value & 0x20) == 32) {
                                        stream.readString();
                                    }
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    IdMappings idMappings = objects.idMappings;
                                    // Fills the language groups in a fixed order, each up to its
                                    // count from the tag-17 record. Example: with hangul 2 and
                                    // latin 1, face names 1 and 2 go to hangul and 3 to latin. A
                                    // name that finds every group full reports an error and ends
                                    // the whole read.
                                    if (objects.hangulFaceNames.size() < idMappings.hangulFontCount) {
                                        objects.hangulFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.latinFaceNames.size() < idMappings.latinFontCount) {
                                        objects.latinFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.hanjaFaceNames.size() < idMappings.hanjaFontCount) {
                                        objects.hanjaFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.japaneseFaceNames.size() < idMappings.japaneseFontCount) {
                                        objects.japaneseFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.otherFaceNames.size() < idMappings.otherFontCount) {
                                        objects.otherFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.symbolFaceNames.size() < idMappings.symbolFontCount) {
                                        objects.symbolFaceNames.add(faceName);
                                        continue;
                                    }
                                    if (objects.userFaceNames.size() < idMappings.userFontCount) {
                                        objects.userFaceNames.add(faceName);
                                        continue;
                                    }
                                    ContextProvider.error("Count of FaceName is greater than ID Mappings");
                                    return;
                                }
                                case 20: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    BorderFill borderFill = new BorderFill();
                                    objects.borderFills.add(borderFill);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    stream.readUInt16();
                                    BorderReader.readBorder(borderFill.leftBorder, stream);
                                    BorderReader.readBorder(borderFill.rightBorder, stream);
                                    BorderReader.readBorder(borderFill.topBorder, stream);
                                    BorderReader.readBorder(borderFill.bottomBorder, stream);
                                    BorderReader.readBorder(borderFill.diagonalBorder, stream);
                                    FillReader.readFill(borderFill.fillInfo, stream);
                                    continue;
                                }
                                case 21: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    CharShape charShape = new CharShape();
                                    objects.charShapes.add(charShape);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    // Each array has seven entries, one per language group, in the
                                    // same order as the face-name groups.
                                    int[] faceIds = new int[7];
                                    for (int i = 0; i < 7; i++) {
                                        faceIds[i] = stream.readUInt16();
                                    }
                                    charShape.faceIds.values = faceIds;
                                    short[] ratios = new short[7];
                                    for (int i = 0; i < 7; i++) {
                                        ratios[i] = stream.readUInt8();
                                    }
                                    charShape.ratios.values = ratios;
                                    byte[] charSpaces = new byte[7];
                                    for (int i = 0; i < 7; i++) {
                                        charSpaces[i] = stream.readInt8();
                                    }
                                    charShape.charSpaces.values = charSpaces;
                                    short[] relativeSizes = new short[7];
                                    for (int i = 0; i < 7; i++) {
                                        relativeSizes[i] = stream.readUInt8();
                                    }
                                    charShape.relativeSizes.values = relativeSizes;
                                    byte[] charOffsets = new byte[7];
                                    for (int i = 0; i < 7; i++) {
                                        charOffsets[i] = stream.readInt8();
                                    }
                                    charShape.charOffsets.values = charOffsets;
                                    charShape.baseSize = stream.readInt32();
                                    charShape.property.value = stream.readUInt32();
                                    stream.readInt8();
                                    stream.readInt8();
                                    charShape.charColor.value = stream.readUInt32();
                                    charShape.underlineColor.value = stream.readUInt32();
                                    charShape.shadeColor.value = stream.readUInt32();
                                    charShape.shadowColor.value = stream.readUInt32();
                                    // An optional 16-bit field from version 2.1 and a strike-line
                                    // colour from version 3.0 are read only while record bytes
                                    // remain.
                                    if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(2, 1)) {
                                        stream.readUInt16();
                                    }
                                    if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(3, 0)) {
                                        charShape.strikeLineColor.value = stream.readUInt32();
                                    }
                                    continue;
                                }
                                case 22: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    TabDef tabDef = new TabDef((byte) 3);
                                    objects.tabDefs.add(tabDef);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    stream.readUInt32();
                                    // The count is unsigned 32-bit and held in a long, so values
                                    // above Integer.MAX_VALUE do not turn negative. Each tab
                                    // consumes 4 + 1 + 1 + 2 = 8 bytes.
                                    long count = stream.readUInt32();
                                    long tabIndex = 0L;
                                    if (count > 0L) {
                                        for (; tabIndex < count; tabIndex += 1L) {
                                            TabInfo tab = new TabInfo();
                                            tabDef.tabs.add(tab);
                                            stream.readUInt32();
                                            byte kind = (byte) stream.readUInt8();
                                            for (int ordinal : ArrayUtils.ordinals(4)) {
                                                int code;
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 3) {
                                                            if (ordinal != 4) {
                                                                throw null;
                                                            }
                                                            code = 3;
                                                        } else {
                                                            code = 2;
                                                        }
                                                    } else {
                                                        code = 1;
                                                    }
                                                } else {
                                                    code = 0;
                                                }
                                                if (code == kind) {
                                                    break;
                                                }
                                            }
                                            LineStyles.lineType((byte) stream.readUInt8());
                                            stream.skip(2);
                                        }
                                    }
                                    continue;
                                }
                                case 23: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    Numbering numbering = new Numbering();
                                    objects.numberings.add(numbering);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    // Levels 1 to 7 each hold a property, two 16-bit fields, a
                                    // 32-bit field and a format string. Start numbers for those
                                    // levels follow only from version 2.5.
                                    for (int i = 1; i <= 7; i++) {
                                        ParaHeadInfo head = numbering.getLevel(i);
                                        ((ParaHeadProperty) head.header.content).value = stream.readUInt32();
                                        stream.readUInt16();
                                        stream.readUInt16();
                                        stream.readUInt32();
                                        head.format.value = stream.readFormatString();
                                    }
                                    stream.readUInt16();
                                    if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(2, 5)) {
                                        for (; level <= 7; level++) {
                                            numbering.getLevel(level).startNumber = stream.readUInt32();
                                        }
                                    }
                                    // Levels 8 to 10 and their start numbers are present only when
                                    // the record continues past the first seven levels.
                                    if (stream.isRecordEnd()) {
                                        continue;
                                    }
                                    int extendedLevel = 8;
                                    for (int i = 8; i <= 10; i++) {
                                        ParaHeadInfo head = numbering.getLevel(i);
                                        ((ParaHeadProperty) head.header.content).value = stream.readUInt32();
                                        stream.readUInt16();
                                        stream.readUInt16();
                                        stream.readUInt32();
                                        head.format.value = stream.readFormatString();
                                    }
                                    for (; extendedLevel <= 10; extendedLevel++) {
                                        numbering.getLevel(extendedLevel).startNumber = stream.readUInt32();
                                    }
                                    continue;
                                }
                                case 24: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    Bullet bullet = new Bullet();
                                    objects.bullets.add(bullet);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    ((ParaHeadProperty) bullet.header.content).value = stream.readUInt32();
                                    stream.readUInt16();
                                    stream.readUInt16();
                                    stream.readUInt32();
                                    bullet.bulletChar.value = stream.readWChar();
                                    // The image bullet and then the check character are optional
                                    // tails, each read only while the record has bytes left.
                                    if (stream.isRecordEnd()) {
                                        continue;
                                    }
                                    stream.readUInt32();
                                    FillReader.readImageBullet(bullet.imageBullet, stream);
                                    if (stream.isRecordEnd()) {
                                        continue;
                                    }
                                    bullet.checkBulletChar.value = stream.readWChar();
                                    continue;
                                }
                                case 25: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    ParaShape paraShape = new ParaShape();
                                    objects.paraShapes.add(paraShape);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    paraShape.property1.value = stream.readUInt32();
                                    paraShape.leftMargin = stream.readInt32();
                                    paraShape.rightMargin = stream.readInt32();
                                    paraShape.indent = stream.readInt32();
                                    paraShape.spaceBefore = stream.readInt32();
                                    paraShape.spaceAfter = stream.readInt32();
                                    paraShape.legacyLineSpacing = stream.readInt32();
                                    stream.readUInt16();
                                    paraShape.paraHeadId = stream.readUInt16();
                                    stream.readUInt16();
                                    stream.readInt16();
                                    stream.readInt16();
                                    stream.readInt16();
                                    stream.readInt16();
                                    // An extra field from version 1.7 and the line-spacing value
                                    // from version 2.5 are read only while record bytes remain. A
                                    // trailing 32-bit field is read if anything is left after
                                    // that.
                                    if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(1, 7)) {
                                        stream.readUInt32();
                                    }
                                    if (!stream.isRecordEnd() && stream.version.isVersionAtLeast(2, 5)) {
                                        stream.readUInt32();
                                        paraShape.lineSpacing = stream.readUInt32();
                                    }
                                    if (stream.isRecordEnd()) {
                                        continue;
                                    }
                                    stream.readUInt32();
                                    continue;
                                }
                                case 26: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    Style style = new Style();
                                    objects.styles.add(style);
                                    StreamReader stream = (StreamReader) this.secondary;
                                    stream.readString();
                                    stream.readString();
                                    stream.readUInt8();
                                    stream.readUInt8();
                                    stream.readInt16();
                                    // Converts the raw 16-bit paragraph shape reference with toId
                                    // before storing it. The two names and other fields are
                                    // consumed and dropped.
                                    style.paraShapeId = stream.toId(stream.readUInt16());
                                    stream.readUInt16();
                                    stream.skip(2);
                                    continue;
                                }
                                case 27: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    CompositeHolder record = new CompositeHolder((byte) 13);
                                    // The header is cloned, so the stored record does not share
                                    // the reader's header object.
                                    record.header = header.clone();
                                    objects.docData = record;
                                    CompositeHolder.readRecord(((DocumentObjects) this.primary).docData, (StreamReader) this.secondary);
                                    continue;
                                }
                                case 28: {
                                    DocumentObjects objects = (DocumentObjects) this.primary;
                                    objects.getClass();
                                    CompositeHolder record = new CompositeHolder((byte) 13);
                                    record.header = header.clone();
                                    objects.distributeDocData = record;
                                    CompositeHolder.readRecord(((DocumentObjects) this.primary).distributeDocData, (StreamReader) this.secondary);
                                    continue;
                                }
                                default:
                                    switch (tagId) {
                                        case 30: {
                                            ((DocumentObjects) this.primary).getClass();
                                            // Reads the value as a 32-bit unsigned field, but only
                                            // its low byte is compared against the codes 0 to 2.
                                            byte target = (byte) (int) reader.readUInt32();
                                            for (int ordinal : ArrayUtils.ordinals(3)) {
                                                int code;
                                                if (ordinal != 1) {
                                                    if (ordinal != 2) {
                                                        if (ordinal != 3) {
                                                            throw null;
                                                        }
                                                        code = 2;
                                                    } else {
                                                        code = 1;
                                                    }
                                                } else {
                                                    code = 0;
                                                }
                                                if (code == target) {
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        case 31: {
                                            ((DocumentObjects) this.primary).getClass();
                                            reader.readUInt32();
                                            reader.readUInt32();
                                            reader.readUInt32();
                                            reader.readUInt32();
                                            reader.readUInt32();
                                            continue;
                                        }
                                        case 32: {
                                            DocumentObjects objects = (DocumentObjects) this.primary;
                                            objects.getClass();
                                            CompositeHolder record = new CompositeHolder((byte) 13);
                                            record.header = header.clone();
                                            objects.trackChange = record;
                                            CompositeHolder.readRecord(((DocumentObjects) this.primary).trackChange, (StreamReader) this.secondary);
                                            continue;
                                        }
                                        default:
                                            continue;
                                    }
                            }
                        }
                        DocumentObjects objects = (DocumentObjects) this.primary;
                        objects.getClass();
                        CompositeHolder record = new CompositeHolder((byte) 13);
                        record.header = header.clone();
                        objects.trackChangeAuthors.add(record);
                        CompositeHolder.readRecord(record, (StreamReader) this.secondary);
                        continue;
                    }
                    DocumentObjects objects = (DocumentObjects) this.primary;
                    objects.getClass();
                    CompositeHolder record = new CompositeHolder((byte) 13);
                    record.header = header.clone();
                    objects.trackChanges.add(record);
                    CompositeHolder.readRecord(record, (StreamReader) this.secondary);
                    continue;
                }
                DocumentObjects objects = (DocumentObjects) this.primary;
                objects.getClass();
                CompositeHolder record = new CompositeHolder((byte) 13);
                record.header = header.clone();
                objects.forbiddenChars = record;
                CompositeHolder.readRecord(((DocumentObjects) this.primary).forbiddenChars, (StreamReader) this.secondary);
                continue;
            }
            // Tag 92: a memo shape whose width, line colour and fill colour are stored as three
            // 32-bit values, between discarded line-type and shape bytes.
            DocumentObjects objects = (DocumentObjects) this.primary;
            objects.getClass();
            DivComponent memoShape = new DivComponent((byte) 27);
            objects.memoShapes.add(memoShape);
            StreamReader stream = (StreamReader) this.secondary;
            stream.readUInt32();
            LineStyles.lineType(stream.readInt8());
            LineStyles.lineShape(stream.readInt8());
            ((LongValue) memoShape.first).value = stream.readUInt32();
            ((LongValue) memoShape.second).value = stream.readUInt32();
            ((LongValue) memoShape.third).value = stream.readUInt32();
            stream.readUInt32();
        }
    }

    /**
     * Releases one interest in the keyed lock. Under this holder's monitor the thread count is
     * decreased; at zero the lock leaves the map and is offered to the pool. Example: two holders
     * give count 2, and the first release leaves 1 with the lock still mapped; the second release
     * gives 0 and removes it.
     */
    public void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object value = ((HashMap) this.primary).get(safeKey);
            ErrorReporter.checkNotNull(value, "Argument must not be null");
            writeLock = (WriteLock) value;
            int threads = writeLock.interestedThreads;
            // Releasing a key whose count is already below one is an error and leaves the map
            // untouched.
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = threads - 1) == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.primary).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                LockPool pool = (LockPool) this.secondary;
                synchronized (pool.queue) {
                    // The pool keeps at most 10 spare locks, and extra ones are dropped. The
                    // pool's queue has its own monitor, taken inside this one.
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(removed);
                    }
                }
            }
        }
        // Unlocked after leaving the monitor, so other threads can get or release keyed locks
        // without waiting on this unlock.
        writeLock.lock.unlock();
    }

    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
            return;
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
            return;
        }
    }

    public void setEnabled(boolean enabled) {
        EmojiWatcher watcher = (EmojiWatcher) ((ValueHolder) ((DelegateHolder) this.secondary).delegate).second;
        // Does nothing when the state already matches. Otherwise any pending init callback is
        // first removed from the registry under its write lock, so it does not run after the
        // change.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                LoadCallback callback = watcher.initCallback;
                registry.getClass();
                PendingMarker.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.initLock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    registry.initCallbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (enabled) {
                // Enabling processes the current text right away with the registry's present load
                // state.
                EmojiWatcher.processOnEnable(watcher.editText, EmojiRegistry.getInstance().getLoadState());
            }
        }
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        // Records the shadow insets, then sets the view padding to shadow plus content padding on
        // each side. Example: a left shadow of 4 and left content padding of 8 give a left padding
        // of 12.
        LibraryInternals.cardShadowBounds(cardView).set(left, top, right, bottom);
        Rect bounds = LibraryInternals.cardContentPadding(cardView);
        LibraryInternals.cardSuperSetPadding(cardView, left + bounds.left, top + bounds.top, right + bounds.right, bottom + bounds.bottom);
    }

    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public FunctionBase getFunction(String name, ArrayList args) {
        // Looks in the local registry first. Only a MissingLocalFunctionException falls back to
        // the enclosing scope's provider; other failures propagate.
        try {
            return ((FunctionRegistry) this.primary).getFunction(name, args);
        } catch (MissingLocalFunctionException e) {
            return ((ScopeHolder) this.secondary).provider.getFunction(name, args);
        }
    }

    @Override
    public FunctionBase getMethod(String name, ArrayList args) {
        // Same lookup order as getFunction: local registry first, then the outer scope's provider
        // when the method is missing locally.
        try {
            return ((FunctionRegistry) this.primary).getMethod(name, args);
        } catch (MissingLocalFunctionException e) {
            return ((ScopeHolder) this.secondary).provider.getMethod(name, args);
        }
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, CoverageTable metadata) {
        // Metadata with the 4 bit set gets no span. True is still returned, so processing
        // continues with the next emoji.
        if ((metadata.cachedIndex & 4) > 0) {
            return true;
        }
        // The spannable is created on the first emoji only. Text that is not already Spannable is
        // copied into a SpannableString, so later spans all land on that one object.
        if ((EmojiSpannable) this.primary == null) {
            this.primary = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((Utils2) this.secondary).getClass();
        EmojiReplacementSpan span = new EmojiReplacementSpan(metadata);
        ((EmojiSpannable) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    public synchronized void scheduleIfPending() {
        // Schedules immediately, with a delay of 0, only while the pending set is non-empty. The
        // method is synchronized, so the check and schedule are not interleaved with other
        // synchronized calls on this holder.
        if (!((LinkedHashSet) this.primary).isEmpty()) {
            ((PendingScheduler) this.secondary).schedule(0L);
        }
    }

    @Override
    public Logger4 getLogger() {
        return Logger4.DEFAULT;
    }

    public boolean tryBlock() {
        synchronized (this) {
            // Blocking succeeds, and the counter in primary grows, only while the flag in
            // secondary is false. Each true result must be matched by one unblock.
            if (!((AtomicBoolean) this.secondary).get()) {
                ((AtomicInteger) this.primary).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextModule) this.primary).context;
        Object registry = ((DelegateHolder) this.secondary).get();
        return new ContextBoundService(context, (TypeRegistry) registry);
    }

    @Override
    public Object getResult() {
        // Stays null until handleEmoji has added a span, so text without emoji yields null.
        return (EmojiSpannable) this.primary;
    }

    public PurchaseFlowParams build() {
        ArrayList products = (ArrayList) this.primary;
        // Requires a non-empty product list and rejects any null entry before building.
        if (products != null && !products.isEmpty()) {
            ArrayList list = (ArrayList) this.primary;
            int none = 0;
            if (list != null) {
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    if ((ProductParams) item == null) {
                        Logger2.throwIllegalArgument("ProductDetailsParams cannot be null.");
                        return null;
                    }
                }
            }
            PurchaseFlowParams params = new PurchaseFlowParams();
            // The flag is true when the first product's JSON has a non-empty packageName.
            params.hasPackageName = !((ProductParams) ((ArrayList) this.primary).get(0)).product.jsonObject.optString("packageName").isEmpty();
            ((ParamBlock) this.secondary).getClass();
            int hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null) ? 1 : none;
            boolean empty = TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && !empty) {
                Logger2.throwIllegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                return null;
            }
            params.updateParams = new Utils2((byte) 4);
            params.extraList = new ArrayList<>();
            ArrayList source = (ArrayList) this.primary;
            com.google.common.collect.ImmutableList productList;
            if (source != null) {
                // Copies the products into an ImmutableList, so later changes to the holder's list
                // do not reach the params.
                productList = com.google.common.collect.ImmutableList.copyOf(source);
            } else {
                productList = com.google.common.collect.ImmutableList.of();
            }
            params.productList = productList;
            return params;
        }
        Logger2.throwIllegalArgument("Details of the products must be provided.");
        return null;
    }

    /**
     * Logs first, then posts the error to the camera view's handler, so listeners are notified on
     * that handler's thread and not on the caller's.
     */
    public void dispatchError(CameraException exception) {
        ((FocusEventSink) this.primary).log(1, "dispatchError", exception);
        ((CameraView) this.secondary).k.post(new CameraTask(this, exception, (byte) 20, false));
    }

    @Override
    public JsonContext2.Templates getTemplates() {
        return (TemplateCache) this.secondary;
    }

    @Override
    public ErrorReporter getErrorReporter() {
        return ErrorReporter.instance;
    }

    @Override
    public boolean getAllowPropertyOverride() {
        // Always false, so templates here never allow property overrides.
        return false;
    }

    @Override
    public LoadReference loadImage(String url, ImageCallback callback) {
        // Rejects a null URL, resolves asset-scheme URLs, then delegates to the wrapped loader in
        // primary.
        url.getClass();
        return ((DivImageLoader) this.primary).loadImage(resolveUrl(url), callback);
    }

    @Override
    public LoadReference loadImageBytes(String url, ImageCallback callback) {
        // Same steps as loadImage, but delegates to the wrapped loader's byte-loading call.
        url.getClass();
        return ((DivImageLoader) this.primary).loadImageBytes(resolveUrl(url), callback);
    }

    public void dispatchFrame(com.otaliastudios.cameraview.frame.Frame frame) {
        FocusEventSink logger = (FocusEventSink) this.primary;
        // Validates the frame before reading its time.
        frame.ensureValid();
        Object[] args = new Object[4];
        args[0] = "dispatchFrame:";
        args[1] = frame.getTime();
        args[2] = "processors:";
        CameraView cameraView = (CameraView) this.secondary;
        CopyOnWriteArrayList processors = cameraView.u;
        args[3] = processors.size();
        logger.log(0, args);
        // With no processors, the frame is released at once and not dispatched. Otherwise a task
        // is handed to the camera's executor, which receives the frame.
        if (processors.isEmpty()) {
            frame.release();
            return;
        }
        cameraView.l.execute(new ShowOverflowRunnable(this, frame, (byte) 20, false));
    }

    /**
     * Logs, then posts the focus result to the camera view's handler, like dispatchError.
     */
    public void dispatchOnFocusEnd(FocusCallbackTarget gesture, boolean success, PointF point) {
        ((FocusEventSink) this.primary).log(1, "dispatchOnFocusEnd", gesture, success, point);
        ((CameraView) this.secondary).k.post(new FocusEndRunnable(this, success, gesture, point));
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
        error.getClass();
        Handler handler = ThreadUtils.mainHandler;
        AdCallbacks callbacks = (AdCallbacks) this.primary;
        AdRequestInfo request = (AdRequestInfo) this.secondary;
        // The failure is handed to callbacks through ThreadUtils.post and is not delivered on the
        // calling thread.
        ThreadUtils.post(new AdLoadSuccess(callbacks, error, request, (byte) 1));
    }

    @Override
    public void onAdLoaded(Object loaded) {
        BannerAd ad = (BannerAd) loaded;
        ad.getClass();
        AdCallbacks callbacks = (AdCallbacks) this.primary;
        AdRequestInfo request = (AdRequestInfo) this.secondary;
        // The event callback is attached before the loaded notification is posted, so events fired
        // after loading reach the same callbacks and request.
        ad.setAdEventCallback(new ValueHolder(callbacks, request, (byte) 6));
        ThreadUtils.post(new AdLoadedRunnable(callbacks, request, (byte) 0));
    }

    public StreamReader openStream(String name, boolean compressed, VersionNumber version) throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // Only stream entries can be opened. Any other entry type reports an error and returns
        // null.
        StorageEntry entry = ((StorageDirectory) this.secondary).getEntry(name);
        if (entry instanceof StreamEntry) {
            return StreamReader.open((StreamEntry) entry, compressed, false, version);
        }
        ContextProvider.error("this is not stream.");
        return null;
    }

    public KeyListener getKeyListener(KeyListener keyListener) {
        // Number listeners and listeners that are already wrapped are returned unchanged, and null
        // stays null. Every other listener is wrapped once.
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof EmojiKeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new EmojiKeyListenerWrapper(keyListener);
        }
        return keyListener;
    }

    public String resolveUrl(String url) {
        for (AssetSchemeHandler handler : (List<AssetSchemeHandler>) this.secondary) {
            handler.getClass();
            url.getClass();
            if (kotlin.text.StringsKt.startsWith(url, "divkit-asset", false)) {
                url = "file:///android_asset/divkit/".concat(StringUtils.removePrefix(url, "divkit-asset://"));
            }
        }
        return url;
    }

    public Object getValue(FrameInfo frameInfo) {
        // Ignores the frame and returns whatever secondary holds, so the value is the same at
        // every progress point.
        return this.secondary;
    }

    public Object getValueInternal(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        // Reuses the single FrameInfo from primary, set by the type-27 initializer, and does not
        // allocate per call. A caller must finish with it before the next call.
        FrameInfo frameInfo = (FrameInfo) this.primary;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearProgress = linearProgress;
        frameInfo.interpolatedProgress = interpolatedProgress;
        frameInfo.overallProgress = overallProgress;
        return getValue(frameInfo);
    }

    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // emojiCompatEnabled defaults to true when absent. The array is recycled before setEnabled
        // runs.
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled) ? array.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            array.recycle();
        }
        setEnabled(enabled);
    }

    public void onCameraPreviewStreamSizeChanged() {
        CameraView cameraView = (CameraView) this.secondary;
        // Compares the current preview stream size with the last one seen. An unchanged size is
        // ignored; a change posts a layout task to the view's handler; a null size is treated as a
        // failure.
        FocusSizeSpec size = cameraView.p.h(3);
        if (size != null) {
            boolean equals = size.equals(cameraView.q);
            FocusEventSink logger = (FocusEventSink) this.primary;
            if (equals) {
                logger.log(1, "onCameraPreviewStreamSizeChanged:", "swallowing because the preview size has not changed.", size);
                return;
            }
            logger.log(1, "onCameraPreviewStreamSizeChanged: posting a requestLayout call.", "Preview stream size:", size);
            cameraView.k.post(new CameraTask(this, (byte) 3));
            return;
        }
        ErrorLogger.fail("Preview stream size should not be null here.");
    }

    public UserInputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        DelegateHolder helper = (DelegateHolder) this.secondary;
        InputConnection wrapped;
        // A null connection stays null. A connection that is already a UserInputConnection is not
        // wrapped again.
        if (inputConnection == null) {
            wrapped = null;
        } else {
            ValueHolder holder = (ValueHolder) helper.delegate;
            wrapped = !(inputConnection instanceof UserInputConnection) ? new UserInputConnection(editorInfo, inputConnection, (EditText) holder.first) : inputConnection;
        }
        return (UserInputConnection) wrapped;
    }

    public void onMessageTriggered(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // The message is built every time but logged only when verbose logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Events without a name are dropped. A missing params bundle becomes an empty one, which
        // routes the event to the breadcrumb receiver.
        String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventReceiver receiver;
            // Events whose _o parameter is "clx" go to the receiver in primary; all others go to
            // the one in secondary. A null receiver drops the event.
            if ("clx".equals(params.getString("_o"))) {
                receiver = (TypeRegistry) this.primary;
            } else {
                receiver = (BreadcrumbEventReceiver) this.secondary;
            }
            if (receiver != null) {
                receiver.onEvent(params, name);
            }
        }
    }

    public void onTypefaceResult(TypefaceResult result) {
        Executor executor = (Executor) this.secondary;
        KeyedContext callback = (KeyedContext) this.primary;
        int code = result.result;
        // A result code of 0 hands the typeface to the callback. Any other code is passed on as an
        // error. Both run on the executor in secondary.
        if (code == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new ShowOverflowRunnable(callback, typeface, (byte) 15));
            return;
        }
        executor.execute(new DeferredDispatch(callback, code, (byte) 0));
    }

    public ListHolder(Object first, Object second) {
        initFirst(first, second);
    }

    /**
     * Keeps the name in secondary and the reader in primary.
     */
    public ListHolder(String name, FillReader reader, AppConfig config) {
        this.secondary = name;
        this.primary = reader;
    }

    /**
     * Type 20 sets up field-element storage, 27 a reusable keyframe holder, 29 a reference plus an
     * ArrayMap, and any other value the keyed-lock map with its pool.
     */
    public ListHolder(byte type) {
        initByType(type);
    }

    public ListHolder(ResultListener2 listener) {
        this.primary = listener;
        // The listener goes in primary; secondary is the shared default holder.
        this.secondary = DEFAULT_HOLDER;
    }

    public ListHolder(EditText editText) {
        this.primary = editText;
        // The EditText is kept twice: directly in primary, and wrapped in a helper in secondary
        // for emoji and input-connection work.
        this.secondary = new DelegateHolder(editText);
    }

    public ListHolder(ValueHolder point) {
        // Allocates the type-20 field storage first, because setFromPoint writes into those
        // arrays.
        this((byte) 20);
        setFromPoint(this, point);
    }

    /**
     * Leaves both slots null, for callers that assign them later, as readDocInfo does.
     */
    public ListHolder() {
    }

    private void initFirst(Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    private void initByType(byte type) {
        switch (type) {
            case 20:
                // Three field elements in a DivComponent and a ten-limb long array in secondary,
                // the layout setFromPoint requires.
                initFirst(new DivComponent((byte) 4), new long[10]);
                return;
            case 27:
                this.primary = new FrameInfo(0);
                this.secondary = null;
                return;
            case 29:
                this.primary = new AtomicReference<>();
                this.secondary = new androidx.collection.ArrayMap(0);
                return;
            default:
                // The map of keyed locks used by release, and the pool that removed locks are
                // offered back to.
                this.primary = new HashMap<>();
                this.secondary = new LockPool((byte) 1);
                return;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T at runtime, so the original throwable is thrown as
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(t)" to end a
        // branch.
        throw (T) thrown;
    }
}
