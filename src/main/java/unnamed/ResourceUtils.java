/*
 * Combines unrelated static helpers with an abstract walker over a tree of UI component nodes. The
 * walker starts at dispatchNode, which narrows the focus target to the node and picks a path by
 * the node's runtime type. Leaf kinds go straight to the abstract handleNode, while container
 * kinds go through processWithChildren, which handles the parent first and then dispatches, depth
 * first, each child its ResolverLambda yields. buildChildren and buildChildEntries turn child
 * lists into the BoundDiv form that walker reads: node, target and a state path from each child's
 * key and position. Subclasses supply handleNode and the flash, transformation and input filter
 * hooks; the static helpers share no state with the walker.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Array;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ResourceUtils {
    public static final ByteTag emptyConfig;
    public static final ReflectedMethods emptyPair;
    public static final ObjectProvider defaultSerializer;
    public static final ZeroMarker defaultCodec;
    /**
     * Not final and never assigned in this class, so it reads null until other code sets it.
     */
    public static ReflectedMethods defaultLoader;
    /** The UI kit's blur radius check (BlurJsonCodec): not below 0. */
    public static final ListValidator VALIDATOR = new Interpolator2((byte) 1);

    public abstract TransformationMethod applyTransformationMethod(TransformationMethod method);

    /**
     * Called once for every node the walker visits, containers included, and for a container
     * before any of its children are dispatched.
     */
    public abstract void handleNode(FocusTarget target, Node2 node, StateItem itemType);

    public abstract void setTorchEnabled(boolean enabled);

    public abstract void setFlashEnabled(boolean enabled);

    public abstract boolean isFlashAvailable();

    public abstract InputFilter[] applyInputFilters(InputFilter[] filters);

    static {
        // Built once at class load, so every reader of these fields shares the same instances.
        emptyConfig = new ByteTag((byte) 26);
        emptyPair = new ReflectedMethods(null, null, null);
        defaultSerializer = new ObjectProvider((byte) 7);
        defaultCodec = new ZeroMarker((byte) 13);
    }

    /**
     * On API 35 and 30 and above the work is delegated to androidx WindowCompat. Below 30, only the bits
     * in 0x700 of the decor view's system UI flags change: true clears them and false sets them,
     * while all other flags are kept.
     */
    public static void setLightStatusBar(final Window window, final boolean value) {
        if (Build.VERSION.SDK_INT >= 35) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, value);
            return;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, value);
            return;
        }
        final View decorView = window.getDecorView();
        final int systemUiVisibility = decorView.getSystemUiVisibility();
        // The mask 0xFFFFF8FF is the complement of 0x700, so for flags 0x0105, true gives 0x0005
        // and false gives 0x0705; bits outside 0x700 never change.
        decorView.setSystemUiVisibility(value ? (systemUiVisibility & 0xFFFFF8FF) : (systemUiVisibility | 0x700));
    }

    /**
     * Writes 1 followed by the parcelable's data, or 0 when the parcelable is null.
     *
     * @param p the Parcel object into which the Parcelable is written
     * @param function   the Parcelable object to be written, or null
     */
    public static void writeParcelable(final Parcel p, final Parcelable function) {
        if (function != null) {
            p.writeInt(1);
            // Flags 0 writes the object without the return-value hint; a reader must take the int
            // first and only unparcel the object when it is 1, or it reads out of step with the
            // stream.
            function.writeToParcel(p, 0);
        }
        else {
            p.writeInt(0);
        }
    }

    /**
     * Maps each of the nine primitive class tokens, void included, to its wrapper class by
     * identity; any other class, wrappers and null included, comes back unchanged, e.g. int.class
     * gives Integer.class and Integer.class gives itself.
     */
    public static Class toBoxedType(final Class clazz) {
        if (clazz == Integer.TYPE) {
            return Integer.class;
        }
        if (clazz == Float.TYPE) {
            return Float.class;
        }
        if (clazz == Byte.TYPE) {
            return Byte.class;
        }
        if (clazz == Double.TYPE) {
            return Double.class;
        }
        if (clazz == Long.TYPE) {
            return Long.class;
        }
        if (clazz == Character.TYPE) {
            return Character.class;
        }
        if (clazz == Boolean.TYPE) {
            return Boolean.class;
        }
        if (clazz == Short.TYPE) {
            return Short.class;
        }
        if (clazz == Void.TYPE) {
            return Void.class;
        }
        return clazz;
    }

    public static Collection asMutableCollection(final AbstractCollection collection) {
        // A KMappedMarker is rejected unless it also carries MutableCollectionMarker. Anything
        // else is returned as is.
        if (collection instanceof KMappedMarker && !(collection instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
            throwClassCast(collection, "kotlin.collections.MutableCollection");
        }
        return collection;
    }

    public static Map asMutableMap(final LinkedHashMap map) {
        // Any KMappedMarker map is rejected, with no marker exemption.
        if (map instanceof KMappedMarker) {
            throwClassCast(map, "kotlin.collections.MutableMap");
        }
        return map;
    }

    /**
     * Builds a message such as "java.util.ArrayList cannot be cast to
     * kotlin.collections.MutableMap", using "null" for a null value, passes the exception with
     * this class's name to ArgChecks.sanitize and throws it, so the method never returns normally.
     */
    public static void throwClassCast(final Object value, final String to) {
        final String s = (value == null) ? "null" : value.getClass().getName();
        final ClassCastException ex = new ClassCastException(MessageFormats.formatMessage(s, " cannot be cast to ", to));
        ArgChecks.sanitize(ex, ResourceUtils.class.getName());
        throw ex;
    }

    /**
     * Returns a capacity of at least {@code minCapacity}, growing the current one by half where that is enough.
     *
     * @param currentCapacity the current capacity
     * @param minCapacity     the needed capacity
     * @return the capacity to use
     */
    public static int newCapacity(final int currentCapacity, final int minCapacity) {
        // A negative minimum is treated as an overflow past Integer.MAX_VALUE; the error is logged
        // and 0 is returned.
        if (minCapacity < 0) {
            Logger2.logError("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= currentCapacity) {
            return currentCapacity;
        }
        // Grows by half plus one: a capacity of 10 becomes 16, and 0 becomes 1, which covers a
        // minimum of 1.
        int n = currentCapacity + (currentCapacity >> 1) + 1;
        if (n < minCapacity) {
            // When growth by half falls short, the minimum is rounded up to a power of two:
            // minimum 100 gives highestOneBit(99) = 64, shifted to 128, and minimum 64 gives
            // exactly 64.
            n = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Both formulas can wrap to negative, e.g. any minimum above 2^30 shifts to 2^31; the
        // result is then capped at Integer.MAX_VALUE.
        if (n < 0) {
            n = Integer.MAX_VALUE;
        }
        return n;
    }

    /**
     * Reads the name as text and the info record, which is null when info is absent. Any exception
     * on the way is recorded in the error trail by its message, or by its class name when the
     * message is null, and null is returned, so callers must expect null.
     */
    public static dramerex.np2 parseNamedEntry(final JsonRecord record) {
        try {
            final String name = record.field("name").text();
            final JsonItem info = record.field("info");
            final JsonRecord infoRecord = info != null ? info.record() : null;
            return new dramerex.np2(infoRecord, name);
        }
        catch (Exception e) {
            final List messages = ErrorTrail.of(e, e).messages;
            final String message = e.getMessage();
            messages.add(message == null ? e.getClass().getName() : message);
            return null;
        }
    }

    /**
     * Returns at once for a non-null value; a null is reported through
     * ErrorReporter.throwParameterIsNull with the field name.
     */
    public static void checkNotNull(final Object field, final String fieldName) {
        if (field != null) {
            return;
        }
        ErrorReporter.throwParameterIsNull(fieldName);
    }

    /**
     * The casts of the task, its client and its bundle fail with ClassCastException on other
     * types, and each getClass call fails with NullPointerException when that reference is null.
     */
    public static void writeFields(final HexTable profile, final StreamDecryptor jce) {
        final MessageTaskContinuation task = (MessageTaskContinuation) profile.task;
        // Reads one int, three longs, an unsigned short and another long and discards them, only
        // moving the stream on, before the segment end is skipped and the paragraphs are parsed
        // into the profile's extra data.
        jce.readInt();
        final EnumHolder client = (EnumHolder) task.client;
        jce.readLong();
        client.getClass();
        final TypeConverterHub bundle = (TypeConverterHub) task.bundle;
        jce.readLong();
        bundle.getClass();
        jce.readLong();
        jce.readUnsignedShort();
        jce.readLong();
        jce.skipToSegmentEnd();
        AndroidUtils.parseParagraphs((ExtraData) profile.extra, jce);
    }

    public static boolean isFunctionOfArity(final int n, final Object block) {
        // Only kotlin.Function instances can match. The arity stays -1 when no known function type
        // applies.
        if (block instanceof kotlin.Function) {
            int n2 = -1;
            // A FunctionBase is checked first, so its own reported arity wins over the
            // fixed-arity types below.
            if (block instanceof kotlin.jvm.internal.FunctionBase) {
                n2 = ((kotlin.jvm.internal.FunctionBase) block).getArity();
            }
            else if (block instanceof kotlin.jvm.functions.Function0) {
                n2 = 0;
            }
            else if (block instanceof kotlin.jvm.functions.Function1) {
                n2 = 1;
            }
            else if (block instanceof kotlin.jvm.functions.Function2) {
                n2 = 2;
            }
            else if (block instanceof kotlin.jvm.functions.Function3) {
                n2 = 3;
            }
            else if (block instanceof kotlin.jvm.functions.Function4) {
                n2 = 4;
            }
            else if (block instanceof kotlin.jvm.functions.Function5) {
                n2 = 5;
            }
            // A function matching none of the known types keeps arity -1 and so matches only n =
            // -1; an object implementing only Function2 passes for n 2 and fails for n 3.
            if (n2 == n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null passes unchecked; any other value that is not a function of arity n ends in a
     * ClassCastException naming the type, e.g. kotlin.jvm.functions.Function3 when n is 3.
     */
    public static void checkFunctionArity(final int n, final Object o) {
        if (o != null && !isFunctionOfArity(n, o)) {
            throwClassCast(o, "kotlin.jvm.functions.Function" + n);
        }
    }

    /**
     * Runs usePrepared on the connection with the table name and a fresh TemplateFunction, handing
     * over the continuation so the call may suspend.
     */
    public static final Object callSuspending(final androidx.room.PooledConnection source, final String tableName, final ContinuationImpl coroutineImpl) {
        final Object result = source.usePrepared(tableName, new TemplateFunction((byte) 18), coroutineImpl);
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result is replaced by Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each call builds a new DelegatingSupplier over the class and asks LazyFactory for a holder
     * in Kotlin's SYNCHRONIZED mode, which guards initialization with a lock.
     */
    public static LazyHolder lazySynchronized(final Class type) {
        final DelegatingSupplier supplier = new DelegatingSupplier(type, (byte) 21);
        return LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, supplier);
    }

    /**
     * Looks the column up three ways in order: the plain name, the name in backticks, and, on API
     * 25 and below, a scan for a qualified name. If all fail, the error is logged with the
     * available columns and 0 is returned.
     */
    public static final int columnIndexOf(final Cursor cursor, final String s) {
        int columnIndex = cursor.getColumnIndex(s);
        search:
        {
            if (columnIndex < 0) {
                columnIndex = cursor.getColumnIndex("`" + s + "`");
                if (columnIndex < 0) {
                    // Up to API 25, also accept names carrying a prefix before the column name
                    if (Build.VERSION.SDK_INT <= 25 && s.length() != 0) {
                        final String[] columnNames = cursor.getColumnNames();
                        final String string = ".".concat(s);
                        final String join = "." + s + '`';
                        columnIndex = 0;
                        for (final String s2 : columnNames) {
                            // For s "id", a column "t.id" matches by its ".id" ending and "`t.id`"
                            // by starting with a backtick and ending in ".id`"; the length check
                            // rules out a bare ".id".
                            if (s2.length() >= s.length() + 2
                                    && (StringHelper.endsWith(s2, string, false)
                                    || s2.charAt(0) == '`' && StringHelper.endsWith(s2, join, false))) {
                                // Breaking out of the labelled block keeps columnIndex at the
                                // matching column's position and skips the reset to -1 below.
                                break search;
                            }
                            columnIndex++;
                        }
                    }
                    // Reached when the scan finds nothing or is not run because of the API level
                    // or an empty name.
                    columnIndex = -1;
                }
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String s3;
        try {
            final String[] columnNames2 = cursor.getColumnNames();
            // If listing the names itself throws, the message says unknown instead, so the missing
            // column is still reported.
            s3 = CollectionUtils.joinToString(columnNames2, null, null, 63);
        }
        catch (Exception ex) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", ex);
            s3 = "unknown";
        }
        Logger2.logError(MessageFormatter.format("column '", s, "' does not exist. Available columns: ", s3));
        return 0;
    }

    /**
     * The getClass call fails fast with NullPointerException on a null statement; a found index is
     * returned directly, and a miss throws IllegalArgumentException such as "Column 'x' does not
     * exist. Available columns: [a, b]".
     */
    public static final int getColumnIndexOrThrow(final androidx.sqlite.SQLiteStatement statement, final String columnName) {
        statement.getClass();
        final int n = androidx.room.util.SQLiteStatementUtil.getColumnIndex(statement, columnName);
        if (n >= 0) {
            return n;
        }
        // Only the not-found path reads the column names, to list them in the message.
        final int columnCount = statement.getColumnCount();
        final ArrayList<String> list = new ArrayList<String>(columnCount);
        for (int i = 0; i < columnCount; ++i) {
            list.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + columnName + "' does not exist. Available columns: [" + String.join(", ", list) + "]");
    }

    /**
     * Returns the 20-byte SHA-1 digest of the package's signing certificate, or null when the
     * package reports no signatures or more than one, or no digest is obtained in two tries; a
     * package that is not installed raises NameNotFoundException from getPackageInfo.
     */
    public static byte[] getSignatureSha1(final Context context, final String s) throws PackageManager.NameNotFoundException {
        final PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(s, 64);
        final Signature[] signatures = packageInfo.signatures;
        if (signatures != null && signatures.length == 1) {
            MessageDigest instance = null;
            // Up to two attempts to obtain the digest
            for (int i = 0; i < 2; i++) {
                try {
                    // A failed lookup is swallowed and retried once; the loop ends early on the
                    // first non-null instance.
                    instance = MessageDigest.getInstance("SHA1");
                    if (instance != null) {
                        break;
                    }
                }
                catch (NoSuchAlgorithmException e) {
                    // try again
                }
            }
            if (instance == null) {
                return null;
            }
            return instance.digest(packageInfo.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Wraps each node in a BoundDiv with the shared target and a child state built from its key
     * and 0-based position, keeping input order; an element that is not a Node2 fails the cast
     * with ClassCastException. sizeOrDefault only sets the list's starting capacity.
     */
    public static ArrayList buildChildren(final List list, final FocusTarget target, final StateItem stateItem) {
        final Iterable iterable = (Iterable) list;
        final ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        int index = 0;
        for (final Object item : iterable) {
            final int next = index + 1;
            // The index goes negative only after Integer.MAX_VALUE items wrap it; the helper
            // reports that, and throw null makes the branch end in a throw even if the helper
            // returns.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            final Node2 node = (Node2) item;
            result.add(new BoundDiv(node, target, ChildStates.forChild(node.getKey(), index, stateItem)));
            index = next;
        }
        return result;
    }

    /**
     * Same as buildChildren, except each element is a ContextNode: its component is the child and
     * its scope narrows the target through forKey, so children can carry different targets.
     */
    public static ArrayList buildChildEntries(final List list, final FocusTarget target, final StateItem stateItem) {
        final Iterable iterable = (Iterable) list;
        final ArrayList result = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        int index = 0;
        for (final Object item : iterable) {
            final int next = index + 1;
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            final ContextNode entry = (ContextNode) item;
            result.add(new BoundDiv(entry.component, target.forKey(entry.scope), ChildStates.forChild(entry.component.getKey(), index, stateItem)));
            index = next;
        }
        return result;
    }

    public static final void updateFlashButton(final CameraBinding binding, final FlashMode mode) {
        // The branch follows FlashMode's declaration order, so reordering its constants changes
        // which icon each mode shows; an ordinal above 3 reaches Unreachable.unreachable and
        // returns without touching either view.
        final int ordinal = mode.ordinal();
        final Pair2 pair;
        if (ordinal == 0) {
            final Integer label = R.string.flash_off;
            final Integer icon = R.drawable.ic_flash_off;
            pair = new Pair2(label, icon);
        }
        else if (ordinal == 1) {
            final Integer label = R.string.flash_on;
            final Integer icon = R.drawable.ic_flash_on;
            pair = new Pair2(label, icon);
        }
        else if (ordinal == 2) {
            final Integer label = R.string.flash_auto;
            final Integer icon = R.drawable.ic_flash_auto;
            pair = new Pair2(label, icon);
        }
        else if (ordinal == 3) {
            final Integer label = R.string.flash_torch;
            final Integer icon = R.drawable.ic_flash_torch;
            pair = new Pair2(label, icon);
        }
        else {
            Unreachable.unreachable();
            return;
        }
        ((Number) pair.first).intValue();
        final int iconRes = ((Number) pair.second).intValue();
        // The button shows the icon resource, and the camera view is then switched to the same
        // mode.
        binding.ivFlash.setImageResource(iconRes);
        binding.viewCam.setFlash(mode);
    }

    /**
     * Handles the node according to its type; container types also handle their children.
     */
    public Object dispatchNode(FocusTarget target, Node2 node, StateItem stateItem) {
        // Narrowing first means the node's handler and all its descendants receive the target
        // keyed to this node.
        target = target.forKey(node);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Checks run in this order and the first matching type wins, so a type that also extends a
        // later listed type is handled by the earlier branch.
        if (node instanceof TextComponent) {
            this.handleNode(target, (TextComponent) node, stateItem);
            return unit;
        }
        if (node instanceof ImageComponent) {
            this.handleNode(target, (ImageComponent) node, stateItem);
            return unit;
        }
        if (node instanceof GifComponent) {
            this.handleNode(target, (GifComponent) node, stateItem);
            return unit;
        }
        if (node instanceof SeparatorComponent) {
            this.handleNode(target, (SeparatorComponent) node, stateItem);
            return unit;
        }
        // Each container kind gets a ResolverLambda with its own tag, which processWithChildren
        // calls after handling the container itself to get the children to dispatch.
        if (node instanceof ContainerComponent) {
            final ContainerComponent container = (ContainerComponent) node;
            this.processWithChildren(container, target, stateItem, new ResolverLambda(this, container, target, stateItem, (byte) 1));
            return unit;
        }
        if (node instanceof GridComponent) {
            final GridComponent grid = (GridComponent) node;
            this.processWithChildren(grid, target, stateItem, new ResolverLambda(this, grid, target, stateItem, (byte) 3));
            return unit;
        }
        if (node instanceof GalleryComponent) {
            final GalleryComponent gallery = (GalleryComponent) node;
            this.processWithChildren(gallery, target, stateItem, new ResolverLambda(this, gallery, target, stateItem, (byte) 7));
            return unit;
        }
        if (node instanceof PagerComponent) {
            final PagerComponent pager = (PagerComponent) node;
            this.processWithChildren(pager, target, stateItem, new ResolverLambda(this, pager, target, stateItem, (byte) 4));
            return unit;
        }
        if (node instanceof TabsComponent) {
            final TabsComponent tabs = (TabsComponent) node;
            this.processWithChildren(tabs, target, stateItem, new ResolverLambda(tabs, target, stateItem, (byte) 5));
            return unit;
        }
        if (node instanceof StateComponent) {
            final StateComponent state = (StateComponent) node;
            this.processWithChildren(state, target, stateItem, new ResolverLambda(state, target, stateItem, (byte) 6));
            return unit;
        }
        // Custom and video nodes go through handleWrapper and handleLeaf, whose Unit result is
        // returned directly.
        if (node instanceof CustomComponent) {
            return this.handleWrapper((CustomComponent) node, target, stateItem);
        }
        if (node instanceof IndicatorComponent) {
            this.handleNode(target, (IndicatorComponent) node, stateItem);
            return unit;
        }
        if (node instanceof SliderComponent) {
            this.handleNode(target, (SliderComponent) node, stateItem);
            return unit;
        }
        if (node instanceof InputComponent) {
            this.handleNode(target, (InputComponent) node, stateItem);
            return unit;
        }
        if (node instanceof SelectComponent) {
            this.handleNode(target, (SelectComponent) node, stateItem);
            return unit;
        }
        if (node instanceof VideoComponent) {
            return this.handleLeaf((VideoComponent) node, target, stateItem);
        }
        if (node instanceof SwitchComponent) {
            this.handleNode(target, (SwitchComponent) node, stateItem);
            return unit;
        }
        // Any other node type ends in Unreachable.unreachable, with null returned if that call
        // comes back.
        Unreachable.unreachable();
        return null;
    }

    /**
     * Treats the custom node as a container: after a null check on the state, the node is handled
     * and then the children from the tag 2 resolver are dispatched.
     */
    public Object handleWrapper(final CustomComponent nodeWrapper, final FocusTarget focusTarget, StateItem stateItem) {
        stateItem.getClass();
        this.processWithChildren(nodeWrapper, focusTarget, stateItem, new ResolverLambda(this, nodeWrapper, focusTarget, stateItem, (byte) 2));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A video node has no children here, so after the state null check it only reaches handleNode.
     */
    public Object handleLeaf(final VideoComponent videoComponent, final FocusTarget focusTarget, final StateItem stateItem) {
        stateItem.getClass();
        this.handleNode(focusTarget, (Node2) videoComponent, stateItem);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The getClass calls reject a null node or state before any handling; the parent is handled
     * before the provider is invoked, and each child is dispatched with its own context, div and
     * path, so recursion depth follows nesting depth.
     */
    public Object processWithChildren(final Node2 node2, final FocusTarget focusTarget, final StateItem stateItem, final ResultProvider2 resultProvider2) {
        node2.getClass();
        stateItem.getClass();
        this.handleNode(focusTarget, node2, stateItem);
        for (final BoundDiv child : (Iterable<BoundDiv>) resultProvider2.invoke()) {
            this.dispatchNode(child.context, child.div, child.path);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Replaces each search string with the replacement at the same index in one left-to-right
     * pass, so replacement text is never searched again. A negative n first rejects arrays sharing
     * any string, logging a warning and returning null; n of -1 with nonempty arrays then returns
     * s unchanged. Null or empty input or an empty array returns s, a null or empty search entry
     * is skipped, and arrays of different lengths log an error and return null.
     */
    public static String replaceEach(final String s, final String[] array, final String[] array2, final int n) {
        if (n < 0) {
            final HashSet<String> set = new HashSet<String>(Arrays.asList(array));
            set.retainAll(new HashSet<Object>(Arrays.asList(array2)));
            if (!set.isEmpty()) {
                Logger2.logWarning("Aborting to protect against StackOverflowError - output of one loop is the input of another");
                return null;
            }
        }
        if (s != null && s.length() != 0) {
            if (Array.getLength(array) == 0) {
                return s;
            }
            if (Array.getLength(array2) == 0) {
                return s;
            }
            if (Array.getLength(array) != 0 && n == -1) {
                return s;
            }
            final int length = array.length;
            final int length2 = array2.length;
            if (length != length2) {
                Logger2.logError(MessageFormats.formatLengths(length, length2, "Search and Replace array lengths don't match: ", " vs "));
                return null;
            }
            // Marks search strings that no longer occur in the rest of the text
            final boolean[] array3 = new boolean[length];
            int n2 = -1;
            int textIndex = -1;
            // Finds the earliest match among all pairs; on a tie the lower index wins because only
            // a strictly smaller position replaces the current one, e.g. in "abc" the searches
            // "ab" at index 0 and "abc" at index 1 both match at 0 and "ab" is used.
            for (int i = 0; i < length; ++i) {
                if (!array3[i]) {
                    final String s2 = array[i];
                    if (s2 != null && s2.length() != 0 && array2[i] != null) {
                        final int index = s.indexOf(array[i]);
                        // A search string absent from the rest of the text can never match later,
                        // so it is marked and skipped in every following scan.
                        if (index == -1) {
                            array3[i] = true;
                        }
                        else if (textIndex == -1 || index < textIndex) {
                            n2 = i;
                            textIndex = index;
                        }
                    }
                }
            }
            if (textIndex == -1) {
                return s;
            }
            // Estimate the extra room the longer replacements need
            int n3 = 0;
            for (int j = 0; j < array.length; ++j) {
                if (array[j] != null) {
                    final String s3 = array2[j];
                    if (s3 != null) {
                        final int n4 = s3.length() - array[j].length();
                        if (n4 > 0) {
                            n3 += 3 * n4;
                        }
                    }
                }
            }
            // Extra room is three times each positive length gain, capped at a fifth of the input:
            // "a" to "abc" over a 100-character text gives 6, so the builder starts at 106.
            final StringBuilder sb = new StringBuilder(s.length() + Math.min(n3, s.length() / 5));
            int k = 0;
            // Each round copies text up to the match, appends its replacement and resumes just
            // past the matched search string, e.g. "aXbX" with "X" to "YY" becomes "aYYbYY".
            while (textIndex != -1) {
                while (k < textIndex) {
                    sb.append(s.charAt(k));
                    ++k;
                }
                sb.append(array2[n2]);
                k = textIndex + array[n2].length();
                textIndex = -1;
                n2 = -1;
                // The next earliest match is searched for from the resume point only, with the
                // same tie rule as the first scan.
                for (int i = 0; i < length; ++i) {
                    if (!array3[i]) {
                        final String s4 = array[i];
                        if (s4 != null && !s4.isEmpty() && array2[i] != null) {
                            final int index = s.indexOf(array[i], k);
                            if (index == -1) {
                                array3[i] = true;
                            }
                            else if (textIndex == -1 || index < textIndex) {
                                n2 = i;
                                textIndex = index;
                            }
                        }
                    }
                }
            }
            // Once no search string remains after the resume point, the untouched tail is copied
            // as is.
            final int length3 = s.length();
            while (k < length3) {
                sb.append(s.charAt(k));
                ++k;
            }
            return sb.toString();
        }
        return s;
    }
}
