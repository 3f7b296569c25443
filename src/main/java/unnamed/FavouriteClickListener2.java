/*
 * One click listener class serves several bottom-sheet and list actions, with the kind byte
 * choosing the action in onClick. The four Object fields carry per-action values whose types
 * differ by kind. Each constructor fixes which argument lands in which field, so a new kind must
 * match its constructor's field order to its case's casts. Most cases dismiss the sheet through
 * DateFormatHolder before running their callback.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import arr.pdfreader.documentreader.data.model.DocModel;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;

public final class FavouriteClickListener2 implements View.OnClickListener {

    /**
     * Selects the case in onClick. Values 0 to 4 have their own cases, and any other value runs
     * the default case.
     */
    public final byte kind;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public FavouriteClickListener2(BottomSheetDialog g, AdContext context, Transform2 callback, List list) {
        this.kind = (byte) 1;
        this.c = g;
        this.d = context;
        this.e = callback;
        this.f = list;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AppSettings ys = (AppSettings) this.e;
                RateUsBottomSheetBinding q = (RateUsBottomSheetBinding) this.f;
                AdContext context = (AdContext) this.d;
                BottomSheetDialog g = (BottomSheetDialog) this.c;
                // The rated flag is stored before the rating is inspected, so it is set whatever
                // star count was chosen.
                ys.store.putBoolean("key_user_rated", true);
                // Only exactly five stars opens the store listing for this package. A rating of
                // 4.5 or lower goes to the feedback email instead.
                if (q.ratingBar.getRating() == 5.0f) {
                    try {
                        Intent skyHigh = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()));
                        skyHigh.setPackage("com.android.vending");
                        // Failures from startActivity are logged here. Failures while building the
                        // intent reach the outer handlers, which show the message on the context.
                        try {
                            context.startActivity(skyHigh);
                            ActivityAnimator.animate(context, false);
                        } catch (Exception exception) {
                            AppLogger.INSTANCE.error(exception);
                        }
                    } catch (Exception exception) {
                        DebugLog.show(context, exception.getLocalizedMessage());
                    } catch (Error exception) {
                        DebugLog.show(context, exception.getLocalizedMessage());
                    }
                } else {
                    AppUtils.sendFeedbackEmail(context);
                }
                SimpleDateFormat briar = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.dismissDialog(context, g);
                return;
            }
            case 1: {
                BottomSheetDialog g = (BottomSheetDialog) this.c;
                AdContext context = (AdContext) this.d;
                Transform2 callback = (Transform2) this.e;
                List list = (List) this.f;
                SimpleDateFormat briar = DateFormatHolder.DATE_FORMAT;
                // The sheet is dismissed before the callback receives the list.
                DateFormatHolder.dismissDialog(context, g);
                callback.invoke(list);
                return;
            }
            case 2: {
                BooleanRef v = (BooleanRef) this.e;
                DocumentListAdapter eyHere = (DocumentListAdapter) this.f;
                ImageView favouriteView = (ImageView) this.d;
                DocModel document = (DocModel) this.c;
                // The flag is flipped in place, so false becomes true on the first click and back
                // on the next. The new state drives both icon updates and then the adapter's
                // toggle callback for the document.
                boolean rising = v.element ^= true;
                eyHere.getClass();
                DocumentListAdapter.setFavouriteState(favouriteView, rising);
                PermissionChecker.applyToggleState(favouriteView, v.element);
                eyHere.onFavouriteToggle.invoke(document);
                return;
            }
            case 3: {
                BottomSheetDialog g = (BottomSheetDialog) this.c;
                PdfReaderActivity ds = (PdfReaderActivity) this.e;
                ReceiverFunction vx = (ReceiverFunction) this.f;
                ObjectRef z = (ObjectRef) this.d;
                SimpleDateFormat briar = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.dismissDialog(ds, g);
                // The ObjectRef is read at click time, so the callback gets whatever was stored
                // into it after construction.
                vx.invoke(z.element);
                return;
            }
            case 4: {
                BottomSheetDialog g = (BottomSheetDialog) this.c;
                PdfReaderActivity ds = (PdfReaderActivity) this.e;
                StringConsumer xp = (StringConsumer) this.f;
                String s = (String) this.d;
                SimpleDateFormat briar = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.dismissDialog(ds, g);
                xp.invoke(s);
                return;
            }
            default: {
                BottomSheetDialog g = (BottomSheetDialog) this.c;
                PdfReaderActivity ds = (PdfReaderActivity) this.e;
                ReceiverFunction vx = (ReceiverFunction) this.f;
                String s = (String) this.d;
                SimpleDateFormat briar = DateFormatHolder.DATE_FORMAT;
                DateFormatHolder.dismissDialog(ds, g);
                vx.invoke(s);
                return;
            }
        }
    }

    /**
     * Stores the activity in e, the callback in f and the value in d, matching the casts of cases
     * 3, 4 and default.
     */
    public FavouriteClickListener2(BottomSheetDialog g, PdfReaderActivity ds, Transform2 vx, Serializable s, byte fromRtl) {
        this.kind = fromRtl;
        this.c = g;
        this.e = ds;
        this.f = vx;
        this.d = s;
    }

    /**
     * Stores its arguments in e, f, d and c in that order, which matches the casts of cases 0 and
     * 2.
     */
    public FavouriteClickListener2(Object rising, Object v, KeyEvent.Callback giveUpStreak, Object flGiveUpStreaks, byte layoutDirection) {
        this.kind = layoutDirection;
        this.e = rising;
        this.f = v;
        this.d = giveUpStreak;
        this.c = flGiveUpStreaks;
    }
}
