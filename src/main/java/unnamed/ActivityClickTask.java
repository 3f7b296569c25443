/*
 * Handles the signature pad's buttons and turns the pad's point strokes into a size-independent
 * SignatureData for storing. Confirm first converts the strokes, then SignatureStore renders them
 * to a bitmap and saves them; a result is set only when a record comes back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureData;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignaturePadView;

import java.util.ArrayList;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The signature pad's close (kind 0), confirm (1) and "save as template" (2) buttons. Confirming
 * turns the strokes into SignatureData (cropped to the ink, x from 0 to 1 across its width),
 * stores the drawn signature and returns its id as "pe_template_id".
 */
public final class ActivityClickTask implements View.OnClickListener {
    public final SignaturePadActivity activity;
    public final byte kind;

    public ActivityClickTask(SignaturePadActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignaturePadActivity activity = this.activity;
        SignaturePadBinding binding = (SignaturePadBinding) activity.getBinding();
        // Kind 1 and any value other than 0 or 2 take the confirm branch.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 2:
                // The toggle is written to prefs at once, so the next pad opens with the same
                // choice.
                activity.saveTemplate = !activity.saveTemplate;
                activity.getPrefs().prefs.edit().putBoolean("sign_save_template", activity.saveTemplate).apply();
                binding.padTemplateCheck.setImageResource(activity.saveTemplate ? R.drawable.ic_pe_check_on : R.drawable.ic_pe_check_off);
                return;
            default:
                SignatureData data = toSignatureData(binding.padView);
                // An empty pad ignores the tap and leaves the screen open.
                if (data == null) {
                    return;
                }
                SignatureStore store = (SignatureStore) activity.templateHolder.getValue();
                Bitmap bitmap = SignatureStore.renderSignatureBitmap(store, data, data.getColor(), data.getThickness());
                SignatureRecord record = store.saveSignature(bitmap, data, activity.saveTemplate);
                // Without a record the screen still closes, with the Activity's default cancelled
                // result.
                if (record != null) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pe_template_id", record.id));
                }
                activity.finish();
        }
    }

    /** Null for an empty pad. Stroke widths are kept through unit (units per pixel of thickness). */
    static SignatureData toSignatureData(SignaturePadView pad) {
        ArrayList strokes = pad.strokes;
        if (strokes.isEmpty()) {
            return null;
        }
        // Starting at the float extremes lets the first point replace all four bounds.
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Object item : strokes) {
            float[] s = (float[]) item;
            // Points are x,y pairs; an odd trailing value is skipped.
            for (int i = 0; i + 1 < s.length; i += 2) {
                minX = Math.min(minX, s[i]);
                maxX = Math.max(maxX, s[i]);
                minY = Math.min(minY, s[i + 1]);
                maxY = Math.max(maxY, s[i + 1]);
            }
        }
        // The pad draws thickness * density * 0.3 px wide; half of it is kept around the ink.
        float strokePx = Math.max(1.0F, pad.getThickness() * pad.density * 0.3F);
        minX -= strokePx / 2;
        minY -= strokePx / 2;
        // At least 1 so a single dot cannot divide by zero; e.g. x from 10 to 110 with strokePx 4
        // gives minX 8 and width 110 - 8 + 2 = 104.
        float width = Math.max(1.0F, maxX - minX + strokePx / 2);
        float height = Math.max(1.0F, maxY - minY + strokePx / 2);
        List<float[]> units = new ArrayList<>();
        for (Object item : strokes) {
            float[] s = (float[]) item;
            float[] u = new float[s.length];
            for (int i = 0; i + 1 < s.length; i += 2) {
                u[i] = (s[i] - minX) / width;
                // y is divided by width too, so both axes share one scale and y runs from 0 to
                // height / width.
                u[i + 1] = (s[i + 1] - minY) / width;
            }
            units.add(u);
        }
        // Aspect is width / height; the last value is the pad's px-per-thickness, 0.3 * density,
        // over the width, so widths scale with the signature.
        return new SignatureData(pad.getColor(), pad.getThickness(), width / height, pad.density * 0.3F / width, units);
    }
}
