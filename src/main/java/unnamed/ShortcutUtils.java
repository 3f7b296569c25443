/*
 * Pins, checks, disables and retargets home-screen shortcuts that open a document file in a viewer
 * activity picked by its extension. Below API 26, shortcuts are installed and removed by launcher
 * broadcasts. From 26 they go through ShortcutManager with an id made of the package name, "_" and
 * the file path, and pinned ones are matched by comparing their intent data with a file Uri of the
 * document path. The two static fields carry one pin-result receiver and its registration flag
 * across calls. getViewerClass is shared by every builder, so create, remove and update all target
 * the same activity.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class ShortcutUtils {

    /**
     * Created lazily on the first supported pin request and reused afterwards, so its action comes
     * from that first call's context.
     */
    public static PinShortcutReceiver pinShortcutReceiver;
    /**
     * Guards against registering the receiver twice; createShortcut sets it and nothing in this
     * class clears it.
     */
    public static boolean receiverRegistered = false;

    /**
     * True when some pinned shortcut's intent data equals the file Uri of the document path.
     * Shortcuts without an intent compare as null, and below API 26 the answer is always false.
     */
    public static final boolean isShortcutPinned(Context context, DocModel file) {
        if (Build.VERSION.SDK_INT >= 26) {
            List<ShortcutInfo> pinnedShortcuts = context.getSystemService(ShortcutManager.class).getPinnedShortcuts();
            for (ShortcutInfo info : pinnedShortcuts) {
                Intent intent = info.getIntent();
                if (ArgChecks.areEqual(
                        intent != null ? intent.getData() : null,
                        Uri.fromFile(new File(file.getPath()))
                )) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every exception is caught and only logged through DebugLog, so callers get no signal that
     * pinning failed.
     */
    public static final void createShortcut(Context context, DocModel file) {
        try {
            String extension = file.getExtension();
            Intent intent;
            if (Build.VERSION.SDK_INT < 26) {

                intent = new Intent(context, getViewerClass(extension));
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.fromFile(new File(file.getPath())));
                // Every viewer intent in this class carries the from_shortcut extra set to true.
                intent.putExtra("from_shortcut", true);

                Intent shortcut = new Intent();
                shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, file.getTitle());
                shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, AppUtils.getDocumentIcon(file)));
                shortcut.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                shortcut.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                context.sendBroadcast(shortcut);

                AppUtils.postDelayedOnMain(new DelayedTask(context, (byte) 7), 250L);

            } else {
                // This id must stay equal to the one removeShortcut builds from the same parts, or
                // disabling will miss the pinned shortcut.
                String id = context.getPackageName() + "_" + file.getPath();
                PlatformCompat.noOp();
                ShortcutInfo shortcut = new ShortcutInfo.Builder(context, id)
                        .setIntent(new Intent(
                                context,
                                getViewerClass(extension)
                        ).setAction(Intent.ACTION_VIEW)
                                .putExtra("from_shortcut", true)
                                .setData(Uri.fromFile(new File(file.getPath())))
                                .setFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                ))
                        .setShortLabel(file.getTitle())
                        .setIcon(Icon.createWithResource(context, AppUtils.getDocumentIcon(file))).build();

                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager.isRequestPinShortcutSupported()) {
                    String action = context.getPackageName() + ".ACTION_PIN_SHORTCUT";
                    // The receiver and its filter use the package-scoped ACTION_PIN_SHORTCUT
                    // action, which the callback intent below also carries, so the result
                    // broadcast is delivered to this receiver.
                    if (pinShortcutReceiver == null) {
                        pinShortcutReceiver = new PinShortcutReceiver(context, action);
                    }
                    if (!receiverRegistered) {
                        IntentFilter filter = new IntentFilter(action);
                        if (Build.VERSION.SDK_INT >= 33) {
                            PlatformCompat.registerReceiver(context, pinShortcutReceiver, filter);
                        } else {
                            context.registerReceiver(pinShortcutReceiver, filter);
                        }

                        receiverRegistered = true;
                    }

                    // The launcher sends this result intent once the pin succeeds. Request code
                    // 1001 appears both as an extra and as the PendingIntent request code, and
                    // FLAG_UPDATE_CURRENT makes a repeat request replace the extras of the earlier
                    // PendingIntent with that code.
                    Intent shortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcut);
                    shortcutCallbackIntent.setAction(action);
                    shortcutCallbackIntent.putExtra("requestCode", 1001);

                    PendingIntent intentShortcutWithErrorHandler = PendingIntent.getBroadcast(
                            context,
                            1001,
                            shortcutCallbackIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    );
                    PlatformCompat.requestPinShortcut(
                            shortcutManager,
                            shortcut,
                            intentShortcutWithErrorHandler.getIntentSender()
                    );
                } else {
                    ToastType type = ToastType.SHORTCUT_NOT_SUPPORTED;
                    // isEdit is true only for toast types whose name starts with EDIT_, so for
                    // SHORTCUT_NOT_SUPPORTED it is false.
                    boolean isEdit = kotlin.text.StringsKt.startsWith(type.name(), "EDIT_", false);
                    ViewUtils.runOnMainThread(context, new ShareErrorEvent((byte) 1, type, isEdit));
                }
            }
        } catch (Exception e) {
            DebugLog.log(
                    context,
                    String.valueOf(e.getLocalizedMessage())
            );
        }
    }

    /**
     * Unlike createShortcut, this method does not catch failures, so they reach the caller.
     */
    public static final void removeShortcut(AdContext hostActivity, DocModel file) {
        Intent intent;
        String extension = file.getExtension();
        if (Build.VERSION.SDK_INT < 26) {
            intent = new Intent(hostActivity, ShortcutUtils.getViewerClass(extension));
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.fromFile(new File(file.getPath())));
            intent.putExtra("from_shortcut", true);
            Intent shortcut = new Intent();
            shortcut.putExtra("android.intent.extra.shortcut.INTENT", intent);
            shortcut.putExtra("android.intent.extra.shortcut.NAME", file.getTitle());
            // The legacy uninstall broadcast rebuilds the same view intent and title that
            // createShortcut installed.
            shortcut.setAction("com.android.launcher.action.UNINSTALL_SHORTCUT");
            hostActivity.sendBroadcast(shortcut);
        } else {
            String id = MessageFormats.concat(hostActivity.getPackageName(), "_", file.getPath());
            ArrayList<String> whyNotDeleting = new ArrayList<>();
            whyNotDeleting.add(id);
            ShortcutManager shortcutManager = hostActivity.getSystemService(ShortcutManager.class);

            // Pinned shortcuts are disabled rather than removed: the launcher keeps the icon and
            // shows error_file_removed when it is tapped.
            shortcutManager.disableShortcuts((List) whyNotDeleting, (CharSequence) hostActivity.getString(R.string.error_file_removed));
        }
    }

    /**
     * Switching on hashCode and then confirming with equals selects by exact, case-sensitive
     * match. htm and html open HtmlViewerActivity, pdf opens PdfViewerExternalActivity, and
     * anything else, including PDF in upper case, falls to DocViewerExternalActivity. A null
     * extension throws NullPointerException.
     */
    public static final Class getViewerClass(String extension) {
        switch (extension.hashCode()) {
            case 103649:
                if (extension.equals("htm")) {
                    return HtmlViewerActivity.class;
                }
                break;
            case 110834:
                if (extension.equals("pdf")) {
                    return PdfViewerExternalActivity.class;
                }
                break;
            case 3213227:
                if (extension.equals("html")) {
                    return HtmlViewerActivity.class;
                }
        }

        return DocViewerExternalActivity.class;
    }

    /**
     * Retargets an existing pinned shortcut: uri is the old data to search for, while file and
     * extension give the new target. Below API 26 nothing happens.
     */
    public static final void updateShortcut(Context context, String extension, Uri uri, DocModel file) {
        if (Build.VERSION.SDK_INT >= 26) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            Uri uriNew = Uri.fromFile(new File(file.getPath()));
            List<ShortcutInfo> existingShortcuts = shortcutManager.getPinnedShortcuts();
            Iterator<ShortcutInfo> iterator = existingShortcuts.iterator();
            int index = 0;
            // index of the first pinned shortcut pointing at the given uri, or -1
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                Intent intent = iterator.next().getIntent();

                if (ArgChecks.areEqual(
                        intent != null ? intent.getData() : null,
                        uri
                )) {
                    break;
                }

                ++index;
            }

            Logger3.AppLogger.e(MessageFormats.appendInt(index, "ShortcutLogs updateShortcut "));
            // With no match (index -1) the method only logs. Otherwise it rebuilds the shortcut
            // under its existing id, so updateShortcuts changes that pinned entry's intent, label
            // and icon instead of adding a new one.
            if (index >= 0) {
                PlatformCompat.noOp();
                String id = existingShortcuts.get(index).getId();
                ShortcutInfo newShortcut = new ShortcutInfo.Builder(context, id).setIntent(new Intent(context, getViewerClass(extension)).
                        setAction(Intent.ACTION_VIEW).setData(uriNew).putExtra("from_shortcut", true).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)).
                        setShortLabel(file.getTitle()).
                        setIcon(Icon.createWithResource(context, AppUtils.getDocumentIcon(file))).build();

                existingShortcuts.set(index, newShortcut);

                String title = file.getTitle();

                Logger3.AppLogger.e("ShortcutLogs updateShortcut at " + index + " -> " + uriNew + " -> " + title);

                shortcutManager.updateShortcuts(CollectionsKt.listOf(newShortcut));
            }
        }
    }
}
