/*
 * Combines static helpers with instance behaviour chosen by a variant byte. The static helpers
 * compare two layout trees node by node, check and adjust four-point page outlines on a bitmap,
 * and work out a display file name from a Uri. For the tree comparison, sameContent recurses
 * through sameBase, childItems and sameItems, and sameStateContent enters it at a matching state
 * entry. Instances differ only by the variant fixed at construction: create and onScrollChanged
 * switch on it, and the other instance methods ignore it. The logging helpers share the
 * "FirebaseCrashlytics" tag and gate on isLoggable.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import arr.pdfreader.documentreader.service.MyForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class GeometryAdapter implements FirebaseComponentFactory, MessageInfoSource, FloatCallback, CommonHandler {
    /**
     * The tabs pager's shared touch interceptor (restrict_parent_scroll): while the pager can
     * still scroll sideways it keeps its parents from taking the gesture; it never takes the
     * event from its own pages.
     */
    public static final InterceptingViewPager.OnInterceptTouchEventListener touchInterceptor = (pager, event) -> {
        // The check runs only on ACTION_DOWN and tests both directions with
        // canScrollHorizontally(1) and (-1), so a pager that cannot scroll either way lets its
        // parent intercept as usual.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (pager.canScrollHorizontally(1) || pager.canScrollHorizontally(-1))) {
            ViewParent parent = pager.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    };


    /** Marks a JSON path level whose map key is not known yet (kotlinx JsonPath's tombstone). */
    public static final Object NULL_ELEMENT = new Object();
    /** The UI kit's empty preload (custom views): nothing was started, so cancelling does nothing. */
    public static final PreloadResult EMPTY_RESULT = () -> { };
    /**
     * Shared instances, one per variant value. create uses 6 to pick the primary executor and any
     * other value for the secondary one. onScrollChanged uses 12 for point parsing and any other
     * value for a percentage pair.
     */
    public static final GeometryAdapter VARIANT_1 = new GeometryAdapter((byte) 1);
    public static final GeometryAdapter VARIANT_2 = new GeometryAdapter((byte) 2);
    public static final SharedCallbacks SHARED_CALLBACKS = new SharedCallbacks();
    public static final GeometryAdapter VARIANT_5 = new GeometryAdapter((byte) 5);
    public static final GeometryAdapter VARIANT_6 = new GeometryAdapter((byte) 6);
    public static final GeometryAdapter VARIANT_7 = new GeometryAdapter((byte) 7);
    public static final ErrorThrowers FIRST_THROWERS = new ErrorThrowers((byte) 5);
    public static final ErrorThrowers SECOND_THROWERS = new ErrorThrowers((byte) 5);
    public static final GeometryAdapter VARIANT_9 = new GeometryAdapter((byte) 9);
    public static final GeometryAdapter VARIANT_10 = new GeometryAdapter((byte) 10);
    public static final GeometryAdapter VARIANT_11 = new GeometryAdapter((byte) 11);
    public static final GeometryAdapter VARIANT_12 = new GeometryAdapter((byte) 12);
    public static final GeometryAdapter VARIANT_13 = new GeometryAdapter((byte) 13);
    public static final GeometryAdapter VARIANT_15 = new GeometryAdapter((byte) 15);
    public static final GeometryAdapter VARIANT_16 = new GeometryAdapter((byte) 16);
    public static final GeometryAdapter VARIANT_17 = new GeometryAdapter((byte) 17);
    public static final GeometryAdapter VARIANT_18 = new GeometryAdapter((byte) 18);
    public static final GeometryAdapter VARIANT_19 = new GeometryAdapter((byte) 19);
    public static final GeometryAdapter VARIANT_20 = new GeometryAdapter((byte) 20);
    public static final GeometryAdapter VARIANT_21 = new GeometryAdapter((byte) 21);
    public static final GeometryAdapter VARIANT_22 = new GeometryAdapter((byte) 22);
    public static final GeometryAdapter VARIANT_23 = new GeometryAdapter((byte) 23);
    public static final GeometryAdapter VARIANT_24 = new GeometryAdapter((byte) 24);
    public static final GeometryAdapter VARIANT_25 = new GeometryAdapter((byte) 25);
    public static final GeometryAdapter VARIANT_26 = new GeometryAdapter((byte) 26);
    public static final GeometryAdapter VARIANT_27 = new GeometryAdapter((byte) 27);
    public static final GeometryAdapter VARIANT_28 = new GeometryAdapter((byte) 28);
    public static final GeometryAdapter VARIANT_29 = new GeometryAdapter((byte) 29);
    /**
     * Set once in the constructor and read only by the switches in create and onScrollChanged.
     */
    public final byte variant;

    public GeometryAdapter(byte variant) {

        this.variant = variant;
    }

    /**
     * Two nodes match when their classes compare equal and, for two distinct non-null nodes, their
     * base data pass sameBase and their child lists pass sameItems. When both arguments are the
     * same object, the data and child comparison is skipped. The getClass() calls on the scopes
     * throw NullPointerException when a scope is null.
     */
    public static boolean sameContent(Node2 first, Node2 second, BindingScope firstScope, BindingScope secondScope) {
        firstScope.getClass();
        secondScope.getClass();
        boolean same = ArgChecks.areEqual(first != null ? first.getClass() : null, second != null ? second.getClass() : null);
        // Because of the || short-circuit, a sameBase mismatch returns before childItems is asked
        // to build either child list.
        if (same && first != null && second != null && first != second) {
            if (!sameBase(first.value(), second.value(), firstScope, secondScope) || !sameItems(childItems(first, firstScope), childItems(second, secondScope))) {
                same = false;
            }
        }
        return same;
    }

    /**
     * Lists of different sizes never match. Lists of equal size match when every pair at the same
     * position passes sameContent, each item using its own component and scope. Items must be
     * ContextNode, or the cast throws ClassCastException.
     */
    public static boolean sameItems(List first, List second) {
        boolean result = false;
        if (first.size() == second.size()) {
            ArrayList pairs = CollectionHelpers.zip((Iterable) first, (Iterable) second);

            // Two empty lists produce no pairs and count as the same.
            if (pairs.isEmpty()) {
                return true;
            }
            Iterator it = pairs.iterator();

            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                ContextNode left = (ContextNode) pair.first;
                ContextNode right = (ContextNode) pair.second;
                if (!sameContent(left.component, right.component, left.scope, right.scope)) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    // Cross product of (first - origin) and (second - origin)
    public static final float cross(PointF origin, PointF first, PointF second) {
        // Positive when second lies counter-clockwise from first around origin in a y-up frame.
        // Example: origin (0,0), first (1,0), second (0,1) gives 1*1 - 0*0 = 1.
        return (second.y - origin.y) * (first.x - origin.x) - (second.x - origin.x) * (first.y - origin.y);
    }

    /**
     * Rejects a pair with two non-null, different ids when either side has an enter, exit or
     * change spec. Rejects two ViewModelHolders with different customType. Two ContainerData must
     * agree on whether their orientation evaluates to OVERLAP and on orientationOf. Every other
     * pair is treated as the same, so no other fields are compared here.
     */
    public static boolean sameBase(DivBase first, DivBase second, BindingScope firstScope, BindingScope secondScope) {
        boolean result = false;
        first.getClass();
        second.getClass();
        firstScope.getClass();
        secondScope.getClass();
        // Example: ids "a" and "b" with no specs on either side pass this check; an exit spec on
        // either one makes the pair differ.
        if (first.getId() != null && second.getId() != null && !ArgChecks.areEqual(first.getId(), second.getId()) && (first.getEnterSpec() != null || first.getExitSpec() != null || first.getChangeSpec() != null || second.getEnterSpec() != null || second.getExitSpec() != null || second.getChangeSpec() != null)) {
            return result;
        }
        if (first instanceof ViewModelHolder && second instanceof ViewModelHolder
                && !((ViewModelHolder) first).customType.equals(((ViewModelHolder) second).customType)) {
            return result;
        }
        if (first instanceof ContainerData && second instanceof ContainerData) {
            boolean firstOverlaps = ((ContainerData) first).orientation.evaluate(firstScope) == LayoutMode.OVERLAP;
            boolean secondOverlaps = ((ContainerData) second).orientation.evaluate(secondScope) == LayoutMode.OVERLAP;

            return firstOverlaps == secondOverlaps && DescriptorKind.orientationOf((ContainerData) first, firstScope) == DescriptorKind.orientationOf((ContainerData) second, secondScope);
        }
        else return true;
    }

    /**
     * Euclidean distance, used by isValidQuad and isConvexQuad for side lengths. Example: (0,0) to
     * (3,4) gives 5.
     */
    public static float distance(PointF from, PointF to) {
        float dx = from.x - to.x;
        float dy = from.y - to.y;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Only container and gallery nodes have children, resolved against scope through AppUtils3.
     * Every listed leaf kind gets the shared EmptyItems list. Any other node type goes to
     * Unreachable.fail(), so a new component kind has to be listed here before sameContent can
     * compare it.
     */
    public static List childItems(Node2 node, BindingScope scope) {
        if (node instanceof ContainerComponent) {
            return AppUtils3.resolveListItems(((ContainerComponent) node).data, scope);
        }
        if (node instanceof GalleryComponent) {

            return AppUtils3.mapItems(((GalleryComponent) node).data, scope);
        }
        boolean isImage = node instanceof ImageComponent;
        var empty = EmptyItems.INSTANCE;

        if (isImage) {
            return empty;
        } else if (node instanceof GifComponent) {
            return empty;
        } else if (node instanceof TextComponent) {
            return empty;
        } else if (node instanceof SeparatorComponent) {
            return empty;
        } else if (node instanceof GridComponent) {
            return empty;
        } else if (node instanceof PagerComponent) {
            return empty;
        } else if (node instanceof TabsComponent) {
            return empty;
        } else if (node instanceof StateComponent) {
            return empty;
        } else if (node instanceof CustomComponent) {
            return empty;
        } else if (node instanceof IndicatorComponent) {
            return empty;
        } else if (node instanceof SelectComponent) {
            return empty;
        } else if (node instanceof InputComponent) {
            return empty;
        } else if (node instanceof SliderComponent) {
            return empty;
        } else if (node instanceof VideoComponent) {
            return empty;
        } else if (node instanceof SwitchComponent) {
            return empty;
        } else {
            Unreachable.fail();
            return null;
        }
    }

    /**
     * Finds, in each holder, the first entry whose timestampMillis equals the given value, then
     * compares the two entries' stores with sameContent. A null previous holder, or no matching
     * entry on either side, gives false. If two entries share a timestamp, only the first is
     * compared.
     */
    public static boolean sameStateContent(ListHolder previous, ListHolder current, long timestampMillis, BindingScope previousScope, BindingScope currentScope) {

        current.getClass();
        previousScope.getClass();

        currentScope.getClass();

        ConfigFetchRequest currentState = null;
        ConfigFetchRequest previousState;
        if (previous != null) {
            Iterator iterator = ((Iterable) previous.entries).iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    previousState = null;
                    break;
                }

                previousState = (ConfigFetchRequest) iterator.next();
                if (previousState.timestampMillis == timestampMillis) {
                    break;
                }
            }
        } else {
            return false;
        }

        for (Object entry : (Iterable) current.entries) {
            if (((ConfigFetchRequest) entry).timestampMillis == timestampMillis) {
                currentState = (ConfigFetchRequest) entry;
                break;
            }
        }

        boolean result;
        if (previousState != null && currentState != null) {
            result = sameContent(previousState.store, currentState.store, previousScope, currentScope);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * For a content Uri, queries the resolver and prefers the _display_name column, falling back
     * to the last segment of the _data column. Exceptions while reading are logged and swallowed.
     * If that yields nothing, or the Uri is not a content one, the part of the Uri path after its
     * last File.separator is used. Example: a file Uri with path /storage/docs/report.pdf gives
     * report.pdf. A Uri whose getPath() is null throws NullPointerException at the getClass()
     * check.
     */
    public static String getFileName(Uri uri, Context context) {
        boolean isContent = ArgChecks.areEqual(uri.getScheme(), "content");
        String name = null;
        if (isContent) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        if (nameIndex != -1) {
                            name = cursor.getString(nameIndex);
                        }
                        if (nameIndex == -1 || name == null) {
                            int dataIndex = cursor.getColumnIndex("_data");
                            if (dataIndex != -1) {
                                name = cursor.getString(dataIndex);
                                if (name != null) {
                                    name = new File(name).getName();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e);
                } finally {
                    // The finally block closes the cursor whether the reads succeed or throw.
                    cursor.close();
                }
            }
        }

        if (name == null) {
            String path = uri.getPath();
            path.getClass();
            String separator = File.separator;
            separator.getClass();
            int lastSlash = StringSearch.lastIndexOf(6, path, separator);
            if (lastSlash != -1) {
                path = path.substring(lastSlash + 1);
            }

            name = path;
        }

        AppLogger.INSTANCE.error("fileName ".concat(name));
        return name;
    }

    // True when every point lies within 5% of the matching bitmap corner
    public static boolean isFullBitmapCorners(Bitmap bitmap, List points) {
        boolean result = false;
        if (points.size() != 4) {
            return result;
        }

        // Points must be ordered top-left, top-right, bottom-right, bottom-left to line up with
        // the corner list. Example: a 1000x800 bitmap gives a tolerance of 40, so (30,0) still
        // matches (0,0) but (40,0) does not, because the distance must be strictly below the
        // tolerance.
        float tolerance = Math.min((float) bitmap.getWidth(), (float) bitmap.getHeight()) * 0.05F;
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        List corners = CollectionUtils2.listOf(new PointF[]{new PointF(0.0F, 0.0F), new PointF(width, 0.0F), new PointF(width, height), new PointF(0.0F, height)});

        kotlin.ranges.IntProgression indices = new kotlin.ranges.IntProgression(0, ((Collection) points).size() - 1, 1);

        boolean matches;
        if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
            matches = true;
        } else {
            kotlin.collections.IntIterator iterator = indices.iterator();

            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                float dx = ((PointF) points.get(index)).x - ((PointF) corners.get(index)).x;
                float dy = ((PointF) points.get(index)).y - ((PointF) corners.get(index)).y;
                if (!((float) Math.sqrt(dy * dy + dx * dx) < tolerance)) {
                    return result;
                }
            }

            matches = true;
        }
        return matches;
    }

    // Keeps the four points inside the bitmap bounds
    public static List clampToBitmap(Bitmap bitmap, List points) {
        points.getClass();
        // A list whose size is not 4, or a bitmap with a zero side, comes back as the same list
        // object; otherwise a new list is built.
        if (points.size() == 4) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width > 0 && height > 0) {
                int lastX = width - 1;
                float maxX = lastX < 0 ? 0 : lastX;
                int lastY = height - 1;
                float maxY = lastY >= 0 ? lastY : 0;
                float minY = 0.0F;
                // The bounds run from 1 to width-1 and from 1 to height-1 when that side is over 2
                // pixels, and start at 0 otherwise. Example: a 100x50 bitmap clamps (-5, 60) to
                // (1, 49).
                float minX = width > 2 ? 1.0F : 0.0F;
                if (height > 2) {
                    minY = 1.0F;
                }
                Iterable iterable = (Iterable) points;
                ArrayList clamped = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (PointF point : (Iterable<PointF>) iterable) {
                    clamped.add(new PointF(RangeUtils.coerceIn(point.x, minX, maxX), RangeUtils.coerceIn(point.y, minY, maxY)));
                }
                return clamped;
            }
        }
        return points;
    }

    // Checks for a positive, finite area and a positive, finite shortest side
    public static boolean isValidQuad(List points) {
        if (points.size() == 4) {
            float area;
            if (points.size() != 4) {
                area = 0.0F;
            } else {
                // Shoelace sum over the points in list order. Example: (0,0),(10,0),(10,10),(0,10)
                // gives sums 0, 100, 200, 200 and an area of 100.
                float sum = ((PointF) points.get(0)).x * ((PointF) points.get(1)).y
                        - ((PointF) points.get(1)).x * ((PointF) points.get(0)).y;
                float sum2 = ((PointF) points.get(1)).x * ((PointF) points.get(2)).y
                        - ((PointF) points.get(2)).x * ((PointF) points.get(1)).y + sum;
                float sum3 = ((PointF) points.get(2)).x * ((PointF) points.get(3)).y
                        - ((PointF) points.get(3)).x * ((PointF) points.get(2)).y + sum2;
                area = Math.abs(((PointF) points.get(3)).x * ((PointF) points.get(0)).y
                        - ((PointF) points.get(0)).x * ((PointF) points.get(3)).y + sum3) * 0.5F;
            }
            // The magnitude checks reject infinite values. A NaN area passes the first test but
            // fails the second comparison, so it is rejected too.
            if (!(area <= 0.0F) && Math.abs(area) <= Float.MAX_VALUE) {
                float shortest = distance((PointF) points.get(0), (PointF) points.get(1));
                float[] sides = {distance((PointF) points.get(1), (PointF) points.get(2)),
                        distance((PointF) points.get(2), (PointF) points.get(3)), distance((PointF) points.get(3), (PointF) points.get(0))};
                for (int i = 0; i < 3; i++) {
                    shortest = Math.min(shortest, sides[i]);
                }
                if (shortest > 0.0F && Math.abs(shortest) <= Float.MAX_VALUE) {
                    return true;
                }
            }
        }
        return false;
    }

    // Requires sides of at least 16 and all corners turning the same way
    public static boolean isConvexQuad(List points) {
        if (points.size() == 4) {
            PointF p0 = (PointF) points.get(0);
            PointF p1 = (PointF) points.get(1);
            PointF p3 = (PointF) points.get(3);
            PointF p2 = (PointF) points.get(2);
            float shortest = distance(p0, p1);
            float[] sides = {distance(p1, p2), distance(p2, p3), distance(p3, p0)};
            for (int i = 0; i < 3; i++) {
                shortest = Math.min(shortest, sides[i]);
            }
            if (!(shortest < 16.0F)) {
                float turn1 = cross(p0, p1, p2);
                float turn2 = cross(p1, p2, p3);
                float turn3 = cross(p2, p3, p0);
                float turn4 = cross(p3, p0, p1);
                // Each cross product is the turn at one corner. All four must be at least 0.01 in
                // size and share one sign, so a near-collinear corner or a crossed ordering fails.
                // Example: the square (0,0),(20,0),(20,20),(0,20) gives four turns of 400 and
                // passes.
                if (!(Math.abs(turn1) < 0.01F) && !(Math.abs(turn2) < 0.01F) && !(Math.abs(turn3) < 0.01F)
                        && !(Math.abs(turn4) < 0.01F) && (turn1 > 0.0F) == (turn2 > 0.0F)
                        && (turn2 > 0.0F) == (turn3 > 0.0F) && (turn3 > 0.0F) == (turn4 > 0.0F)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Renames the file in its folder, replacing an existing file of that name
    public static File renameFile(File file, String name) {
        File target = new File(file.getParent(), name);
        // Nothing is touched when the new name equals the current one. The target File is returned
        // whether or not delete or renameTo succeeded; only the debug logs reflect the outcome.
        if (!target.equals(file)) {
            if (target.exists() && target.delete()) {
                AppLogger.INSTANCE.debug(MessageFormats.join("Delete old ", name, " file"));
            }
            if (file.renameTo(target)) {
                AppLogger.INSTANCE.debug("Rename file to ".concat(name));
            }
        }
        return target;
    }

    /**
     * Accepts GeneratedMessage and any subclass of it.
     */
    @Override
    public boolean isSupported(Class type) {
        return GeneratedMessage.class.isAssignableFrom(type);
    }

    /**
     * Variant 6 wraps the executor bound to PrimaryExecutorTag, and every other variant wraps the
     * SecondaryExecutorTag one. The getClass() calls throw NullPointerException if the container
     * returns null.
     */
    @Override
    public Object create(ComponentContainer container) {
        Object executor;
        switch (this.variant) {
            case 6:
                executor = container.get(new QualifiedKey(PrimaryExecutorTag.class, Executor.class));
                ((Executor) executor).getClass();
                return StreamCloser.wrap((Executor) executor);
            default:
                executor = container.get(new QualifiedKey(SecondaryExecutorTag.class, Executor.class));
                ((Executor) executor).getClass();
                return StreamCloser.wrap((Executor) executor);
        }
    }

    /**
     * The info comes from the type's default instance through dynamicMethod(3). An exception there
     * is logged and gives null, and a type outside GeneratedMessage is passed to Logger2.raise.
     */
    @Override
    public RawMessageInfo getMessageInfo(Class type) {
        if (GeneratedMessage.class.isAssignableFrom(type)) {
            try {
                RawMessageInfo info = (RawMessageInfo) GeneratedMessage.defaultInstanceFor(type.asSubclass(GeneratedMessage.class)).dynamicMethod(3);
                return info;
            } catch (Exception e) {
                ArrayErrorLogger.log("Unable to get message info for ".concat(type.getName()), e);
                return null;
            }
        } else {
            Logger2.raise("Unsupported message type: ".concat(type.getName()));
            return null;
        }
    }

    /**
     * Variant 12 reads a point: tokens 1 and 3 are delegated to JsonPointReader, and token 7 reads
     * two doubles directly and skips the rest. Any other token is reported through Logger2.raise
     * with the token's name. Every other variant reads two percentages and returns them scaled.
     */
    @Override
    public Object onScrollChanged(ScrollSource reader, float scale) {
        boolean wrapped = false;
        switch (this.variant) {
            case 12: {
                int token = reader.peek();
                PointF point;
                if (token == 1) {
                    point = JsonPointReader.readPoint(reader, scale);
                } else if (token == 3) {
                    point = JsonPointReader.readPoint(reader, scale);
                } else if (token == 7) {
                    point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);

                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    Logger2.raise("Cannot convert json to point. Next token is ".concat(RecordParsingUtil.jsonTokenName(token)));
                    point = null;
                }

                return point;
            }
            default: {
                // A pair of percentages, optionally wrapped in an array
                int token = reader.peek();
                if (token == 1) {
                    wrapped = true;
                }

                if (wrapped) {
                    reader.beginArray();
                }

                float first = (float) reader.nextDouble();
                float second = (float) reader.nextDouble();

                // Values after the second are skipped so that endArray finds the array's end.
                while (reader.hasNext()) {
                    reader.skipValue();
                }

                if (wrapped) {
                    reader.endArray();
                }

                // Example: values 50 and 25 with scale 2 give FloatPair(1.0, 0.5).
                return new FloatPair(first / 100 * scale, second / 100 * scale);
            }
        }
    }

    // Info and higher levels are always logged
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    /**
     * The debug (3), verbose (2) and warning (5) wrappers each check isLoggable first, so warnings
     * always pass that check.
     */
    public void logDebug(String message) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, (Throwable) null);
        }
    }

    /**
     * Resolves the display name of a file, or ".skipFile" for an empty one.
     */
    public String resolveNameFromService(MyForegroundService service, Uri uri) {
        String name = null;

        String skipFile = ".skipFile";
        boolean isContent = ArgChecks.areEqual(uri.getScheme(), "content");
        if (isContent) {
            Cursor cursor = service.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        DebugLog.log(this, "MyForeGroundService --> Get name from cursor");
                        String result;
                        // A zero-size entry is marked as a file to skip
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        int sizeIndex = cursor.getColumnIndex("_size");
                        // Example: a row with _display_name "a.pdf" and _size 0 yields
                        // ".skipFile", while a _size of 2048 yields "a.pdf". A row without a
                        // _display_name column falls through to the _data lookup below.
                        if (nameIndex != -1) {

                            if (sizeIndex != -1 && cursor.getInt(sizeIndex) == 0) {
                                result = skipFile;
                            } else {
                                result = cursor.getString(nameIndex);

                            }
                        }
                        else{
                            result = null;
                        }

                        name = result;
                        DebugLog.log(this, "MyForeGroundService --> " + result);
                        // The _data fallback applies the same zero-size rule, then File.getName
                        // keeps only the last segment, which leaves ".skipFile" unchanged.
                        if (nameIndex == -1 || name == null) {
                            int dataIndex = cursor.getColumnIndex("_data");
                            int sizeDataIndex = cursor.getColumnIndex("_size");
                            if (dataIndex != -1) {
                                if (sizeDataIndex != -1) {
                                    if (cursor.getInt(sizeDataIndex) != 0) {
                                        result = cursor.getString(dataIndex);
                                    } else {
                                        result = skipFile;
                                    }
                                } else {
                                    result = cursor.getString(dataIndex);
                                }

                                if (result != null) {
                                    name = new File(result).getName();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e);
                    DebugLog.log(this, "MyForeGroundService -->Exception " + e.getMessage());
                } finally {
                    cursor.close();
                }
            }
        }

        DebugLog.log(this, "MyForeGroundService --> After cursor");
        // Uses the same path fallback as getFileName when the cursor gave no name.
        if (name == null) {
            String path = uri.getPath();
            path.getClass();
            String separator = File.separator;
            separator.getClass();
            int lastSlash = StringSearch.lastIndexOf(6, path, separator);
            if (lastSlash != -1) {
                path = path.substring(lastSlash + 1);

            }
            name = path;
            DebugLog.log(this, "MyForeGroundService --> Other way = " + name);
        }

        AppLogger.INSTANCE.error("fileName ".concat(name));
        return name;
    }

    /**
     * Asks the parent not to intercept from ACTION_DOWN (0) until ACTION_UP (1) or ACTION_CANCEL
     * (3), so the group keeps the gesture. Other actions leave the request as it is, and a group
     * without a parent is ignored.
     */
    public void updateParentIntercept(ViewGroup group, MotionEvent event) {
        event.getClass();
        ViewParent parent = group.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            if (action == 0) {
                parent.requestDisallowInterceptTouchEvent(true);
            } else if (action == 1 || action == 3) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    public void logVerbose(String message) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, (Throwable) null);
        }
    }

    public void logWarning(String message, Exception e) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, e);
        }
    }

    /**
     * The four page corners found in bitmap, ordered top-left, top-right, bottom-right,
     * bottom-left (by x + y and x - y) and kept inside the bitmap. (Added for DocumentScanEngine.)
     */
    public static List normalizeCorners(Bitmap bitmap, List corners) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        PointF topLeft = null, topRight = null, bottomRight = null, bottomLeft = null;
        // A point can fill more than one role. Example: with (0,0),(10,0),(10,10),(0,10), (0,0)
        // has the smallest x+y and (10,0) the largest x-y. An empty list leaves every role null,
        // and the clamping loop then throws NullPointerException.
        for (Object o : corners) {
            PointF p = (PointF) o;
            if (topLeft == null || p.x + p.y < topLeft.x + topLeft.y) topLeft = p;
            if (bottomRight == null || p.x + p.y > bottomRight.x + bottomRight.y) bottomRight = p;
            if (topRight == null || p.x - p.y > topRight.x - topRight.y) topRight = p;
            if (bottomLeft == null || p.x - p.y < bottomLeft.x - bottomLeft.y) bottomLeft = p;
        }
        List out = new ArrayList(4);
        for (PointF p : new PointF[]{topLeft, topRight, bottomRight, bottomLeft}) {
            // Clamps to 0..width and 0..height inclusive, whereas clampToBitmap stops at width-1
            // and height-1.
            out.add(new PointF(Math.max(0.0f, Math.min(w, p.x)), Math.max(0.0f, Math.min(h, p.y))));
        }
        return out;
    }
}
