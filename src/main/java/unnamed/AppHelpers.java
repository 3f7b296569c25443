/*
 * Gathers static helpers for several separate jobs. A family of bind methods walks the optional
 * parts of layout-style value objects and passes each observed value to an ActionBindable. Where
 * an optional part is absent they pass null instead. bindSeparator, bindComparable and bindBlock
 * call down into bindDefaultValue and bindCondition. Other groups wrap Play Services tasks
 * (combining them, blocking waits, already-finished tasks), clamp numbers into ranges, compute
 * RecyclerView scrollbar metrics, parse color strings, open a document in the viewer for its type
 * and build a loading dialog. createSavedStateHandle must register the handles provider on an
 * owner before obtainSavedStateHandle can hand out handles kept in a shared view model.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.common.io.BaseEncoding;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import arr.pdfreader.documentreader.view.activities.archive.ArchiveActivity;
import arr.pdfreader.documentreader.view.activities.docViewer.DocViewerInternalActivity;
import arr.pdfreader.documentreader.view.activities.htmlViewer.HtmlViewerActivity;
import arr.pdfreader.documentreader.view.activities.pdfViewer.PdfViewerInternalActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.security.InvalidKeyException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public abstract class AppHelpers {
   /**
    * Marked volatile, so a write from one thread is seen by reads on other threads without further
    * locking.
    */
   public static volatile SharedInstance sharedInstance;
   public static StateHolder firstState;
   public static int counter;
   public static StateHolder secondState;
   public static StateHolder thirdState;
   public static long firstMark = -1L;
   public static long secondMark = -1L;
   public static ConfigHolder config;
   public static final RangeKey rangeOne = new RangeKey(1, 2, (byte) 0);
   public static final RangeKey rangeTwo = new RangeKey(2, 3, (byte) 1);
   /**
    * obtainSavedStateHandle uses these three instances as map keys to read the saved-state
    * registry owner, the view model store owner and the default arguments out of a CreationExtras
    * map.
    */
   public static final BooleanConverter savedStateRegistryOwnerKey = new BooleanConverter((byte) 13);
   public static final MultiProtocolAdapter viewModelStoreOwnerKey = new MultiProtocolAdapter((byte) 13);
   public static final TypeConverterHub defaultArgsKey = new TypeConverterHub((byte) 12);
   public static final ObjectProvider defaultStateKey = new ObjectProvider((byte) 20);
   public static final int[] indexValues = {1, 2, 3, 4, 5, 6, 7};

   /**
    * Accepts exactly 32 bytes. Any other length, a null array (NullPointerException on key.length)
    * or a failure inside KeyMaterial.load reaches the catch and is rethrown unchanged through
    * sneakyThrow. That lets the checked InvalidKeyException leave a constructor that declares no
    * throws clause.
    */
   public AppHelpers(byte[] key) {
      try {
         if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
         }
         // Reached only after the length check passes, so load receives a 32-byte array.
         KeyMaterial.load(key);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * A null holder binds nothing. Otherwise first and then second are bound. Neither is
    * null-checked, so both must be present on a non-null holder.
    */
   public static final void bindDefaultValue(ActionBindable bindable, DefaultValueHolder holder, BindingScope scope, Transform2 transform) {
      if (holder == null) {
         return;
      }

      bindable.bind(holder.first.observe(scope, transform));
      bindable.bind(holder.second.observe(scope, transform));
   }

   /**
    * Only two parameter kinds produce bindings. FixedPivotParam gives two calls, the optional
    * value (null when absent) and then the required unit. ParamHolder gives one call. Any other
    * type, or a null param (instanceof is false for null), binds nothing.
    */
   public static final void bindParam(ActionBindable bindable, ParamBase param, BindingScope scope, Transform2 callback) {
      if (param instanceof FixedPivotParam) {
         FixedPivotData range = ((FixedPivotParam) param).pivot;
         Animatable2 lower = range.value;
         // Passing null rather than skipping keeps the number and order of bind calls the same
         // whether or not the value is set.
         bindable.bind(lower != null ? lower.observe(scope, callback) : null);
         bindable.bind(range.unit.observe(scope, callback));
         return;
      }
      if (param instanceof ParamHolder) {
         bindable.bind(((ParamHolder) param).source.expression.observe(scope, callback));
      }
   }

   /**
    * A pair binds start then end, a single span binds only its start, and any other expression,
    * including null, binds nothing.
    */
   public static final void bindSpan(ActionBindable bindable, SpanExpression expression, BindingScope scope, Transform2 transform) {
      if (expression instanceof SpanExpressionPair) {
         SpanBounds span = ((SpanExpressionPair) expression).span;
         bindable.bind(span.start.observe(scope, transform));
         bindable.bind(span.end.observe(scope, transform));
         return;
      }
      if (expression instanceof SpanExpressionSingle) {
         bindable.bind(((SpanExpressionSingle) expression).span.start.observe(scope, transform));
      }
   }

   /**
    * A null block binds nothing. Otherwise the optional background color goes first (null if
    * absent), followed by the steps in the existing ordering comment. Each of those helpers itself
    * skips a null holder or stroke.
    */
   public static final void bindBlock(ActionBindable bindable, ComparableValue block, BindingScope scope, Transform2 transform) {
      if (block == null) {
         return;
      }

      Animatable2 condition = block.backgroundColor;
      bindable.bind(condition != null ? condition.observe(scope, transform) : null);
      // The fixed binding order is corner radius, item width, item height, then the stroke.
      bindDefaultValue(bindable, block.cornerRadius, scope, transform);
      bindDefaultValue(bindable, block.itemWidth, scope, transform);
      bindDefaultValue(bindable, block.itemHeight, scope, transform);
      bindCondition(bindable, block.stroke, scope, transform);
   }

   /**
    * Dispatches on the concrete type. A wrapped comparable goes through bindBlock. A ResultHolder
    * binds its optional left value, then its expression pair, then its condition triple. Other
    * types bind nothing.
    */
   public static final void bindComparable(ActionBindable bindable, ComparableExpression expression, BindingScope scope, Transform2 transform) {
      if (expression instanceof ComparableWrapper) {
         bindBlock(bindable, ((ComparableWrapper) expression).comparable, scope, transform);
         return;
      }
      if (expression instanceof ResultHolder) {
         RequestData request = ((ResultHolder) expression).request;
         Animatable2 value = request.left;
         bindable.bind(value != null ? value.observe(scope, transform) : null);
         bindDefaultValue(bindable, request.expression, scope, transform);
         bindCondition(bindable, request.condition, scope, transform);
      }
   }

   /**
    * Handles three size kinds. A fixed size binds both values of its pair. A match-parent size
    * binds its single optional value. A wrap-content size makes five calls, in the order value,
    * max expression, max condition, min expression, min condition, with null filling each absent
    * slot.
    */
   public static final void bindSize(ActionBindable bindable, SizeData size, BindingScope scope, Transform2 transform) {
      if (size != null) {
         if (size instanceof FixedSizeData) {
            DefaultValueHolder pair = ((FixedSizeData) size).pair;
            bindable.bind(pair.first.observe(scope, transform));
            bindable.bind(pair.second.observe(scope, transform));
            return;
         }
         if (size instanceof MatchParentSizeData) {
            Animatable2 value = ((MatchParentSizeData) size).wrapper.value;
            bindable.bind(value != null ? value.observe(scope, transform) : null);
            return;
         }
         if (size instanceof WrapContentSizeData) {
            WrapContentSpec range = ((WrapContentSizeData) size).range;
            Animatable2 value = range.value;
            RangeBound min = range.min;
            RangeBound max = range.max;
            bindable.bind(value != null ? value.observe(scope, transform) : null);
            bindable.bind(max != null ? max.expression.observe(scope, transform) : null);
            Animatable2 maxCondition;
            Disposable maxConditionValue;
            // The assignment inside the test reads the max condition only when max exists. A
            // missing max and a max without a condition both end in a null binding.
            if (max != null && (maxCondition = max.condition) != null) {
               maxConditionValue = maxCondition.observe(scope, transform);
            } else {
               maxConditionValue = null;
            }
            bindable.bind(maxConditionValue);
            bindable.bind(min != null ? min.expression.observe(scope, transform) : null);
            // Starts as null, so a missing min or a min without a condition both bind null,
            // matching the max side.
            Disposable minConditionValue = null;
            if (min != null) {
               Animatable2 minCondition = min.condition;
               if (minCondition != null) {
                  minConditionValue = minCondition.observe(scope, transform);
               }
            }
            bindable.bind(minConditionValue);
         }
      }
   }

   /**
    * A null condition binds nothing. Otherwise all three parts are bound in order, and none of
    * them is null-checked.
    */
   public static final void bindCondition(ActionBindable bindable, ConditionNode condition, BindingScope scope, Transform2 transform) {
      if (condition == null) {
         return;
      }

      bindable.bind(condition.first.observe(scope, transform));
      bindable.bind(condition.second.observe(scope, transform));
      bindable.bind(condition.third.observe(scope, transform));
   }

   /**
    * Accepts only strings that start with '#' and are 4, 5, 7 or 9 characters long. Each form is
    * expanded to eight hex digits in ARGB order. For example, "#1A2" becomes "ff11aa22", and
    * "#336699" becomes "ff336699". Empty strings, a missing '#' and other lengths go to
    * Logger2.argumentError and then return 0, the same value "#00000000" yields. Non-hex
    * characters make Long.parseLong throw NumberFormatException.
    */
   public static int parseColor(String hex) {
      if (hex.length() > 0) {
         if (hex.charAt(0) == '#') {
            int length = hex.length();
            String argb;
            if (length != 4) {
               if (length != 5) {
                  if (length != 7) {
                     if (length != 9) {
                        Logger2.argumentError("Unknown color ".concat(hex));
                        return 0;
                     }
                     // Nine characters means all eight ARGB digits are already present, so the '#'
                     // is simply dropped.
                     argb = hex.substring(1);
                  } else {
                     // Seven characters is "#RRGGBB"; an opaque "ff" alpha is prefixed.
                     argb = "ff".concat(hex.substring(1));
                  }
               } else {
                  // Short "#ARGB" form: every digit is doubled.
                  char first = hex.charAt(1);
                  char second = hex.charAt(2);
                  char third = hex.charAt(3);
                  char fourth = hex.charAt(4);
                  char[] digits = {first, first, second, second, third, third, fourth, fourth};
                  argb = new String(digits);
               }
            } else {
               // Short "#RGB" form: opaque alpha, every digit is doubled.
               char first = hex.charAt(1);
               char second = hex.charAt(2);
               char third = hex.charAt(3);
               char[] digits = {'f', 'f', first, first, second, second, third, third};
               argb = new String(digits);
            }
            // Kotlin's radix check accepts 16, so the call does not change the result.
            kotlin.text.CharsKt.checkRadix(16);
            // Parsing as long lets digits above 7fffffff fit; the int cast then keeps the low 32
            // bits. For example, "80FF0000" is 2164195328 as a long and becomes -2130771968, the
            // same bit pattern as an int.
            return (int) Long.parseLong(argb, 16);
         }
         Logger2.argumentError("Unknown color ".concat(hex));
         return 0;
      }
      Logger2.argumentError("Expected color string, actual string is empty");
      return 0;
   }

   /**
    * Picks a viewer activity from the ordinal of the item's document type. Ordinal 0 is the PDF
    * viewer, 1 the document viewer, 2 the HTML viewer and 3 the archive screen. Any other ordinal
    * leaves the intent null, which shows the unsupported-file dialog instead of starting an
    * activity. Every started intent carries "file_path" and "file_open_inter_shown".
    */
   public static void openFile(AdContext context, ShareRouteImpl item, String path, boolean interShown) {
      int ordinal = item.documentType.ordinal();
      String name = null;
      Intent intent;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  intent = null;
               } else {
                  // This path already sets "file_path". The shared putExtra at the end replaces it
                  // with the same value.
                  intent = new Intent(context, ArchiveActivity.class).putExtra("file_path", path);
               }
            } else {
               intent = new Intent(context, HtmlViewerActivity.class).putExtra("from_internal", true);
            }
         } else {
            intent = new Intent(context, DocViewerInternalActivity.class);
         }
      } else {
         intent = new Intent(context, PdfViewerInternalActivity.class).putExtra("user_came_from", 0);
      }
      if (intent == null) {
         FileFormat info = item.extensionFormat;
         if (info != null) {
            name = info.name;
         }
         // The format name is optional, so an item with no extensionFormat, or with a null name,
         // shows an empty string in the dialog.
         DateFormatHolder.showUnsupportedFileDialog(context, name == null ? "" : name, new ActionSetup(context, path, (byte) 8), new SimpleAction((byte) 3));
         return;
      }
      context.startActivity(intent.putExtra("file_path", path).putExtra("file_open_inter_shown", interShown));
   }

   /**
    * Keeps first and last and changes only the step size. The direction comes from the old step's
    * sign. For example, the range 10 down to 1 with step -1 and a new step of 3 gives step -3. A
    * step of 0 or less throws before the range is read.
    */
   public static IndexProgression withStep(IndexProgression range, int step) {
      if (step <= 0) {
         throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
      }
      int first = range.first;
      int last = range.last;
      int signedStep = range.step <= 0 ? -step : step;
      return new IndexProgression(first, last, signedStep);
   }

   /**
    * The end is exclusive, so to - 1 becomes the inclusive last value. For example, (2, 5) gives
    * 2..4 with step 1. Because to - 1 would wrap to Integer.MAX_VALUE when to is
    * Integer.MIN_VALUE, that case returns EMPTY instead.
    */
   public static IndexProgression rangeUntil(int from, int to) {
      if (to <= Integer.MIN_VALUE) {
         return IndexProgression.EMPTY;
      }
      return new IndexProgression(from, to - 1, 1);
   }

   /**
    * A null or empty list returns a task already completed with null. All elements are checked for
    * null before any listener is attached, so a null element reports the error and returns null
    * without touching the other tasks. Otherwise one CountingListener, created with the task count
    * and the result, receives the success, failure and cancel callbacks of every task on
    * DirectExecutor, and the result is returned at once.
    */
   public static gj9 countSuffixTerminals(List tasks) {
      if (tasks != null && !tasks.isEmpty()) {
         Iterator iterator = tasks.iterator();
         while (iterator.hasNext()) {
            if ((Task) iterator.next() == null) {
               ErrorReporter.reportNull("null tasks are not accepted");
               return null;
            }
         }
         gj9 result = new gj9();
         CountingListener listener = new CountingListener(tasks.size(), result);
         for (Task task : (List<Task>) tasks) {
            DirectExecutor executor = DirectExecutor.INSTANCE;
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, listener);
            task.addOnCanceledListener(executor, listener);
         }
         return result;
      }
      // The (Object) cast picks user(Object) rather than user(Exception), which would also accept
      // a bare null.
      return user((Object) null);
   }

   /**
    * An empty call returns a task completed with an empty list. Otherwise the array is viewed as a
    * list and passed to the list overload, and ResultListContinuation is chained onto that result
    * on the main-thread executor. The returned task is that continuation, not the combined task
    * itself.
    */
   public static gj9 countSuffixTerminals(Task... tasks) {
      if (tasks.length == 0) {
         return user(Collections.EMPTY_LIST);
      }
      Collection collection = Arrays.asList(tasks);
      Executor executor = TaskExecutors.MAIN_THREAD;
      if (collection != null && !collection.isEmpty()) {
         List list = (List) collection;
         return countSuffixTerminals(list).continueWithTask(executor, new ResultListContinuation(list));
      }
      return user(Collections.EMPTY_LIST);
   }

   public static Map transformValues(LinkedHashMap map, Transform2 transform) {
      // Guava returns a view that applies transform each time a value is read, so later changes to
      // map show through and transform runs again on every access. The method reference adapts
      // Transform2 to Guava's Function.
      return com.google.common.collect.Maps.transformValues(map, transform::invoke);
   }

   /**
    * Expects a finished task. A success returns the result. Otherwise cancellation is checked
    * before failure, so a canceled task gives CancellationException even if it also holds an
    * exception, and any other failure wraps task.getException() in ExecutionException.
    */
   public static Object getResultOrThrow(Task task) throws ExecutionException {
      if (task.isSuccessful()) {
         return task.getResult();
      }
      // This is only reached for a finished task that did not succeed. Reading the canceled flag
      // requires the tasks copy's own task (gj9).
      if (((gj9) task).d) {
         throw new CancellationException("Task is already canceled");
      }
      throw new ExecutionException(task.getException());
   }

   /**
    * true gives the standard alphabet without '=' padding. false gives Guava's URL-safe alphabet,
    * where '-' and '_' replace '+' and '/' and padding is left as Guava sets it.
    */
   public static BaseEncoding selectBase64Codec(boolean useStandard) {
      if (useStandard) {
         BaseEncoding standard = BaseEncoding.base64();
         // A copy of the standard alphabet with no padding is returned, leaving the shared codec
         // unchanged.
         return standard.omitPadding();
      }
      return BaseEncoding.base64Url();
   }

   /**
    * Guava's decode throws IllegalArgumentException for characters or lengths the chosen codec
    * rejects. An empty input returns an empty array. A non-empty input that still yields no bytes
    * is logged and returns null.
    */
   public static byte[] decodeBase64(String input, boolean useStandard) {
      byte[] bytes = selectBase64Codec(useStandard).decode(input);
      if (bytes.length == 0 && input.length() > 0) {
         Logger2.argumentError("Unable to decode ".concat(input));
         return null;
      }
      return bytes;
   }

   /**
    * Blocks the calling thread until the task finishes, with no time limit. It refuses the main
    * thread and any looper thread named "GoogleApiHandler". An already finished task is read at
    * once, with no listeners attached. Otherwise the delegate is registered for all three outcomes
    * and its target is awaited as a CountDownLatch. Interruption, cancellation and failure
    * exceptions are rethrown unchecked through sneakyThrow.
    */
   public static Object shiftDigits(Task task) {
      try {
         AdSizeFactory.checkNotMainThread("Must not be called on the main application thread");
         Looper looper = Looper.myLooper();
         // Looper.myLooper() is null on threads without a looper, so the name check applies only
         // to looper threads.
         if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
            Logger2.stateError("Must not be called on GoogleApiHandler thread.");
            return null;
         }
         AdSizeFactory.checkNotNull(task, "Task must not be null");
         if (task.isComplete()) {
            return getResultOrThrow(task);
         }
         MultiTypeDelegate listener = new MultiTypeDelegate((byte) 29);
         DirectExecutor executor = DirectExecutor.INSTANCE;
         task.addOnSuccessListener(executor, listener);
         task.addOnFailureListener(executor, listener);
         task.addOnCanceledListener(executor, listener);
         ((CountDownLatch) listener.target).await();
         return getResultOrThrow(task);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Behaves like shiftDigits but waits at most timeout in unit. await returns false when the time
    * runs out, which becomes a TimeoutException. Checked exceptions are declared rather than
    * rethrown unchecked, and a null unit is rejected before any wait.
    */
   public static Object awaitTaskWithTimeout(Task task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
         TimeoutException {
      AdSizeFactory.checkNotMainThread("Must not be called on the main application thread");
      Looper looper = Looper.myLooper();
      if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
         Logger2.stateError("Must not be called on GoogleApiHandler thread.");
         return null;
      }
      AdSizeFactory.checkNotNull(task, "Task must not be null");
      AdSizeFactory.checkNotNull(unit, "TimeUnit must not be null");
      if (task.isComplete()) {
         return getResultOrThrow(task);
      }
      MultiTypeDelegate listener = new MultiTypeDelegate((byte) 29);
      DirectExecutor executor = DirectExecutor.INSTANCE;
      task.addOnSuccessListener(executor, listener);
      task.addOnFailureListener(executor, listener);
      task.addOnCanceledListener(executor, listener);
      if (!((CountDownLatch) listener.target).await(timeout, unit)) {
         throw new TimeoutException("Timed out waiting for Task");
      }
      return getResultOrThrow(task);
   }

   /**
    * Returns at once with a pending task. The callable runs wherever the executor puts it, and
    * TaskRunnable is given the result to fill. The executor is null-checked first; the callable is
    * passed on without a check.
    */
   public static gj9 user(Callable callable, Executor executor) {
      AdSizeFactory.checkNotNull(executor, "Executor must not be null");
      gj9 result = new gj9();
      executor.execute(new TaskRunnable(result, callable, (byte) 26, false));
      return result;
   }

   /**
    * Clamps into [0, max]. For example, 5 with max 3 gives 3, and -2 gives 0. A negative max
    * throws. A NaN value fails both comparisons and comes back as NaN.
    */
   public static double coerceZeroToMax(double value, double max) {
      if (0.0 > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
               + " is less than minimum 0.0.");
      }
      if (value < 0.0) {
         return 0.0;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Same rule as the int and long clamps. min equal to max is allowed and returns that bound. min
    * above max throws before value is examined.
    */
   public static float coerceInFloat(float value, float min, float max) {
      if (min > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
               + " is less than minimum " + min + ".");
      }
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Clamps an int into [min, max]. For example, 12 in 0..10 gives 10, and -3 gives 0. The order
    * check comes first, so an inverted range throws even when value lies between the two.
    */
   public static int isrCodeValid(int value, int min, int max) {
      if (min > max) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max
               + " is less than minimum " + min + ".");
      }
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Clamps a long into [min, max] in both directions, not only from below. Inverted bounds throw
    * with both numbers in the message.
    */
   public static long lookupLowerBound(long value, long min, long max) {
      if (min > max) {
         throw new IllegalArgumentException(StringBuilderHelper.withValue(max, "Cannot coerce value to an empty range: maximum ",
               " is less than minimum ").append(min).append('.').toString());
      }
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Uses the range's own first and last. An empty range, such as 10..1, throws. For example, 15
    * in 1..10 gives 10, and 0 gives 1.
    */
   public static long coerceInLongRange(long value, kotlin.ranges.LongRange range) {
      long last = range.getLast();
      long first = range.getFirst();
      if (range.isEmpty()) {
         throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }
      if (value < first) {
         return first;
      }
      return value > last ? last : value;
   }

   public static int computeScrollExtent(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
         androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
      // Returns 0 unless the layout manager has children, there are items, and both children
      // are given.
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!smoothScrollbarEnabled) {
            // Without smooth scrolling the extent is the absolute position difference plus one. For
            // example, 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
         }
         // Pixel span from the start of the first child to the end of the last, capped at the
         // visible space. For example, a start of 40, an end of 940 and a total space of 800 give
         // 800.
         int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
         return Math.min(orientation.getTotalSpace(), extent);
      }
      return 0;
   }

   /**
    * Returns 0 under the same four conditions as computeScrollExtent. Without smooth scrolling the
    * offset is the number of items before the visible ones. With it, that count is multiplied by
    * the average pixel size of the visible items, and the part of the first child scrolled past
    * the start padding is added.
    */
   public static int computeScrollOffset(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
         androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int itemsBefore;
         if (reverseLayout) {
            // In reverse layout the items before are counted from the end. With 20 items and a
            // largest position of 15, that gives 20 - 15 - 1 = 4.
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }
         if (!smoothScrollbarEnabled) {
            return itemsBefore;
         }
         // Example: 4 items before, visible children spanning 600 px across 6 positions (100 px
         // each), a start padding of 0 and a first child starting at -30 give 4 * 100 + 30 = 430.
         return Math.round(itemsBefore * ((float) Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
               / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
               + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
      }
      return 0;
   }

   /**
    * Without smooth scrolling the range is simply the item count. With it, the average visible
    * item size times the item count estimates the full content length. For example, 600 px over 6
    * visible items with 20 items gives 2000. The float product is truncated toward zero by the int
    * cast.
    */
   public static int computeScrollRange(androidx.recyclerview.widget.RecyclerView.State state, androidx.recyclerview.widget.OrientationHelper orientation, View startChild, View endChild,
         androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!smoothScrollbarEnabled) {
            return state.getItemCount();
         }
         return (int) ((float) (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
               / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)
               * state.getItemCount());
      }
      return 0;
   }

   /**
    * toIndex is an exclusive end, so it may equal size. Only a larger value goes to
    * ErrorReporter.reportIndex.
    */
   public static final void checkToIndex(int toIndex, int size) {
      if (toIndex <= size) {
         return;
      }

      ErrorReporter.reportIndex(MessageBuilder.format("toIndex (", ") is greater than size (", ").", toIndex, size));
   }

   /**
    * Builds a non-cancelable dialog from the conversion-loading layout, then looks up four child
    * views in a fixed order. id always holds the id of the lookup in progress, so the first
    * missing view is the one named in the error, and null is returned. The inflated root must be a
    * RelativeLayout. On success the dialog gets a transparent background and full window width and
    * height. An observer holding it is added to the activity's lifecycle, and the dialog is
    * returned paired with its view binding.
    */
   public static Pair2 createLoadingDialog(AdContext activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.fullScreenDialog);
      builder.setCancelable(false);
      View root = activity.getLayoutInflater().inflate(R.layout.layout_conversion_loading_dialog, null, false);
      int id = R.id.convertingTextView;
      TextView convertingTextView = (TextView) AppUtils3.findViewInChildren(R.id.convertingTextView, root);
      if (convertingTextView != null) {
         id = R.id.lottieProgressView;
         if ((LottieAnimationView) AppUtils3.findViewInChildren(R.id.lottieProgressView, root) != null) {
            id = R.id.progressBar;
            LinearProgressIndicator progressBar = (LinearProgressIndicator) AppUtils3.findViewInChildren(R.id.progressBar, root);
            if (progressBar != null) {
               id = R.id.progressTextView;
               TextView progressTextView = (TextView) AppUtils3.findViewInChildren(R.id.progressTextView, root);
               if (progressTextView != null) {
                  RelativeLayout layout = (RelativeLayout) root;
                  ScanProgressBinding binding = new ScanProgressBinding(layout, convertingTextView, progressBar, progressTextView);
                  builder.setView(layout);
                  Dialog dialog = builder.create();
                  // Requested before the dialog is shown, since window features cannot be
                  // requested after its content is created.
                  dialog.requestWindowFeature(1);
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setBackgroundDrawableResource(android.R.color.transparent);
                  }

                  Window widthWindow = dialog.getWindow();
                  if (widthWindow != null) {
                     WindowManager.LayoutParams attributes = widthWindow.getAttributes();
                     if (attributes != null) {
                        attributes.width = -1;
                     }
                  }

                  Window heightWindow = dialog.getWindow();
                  if (heightWindow != null) {
                     WindowManager.LayoutParams attributes = heightWindow.getAttributes();
                     if (attributes != null) {
                        attributes.height = -1;
                     }
                  }

                  activity.getLifecycle().addObserver(new DismissOnStopObserver(dialog, (byte) 0));
                  return new Pair2(dialog, binding);
               }
            }
         }
      }

      ErrorReporter.reportNull("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      return null;
   }

   /**
    * Needs three CreationExtras entries, checked in this order: the registry owner, the store
    * owner and the view model key. The first missing one is logged and returns null. Default
    * arguments are optional. The provider must already be registered by createSavedStateHandle. A
    * handle already stored under the key is returned as is. Otherwise the restored state for that
    * key is taken out of the provider and turned into a new handle, which is stored so later calls
    * get the same one.
    */
   public static final SavedStateHandle obtainSavedStateHandle(CreationExtras extras) {
      Map map = extras.getMap$lifecycle_viewmodel_release();
      SavedStateRegistryOwner savedStateRegistryOwner = (SavedStateRegistryOwner) map.get(savedStateRegistryOwnerKey);
      if (savedStateRegistryOwner != null) {
         ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) map.get(viewModelStoreOwnerKey);
         if (viewModelStoreOwner != null) {
            Bundle defaultArgs = (Bundle) map.get(defaultArgsKey);
            String key = (String) map.get(ReaderHelper.viewModelKey);
            if (key != null) {
               SavedStateRegistry.SavedStateProvider provider = savedStateRegistryOwner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
               HandlesProvider handlesProvider;
               if (provider instanceof HandlesProvider) {
                  handlesProvider = (HandlesProvider) provider;
               } else {
                  handlesProvider = null;
               }

               if (handlesProvider != null) {
                  LinkedHashMap handles = getSavedStateHandlesViewModel(viewModelStoreOwner).entries;
                  SavedStateHandle handle = (SavedStateHandle) handles.get(key);
                  if (handle == null) {
                     // restore() runs before restoredState is read, so the saved bundle is
                     // available when the first handle for a key is created.
                     handlesProvider.restore();
                     Bundle restored = handlesProvider.restoredState;
                     Bundle restoredForKey = restored != null ? restored.getBundle(key) : null;
                     Bundle remaining = handlesProvider.restoredState;
                     if (remaining != null) {
                        // Removing the key means a second creation for the same key, for example
                        // after the entry leaves the map, starts without the old saved state.
                        remaining.remove(key);
                     }

                     BaseBundle leftover = handlesProvider.restoredState;
                     if (leftover != null && leftover.isEmpty()) {
                        // Clearing an empty bundle to null lets later lookups skip it through the
                        // null checks above.
                        handlesProvider.restoredState = null;
                     }

                     SavedStateHandle created = SavedStateHandle.Companion.createHandle(restoredForKey, defaultArgs);
                     handles.put(key, created);
                     return created;
                  }
                  return handle;
               }
               Logger2.stateError("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
               return null;
            }
            Logger2.argumentError("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
         }
         Logger2.argumentError("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
         return null;
      }
      Logger2.argumentError("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      return null;
   }

   /**
    * Despite the name, this creates no handle. It registers the handles provider under the fixed
    * key and attaches a lifecycle observer for it. It is allowed only while the owner is
    * INITIALIZED or CREATED, and it does nothing if a provider is already registered. The owner
    * must also implement ViewModelStoreOwner, or the cast fails.
    */
   public static final void createSavedStateHandle(SavedStateRegistryOwner owner) {
      Lifecycle.State currentState = owner.getLifecycle().getCurrentState();
      if (currentState != Lifecycle.State.INITIALIZED && currentState != Lifecycle.State.CREATED) {
         Logger2.argumentError("Failed requirement.");
         return;
      }

      if (owner.getSavedStateRegistry().getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
         HandlesProvider provider = new HandlesProvider(owner.getSavedStateRegistry(), (ViewModelStoreOwner) owner);
         owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
         owner.getLifecycle().addObserver(new LifecycleBinder(provider, (byte) 4));
      }
   }

   /**
    * Returns a new gj9 with setException already called on it, for handing back a failure without
    * running any work.
    */
   public static gj9 user(Exception exception) {
      gj9 result = new gj9();
      result.setException(exception);
      return result;
   }

   public static gj9 user(Object value) {
      gj9 result = new gj9();
      result.n(value);
      return result;
   }

   /**
    * Reads the "_data" column of the first matching row. It returns null when the resolver gives
    * no cursor or no rows. getColumnIndexOrThrow throws IllegalArgumentException if the column is
    * missing. The finally block closes the cursor on every path, including that exception and the
    * early return.
    */
   public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      String[] projection = {"_data"};
      Cursor cursor = null;
      try {
         cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
         if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
         }
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
      return null;
   }

   public static String formatDate(long seconds) {
      // The input is in seconds. Multiplying by 1000 overflows a long only for values above about
      // 9.2e15 seconds.
      long millis = seconds * 1000L;
      try {
         // The pattern is formatted in the device's default time zone. Locale.US keeps the digits
         // ASCII whatever the user's locale is.
         return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date(millis));
      } catch (Exception exception) {
         exception.printStackTrace();
         return "12-12-2024";
      }
   }

   /**
    * Values of 0 or less return "0KB" with no space. Otherwise the unit index is the whole part of
    * log base 1024 of the size, and the scaled value is shown with at most one decimal place. For
    * example, 1536 gives log 1.06, index 1 and "1.5 KB", while 500 gives "500 B". Sizes of 1024^5
    * bytes or more reach index 5, beyond the table; the caught exception returns "0KB".
    */
   public static String formatFileSize(long size) {
      try {
         DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.US);
         if (size <= 0L) {
            return "0KB";
         }
         String[] units = {"B", "KB", "MB", "GB", "TB"};
         double bytes = size;
         int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024.0));
         return new DecimalFormat("#,##0.#", symbols).format(bytes / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
      } catch (Exception exception) {
         exception.printStackTrace();
         return "0KB";
      }
   }

   /**
    * ViewModelProvider.get with a fixed key returns the instance already held in that store, or
    * creates one with the factory. Every call for the same owner therefore shares one entries map.
    * Owners that supply default creation extras pass them along; the others use an empty set.
    */
   public static final EntryMapHolder getSavedStateHandlesViewModel(ViewModelStoreOwner owner) {
      HandlesViewModelFactory factory = new HandlesViewModelFactory();
      ViewModelStore viewModelStore = owner.getViewModelStore();
      CreationExtras creationExtras;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
      } else {
         creationExtras = CreationExtras.Empty.INSTANCE;
      }

      return (EntryMapHolder) new ViewModelProvider(viewModelStore, factory, creationExtras)
            .get("androidx.lifecycle.internal.SavedStateHandlesVM", EntryMapHolder.class);
   }

   // UTF-8 continuation bytes lie in -128..-65 as signed values.
   public static boolean isNonTrailingUtf8Byte(byte value) {
      // Example: 0x41 (65) and the lead byte 0xC3 (-61) are both above -65 and give true, while
      // 0x80 (-128) gives false.
      return value > -65;
   }

   /**
    * A null style binds nothing. Otherwise the entry's value is bound first, then its comparison
    * through bindComparable and then its condition. The value is not null-checked.
    */
   public static final void bindSeparator(ActionBindable bindable, SeparatorStyle style, BindingScope scope, Transform2 transform) {
      if (style != null) {
         CaseEntry entry = style.entry;
         bindable.bind(entry.value.observe(scope, transform));
         bindComparable(bindable, entry.comparison, scope, transform);
         bindCondition(bindable, entry.condition, scope, transform);
      }
   }

   /**
    * Top and bottom are bound first and are required. If both start and end are absent, the
    * required left and right are bound instead. If either is present, left and right are not read,
    * and whichever of start or end is missing is bound as null.
    */
   public static final void bindLoop(ActionBindable bindable, PaddingData loop, BindingScope scope, Transform2 transform) {
      if (loop == null) {
         return;
      }

      Animatable2 condition = loop.end;
      bindable.bind(loop.top.observe(scope, transform));
      bindable.bind(loop.bottom.observe(scope, transform));
      Animatable2 step = loop.start;
      // Both paths bind exactly two more values, either left and right or start and end.
      // Each loop therefore always makes four bind calls.
      if (step == null && condition == null) {
         bindable.bind(loop.left.observe(scope, transform));
         bindable.bind(loop.right.observe(scope, transform));
         return;
      }

      bindable.bind(step != null ? step.observe(scope, transform) : null);
      bindable.bind(condition != null ? condition.observe(scope, transform) : null);
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time. Callers infer T as RuntimeException, so
      // the compiler asks for no throws clause. Declaring a RuntimeException return lets callers
      // write "throw sneakyThrow(...)", which marks the path as ending even though the method
      // never returns.
      throw (T) thrown;
   }

    /** start until endExclusive (a regex match's range; ViewBindingLambda's index range). */
    public static kotlin.ranges.IntRange createIntRange(int start, int endExclusive) {
        // Kotlin's until excludes the end, so (2, 5) gives 2..4. An endExclusive at or below
        // Int.MIN_VALUE gives an empty range instead of wrapping.
        return kotlin.ranges.RangesKt.until(start, endExclusive);
    }
}
