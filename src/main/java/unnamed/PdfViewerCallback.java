/*
 * Runs one of many unrelated single-argument actions, chosen by kind, against a stored target
 * object. A caller builds an instance from a target and a kind, then passes it wherever a
 * Transform2 is expected. Each invoke call casts both the target and the argument to the types the
 * chosen case needs, then performs that case's work. The cases cover navigation, ad-load failures,
 * settings writes, database inserts, annotation restore and a JPEG recompressor for PDF image
 * streams. The instance holds no mutable state of its own: anything that accumulates lives in the
 * target, such as a LongRef total or a selection set.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.other.pg.control.Presentation;
import arr.pdfreader.documentreader.view.activities.LanguageActivity;
import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerExternalActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.edit.SignatureCropActivity;
import arr.pdfreader.documentreader.view.activities.tools.DoksyFilePickerActivity;
import arr.pdfreader.documentreader.view.customviews.DoksyPageScroller;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfImageObject;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

// Single-argument callback; kind selects which action runs against target.
public final class PdfViewerCallback implements Transform2 {
   /**
    * Values 0 to 28 select a case, and any other value falls to the RecordProcessor default.
    */
   public final byte kind;
   /**
    * Untyped on purpose: each case casts it to its own type, so a target that does not match the
    * kind fails with a ClassCastException inside invoke.
    */
   public final Object target;

   /**
    * General constructor; the caller must pair the kind with a target of the type that case casts
    * to.
    */
   public PdfViewerCallback(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Fixes the kind to 17, which completes the deferred when called; the job handle is accepted
    * but not stored.
    */
   public PdfViewerCallback(CompletableDeferred continuation, Job handle) {
      this.kind = 17;
      this.target = continuation;
   }

   /**
    * Returns kotlin.Unit for most cases, a value for cases 0, 12 and 16 and the default, and null
    * for the two database cases.
    */
   @Override
   public final Object invoke(Object arg) {
      // Copies the fields into locals once so that every case reads the same values.
      byte kind = this.kind;
      // Fallback for exception messages that are null, so the onLoadFailed handlers always receive
      // a non-null String.
      String empty = "";
      Uri noUri = null;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0:
            // Guards against self-reference when a collection is printed: an element that is the
            // collection itself is shown as a placeholder rather than being turned into text
            // recursively.
            return arg == (java.util.Collection) target ? "(this Collection)" : String.valueOf(arg);
         // The getClass calls in these cases act only as null checks, throwing
         // NullPointerException for a null argument; the string itself is never used beyond that.
         case 1:
            ((String) arg).getClass();
            ((ActionCallback) target).invoke();
            return unit;
         case 2:
            ((String) arg).getClass();
            ((ActionSetup) target).invoke();
            return unit;
         case 3:
            ((String) arg).getClass();
            ((ActionSetup) target).invoke();
            return unit;
         // Shared pattern for ad-load failures: the exception's message, or the empty fallback,
         // goes to the holder's failure handler.
         case 4: {
            AppOpenHolder holder = (AppOpenHolder) target;
            Throwable error = (Exception) arg;
            error.getClass();
            String message = error.getMessage();
            holder.onLoadFailed(message != null ? message : empty);
            return unit;
         }
         // A folder entry with no archive entry is plain navigation; one that carries an archive
         // entry opens it instead.
         case 5: {
            ArchiveActivity activity = (ArchiveActivity) target;
            FolderEntry folderEntry = (FolderEntry) arg;
            int flags = ArchiveActivity.NO_FLAGS;
            folderEntry.getClass();
            ArchiveEntry archiveEntry = folderEntry.archiveEntry;
            // Browsing a folder: currentPath is set from the entry's path after
            // StringUtils.trimEnd with '/', and the listing is rebuilt from that path.
            if (archiveEntry == null) {
               activity.currentPath = StringUtils.trimEnd(folderEntry.path, '/');
               activity.updateEntries();
            } else {
               // The ActivityTask runs only while the activity is not destroyed, and the
               // SuspendTaskJob is launched in the activity's lifecycle scope, so it is tied to
               // that lifecycle.
               AppUtils.runIfNotDestroyedActivity(activity, new ActivityTask(true, activity, (byte) 0));
               CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new SuspendTaskJob(activity, archiveEntry, null, (byte) 0), 3);
            }

            return unit;
         }
         case 6:
            ((Presentation) target).showSlide((Integer) arg, false);
            return unit;
         // The boolean decides whether an interstitial is shown before the document opens; the
         // document opens in both branches.
         case 7: {
            DocViewerExternalActivity activity = (DocViewerExternalActivity) target;
            boolean result = (Boolean) arg;
            Set mimeTypes = DocViewerExternalActivity.GENERIC_MIME_TYPES;
            // A false result asks for full screen and starts loading the back-intent interstitial
            // with the loading layout set first, so the layout is in place before loadInterstitial
            // runs.
            if (!result) {
               activity.setFullScreenRequested(true);
               AdManager manager = AdManager.INSTANCE;
               AdConfigType config = AdConfigType.INTER_INTENT_BACK;
               config.settings.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
               AdManager.loadInterstitial(manager, activity, config);
            }

            activity.openDocument();
            return unit;
         }
         // Outside select mode a tap picks that single file at once; in select mode it toggles the
         // path in the selection set.
         case 8: {
            DoksyFilePickerActivity activity = (DoksyFilePickerActivity) target;
            DocModel model = (DocModel) arg;
            int flags = DoksyFilePickerActivity.FLAG_DEFAULT;
            model.getClass();
            LinkedHashSet selected = activity.selectedPaths;
            if (!activity.isSelectMode()) {
               activity.onFilesPicked(ByteArrays.listOf(model.getPath()));
            } else {
               // Set.remove returns false when the path was absent, so one lookup both deselects a
               // present path and adds a missing one.
               if (!selected.remove(model.getPath())) {
                  selected.add(model.getPath());
               }

               // The adapter must already exist; once the selection is pushed to it, the rest of
               // the selection UI is refreshed.
               DocPickAdapter adapter = activity.adapter;
               if (adapter != null) {
                  adapter.updateSelection(selected);
                  activity.updateSelectionUi();
               } else {
                  ArgChecks.throwUninitialized("adapter");
                  throw null;
               }
            }

            return unit;
         }
         // Fills the given rect with the scroller's own bounds in local coordinates, always
         // starting at 0,0.
         case 9: {
            DoksyPageScroller scroller = (DoksyPageScroller) target;
            Rect rect = (Rect) arg;
            int zero = DoksyPageScroller.ZERO_VALUE;
            rect.getClass();
            rect.set(0, 0, scroller.getWidth(), scroller.getHeight());
            return unit;
         }
         // On success the stream's data is replaced and its image dictionary rewritten as an 8-bit
         // DeviceRGB DCT image; on any failure the stream is left as it was.
         case 10: {
            // Re-encodes an image stream as JPEG and keeps it only when that makes it smaller.
            CompressionLevel level = (CompressionLevel) target;
            PRStream stream = (PRStream) arg;
            stream.getClass();
            DocTextFormatter formatter = DocTextFormatter.INSTANCE;
            Bitmap bitmap;
            // The labelled blocks route control: done keeps the decoded bitmap, while noImageBytes
            // and failed both fall through to bitmap = null.
            done: {
               noImageBytes: {
                  failed: {
                     PdfImageObject image;
                     Throwable error;
                     try {
                        // If the image object cannot be built, the method stops trying to decode,
                        // and no error is raised to the caller.
                        image = new PdfImageObject(stream);
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     Iterable filters = (Iterable) DocTextFormatter.getFilters(stream);
                     decodeEncoded: {
                        decodeRaw: {
                           // An empty filter collection falls through to raw decoding, as does a
                           // filter list without DCTDECODE; only a DCTDECODE filter skips straight
                           // to the encoded path.
                           if (!(filters instanceof Collection) || !((Collection) filters).isEmpty()) {
                              Iterator iterator = filters.iterator();
                              do {
                                 if (!iterator.hasNext()) {
                                    break decodeRaw;
                                 }
                              } while (!ArgChecks.areEqual((PdfName) iterator.next(), PdfName.DCTDECODE));
                              break decodeEncoded;
                           }
                        }
                        // Raw path: reads the samples directly, which needs positive Width and
                        // Height numbers and a colour space mapping to 1 or 3 components.
                        short maxDimension = level.maxDimension;
                        PdfObject widthObject = PdfReader.getPdfObject(stream.get(PdfName.WIDTH));
                        PdfNumber widthNumber;
                        if (widthObject instanceof PdfNumber) {
                           widthNumber = (PdfNumber) widthObject;
                        } else {
                           widthNumber = null;
                        }
                        if (widthNumber != null) {
                           int width = widthNumber.intValue();
                           PdfObject heightObject = PdfReader.getPdfObject(stream.get(PdfName.HEIGHT));
                           PdfNumber heightNumber;
                           if (heightObject instanceof PdfNumber) {
                              heightNumber = (PdfNumber) heightObject;
                           } else {
                              heightNumber = null;
                           }
                           if (heightNumber != null) {
                              int height = heightNumber.intValue();
                              // Zero or negative dimensions leave bitmap null, which then hands
                              // the image to the encoded path.
                              if (width > 0 && height > 0) {
                                 PdfObject colorSpace = PdfReader.getPdfObject(stream.get(PdfName.COLORSPACE));
                                 // Resolving the component count: DeviceGray and CalGray give 1,
                                 // DeviceRGB and CalRGB keep 3, ICCBased uses the profile's N only
                                 // when it is 1 or 3, and anything else gives null.
                                 Integer components = 3;
                                 Integer grayComponents = 1;
                                 if (colorSpace instanceof PdfName) {
                                    if (!colorSpace.equals(PdfName.DEVICEGRAY)) {
                                       if (!colorSpace.equals(PdfName.DEVICERGB)) {
                                          components = null;
                                       }
                                    } else {
                                       components = grayComponents;
                                    }
                                 } else if (!(colorSpace instanceof PdfArray)) {
                                    components = null;
                                 } else {
                                    PdfArray array = (PdfArray) colorSpace;
                                    if (array.size() <= 0) {
                                       components = null;
                                    } else {
                                       PdfObject familyObject = PdfReader.getPdfObject(array.getPdfObject(0));
                                       PdfName family;
                                       if (familyObject instanceof PdfName) {
                                          family = (PdfName) familyObject;
                                       } else {
                                          family = null;
                                       }
                                       if (!ArgChecks.areEqual(family, PdfName.CALGRAY)) {
                                          if (!ArgChecks.areEqual(family, PdfName.CALRGB)) {
                                             if (ArgChecks.areEqual(family, PdfName.ICCBASED)) {
                                                // For ICCBased, element 1 of the array is expected
                                                // to hold the profile dictionary; its N entry gives
                                                // the component count.
                                                PdfObject profileObject = PdfReader.getPdfObject(array.getPdfObject(1));
                                                PdfDictionary profile;
                                                if (profileObject instanceof PdfDictionary) {
                                                   profile = (PdfDictionary) profileObject;
                                                } else {
                                                   profile = null;
                                                }
                                                PdfObject countObject = PdfReader.getPdfObject(profile
                                                        != null ? profile.get(PdfName.N) : null);
                                                PdfNumber countNumber;
                                                if (countObject instanceof PdfNumber) {
                                                   countNumber = (PdfNumber) countObject;
                                                } else {
                                                   countNumber = null;
                                                }
                                                if (countNumber != null) {
                                                   int count = countNumber.intValue();
                                                   components = count;
                                                   if (count != 1 && count != 3) {
                                                      components = null;
                                                   }
                                                } else {
                                                   components = null;
                                                }
                                             } else {
                                                components = null;
                                             }
                                          }
                                       } else {
                                          components = grayComponents;
                                       }
                                    }
                                 }
                                 if (components != null) {
                                    int componentCount = components;
                                    // The raw path reads one byte per component from the stream
                                    // bytes.
                                    byte[] streamBytes = image.getStreamBytes();
                                    if (streamBytes == null) {
                                       bitmap = null;
                                    } else {
                                       int rowStride = width * componentCount;
                                       // The cast to long keeps the product from overflowing; for
                                       // example, a 100x50 RGB image needs at least 300 x 50 =
                                       // 15000 bytes, and anything shorter leaves bitmap null.
                                       if (streamBytes.length >= (long) rowStride * height) {
                                          // The sample size is doubled while the largest side
                                          // divided by the doubled size is still at least
                                          // maxDimension; with 4000x3000 and maxDimension 1000 it
                                          // stops at 4, because 4000/8 = 500 is below 1000.
                                          int sampleSize = 1;
                                          while (true) {
                                             int max = Math.max(width, height);
                                             int nextSampleSize = sampleSize * 2;
                                             if (max / nextSampleSize < maxDimension) {
                                                break;
                                             }
                                             sampleSize = nextSampleSize;
                                          }
                                          int scaledWidth = IntMath.addSubtractDivide(width, sampleSize, 1, sampleSize);
                                          int scaledHeight = IntMath.addSubtractDivide(height, sampleSize, 1, sampleSize);
                                          bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                                          bitmap.getClass();
                                          // One reusable row buffer: each output row is filled and
                                          // then written to the bitmap with setPixels.
                                          int[] pixels = new int[scaledWidth];
                                          for (int row = 0; row < scaledHeight; row++) {
                                             // Nearest-sample pick: with sampleSize 2, RGB and
                                             // width 100 (rowStride 300), output row 1, column 3
                                             // reads bytes starting at 1*2*300 + 3*2*3 = 618.
                                             int rowOffset = row * sampleSize * rowStride;
                                             for (int column = 0; column < scaledWidth; column++) {
                                                int offset = column * sampleSize * componentCount + rowOffset;
                                                int rgb;
                                                // A gray byte is spread across all three channels;
                                                // RGB reads three consecutive bytes for red, green
                                                // and blue.
                                                if (componentCount == 1) {
                                                   int gray = streamBytes[offset] & 0xff;
                                                   rgb = Color.rgb(gray, gray, gray);
                                                } else {
                                                   int red = streamBytes[offset] & 0xff;
                                                   int green = streamBytes[offset + 1] & 0xff;
                                                   offset += 2;
                                                   rgb = Color.rgb(red, green, streamBytes[offset] & 0xff);
                                                }
                                                pixels[column] = rgb;
                                             }
                                             bitmap.setPixels(pixels, 0, scaledWidth, 0, row, scaledWidth, 1);
                                          }
                                       } else {
                                          bitmap = null;
                                       }
                                    }
                                 } else {
                                    bitmap = null;
                                 }
                              } else {
                                 bitmap = null;
                              }
                           } else {
                              bitmap = null;
                           }
                        } else {
                           bitmap = null;
                        }
                        // A raw decode that produced a bitmap skips the encoded path; a null one
                        // falls through and tries getImageAsBytes instead.
                        if (bitmap != null) {
                           break done;
                        }
                     }
                     byte[] imageBytes;
                     try {
                        // Encoded path: the library supplies the image bytes, and an exception
                        // here is handled the same way as a failed construction.
                        imageBytes = image.getImageAsBytes();
                        if (imageBytes == null) {
                           break noImageBytes;
                        }
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                     BitmapFactory.Options bounds = new BitmapFactory.Options();
                     // The first pass reads only the dimensions, so the sample size can be chosen
                     // before any pixels are allocated.
                     bounds.inJustDecodeBounds = true;
                     BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, bounds);
                     // Bytes that BitmapFactory cannot measure report non-positive sizes and end
                     // with bitmap null.
                     if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                        int length = imageBytes.length;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        int outWidth = bounds.outWidth;
                        int outHeight = bounds.outHeight;
                        short maxDimension = level.maxDimension;
                        int sampleSize = 1;
                        // The same doubling rule as the raw path, here handed to BitmapFactory as
                        // inSampleSize.
                        while (true) {
                           int max = Math.max(outWidth, outHeight);
                           int nextSampleSize = sampleSize * 2;
                           if (max / nextSampleSize < maxDimension) {
                              break;
                           }
                           sampleSize = nextSampleSize;
                        }
                        options.inSampleSize = sampleSize;
                        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, length, options);
                        break done;
                     }
                  }
               }
               bitmap = null;
            }
            // Sampling only reduces by powers of two, so a final exact scale keeps the longer side
            // at or below maxDimension.
            if (bitmap != null) {
               int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
               short maxDimension = level.maxDimension;
               Bitmap scaled;
               if (largest > maxDimension) {
                  // Aspect-preserving scale: 2000x1000 with maxDimension 1000 gives a factor of
                  // 0.5 and a 1000x500 bitmap; each side is clamped to at least 1 pixel.
                  float factor = (float) maxDimension / (float) largest;
                  int scaledWidth = (int) ((float) bitmap.getWidth() * factor);
                  if (scaledWidth < 1) {
                     scaledWidth = 1;
                  }

                  int scaledHeight = (int) ((float) bitmap.getHeight() * factor);
                  if (scaledHeight < 1) {
                     scaledHeight = 1;
                  }

                  scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
               } else {
                  scaled = bitmap;
               }

               scaled.getClass();
               Bitmap opaque;
               // JPEG stores no alpha, so a bitmap with alpha is drawn over an opaque white (-1)
               // canvas before compression.
               if (scaled.hasAlpha()) {
                  opaque = Bitmap.createBitmap(scaled.getWidth(), scaled.getHeight(), Bitmap.Config.ARGB_8888);
                  opaque.eraseColor(-1);
                  new Canvas(opaque).drawBitmap(scaled, 0.0F, 0.0F, null);
               } else {
                  opaque = scaled;
               }

               ByteArrayOutputStream output = new ByteArrayOutputStream();
               opaque.compress(Bitmap.CompressFormat.JPEG, level.jpegQuality, output);
               // Width and height are read before the bitmaps are recycled, because they are
               // needed later for the new dictionary entries.
               int width = opaque.getWidth();
               int height = opaque.getHeight();
               // Recycles only the intermediate bitmaps this case created, comparing references so
               // that no bitmap is recycled twice.
               if (opaque != scaled) {
                  opaque.recycle();
               }

               if (scaled != bitmap) {
                  scaled.recycle();
               }

               bitmap.recycle();
               byte[] jpegBytes = output.toByteArray();
               // The JPEG is kept only when it is smaller than the stream's current length;
               // otherwise the original data stays untouched.
               if (jpegBytes.length < stream.getLength()) {
                  stream.clear();
                  stream.setData(jpegBytes, false, 0);
                  // Rewrites the dictionary to match the new data; a gray source is also stored as
                  // DeviceRGB because the bitmap was encoded from ARGB pixels.
                  stream.put(PdfName.TYPE, PdfName.XOBJECT);
                  stream.put(PdfName.SUBTYPE, PdfName.IMAGE);
                  stream.put(PdfName.FILTER, PdfName.DCTDECODE);
                  stream.put(PdfName.WIDTH, new PdfNumber(width));
                  stream.put(PdfName.HEIGHT, new PdfNumber(height));
                  stream.put(PdfName.BITSPERCOMPONENT, new PdfNumber(8));
                  stream.put(PdfName.COLORSPACE, PdfName.DEVICERGB);
               }
            }

            return unit;
         }
         // Accumulator: each call adds this stream's length to the shared LongRef, so repeated
         // calls build a running total.
         case 11: {
            kotlin.jvm.internal.Ref.LongRef data = (kotlin.jvm.internal.Ref.LongRef) target;
            PRStream stream = (PRStream) arg;
            stream.getClass();
            data.element += (long) stream.getLength();
            return unit;
         }
         // Membership test that returns a Boolean for the item.
         case 12: {
            HashSet set = (HashSet) target;
            AnnotationItem item = (AnnotationItem) arg;
            item.getClass();
            return set.contains(item);
         }
         case 13: {
            // Stores the chosen category's key under key_home_tab_id in the settings store.
            AppSettings settings = (AppSettings) target;
            OthersCategory category = (OthersCategory) arg;
            category.getClass();
            String key = category.getKey();
            settings.store.putString("key_home_tab_id", key);
            return unit;
         }
         case 14: {
            InterstitialAdLoader loader = (InterstitialAdLoader) target;
            Throwable error = (Exception) arg;
            error.getClass();
            String message = error.getMessage();
            if (message == null) {
               message = empty;
            }

            loader.onLoadFailed(message);
            return unit;
         }
         // Logs the chosen language only while onboarding is enabled; otherwise the call does
         // nothing.
         case 15: {
            LanguageActivity activity = (LanguageActivity) target;
            int position = (Integer) arg;
            int defaultIndex = LanguageActivity.defaultLanguageIndex;
            if (activity.isOnboardingEnabled()) {
               Analytics analytics = Analytics.INSTANCE;
               String language;
               // Position 0 is the system entry; other positions are shifted by one into
               // LANGUAGE_NAMES, so position 3 reads index 2, and an index out of range gives "?".
               if (position == 0) {
                  language = "system";
               } else {
                  String name = (String) CollectionUtils.getOrNull(position - 1, LanguageCatalog.LANGUAGE_NAMES);
                  language = name != null ? LanguageCatalog.languageCodeOf(name) : "?";
               }

               analytics.logEvent("fo3_lang_select", new Pair2("lang", language));
            }

            return unit;
         }
         case 16:
            // Delegates directly to the mapper and returns its result.
            return ((IndexMapper) target).mapIndex((Integer) arg);
         case 17: {
            // The throwable cause is ignored; the deferred is completed with null whether the job
            // ended normally or not.
            CompletableDeferred continuation = (CompletableDeferred) target;
            Throwable cause = (Throwable) arg;
            continuation.complete(null);
            return unit;
         }
         case 18: {
            NativeAdLoader loader = (NativeAdLoader) target;
            Throwable error = (Exception) arg;
            error.getClass();
            String message = error.getMessage();
            if (message == null) {
               message = empty;
            }

            loader.onLoadFailed(message);
            return unit;
         }
         case 19: {
            // The boolean argument is ignored; the action runs on every call.
            ActionSetup runnable = (ActionSetup) target;
            Boolean flag = (Boolean) arg;
            runnable.invoke();
            return unit;
         }
         case 20: {
            Uri imageUri = (Uri) target;
            PdfAnnotationController request = (PdfAnnotationController) arg;
            request.getClass();
            PdfAnnotationController controller = (PdfAnnotationController) request;
            PdfReaderActivity activity = controller.activity;
            // A null image URI does nothing; otherwise the image is either inserted at the cached
            // points or sent to cropping first.
            if (imageUri != null) {
               if (controller.mode == EditTool2.INSERT) {
                  // The cached points are taken and cleared before the coroutine launches, so each
                  // set of points is used for a single insert.
                  float[] points = controller.cachedPoints;
                  controller.cachedPoints = null;
                  CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, new DocumentTaskContinuation2(controller, points, imageUri, null, (byte) 12), 3);
               } else {
                  PageChangeListener listener = ((PdfReaderActivity) controller.host.target).pageChangeListener;
                  int initialValue = SignatureCropActivity.INITIAL_VALUE;
                  // Other modes crop the image before use, through the page change listener's
                  // launcher on the host activity.
                  Intent intent = EnumHolder.createCropIntent(activity, imageUri, null, 0.0F);
                  listener.cropLauncher.launch(intent, null);
               }
            }

            return unit;
         }
         case 21:
            ((kotlin.jvm.internal.Ref.IntRef) target).element = (Integer) arg;
            return unit;
         case 22: {
            PdfViewHolder holder = (PdfViewHolder) target;
            int page = (Integer) arg;
            // Moves the PDF view to the given page index.
            holder.pdfView.jumpTo(page, false);
            return unit;
         }
         case 23: {
            // Restores a saved batch of annotations into the controller, entering the saved mode
            // only if the controller has none.
            EditSessionState batch = (EditSessionState) target;
            PdfAnnotationController controller = (PdfAnnotationController) arg;
            controller.getClass();
            if (controller.mode == null) {
               controller.enterMode(batch.mode, false);
            }

            ChangeHistory history = controller.annotationStore;
            List items = batch.items;
            history.getClass();
            ((ArrayList) history.primary).addAll((Collection) items);
            long lastId = history.counter;
            Iterator iterator = ((Iterable) items).iterator();
            Long maxId;
            // Finds the largest id among the restored items; an empty batch gives null.
            if (!iterator.hasNext()) {
               maxId = null;
            } else {
               maxId = ((AnnotationItem) iterator.next()).getId();
               while (iterator.hasNext()) {
                  Long id = ((AnnotationItem) iterator.next()).getId();
                  if (((Comparable) maxId).compareTo((Object) id) < 0) {
                     maxId = id;
                  }
               }
            }

            // Keeps the counter at least as large as every restored id: a counter of 5 with ids 3
            // and 9 becomes 9, while an empty batch compares with 0.
            history.counter = Math.max(lastId, maxId != null ? maxId.longValue() : 0L);
            String uriString = batch.uriString;
            // A missing URI string clears pendingUri; otherwise the string is parsed.
            controller.pendingUri = uriString != null ? Uri.parse(uriString) : noUri;
            // After the change, the selection is checked against the new items, the PDF view is
            // redrawn and the page listener is updated, so the screen reflects the restored state.
            controller.deselectIfMissing();
            controller.binding.pdfView.invalidate();
            ((PdfReaderActivity) controller.host.target).pageChangeListener.update();
            return unit;
         }
         case 24: {
            PdfViewerExternalActivity activity = (PdfViewerExternalActivity) target;
            boolean result = (Boolean) arg;
            int flags = PdfViewerExternalActivity.DEFAULT_FLAGS;
            if (!result) {
               activity.skipSplash = true;
               AdManager manager = AdManager.INSTANCE;
               AdConfigType config = AdConfigType.INTER_INTENT_BACK;
               config.settings.setFullScreenAdLoadingLayout(R.layout.layout_ad_loading);
               AdManager.loadInterstitial(manager, activity, config);
            }

            activity.initReaderUi();
            return unit;
         }
         case 25: {
            // A null model is a no-op; otherwise one row is inserted, and a row that conflicts
            // with an existing key is ignored rather than replaced.
            DocModel model = (DocModel) target;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
            connection.getClass();
            if (model != null) {
               androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `DocModel` (`path`,`title`,`extension`,`size`,`dateModified`,`isFavourite`,`favoriteAt`,`isRecent`,`recentAt`,`docType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");

               // On failure the statement is closed with the cause and the error rethrown; on
               // success it is closed once after the step.
               try {
                  MultiProtocolAdapter.bindDocModel(statement, model);
                  statement.step();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                  }
               }

               kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
            }

            return null;
         }
         case 26: {
            // Batch version: a single prepared statement is bound, stepped and reset for each
            // model, and null entries are skipped.
            Iterable models = (List) target;
            androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) arg;
            connection.getClass();
            if (models != null) {
               androidx.sqlite.SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO `DocModel` (`path`,`title`,`extension`,`size`,`dateModified`,`isFavourite`,`favoriteAt`,`isRecent`,`recentAt`,`docType`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");

               try {
                  for (Object item : models) {
                     if (item != null) {
                        MultiProtocolAdapter.bindDocModel(statement, item);
                        statement.step();
                        // Resetting between rows lets the same statement be bound again for the
                        // next model.
                        statement.reset();
                     }
                  }
               } catch (Throwable e) {
                  // Any failure stops the batch: the statement is closed with that cause and the
                  // error rethrown, so the rows stepped before it are not undone by this code.
                  try {
                     throw e;
                  } finally {
                     kotlin.jdk7.AutoCloseableKt.closeFinally(statement, e);
                  }
               }

               kotlin.jdk7.AutoCloseableKt.closeFinally(statement, null);
            }

            return null;
         }
         case 27: {
            LegacyRewardedHolder holder = (LegacyRewardedHolder) target;
            Throwable error = (Exception) arg;
            error.getClass();
            String message = error.getMessage();
            if (message == null) {
               message = empty;
            }

            holder.onLoadFailed(message);
            return unit;
         }
         case 28: {
            // Hands the database instance to the holder, which keeps it for later use.
            SqlHolder holder = (SqlHolder) target;
            SqlDatabase database = (SqlDatabase) arg;
            database.getClass();
            holder.database = database;
            return unit;
         }
         // Every kind outside 0 to 28 ends here and passes the record to the RecordProcessor,
         // returning its result.
         default: {
            RecordProcessor helper = (RecordProcessor) target;
            Record record = (Record) arg;
            record.getClass();
            return helper.process(record);
         }
      }
   }

   /**
    * The tag argument is not stored; only target and kind matter, as in the two-argument
    * constructor.
    */
   public PdfViewerCallback(Object tag, Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
