/*
 * Shows one image or video item full screen in a zoomable view. The host activity must be a
 * BasePreviewActivity, which is held from attach until the view is destroyed. When the view is
 * created, the item is read from the "args_item" argument. A play button appears only for video
 * types. The image is loaded on a background scheduler and handed on the UI scheduler to a
 * callback that fills the view. Any exception or error during this setup is logged, not thrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public class PreviewItemFragment extends PanelController {
    public BasePreviewActivity listener;

    @Override // unnamed.PanelController
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BasePreviewActivity) {
            this.listener = (BasePreviewActivity) context;
            return;
        }
        // Failing at attach means listener can never hold a host of the wrong type.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override // unnamed.PanelController
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_item, container, false);
    }

    @Override // unnamed.PanelController
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Bundle bundle;
            Bundle bundle2 = getArguments();
            bundle = bundle2;
            if (bundle2 == null) {
                Logger2.v(RecordParsingUtil.concatTriple("Fragment ", this, " does not have any arguments."));
                bundle = null;
            }
            ImageItem img = (ImageItem) bundle.getParcelable("args_item");
            // With no item, setup stops here and the button and image view stay as the layout
            // declares them.
            if (img == null) {
                return;
            }

            View findViewById = view.findViewById(R.id.video_play_button);

            // Only video MIME types get a visible, clickable play button; others are removed from
            // layout with GONE.
            if (ImageType.isVideo(img.mimeType)) {
                findViewById.setVisibility(View.VISIBLE);
                findViewById.setOnClickListener(new ClickHandler2(this, img, (byte) 21));
            } else {
                findViewById.setVisibility(View.GONE);
            }

            ImageViewTouch imageView = (ImageViewTouch) view.findViewById(R.id.image_view);
            // The image is first scaled to fit the screen, and single taps go to a handler bound
            // to this fragment.
            imageView.setDisplayType(ImageViewTouch.DisplayType.FIT_TO_SCREEN);

            imageView.setSingleTapListener(new TaggedDispatcher(this, (byte) 4));
            ImageLoader loader = new ImageLoader(this, img, (byte) 4);
            CallableSource source = new CallableSource(loader);
            AbstractScheduler2 workScheduler = ConverterRegistry.CONVERTERS;
            NullChecks.requireNonNull(workScheduler, "scheduler is null");
            // The load work runs on the CONVERTERS scheduler through subscribe-on; it is switched
            // to the UI scheduler below before any callback sees it.
            SubscribeOnSource subscribed = new SubscribeOnSource(source, workScheduler);
            UiScheduler uiScheduler = SchedulerHolder.instance;
            if (uiScheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            int bufferSize = BufferDefaults.bufferSize;
            ReactiveSource observeOn = null;
            if (bufferSize > 0) {
                observeOn = new ActionWrapper(subscribed, uiScheduler, bufferSize);
            } else {
                Logger2.reportIllegalArgument(MessageFormats.concat(bufferSize, "bufferSize > 0 required but it was "));
            }

            // Subscribing is what starts the load; the result goes to TaskCallback together with
            // the item and the image view it fills.
            observeOn.subscribe(new ConsumerObserver(new TaskCallback(this, img, imageView, (byte) 10), new ByteCode((byte) 27)));
        } catch (Exception | Error e) {
            AppLogger.instance.e(e);
        }
    }

    @Override // unnamed.PanelController
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the host reference once the view is gone, so the fragment does not keep it past
        // the view's lifetime.
        this.listener = null;
    }
}
