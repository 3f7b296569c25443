/*
 * Implements a single Transform2 whose construction byte chooses among unrelated conversions:
 * byte-to-hex and float formatting, HTML fragment building, file name and array element
 * extraction, Lottie loop setup, annotation tool selection, and registration of app services as
 * Koin definitions in a module. Every case except 17 casts obj to the type it expects, so input of
 * the wrong type throws ClassCastException, and most cases then null-check it with getClass. The
 * cases that only check their argument return kotlin.Unit, as the registration case does; the
 * others return a String, Float, Integer, dispatcher, null or the input itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.List;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import arr.pdfreader.documentreader.data.db.DocReaderDb;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.iap.home.HomePaywallActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.mobile.ads.rewarded.Reward;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ValueFormatter implements Transform2 {
    public final byte type;

    public ValueFormatter(byte b) {
        this.type = b;
    }

    @Override // unnamed.Transform2
    public final Object invoke(Object obj) {
        // The shared Unit result for the cases that have no value to return.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                Byte b = (Byte) obj;
                b.getClass();
                int archiveFlag = ArchiveActivity.STABILITY;
                // The byte is formatted as two lowercase hex digits, with negative bytes taken as
                // unsigned: 10 gives "0a" and -1 gives "ff".
                String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                return format;
            case 1:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // The dispatcher key's cast: elements of any other type give null rather than an
                // error.
                return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
            case 2:
                ((String) obj).getClass();
                // The string is only null-checked; every input maps to "?".
                return "?";
            case 3:
                float[] coords = (float[]) obj;
                coords.getClass();
                // Returns the first element; an empty array throws ArrayIndexOutOfBoundsException.
                return Float.valueOf(coords[0]);
            case 4:
                float[] point = (float[]) obj;
                point.getClass();
                // Returns the second element, so the array must hold at least two entries.
                return Float.valueOf(point[1]);
            case 5:
                ((View) obj).getClass();
                return unit;
            case 6:
                ((OthersCategory) obj).getClass();
                return unit;
            case 7:
                ((Boolean) obj).getClass();
                return unit;
            case 8:
                ((OthersCategory) obj).getClass();
                return unit;
            case 9:
                // Counts the characters of the file's name alone, not its path and not its size in
                // bytes.
                return Integer.valueOf(((File) obj).getName().length());
            case 10:
                // Returns the last path component without its parent directories.
                return ((File) obj).getName();
            case 11:
                String href = (String) obj;
                href.getClass();
                DocumentConverter documentConverter = DocumentConverter.INSTANCE;
                // The href passes through escapeHtml before it goes inside the double-quoted
                // attribute of a stylesheet link tag.
                return MessageFormats.concat("<link rel=\"stylesheet\" href=\"", DocumentConverter.escapeHtml(href), "\">");
            case 12:
                RegexMatch match = (RegexMatch) obj;
                match.getClass();
                // Returns the entry at index 1 of the group values; a list with fewer entries
                // throws IndexOutOfBoundsException.
                return (String) ((List) match.getGroupValues()).get(1);
            case 13:
                Pair2 pair = (Pair2) obj;
                pair.getClass();
                // Renders the pair as first=second, so (mode, 2) gives "mode=2"; a null part
                // prints as "null".
                return pair.first + "=" + pair.second;
            case 14:
                ProductPrice price = (ProductPrice) obj;
                int paywallFlag = HomePaywallActivity.INITIAL_FLAG;
                // Builds a one-line price summary, for example "P1M $4.99 micros=4990000 mode=1
                // cycles=0".
                return price.billingPeriod + " " + price.formattedPrice + " micros=" + price.priceAmountMicros + " mode=" + price.recurrenceMode + " cycles=" + price.billingCycleCount;
            case 15:
                ((Boolean) obj).getClass();
                int htmlFlag = HtmlViewerActivity.DEFAULT_FLAG;
                return unit;
            case 16:
                ((Boolean) obj).getClass();
                int htmlViewerFlag = HtmlViewerActivity.DEFAULT_FLAG;
                return unit;
            case 17:
                // The identity case: it returns the input untouched, null included, with no cast.
                return obj;
            case 18:
                Module module = (Module) obj;
                module.getClass();
                // The byte given to each ServiceDefinitionRouter chooses what it builds, and it must
                // match the class registered beside it. Singleton entries go in SingleInstanceFactory.
                // StateHolder alone is a Factory, in FactoryInstanceFactory.
                ServiceDefinitionRouter dbLambda = new ServiceDefinitionRouter((byte) 9);
                // Every definition uses the root scope qualifier, no named qualifier (the null)
                // and no secondary types (the empty list), so each one is resolved by its class
                // alone.
                Qualifier rootToken = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition dbDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(DocReaderDb.class), null, dbLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(dbDefinition));
                ServiceDefinitionRouter taskRunnerLambda = new ServiceDefinitionRouter((byte) 12);
                BeanDefinition taskRunnerDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(DocsDao.class), null, taskRunnerLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(taskRunnerDefinition));
                ServiceDefinitionRouter analyticsLambda = new ServiceDefinitionRouter((byte) 13);
                BeanDefinition analyticsDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(FirebaseAnalytics.class), null, analyticsLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(analyticsDefinition));
                ServiceDefinitionRouter coreServiceLambda = new ServiceDefinitionRouter((byte) 14);
                BeanDefinition coreServiceDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(RemoteConfig.class), null, coreServiceLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(coreServiceDefinition));
                ServiceDefinitionRouter permissionsLambda = new ServiceDefinitionRouter((byte) 15);
                BeanDefinition permissionsDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(PermissionPreferences.class), null, permissionsLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(permissionsDefinition));
                ServiceDefinitionRouter settingsLambda = new ServiceDefinitionRouter((byte) 16);
                BeanDefinition settingsDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(AppSettings.class), null, settingsLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(settingsDefinition));
                ServiceDefinitionRouter nightModeLambda = new ServiceDefinitionRouter((byte) 17);
                BeanDefinition nightModeDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(NightModeRepository.class), null, nightModeLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(nightModeDefinition));
                ServiceDefinitionRouter stateHolderLambda = new ServiceDefinitionRouter((byte) 6);
                BeanDefinition stateHolderDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(StateHolder.class), null, stateHolderLambda, Kind.Factory, CollectionsKt.emptyList());
                // Under Koin a Factory builds a new StateHolder on each request, while each
                // Singleton entry is created once and then reused.
                module.indexPrimaryType(new FactoryInstanceFactory(stateHolderDefinition));
                ServiceDefinitionRouter documentServiceLambda = new ServiceDefinitionRouter((byte) 7);
                BeanDefinition documentServiceDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(DocumentService.class), null, documentServiceLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(documentServiceDefinition));
                ServiceDefinitionRouter networkLambda = new ServiceDefinitionRouter((byte) 8);
                BeanDefinition networkDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(NetworkChecker.class), null, networkLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(networkDefinition));
                ServiceDefinitionRouter inputMethodLambda = new ServiceDefinitionRouter((byte) 10);
                BeanDefinition inputMethodDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(InputMethodManager.class), null, inputMethodLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(inputMethodDefinition));
                ServiceDefinitionRouter viewerStateLambda = new ServiceDefinitionRouter((byte) 11);
                BeanDefinition viewerStateDefinition = new BeanDefinition(rootToken, ReflectionHelper.classOf(DocumentViewerState.class), null, viewerStateLambda, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(viewerStateDefinition));
                return unit;
            case 19:
                Float number = (Float) obj;
                number.floatValue();
                // Locale.ROOT keeps '.' as the decimal mark, which the trailing-dot trim below
                // relies on; with a comma locale, 3 would come out as "3,".
                String formatted = String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{number}, 1));
                // Zeros are trimmed first, then a lone dot. For example, 2.5 gives "2.500" and
                // then "2.5", and 3 gives "3.000", then "3." and then "3". For 10 the zero before
                // the dot stays, because the zero trim stops at the dot.
                CharSequence trimmed = StringUtils.trimEnd(StringUtils.trimEnd(formatted, '0'), '.');
                // The "0" fallback covers an empty result after trimming.
                return trimmed.length() != 0 ? trimmed : "0";
            case 20:
                Float numberValue = (Float) obj;
                numberValue.floatValue();
                String formattedValue = String.format(Locale.ROOT, "%.3f", Arrays.copyOf(new Object[]{numberValue}, 1));
                CharSequence trimmedValue = StringUtils.trimEnd(StringUtils.trimEnd(formattedValue, '0'), '.');
                // Uses the same formatting as case 19.
                return trimmedValue.length() != 0 ? trimmedValue : "0";
            case 21:
                ((CallbackEvent) obj).getClass();
                return unit;
            case 22:
                ((Reward) obj).getClass();
                return unit;
            case 23:
                View view = (View) obj;
                view.getClass();
                // Views that are not a LottieAnimationView are ignored and still yield Unit.
                if (view instanceof LottieAnimationView) {
                    LottieAnimationView lottieView = (LottieAnimationView) view;
                    // A LottieLoadErrorHandler built with byte 1 becomes the failure listener
                    // before any other listener is attached.
                    lottieView.setFailureListener(new LottieLoadErrorHandler((byte) 1));
                    LottieAnimationHolder lottieAnimationHolder = new LottieAnimationHolder(lottieView);
                    com.airbnb.lottie.LottieComposition composition = lottieView.getComposition();
                    if (composition != null) {
                        // The loop marker is looked up only when a composition is already set, and
                        // its start frame goes to a LoopMarkerListener added as an animator
                        // listener. The holder below is registered for composition loads in every
                        // case.
                        com.airbnb.lottie.model.Marker marker = composition.getMarker("loop");
                        if (marker != null) {
                            float frame = marker.startFrame;
                            LoopMarkerListener loopListener = new LoopMarkerListener(lottieView, frame);
                            lottieView.addAnimatorListener(loopListener);
                        }
                    }
                    lottieView.addLottieOnCompositionLoadedListener(lottieAnimationHolder);
                }
                return unit;
            case 24:
                PdfAnnotationController controller = (PdfAnnotationController) obj;
                controller.getClass();
                // The ink toolbar switches to DOODLE only in ANNOTATE mode and only when a
                // different tool is active.
                if (controller.mode == EditTool2.ANNOTATE) {
                    AnnotationToolbar annotationToolbar = controller.inkManager;
                    if (annotationToolbar.selectedTool != AnnotationTool.DOODLE) {
                        annotationToolbar.selectTool(AnnotationTool.DOODLE);
                    }
                }
                return unit;
            case 25:
                ((PdfAnnotationController) obj).getClass();
                return unit;
            case 26:
                ((PdfAnnotationController) obj).getClass();
                return unit;
            case 27:
                String header = (String) obj;
                header.getClass();
                // Cases 27 and 28 wrap escaped text in a table header cell and a table data cell.
                return MessageFormats.concat("<th>", DocumentConverter.escapeHtml(header), "</th>");
            case 28:
                String cell = (String) obj;
                cell.getClass();
                return MessageFormats.concat("<td>", DocumentConverter.escapeHtml(cell), "</td>");
            default:
                String text = (String) obj;
                text.getClass();
                // Every type byte above 28, and any negative byte, lands here, so the input must
                // be a String; it is trimmed by StringUtils.trim and returned as a String.
                return StringUtils.trim(text).toString();
        }
    }
}
