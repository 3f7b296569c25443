package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The paywall's feature slider (PayWallActivity, when the remote paywall design has one): the
 * looping slides, the page dots under them and the auto-scroll that moves on every 3 s. The
 * slide list itself was not kept with the app; the slides are the premium features the premium
 * screen lists (the document readers and no ads), with the onboarding's page dots.
 */
public final class AutoScrollHolder {
    public final ViewPager2 pager;
    public final LinearLayout dots;
    /** The slides; items and slides are the same list (the adapter reads one, the screen the other). */
    public final List items;
    public final List slides;
    public final AutoScrollTask autoScrollTask;
    /** Posted again after each page change (PageChangeDispatcher kind 1): TaskDispatcher2 kind 15. */
    public final TaskDispatcher2 task;
    public int position;

    // The UI kit's release role (LifecycleEventHandler kind 1): the root views bound under each
    // lifecycle owner, released when the owner is destroyed, and the provider of their runtimes.
    public final Object lock = new Object();
    public final Object viewsByContext = new java.util.HashMap();
    public Object clientOptions;
    // The UI kit's SVG image loader role (DocumentJobContinuation's download case): the decoder
    // (MultiProtocolAdapter) and the drawable cache (ComponentStore.map).
    public Object svgDecoder;
    public Object cache;

    // The role DpInstanceProvider builds (kind 24): the application with its network and storage
    // clients, working on the io dispatcher. The slider fields stay null in it.
    public final byte kind;
    public Object application;
    public Object socketClient;
    public Object storageClient;
    public Object dispatcher;

    public AutoScrollHolder(android.app.Application application, SocketClient socketClient, StorageClient storageClient,
                            kotlinx.coroutines.CoroutineDispatcher dispatcher, byte kind) {
        this.pager = null;
        this.dots = null;
        this.slides = null;
        this.items = null;
        this.autoScrollTask = null;
        this.task = null;
        this.kind = kind;
        this.application = application;
        this.socketClient = socketClient;
        this.storageClient = storageClient;
        this.dispatcher = dispatcher;
    }

    public AutoScrollHolder(ViewPager2 pager, LinearLayout dots) {
        this.kind = 0;
        this.pager = pager;
        this.dots = dots;
        this.slides = Collections.unmodifiableList(Arrays.asList(
                new SlideItem(R.drawable.ic_pdf_pro, R.string.pro_pdf_reader),
                new SlideItem(R.drawable.ic_word_pro, R.string.pro_word_reader),
                new SlideItem(R.drawable.ic_excel_pro, R.string.pro_excel_reader),
                new SlideItem(R.drawable.ic_ppt_pro, R.string.pro_ppt_reader),
                new SlideItem(R.drawable.ic_text_pro, R.string.pro_text_reader),
                new SlideItem(R.drawable.ic_remove_ads_pro, R.string.pro_remove_ads)));
        this.items = this.slides;
        this.autoScrollTask = new AutoScrollTask(pager);
        this.task = new TaskDispatcher2(this, (byte) 15);
    }

    /** The slide now shown (its index in the list): its dot lights up. */
    public void setPosition(int index) {
        this.position = index;
        selectDot(index);
    }

    public void selectDot(int index) {
        LinearLayout dots = this.dots;
        if (dots == null) {
            return;
        }
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            if (dot instanceof ImageView) {
                ((ImageView) dot).setImageResource(i == index ? R.drawable.doksy_bg_onb_dot_active : R.drawable.doksy_bg_onb_dot);
            }
        }
    }
}
