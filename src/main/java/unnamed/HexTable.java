package unnamed;

import java.lang.reflect.Modifier;

/**
 * Merged static helpers. So far only the bundled gson allocators' instantiability check, as in
 * gson's ConstructorConstructor.checkInstantiable (package-private there, so it is repeated here).
 */
public final class HexTable {
    private HexTable() {}

    /** Kind 27: the hex codec's tables (lower-case digits out; either case in, -1 elsewhere). */
    public Object encodingTable;
    public Object decodingTable;

    public HexTable(byte kind) {
        byte[] encoding = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] decoding = new byte[128];
        java.util.Arrays.fill(decoding, (byte) -1);
        for (int i = 0; i < encoding.length; i++) {
            decoding[encoding[i]] = (byte) i;
        }
        for (int i = 10; i < 16; i++) {
            decoding['A' + i - 10] = (byte) i;
        }
        this.encodingTable = encoding;
        this.decodingTable = decoding;
    }

    /** Tink's EnumTypeProtoConverter (TableBuilder builds it): the key each value was put with. */
    public Object keysByValue;

    public HexTable(java.util.Map keysByValue) {
        this.keysByValue = keysByValue;
    }

    public static TableBuilder builder() {
        return new TableBuilder();
    }

    /** The key put with this value; an unknown value is refused. */
    public Object getKey(Object value) {
        Object key = ((java.util.Map) this.keysByValue).get(value);
        if (key == null) {
            throw new IllegalArgumentException("Unable to convert object enum: " + value);
        }
        return key;
    }

    /** Kind 3: a gradient's colour stops (as AndroidX's GradientColorInflaterCompat.ColorStops). */
    public Object colors;
    public Object offsets;

    public HexTable(java.util.List<Integer> colorList, java.util.List<Float> offsetList) {
        int size = colorList.size();
        int[] colorArray = new int[size];
        float[] offsetArray = new float[size];
        for (int i = 0; i < size; i++) {
            colorArray[i] = colorList.get(i);
            offsetArray[i] = offsetList.get(i);
        }
        this.colors = colorArray;
        this.offsets = offsetArray;
    }

    public HexTable(int startColor, int endColor) {
        this.colors = new int[] {startColor, endColor};
        this.offsets = new float[] {0.0f, 1.0f};
    }

    public HexTable(int startColor, int centerColor, int endColor) {
        this.colors = new int[] {startColor, centerColor, endColor};
        this.offsets = new float[] {0.0f, 0.5f, 1.0f};
    }

    /**
     * As an HWP control record (ResourceUtils.writeFields, never called): its list holder
     * (a MessageTaskContinuation: client, bundle) and its paragraph list (ExtraData).
     */
    public Object task;
    public Object extra;

    /** Whitespace the hex decoder skips. */
    public static boolean isIgnored(char c) {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /** Why the type cannot be instantiated (interface or abstract class), or null if it can. */
    public static String checkInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }

    /** The same check under the other name its callers use. */
    public static String findNonInstantiableReason(Class type) {
        return checkInstantiable(type);
    }

    /**
     * Hands a push intent to the app's messaging service over a binding (the messaging library's
     * fallback when the service can't be started). No push service runs here, so the hand-over
     * completes at once with nothing delivered.
     */
    public static com.google.android.gms.tasks.Task bindService(android.content.Context context, android.content.Intent intent, boolean foreground) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }
}
