/*
 * Runs one of three deferred UI jobs, chosen by type. Type 0 applies a loaded premium offer to the
 * offer screen's button and price label. Type 1 either reports an oversized share or launches a
 * share chooser. Any other type, which the five-argument constructor sets as 2, pushes a scan
 * detection result into the camera screen and its debug overlay. The five Object fields hold
 * different objects in each branch, so callers must pass them in the order that branch casts them.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipData;
import android.content.Intent;

import arr.pdfreader.documentreader.util.ProjectUtilKt;
import arr.pdfreader.documentreader.util.enums.ToastType;
import arr.pdfreader.documentreader.view.activities.iap.offer.PremiumOfferActivity;
import arr.pdfreader.documentreader.view.activities.scan.DetectionOverlayView;
import arr.pdfreader.documentreader.view.activities.scan.ScanCameraActivity;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class MultiTaskRunnable2 implements Runnable {
	public final byte type;
	public final Object host;
	public final Object data;
	public final Object holder;
	public final Object source;
	public final Object text;

	@Override public final void run() {
		switch (this.type) {
			case 0: {
				PremiumOfferActivity activity = (PremiumOfferActivity) this.host;
				PremiumOffer offer = (PremiumOffer) this.data;
				kotlin.jvm.internal.Ref.IntRef trialDays = (kotlin.jvm.internal.Ref.IntRef) this.source;
				kotlin.jvm.internal.Ref.ObjectRef trialPriceRef = (kotlin.jvm.internal.Ref.ObjectRef) this.holder;
				kotlin.jvm.internal.Ref.ObjectRef periodRef = (kotlin.jvm.internal.Ref.ObjectRef) this.text;
				// The offer is stored on the activity before any text is set, so it is kept even
				// when the early returns below skip the label.
				activity.productDetails = offer;
				int days = trialDays.element;
				String trialPrice = (String) trialPriceRef.element;
				String period = (String) periodRef.element;
				boolean hasTrial = days > 0;
				((PremiumOfferBinding) activity.getBinding()).startButton.setText(activity.getCtaText(hasTrial));
				// An empty price or a period other than P1M, P1W or P1Y leaves the label
				// untouched.
				if (trialPrice.length() == 0) return;
				Pair2 pair;
				// Each hash case is followed by an equals check, so a different string that shares
				// the hash also returns early.
				switch (period.hashCode()) {
					case 78476: if (!period.equals("P1M")) return;
						pair = new Pair2(R.string.doksy_iap_trial_then_month, R.string.doksy_iap_price_month);
						break;
					case 78486: if (!period.equals("P1W")) return;
						pair = new Pair2(R.string.doksy_iap_trial_then_week, R.string.doksy_iap_price_week);
						break;
					case 78488: if (!period.equals("P1Y")) return;
						pair = new Pair2(R.string.doksy_iap_trial_then_year, R.string.doksy_iap_price_year);
						break;
					default: return;
				}
				int trialStr = ((Number) pair.first).intValue();
				// With days 7 and price p, the label becomes the trial text formatted with 7 and
				// p. With days 0, it becomes the price-only text formatted with p. Visibility 0 is
				// View.VISIBLE.
				int priceStr = ((Number) pair.second).intValue();
				((PremiumOfferBinding) activity.getBinding()).label.setText(hasTrial
					? activity.getString(trialStr, Integer.valueOf(days), trialPrice)
					: activity.getString(priceStr, trialPrice));
				((PremiumOfferBinding) activity.getBinding()).label.setVisibility(0);
				return;
			}
			// This branch is also reached for type 2 and for any value other than 0 or 1.
			default: {
				ScanCameraActivity activity = (ScanCameraActivity) this.host;
				float[] quad = (float[]) this.data;
				ObjectHolder scanResult = (ObjectHolder) this.holder;
				AdBillingListener frame = (AdBillingListener) this.source;
				String text = (String) this.text;
				int mode = ScanCameraActivity.DEFAULT_MODE;
				// A finishing activity gets no detection or debug updates.
				if (!activity.isFinishing()) {
					activity.updateDetectionState(quad, (ScanResult) scanResult.value);
					if (activity.debugMode) {
						DetectionOverlayView view = ((ScanBinding) activity.getBinding()).detectionOverlay;
						// Skips the redraw when both the new frame and the current frame are null.
						if (frame != null || view.frameResult != null) {
							view.frameResult = frame;
							view.invalidate();
						}
						((ScanBinding) activity.getBinding()).debugText.setText(text);
					}
				}
				return;
			}
			case 1: {
				kotlin.jvm.internal.Ref.LongRef size = (kotlin.jvm.internal.Ref.LongRef) this.host;
				CoroutineScope handler = (CoroutineScope) this.data;
				AdContext context = (AdContext) this.source;
				Intent intent = (Intent) this.holder;
				ClipData clip = (ClipData) this.text;
				// The limit adds up to 72880. A size of 72881 reports the error, while 72880 still
				// shares.
				if (size.element > 66560L + 6320L) {
					DebugLog.log(handler, "Share Issue --> Too large Data For Sharing");
					ToastType toastType = ToastType.SHARE_ERROR;
					boolean g0 = StringHelper.startsWith(toastType.name(), "EDIT_", false);
					// getClass throws NullPointerException on a null context before the error
					// event is posted.
					context.getClass();
					ViewUtils.runOnMainThread(
						context, new ShareErrorEvent((byte) 1, toastType, g0));
				} else {
					// The clip data goes on the intent before the intent is wrapped in the
					// chooser.
					intent.setClipData(clip);
					DebugLog.log(handler, "Share Issue --> choosing Intent");
					context.startActivity(ProjectUtilKt.createChooserExcludingSelf(
						context, intent, context.getResources().getString(R.string.share)));
					ActivityAnimator.applyTransition(context, false);
					return;
				}
			}
		}
	}

	/**
	 * The argument order differs from the field order: source comes before holder.
	 */
	public MultiTaskRunnable2(Object host, Object data, Object source, Object holder, Object text, byte type) {
		this.type = type;
		this.host = host;
		this.data = data;
		this.source = source;
		this.holder = holder;
		this.text = text;
	}

	/**
	 * Fixes type to 2, which run handles in its default branch.
	 */
	public MultiTaskRunnable2(ScanCameraActivity host, float[] data, ObjectHolder holder, AdBillingListener source, String text) {
		this.type = (byte) 2;
		this.host = host;
		this.data = data;
		this.holder = holder;
		this.source = source;
		this.text = text;
	}
}
