package unnamed;

import android.graphics.PointF;

/**
 * Reads a point of the animation JSON (the bundled Lottie copy's point reading): either an array
 * [x, y, ...] or an object {"x": .., "y": ..}, each coordinate multiplied by scale.
 */
public final class JsonPointReader {
    private JsonPointReader() {
    }

    public static PointF readPoint(ScrollSource reader, float scale) {
        switch (reader.peek()) {
            case 1: {
                // Only the first two numbers count; a third (z) is skipped.
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case 3: {
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if ("x".equals(name)) {
                        x = (float) reader.nextDouble();
                    } else if ("y".equals(name)) {
                        y = (float) reader.nextDouble();
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case 7: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }
}
