/*
 * Stores signature images as PNG files, each with an optional Gson JSON file beside it, in two
 * folders: "signatures" under the app files dir and "pdf_edit" under the cache dir. saveSignature
 * and saveTempImage write PNGs named from the current time and the shared signatureCounter.
 * findSignature searches both folders, and readSignatureData loads the matching JSON.
 * renderSignatureBitmap redraws a SignatureData as smoothed strokes on a bitmap 900 pixels wide.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

public final class SignatureStore {
    public final File signaturesDir;
    public final File pdfEditCacheDir;
    public final com.google.gson.Gson jsonCodec;
    /**
     * Shared by both save methods. saveSignature uses it modulo 100, and saveTempImage uses it as
     * is.
     */
    public int signatureCounter;

    public SignatureStore(Context context) {
        // The application context is used so the store doesn't keep a reference to the caller's
        // context.
        Context applicationContext = context.getApplicationContext();
        this.signaturesDir  = new File(applicationContext.getFilesDir(), "signatures");
        this.pdfEditCacheDir = new File(applicationContext.getCacheDir(), "pdf_edit");
        this.jsonCodec      = new com.google.gson.Gson();
    }

    /**
     * Рендерит сохранённую подпись в битмап заданного цвета.
     *
     * Алгоритм:
     * 1) Вычисляем «геометрию»: сколько юнитов займёт подпись вертикально плюс внутренние поля.
     * 2) Масштабируем всё под фиксированную ширину холста 900px.
     * 3) Переводим точки подписи из юнитов в пиксели, сдвигаем на поля и рисуем штрихи путями.
     */
    public static Bitmap renderSignatureBitmap(SignatureStore store, SignatureData signature, int colorRgb, float thicknessPx) {
        store.getClass();
        signature.getClass();
        // ORing in the top byte forces full alpha, so any RGB passed in becomes an opaque color.
        int color = -16777216 | colorRgb;
        float unitPx = 900.0F;
        float aspect = signature.getAspect();
        float thickness = signature.getThickness();
        float unitPerThickness = signature.getUnitPerThickness();
        // Padding covers the part of the stroke that is thicker than recorded, and never drops
        // below 0. Example: thicknessPx 10, thickness 4 and unitPerThickness 0.01 give pad 0.03.
        float pad = Math.max(0.0F, (thicknessPx - thickness) * unitPerThickness / 2);
        float totalH = 1.0F / aspect + 2 * pad;
        // With pad 0.03 and aspect 2: totalH = 0.5 + 0.06 = 0.56, scale = 900 / 1.06 ≈ 849.06, and
        // heightPx = round(475.47) = 475. Height is never below 1.
        float scale  = unitPx / (1.0F + 2 * pad);
        int heightPx = Math.max(1, MathUtils.roundToInt(totalH * scale));

        Bitmap bitmap = Bitmap.createBitmap((int) unitPx, heightPx, Bitmap.Config.ARGB_8888);

        bitmap.getClass();
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(color);
        // The stroke width is never less than one pixel.
        paint.setStrokeWidth(Math.max(1.0F, signature.getUnitPerThickness() * thicknessPx * scale));

        // Shifts the origin by the scaled padding, so stroke points start inside the margin.
        canvas.translate(pad * scale, pad * scale);
        List<float[]> strokes = signature.getStrokes();
        for (float[] s : strokes) {
            canvas.drawPath(FieldMath.smoothPath(s, scale), paint);
        }
        return bitmap;
    }

    // ─── Поиск ─────────────────────────────────────────────────

    /** Ищет подпись по имени (с PNG + опциональным JSON). */
    public final SignatureRecord findSignature(String id) {
        id.getClass();
        // signaturesDir is searched first. If the same id exists in both folders, the copy in
        // signatures wins.
        for (File dir : (Iterable<File>)CollectionUtils2.listOf(new File[]{ signaturesDir, pdfEditCacheDir })){
            File png = new File(dir, id + ".png");
            if (png.isFile()) {
                File png2 = png;
                // The record is returned even with no JSON; readSignatureData then gives null.
                return new SignatureRecord(id, png2, readSignatureData(png2));
            }
        }
        return null;
    }

    // ─── Чтение данных ─────────────────────────────────────────

    public final SignatureData readSignatureData(File pngFile) {
        // The JSON sits beside the PNG and has the same base name: sig_x.png pairs with
        // sig_x.json.
        File json = new File(pngFile.getParentFile(), FileUtils.nameWithoutExtension(pngFile) + ".json");
        if (!json.isFile()) return null;
        try {
            return (SignatureData) this.jsonCodec.fromJson(FileUtils.readText(json), SignatureData.class);
        } catch (Throwable t) {
            // Any read or parse error ends in this branch, which always returns null.
            Object result = new Failure(t);
            return (SignatureData) (result instanceof Failure ? null : result);
        }
    }

    // ─── Сохранение ────────────────────────────────────────────

    /** Сохраняет подпись как PNG и, если данные переданы, JSON. Имя генерируется автоматически. */
    public final SignatureRecord saveSignature(Bitmap bitmap, SignatureData data, boolean inputData) {
        try {
            // true writes to the lasting signatures folder, and false writes to the pdf_edit
            // cache.
            final File directory = inputData ? this.signaturesDir : this.pdfEditCacheDir;
            directory.mkdirs();
            // Millis padded to 13 digits plus the counter modulo 100. Millis 42 and counter 105
            // give "sig_0000000000042_05".
            String s = String.format(
                    Locale.US,
                    "sig_%013d_%02d",
                    new Object[]{System.currentTimeMillis(), Integer.valueOf((this.signatureCounter++) % 100)}
            );
            File file = new File(directory, s + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    // If compress throws, the stream is closed and the same throwable continues on
                    // to the outer catch.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);
                }
            }
            // On success the stream is closed here, before the JSON is written.
            fileOutputStream.close();
            if (data != null) {
                FileUtils.writeText(new File(directory, s + ".json"), this.jsonCodec.toJson(data));
            }
            return new SignatureRecord(s, file, data);
        } catch (Throwable t) {
            // Checked I/O exceptions are passed on unchanged, without being declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Сохраняет временный файл (путь к изображению при добавлении текстовой переменной).
     * Возвращает созданный файл.
     */
    public final File saveTempImage(Bitmap bitmap) {
        try {
            File tempDir = this.pdfEditCacheDir;
            tempDir.mkdirs();
            // Unlike saveSignature, the counter is not reduced modulo 100 here. With millis 42 and
            // counter 7 the name is "var_42_7.png".
            File file = new File(tempDir, "var_" + System.currentTimeMillis() + "_" + (this.signatureCounter++) + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);
                }
            }
            fileOutputStream.close();
            return file;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
