package unnamed;

import android.view.View;

/**
 * A class the optimiser merged from several: the base of request bodies (ZeroSizeBody), the
 * coroutine copy's "pending" state marker, and static helpers of the view, UI-kit string and
 * check code. (Its serialization decode and template-dependency reader are not here.)
 */
public abstract class PendingMarker {
    /** The state of a dispatched continuation whose result is not yet known. */
    public static final Object PENDING = new Object();

    /** The body's length in bytes, or -1 when it is not known up front. */
    public long getContentLength() {
        return -1L;
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static <T> T ensureNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fills each %s of template with the next argument, in order (extra arguments are appended). */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    /**
     * The UI kit's padStart filler: count characters taken in turn from pad ("ab", 5 gives
     * "ababa"); empty for a non-positive count or an empty pad.
     */
    public static String buildPadding(Object components, Object state, int count, String pad) {
        if (count <= 0 || pad.isEmpty()) {
            return "";
        }
        StringBuilder out = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            out.append(pad.charAt(i % pad.length()));
        }
        return out.toString();
    }

    public static String padString(Object components, Object state, int count, String pad) {
        return buildPadding(components, state, count, pad);
    }

    /**
     * The UI kit's template names in json with, for each, the other templates it names as a
     * "type" anywhere inside; a template comes after the templates it depends on.
     */
    public static java.util.LinkedHashMap readTemplateDependencies(Object environment, org.json.JSONObject json) {
        java.util.LinkedHashMap<String, java.util.Set<String>> found = new java.util.LinkedHashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            java.util.LinkedHashSet<String> types = new java.util.LinkedHashSet<>();
            collectTypes(json.opt(name), types);
            types.retainAll(keySet(json));
            types.remove(name);
            found.put(name, types);
        }
        java.util.LinkedHashMap ordered = new java.util.LinkedHashMap();
        for (String name : found.keySet()) {
            addInOrder(name, found, ordered, new java.util.HashSet<>());
        }
        return ordered;
    }

    private static java.util.Set<String> keySet(org.json.JSONObject json) {
        java.util.HashSet<String> names = new java.util.HashSet<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            names.add(keys.next());
        }
        return names;
    }

    private static void collectTypes(Object value, java.util.Set<String> types) {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject object = (org.json.JSONObject) value;
            String type = object.optString("type", null);
            if (type != null) {
                types.add(type);
            }
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                collectTypes(object.opt(keys.next()), types);
            }
        } else if (value instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collectTypes(array.opt(i), types);
            }
        }
    }

    // Depth first; a cycle is cut where it closes.
    private static void addInOrder(String name, java.util.Map<String, java.util.Set<String>> found, java.util.Map ordered, java.util.Set<String> visiting) {
        if (ordered.containsKey(name) || !visiting.add(name)) {
            return;
        }
        for (String dependency : found.get(name)) {
            addInOrder(dependency, found, ordered, visiting);
        }
        ordered.put(name, found.get(name));
    }
}
