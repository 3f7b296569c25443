/*
 * Static helpers for views, colors, bitmaps, hashing, ad-response parsing, file-type tab building
 * and device checks, plus instance methods that subclasses override. Most helpers work alone and
 * hold no state of their own. The shared parts are the constant fields, the per-thread scratch
 * array from ColorMath that isDarkColor reuses, and the class-level lock that getTotalMemory
 * holds. The ad-response parser and the tab builder both start from defaults and let each
 * recognised input override one value, so missing or malformed input still yields a complete
 * result. The instance methods either return a fixed null or throw AbstractMethodError unless a
 * subclass replaces them.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.google.android.material.resources.MaterialAttributes;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.text.StringsKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Looper;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import arr.pdfreader.documentreader.util.remoteconfig.CountryTabsRemoteConfig;
import arr.pdfreader.documentreader.util.remoteconfig.TabEntry;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.locks.Lock;

public abstract class ViewUtils {
    /**
     * Lower-case lookup table that toHexString indexes with a nibble from 0 to 15, so its order
     * must stay 0-9 then a-f.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final char[] HEX_DIGITS_ALT = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final StatusCode MARKER_BYTE_5 = new StatusCode((byte) 5);
    public static final StateKey STATE_REG = new StateKey("STATE_REG", (byte) 7);
    public static final StateKey STATE_COMPLETED = new StateKey("STATE_COMPLETED", (byte) 7);
    public static final StateKey STATE_CANCELLED = new StateKey("STATE_CANCELLED", (byte) 7);
    public static final StateKey NO_RESULT = new StateKey("NO_RESULT", (byte) 7);
    public static final StateKey PARAM_CLAUSE_0 = new StateKey("PARAM_CLAUSE_0", (byte) 7);
    public static final ByteTag MARKER_BYTE_22 = new ByteTag((byte) 22);
    /**
     * Assigned in the static block below, which also places this same instance at index 2 of
     * FEATURES.
     */
    public static final FeatureKey SUPPORT_CONTEXT_FEATURE;
    public static final FeatureKey[] FEATURES;

    static {
        // The array is filled before FEATURES is published, so every one of its five slots is
        // non-null once class initialisation ends.
        FeatureKey[] features = new FeatureKey[5];
        features[0] = new FeatureKey("name_ulr_private");
        features[1] = new FeatureKey("name_sleep_segment_request");
        // Created before it is stored at index 2, so FEATURES[2] and SUPPORT_CONTEXT_FEATURE are
        // the same object and an identity comparison against either matches.
        SUPPORT_CONTEXT_FEATURE = new FeatureKey("support_context_feature_id");
        FeatureKey currentLocation = new FeatureKey("get_current_location");
        FeatureKey lastActivity = new FeatureKey("get_last_activity_feature_id");
        features[2] = SUPPORT_CONTEXT_FEATURE;
        features[3] = currentLocation;
        features[4] = lastActivity;
        FEATURES = features;
    }

    /**
     * Default that ignores both arguments and returns null; a subclass must override it to supply
     * anything.
     */
    public Object createExtra(int p1, int p2) {
        return null;
    }

    // The subclasses the release build merged here each implement only their own members; a
    // member a subclass lacks fails as the merged bytecode did, with AbstractMethodError.
    public View onFindViewById(int id) {
        throw new AbstractMethodError();
    }

    public void onFontRetrievalFailed(int reason) {
        throw new AbstractMethodError();
    }

    public void onFontRetrieved(Typeface typeface, boolean synchronous) {
        throw new AbstractMethodError();
    }

    public boolean onHasView() {
        throw new AbstractMethodError();
    }

    public int partialIsValidUtf8(int index, int limit, byte[] bytes) {
        throw new AbstractMethodError();
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        throw new AbstractMethodError();
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        throw new AbstractMethodError();
    }

    public String decodeUtf8(int index, int size, byte[] bytes) throws InvalidProtocolBufferException {
        throw new AbstractMethodError();
    }

    public int encodeUtf8(String input, byte[] output, int offset, int length) {
        throw new AbstractMethodError();
    }

    public int getOldListSize() {
        throw new AbstractMethodError();
    }

    public int getNewListSize() {
        throw new AbstractMethodError();
    }

    /**
     * Returns defaultColor only when MaterialAttributes.resolve finds nothing for the attribute in
     * this context's theme.
     */
    public static int resolveColorOrDefault(Context context, int attrResId, int defaultColor) {
        TypedValue ta = MaterialAttributes.resolve(context, attrResId);

        Integer color = null;
        if (ta != null) {
            // A non-zero resourceId means the attribute points at a color resource, which must be
            // loaded; otherwise data already holds the literal color value.
            if (ta.resourceId != 0) {
                color = context.getColor(ta.resourceId);
            } else {
                color = ta.data;
            }
        }

        if (color != null) return color;

        return defaultColor;
    }

    public static int resolveColorAttr(int attr, View view) {
        Context context = view.getContext();
        // Unlike resolveColorOrDefault there is no fallback: an unresolvable attribute throws, and
        // the view's canonical class name is passed along for the error message.
        TypedValue tv = MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        if (tv.resourceId != 0) {
            return context.getColor(tv.resourceId);
        } else {
            return tv.data;
        }
    }

    /**
     * Depth-first, pre-order walk: the action sees a parent before any of its children, and
     * recursion depth equals the depth of the hierarchy.
     */
    public static void forEachView(View view, Transform2 action) {
        action.invoke(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The child count is read after the action runs on this group, so children the action
            // added or removed here are taken into account.
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                forEachView(child, action);
            }
        }
    }

    public static Bitmap renderTextToBitmap(int textColor, String text) {
        // Blank text gives null rather than an empty bitmap, so callers must check the result.
        if (StringUtils.isBlank(text)) {
            return null;
        } else {
            int textSizePx = 120;

            TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
            textPaint.setTextSize(textSizePx);
            textPaint.setColor(textColor);

            // The desired width is the unwrapped width of the text at 120 px. Rounding up keeps
            // the layout from wrapping over a fraction of a pixel; for example, 250.3 becomes 251.
            float desiredWidth = Layout.getDesiredWidth(text, textPaint);
            int textWidth = (int) Math.ceil(desiredWidth);

            // The width is passed through ListUtils2.coerceInInt with the bounds 1 and 4096 before
            // it becomes the StaticLayout width, so text wider than the upper bound wraps onto
            // more lines.
            textWidth = ListUtils2.coerceInInt(textWidth, 1, 4096);

            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(true)
                    .build();

            // The same padding is added on all four sides, so the bitmap is the text block plus
            // twice the padding in each direction.
            int paddingPx = DensityUtils.dpToPx(14.4f);
            int totalWidth = textWidth + (paddingPx * 2);
            int totalHeight = layout.getHeight() + (paddingPx * 2);

            // A newly created bitmap is fully transparent, so only the glyphs are painted and the
            // padding stays clear.
            Bitmap bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            // Shifting the canvas by the padding makes the layout, which draws from its own
            // origin, land inside the margin.
            canvas.translate(paddingPx, paddingPx);
            layout.draw(canvas);

            return bitmap;
        }
    }

    /**
     * Fails fast with the view's resource entry name in the message, which differs from
     * findViewOrThrow's exception type and message.
     */
    public static View requireView(int id, View view) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new IllegalStateException("paywall design: missing view "
                    + view.getResources().getResourceEntryName(id));
        }
        return found;
    }

    public static int scaleAlpha(int originalColor, int alpha) {
        int originalAlpha = Color.alpha(originalColor);
        // Scales the color's existing alpha instead of replacing it, with integer division
        // truncating: alpha 200 with factor 128 gives 200*128/255 = 100.39, stored as 100.
        int newAlpha = (originalAlpha * alpha) / 255;
        return ColorMath.withAlpha(originalColor, newAlpha);
    }

    public static int layerColor(float alphaFraction, int backgroundColor, int overlayColor) {
        // Only the overlay's alpha is scaled, with rounding, before it is composited over the
        // background. For example, alpha 255 with fraction 0.5 gives 127.5, which rounds to 128.
        int overlay = ColorMath.withAlpha(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFraction));
        return ColorMath.compositeColors(overlay, backgroundColor);
    }

    /**
     * Returns the written file, or null if any exception occurs on the way.
     */
    public static File saveBitmapAsPng(Bitmap bitmap, File outputDir) {
        try {
            // The result of mkdirs is not checked here. If the directory cannot be created,
            // opening the stream throws and the method returns null.
            outputDir.mkdirs();
            // The name depends only on the current millisecond, so two calls within the same
            // millisecond write to the same file and the second overwrites the first.
            String filename = "text_" + System.currentTimeMillis() + ".png";
            File outputFile = new File(outputDir, filename);
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return outputFile;
        } catch (Exception e) {
            return null;
        }
    }

    public static String sha1Hex(String input) {
        // getBytes uses the platform default charset, so the digest of non-ASCII input depends on
        // that charset.
        byte[] buffer = input.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            // When the algorithm is unavailable the result is an empty string rather than an
            // exception, so callers cannot tell this case from a hash by length alone; a real
            // SHA-1 digest gives 40 hex characters.
            Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", e);
            return "";
        }
        digest.update(buffer);
        return toHexString(digest.digest());
    }

    public static String toHexString(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // The mask turns the signed byte into 0 to 255 so the shifted and masked nibbles are
            // valid table indexes. For example, byte 0xAB (-85) becomes 171, giving digits 10 and
            // 11, which is "ab".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = HEX_DIGITS[v >>> 4];
            hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * A null closeable is ignored. Only IOException is caught and logged with the caller's
     * message; any other exception from close propagates.
     */
    public static void closeSafely(final Closeable closeable, final String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    public static String readStreamToString(FileInputStream inputStream) {
        // The delimiter \A matches only at the start of the input, so next returns the whole
        // stream as one token, decoded with the default charset. An empty stream has no token,
        // which yields "".
        Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    public static URL buildAnalyticsUrl(URL baseUrl, dramerex.AppIdentity identity, dramerex.AppMeasurementConfig config) throws MalformedURLException {
        String placeholder;
        String urlStr = baseUrl.toString();
        // A placeholder from the config takes priority; otherwise the fixed default placeholder
        // below is used. Either way the replacement is case-sensitive because ignoreCase is false.
        if (config != null && (placeholder = config.getEventIdPlaceholder()) != null) {
            urlStr = StringsKt.replace(urlStr, placeholder, identity.appEventId, false);
        } else {
            String defaultPlaceholder = "%5Bgw_fbsaeid%5D";
            urlStr = StringsKt.replace(urlStr, defaultPlaceholder, identity.appEventId, false);
        }
        Uri uri = Uri.parse(urlStr);
        Uri.Builder builder = uri.buildUpon();
        // These two parameters are appended without checking, so a base URL that already carries
        // them ends up with duplicates.
        builder.appendQueryParameter("gmp_app_id", identity.gmpAppId);
        builder.appendQueryParameter("fbs_aiid", identity.appInstanceId);
        // fbs_aeid is added only if the URL does not already have one. A base URL whose fbs_aeid
        // value was the placeholder now holds the event id after the replacement above, so it is
        // not added a second time.
        if (builder.build().getQueryParameter("fbs_aeid") == null) {
            builder.appendQueryParameter("fbs_aeid", identity.appEventId);
        }
        // Throws MalformedURLException if the rebuilt string is not a valid URL.
        return new URL(builder.build().toString());
    }

    /**
     * Every output field starts at a default, and each recognised key in the JSON overrides
     * exactly one field. Unknown keys are skipped and a null response yields all defaults. The
     * refresh values hold the long encoding of Kotlin Duration rather than a plain count, while
     * latency is stored exactly as given.
     */
    public static final dramerex.AdResponseData parseAdResponse(JsonObject response) {
        List adUrls = new ArrayList();
        int responseCode = 0;
        long refreshIntervalMs = 0L;
        long latencyMs = 0L;
        int numRendererThreads = 1;
        String htmlResponse = "";
        String adRequestPostBody = "";
        String adRequestUrl = "";
        // Only the load delay has a non-zero default, one second; the refresh interval stays 0
        // unless the response sets it.
        long refreshLoadDelayMs = DurationKt.toDuration(1, DurationUnit.SECONDS);
        dramerex.AdError2 adError = null;
        String adapterReplacementKey = "";
        String gwsQueryId = "";
        String analyticsAdEventId = "";
        boolean idLess = false;
        JsonObject inspectorAdTransactionId = new JsonObject();
        JsonObject headers = new JsonObject();
        JsonObject biddingData = new JsonObject();
        JsonObject responseInfoExtras = new JsonObject();

        // Conversion errors from getAsString, getAsInt and similar calls on the scalar keys are
        // not caught, so a wrongly typed value aborts the whole parse.
        if (response != null) {
            Iterator iterator = response.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry element = (Map.Entry) iterator.next();
                String key = (String) element.getKey();
                JsonElement el = (JsonElement) element.getValue();
                if (key != null) {
                    switch (key) {
                        case "adRequestPostBody":
                            adRequestPostBody = el.getAsString();
                            break;
                        case "adRequestUrl":
                            adRequestUrl = el.getAsString();
                            break;
                        case "adResponseBody":
                            htmlResponse = el.getAsString();
                            break;
                        case "analytics_query_ad_event_id":
                            analyticsAdEventId = el.getAsString();
                            break;
                        case "gws_query_id":
                            gwsQueryId = el.getAsString();
                            break;
                        // Each array element must be a JSON string; every parsed Uri is kept in
                        // the same order as the array.
                        case "nofill_urls":
                            for (Object item : el.getAsJsonArray()) {
                                JsonElement url = (JsonElement) item;
                                String urlString = url.getAsString();
                                Uri uri = Uri.parse(urlString);
                                if (uri != null) {
                                    adUrls.add(uri);
                                }
                            }
                            break;
                        case "max_parallel_renderers":
                            int value = el.getAsInt();
                            numRendererThreads = value;
                            break;
                        case "public_error":
                            // An explicit JSON null clears the error, just as a malformed error
                            // object does.
                            if (!(el instanceof JsonNull)) {
                                try {
                                    // A missing "code" or "description" member makes get return
                                    // null, and the resulting NullPointerException goes to the
                                    // catch below.
                                    int code = el.getAsJsonObject().get("code").getAsInt();
                                    String msg = el.getAsJsonObject().get("description").getAsString();
                                    adError = new dramerex.AdError2(Objects.requireNonNull(msg), code);
                                } catch (Exception e) {
                                    List<String> errors = ContainerPropertyReader.buildError(e, e).messages;
                                    String message = e.getMessage();
                                    errors.add(message != null ? message : e.getClass().getName());
                                    adError = null;
                                }
                            } else {
                                adError = null;
                            }
                            break;
                        case "response_code":
                            int value1 = el.getAsInt();
                            responseCode = value1;
                            break;
                        case "refresh_interval":
                            // The JSON value is a whole number of seconds.
                            refreshIntervalMs = DurationKt.toDuration(el.getAsInt(), DurationUnit.SECONDS);
                            break;
                        case "refresh_load_delay_time_interval":
                            refreshLoadDelayMs = DurationKt.toDuration(el.getAsInt(), DurationUnit.SECONDS);
                            break;
                        case "latency":
                            latencyMs = el.getAsLong();
                            break;
                        case "is_idless":
                            idLess = el.getAsBoolean();
                            break;
                        // The value may be a JSON object, or a string that contains JSON. This
                        // same two-step pattern is repeated below for inspector extras and bidding
                        // data.
                        case "adResponseHeaders":
                            JsonObject hdrs;
                            // If AdResponseParser.asJsonObject returns null, the value is read as
                            // a string and parsed with Gson.
                            JsonObject parsed = dramerex.AdResponseParser.asJsonObject(el);
                            if (parsed != null) {
                                hdrs = parsed;
                            } else {
                                try {
                                    Object obj = new com.google.gson.Gson().fromJson(el.getAsString(), JsonObject.class);
                                    hdrs = (JsonObject) obj;
                                } catch (Exception e) {
                                    List<String> errors = ContainerPropertyReader.buildError(e, e).messages;
                                    String message = e.getMessage();
                                    errors.add(message != null ? message : e.getClass().getName());
                                    hdrs = null;
                                }
                                // Both a parse failure and a null parse result break out before
                                // the assignment, so the field keeps its empty JsonObject default
                                // or an earlier value.
                                if (hdrs == null) break;
                            }
                            headers = hdrs;
                            break;

                        case "inspector_ad_transaction_extras":
                            JsonObject extras;
                            JsonObject parsedExtras = dramerex.AdResponseParser.asJsonObject(el);
                            if (parsedExtras != null) {
                                extras = parsedExtras;
                            } else {
                                try {
                                    Object obj = new com.google.gson.Gson().fromJson(el.getAsString(), JsonObject.class);
                                    extras = (JsonObject) obj;
                                } catch (Exception e) {
                                    List<String> errors = ContainerPropertyReader.buildError(e, e).messages;
                                    String message = e.getMessage();
                                    errors.add(message != null ? message : e.getClass().getName());
                                    extras = null;
                                }
                                if (extras == null) break;
                            }
                            inspectorAdTransactionId = extras;
                            break;
                        case "adapter_response_replacement_key":
                            adapterReplacementKey = el.getAsString();
                            break;
                        case "bidding_data":
                            JsonObject biddingObj;
                            JsonObject parsedBidding = dramerex.AdResponseParser.asJsonObject(el);
                            if (parsedBidding != null) {
                                biddingObj = parsedBidding;
                            } else {
                                try {
                                    Object obj = new com.google.gson.Gson().fromJson(el.getAsString(), JsonObject.class);
                                    biddingObj = (JsonObject) obj;
                                } catch (Exception e) {
                                    List<String> errors = ContainerPropertyReader.buildError(e, e).messages;
                                    String message = e.getMessage();
                                    errors.add(message != null ? message : e.getClass().getName());
                                    biddingObj = null;
                                }
                                if (biddingObj == null) break;
                            }
                            biddingData = biddingObj;
                            break;
                        case "response_info_extras":
                            // Unlike the three keys above, this one accepts only a real JSON
                            // object; a string or other type throws and aborts the parse.
                            responseInfoExtras = el.getAsJsonObject();
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        return new dramerex.AdResponseData(
                adapterReplacementKey,
                adRequestPostBody,
                adRequestUrl,
                htmlResponse,
                headers,
                biddingData,
                adError,
                gwsQueryId,
                inspectorAdTransactionId,
                idLess,
                latencyMs,
                numRendererThreads,
                adUrls,
                refreshIntervalMs,
                refreshLoadDelayMs,
                responseCode,
                responseInfoExtras,
                analyticsAdEventId
        );
    }

    /**
     * Returns a resource only when a bitmap can be had without animation. An Animatable drawable,
     * or one that has no intrinsic size when the original size is requested, yields a null bitmap.
     */
    public static BitmapResource drawableToBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable current = drawable.getCurrent();
        // Only bitmaps drawn here belong to the given pool
        boolean isDrawn = false;
        Bitmap bitmap;
        // An existing bitmap is wrapped as is and isDrawn stays false, so that bitmap is not
        // released into the given pool.
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // Integer.MIN_VALUE is the original-size request named in the log text. It can only be
            // met from the drawable's intrinsic width, so a width of 0 or less makes drawing
            // impossible.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (height != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Positive intrinsic dimensions override the requested ones. For example, a
                // request of 100x100 for a drawable with intrinsic size 48x48 draws at 48x48.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }
                // Drawing into the bitmap happens under TransformationUtils' shared lock, so this
                // runs one at a time with other users of that lock.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaching the bitmap from the canvas leaves the canvas no longer pointing at
                    // the returned bitmap.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap",
                            "Unable to draw " + current
                            + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            // Set on every non-bitmap, non-Animatable path, including the two warning paths that
            // leave the bitmap null.
            isDrawn = true;
        } else {
            bitmap = null;
        }
        // A drawn bitmap came from the pool and is handed back to it; any other bitmap is paired
        // with MARKER_BYTE_5 instead.
        return BitmapResource.obtain(bitmap, isDrawn ? pool : MARKER_BYTE_5);
    }

    /**
     * The config falls back in steps. A remote value with source 0 counts as absent. Then an
     * enabled config with no tabs is used, and if even that cannot be parsed, the model's defaults
     * (enabled, tabs at the end, none listed).
     */
    public static ArrayList buildCountryTabs(Context context) {
        CountryTabsRemoteConfig config;
        try {
            RemoteValue entryValue = RemoteConfig.getInstance().getValue("country_tabs");
            // A value whose source is 0 becomes null and goes to the fallback chain.
            String json = entryValue.source == 0 ? null : entryValue.asString();
            config = CountryTabsConfigParser.parse(json);
            if (config == null) {
                config = CountryTabsConfigParser.parse("{ \"enabled\": true, \"position\": \"end\", \"tabs\": [] }");
                if (config == null) {
                    config = new CountryTabsRemoteConfig(true, CountryTabsRemoteConfig.POSITION_END, null);
                }
            }
        } catch (Exception e) {
            config = CountryTabsConfigParser.parse("{ \"enabled\": true, \"position\": \"end\", \"tabs\": [] }");
            if (config == null) {
                config = new CountryTabsRemoteConfig(true, CountryTabsRemoteConfig.POSITION_END, null);
            }
        }
        // Wraps FileTypeFilters.registryListable as a callable that takes an extension and returns
        // a Boolean; it decides whether an extension may appear in a tab.
        MethodReference isListable = new MethodReference(1, FileTypeFilters.INSTANCE, FileTypeFilters.class, "registryListable",
                "registryListable(Ljava/lang/String;)Z", 0, (byte) 0);
        List defaultTabs = FileTypeFilters.FILE_TYPES;
        ArrayList result;
        // A disabled config ignores all remote tabs: the default file types are followed only by a
        // catch-all tab with an empty claimed set.
        if (!config.getEnabled()) {
            result = (ArrayList) CollectionUtils.plusElement((Collection) defaultTabs, new OtherFilesTab(kotlin.collections.EmptySet.INSTANCE));
        } else {
            LinkedHashSet claimed = new LinkedHashSet<>();
            ArrayList leadingTabs = new ArrayList<>();
            ArrayList trailingTabs = new ArrayList<>();
            List<TabEntry> tabs = config.getTabs();
            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
            // Null tab entries are dropped, and a missing tab list is treated as empty.
            ArrayList entries = CollectionUtils.filterNotNull((Iterable) (tabs == null ? emptyList : tabs));
            int size = entries.size();
            int index = 0;
            while (index < size) {
                TabEntry entry = (TabEntry) entries.get(index);
                index++;
                List ext = entry.getExt();
                if (ext == null) {
                    ext = emptyList;
                }
                // Extensions are trimmed, stripped of a leading dot and lower-cased
                ArrayList normalized = new ArrayList<>();
                // Null extensions are skipped, and any that are empty after normalisation are
                // dropped. For example, " .PDF" becomes "pdf", while "." and "  " yield nothing.
                for (String raw : (Iterable<String>) ext) {
                    if (raw != null) {
                        String trimmed = StringUtils.trim(raw).toString();
                        String extension = StringUtils.removePrefix(trimmed, ".").toLowerCase(Locale.ROOT);
                        if (extension.length() > 0) {
                            normalized.add(extension);
                        }
                    }
                }
                // Duplicates within one entry collapse, so ["epub", ".EPUB"] contributes a single
                // "epub".
                Iterable distinct = (Iterable) CollectionUtils.toList(CollectionUtils.toMutableSet(normalized));
                ArrayList accepted = new ArrayList<>();
                for (Object candidate : distinct) {
                    String extension = (String) candidate;
                    // The claimed set makes the first entry that lists an extension its owner;
                    // later entries that list it again do not get it.
                    if (!claimed.contains(extension) && (Boolean) isListable.invoke(extension)) {
                        accepted.add(candidate);
                    }
                }
                // An entry whose extensions are all claimed or not listable creates no tab and
                // claims nothing.
                if (!accepted.isEmpty()) {
                    kotlin.collections.CollectionsKt.toCollection(accepted, claimed);
                    String label = entry.getLabel();
                    if (label != null) {
                        label = StringUtils.trim(label).toString();
                        if (label.length() <= 0) {
                            label = null;
                        }
                    }
                    // A blank or missing label falls back to the first accepted extension in upper
                    // case. For example, accepted ["epub", "mobi"] gives the label "EPUB".
                    if (label == null) {
                        label = ((String) CollectionUtils.first(accepted)).toUpperCase(Locale.ROOT);
                    }
                    String position = entry.getPosition();
                    if (position == null) {
                        position = config.getPosition();
                    }
                    // The match ignores case: "start" and "after_all" go before the other default
                    // tabs. Any other value, including a null position from both the entry and the
                    // config, goes to the trailing tabs.
                    ArrayList target = StringsKt.equals(position, "start", true)
                            || StringsKt.equals(position, "after_all", true) ? leadingTabs : trailingTabs;
                    target.add(new ExtensionTab(label, new LinkedHashSet<>(accepted)));
                }
            }
            // First default tab, leading tabs, remaining default tabs, trailing tabs, then the catch-all tab
            result = (ArrayList) CollectionUtils.plusElement(
                    CollectionUtils.plus(
                            CollectionUtils.plus(
                                    CollectionUtils.plus((Collection) ListFactory.listOf(CollectionUtils.first(defaultTabs)), leadingTabs),
                                    (Iterable) CollectionUtils.drop((Iterable) defaultTabs, 1)),
                            trailingTabs),
                    new OtherFilesTab(CollectionUtils.toSet(claimed)));
        }
        return result;
    }

    /**
     * A null instant stays null. Otherwise the masked part of size is added as nanoseconds, for
     * example size 500 adds 500 ns.
     */
    public static FileTime adjustFileTime(final FileTime instant, long size) {
        FileTime fileTime = instant;
        if (instant == null)
            fileTime = null;
        else {
            // The low 30 bits carry the nanoseconds to add
            long nanos = size & 0x3FFFFFFFL;
            // The 30-bit mask allows values up to 1,073,741,823, which is above one second's worth
            // of nanoseconds. Such values leave the time unchanged instead of adding a second or
            // more.
            if (nanos >= 1000000000L)
                fileTime = instant;
            else
                fileTime = FileTime.from(instant.toInstant().plusNanos(nanos));
        }

        return fileTime;
    }

    /**
     * Holds the class-level lock while querying. The result is the device's total RAM in bytes as
     * reported by ActivityManager.
     */
    public static synchronized long getTotalMemory(Context context) {
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    /**
     * Returns a bit set: 1 for an emulator, 2 for a rooted device, and 4 for a debugger that is
     * attached or awaited. For example, a rooted device under a debugger gives 6.
     */
    public static int getDeviceFlags() {
        int flags = 0;

        if (isEmulator()) {
            flags |= 1;
        }

        if (isRooted()) {
            flags |= 2;
        }

        // A debugger that is still awaited sets the same bit as one that is already attached.
        boolean debuggerConnected = Debug.isDebuggerConnected();
        if (!debuggerConnected) {
            debuggerConnected = Debug.waitingForDebugger();
        }

        if (debuggerConnected) {
            flags |= 4;
        }

        return flags;
    }

    /**
     * Plain substring checks on build properties, so any product name containing "sdk" also counts
     * as an emulator.
     */
    public static boolean isEmulator() {
        return Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted() {
        boolean emulator = isEmulator();
        String tags = Build.TAGS;
        boolean rooted;
        // test-keys counts only on a non-emulator build, because emulator images commonly carry
        // those tags.
        if (!emulator && tags != null && tags.contains("test-keys")) {
            rooted = true;
        } else if ((new File("/system/app/Superuser.apk")).exists()) {
            rooted = true;
        } else {
            File f = new File("/system/xbin/su");
            // On an emulator the su binary is not checked and the result is false.
            rooted = emulator ? false : f.exists();
        }

        return rooted;
    }

    /**
     * The document-type tabs of the Home, Recent and Favorite lists, in display order (All, PDF,
     * Word, Excel, PPT, TXT); each screen keeps its own copy.
     */
    public static final java.util.List loadCountryTabs(Context context) {
        // The ArrayList copy is shallow: the list is new, but its tab objects are the same
        // instances as in FILE_TYPES.
        return new java.util.ArrayList(FileTypeFilters.FILE_TYPES);
    }

    public static final void runOnMainThread(Context context, ContextCallback action) {
        // On the main thread the action runs before this method returns. From any other thread it
        // is posted and runs later, so callers must not rely on its effects right away.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            action.invoke(context);
        } else {
            MainHandler.handler.post(new MainRunnable(action, context, (byte) 3));
        }
    }

    public static void clearTarget(RequestTarget token) {
        token.clear(null, false);
    }

    public static void validateGradientColors(GradientType gradientType, ErrorCallback warningCallback) {
        // Only the EMPTY gradient type is flagged. The exception is handed to ErrorReporter.report
        // rather than thrown here.
        if (gradientType.equals(GradientType.EMPTY)) {
            ErrorReporter.report(warningCallback, new IllegalStateException("Colors for linear gradient are not provided. Please check if 'colors' or 'color_map' properties are defined"));
        }
    }

    public static int hexDigitValue(char digit) {
        byte offset;
        if ('0' <= digit) {
            // ':' is the character right after '9' and 'g' right after 'f', so each test is a
            // half-open range. Subtracting the offset maps '7' (55) to 7, 'a' (97) to 10 and 'A'
            // (65) to 10.
            if (digit < ':') {
                offset = 48;
                return digit - offset;
            }
        }

        if ('a' <= digit) {
            if (digit < 'g') {
                offset = 87;
                return digit - offset;
            }
        }

        if ('A' <= digit) {
            if (digit < 'G') {
                offset = 55;
                return digit - offset;
            }
        }

        // Any other character, including whitespace and a sign, goes to ErrorThrower.throwInvalid
        // with this message; 0 is returned only if that call comes back.
        ErrorThrower.throwInvalid(digit, "Unexpected hex digit: ");
        return 0;
    }

    /**
     * Each known action type supplies its key from its data field, except swipe, which reads its
     * source.
     */
    public static String getEventName(ResultBase result) {
        if (result instanceof ActionTap) {
            return ((ActionTap) result).data.key;
        } else if (result instanceof ActionSwipe) {
            return ((ActionSwipe) result).source.key;
        } else if (result instanceof ActionLongPress) {
            return ((ActionLongPress) result).data.key;
        } else if (result instanceof ActionScroll) {
            return ((ActionScroll) result).data.key;
        } else if (result instanceof ActionDoubleTap) {
            return ((ActionDoubleTap) result).data.key;
        } else if (result instanceof ActionDrag) {
            return ((ActionDrag) result).data.key;
        } else if (result instanceof ActionFling) {
            return ((ActionFling) result).data.key;
        } else if (result instanceof ActionHover) {
            return ((ActionHover) result).data.key;
        } else {
            // A null result or an unknown subtype falls through to here, is reported, and yields
            // null.
            ErrorLogger3.reportUnmatched();
            return null;
        }
    }

    public static int getResourceIdentifier(Context context, String name, String defType) {
        Resources resources = context.getResources();
        int icon = context.getApplicationContext().getApplicationInfo().icon;
        String packageName;
        // The package is taken from the app icon's resource, so names are looked up in the package
        // that holds the app's resources, which can differ from getPackageName.
        if (icon > 0) {
            try {
                packageName = context.getResources().getResourcePackageName(icon);
                // An icon from the framework package would point lookups at system resources, so
                // the app's own package name is used instead.
                if ("android".equals(packageName)) {
                    packageName = context.getPackageName();
                }
            } catch (Resources.NotFoundException e) {
                packageName = context.getPackageName();
            }
        } else {
            packageName = context.getPackageName();
        }
        // getIdentifier returns 0 when no resource of that name and type exists.
        return resources.getIdentifier(name, defType, packageName);
    }

    public static boolean isDarkColor(int color) {
        // A color of 0 skips the calculation and returns false.
        if (color != 0) {
            // The per-thread buffer is reused across calls and created on first use on each
            // thread, so no allocation is shared between threads.
            ThreadLocal tempArray = ColorMath.TEMP_ARRAY;
            double[] xyz = (double[]) tempArray.get();
            if (xyz == null) {
                xyz = new double[3];
                tempArray.set(xyz);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            if (xyz.length != 3) {
                Logger2.fail("outXyz must have a length of 3.");
                return false;
            }
            // sRGB channels converted to linear light before the XYZ transform
            double sr = red / 255.0;
            double r = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
            double sg = green / 255.0;
            double g = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
            double sb = blue / 255.0;
            double b = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
            xyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0;
            double luminance = xyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0;
            xyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0;
            // Returns true when the relative luminance (Y divided by 100) is above 0.5. White
            // gives 1.0, which is true; opaque black gives 0, which is false.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result is the map that ends up holding the merged entries. An empty source returns the
     * destination unchanged as the same instance.
     */
    public static final MutableMapWrapper mergeMaps(Object destination, Object source) {
        MutableMapWrapper target = (MutableMapWrapper) destination;
        MutableMapWrapper other = (MutableMapWrapper) source;
        if (!other.isEmpty()) {
            // A non-mutable destination is never written to. It is replaced by a new wrapper,
            // which is built from the destination unless it is empty, and that wrapper receives
            // the entries.
            if (!target.isMutable) {
                if (target.isEmpty()) {
                    target = new MutableMapWrapper();
                } else {
                    target = new MutableMapWrapper(target);
                    target.isMutable = true;
                }
            }
            // A destination that was already mutable is written to in place and returned, so the
            // caller's object changes.
            target.ensureMutable();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }

    /** The descendant with this id; a layout without it is a programming error. */
    public static View findViewOrThrow(int id, View root) {
        View view = root.findViewById(id);
        if (view == null) {
            // Uses the full resource name in the message and throws NullPointerException, unlike
            // requireView's IllegalStateException.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
