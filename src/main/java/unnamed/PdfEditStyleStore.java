/*
 * Reads per-tool drawing styles from the "pdf_edit_styles" preferences file. Thickness, opacity
 * and color each come from their own key, and any of them that is missing comes from a built-in
 * default chosen by the tool's ordinal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PdfEditStyleStore {

	public static final int[] sizeSteps = { 10, 14, 18, 22, 26 };
	public static final int[] widthSteps = { 11, 13, 15, 17, 19 };
	public final SharedPreferences prefs;

	public PdfEditStyleStore(Context context) {
		// Using the application context keeps the store from holding on to a shorter-lived
		// context.
		this.prefs = context.getApplicationContext().getSharedPreferences("pdf_edit_styles", 0);
	}

	public final ToolStyle getStyle(AnnotationTool kind) {
		ToolStyle fallback;

		// Cases follow AnnotationTool declaration order, so reordering its constants changes which
		// default each kind gets.
		switch (kind.ordinal()) {
			case 1:
			case 2:
				// Ordinals 1 and 2 share one default whose opacity is 0.5, while every other
				// default uses full opacity.
				fallback = new ToolStyle(7.0f, 0.5f, -2816);
				break;
			case 0:
				fallback = new ToolStyle(7.0f, 1.0f, -131072);
				break;
			case 4:
				fallback = new ToolStyle(7.0f, 1.0f, -131072);
				break;
			case 3:
				fallback = new ToolStyle(7.0f, 1.0f, -14737157);
				break;
			case 5:
				fallback = new ToolStyle(7.0f, 1.0f, -16777216);
				break;
			default:
				Unreachable.fail();
				return null;
		}

		final String name = kind.name();
		// Keys are the constant's name plus a suffix, so a tool named N reads N_thickness,
		// N_opacity and N_color. Each missing key falls back only to its own default field.
		return new ToolStyle(prefs.getFloat(name + "_thickness", fallback.thickness), prefs.getFloat(name + "_opacity", fallback.opacity), prefs.getInt(name + "_color", fallback.color));
	}
}
