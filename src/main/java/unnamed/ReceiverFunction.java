/*
 * Implements a one-argument function whose behaviour depends on the kind byte fixed at
 * construction. Each branch casts the receiver inherited from ReflectiveCall and the argument to
 * the types it needs, so a receiver built for one kind fails with ClassCastException under
 * another. Most branches perform a side effect and return Unit, while kind 0 returns a Boolean,
 * kind 6 a byte array and kind 11 a String. Every throwable raised inside goes through rethrow, so
 * checked exceptions escape unwrapped.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;

import arr.pdfreader.documentreader.data.model.DocModel;
import arr.pdfreader.documentreader.view.activities.scan.ScanPagesActivity;
import arr.pdfreader.documentreader.view.activities.tools.ToolResultActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

/**
 * The extra kind argument picks the branch in invoke; the other constructor arguments go straight
 * to ReflectiveCall.
 */
public final class ReceiverFunction extends ReflectiveCall implements Transform2 {
   public final byte kind;

   public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         byte kind = this.kind;
         boolean matched = false;
         Unit none = null;
         Unit unit = Unit.INSTANCE;
         switch (kind) {
            case 0: {
               String extension = (String) value;
               extension.getClass();
               ((FileTypeFilters) this.receiver).getClass();
               FileFormat format = FormatRegistry.findByExtension(extension);
               // True only when the extension maps to a registered format that is enabled and in
               // the OTHER category; an unknown extension, giving a null format, yields false.
               return format != null && format.enabled && format.category == FormatCategory.OTHER ? true : matched;
            }
            case 1: {
               Throwable error = (Throwable) value;
               error.getClass();
               ErrorReporter.reportError((AttachableView) this.receiver, error);
               return unit;
            }
            case 2: {
               ((Set) value).getClass();
               ObserverRegistry registry = (ObserverRegistry) this.receiver;
               ReentrantLock lock = registry.lock;
               lock.lock();
               List snapshot;
               try {
                  // Copying the observer values while holding the lock lets the callbacks run
                  // after it is released, so the loop never iterates the live map while it
                  // changes.
                  snapshot = CollectionUtils.toList((Iterable) registry.observers.values());
               } finally {
                  lock.unlock();
               }
               Iterator iterator = ((Iterable) snapshot).iterator();
               while (iterator.hasNext()) {
                  ((ChangeObserver) iterator.next()).onChanged((Set) value);
               }
               return unit;
            }
            case 3: {
               Throwable error = (Throwable) value;
               ((ErrorSink) this.receiver).onError(error);
               return unit;
            }
            case 4: {
               EditTool2 tool = (EditTool2) value;
               tool.getClass();
               PdfAnnotationController controller = (PdfAnnotationController) this.receiver;
               // Only a change of tool does anything: the new tool goes to saveThen inside an
               // ActionSetup with the controller. Reselecting the current tool is a no-op.
               if (tool != controller.mode) {
                  controller.saveThen(new ActionSetup(controller, tool, (byte) 23));
               }
               return unit;
            }
            case 5: {
               String text = (String) value;
               text.getClass();
               ((PdfAnnotationController) this.receiver).shareText(text);
               return unit;
            }
            case 6: {
               File file = (File) value;
               file.getClass();
               ScanPagesActivity activity = (ScanPagesActivity) this.receiver;
               int screenId = ScanPagesActivity.DEFAULT_VALUE;
               activity.getClass();
               // decodeSampled is given 4320 and a supplier for the file. A null bitmap skips
               // re-encoding, and the raw file bytes are returned instead.
               Bitmap bitmap = BitmapLoader.decodeSampled(4320, new FileInputSupplier(file, (byte) 0));
               byte[] bytes;
               if (bitmap != null) {
                  // the decoded bitmap is recycled whether or not compression succeeds
                  try {
                     ByteArrayOutputStream stream = new ByteArrayOutputStream();
                     try {
                        // Re-encodes as JPEG at quality 80. If compress throws, closeFinally
                        // closes the stream and the original error is rethrown.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                        bytes = stream.toByteArray();
                     } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(stream, e);
                        throw e;
                     }
                     stream.close();
                     bytes.getClass();
                  } finally {
                     bitmap.recycle();
                  }
                  return bytes;
               }
               // Fallback when decoding gave no bitmap: the unmodified file contents.
               bytes = FileUtils.readBytes(file);
               return bytes;
            }
            case 7: {
               // Kinds 7 and 8 only push the elapsed value into the timer; kinds 9 and 10 also run
               // tick or end actions.
               long millis = ((Number) value).longValue();
               ((TimerHandler) this.receiver).updateTime(millis);
               return unit;
            }
            case 8: {
               long millis = ((Number) value).longValue();
               ((TimerHandler) this.receiver).updateTime(millis);
               return unit;
            }
            case 9: {
               long millis = ((Number) value).longValue();
               TimerHandler timer = (TimerHandler) this.receiver;
               timer.updateTime(millis);
               AttachableView view = timer.view;
               if (view != null) {
                  // Tick actions run only while the timer has a view, since they need its
                  // expression resolver; the time is updated either way.
                  timer.actionHandler.handleActions(view, view.getExpressionResolver(), timer.tickActions, "timer", null);
               }
               return unit;
            }
            case 10: {
               long millis = ((Number) value).longValue();
               TimerHandler timer = (TimerHandler) this.receiver;
               timer.updateTime(millis);
               AttachableView view = timer.view;
               if (view != null) {
                  // Same as kind 9, but it runs endActions.
                  timer.actionHandler.handleActions(view, view.getExpressionResolver(), timer.endActions, "timer", null);
               }
               return unit;
            }
            case 11: {
               DocModel model = (DocModel) value;
               model.getClass();
               ToolResultActivity activity = (ToolResultActivity) this.receiver;
               int screenId = ToolResultActivity.DEFAULT_CODE;
               // Page counts are looked up by document path in the activity extras; a missing
               // entry becomes -1.
               Integer pageCount = (Integer) activity.extras.get(model.getPath());
               int pages;
               if (pageCount != null) {
                  pages = pageCount;
               } else {
                  pages = -1;
               }
               SimpleDateFormat dateFormat = FileSizeFormatter.dateFormat;
               String size = FileSizeFormatter.formatSize(model.getSize());
               // A positive count appends a plural page label: 3 pages gives the formatted size, a
               // middle dot and the quantity string for 3. A count of 0 or -1 leaves just the
               // size.
               return pages > 0
                       ? MessageFormats.concat(size, " · ",
                       activity.getResources()
                       .getQuantityString(R.plurals.doksy_page_count_label, pages,
                       Integer.valueOf(pages))) : size;
            }
            default: {
               List entries = (List) value;
               entries.getClass();
               VariableListController controller = (VariableListController) this.receiver;
               VariableListAdapter adapter = controller.adapter;
               Iterable iterable = (Iterable) entries;
               // Presizes the list to the source size when it is known, otherwise to 10.
               int capacity = CollectionSizes.collectionSizeOrDefault(iterable, 10);
               ArrayList<Object> items = new ArrayList<>(capacity);
               for (Pair2 pair : (Iterable<Pair2>) iterable) {
                  String key = (String) pair.first;
                  cq7 variable = (cq7) pair.second;
                  String name = variable.getName();
                  String type;
                  // The type label comes from the variable's runtime class, checked in this order.
                  // The name, the pair's key, the label and the value's toString then make one
                  // VariableItem.
                  if (variable instanceof up7) {
                     type = "array";
                  } else if (variable instanceof vp7) {
                     type = "boolean";
                  } else if (variable instanceof wp7) {
                     type = "color";
                  } else if (variable instanceof xp7) {
                     type = "dict";
                  } else if (variable instanceof DoubleSetting) {
                     type = "number";
                  } else if (variable instanceof zp7) {
                     type = "integer";
                  } else if (variable instanceof aq7) {
                     type = "string";
                  } else {
                     // A variable of any class not listed here goes to Unreachable.fail().
                     if (!(variable instanceof UriItem)) {
                        Unreachable.fail();
                        return none;
                     }
                     type = "url";
                  }
                  String text = variable.getValue().toString();
                  items.add(new VariableItem(name, key, type, text));
               }
               // The rebuilt list replaces the adapter contents, with a ResumeRunnable for the
               // controller passed as the submit callback.
               adapter.submitList(items, new ResumeRunnable(controller, (byte) 13));
               none = unit;
               return none;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, leaves invoke as the same object.
         throw rethrow(thrown);
      }
   }

   // rethrows checked throwables without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T lets a checked throwable pass the compiler; the RuntimeException
      // return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
