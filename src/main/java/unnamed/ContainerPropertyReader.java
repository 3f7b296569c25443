/*
 * Gathers unrelated static helpers: an empty error report for a field that fails to parse, a
 * pass-through to the template resolver, a drawable copier, and a TIFF page decoder that fills
 * most of the code. decodeTiffImage reads the byte order, lets Ifd parse the page's directory,
 * then for each strip or tile reads its bytes, runs decompress (which may call lzw), undoes the
 * predictor and converts each pixel through toArgb and sample into one ARGB buffer. JPEG segments
 * go through decodeJpegSegment instead. When the page is much wider than the requested size,
 * shrink box-averages the buffer before it is returned. One RandomAccessFile serves every step and
 * is closed when decoding ends.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Static helpers the release build merged into one class. Only the ad SDK response parser's part
 * is written here (ViewUtils): a field that fails to parse gets an error report whose messages
 * the parser fills; the report goes nowhere (no SDK error reporting in this build).
 */
public final class ContainerPropertyReader {
    /**
     * Only static members are used; the private constructor keeps instances from being made.
     */
    private ContainerPropertyReader() {
    }

    /** The messages collected for one failed field. */
    public static final class ErrorReport {
        public final Throwable cause;
        public final List<String> messages = new ArrayList<>();

        ErrorReport(Throwable cause) {
            this.cause = cause;
        }
    }

    /**
     * The source argument is not kept; the report holds only the cause, and its message list
     * starts empty for the caller to fill.
     */
    public static ErrorReport buildError(Throwable error, Object source) {
        return new ErrorReport(error);
    }

    // ---- The TIFF viewer's page decoder (TiffPageWebViewClient) ----------------------------------

    /**
     * Decodes one page of a classic (not BigTIFF) TIFF file to ARGB pixels: strips or tiles,
     * uncompressed, PackBits, LZW, Deflate or JPEG; bilevel, grey, palette, RGB or CMYK samples of
     * 1 to 16 bits, chunky. A page wider than renderSize is shrunk by the whole factor that keeps
     * it at least renderSize wide (box average). Other layouts throw IOException (the viewer then
     * answers 404 for the page).
     */
    public static DecodedPage decodeTiffImage(File file, TiffPageInfo page, int renderSize) throws IOException {
        // Any negative directory offset is rejected before the file is opened.
        if (page.ifdOffset < 0) {
            throw new IOException("TIFF page directory unknown");
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // The first two bytes give the byte order: 0x4949 is little-endian and 0x4D4D
            // big-endian. Ifd uses this flag for every later integer read.
            int order = raf.readUnsignedShort();
            if (order != 0x4949 && order != 0x4D4D) {
                throw new IOException("not a TIFF");
            }
            Ifd ifd = new Ifd(raf, order == 0x4949, page.ifdOffset);
            // Tags follow the TIFF standard: 256/257 are width and height, 277 samples per pixel,
            // 258 bits per sample (only its first value is used), 259 compression, 262 photometric
            // interpretation and 317 predictor. Missing size tags give 0 and fail the check below.
            int width = (int) ifd.first(256, 0);
            int height = (int) ifd.first(257, 0);
            int spp = (int) ifd.first(277, 1);
            int bps = (int) ifd.first(258, 1);
            int compression = (int) ifd.first(259, 1);
            int photometric = (int) ifd.first(262, 1);
            int predictor = (int) ifd.first(317, 1);
            // The cap of 64,000,000 pixels bounds the int buffer at 256 MB and keeps width *
            // height inside int range. The product is taken as long so it cannot overflow before
            // the comparison.
            if (width <= 0 || height <= 0 || (long) width * height > 64_000_000L) {
                throw new IOException("TIFF page size " + width + "x" + height);
            }
            // Tag 284 must be 1 (chunky, samples interleaved per pixel) whenever a pixel has more
            // than one sample; an absent tag counts as 1.
            if (spp > 1 && ifd.first(284, 1) != 1) {
                throw new IOException("planar TIFF");
            }
            // A page counts as tiled only when it has tile offsets (324). Tiles take their size
            // from tags 322/323. Strips are full width and RowsPerStrip (278) rows high, capped at
            // the height, which also covers a very large stored value.
            boolean tiled = ifd.values(324) != null;
            int segW = tiled ? (int) ifd.first(322, 0) : width;
            int segH = tiled ? (int) ifd.first(323, 0) : (int) Math.min(ifd.first(278, height), height);
            long[] offsets = ifd.values(tiled ? 324 : 273);
            long[] counts = ifd.values(tiled ? 325 : 279);
            if (offsets == null || counts == null || segW <= 0 || segH <= 0) {
                throw new IOException("TIFF page without image data");
            }
            long[] colorMap = ifd.values(320);
            byte[] jpegTables = ifd.bytes(347);
            // across is the number of segments per row: width 1000 with 256-wide tiles gives 4, so
            // segment 5 starts at x0 = 256, y0 = segH; strips give 1. rowBytes rounds bits up to
            // whole bytes: 100 pixels x 3 samples x 8 bits gives 300 bytes, and 10 one-bit pixels
            // give 2 bytes.
            int across = (width + segW - 1) / segW;
            int rowBytes = (segW * spp * bps + 7) / 8;
            // Pixels that no segment reaches stay 0, which is fully transparent.
            int[] pixels = new int[width * height];
            // Only as many segments as both the offset and count lists hold are read; a segment
            // starting below the page ends the loop.
            for (int s = 0; s < offsets.length && s < counts.length; s++) {
                int x0 = (s % across) * segW;
                int y0 = (s / across) * segH;
                if (y0 >= height) {
                    break;
                }
                byte[] data = new byte[(int) counts[s]];
                raf.seek(offsets[s]);
                raf.readFully(data);
                // A tile always holds segH rows, while a strip holds fewer at the bottom: with
                // height 100, 32-row strips and y0 96, the strip has 4 rows.
                int rows = Math.min(segH, tiled ? segH : height - y0);
                // JPEG (compression 7) segments are decoded by the platform straight into the
                // buffer and skip the byte-level steps below.
                if (compression == 7) {
                    decodeJpegSegment(data, jpegTables, pixels, width, height, x0, y0);
                    continue;
                }
                byte[] raw = decompress(compression, data, rowBytes * rows);
                // Predictor 2 must be undone on the decompressed bytes before any sample is read,
                // since each stored sample is a difference from its left neighbour.
                if (predictor == 2) {
                    undoPredictor(raw, rowBytes, rows, segW, spp, bps, ifd.little);
                }
                // The bounds on y0 + r and x0 + c drop the padding of edge tiles that reaches past
                // the page.
                for (int r = 0; r < rows && y0 + r < height; r++) {
                    for (int c = 0; c < segW && x0 + c < width; c++) {
                        pixels[(y0 + r) * width + x0 + c] =
                                toArgb(raw, r * rowBytes, c, spp, bps, photometric, colorMap, ifd.little);
                    }
                }
            }
            // factor is width / renderSize rounded down, so the result stays at least renderSize
            // wide. Width 2500 with renderSize 1000 gives 2 (1250 wide), while width 1999 gives 1
            // and no shrinking. A renderSize of 0 or less keeps full size.
            int factor = renderSize > 0 ? Math.max(1, width / renderSize) : 1;
            return factor == 1 ? new DecodedPage(pixels, width, height) : shrink(pixels, width, height, factor);
        }
    }

    /** One image directory's entries (only integer and byte values are read). */
    private static final class Ifd {
        /**
         * entries holds each tag's values widened to long; raw also keeps the bytes of one-byte
         * types, which is how tag 347's JPEG tables are read.
         */
        final boolean little;
        final java.util.HashMap<Integer, long[]> entries = new java.util.HashMap<>();
        final java.util.HashMap<Integer, byte[]> raw = new java.util.HashMap<>();

        Ifd(RandomAccessFile raf, boolean little, long offset) throws IOException {
            this.little = little;
            raf.seek(offset);
            // Each entry is 12 bytes after the 2-byte count: tag, type, value count, and a 4-byte
            // field that holds the values themselves when they fit, otherwise their file offset.
            int count = u16(raf);
            for (int i = 0; i < count; i++) {
                long entryStart = offset + 2 + 12L * i;
                // Seeking to each entry's start is needed because reading out-of-line values moves
                // the file pointer elsewhere.
                raf.seek(entryStart);
                int tag = u16(raf);
                int type = u16(raf);
                long n = u32(raf);
                // Types 1, 6 and 7 are one-byte, 3 and 8 two-byte, and 4 and 9 four-byte. Other
                // types, empty entries and counts over ten million are skipped, which leaves the
                // tag absent.
                int size = type == 3 || type == 8 ? 2 : type == 4 || type == 9 ? 4 : type == 1 || type == 6 || type == 7 ? 1 : 0;
                if (size == 0 || n <= 0 || n > 10_000_000L) {
                    continue;
                }
                // When the values exceed 4 bytes in total, they live at the offset held in the
                // value field: three shorts (6 bytes) are read from there, while two shorts are
                // read inline.
                if (n * size > 4) {
                    raf.seek(u32(raf));
                }
                if (size == 1) {
                    byte[] b = new byte[(int) n];
                    raf.readFully(b);
                    raw.put(tag, b);
                    long[] v = new long[(int) n];
                    for (int k = 0; k < n; k++) {
                        v[k] = b[k] & 0xFF;
                    }
                    entries.put(tag, v);
                    continue;
                }
                long[] v = new long[(int) n];
                for (int k = 0; k < n; k++) {
                    v[k] = size == 2 ? u16(raf) : u32(raf);
                }
                entries.put(tag, v);
            }
        }

        long[] values(int tag) {
            return entries.get(tag);
        }

        byte[] bytes(int tag) {
            return raw.get(tag);
        }

        long first(int tag, long fallback) {
            long[] v = entries.get(tag);
            return v == null || v.length == 0 ? fallback : v[0];
        }

        /**
         * readUnsignedShort reads big-endian, so for little-endian files the two bytes are
         * swapped: stored 0x34 0x12 first reads as 0x3412 and becomes 0x1234.
         */
        int u16(RandomAccessFile raf) throws IOException {
            int v = raf.readUnsignedShort();
            return little ? ((v & 0xFF) << 8) | (v >>> 8) : v;
        }

        /**
         * The same swap applies to 32 bits. Masking with 0xFFFFFFFFL keeps values of 2^31 and
         * above positive.
         */
        long u32(RandomAccessFile raf) throws IOException {
            int v = raf.readInt();
            return (little ? Integer.reverseBytes(v) : v) & 0xFFFFFFFFL;
        }
    }

    private static byte[] decompress(int compression, byte[] data, int expected) throws IOException {
        switch (compression) {
            case 1:
                // Uncompressed data shorter than expected is zero-padded, so later sample reads
                // stay in range; longer data is returned as is.
                return data.length >= expected ? data : java.util.Arrays.copyOf(data, expected);
            case 32773: {
                byte[] out = new byte[expected];
                int o = 0;
                // PackBits: a header n of 0..127 copies the next n + 1 bytes, -1..-127 repeats the
                // next byte 1 - n times (-3 gives 4 copies), and -128 is skipped.
                for (int i = 0; i < data.length && o < expected; ) {
                    int n = data[i++];
                    if (n >= 0) {
                        for (int k = 0; k <= n && i < data.length && o < expected; k++) {
                            out[o++] = data[i++];
                        }
                    } else if (n != -128 && i < data.length) {
                        byte b = data[i++];
                        for (int k = 0; k < 1 - n && o < expected; k++) {
                            out[o++] = b;
                        }
                    }
                }
                return out;
            }
            case 8:
            // Both Deflate codes (8 and 32946) are read as zlib streams by Inflater.
            case 32946: {
                byte[] out = new byte[expected];
                Inflater inflater = new Inflater();
                try {
                    inflater.setInput(data);
                    int o = 0;
                    // The loop stops when the buffer is full, the stream ends, or no progress is
                    // possible for want of input or a dictionary; unfilled bytes stay zero.
                    while (o < expected && !inflater.finished()) {
                        int n = inflater.inflate(out, o, expected - o);
                        if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                            break;
                        }
                        o += n;
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                } finally {
                    // end() frees the inflater's native memory on every path, including a format
                    // error.
                    inflater.end();
                }
                return out;
            }
            case 5:
                return lzw(data, expected);
            default:
                throw new IOException("Unsupported TIFF compression " + compression);
        }
    }

    /** TIFF LZW: MSB-first codes of 9 to 12 bits, 256 clears, 257 ends, widths change one code early. */
    private static byte[] lzw(byte[] data, int expected) {
        byte[] out = new byte[expected];
        byte[][] table = new byte[4096][];
        for (int i = 0; i < 256; i++) {
            table[i] = new byte[]{(byte) i};
        }
        // Codes 0..255 are single bytes and 256 and 257 are reserved, so new entries start at 258.
        int next = 258;
        int width = 9;
        int o = 0;
        long bitPos = 0;
        byte[] prev = null;
        long totalBits = (long) data.length * 8;
        // Decoding ends when fewer than width bits remain, the output is full, code 257 appears,
        // or a code can't be resolved.
        while (bitPos + width <= totalBits && o < expected) {
            int code = 0;
            for (int k = 0; k < width; k++, bitPos++) {
                // Bits are taken most significant first from each byte.
                code = (code << 1) | ((data[(int) (bitPos >>> 3)] >>> (7 - (int) (bitPos & 7))) & 1);
            }
            if (code == 257) {
                break;
            }
            // A clear resets the table size and code width; prev becomes null, so the next code is
            // emitted without adding an entry.
            if (code == 256) {
                next = 258;
                width = 9;
                prev = null;
                continue;
            }
            byte[] entry;
            if (code < next && table[code] != null) {
                entry = table[code];
            } else if (prev != null) {
                entry = java.util.Arrays.copyOf(prev, prev.length + 1);
                entry[prev.length] = prev[0];
            } else {
                break;
            }
            for (int k = 0; k < entry.length && o < expected; k++) {
                out[o++] = entry[k];
            }
            // Each code after the first adds prev plus the first byte of the current entry; the
            // table stops growing at 4096.
            if (prev != null && next < 4096) {
                byte[] added = java.util.Arrays.copyOf(prev, prev.length + 1);
                added[prev.length] = entry[0];
                table[next++] = added;
            }
            prev = entry;
            // Width grows one code early: after entry 510 is added, next is 511, and since 511 + 1
            // >= 512, the next code is read with 10 bits.
            if (next + 1 >= (1 << width) && width < 12) {
                width++;
            }
        }
        return out;
    }

    /** Horizontal differencing (predictor 2) for 8- and 16-bit samples. */
    private static void undoPredictor(byte[] raw, int rowBytes, int rows, int segW, int spp, int bps, boolean little) {
        // Each sample adds the one spp samples to its left. 8-bit sums wrap modulo 256 through
        // byte arithmetic, so 250 + 10 stores 4. Other sample depths are left unchanged.
        for (int r = 0; r < rows; r++) {
            int base = r * rowBytes;
            if (bps == 8) {
                for (int i = spp; i < segW * spp && base + i < raw.length; i++) {
                    raw[base + i] += raw[base + i - spp];
                }
            } else if (bps == 16) {
                for (int i = spp; i < segW * spp && base + 2 * i + 1 < raw.length; i++) {
                    // 16-bit sums keep only their low 16 bits when the two bytes are written back
                    // in the file's byte order.
                    int a = sample16(raw, base + 2 * i, little) + sample16(raw, base + 2 * (i - spp), little);
                    int hi = little ? 1 : 0;
                    raw[base + 2 * i + hi] = (byte) (a >>> 8);
                    raw[base + 2 * i + 1 - hi] = (byte) a;
                }
            }
        }
    }

    private static int sample16(byte[] raw, int at, boolean little) {
        return little ? (raw[at] & 0xFF) | ((raw[at + 1] & 0xFF) << 8) : ((raw[at] & 0xFF) << 8) | (raw[at + 1] & 0xFF);
    }

    /** Sample s of pixel c in a row, scaled to 0..255 (palette indexes are returned as they are). */
    private static int sample(byte[] raw, int rowStart, int c, int s, int spp, int bps, boolean little, boolean index) {
        // i is the sample's index within the row. 8- and 16-bit samples are whole bytes; smaller
        // ones are bit-packed, most significant bit first.
        int i = c * spp + s;
        if (bps == 8) {
            int at = rowStart + i;
            return at < raw.length ? raw[at] & 0xFF : 0;
        }
        if (bps == 16) {
            int at = rowStart + 2 * i;
            int v = at + 1 < raw.length ? sample16(raw, at, little) : 0;
            // 16-bit values scale to 0..255 by keeping the high byte, while palette indexes keep
            // all 16 bits.
            return index ? v : v >>> 8;
        }
        long bit = (long) i * bps;
        int at = rowStart + (int) (bit >>> 3);
        if (at >= raw.length) {
            return 0;
        }
        // For 4-bit samples, i = 3 starts at bit 12, which is byte 1 with shift 0 and mask 15. A
        // value of 15 then scales to 255, and 8 scales to 136.
        int v = ((raw[at] & 0xFF) >>> (8 - bps - (int) (bit & 7))) & ((1 << bps) - 1);
        return index ? v : v * 255 / ((1 << bps) - 1);
    }

    private static int toArgb(byte[] raw, int rowStart, int c, int spp, int bps, int photometric, long[] colorMap, boolean little) {
        switch (photometric) {
            // Photometric 0 is white-is-zero, so the grey value is inverted; 1 is black-is-zero
            // and is used as read.
            case 0: {
                int g = 255 - sample(raw, rowStart, c, 0, spp, bps, little, false);
                return 0xFF000000 | (g << 16) | (g << 8) | g;
            }
            case 1: {
                int g = sample(raw, rowStart, c, 0, spp, bps, little, false);
                return 0xFF000000 | (g << 16) | (g << 8) | g;
            }
            case 2: {
                int r = sample(raw, rowStart, c, 0, spp, bps, little, false);
                // Math.min clamps the sample index, so a one-sample RGB page reads sample 0 three
                // times and shows grey.
                int g = sample(raw, rowStart, c, Math.min(1, spp - 1), spp, bps, little, false);
                int b = sample(raw, rowStart, c, Math.min(2, spp - 1), spp, bps, little, false);
                return 0xFF000000 | (r << 16) | (g << 8) | b;
            }
            case 3: {
                int v = sample(raw, rowStart, c, 0, spp, bps, little, true);
                // The colour map holds all reds, then all greens, then all blues, with n 16-bit
                // values each. An index outside the map, or no map at all, gives opaque black.
                int n = colorMap == null ? 0 : colorMap.length / 3;
                if (v >= n) {
                    return 0xFF000000;
                }
                // Shifting by 8 keeps the high byte of each 16-bit map entry.
                int r = (int) (colorMap[v] >>> 8) & 0xFF;
                int g = (int) (colorMap[n + v] >>> 8) & 0xFF;
                int b = (int) (colorMap[2 * n + v] >>> 8) & 0xFF;
                return 0xFF000000 | (r << 16) | (g << 8) | b;
            }
            case 5: {
                // CMYK: each channel is (255 - ink) scaled by (255 - k) / 255, so c = 0 with k =
                // 128 gives r = 127.
                int k = sample(raw, rowStart, c, Math.min(3, spp - 1), spp, bps, little, false);
                int r = (255 - sample(raw, rowStart, c, 0, spp, bps, little, false)) * (255 - k) / 255;
                int g = (255 - sample(raw, rowStart, c, Math.min(1, spp - 1), spp, bps, little, false)) * (255 - k) / 255;
                int b = (255 - sample(raw, rowStart, c, Math.min(2, spp - 1), spp, bps, little, false)) * (255 - k) / 255;
                return 0xFF000000 | (r << 16) | (g << 8) | b;
            }
            default:
                throw new IllegalArgumentException("Unsupported TIFF photometric " + photometric);
        }
    }

    /** A JPEG strip or tile: the shared tables (without their end marker) go before its data. */
    private static void decodeJpegSegment(byte[] data, byte[] tables, int[] pixels, int width, int height, int x0, int y0) throws IOException {
        byte[] jpeg = data;
        // Tables of 4 bytes or less, or data of 2 bytes or less, are decoded without merging.
        if (tables != null && tables.length > 4 && data.length > 2) {
            // The tables' last 2 bytes and the data's first 2 (its start marker) are dropped to
            // form one JPEG stream: 100 bytes of tables and 5000 of data give 98 + 4998 = 5096
            // bytes.
            jpeg = new byte[tables.length - 2 + data.length - 2];
            System.arraycopy(tables, 0, jpeg, 0, tables.length - 2);
            System.arraycopy(data, 2, jpeg, tables.length - 2, data.length - 2);
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            throw new IOException("TIFF JPEG data not decodable");
        }
        // The decoded image is clipped to the page. getPixels writes it at x0, y0 with the page
        // width as stride, so a tile lands in place in the shared buffer.
        int w = Math.min(bitmap.getWidth(), width - x0);
        int h = Math.min(bitmap.getHeight(), height - y0);
        if (w > 0 && h > 0) {
            bitmap.getPixels(pixels, y0 * width + x0, width, 0, 0, w, h);
        }
        // The bitmap is recycled as soon as its pixels have been copied.
        bitmap.recycle();
    }

    /** Box average over factor x factor blocks (edge blocks average what they cover). */
    private static DecodedPage shrink(int[] pixels, int width, int height, int factor) {
        // Output size rounds up: width 5 with factor 2 gives 3 columns, and the last column
        // averages only one source column per row.
        int w = (width + factor - 1) / factor;
        int h = (height + factor - 1) / factor;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                long r = 0;
                long g = 0;
                long b = 0;
                int n = 0;
                // n counts only pixels inside the page, so edge blocks divide by their own pixel
                // count and n is never 0.
                for (int dy = 0; dy < factor && y * factor + dy < height; dy++) {
                    int row = (y * factor + dy) * width;
                    for (int dx = 0; dx < factor && x * factor + dx < width; dx++) {
                        int p = pixels[row + x * factor + dx];
                        r += (p >>> 16) & 0xFF;
                        g += (p >>> 8) & 0xFF;
                        b += p & 0xFF;
                        n++;
                    }
                }
                // Source alpha is dropped, so every output pixel is opaque.
                out[y * w + x] = 0xFF000000 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return new DecodedPage(out, w, h);
    }

    /** The UI kit's template resolver under this caller's name (DynamicValueParser does the work). */
    public static Animatable2 optColorWithMapper(JsonContext2 context, JsonValue field, org.json.JSONObject json,
            String key, ValueMapper typeHelper, Transform2 converter) {
        // Every argument is passed on unchanged, and the resolver's result is returned as it is.
        return DynamicValueParser.resolveOptionalExpression(context, field, json, key, typeHelper, converter);
    }

    /**
     * Shows view's picture in target (ViewSnapshotAction kind 0): an ImageView's drawable, else
     * the view's background.
     */
    public static void copyDrawableInto(android.view.View view, android.widget.ImageView target) {
        // For any other view its background is shown; a null background clears the target.
        target.setImageDrawable(view instanceof android.widget.ImageView
                ? ((android.widget.ImageView) view).getDrawable() : view.getBackground());
    }
}
