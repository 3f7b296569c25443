package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The characters of one PDF page as the editor selects them: for each character its code, its
 * box in page fractions (0..1 from the left and from the top) and the line it sits on. It is
 * decoded from the flat array PageTextTask extracts on the render thread:
 * {count, then per character: code, left, top, right, bottom, line}.
 */
public final class PageTextLayout {
    static final int STRIDE = 6;

    public final boolean hasText;
    /** The character codes, one per character. */
    public final int[] charIndices;
    public final int[] lineIds;
    public final float[] boxes;

    public PageTextLayout(int[] chars, int[] lineIds, float[] boxes) {
        this.charIndices = chars;
        this.lineIds = lineIds;
        this.boxes = boxes;
        this.hasText = chars.length > 0;
    }

    /** Decodes the extracted array; null or a malformed array gives null. */
    public static PageTextLayout parse(float[] values) {
        if (values == null || values.length == 0) {
            return null;
        }
        int count = (int) values[0];
        if (count < 0 || values.length < 1 + count * STRIDE) {
            return null;
        }
        int[] chars = new int[count];
        int[] lines = new int[count];
        float[] boxes = new float[count * 4];
        for (int i = 0; i < count; i++) {
            int base = 1 + i * STRIDE;
            chars[i] = (int) values[base];
            System.arraycopy(values, base + 1, boxes, i * 4, 4);
            lines[i] = (int) values[base + 5];
        }
        return new PageTextLayout(chars, lines, boxes);
    }

    /** The text of characters start..end, both inclusive; a line change becomes a line break. */
    public final String getText(int start, int end) {
        StringBuilder builder = new StringBuilder();
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(charIndices.length - 1, Math.max(start, end));
        for (int i = from; i <= to; i++) {
            if (i > from && lineIds[i] != lineIds[i - 1]) {
                builder.append('\n');
            }
            builder.appendCodePoint(charIndices[i]);
        }
        return builder.toString();
    }

    /** Whitespace and characters without a box cannot be picked. */
    public final boolean isSelectable(int index) {
        int b = index * 4;
        return !Character.isWhitespace(charIndices[index]) && boxes[b + 2] > boxes[b] && boxes[b + 3] > boxes[b + 1];
    }

    public final boolean isWordChar(int index) {
        return Character.isLetterOrDigit(charIndices[index]);
    }

    /**
     * The selectable character nearest to (x, y), all in page fractions, whose box grown by the
     * tolerances contains the point; -1 when there is none.
     */
    public final int findCharAt(float x, float y, float toleranceX, float toleranceY) {
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < charIndices.length; i++) {
            if (!isSelectable(i)) {
                continue;
            }
            int b = i * 4;
            float dx = x < boxes[b] ? boxes[b] - x : (x > boxes[b + 2] ? x - boxes[b + 2] : 0f);
            float dy = y < boxes[b + 1] ? boxes[b + 1] - y : (y > boxes[b + 3] ? y - boxes[b + 3] : 0f);
            if (dx > toleranceX || dy > toleranceY) {
                continue;
            }
            float distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /** One rectangle (QuadPoints, page fractions) per line covering characters start..end. */
    public final List getRects(int start, int end) {
        ArrayList rects = new ArrayList();
        int from = Math.max(0, Math.min(start, end));
        int to = Math.min(charIndices.length - 1, Math.max(start, end));
        float left = 0f, top = 0f, right = 0f, bottom = 0f;
        int line = Integer.MIN_VALUE;
        boolean open = false;
        for (int i = from; i <= to; i++) {
            if (!isSelectable(i)) {
                continue;
            }
            int b = i * 4;
            if (open && lineIds[i] != line) {
                rects.add(new QuadPoints(left, top, right, bottom));
                open = false;
            }
            if (!open) {
                left = boxes[b];
                top = boxes[b + 1];
                right = boxes[b + 2];
                bottom = boxes[b + 3];
                line = lineIds[i];
                open = true;
            } else {
                left = Math.min(left, boxes[b]);
                top = Math.min(top, boxes[b + 1]);
                right = Math.max(right, boxes[b + 2]);
                bottom = Math.max(bottom, boxes[b + 3]);
            }
        }
        if (open) {
            rects.add(new QuadPoints(left, top, right, bottom));
        }
        return rects;
    }
}
