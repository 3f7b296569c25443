package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import arr.pdfreader.documentreader.util.remoteconfig.DefaultReaderPromptRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.PaywallRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.PremiumOfferRemoteConfig;
import org.opencv.core.Point;

/**
 * Helpers of the app's screens merged under one name: the remote settings of the paywalls and
 * prompts, the geometry checks of the document-edge finder, and a MediaStore URI test.
 * (The UI kit's JSON-reading helpers that share this name are not here.)
 */
public final class ReaderUtils {
    /** Remote-config fetch interval in seconds. */
    public static int counter = 3600;

    private ReaderUtils() {
    }

    // --- remote settings: no remote-config service runs in this build, so each placement gets
    // --- the defaults its settings class declares ---

    public static PaywallRemoteConfig loadPaywallConfig(String key) {
        return new PaywallRemoteConfig();
    }

    public static PaywallRemoteConfig getPaywallConfig(String key) {
        return loadPaywallConfig(key);
    }

    public static PremiumOfferRemoteConfig loadPremiumOfferConfig() {
        return new PremiumOfferRemoteConfig();
    }

    public static DefaultReaderPromptRemoteConfig loadDefaultReaderPromptConfig() {
        return new DefaultReaderPromptRemoteConfig();
    }

    // --- document-edge geometry (mask coordinates) ---

    public static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    /** Each corner moved into the rectangle [0, width] x [0, height]. */
    public static Point[] clipPolygonToRect(Point[] corners, double width, double height) {
        Point[] out = new Point[corners.length];
        for (int i = 0; i < corners.length; i++) {
            out[i] = new Point(Math.min(width, Math.max(0.0, corners[i].x)), Math.min(height, Math.max(0.0, corners[i].y)));
        }
        return out;
    }

    /**
     * Four corners that make a convex, non-crossing quadrilateral covering at least 2% of the
     * 256 x 256 mask.
     */
    public static boolean isPlausibleQuad(Point[] quad) {
        if (quad == null || quad.length != 4) {
            return false;
        }
        int sign = 0;
        double area = 0.0;
        for (int i = 0; i < 4; i++) {
            Point a = quad[i];
            Point b = quad[(i + 1) % 4];
            Point c = quad[(i + 2) % 4];
            double cross = (b.x - a.x) * (c.y - b.y) - (b.y - a.y) * (c.x - b.x);
            if (cross == 0.0) {
                return false;
            }
            int s = cross > 0 ? 1 : -1;
            if (sign != 0 && s != sign) {
                return false;
            }
            sign = s;
            area += a.x * b.y - b.x * a.y;
        }
        return Math.abs(area) / 2.0 >= 0.02 * 256.0 * 256.0;
    }

    // --- media ---

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * A picture of view (as drawn now) put in sceneRoot's overlay at the view's screen position,
     * for a transition to move while the real view is hidden; the overlay and the view's
     * visibility are put back when the transition ends.
     */
    public static View createSaveOverlayView(final View view, final ViewGroup sceneRoot,
            Transition transition, int[] screenPosition) {
        final ImageView copy = new ImageView(view.getContext());
        int width = view.getWidth();
        int height = view.getHeight();
        if (width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            copy.setImageBitmap(bitmap);
        }
        copy.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        int[] rootPosition = new int[2];
        sceneRoot.getLocationOnScreen(rootPosition);
        int left = screenPosition[0] - rootPosition[0];
        int top = screenPosition[1] - rootPosition[1];
        copy.layout(left, top, left + width, top + height);
        final int visibility = view.getVisibility();
        sceneRoot.getOverlay().add(copy);
        view.setVisibility(View.INVISIBLE);
        transition.addListener(new TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(Transition t) {
                sceneRoot.getOverlay().remove(copy);
                view.setVisibility(visibility);
                t.removeListener(this);
            }
        });
        return copy;
    }
    // --- cameraview's SizeSelectors, built on FilterChain (the signature camera's size choice) ---

    /** Sizes whose short/long side ratio is within delta of ratio's (3:4 keeps 1200x1600 and 1600x1200). */
    public static FilterChain createScaledProvider(FocusSizeSpec ratio, float delta) {
        float target = Math.min(ratio.width, ratio.height) / (float) Math.max(ratio.width, ratio.height);
        return wrapProvider(size -> size.width > 0 && size.height > 0
                && Math.abs(Math.min(size.width, size.height) / (float) Math.max(size.width, size.height) - target) <= delta);
    }

    /** SizeSelectors.and: each filter narrows what the previous one kept. */
    public static FilterChain combineAllProviders(ListFilter... filters) {
        FilterChain chain = new FilterChain((byte) 0);
        chain.children = filters;
        return chain;
    }

    /** SizeSelectors.or: the first filter that keeps anything wins. */
    public static FilterChain combineProviders(ListFilter... filters) {
        FilterChain chain = new FilterChain((byte) 1);
        chain.children = filters;
        return chain;
    }

    /** SizeSelectors.withFilter: keeps the sizes test accepts. */
    public static FilterChain wrapProvider(SizeCallback test) {
        FilterChain chain = new FilterChain((byte) 2);
        chain.children = test;
        return chain;
    }
}
