/*
 * Runs one of seven actions when invoke() is called, chosen by the kind byte set at construction:
 * loading or storing app-open ads, updating a search result counter, toggling a view, starting an
 * in-app update, and showing interstitial or rewarded ads. Four untyped Object fields carry the
 * inputs, and each branch casts them to the types its constructor stored, so what each field means
 * depends on kind. The typed constructors fix kind at 1, 4, 5 and 6. Kinds 0, 2 and 3 come only
 * through the general five-argument constructor, whose caller must pass objects that match the
 * casts in that branch. Every branch returns Unit.INSTANCE, so results reach the caller only
 * through side effects and callbacks.
 */
package unnamed;

import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import arr.pdfreader.documentreader.other.common.shape.TextBox;
import arr.pdfreader.documentreader.other.pg.control.PGEditor;
import arr.pdfreader.documentreader.other.pg.control.Presentation;
import arr.pdfreader.documentreader.other.pg.model.PGSlide;
import arr.pdfreader.documentreader.other.simpletext.control.IHighlight;
import arr.pdfreader.documentreader.other.simpletext.control.IWord;
import arr.pdfreader.documentreader.other.ss.control.ExcelView;
import arr.pdfreader.documentreader.other.ss.model.baseModel.Sheet;
import arr.pdfreader.documentreader.other.ss.view.SheetView;

import com.hm.admanagerx.AdConfig;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class AdLoadCallback implements ResultProvider2 {
   /**
    * Selects the branch in invoke(). Any value other than 0 to 5 runs the rewarded-ad default
    * branch, which is the branch kind 6 depends on.
    */
   public final byte kind;
   /**
    * The four Object fields are read differently for each kind. For example, for kind 5 request is
    * the InterstitialAdLoader, callback is the failure callback, holder is the denial callback and
    * config is the Activity.
    */
   public final Object holder;
   public final Object request;
   public final Object config;
   public final Object callback;

   /**
    * Sets up the app-open loaded branch: config is the ad type, holder receives the ad, request is
    * the loaded ad, and callback may be null.
    */
   public AdLoadCallback(AdConfigType config, AppOpenHolder holder, dramerex.bf request, AdCallback callback) {
      this.kind = 1;
      this.config = config;
      this.holder = holder;
      this.request = request;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            // Builds a request for the ad unit id with empty sets, maps and extras, plus an
            // AppOpenLoadListener that reports back to the holder, config and callback. The
            // request object is passed twice, together with the APP_OPEN format and two FALSE
            // flags.
            String adUnitId = (String) this.request;
            AppOpenHolder appOpenHolder = (AppOpenHolder) this.holder;
            AdConfigType configType = (AdConfigType) this.config;
            AdCallback onLoaded = (AdCallback) this.callback;
            LinkedHashSet linkedSet = new LinkedHashSet<>();
            LinkedHashMap linkedMap = new LinkedHashMap<>();
            Bundle extras = new Bundle();
            HashSet hashSet = new HashSet<>();
            HashSet secondHashSet = new HashSet<>();
            LinkedHashMap secondLinkedMap = new LinkedHashMap<>();
            AdRequestConfig adRequest = new AdRequestConfig(adUnitId, linkedSet, null, linkedMap, extras, hashSet, secondHashSet, secondLinkedMap, null);
            AppOpenLoadListener loadCallback = new AppOpenLoadListener(appOpenHolder, configType, onLoaded);
            dramerex.bf.d.getClass();
            AdsComponent.Companion.getClass();
            // Both the loader and the parent component are read from the same component value, so
            // component.getValue() must succeed before any load can be submitted.
            LazyValue component = dramerex.aq0.c;
            dramerex.v81 loader = (dramerex.v81) ((dramerex.x80) (AdsComponent) component.getValue()).t2.get();
            dramerex.x80 parentComponent = ((dramerex.x80) (AdsComponent) component.getValue()).c;
            dramerex.ij2 format = dramerex.ij2.APP_OPEN;
            Boolean disabled = Boolean.FALSE;
            dramerex.dd2 adSource = (dramerex.dd2) new dramerex.ta0(parentComponent, adRequest, adRequest, format, disabled, disabled).i.get();
            // The load is only scheduled here. The listener receives the outcome, so this method
            // returns Unit at once.
            loader.a((dramerex.SuspendBlock) new dramerex.we(adSource, loadCallback, null));
            return unit;
         }
         case 1: {
            AdConfigType configType = (AdConfigType) this.config;
            AppOpenHolder appOpenHolder = (AppOpenHolder) this.holder;
            dramerex.bf appOpenAd = (dramerex.bf) this.request;
            AdCallback onLoaded = (AdCallback) this.callback;
            String name = configType.name();
            AdConfig adConfig = configType.adConfig;
            String message = ConcatUtils.concat(name, "_", adConfig.getAdType(), " Ad loaded");
            AdCallback premiumStatus = AdHelper.premiumStatus;
            Log.e("AppOpenAdX", message);
            Application application = appOpenHolder.application;
            MethodKindMapper.logEvent(configType.name(), "_", adConfig.getAdType(), "_loaded", application);
            // Stores the ad first, then stamps loadTime with elapsedRealtime, a monotonic clock
            // that wall-clock changes do not move.
            appOpenHolder.appOpenAd = appOpenAd;
            appOpenHolder.loadTime = SystemClock.elapsedRealtime();
            // Reads the ad back from the holder field and attaches the holder's event callback
            // only when that field is non-null.
            dramerex.bf loadedAd = appOpenHolder.appOpenAd;
            if (loadedAd != null) {
               loadedAd.setAdEventCallback(appOpenHolder.adEventCallback);
            }

            // isLoading is cleared after the ad and its event callback are in place. A null
            // callback simply skips the success notification.
            appOpenHolder.isLoading = false;
            if (onLoaded != null) {
               onLoaded.onSuccess(unit);
            }

            return unit;
         }
         case 2: {
            // Updates the search result counter. Here request is the word-document view, holder is
            // the activity, config is the presentation and callback is the spreadsheet view, and
            // any of the three views may be null.
            IWord word = (IWord) this.request;
            DocViewerBaseActivity activity = (DocViewerBaseActivity) this.holder;
            PageListState pageListState = activity.pageListState;
            PageListConfig pageListConfig = activity.pageListConfig;
            PaneState paneState = activity.paneState;
            Presentation presentation = (Presentation) this.config;
            ExcelView excelView = (ExcelView) this.callback;
            // Total comes from the first source present: the word match list, then the slide match
            // list, then the spreadsheet's stored match count.
            int total = 0;
            if (word != null) {
               total = ((List) pageListConfig.items).size();
            } else if (presentation != null) {
               total = ((List) pageListState.items).size();
            } else if (paneState.matchCount > 0 && excelView != null) {
               try {
                  Sheet currentSheet = null;
                  SheetView sheetView = excelView.getSheetView();
                  if (sheetView != null) {
                     currentSheet = sheetView.getCurrentSheet();
                  }

                  // the stored count only applies to the sheet it was found on
                  if (currentSheet == (Sheet) paneState.currentSheet) {
                     total = paneState.matchCount;
                  }
               } catch (Throwable ignored) {
               }
            }

            // A total of zero or less hides the counter, since 8 is View.GONE.
            if (total <= 0) {
               ((DocViewerBinding) activity.getBinding()).searchCountText.setVisibility(8);
            } else {
               // current stays 0 when the selected match cannot be located, and 0 selects the
               // total-only text. When current is greater than 0, the "current of total" text is
               // shown instead. Visibility 0 is View.VISIBLE.
               int current = 0;
               if (word != null) {
                  if (!((List) pageListConfig.items).isEmpty()) {
                     Long selectStart = null;
                     try {
                        IHighlight highlight = word.getHighlight();
                        if (highlight != null) {
                           selectStart = highlight.getSelectStart();
                        }
                     } catch (Throwable ignored) {
                     }

                     if (selectStart != null) {
                        // The 1-based position is the index of the highlight start in the match
                        // list. For example, matches at offsets [10, 42, 97] with the selection at
                        // 42 give index 1, so the counter reads 2 of 3.
                        int index = ((List) pageListConfig.items).indexOf(selectStart);
                        if (index >= 0) {
                           current = index + 1;
                        }
                     }
                  }
               } else if (presentation == null) {
                  // When there is neither a word view nor a presentation, the spreadsheet's stored
                  // index is used as it is.
                  current = paneState.currentIndex;
               } else if (!((List) pageListState.items).isEmpty()) {
                  // Any failure while reading the editor state is swallowed and leaves current at
                  // 0, so only the total is shown.
                  try {
                     PGEditor editor = presentation.getEditor();
                     if (editor != null) {
                        int slideIndex = presentation.getCurrentIndex();
                        IHighlight highlight = editor.getHighlight();
                        if (highlight != null) {
                           int selectStart = (int) highlight.getSelectStart();
                           TextBox textBox = editor.getEditorTextBox();
                           // shapeIndex stays -1 when the edited text box is not found on the
                           // current slide. The match test below then ignores the shape.
                           int shapeIndex = -1;
                           if (textBox != null) {
                              PGSlide slide = presentation.getSlide(slideIndex);
                              if (slide != null) {
                                 int shapeCount = slide.getShapeCountForFind();
                                 for (int i = 0; i < shapeCount; i++) {
                                    if (slide.getShapeForFind(i) == textBox) {
                                       shapeIndex = i;
                                       break;
                                    }
                                 }
                              }
                           }

                           int hitIndex = -1;
                           int position = 0;
                           Iterator iterator = ((List) pageListState.items).iterator();
                           while (iterator.hasNext()) {
                              SlideHit hit = (SlideHit) iterator.next();
                              // A hit matches on slide, start offset and, when it is known, shape.
                              // The first match in list order wins.
                              if (hit.slideIndex == slideIndex && hit.offset == selectStart
                                      && (shapeIndex < 0 || hit.shapeIndex == shapeIndex)) {
                                 hitIndex = position;
                                 break;
                              }

                              position++;
                           }

                           if (hitIndex >= 0) {
                              current = hitIndex + 1;
                           }
                        }
                     }
                  } catch (Throwable ignored) {
                  }
               }

               ((DocViewerBinding) activity.getBinding()).searchCountText
                       .setText(current > 0
                       ? activity.getString(R.string.doksy_search_count, Integer.valueOf(current), Integer.valueOf(total))
                       : activity.getString(R.string.doksy_search_total, Integer.valueOf(total)));
               ((DocViewerBinding) activity.getBinding()).searchCountText.setVisibility(0);
            }

            return unit;
         }
         case 3: {
            // Applies the toggled-on state, which is the trailing true, to the view, the two icons
            // and the label through ViewToggleHelper.
            View view = (View) this.request;
            ImageView firstIcon = (ImageView) this.holder;
            ImageView secondIcon = (ImageView) this.config;
            TextView label = (TextView) this.callback;
            ViewToggleHelper helper = ViewToggleHelper.INSTANCE;
            ViewToggleHelper.applyState(view, firstIcon, secondIcon, label, true);
            return unit;
         }
         case 4: {
            // Handles the update click. Here holder is the context, request is the update mode
            // string, config is the client and callback is the launcher for the update flow.
            Context context = (Context) this.holder;
            String updateMode = (String) this.request;
            pl updateClient = (pl) this.config;
            ActivityResultLauncher launcher = (ActivityResultLauncher) this.callback;
            DebugLog.logEvent("InAppUpdateUtil", "on update click", context);
            // 1 for force/immediate, no update for "normal", 0 otherwise
            Integer updateType = null;
            if (!updateMode.equals("force") && !updateMode.equals("immediate")) {
               if (updateMode.equals("flexible") || !updateMode.equals("normal")) {
                  updateType = 0;
               }
            } else {
               updateType = 1;
            }

            // A null type, meaning mode "normal", skips the flow entirely after logging the click.
            if (updateType != null) {
               int type = updateType.intValue();
               try {
                  // keeps the checked catch below valid
                  if (false) {
                     throw (IntentSender.SendIntentException) null;
                  }

                  DebugLog.logEvent("InAppUpdateUtil", "starting update flow", context);
                  // The flow starts only when InAppUpdateRegistry.updateManager is set. Otherwise
                  // the click does nothing beyond logging.
                  if (InAppUpdateRegistry.updateManager != null) {
                     ej9 builder = jj9.a(type);
                     builder.b = true;
                     builder.c |= 2;
                     UpdateFlowLauncher.startUpdateFlow(updateClient, launcher, builder.a());
                  }
               } catch (IntentSender.SendIntentException e) {
                  // A SendIntentException is printed and logged with its message instead of being
                  // propagated.
                  e.printStackTrace();
                  DebugLog.logEvent("InAppUpdateUtil", "Error starting update flow: " + e.getMessage(), context);
               }
            }

            return unit;
         }
         case 5: {
            InterstitialAdLoader adLoader = (InterstitialAdLoader) this.request;
            AdCallback onFailed = (AdCallback) this.callback;
            AdCallback onDenied = (AdCallback) this.holder;
            Activity activity = (Activity) this.config;
            // On API 35 and later, immersive mode is set on the current ad before it is shown.
            if (Build.VERSION.SDK_INT >= 35) {
               dramerex.ua1 currentAd = adLoader.currentAd;
               if (currentAd != null) {
                  currentAd.setImmersiveMode(true);
               }
            }

            dramerex.ua1 currentAd = adLoader.currentAd;
            // With no ad, adConfigManager must already be set or throwUninitialized is called. The
            // dialog is then dismissed and exactly one of the two callbacks runs.
            if (currentAd == null) {
               AdConfigType configManager = adLoader.adConfigManager;
               if (configManager == null) {
                  NullChecks.throwUninitialized("adConfigManager");
                  throw null;
               }

               String name = configManager.name();
               AdConfigType sameConfigManager = adLoader.adConfigManager;
               if (sameConfigManager == null) {
                  NullChecks.throwUninitialized("adConfigManager");
                  throw null;
               }

               String message = ConcatUtils.concat(name, "_", sameConfigManager.adConfig.getAdType(), " Ad show denied: Ad is null");
               AdCallback premiumStatus = AdHelper.premiumStatus;
               Log.e("InterAdLoaderX", message);
               adLoader.dismissDialog();
               // hasFailed chooses between reporting a failed load and a plain denial.
               if (adLoader.hasFailed) {
                  onFailed.onComplete(unit);
               } else {
                  onDenied.onComplete(unit);
               }
            } else {
               currentAd.show(activity);
               // After the ad is shown, AdLoaderRunnable kind 0 is posted to run 5000 ms later.
               // new Handler() binds to the calling thread's Looper, so this branch must run on a
               // thread that has one.
               AdLoaderRunnable task = new AdLoaderRunnable(adLoader, (byte) 0);
               new Handler().postDelayed(task, 5000L);
            }

            return unit;
         }
         default: {
            // Shows a rewarded ad for kind 6. Here request is the LegacyRewardedHolder, holder is
            // the show context, callback is the show callback wrapped in TaggedDispatcher kind 6,
            // and config is the callback used when no ad is loaded.
            LegacyRewardedHolder rewardedHolder = (LegacyRewardedHolder) this.request;
            AdContext adContext = (AdContext) this.holder;
            AdCallback showCallback = (AdCallback) this.callback;
            AdCallback onUnavailable = (AdCallback) this.config;
            if (Build.VERSION.SDK_INT >= 35) {
               dramerex.om rewardedAd = rewardedHolder.rewardedAd;
               if (rewardedAd != null) {
                  rewardedAd.setImmersiveMode(true);
               }
            }

            dramerex.om rewardedAd = rewardedHolder.rewardedAd;
            if (rewardedAd != null) {
               rewardedAd.show(adContext, new TaggedDispatcher(showCallback, (byte) 6));
            } else {
               // With no ad, adConfigManager must be set, and onUnavailable then completes with
               // Unit.
               AdConfigType configManager = rewardedHolder.adConfigManager;
               if (configManager == null) {
                  NullChecks.throwUninitialized("adConfigManager");
                  throw null;
               }

               configManager.name();
               AdConfigType sameConfigManager = rewardedHolder.adConfigManager;
               if (sameConfigManager == null) {
                  NullChecks.throwUninitialized("adConfigManager");
                  throw null;
               }

               sameConfigManager.adConfig.getAdType();
               onUnavailable.onComplete(unit);
            }

            return unit;
         }
      }
   }

   public AdLoadCallback(InterstitialAdLoader request, AdCallback callback, AdCallback holder, Activity config) {
      this.kind = 5;
      this.request = request;
      this.callback = callback;
      this.holder = holder;
      this.config = config;
   }

   public AdLoadCallback(LegacyRewardedHolder request, AdContext holder, AdCallback callback, AdCallback config) {
      this.kind = 6;
      this.request = request;
      this.holder = holder;
      this.callback = callback;
      this.config = config;
   }

   public AdLoadCallback(Context holder, String request, pl config, ActivityResultLauncher callback) {
      this.kind = 4;
      this.holder = holder;
      this.request = request;
      this.config = config;
      this.callback = callback;
   }

   /**
    * General constructor that takes kind explicitly. Unlike the typed constructors, its argument
    * order is always request, holder, config, callback.
    */
   public AdLoadCallback(Object request, Object holder, Object config, Object callback, byte kind) {
      this.kind = kind;
      this.request = request;
      this.holder = holder;
      this.config = config;
      this.callback = callback;
   }
}
