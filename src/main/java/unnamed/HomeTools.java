/*
 * Builds the Tools tab list and routes a tapped tool to its screen. buildToolList adds section
 * headers and tool items in a fixed order, drops tools whose id is in hiddenToolIds, then removes
 * any header that is not followed by a tool. handleToolClick matches the tool id and, when the
 * host is a MainActivity, may log an analytics event, releases the op-change listener, sets the
 * slide transition and starts the matching activity or picker. Ids with no matching case show a
 * coming-soon toast. The same id strings drive both the list and the switch, so a new tool needs
 * an entry in each.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import arr.pdfreader.documentreader.util.FirebaseUtilKt;
import arr.pdfreader.documentreader.view.activities.main.MainActivity;
import arr.pdfreader.documentreader.view.activities.tools.CompressPdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;
import arr.pdfreader.documentreader.view.activities.tools.MergePdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.PdfToWordActivity;
import arr.pdfreader.documentreader.view.activities.tools.SplitPdfActivity;
import arr.pdfreader.documentreader.view.activities.tools.WordToPdfActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class HomeTools {
    // Main screen pages the Tools tab's shortcuts open (MainActivity.tabTitles order).
    public static final int RECENT = 1;
    public static final int STARRED = 2;
    /**
     * A raw Set that is compared against each ToolItem.id with contains. Listed tools are still
     * built and are only removed in the filtering pass.
     */
    public static final Set hiddenToolIds;

    static {
        // Each of the five ids matches a ToolItem added below. With this set, the convert group
        // loses id_card and image_to_text, and the edit group loses edit_text, add_text and
        // add_watermark.
        hiddenToolIds = CollectionUtils.setOf(new String[]{
                "id_card",
                "image_to_text",
                "edit_text",
                "add_text",
                "add_watermark",
        });
    }

    /**
     * Returns the visible rows as ToolsRow objects. Every label is read from resources through
     * context, and requireNonNull throws a NullPointerException if a lookup returns null.
     */
    public static ArrayList buildToolList(Context context) {

        // Rows keep their insertion order, so the order of the add calls below is the order shown
        // on screen.
        final ToolListBuilder builder = ListBuilderKt.createListBuilder();

        //nhóm chuyển đổi
        builder.add(new SectionHeader(Objects.requireNonNull(context.getString(R.string.doksy_section_convert))));

        // Each tool takes an id, an icon and a label. If the id has no case in handleToolClick,
        // tapping it shows the coming-soon toast.
        builder.add(new ToolItem("image_to_pdf", R.drawable.ic_tool_image_to_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_image_to_pdf))));

        builder.add(new ToolItem("scan_to_pdf", R.drawable.ic_tool_scan_to_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_scan_to_pdf))));

        builder.add(new ToolItem("id_card", R.drawable.ic_tool_id_card,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_id_card))));

        builder.add(new ToolItem("word_to_pdf", R.drawable.ic_tool_word_to_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_word_to_pdf))));

        builder.add(new ToolItem("pdf_to_word", R.drawable.ic_tool_pdf_to_word,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_pdf_to_word))));

        builder.add(new ToolItem("ppt_to_pdf", R.drawable.ic_tool_ppt_to_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_ppt_to_pdf))));

        builder.add(new ToolItem("pdf_to_image", R.drawable.ic_tool_pdf_to_image,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_pdf_to_image))));

        builder.add(new ToolItem("image_to_text", R.drawable.ic_tool_image_to_text,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_image_to_text))));

        //nhóm chỉnh sửa
        builder.add(new SectionHeader(Objects.requireNonNull(context.getString(R.string.doksy_section_edit))));

        builder.add(new ToolItem("edit_text", R.drawable.ic_tool_edit_text,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_edit_text))));

        builder.add(new ToolItem("annotate", R.drawable.ic_tool_annotate,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_annotate))));

        builder.add(new ToolItem("sign_pdf", R.drawable.ic_tool_sign_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_sign_pdf))));

        builder.add(new ToolItem("merge_pdf", R.drawable.ic_tool_merge_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_merge_pdf))));

        builder.add(new ToolItem("split_pdf", R.drawable.ic_tool_split_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_split_pdf))));

        builder.add(new ToolItem("compress_pdf", R.drawable.ic_tool_compress_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_compress_pdf))));

        builder.add(new ToolItem("print_pdf", R.drawable.ic_tool_print_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_print_pdf))));

        builder.add(new ToolItem("lock_pdf", R.drawable.ic_tool_lock_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_lock_pdf))));

        builder.add(new ToolItem("unlock_pdf", R.drawable.ic_tool_unlock_pdf,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_unlock_pdf))));

        builder.add(new ToolItem("add_text", R.drawable.ic_tool_add_text,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_add_text))));

        builder.add(new ToolItem("add_watermark", R.drawable.ic_tool_add_watermark,
                Objects.requireNonNull(context.getString(R.string.doksy_tool_add_watermark))));

        // First pass: skips hidden tools and keeps headers and visible tools in their original
        // order.
        final ArrayList finalList = new ArrayList<>();
        for (final ListIterator iterator = ListBuilderKt.build(builder).listIterator(0); iterator.hasNext(); ) {
            final Object obj = iterator.next();
            // Headers are never removed here, even when every tool after them was hidden; the
            // second pass handles that.
            if (obj instanceof ToolItem && hiddenToolIds.contains(((ToolItem) obj).id)) {
                continue;
            }
            finalList.add(obj);
        }

        // Bỏ tiêu đề nhóm không có công cụ nào theo sau
        final ArrayList<ToolsRow> result = new ArrayList<>();
        // After the increment, index is one ahead of i, so getOrNull(index) reads the row after
        // the current one. For example, at i = 0 the header is kept if row 1 is a ToolItem. A
        // header that is last, or that is followed by another header, gets null or a SectionHeader
        // and is dropped.
        int index = 0;
        for (final Object obj : finalList) {
            final int i = index++;
            // i turns negative only if the counter wraps past Integer.MAX_VALUE, which triggers
            // the index-overflow error.
            if (i < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            // Every element must be a ToolsRow; anything else makes this cast throw
            // ClassCastException.
            final ToolsRow row = (ToolsRow) obj;
            if (row instanceof SectionHeader) {
                final Object next = CollectionHelpers.getOrNull(index, finalList);
                if (!(next instanceof ToolItem)) {
                    continue;
                }
            }
            result.add(row);
        }
        return result;
    }

    /**
     * getClass() makes a null toolId throw a NullPointerException. For a known id, a host that is
     * not a MainActivity returns without doing anything and without a toast.
     */
    public static void handleToolClick(final androidx.fragment.app.FragmentActivity activityProvider, final String toolId) {
        toolId.getClass();
        // Any other FragmentActivity yields null, which turns every matched case into a plain
        // return.
        final MainActivity mainActivity = (activityProvider instanceof MainActivity) ? ((MainActivity) activityProvider) : null;
        switch (toolId) {
            case "split_pdf": {
                if (mainActivity != null) {
                    // Each case that launches a screen follows the same order: release the
                    // listener, set the slide animation, then start the activity.
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    Intent intent = new Intent(mainActivity, SplitPdfActivity.class);
                    // The extra_path key is put with a null value, so the split screen receives
                    // the key with no path; the compress case does the same.
                    intent.putExtra("extra_path", (String) null);
                    mainActivity.startActivity(intent);
                    return;
                }
                return;

            }
            case "scan_to_pdf": {
                if (mainActivity != null) {
                    // Scanning stays inside MainActivity: it opens the camera directly, with no
                    // transition and no listener release.
                    mainActivity.openScanCamera();
                }
                return;
            }
            case "image_to_pdf": {
                if (mainActivity != null) {
                    FirebaseUtilKt.logFirebase(mainActivity, "a_home_image_to_pdf_press", "Event is triggered when image to pdf is pressed on home.");
                    // Logs the press, then shows the image source sheet with two MainClickHandler
                    // callbacks that differ only in their byte tags, 2 and 3.
                    ImageSourceSheet.show(mainActivity, new MainClickHandler(mainActivity, (byte) 2), new MainClickHandler(mainActivity, (byte) 3));
                }
                return;
            }
            case "unlock_pdf": {
                if (mainActivity != null) {
                    FirebaseUtilKt.logFirebase(mainActivity, "a_home_pdf_unlock_press", "Event is triggered when unlock pdf is pressed on home.");
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    int flagDefault = DoksyFilePickerActivity.FLAG_DEFAULT;
                    // The unlock, sign, lock, annotate and print cases build the same picker
                    // intent. They differ only in the PdfToolType and in whether they log an event
                    // first.
                    mainActivity.startActivity(CompositeHelper.createPickerIntent(mainActivity, false, null, (byte) 0, PdfToolType.UNLOCK, 12));
                }
                return;
            }
            case "sign_pdf": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    int flagDefault = DoksyFilePickerActivity.FLAG_DEFAULT;
                    mainActivity.startActivity(CompositeHelper.createPickerIntent(mainActivity, false, null, (byte) 0, PdfToolType.SIGN, 12));
                }
                return;
            }
            case "lock_pdf": {
                if (mainActivity != null) {
                    FirebaseUtilKt.logFirebase(mainActivity, "a_home_pdf_lock_press", "Event is triggered when lock pdf is pressed on home.");
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    int flagDefault = DoksyFilePickerActivity.FLAG_DEFAULT;
                    mainActivity.startActivity(CompositeHelper.createPickerIntent(mainActivity, false, null, (byte) 0, PdfToolType.LOCK, 12));
                }
                return;

            }
            case "pdf_to_word": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    mainActivity.startActivity(new Intent(mainActivity, PdfToWordActivity.class));
                    return;

                }
                return;
            }
            case "word_to_pdf": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    Intent intent = new Intent(mainActivity, WordToPdfActivity.class);
                    // Word and PowerPoint conversion share WordToPdfActivity. The extra_doc_type
                    // byte tells them apart: 0 here and 2 in the ppt_to_pdf case.
                    intent.putExtra("extra_doc_type", (byte) 0);
                    mainActivity.startActivity(intent);
                }
                return;
            }
            case "ppt_to_pdf": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    Intent intent = new Intent(mainActivity, WordToPdfActivity.class);
                    intent.putExtra("extra_doc_type", (byte) 2);
                    mainActivity.startActivity(intent);
                }
                return;
            }

            case "compress_pdf": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    Intent intent = new Intent(mainActivity, CompressPdfActivity.class);
                    intent.putExtra("extra_path", (String) null);
                    mainActivity.startActivity(intent);
                    return;
                }
                return;
            }

            case "pdf_to_image": {
                if (mainActivity != null) {
                    // Opens the page grid inside MainActivity rather than starting a separate
                    // activity.
                    mainActivity.openPageGrid();
                }
                return;

            }
            case "merge_pdf": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    Intent intent = new Intent(mainActivity, MergePdfActivity.class);
                    // Copies EmptyItems.INSTANCE into a new ArrayList, because
                    // putStringArrayListExtra takes an ArrayList.
                    intent.putStringArrayListExtra("extra_preselected", new ArrayList<>(EmptyItems.INSTANCE));
                    mainActivity.startActivity(intent);
                    return;
                }
                return;
            }

            case "annotate": {
                if (mainActivity != null) {
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    int flagDefault = DoksyFilePickerActivity.FLAG_DEFAULT;
                    mainActivity.startActivity(CompositeHelper.createPickerIntent(mainActivity, false, null, (byte) 0, PdfToolType.ANNOTATE, 12));
                    return;
                }
                return;

            }
            case "print_pdf": {
                if (mainActivity != null) {
                    FirebaseUtilKt.logFirebase(mainActivity, "a_home_print_pdf_press", "Event is triggered when print pdf is pressed on home.");
                    mainActivity.releaseOpChangeListener();
                    ActivityAnimator.slideRightLeft(mainActivity, false);
                    int flagDefault = DoksyFilePickerActivity.FLAG_DEFAULT;
                    mainActivity.startActivity(CompositeHelper.createPickerIntent(mainActivity, false, null, (byte) 0, PdfToolType.PRINT, 12));
                }
                return;
            }
        }
        // Reached only when no case matched. The ids listed in buildToolList that have no case are
        // exactly the five in hiddenToolIds.
        if (activityProvider != null) {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activityProvider, R.string.coming_soon, 0).show();
        }
        return;
    }
}
