/*
 * Collects unrelated helpers that share one class. The color helpers linearize sRGB channels and
 * turn a Lab lightness into a neutral gray. markdownToHtml turns text into HTML one line at a
 * time; it calls flushPendingList, splitTableRow, findMatch and convertInlineMarkdown, and calls
 * itself for blockquotes. The Div variable, file and Uri helpers report failures through logs,
 * callbacks or ErrorReporter2 and do not throw; getPathFromUri uses hasStoragePermission and
 * getDataColumn. getFromSparseMap and compactMap both treat removedSentinel as an empty slot, and
 * the instance methods do compare-and-set on FieldHolder fields under its monitor.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.Unit;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yandex.div.data.VariableMutationException;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The class is abstract only because of the layout methods declared without bodies below; the
 * static helpers can be called without an instance, while the list and compare-and-set methods
 * near the end need one.
 */
public abstract class AppUtils2 {
    /**
     * Each of these 3x3 tables is stored row by row, so multiplying row r by a column of three
     * channel values gives output channel r.
     */
    public static final float[][] LMS_FROM_LINEAR_RGB = {
            {0.401288F, 0.650173F, -0.051461F},
            {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}
    };
    public static final float[][] LINEAR_RGB_FROM_LMS = {
            {1.8620678F, -1.0112547F, 0.14918678F},
            {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}
    };
    /**
     * labToArgb multiplies its three relative components by these entries, one per axis.
     */
    public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};  // XYZ of D65 white point
    public static final float[][] XYZ_FROM_LINEAR_RGB = {
            {0.41233894F, 0.35762063F, 0.18051042F},
            {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}
    };
    /**
     * Shared by every DivComponent that createRequest builds, so all of them get this same
     * instance.
     */
    public static final StyleProvider defaultStyle = new StyleProvider((byte) 22);
    // Marks removed entries of a SparseMap
    public static final Object removedSentinel = new Object();
    /**
     * Built once when the class loads and kept in a static field, so every caller shares the same
     * instance.
     */
    public static final DispatchHandler dispatchHandler = new DispatchHandler((byte) 28);

    /**
     * Checks min before max, so with inverted bounds min wins: clampInt(5, 10, 0) returns 10.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    /**
     * A NaN value fails both comparisons and comes back as NaN; with inverted bounds min wins, as
     * in clampInt.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        } else {
            return value > max ? max : value;
        }
    }

    /**
     * Cubes the constant and scales it by 100, giving about 18.42, which is the Y that labToArgb
     * works out for a lightness of 50.
     */
    public static float getLabEpsilonPercent() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Builds the XYZ for a gray of the given Lab lightness, which is a and b equal to zero, and
     * hands it to ColorUtils.xyzToRgb. Inputs under 1 give black and inputs over 99 give white,
     * with no conversion. Example: L = 50 gives fy = 66/116 ≈ 0.569 and fy³ ≈ 0.1842, so Y ≈
     * 18.42, X ≈ 17.51 and Z ≈ 20.05.
     */
    public static int labToArgb(float lPercent) {
        if (lPercent < 1.0f) {
            return Color.BLACK;
        }
        if (lPercent > 99.0f) {
            return Color.WHITE;
        }

        final float fy = (lPercent + 16.0f) / 116.0f;

        // This follows the standard inverse Lab rule: above L = 8, Y is fy cubed, and at or below
        // it, Y follows the linear segment L / 903.2963.
        final boolean lHighEnough = lPercent > 8.0f;
        float yPer = lHighEnough ? fy * fy * fy : lPercent / 903.2963f;

        final float fyCubed = fy * fy * fy;
        final boolean fyHighEnough = fyCubed > 0.008856452f;
        // With a and b at zero, fx and fz both equal fy, so X and Z take the same relative value
        // and differ only through the white point factors below.
        float xPer = fyHighEnough ? fyCubed : (((fy * 116.0f) - 16.0f) / 903.2963f);
        float zPer = fyHighEnough ? fyCubed : (((fy * 116.0f) - 16.0f) / 903.2963f);

        xPer *= D65_WHITE_POINT[0];
        yPer *= D65_WHITE_POINT[1];
        zPer *= D65_WHITE_POINT[2];

        return ColorUtils.xyzToRgb(xPer, yPer, zPer);
    }

    /**
     * Joins the id of the view's data tag, the view's log id and the element id into one key.
     */
    public static final ItemKey createLogInfo(AttachableView view, String elementId) {
        return new ItemKey(view.getDataTag().id, view.getLogId(), elementId);
    }

    /**
     * Writes the brightness to the window's layout params and then sets the params back, because
     * editing the object returned by getAttributes is not applied on its own.
     */
    public static void setScreenBrightness(Activity mActivity, float brightness) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Any negative input becomes -1, the window value that hands brightness back to the system
        // setting; other inputs are clamped, so 0 becomes 0.01 and 1.5 becomes 1.0.
        float value = (brightness < 0.0F) ? -1.0F : RangeUtils.coerceIn(brightness, 0.01F, 1.0F);
        lp.screenBrightness = value;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * None of the abstract methods from here down has a body here; each subclass must supply one,
     * and no method in this class calls them.
     */
    public abstract int getViewOffset(View view);

    public abstract int getLayoutHeight(CoordinatorLayout parent);

    public abstract int getExpandedOffset();

    public abstract boolean isScrollable(float yVelocity);

    public abstract boolean canCollapseView(View child);

    public abstract int getCollapsedOffset();

    public abstract int getPeekHeight();

    public abstract int getStartMarginValue(ViewGroup.MarginLayoutParams params);

    public abstract int getEndMarginValue(ViewGroup.MarginLayoutParams params);

    public abstract void setStartMarginValue(ViewGroup.MarginLayoutParams params, int margin);

    public abstract int getMinHeight();

    public abstract int getMaxOffset();

    public abstract void setMarginOffsets(
            ViewGroup.MarginLayoutParams params, int left, int top);

    public abstract boolean isInsideBounds(float touchX, float touchY);

    public abstract boolean shouldDismissView(View child, float yvel);

    public abstract float getSlideOffset(int position);

    /**
     * Applies a change to a named Div variable. The expressions runtime comes first from the
     * runtime store for divTag and otherwise from the view itself. The mutation gets the current
     * variable and returns a value, which is copied into the variable. A missing variable and any
     * throwable from the mutation are both sent to ErrorReporter2 and are not thrown.
     */
    public static void mutateVariable(AttachableView view, String name, BindingScope divTag, Transform2 mutation) {
        RuntimeResolver runtimeStore = view.getRuntimeStore$div_release();
        NodeKey expressionsRuntimeProvider;
        // The assignment inside the condition only runs when the store exists, so a null store and
        // a store with no runtime for this tag both take the view's runtime.
        if (runtimeStore == null || (expressionsRuntimeProvider = runtimeStore.getRuntime(divTag)) == null) {
            expressionsRuntimeProvider = view.getExpressionsRuntime$div_release();
        }

        cq7 variable = expressionsRuntimeProvider == null ? null : expressionsRuntimeProvider.context.find(name);
        if (variable == null) {
            String m = "Variable '" + name + "' not defined!";
            ErrorReporter2.report(view, new VariableMutationException(m, null));
            return;
        }

        // Kotlin's Result encoding is rebuilt by hand here: Unit means success and Failure holds
        // the throwable, and FailureChecker then takes the cause back out.
        Object result;
        try {
            variable.setValueFrom((cq7) mutation.invoke(variable));
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = new Failure(t);
        }

        Throwable cause = FailureChecker.getFailureCause(result);
        if (cause == null) {
            return;
        }

        String message = "Variable '" + name + "' mutation failed!";
        ErrorReporter2.report(view, new VariableMutationException(message, cause));
    }

    /**
     * Works like mutateVariable but parses a string value, and it also returns what it reports.
     * The return is null on success, and otherwise the same VariableMutationException that went to
     * ErrorReporter2, so callers can react without catching anything.
     */
    public static VariableMutationException mutateVariableOrThrow(AttachableView view, String name, String value, BindingScope divTag) {
        RuntimeResolver runtimeStore = view.getRuntimeStore$div_release();
        NodeKey expressionsRuntimeProvider;
        if (runtimeStore == null || (expressionsRuntimeProvider = runtimeStore.getRuntime(divTag)) == null) {
            expressionsRuntimeProvider = view.getExpressionsRuntime$div_release();
        }

        cq7 variable = expressionsRuntimeProvider == null ? null : expressionsRuntimeProvider.context.find(name);
        if (variable == null) {
            String message = "Variable '" + name + "' not defined!";
            VariableMutationException error = new VariableMutationException(message, null);
            ErrorReporter2.report(view, error);
            return error;
        } else {
            Object result;
            try {
                // Every throwable raised while parsing or assigning is caught below, so a bad
                // string ends up as the cause of the returned exception.
                variable.assignFromString(value);
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = new Failure(t);
            }

            Throwable cause = FailureChecker.getFailureCause(result);
            if (cause == null) {
                return null;
            } else {
                String message = "Variable '" + name + "' mutation failed!";
                VariableMutationException error = new VariableMutationException(message, cause);
                ErrorReporter2.report(view, error);
                return error;
            }
        }
    }

    /**
     * Calculates a linear percentage (from 0% to 100%) by which a channel must transform to have a
     * gamma-corrected equivalent. Gamma expansion (also known as "degamma") is the inverse of gamma
     * correction.
     */
    public static float channelToLinearPercent(int channel) {
        // Example: channel 255 gives 1.0 and then 100; channel 10 gives about 0.0392, which lies
        // in the linear segment, so 0.0392 / 12.92 × 100 ≈ 0.30.
        final float percentage = (channel / 255.0F);  // get channel as percentage [0..1]

        // linear segment up to 0.04045, gamma expansion above it
        return ((percentage <= 0.04045f) ? (percentage / 12.92f) : (float) Math.pow((percentage + 0.055f) / 1.055f, 2.4f)) * 100f;
    }

    /**
     * Rewrites inline markup in one line of text through a fixed chain of regex replacements,
     * where each TemplateFunction byte picks its replacement. The first and last steps get the
     * same protectedSpans list, so whatever the first step records there is available to the last
     * step. The steps in between see the text only after HTML escaping.
     */
    public static String convertInlineMarkdown(final String text) {
        final ArrayList protectedSpans = new ArrayList<>();
        String processed;
        processed = new Regex("")
                .replace(text, new ReplaceFunction(protectedSpans, (byte) 0));
        DocumentConverter escaper = DocumentConverter.INSTANCE;
        // Escaping runs before the markup replacements, so the tags they add are not escaped
        // again, and any markup patterns must match the escaped form of the text.
        processed = DocumentConverter.escapeHtml(processed);
        processed = new Regex("")
                .replace(processed, new TemplateFunction((byte) 0));
        // Matches [label](target), where group 1 is the label and group 2 is a target with no
        // whitespace; an optional quoted title after it is matched as &quot; because the quotes
        // were already escaped above.
        processed = new Regex("\\[([^\\]]+)]\\(([^)\\s]+)(?:\\s+&quot;[^&]*&quot;)?\\)")
                .replace(processed, new TemplateFunction((byte) 1));
        processed = new Regex("")
                .replace(processed, new TemplateFunction((byte) 2));
        processed = new Regex("")
                .replace(processed, new TemplateFunction((byte) 3));
        processed = new Regex("")
                .replace(processed, new TemplateFunction((byte) 4));
        processed = new Regex("")
                .replace(processed, new ReplaceFunction(protectedSpans, (byte) 1));
        return processed;
    }

    /**
     * Splits a table row into trimmed cells after removing the outer pipes. For example "| a | b
     * |" is cut to " a | b " before splitting.
     */
    public static final ArrayList splitTableRow(String line) {
        line = StringUtils.trim(line).toString();
        final char[] separators = {'|'};

        int start = 0;
        int end = line.length() - 1;
        // The loop has two phases. It first moves start right past leading pipes, and after the
        // first non-pipe it moves end left past trailing pipes.
        boolean matchFromRight = false;

        // strip leading and trailing separators
        while (start <= end) {
            final int index = matchFromRight ? end : start;
            final char current = line.charAt(index);
            final boolean isSeparator = ArrayUtils.contains(separators, current);

            if (!matchFromRight) {
                if (!isSeparator) {
                    matchFromRight = true;
                } else {
                    start++;
                }
            } else {
                if (!isSeparator) {
                    break;
                }
                end--;
            }
        }

        // A line of nothing but pipes moves start past end, so the cut text is empty.
        String substring = line.subSequence(start, end + 1).toString();
        Iterable iterable = (Iterable) StringUtils.split(substring, new char[]{});
        // The list is sized from the iterable when its size is known, and otherwise starts at 10.
        ArrayList cells = new ArrayList<>(IterableUtils.collectionSizeOrDefault(iterable, 10));
        for (String cell : (Iterable<String>) iterable) {
            cells.add(StringUtils.trim(cell).toString());
        }
        return cells;
    }

    /**
     * Converts markdown text to an HTML string one line at a time. Plain lines gather in paragraph
     * until a blank line, a block element or the end flushes them as one paragraph. Block branches
     * that read ahead leave i on the next unread line and continue, so they skip the shared
     * increment at the bottom of the loop.
     */
    public static String markdownToHtml(final String text) {
        // CRLF is replaced first so it becomes a single newline; lone CRs are then turned into
        // newlines as well.
        String normalized = StringHelper.replace(text, "\r\n", "\n", false).replace('\r', '\n');
        List lines = StringUtils.split(normalized, new char[]{});
        StringBuilder html = new StringBuilder();
        ArrayList paragraph = new ArrayList<>();
        int i = 0;

        while (i < lines.size()) {
            String line = (String) lines.get(i);
            String trimmed = StringUtils.trim(line).toString();
            if (StringHelper.startsWith(trimmed, "```", false) || StringHelper.startsWith(trimmed, "~~~", false)) {
                flushPendingList(paragraph, html);
                // The closing fence must begin with the same three characters, so a block opened
                // with ``` is not closed by ~~~.
                String fence = StringUtils.takeFirst(3, trimmed);
                StringBuilder block = new StringBuilder();

                // The loop stops with i on the closing fence, or past the end if there is none,
                // and the ++i at the bottom then skips that fence line. Lines inside the block are
                // copied untrimmed and escaped, but inline markup is not applied to them.
                for (++i; i < lines.size() && !StringHelper.startsWith(StringUtils.trim((String) lines.get(i)).toString(), fence, false); ++i) {
                    block.append((String) lines.get(i)).append('\n');
                }

                html.append("");
                DocumentConverter escaper = DocumentConverter.INSTANCE;
                html.append(DocumentConverter.escapeHtml(block.toString()))
                        .append("");
            } else if (trimmed.length() == 0) {
                // A blank line only ends the current paragraph and adds no output of its own.
                flushPendingList(paragraph, html);
            } else {
                Pattern headingPattern = Pattern.compile("");
                if (headingPattern.matcher(trimmed).find()) {
                    flushPendingList(paragraph, html);
                    int length = trimmed.length();
                    String hashes = trimmed;

                    // Counts the leading '#' characters. If every character is '#', hashes keeps
                    // the whole line, so "###" gives level 3 with empty text.
                    for (int index = 0; index < length; ++index) {
                        if (trimmed.charAt(index) != '#') {
                            hashes = trimmed.substring(0, index);
                            break;
                        }
                    }

                    // Example: "## Title" gives level 2, and dropping two characters and trimming
                    // leaves "Title" for inline conversion.
                    int level = hashes.length();
                    html.append("" + level + ">")
                            .append(convertInlineMarkdown(StringUtils.trim(StringUtils.trimStartChar(StringUtils.trim(StringUtils.drop(level, trimmed)).toString(), '#')).toString()))
                            .append("" + level + ">\n");
                } else {
                    Pattern hrPattern = Pattern.compile("");
                    boolean isHr = hrPattern.matcher(trimmed).matches();

                    if (isHr) {
                        flushPendingList(paragraph, html);
                        html.append("");
                    } else if (StringHelper.startsWith(trimmed, ">", false)) {
                        flushPendingList(paragraph, html);

                        ArrayList quote = new ArrayList<>();
                        // Consumes every consecutive line that starts with '>' and removes one '>'
                        // and then one space from each.
                        for (; i < lines.size() && StringHelper.startsWith(StringUtils.trim((String) lines.get(i)).toString(), ">", false); ++i) {
                            quote.add(StringUtils.removePrefix(StringUtils.removePrefix(StringUtils.trim((String) lines.get(i)).toString(), ">"), " "));
                        }

                        // The quoted lines go back through markdownToHtml, so nested quotes, lists
                        // and code blocks inside a quote are handled by recursion.
                        html.append("<blockquote>")
                                .append(markdownToHtml(CollectionsKt.joinToString(quote, "\n", null, null, 0, null, 62)))
                                .append("</blockquote>\n");
                        continue;
                    } else {
                        Pattern listPattern = Pattern.compile("");
                        if (listPattern.matcher(trimmed).find()) {
                            flushPendingList(paragraph, html);
                            if (trimmed.length() == 0) {
                                ErrorHelper.fail("Char sequence is empty.");
                                return null;
                            }

                            // A first character that is a digit picks the ordered form, and the
                            // choice holds for the whole run of items.
                            boolean ordered = Character.isDigit(trimmed.charAt(0));
                            String tag = ordered ? "" : "";
                            html.append(tag);

                            // Each line is tested against the item pattern before it is used; the
                            // first line that fails ends the list and is left for the outer loop.
                            for (; i < lines.size(); ++i) {
                                Pattern itemPattern = Pattern.compile("");
                                CharSequence current = (CharSequence) lines.get(i);
                                if (!itemPattern.matcher(current).find()) {
                                    break;
                                }
                                String item = StringUtils.trim((String) lines.get(i)).toString();
                                Pattern markerPattern = Pattern.compile("");
                                String processed = markerPattern.matcher(item).replaceFirst("");
                                Pattern prefixPattern = Pattern.compile("");
                                Matcher prefixMatcher = prefixPattern.matcher(processed);
                                // When the prefix pattern matches, the content starts right after
                                // the end of the match, and any text before the match is dropped.
                                MatchHolder prefixMatch = findMatch(prefixMatcher, 0, processed);
                                String content;
                                if (prefixMatch != null) {
                                    String prefix = StringUtils.isBlank((CharSequence) ((List) prefixMatch.groups()).get(1)) ? "" : "";
                                    Matcher matcher = prefixMatch.matcher;
                                    content = prefix + convertInlineMarkdown(processed.substring(AppHelpers.createIntRange(matcher.start(), matcher.end()).getLast() + 1));
                                } else {
                                    content = convertInlineMarkdown(processed);
                                }

                                html.append("");
                                html.append(content).append("");
                            }

                            html.append(ordered ? "" : "");
                            continue;
                        }

                        // A line starting with '|' is a table only when the next line matches the
                        // separator pattern; otherwise it falls through and becomes paragraph
                        // text.
                        if (StringHelper.startsWith(trimmed, "|", false) && i + 1 < lines.size()) {
                            Pattern separatorPattern = Pattern.compile("");
                            String separatorLine = StringUtils.trim((String) lines.get(i + 1)).toString();
                            if (separatorPattern.matcher(separatorLine).matches()) {
                                flushPendingList(paragraph, html);
                                // The header row passes the raw line to splitTableRow, which trims
                                // it itself.
                                html.append("<table><tr>")
                                        .append(CollectionsKt.joinToString(splitTableRow(line), "", null, null, 0, new ValueFormatter((byte) 27), 30))
                                        .append("");

                                // i += 2 moves past the header and separator lines. Rows are read
                                // until a line no longer starts with '|'.
                                for (i += 2; i < lines.size() && StringHelper.startsWith(StringUtils.trim((String) lines.get(i)).toString(), "|", false); ++i) {
                                    html.append("").append(CollectionsKt.joinToString(splitTableRow((String) lines.get(i)), "", null, null, 0, new ValueFormatter((byte) 28), 30)).append("");
                                }

                                html.append("</table>\n");
                                continue;
                            }
                        }

                        // The line is stored untrimmed; any leading space is kept until
                        // flushPendingList joins the lines.
                        paragraph.add(line);
                    }
                }
            }

            ++i;
        }

        // The last flush emits a paragraph that the text ends inside.
        flushPendingList(paragraph, html);
        return html.toString();
    }

    /**
     * Despite its name, this emits the gathered paragraph lines: they are joined with single
     * spaces, formatted with ValueFormatter 29 and passed through convertInlineMarkdown. Clearing
     * the list afterwards keeps a later flush from writing them again. An empty list writes
     * nothing.
     */
    public static final void flushPendingList(ArrayList paragraph, StringBuilder html) {
        if (!paragraph.isEmpty()) {
            html.append("")
                    .append(convertInlineMarkdown(CollectionsKt.joinToString(paragraph, " ", null, null, 0, new ValueFormatter((byte) 29), 30)))
                    .append("");
            paragraph.clear();
        }
    }

    public static final void putBooleanValue(kotlinx.serialization.json.JsonObjectBuilder writer, String key, Boolean value) {
        var factory = kotlinx.serialization.json.JsonNull.INSTANCE;
        // The false flag makes the literal a bare JSON value rather than a quoted string, so true
        // is written without quotes.
        writer.put(key, new kotlinx.serialization.json.JsonLiteral(value, false, null));
    }

    public static final void putNumberValue(kotlinx.serialization.json.JsonObjectBuilder writer, String key, Number value) {
        var factory = kotlinx.serialization.json.JsonNull.INSTANCE;
        // Numbers are stored as unquoted literals, the same way as putBooleanValue.
        writer.put(key, new kotlinx.serialization.json.JsonLiteral(value, false, null));
    }

    public static final File renameFileTo(File file, String name) {
        // The new name is resolved in the same parent directory, so the file can be renamed but
        // not moved.
        File newFile = new File(file.getParent(), name);
        if (!newFile.equals(file)) {
            // If a file with the target name exists, delete it
            if (newFile.exists() && newFile.delete()) {
                Log.d("renameLogs", "Delete old " + name + " file");
            }
            // Rename the file.
            if (file.renameTo(newFile)) {
                Log.d("renameLogs", "Rename file to " + name);
            }
        }
        // The new path is returned whether or not either step succeeded, so callers that need the
        // file must check that it exists.
        return newFile;
    }

    /**
     * Zero throws, because throwing null raises a NullPointerException; any other value, including
     * negatives, is lowered by one, so 5 gives 4 and -1 gives -2.
     */
    public static int safeDecrement(int index) {
        if (index == 0) {
            throw null;
        }
        return index - 1;
    }

    public static final int getTextLinesHeight(TextView view, int maxLines) {
        // The layout is null until the view has been measured and laid out, so an unmeasured view
        // reports 0.
        if (view.getLayout() == null) {
            return 0;
        }

        // A non-positive limit or one above the line count means no cut, so the whole layout
        // height is returned.
        if (maxLines <= 0) {
            return view.getLayout().getHeight();
        } else if (maxLines > view.getLayout().getLineCount()) {
            return view.getLayout().getHeight();
        } else {
            // The top of line maxLines is where the first maxLines lines end. With maxLines 2 this
            // is getLineTop(2) - getLineTop(0).
            return view.getLayout().getLineTop(maxLines) - view.getLayout().getLineTop(0);
        }
    }

    public static DivComponent createRequest(int code, ResourceHolder requestCode) {
        // code sets the largest number of objects the synchronized pool keeps; androidx Pools
        // rejects a size of zero or less with IllegalArgumentException.
        var limit = new androidx.core.util.Pools.SynchronizedPool(code);
        return new DivComponent(limit, requestCode, defaultStyle);
    }

    /**
     * Stores the value under the "value" key as a double, a long or a string.
     */
    public static void putStringInBundle(Bundle result, Object value) {
        // Only Double and Long keep their types. Every other type, Integer included, is stored
        // with toString, so Integer 5 becomes "5".
        if (value instanceof Double) {
            result.putDouble("value", (Double) value);
            return;
        }
        if (value instanceof Long) {
            result.putLong("value", (Long) value);
            return;
        }
        result.putString("value", value.toString());
    }

    /**
     * Returns null for a null handler; otherwise the proxy implements type alone and is defined in
     * this class's loader. Proxy only accepts interfaces, so a class type raises
     * IllegalArgumentException.
     */
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }

        return type.cast(Proxy.newProxyInstance(
                AppUtils2.class.getClassLoader(),
                new Class[]{type},
                handler
        ));
    }

    /**
     * For content Uris it reads the display name column, then falls back to the last part of the
     * _data path; a failure while reading is printed and leaves the result null. Whenever nothing
     * was found, and for every other scheme, the part of the Uri path after its last separator is
     * used, so "/docs/a.txt" gives "a.txt".
     */
    public static final String getFileName(Uri uri, Context context) {
        String result = null;
        if (ArgChecks.equals(uri.getScheme(), "content")) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            try {
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        int index = cursor.getColumnIndex("_display_name");

                        if (index != -1) {
                            result = cursor.getString(index);
                        }

                        // The _data fallback runs when the display name column is missing and also
                        // when it holds null.
                        if (index == -1 || result == null) {
                            int dataIndex = cursor.getColumnIndex("_data");

                            if (dataIndex != -1) {
                                result = cursor.getString(dataIndex);
                                if (result != null) {
                                    result = new File(result).getName();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                // The cursor is closed in finally, so it is released even when reading a column
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        if (result == null) {
            result = uri.getPath();
            String sep = File.separator;
            int cut = StringSearch.lastIndexOf(6, result, sep);
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * A missing key or a null value gives def. A value of the wrong type is logged and gives null,
     * not def, so callers can tell a type mismatch from a missing key.
     */
    public static Object getBundleValueOrDefault(Bundle b, String key, Class type, Object def) {
        Object value = b.get(key);
        if (value == null) {
            return def;
        }

        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }

        String valueTypeName = type.getCanonicalName();
        String canonicalName = value.getClass().getCanonicalName();
        Logger2.warn("Invalid conditional user property field type. '"
                + key + "' expected [" + valueTypeName + "] but was [" + canonicalName + "]");
        return null;
    }

    /**
     * Reads Name and Path from the JSON object and passes name, path, size and date to onResult.
     * If either key is missing, it passes four empty strings. If an exception is thrown, it is
     * only logged and onResult is not called.
     */
    public static final void sendFileInfo(JSONObject fileObj, QuadFunction onResult) {
        try {
            if (fileObj.has("Name") && fileObj.has("Path")) {
                String fileName = fileObj.getString("Name");

                // Cuts at the last dot only, so "report.final.pdf" becomes "report.final"; a name
                // with no dot is left as it is.
                if (StringUtils.contains(fileName, ".", false)) {
                    fileName = fileName.substring(
                            0,
                            StringUtils.lastIndexOf(
                                    fileName,
                                    '.',
                                    0,
                                    6
                            )
                    );
                }

                String filePath = fileObj.getString("Path");
                File fileSource = new File(filePath);

                // lastModified is in milliseconds and is divided down to seconds for formatDate.
                // For a missing file, both lastModified and length return 0.
                String fileDate = AppHelpers.formatDate(fileSource.lastModified() / 1000L);
                String fileSize = AppHelpers.formatFileSize(fileSource.length());
                Log.d("FilePathLogs", "handleViewInputStream - filePath: " + filePath);
                Log.d("FilePathLogs", "handleViewInputStream - fileName: " + fileName);
                Log.d("FilePathLogs", "handleViewInputStream - fileSize: " + fileSize);
                Log.d("FilePathLogs", "handleViewInputStream - fileDate: " + fileDate);

                onResult.invoke(fileName, filePath, fileSize, fileDate);
            } else {
                Log.d("FilePathLogs", "handleViewInputStream - filePath: " + "not found");
                Log.d("FilePathLogs", "handleViewInputStream - fileName: " + "not found");
                Log.d("FilePathLogs", "handleViewInputStream - fileSize: " + "not found");
                Log.d("FilePathLogs", "handleViewInputStream - fileDate: " + "not found");

                onResult.invoke("", "", "", "");
            }
        } catch (Exception ex) {
            Log.d("FilePathLogs", "handleViewInputStream - ex: " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Opens the file named after the package with "_preferences" appended, which is the name the
     * default shared preferences use, in mode 0, which is private.
     */
    public static PermissionPreferences createPreferencesHolder(Context context) {
        PermissionPreferences preferences = new PermissionPreferences();

        String preferenceName = context.getPackageName() + "_preferences";
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, 0);

        preferences.sharedPreferences = sharedPreferences;
        return preferences;
    }

    /**
     * Deletes children before the directory, because a directory can only be deleted once it is
     * empty. A failed child does not stop the rest, and the result is true only if every delete
     * succeeded.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                boolean flag = true;
                for (File f : files) {
                    // The recursive call comes before the && with flag, so an earlier failure does
                    // not skip deleting the remaining children.
                    boolean isDeleted = deleteRecursively(f);
                    flag = isDeleted && flag;
                }
                return file.delete() && flag;
            } else {
                // A directory that cannot be listed is not deleted at all.
                return false; // listFiles failed
            }
        } else {
            return file.delete();
        }
    }

    public static final boolean hasStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On Android 11 and above, full file access requires MANAGE_EXTERNAL_STORAGE.
            return Environment.isExternalStorageManager();
        } else {
            // Below Android 11, check WRITE_EXTERNAL_STORAGE.
            int checkPermission = ColorStateCache.checkPermission(
                    context,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
            return checkPermission == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Get a file path from a `Uri`.
     *
     * @param uri     The `uri` to resolve.
     * @param context The context.
     * @return the resolved path, or null if it cannot be determined
     */
    public static final String getPathFromUri(Uri uri, Context context) {
        try {
            Log.d("FilePathLogs", "getPathFromUri: " + "scheme: " + uri.getScheme());
            Log.d("FilePathLogs", "getPathFromUri: " + "pathSegments: " + uri.getPathSegments().size());
            Log.d("FilePathLogs", "getPathFromUri: " + "authority: " + uri.getAuthority());

            // The first branch handles plain content and file Uris, but only when storage access
            // is granted. Document Uris, and any Uri checked without that access, go to the
            // provider branches below and are matched by authority.
            if (!DocumentsContract.isDocumentUri(context, uri) && hasStoragePermission(context)) {
                if ("content".equalsIgnoreCase(uri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        Log.d("FilePathLogs", "getPathFromUri: " + "isGooglePhotosUri: pathSegments: " + uri.getPathSegments().size());
                        Log.d("FilePathLogs", "getPathFromUri: " + "isGooglePhotosUri: lastPathSegment: " + uri.getLastPathSegment());

                        List<String> pathSegments = uri.getPathSegments();

                        for (Object element : (Iterable) pathSegments) {
                            String segment = (String) element;
                            Log.d("FilePathLogs", "getPathFromUri: " + "isGooglePhotosUri: segments: " + segment);
                        }

                        // For the photos authority, the last path segment is returned as the
                        // result and no query is made.
                        return uri.getLastPathSegment();
                    }
                    return getDataColumn(context, uri, null, null);
                }
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    return uri.getPath();
                }
            } else {
                Log.d("FilePathLogs", "getPathFromUri: " + "authority: " + uri.getAuthority());

                // ExternalStorageProvider
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);

                    Log.d("FilePathLogs", "getPathFromUri: " + "isExternalStorageDocument: " + docId);

                    // A docId such as "primary:Download/a.pdf" splits into "primary" and
                    // "Download/a.pdf", which gives the external storage root + "/Download/a.pdf".
                    // Other volumes fall through to null.
                    String[] split = (String[]) ((Collection) new Regex(":").split(0, docId)).toArray(new String[0]);

                    if ("primary".equalsIgnoreCase(split[0])) {
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1];
                    }
                }

                // DownloadsProvider
                else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    String id = DocumentsContract.getDocumentId(uri);

                    Log.d("FilePathLogs", "getPathFromUri: " + "isDownloadsDocument: " + id);

                    if (id != null && !TextUtils.isEmpty(id)) {
                        // A "raw:" id carries the path after the prefix, so "raw:/storage/x.pdf"
                        // gives "/storage/x.pdf".
                        if (StringHelper.startsWith(id, "raw:", false)) {
                            String resultPath = id.substring(4);
                            return resultPath;
                        }
                        if (StringHelper.startsWith(id, "", false)) {
                            id = id.substring(
                                    StringUtils.indexOf(6, id, ":") + 1
                            );
                            Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(id)
                            );
                            return getDataColumn(context, contentUri, null, null);
                        }
                        // Otherwise the id must be numeric, and it is appended to the public
                        // downloads Uri. A non-numeric id gives null.
                        try {
                            Uri contentUri = ContentUris.withAppendedId(
                                    Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(id)
                            );
                            return getDataColumn(context, contentUri, null, null);
                        } catch (NumberFormatException e) {
                            // The id is not a valid number
                            return null;
                        }
                    }
                }

                // MediaProvider
                else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);

                    Log.d("FilePathLogs", "getPathFromUri: " + "isMediaDocument: " + docId);

                    // A docId such as "image:42" picks the image collection, and 42 becomes the
                    // _id argument of the selection.
                    String[] split = (String[]) ((Collection) new Regex(":").split(0, docId)).toArray(new String[0]);
                    String type = split[0];

                    Uri contentUri = null;
                    switch (type) {
                        case "image":
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "audio":
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "document":
                            contentUri = MediaStore.Files.getContentUri("external");
                            break;
                    }

                    String selection = "_id=?";
                    String[] selectionArgs = new String[]{split[1]};
                    return getDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
            return null;
        } catch (Exception e) {
            Log.d("FilePathLogs", "getPathFromUri: Exception: " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Get the value of the data column for this `uri`. This is useful for
     * MediaStore `uri`s, and other file-based `ContentProvider`s.
     *
     * @param context       The context.
     * @param uri           The `uri` to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    public static final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        try {
            Log.d("FilePathLogs", "getDataColumn - uri: " + uri);

            Cursor cursor = null;

            String column = "_data";
            // Only the _data column is requested, and only the first row is read.
            String[] projection = new String[]{column};
            try {
                ContentResolver contentResolver = context.getContentResolver();

                cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);

                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(column);
                    if (columnIndex >= 0) {
                        String result = cursor.getString(columnIndex);
                        return result;
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // Query errors are printed and swallowed, so both failures and missing data come back
            // as null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reports the _data column of the uri through the callback, or an empty string when it is unavailable.
     *
     * @param context The context used to query the uri.
     * @param uri     The Uri to query.
     */
    public static final void getFileRealPathFromUri(AdContext context, Uri uri, QuadFunction onResult) {
        // onResult is wrapped once, and every path hands the wrapper either the _data path or an
        // empty string.
        FailureCallback callback = new FailureCallback(context, uri, onResult, (byte) 7);
        try {
            Log.d("FilePathLogs", "getFileRealPathFromURI - uri: " + uri);
            String[] proj = new String[]{"_data"};

            Closeable closeable = context.getContentResolver().query(
                    uri,
                    proj,
                    null,
                    null,
                    null
            );

            try {
                Cursor cursor = (Cursor) closeable;
                Log.d("FilePathLogs", "getFileRealPathFromURI - cursor: " + cursor);
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("_data");
                    Log.d("FilePathLogs", "getFileRealPathFromURI - columnIndex: " + columnIndex);
                    if (columnIndex >= 0) {
                        String filePath = cursor.getString(columnIndex);
                        if (filePath != null) {
                            Log.d("FilePathLogs", "getFileRealPathFromURI - path: " + filePath);
                            callback.invoke(filePath);
                        } else {
                            Log.d("FilePathLogs", "getFileRealPathFromURI - path is null");
                            callback.invoke("");
                        }

                    } else {
                        callback.invoke("");
                    }

                } else {
                    callback.invoke("");
                }

            } catch (Throwable t) {
                StreamCloser.closeWithCause(closeable, t);
                throw t;
            }
            // On success the same closer runs with no cause, closing the cursor.
            StreamCloser.closeWithCause(closeable, null);
        } catch (Exception ex) {
            Log.d("FilePathLogs", "getFileRealPathFromURI - Exception: " + ex.getMessage());
            ex.printStackTrace();
            callback.invoke("");
        }
    }

    /**
     * Binary-searches the first map.size keys, which must be sorted in ascending order. A negative
     * index means the key is absent. A removed slot still holds removedSentinel, so it also gives
     * null, as does a stored null value.
     */
    public static final Object getFromSparseMap(SparseMap map, int key) {
        int[] keys = map.keys;

        int index = ColorStateCache.binarySearch(map.size, key, keys);

        if (index >= 0) {
            Object value = map.values[index];
            if (value != removedSentinel) {
                return value;
            }
        }
        return null;
    }

    /**
     * Compacts the arrays in place and keeps the order, so the keys stay sorted for
     * getFromSparseMap. Example: values [a, removed, c] with size 3 move c to index 1, clear index
     * 2, and leave size 2.
     */
    public static final void compactMap(SparseMap map) {
        int size = map.size;
        int[] keys = map.keys;
        Object[] values = map.values;
        int end = 0;

        // move live entries to the front, dropping removed ones
        for (int start = 0; start < size; ++start) {
            Object value = values[start];
            if (value != removedSentinel) {
                if (start != end) {
                    keys[end] = keys[start];
                    values[end] = value;
                    // Clearing the old slot drops the array's reference to the moved value; keys
                    // past the new size are left as they were.
                    values[start] = null;
                }

                end++;
            }
        }

        // The flag is reset and the size is cut only after every live entry has been moved.
        map.garbage = false;
        map.size = end;
    }

    public static final MatchHolder findMatch(Matcher matcher, int startIndex, CharSequence input) {
        // Matcher.find(int) resets the matcher and searches from startIndex; an index beyond the
        // input throws IndexOutOfBoundsException.
        if (!matcher.find(startIndex)) {
            return null;
        }
        return new MatchHolder(matcher, input);
    }

    public static dramerex.z43 createDefaultComponents() {
        return new dramerex.z43(
                new dramerex.hf2(),
                new dramerex.ha1(),
                new dramerex.vh2(),
                new dramerex.u6()
        );
    }

    /**
     * A plain field write with no lock, unlike the compare-and-set methods below.
     */
    public void setNext(WaiterNode node, WaiterNode next) {
        node.next = next;
    }

    public void setOwnerThread(WaiterNode node, Thread thread) {
        node.thread = thread;
    }

    /**
     * Compare-and-set done with a lock on the holder. The field is compared to expect by
     * reference, not with equals, and is replaced only when they are the same. All three of these
     * methods lock the same holder, so they run one at a time on it.
     */
    public boolean casListenerNode(FieldHolder atomic, TaskNode expect, TaskNode update) {
        synchronized (atomic) {
            if (atomic.c != expect) {
                return false;
            }
            atomic.c = update;
        }
        return true;
    }

    /**
     * Same locked compare-and-set as casListenerNode, applied to field b; true means the update
     * was stored.
     */
    public boolean casStateValue(FieldHolder atomic, Object expect, Object update) {
        synchronized (atomic) {
            if (atomic.b != expect) {
                return false;
            }
            atomic.b = update;
        }
        return true;
    }

    /**
     * Same locked compare-and-set, applied to field d; false leaves the field unchanged.
     */
    public boolean casTailNode(FieldHolder atomic, WaiterNode expect, WaiterNode update) {
        synchronized (atomic) {
            if (atomic.d != expect) {
                return false;
            }
            atomic.d = update;
        }
        return true;
    }
}
