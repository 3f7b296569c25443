/*
 * Builds platform Typeface objects on API 29 and later from three kinds of source: font files
 * opened through a ContentResolver, font resources, or a single resource file. buildFontFamily
 * turns one FontFileInfo array into a FontFamily and skips entries whose file cannot be opened.
 * The create methods wrap that family, plus any fallback families, in a
 * Typeface.CustomFallbackBuilder. They set the typeface style from the family font that
 * findClosestFont rates closest to the requested style bits. Each create method catches any
 * Exception, logs it and returns null, and the multi-source ones also return null when no font
 * loaded.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public final class Api29TypefaceCompat extends SharedHelpers {
    /**
     * Scores two styles as one point per whole 100 weight units apart, plus 2 when the slants
     * differ. For example, 700 upright against 400 italic gives 300 / 100 + 2 = 5. Integer
     * division makes any weight gap under 100 count as 0.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Turns the style bits into a wanted style: bit 1 gives weight 700 (else 400) and bit 2 gives
     * slant 1. Style 3 therefore wants 700 italic. Returns the family font with the lowest
     * styleDistance, and a tie keeps the earlier font because only a strictly lower score replaces
     * it. Reading getFont(0) first requires the family to hold at least one font.
     */
    public static Font findClosestFont(FontFamily family, int style) {
        FontStyle wantedStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(wantedStyle, bestFont.getStyle());
        for (int index = 1; index < family.getSize(); index++) {
            Font candidate = family.getFont(index);
            int score = styleDistance(wantedStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public static FontFamily buildFontFamily(FontFileInfo[] entries, ContentResolver resolver) {
        FontFamily.Builder builder = null;
        for (FontFileInfo entry : entries) {
            try {
                // A null descriptor skips only this entry, and the rest of the array still loads.
                ParcelFileDescriptor pfd = resolver.openFileDescriptor(entry.uri, "r", null);
                if (pfd == null) {
                    continue;
                }
                try {
                    Font.Builder fontBuilder = new Font.Builder(pfd);
                    fontBuilder.setWeight(entry.weight);
                    fontBuilder.setSlant(entry.italic ? 1 : 0);
                    fontBuilder.setTtcIndex(entry.ttcIndex);
                    Font font = fontBuilder.build();
                    // FontFamily.Builder must be constructed with a font, so the first font that
                    // loads seeds it and later fonts are added to it.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (Throwable th) {
                    try {
                        pfd.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
                pfd.close();
            } catch (IOException e) {
                Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            }
        }
        // Null tells callers that no entry in the array produced a font.
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    @Override
    public final Typeface createFromFontInfos(Context context, List list, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The first list element is the primary family, and if it loads nothing the method
            // returns null without logging.
            FontFamily family = buildFontFamily((FontFileInfo[]) list.get(0), contentResolver);
            if (family == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
            // Later elements become custom fallbacks in list order, and arrays that loaded no font
            // are left out.
            for (int index = 1; index < list.size(); index++) {
                FontFamily fallbackFamily = buildFontFamily((FontFileInfo[]) list.get(index), contentResolver);
                if (fallbackFamily != null) {
                    customFallbackBuilder.addCustomFallback(fallbackFamily);
                }
            }
            // The style is matched against the primary family only, never against the fallbacks.
            customFallbackBuilder.setStyle(findClosestFont(family, style).getStyle());
            return customFallbackBuilder.build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontFileInfo[] entries, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily family = buildFontFamily(entries, contentResolver);
            if (family == null) {
                return null;
            }
            return new Typeface.CustomFallbackBuilder(family).setStyle(findClosestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface createFromResources(Context context, FontFamilyFilesEntry familyEntry, Resources resources, int style) {
        try {
            FontFamily.Builder builder = null;
            // Each font takes its weight, slant, TTC index and variation settings from its
            // resource entry. A font whose build throws IOException is left out silently, without
            // logging.
            for (FontFileEntry entry : familyEntry.entries) {
                try {
                    Font font = new Font.Builder(resources, entry.resourceId).setWeight(entry.weight).setSlant(entry.italic ? 1 : 0).setTtcIndex(entry.ttcIndex).setFontVariationSettings(entry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily family = builder.build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(findClosestFont(family, style).getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    @Override
    public final Typeface createFromResourcesFile(Context context, Resources resources, int resourceId, String path, int style) {
        try {
            // The builder is given no weight or slant, so the typeface gets the style the font
            // reports for the resource, and the style argument plays no part.
            Font font = new Font.Builder(resources, resourceId).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }
}
