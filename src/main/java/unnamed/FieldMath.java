/*
 * Collects static helpers whose core is arithmetic modulo 2^255 - 19 on ten limbs of alternating
 * 26 and 25 bits: feFromBytes unpacks 32 little-endian bytes, feAdd, feSub, feMul and feSquare
 * combine limbs, reduceWide and carryReduce fold products back to ten limbs, and feToBytes fully
 * reduces and repacks using the offset, shift and mask tables. Other helpers convert BigIntegers
 * to bytes, build JsonElement trees, find kotlinx serializers by reflection, write or move files,
 * build a Glide Registry and run cancellable queries. For the gallery swipe tutorial,
 * ensureItemVisibleInGrid waits for the first grid cards, showSwipeTutorial animates over them and
 * dismissSwipeTutorial ends it once.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Ref.ObjectRef;
import android.adservices.measurement.MeasurementManager;
import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;
import android.os.ParcelFileDescriptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideAccess;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import arr.pdfreader.documentreader.MyApplication;
import arr.pdfreader.documentreader.gallery.ui.widget.GallerySwipeTutorialView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.chromium.net.ApiVersion;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;
import unnamed.ProtoJson.JsonArrayNode;
import unnamed.ProtoJson.JsonBoolean;
import unnamed.ProtoJson.JsonElement;
import unnamed.ProtoJson.JsonEntityNode;
import unnamed.ProtoJson.JsonNumber;
import unnamed.ProtoJson.JsonObjectNode;
import unnamed.ProtoJson.JsonString;
import unnamed.ProtoJson.ProtoValue;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Holds only static members and constants, so no instance state exists; being abstract keeps it
 * from being constructed directly.
 */
public abstract class FieldMath {
   public static final Size referenceSize = new Size(1920, 1080);
   /**
    * Byte index where each limb's four-byte little-endian window starts; together with bitShifts
    * it places limb i at bit 8 * bitOffsets[i] + bitShifts[i], e.g. limb 3 at 8 * 9 + 5 = 77 = 26
    * + 25 + 26.
    */
   public static final int[] bitOffsets = new int[]{0, 3, 6, 9, 12, 16, 19, 22, 25, 28};
   /**
    * Bit offset of each limb inside its window; width plus shift stays within 32 bits for every
    * limb, e.g. limb 4 with 26 bits and shift 6 fills its window exactly.
    */
   public static final int[] bitShifts = new int[]{0, 2, 3, 5, 6, 0, 1, 3, 4, 6};
   /**
    * Limb masks by parity: index 0 for even limbs (26 bits), index 1 for odd limbs (25 bits);
    * feToBytes also compares limbs to these to find all-ones limbs.
    */
   public static final int[] bitMasks = new int[]{0x3ffffff, 0x1ffffff};
   /**
    * Carry widths by parity, matching bitMasks; ten limbs give 5 * 26 + 5 * 25 = 255 bits.
    */
   public static final int[] limbWidths = new int[]{26, 25};
   public static final StateKey noneState = new StateKey("NONE", (byte)7);
   public static final StateKey pendingState = new StateKey("PENDING", (byte)7);
   public static final ObjectProvider zeroInstance = new ObjectProvider((byte)29);

   /**
    * Limb-wise sum with no carrying, so limbs may grow past their widths until carryReduce
    * (through feMul or feSquare) or feToBytes brings them back; out may be the same array as x or
    * y, since each index is read before it is written.
    */
   public static void feAdd(long[] out, long[] x, long[] y) {
      for (int i = 0; i < 10; ++i) {
         out[i] = x[i] + y[i];
      }
   }

   /**
    * Returns exactly byteLen big-endian bytes of a non-negative value, or null after logging when
    * the value is negative or needs more than byteLen bytes.
    */
   public static byte[] toFixedLengthBytes(BigInteger i, int byteLen) {
      if (i.signum() != -1) {
         byte[] bytes = i.toByteArray();
         // toByteArray gives the minimal two's complement form, which carries an extra leading
         // zero byte whenever the top bit of the magnitude is set.
         if (bytes.length == byteLen) {
            return bytes;
         } else if (bytes.length > byteLen + 1) {
            ArrayErrorLogger.error("integer too large");
            return null;
         } else if (bytes.length == byteLen + 1) {
            if (bytes[0] == 0) {
               return Arrays.copyOfRange(bytes, 1, bytes.length);
            } else {
               ArrayErrorLogger.error("integer too large");
               return null;
            }
         } else {
            // Shorter values are left-padded with zeros, e.g. 1 with byteLen 4 becomes {0, 0, 0,
            // 1}; zero, whose toByteArray is a single zero byte, becomes byteLen zeros.
            byte[] paddedBytes = new byte[byteLen];
            System.arraycopy(bytes, 0, paddedBytes, byteLen - bytes.length, bytes.length);
            return paddedBytes;
         }
      } else {
         Logger2.warn("integer must be nonnegative");
         return null;
      }
   }

   /**
    * Calls onReady with spanCount + 2 once adapter positions 1 through spanCount + 2 all have view
    * holders; without a GridLayoutManager, or with fewer than three spans, it returns without
    * calling it.
    */
   public static void ensureItemVisibleInGrid(RecyclerView rv, int attempt, PdfJob onReady) {
      RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
      GridLayoutManager gridManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
      if (gridManager != null) {
         int spanCount = gridManager.getSpanCount();
         if (spanCount < 3) {
            return;
         }

         // Example: three spans give target 5, so positions 1 to 5 must all be bound.
         int targetIndex = spanCount + 2;
         kotlin.ranges.IntProgression positions = new kotlin.ranges.IntRange(1, targetIndex);
         // The range runs from 1 to at least 5, so it is never empty and the loop always runs.
         if (!(positions instanceof Collection) || !((Collection)positions).isEmpty()) {
            kotlin.collections.IntIterator iterator = positions.iterator();
            while (iterator.hasNext()) {
               if (rv.findViewHolderForAdapterPosition(iterator.nextInt()) != null) {
                  continue;
               }

               // Rows not laid out yet: retry on the next animation frame while items remain
               if (attempt < 60) {
                  RecyclerView.Adapter adapter = rv.getAdapter();
                  if ((adapter != null ? adapter.getItemCount() : 0) > targetIndex) {
                     // Returning right after posting leaves the rest of the range unchecked; the
                     // posted task receives the same attempt value this call got.
                     rv.postOnAnimation(new ScrollRetryTask(rv, attempt, onReady, (byte)3));
                     return;
                  }
               }
               return;
            }
         }

         onReady.invoke(targetIndex);
      }
   }

   /**
    * The unit is resolved from size.second (dp, sp, px). dp and sp are converted using the
    * display metrics, and the third is used as is. With no unit, or one outside the switch, the
    * raw value is used, and 0 is returned when size or its value is absent.
    */
   public static final float resolveDimension(ConditionNode size, BindingScope scope, DisplayMetrics displayMetrics) {
      Animatable2 unitExpression;
      UnitType unit;
      // The unit is resolved only when size and size.second are both present, so size is non-null
      // in the three unit branches below.
      if (size != null && (unitExpression = size.second) != null) {
         unit = (UnitType)unitExpression.a(scope);
      } else {
         unit = null;
      }

      // Ordinal plus one maps the first three UnitType constants, in declaration order, to
      // branches 1 to 3; a null unit becomes -1 and, like any later constant, takes the raw-value
      // fallback.
      int unitIndex = unit == null ? -1 : unit.ordinal() + 1;
      if (unitIndex == 1) {
         return DescriptorKind.dpToPx((Number)size.third.a(scope), displayMetrics);
      } else if (unitIndex == 2) {
         return DescriptorKind.spToPx((Number)size.third.a(scope), displayMetrics);
      } else if (unitIndex == 3) {
         return (float)((Number)size.third.a(scope)).doubleValue();
      } else {
         if (size != null) {
            Animatable2 valueExpression = size.third;
            if (valueExpression != null) {
               return (float)((Number)valueExpression.a(scope)).doubleValue();
            }
         }

         return 0.0F;
      }
   }

   /**
    * Writes array to file, replacing any existing content because the empty option set never
    * contains APPEND.
    */
   public static void writeBytesToFile(File file, byte[] array) {
      int ignoredFlag = 0;
      java.util.Set copyOption = java.util.Collections.EMPTY_SET;
      ResourceCloser closer = new ResourceCloser(ResourceCloser.SUPPRESSOR);

      try {
         OutputStream stream = new FileOutputStream(file, copyOption.contains(com.google.common.io.FileWriteMode.APPEND));
         // The stream goes onto the closer's stack as soon as it is opened, so it is registered
         // before write or flush can throw.
         closer.stack.addFirst(stream);
         stream.write(array);
         stream.flush();
      } catch (Throwable throwable) {
         try {
            closer.thrown = throwable;
            // Unchecked throwables are rethrown as they are; checked ones, such as an IOException
            // from write, are wrapped in RuntimeException, with the original stored in
            // closer.thrown before close runs in the finally block.
            com.google.common.base.Throwables.throwIfUnchecked(throwable);
            throw new RuntimeException(throwable);
         } finally {
            closer.close();
         }
      }

      // Reached only on success; the failure path closes in its finally block instead, so close
      // runs once per call either way.
      closer.close();
   }

   /**
    * Converts plain Java values recursively: strings, numbers, booleans, maps and lists, with null
    * mapped to JSON_NULL.
    */
   public static JsonElement toJsonElement(Object obj) {
      if (obj == null) {
         return JsonElement.JSON_NULL;
      } else if (obj instanceof String) {
         return new JsonString((String)obj);
      } else if (obj instanceof Double) {
         return new JsonNumber((Double)obj);
      } else if (obj instanceof Long) {
         // Long and Integer become doubles, so longs beyond 2^53 lose precision, e.g. 2^53 + 1 is
         // stored as 2^53.
         return new JsonNumber(((Long)obj).doubleValue());
      } else if (obj instanceof Integer) {
         return new JsonNumber(((Integer)obj).doubleValue());
      } else if (obj instanceof Boolean) {
         return new JsonBoolean((Boolean)obj);
      } else if (obj instanceof Map) {
         JsonObjectNode objectNode = new JsonObjectNode();
         Map map = (Map)obj;

         for (Object key : map.keySet()) {
            // Each value is converted before its key is checked, so a null key drops the entry
            // only after its value has been walked; other keys use toString, e.g. key 7 becomes
            // "7".
            JsonElement child = toJsonElement(map.get(key));
            if (key != null) {
               String name = key instanceof String ? (String)key : key.toString();
               objectNode.put(name, child);
            }
         }

         return objectNode;
      } else if (obj instanceof List) {
         JsonArrayNode arrayNode = new JsonArrayNode();

         for (Object item : (List)obj) {
            arrayNode.add(toJsonElement(item));
         }

         return arrayNode;
      } else {
         // Any other type, Float or Short included, logs a warning and yields null, which the map
         // and list branches pass on as the child.
         Logger2.warn("Invalid value type");
         return null;
      }
   }

   /**
    * Converts a ProtoValue tree by branching on the ordinal of q(); a null entity maps to
    * JSON_NULL_ENTITY rather than the JSON_NULL used by toJsonElement.
    */
   public static JsonElement convertProtoEntity(ProtoValue entity) {
      if (entity == null) {
         return JsonElement.JSON_NULL_ENTITY;
      }

      // The first three cases build a string from s(), a number from p() or a boolean from u()
      // when x(), w() or v() respectively returns true, and otherwise UNSET, a JsonNumber of null
      // or a JsonBoolean of null.
      switch (entity.q().ordinal() + 1) {
         case 1:
            if (entity.x()) {
               return new JsonString(entity.s());
            }

            return JsonElement.UNSET;
         case 2:
            if (entity.w()) {
               return new JsonNumber(entity.p());
            }

            return new JsonNumber(null);
         case 3:
            if (entity.v()) {
               return new JsonBoolean(entity.u());
            }

            return new JsonBoolean(null);
         case 4:
            // Children from t() are converted depth first in list order and wrapped with the name
            // from r(), so nesting depth is limited only by the call stack.
            List children = entity.t();
            ArrayList converted = new ArrayList<>();

            for (ProtoValue child : (List<ProtoValue>)children) {
               converted.add(convertProtoEntity(child));
            }

            String name = entity.r();
            return new JsonEntityNode(name, converted);
         // The fifth constant only logs a warning; ordinals past it fall to default, which logs
         // the entity's string form as an error; both return null.
         case 5:
            Logger2.warn("Unknown type found. Cannot convert entity");
            return null;
         default:
            Logger2.error("Invalid entity: ".concat(String.valueOf(entity)));
            return null;
      }
   }

   /**
    * A state flow holding value; kotlinx keeps a null value as its own NULL marker.
    */
   public static final kotlinx.coroutines.flow.MutableStateFlow wrapNullable(Object value) {
      return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
   }

   /**
    * Calls transformer only for non-blank text; blank input returns null without invoking it, so a
    * null result from the transformer cannot be told apart from the blank case.
    */
   public static Object invokeUnlessBlank(String str, Transform2 transformer) {
      if (!StringUtils.isBlank(str)) {
         return transformer.invoke(str);
      }

      return null;
   }

   public static final void writeNumberField(JsonObject target, dramerex.pr0 field, dramerex.nw2 descriptor) {
      // The number is written as decimal text, e.g. 42 becomes the string "42", under the key
      // DurationValue.fromValue derives from descriptor.a.
      String number = String.valueOf(field.getNumber());
      target.put(DurationValue.fromValue(descriptor.a), number);
   }

   /**
    * Returns the decoder itself when it is a JsonDecoder; any other decoder goes to
    * Preconditions.fail with its KClass and the message naming the expected type.
    */
   public static final JsonDecoder requireJsonDecoder(Decoder decoder) {
      JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder)decoder : null;
      if (jsonDecoder != null) {
         return jsonDecoder;
      }

      Preconditions.fail(ReflectionHelper.toKClass(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
      return null;
   }

   /**
    * Same check for encoders; nothing is returned, so a JsonEncoder passes without effect.
    */
   public static final void requireJsonEncoder(Encoder encoder) {
      if ((encoder instanceof JsonEncoder ? (JsonEncoder)encoder : null) != null) {
         return;
      }

      Preconditions.fail(ReflectionHelper.toKClass(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
   }

   /**
    * Characters below '~' index kotlinx's CharMappings.CHAR_TO_TOKEN directly (126 entries).
    * '~' and every character above it map to 0.
    */
   public static final byte decodeChar(char c) {
      if (c < '~') {
         return kotlinx.serialization.json.internal.CharMappings.CHAR_TO_TOKEN[c];
      }

      return 0;
   }

   public static final KSerializer serializerFor(kotlin.jvm.internal.ClassReference clazz, KSerializer... args) {
      try {
         Class jClass = clazz.getJClass();
         KSerializer[] argsCopy = Arrays.copyOf(args, args.length);
         // Enums carrying @Serializable or @Polymorphic skip this branch and go through the
         // lookups below; the EnumSerializer is named by the canonical class name.
         if (jClass.isEnum() && jClass.getAnnotation(kotlinx.serialization.Serializable.class) == null && jClass.getAnnotation(kotlinx.serialization.Polymorphic.class) == null) {
            Object[] enumConstants = jClass.getEnumConstants();
            String canonicalName = jClass.getCanonicalName();
            return new kotlinx.serialization.internal.EnumSerializer(canonicalName, (Enum[])enumConstants);
         }

         if (jClass.isInterface()) {
            kotlinx.serialization.Serializable annotation = (kotlinx.serialization.Serializable)jClass.getAnnotation(kotlinx.serialization.Serializable.class);
            kotlinx.serialization.PolymorphicSerializer interfaceSerializer;
            // An interface gets a PolymorphicSerializer unless @Serializable names some other
            // serializer in with, in which case the later steps are tried.
            if (annotation != null && !ReflectionHelper.toKClass(annotation.with()).equals(ReflectionHelper.toKClass(kotlinx.serialization.PolymorphicSerializer.class))) {
               interfaceSerializer = null;
            } else {
               interfaceSerializer = new kotlinx.serialization.PolymorphicSerializer(ReflectionHelper.toKClass(jClass));
            }

            if (interfaceSerializer != null) {
               return interfaceSerializer;
            }
         }

         KSerializer[] typeArguments = Arrays.copyOf(argsCopy, argsCopy.length);
         Object companion = null;

         // Any failure here, such as a class without a Companion field, just leaves companion
         // null.
         try {
            Field companionField = jClass.getDeclaredField("Companion");
            companionField.setAccessible(true);
            companion = companionField.get(null);
         } catch (Throwable ignored) {
         }

         KSerializer serializer;
         if (companion != null) {
            try {
               Class[] parameterTypes;
               // The companion's serializer method takes one KSerializer per type argument, so the
               // parameter list is sized from the number of arguments.
               if (typeArguments.length == 0) {
                  parameterTypes = new Class[0];
               } else {
                  parameterTypes = new Class[typeArguments.length];

                  for (int i = 0; i < parameterTypes.length; ++i) {
                     parameterTypes[i] = KSerializer.class;
                  }
               }

               // Example: a class with one type parameter gets parameterTypes {KSerializer.class}
               // and the method is called with the single argument serializer.
               Object result = companion.getClass().getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                     .invoke(companion, Arrays.copyOf(typeArguments, typeArguments.length));
               serializer = result instanceof KSerializer ? (KSerializer)result : null;
            } catch (NoSuchMethodException e) {
               serializer = null;
            } catch (InvocationTargetException e) {
               // The wrapped cause is rethrown inside a new InvocationTargetException carrying the
               // cause's message, or the outer message when the cause has none.
               Throwable cause = e.getCause();
               if (cause != null) {
                  String message = cause.getMessage();
                  String detailMessage = message == null ? e.getMessage() : message;
                  throw new InvocationTargetException(cause, detailMessage);
               }

               throw e;
            }
         } else {
            serializer = null;
         }

         if (serializer != null) {
            return serializer;
         }

         // A Kotlin object: exactly one static INSTANCE field of its own type
         Field instanceField = null;
         boolean instanceFound = false;

         for (Field candidate : jClass.getDeclaredFields()) {
            if (ArgChecks.d(candidate.getName(), "INSTANCE") && ArgChecks.d(candidate.getType(), jClass) && Modifier.isStatic(candidate.getModifiers())) {
               // A second match clears the choice and stops the scan, so two candidates yield
               // nothing from this step; the method and nested-class scans below follow the same
               // rule.
               if (instanceFound) {
                  instanceField = null;
                  break;
               }

               instanceField = candidate;
               instanceFound = true;
            }
         }

         serializer = null;
         if (instanceField != null) {
            Object instance = instanceField.get(null);
            Method serializerMethod = null;
            boolean methodFound = false;

            // The static INSTANCE field was read with a null receiver; the method search uses
            // getMethods, so inherited public methods count, and only zero-parameter methods
            // returning KSerializer match.
            for (Method candidate : jClass.getMethods()) {
               if (ArgChecks.d(candidate.getName(), "serializer") && candidate.getParameterTypes().length == 0 && ArgChecks.d(candidate.getReturnType(), KSerializer.class)) {
                  if (methodFound) {
                     serializerMethod = null;
                     break;
                  }

                  serializerMethod = candidate;
                  methodFound = true;
               }
            }

            if (serializerMethod != null) {
               Object result = serializerMethod.invoke(instance, (Object[])null);
               if (result instanceof KSerializer) {
                  serializer = (KSerializer)result;
               }
            }
         }

         if (serializer != null) {
            return serializer;
         }

         // Generated nested "$serializer" class
         try {
            Class serializerClass = null;
            boolean classFound = false;

            for (Class candidate : jClass.getDeclaredClasses()) {
               if (candidate.getSimpleName().equals("$serializer")) {
                  if (classFound) {
                     serializerClass = null;
                     break;
                  }

                  serializerClass = candidate;
                  classFound = true;
               }
            }

            Field serializerField;
            Object instance;
            // getField throws NoSuchFieldException when the nested class has no public INSTANCE,
            // which the catch below turns into null.
            if (serializerClass != null && (serializerField = serializerClass.getField("INSTANCE")) != null) {
               instance = serializerField.get(null);
            } else {
               instance = null;
            }

            serializer = instance instanceof KSerializer ? (KSerializer)instance : null;
         } catch (NoSuchFieldException e) {
            serializer = null;
         }

         if (serializer != null) {
            return serializer;
         }

         // Without @Polymorphic, the class still gets a PolymorphicSerializer when @Serializable
         // names PolymorphicSerializer in with; otherwise null signals that nothing was found.
         if (jClass.getAnnotation(kotlinx.serialization.Polymorphic.class) == null) {
            kotlinx.serialization.Serializable annotation = (kotlinx.serialization.Serializable)jClass.getAnnotation(kotlinx.serialization.Serializable.class);
            if (annotation == null || !ReflectionHelper.toKClass(annotation.with()).equals(ReflectionHelper.toKClass(kotlinx.serialization.PolymorphicSerializer.class))) {
               return null;
            }
         }

         return new kotlinx.serialization.PolymorphicSerializer(ReflectionHelper.toKClass(jClass));
      } catch (Throwable thrown) {
         // sneakyThrow itself throws; writing throw before it ends this path without needing a
         // return value.
         throw sneakyThrow(thrown);
      }
   }

   // Fully reduces the limbs and packs them into 32 little-endian bytes
   public static byte[] feToBytes(long[] x) {
      // Works on a copy, so the caller's limbs are left untouched.
      long[] t = Arrays.copyOf(x, 10);

      // For a limb in int range, v >> 31 is 0 when v is non-negative and -1 when negative, so the
      // AND keeps v only when negative and carry is positive only then. Example: t[0] = -5 with
      // width 26 gives -5 >> 26 = -1, carry 1, t[0] = 2^26 - 5, and t[1] drops by 1. The second
      // pass repays borrows the first pushed into limbs already passed, such as limb 0.
      for (int pass = 0; pass < 2; ++pass) {
         int i = 0;
         while (i < 9) {
            long v = t[i];
            int width = limbWidths[i & 1];
            int carry = -((int)((v >> 31 & v) >> width));
            t[i] = v + (carry << width);
            ++i;
            t[i] -= (long)carry;
         }

         long v = t[9];
         // The top limb borrows through 2^255 = 19: raising t[9] by carry * 2^25 is balanced by
         // lowering t[0] by 19 * carry.
         int carry = -((int)((v >> 31 & v) >> 25));
         t[9] = v + (carry << 25);
         t[0] -= carry * 19L;
      }

      // One more borrow step for t[0], which the last fold may have pushed below zero.
      long v = t[0];
      int carry = -((int)((v >> 31 & v) >> 26));
      t[0] = v + (carry << 26);
      t[1] -= (long)carry;

      // With limbs now non-negative, each is cut to its width and its excess bits move to the next
      // limb; the second pass settles carries the first one created.
      for (int pass = 0; pass < 2; ++pass) {
         int i = 0;
         while (i < 9) {
            long limb = t[i];
            int parity = i & 1;
            int width = limbWidths[parity];
            t[i] = limb & bitMasks[parity];
            ++i;
            t[i] += (long)(int)(limb >> width);
         }
      }

      // Bits above 25 in the top limb are worth 19 each at limb 0, so they are folded there.
      long top = t[9];
      t[9] = top & 0x1ffffffL;
      // mask starts as all ones when t[0] is at least 0x3ffffed (2^26 - 19), the low limb of the
      // modulus, and as zero otherwise.
      int mask = ~((int)(t[0] = (int)(top >> 25) * 19L + t[0]) - 67108845 >> 31);

      // mask stays all ones only if the value is at least the modulus
      for (int i = 1; i < 10; ++i) {
         // full is all ones only when t[i] equals its limb mask; the shift cascade ANDs every bit
         // into bit 31, so full >> 31 is -1 for an all-ones limb and 0 otherwise.
         int full = ~(((int)t[i]) ^ bitMasks[i & 1]);
         full &= full << 16;
         full &= full << 8;
         full &= full << 4;
         full &= full << 2;
         full &= full << 1;
         mask &= full >> 31;
      }

      // When mask is all ones the modulus is subtracted limb by limb, leaving limb 0 as t[0] -
      // (2^26 - 19) and every other limb 0; when mask is zero nothing changes, and no branch
      // depends on the value.
      t[0] -= (long)(0x3ffffed & mask);
      long lowMask = 0x1ffffff & mask;
      t[1] -= lowMask;

      for (int i = 2; i < 10; i += 2) {
         t[i] -= (long)(0x3ffffff & mask);
         t[i + 1] -= lowMask;
      }

      // Each limb is shifted to its place in its window, e.g. limb 1 shifted by 2 starts at bit 2
      // of byte 3, which is bit 26 of the output.
      for (int i = 0; i < 10; ++i) {
         t[i] <<= bitShifts[i];
      }

      byte[] out = new byte[32];

      // Neighbouring windows share bytes, so bytes are ORed rather than assigned; byte 31 gets
      // bits only from limb 9, and its top bit stays zero.
      for (int i = 0; i < 10; ++i) {
         int offset = bitOffsets[i];
         long limb = t[i];
         out[offset] = (byte)(int)(out[offset] | limb & 0xffL);
         out[offset + 1] = (byte)(int)(out[offset + 1] | limb >> 8 & 0xffL);
         out[offset + 2] = (byte)(int)(out[offset + 2] | limb >> 16 & 0xffL);
         out[offset + 3] = (byte)(int)(out[offset + 3] | limb >> 24 & 0xffL);
      }

      return out;
   }

   /**
    * Builds a Glide Registry tied to this Glide instance's bitmap and array pools, registering
    * header parsers, decoders, encoders, model loaders, rewinders and transcoders; the registry is
    * returned, not stored here.
    */
   public static Registry createRegistry(Glide glide, ArrayList modules) {
      BitmapPool bitmapPool = glide.getBitmapPool();
      ArrayPool arrayPool = glide.getArrayPool();
      GlideContext glideContext = GlideAccess.glideContext(glide);
      Context context = glideContext.getApplicationContext();
      GlideExperiments experiments = glideContext.getExperiments();
      Registry registry = new Registry();
      DefaultImageHeaderParser defaultParser = new DefaultImageHeaderParser();
      Registry parsers = registry;
      synchronized (parsers) {
         parsers.register(defaultParser);
      }

      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 27) {
         ExifInterfaceImageHeaderParser exifParser = new ExifInterfaceImageHeaderParser();
         Registry exifParsers = registry;
         synchronized (exifParsers) {
            exifParsers.register(exifParser);
         }
      }

      Resources resources = context.getResources();
      // The parser list is read after both parsers are registered, so the GIF, animated-image and
      // downsampler decoders receive the EXIF parser on API 27 and above.
      List imageParsers = registry.getImageHeaderParsers();
      ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(context, imageParsers, bitmapPool, arrayPool);
      ResourceDecoder parcelFileDecoder = VideoDecoder.parcel(bitmapPool);
      Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
      ResourceDecoder byteBufferBitmapDecoder;
      ResourceDecoder streamBitmapDecoder;
      // From API 28 with the image-decoder experiment enabled, the ImageDecoder-based decoders replace the
      // downsampler-based ones for ByteBuffer and InputStream.
      if (sdkInt >= 28 && experiments.isEnabled(GlideAccess.IMAGE_DECODER_FOR_BITMAPS)) {
         streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
         byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
      } else {
         // Otherwise both decoders share one Downsampler, the same instance the
         // ParcelFileDescriptor bitmap decoder below uses.
         byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
         streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
      }

      if (sdkInt >= 28) {
         ResourceDecoder streamAnimationSource = AnimatedImageDecoder.streamDecoder(imageParsers, arrayPool);
         registry.append("Animation", InputStream.class, Drawable.class, streamAnimationSource);
         ResourceDecoder bufferAnimationSource = AnimatedImageDecoder.byteBufferDecoder(imageParsers, arrayPool);
         registry.append("Animation", ByteBuffer.class, Drawable.class, bufferAnimationSource);
      }

      ResourceDrawableDecoder uriDrawableDecoder = new ResourceDrawableDecoder(context);
      BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
      Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
      BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
      GifDrawableBytesTranscoder gifBytesTranscoder = new GifDrawableBytesTranscoder();
      ContentResolver contentResolver = context.getContentResolver();
      registry.append(ByteBuffer.class, new ByteBufferEncoder());
      registry.append(InputStream.class, new StreamEncoder(arrayPool));
      // append adds behind earlier entries, so registration order sets priority: for
      // ParcelFileDescriptor to Bitmap the downsampler decoder, when present, is tried before the
      // VideoDecoder.parcel decoder.
      registry.append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
      registry.append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
      String fingerprint = Build.FINGERPRINT;
      // Under Robolectric, the downsampler ParcelFileDescriptor decoder and its rewinder are left
      // out. The fingerprint is compared as a plain string.
      if (!"robolectric".equals(fingerprint)) {
         registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(downsampler));
      }

      registry.append("Bitmap", AssetFileDescriptor.class, Bitmap.class, VideoDecoder.asset(bitmapPool));
      registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFileDecoder);
      UnitModelLoader.Factory unitFactory = UnitModelLoader.Factory.getInstance();
      // The unit factory passes a model through unchanged, letting ready Bitmaps, GifDecoders,
      // Files, Uris and Drawables enter the same decode pipeline.
      registry.append(Bitmap.class, Bitmap.class, unitFactory);
      registry.append("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder());
      registry.append(Bitmap.class, bitmapEncoder);
      // The ByteBuffer and InputStream BitmapDrawable decoders wrap the bitmap decoders chosen
      // above, so the ImageDecoder switch applies to them too; the ParcelFileDescriptor one wraps
      // the VideoDecoder.parcel decoder.
      registry.append("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferBitmapDecoder));
      registry.append("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, streamBitmapDecoder));
      registry.append("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelFileDecoder));
      registry.append(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, bitmapEncoder));
      registry.append("Animation", InputStream.class, GifDrawable.class, new StreamGifDecoder(imageParsers, byteBufferGifDecoder, arrayPool));
      registry.append("Animation", ByteBuffer.class, GifDrawable.class, byteBufferGifDecoder);
      registry.append(GifDrawable.class, new GifDrawableEncoder());
      registry.append(GifDecoder.class, GifDecoder.class, unitFactory);
      registry.append("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));
      registry.append("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
      registry.append("legacy_append", Uri.class, Bitmap.class, new ResourceBitmapDecoder(uriDrawableDecoder, bitmapPool));
      registry.register(new ByteBufferRewinder.Factory());
      registry.append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
      FileLoader.StreamFactory fileStreamOpener = new FileLoader.StreamFactory();
      registry.append(File.class, InputStream.class, fileStreamOpener);
      registry.append("legacy_append", File.class, File.class, new FileDecoder());
      FileLoader.FileDescriptorFactory fileDescriptorOpener = new FileLoader.FileDescriptorFactory();
      registry.append(File.class, ParcelFileDescriptor.class, fileDescriptorOpener);
      registry.append(File.class, File.class, unitFactory);
      registry.register(new InputStreamRewinder.Factory(arrayPool));
      if (!"robolectric".equals(fingerprint)) {
         registry.register(new ParcelFileDescriptorRewinder.Factory());
      }

      ModelLoaderFactory streamFactory = DirectResourceLoader.inputStreamFactory(context);
      ModelLoaderFactory assetFactory = DirectResourceLoader.assetFileDescriptorFactory(context);
      ModelLoaderFactory drawableFactory = DirectResourceLoader.drawableFactory(context);
      // Both int.class and Integer.class are registered because a resource id may arrive primitive
      // or boxed; the DirectResourceLoader factories are appended before the ResourceLoader ones
      // and so are tried first.
      registry.append(int.class, InputStream.class, streamFactory);
      registry.append(Integer.class, InputStream.class, streamFactory);
      registry.append(int.class, AssetFileDescriptor.class, assetFactory);
      registry.append(Integer.class, AssetFileDescriptor.class, assetFactory);
      registry.append(int.class, Drawable.class, drawableFactory);
      registry.append(Integer.class, Drawable.class, drawableFactory);
      registry.append(Uri.class, InputStream.class, ResourceUriLoader.newStreamFactory(context));
      registry.append(Uri.class, AssetFileDescriptor.class, ResourceUriLoader.newAssetFileDescriptorFactory(context));
      ResourceLoader.UriFactory resourceUriFactory = new ResourceLoader.UriFactory(resources);
      ResourceLoader.AssetFileDescriptorFactory resourceAssetFactory = new ResourceLoader.AssetFileDescriptorFactory(resources);
      ResourceLoader.StreamFactory resourceStreamFactory = new ResourceLoader.StreamFactory(resources);
      registry.append(Integer.class, Uri.class, resourceUriFactory);
      registry.append(int.class, Uri.class, resourceUriFactory);
      registry.append(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
      registry.append(int.class, AssetFileDescriptor.class, resourceAssetFactory);
      registry.append(Integer.class, InputStream.class, resourceStreamFactory);
      registry.append(int.class, InputStream.class, resourceStreamFactory);
      registry.append(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
      registry.append(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
      registry.append(String.class, InputStream.class, new StringLoader.StreamFactory());
      registry.append(String.class, ParcelFileDescriptor.class, new StringLoader.FileDescriptorFactory());
      registry.append(String.class, AssetFileDescriptor.class, new StringLoader.AssetFileDescriptorFactory());
      AssetManager assets = context.getAssets();
      registry.append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(assets));
      AssetManager descriptorAssets = context.getAssets();
      registry.append(Uri.class, AssetFileDescriptor.class, new AssetUriLoader.FileDescriptorFactory(descriptorAssets));
      registry.append(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(context));
      registry.append(Uri.class, InputStream.class, new MediaStoreVideoThumbLoader.Factory(context));
      // The QMediaStoreUriLoader factories are added only from API 29.
      if (sdkInt >= 29) {
         registry.append(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context));
         registry.append(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context));
      }

      registry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
      registry.append(Uri.class, ParcelFileDescriptor.class, new UriLoader.FileDescriptorFactory(contentResolver));
      registry.append(Uri.class, AssetFileDescriptor.class, new UriLoader.AssetFileDescriptorFactory(contentResolver));
      registry.append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
      registry.append(URL.class, InputStream.class, new UrlLoader.StreamFactory());
      registry.append(Uri.class, File.class, new MediaStoreFileLoader.Factory(context));
      registry.append(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
      registry.append(byte[].class, ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
      registry.append(byte[].class, InputStream.class, new ByteArrayLoader.StreamFactory());
      registry.append(Uri.class, Uri.class, unitFactory);
      registry.append(Drawable.class, Drawable.class, unitFactory);
      registry.append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder());
      registry.register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
      registry.register(Bitmap.class, byte[].class, bitmapBytesTranscoder);
      registry.register(Drawable.class, byte[].class, new DrawableBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
      registry.register(GifDrawable.class, byte[].class, gifBytesTranscoder);
      ResourceDecoder legacyBufferDecoder = VideoDecoder.byteBuffer(bitmapPool);
      registry.append("legacy_append", ByteBuffer.class, Bitmap.class, legacyBufferDecoder);
      registry.append("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDrawableDecoder(resources, legacyBufferDecoder));
      Iterator iterator = modules.iterator();
      if (iterator.hasNext()) {
         throw new ClassCastException(String.valueOf(iterator.next()));
      }

      return registry;
   }

   /**
    * Creates missing parent directories of the canonical path; the mkdirs result is ignored and
    * isDirectory is checked instead, so an existing parent passes and only a parent that is still
    * not a directory goes to Errors.ioFailure. A file with no parent, such as a root, needs
    * nothing.
    */
   public static void createParentDirectories(File file) throws IOException {
      File parent = file.getCanonicalFile().getParentFile();
      if (parent != null) {
         parent.mkdirs();
         if (!parent.isDirectory()) {
            Errors.ioFailure(file, "Unable to create parent directories of ");
            return;
         }
      }
   }

   public static final long currentThreadId() {
      return Thread.currentThread().getId();
   }

   /**
    * Reads each limb from its four-byte little-endian window, shifts it down and masks it, e.g.
    * limb 1 takes bytes 3 to 6, drops 2 bits and keeps 25, starting at bit 26. data needs at least
    * 32 bytes, and bit 255 (top bit of byte 31) is dropped by limb 9's 25-bit mask.
    */
   public static long[] feFromBytes(byte[] data) {
      long[] g = new long[10];

      for (int i = 0; i < 10; ++i) {
         int dataOffset = bitOffsets[i];
         g[i] = (data[dataOffset] & 0xff | (long)(data[dataOffset + 1] & 0xff) << 8 | (long)(data[dataOffset + 2] & 0xff) << 16
               | (long)(data[dataOffset + 3] & 0xff) << 24) >> bitShifts[i] & bitMasks[i & 1];
      }

      return g;
   }

   /**
    * Reads b as an unsigned big-endian magnitude, so {0xFF} gives 255, not -1; an empty array
    * gives zero.
    */
   public static BigInteger toPositiveBigInteger(byte[] b) {
      return new BigInteger(1, b);
   }

   /**
    * Uses the text before the first dot as the major version: "58.0.1" yields 58 and getApiLevel,
    * while 59 and above use getMaximumAvailableApiLevel. A non-numeric major part makes parseInt
    * throw NumberFormatException.
    */
   public static int getCronetApiLevel() {
      int cronetMajorVersion = Integer.parseInt(ApiVersion.getCronetVersion().split("\\.")[0]);
      if (cronetMajorVersion < 59) {
         return ApiVersion.getApiLevel();
      }

      return ApiVersion.getMaximumAvailableApiLevel();
   }

   public static final void onFirstLaunchCheck(AppSettings settings) {
      PermissionPreferences store = settings.store;
      // The flag is read with default true and then set to false, so only the first call after
      // install sees true. The read must stay before the write. MyApplication.firstLaunch keeps
      // the answer for the rest of the process.
      MyApplication.firstLaunch = store.sharedPreferences.getBoolean("key_is_first_launch", true);
      store.putBoolean("key_is_first_launch", false);
      if (MyApplication.firstLaunch) {
         // Both follow-ups happen only on the first call; the Analytics part also needs
         // Analytics.context set, and since the flag is already cleared, later launches do not
         // retry it.
         store.putBoolean("key_doksy_intro_pending", true);
         if (Analytics.context != null) {
            Analytics.getPreferences().edit().putBoolean("active", true).putLong("started_at", System.currentTimeMillis()).apply();
         }
      }
   }

   /**
    * Moves src to dst by rename, falling back to copy and delete; equal paths only log a warning.
    */
   public static void moveFile(File src, File dst) {
      if (!src.equals(dst)) {
         // renameTo can fail, for example across filesystems; the bytes are then copied in
         // 8192-byte chunks through streams registered with the closer.
         if (!src.renameTo(dst)) {
            if (!src.equals(dst)) {
               int ignoredFlag = 0;
               java.util.Set copyOption = java.util.Collections.EMPTY_SET;
               ResourceCloser closer = new ResourceCloser(ResourceCloser.SUPPRESSOR);
               ArrayDeque stack = closer.stack;

               try {
                  InputStream input = new FileInputStream(src);
                  stack.addFirst(input);
                  // dst is opened without append, so any existing content is replaced.
                  OutputStream output = new FileOutputStream(dst, copyOption.contains(com.google.common.io.FileWriteMode.APPEND));
                  stack.addFirst(output);
                  int ignoredSize = 8192;
                  byte[] buffer = new byte[8192];

                  while (true) {
                     int read = input.read(buffer);
                     if (read == -1) {
                        break;
                     }

                     output.write(buffer, 0, read);
                  }
               } catch (Throwable throwable) {
                  try {
                     closer.thrown = throwable;
                     com.google.common.base.Throwables.throwIfUnchecked(throwable);
                     throw new RuntimeException(throwable);
                  } finally {
                     closer.close();
                  }
               }

               closer.close();
               // If src cannot be deleted, the copy is removed so only the source remains and the
               // failure names src; if the copy cannot be removed either, the failure names dst
               // instead.
               if (!src.delete()) {
                  if (!dst.delete()) {
                     Errors.ioFailure(dst, "Unable to delete ");
                     return;
                  }

                  Errors.ioFailure(src, "Unable to delete ");
                  return;
               }
            } else {
               Logger2.warn(LazyFactory.format("Source %s and destination %s must be different", src, dst));
            }
         }

         return;
      }

      Logger2.warn(LazyFactory.format("Source %s and destination %s must be different", src, dst));
   }

   /**
    * xy may be the same array as x or y, since every limb is read into locals before reduceWide
    * writes xy. Products of two odd-index limbs are doubled: limb 1 sits at bit 26, so x1 * y1
    * lies at bit 52 while coefficient 2 has weight 2^51, hence x1 * 2 * y1.
    */
   public static void feMul(long[] xy, long[] x, long[] y) {
      long x0 = x[0];
      long y0 = y[0];
      long t0 = x0 * y0;
      long y1 = y[1];
      long x1 = x[1];
      long t1 = x1 * y0 + x0 * y1;
      long y2 = y[2];
      long x2 = x[2];
      long t2 = x2 * y0 + (x0 * y2 + x1 * 2L * y1);
      long y3 = y[3];
      long x3 = x[3];
      long t3 = x3 * y0 + (x0 * y3 + (x2 * y1 + x1 * y2));
      long y4 = y[4];
      long x4 = x[4];
      long y5 = y[5];
      long x5 = x[5];
      long y6 = y[6];
      long x6 = x[6];
      long y7 = y[7];
      long x7 = x[7];
      long y8 = y[8];
      long x8 = x[8];
      long y9 = y[9];
      long x9 = x[9];
      long t4 = x4 * y0 + (x0 * y4 + ((x3 * y1 + x1 * y3) * 2L + x2 * y2));
      long t5 = x5 * y0 + (x0 * y5 + (x4 * y1 + (x1 * y4 + (x3 * y2 + x2 * y3))));
      long t6 = x6 * y0 + (x0 * y6 + (x4 * y2 + (x2 * y4 + (x5 * y1 + (x1 * y5 + x3 * y3)) * 2L)));
      long t7 = x7 * y0 + (x0 * y7 + (x6 * y1 + (x1 * y6 + (x5 * y2 + (x2 * y5 + (x4 * y3 + x3 * y4))))));
      long t8 = x8 * y0 + (x0 * y8 + (x6 * y2 + (x2 * y6 + ((x7 * y1 + (x1 * y7 + (x5 * y3 + x3 * y5))) * 2L + x4 * y4))));
      long t9 = y0 * x9 + (x0 * y9 + (x8 * y1 + (x1 * y8 + (x7 * y2 + (x2 * y7 + (x6 * y3 + (x3 * y6 + (x5 * y4 + x4 * y5))))))));
      long t10 = x8 * y2 + (x2 * y8 + (x6 * y4 + (x4 * y6 + (y1 * x9 + (x1 * y9 + (x7 * y3 + (x3 * y7 + x5 * y5)))) * 2L)));
      long t11 = y2 * x9 + (x2 * y9 + (x8 * y3 + (x3 * y8 + (x7 * y4 + (x4 * y7 + (x6 * y5 + x5 * y6))))));
      long t12 = x8 * y4 + (x4 * y8 + ((y3 * x9 + (x3 * y9 + (x7 * y5 + x5 * y7))) * 2L + x6 * y6));
      long t13 = y4 * x9 + (x4 * y9 + (x8 * y5 + (x5 * y8 + (x7 * y6 + x6 * y7))));
      long t14 = x8 * y6 + (x6 * y8 + (y5 * x9 + (x5 * y9 + x7 * y7)) * 2L);
      long t15 = y6 * x9 + (x6 * y9 + (x8 * y7 + x7 * y8));
      long t16 = (y7 * x9 + x7 * y9) * 2L + x8 * y8;
      long t17 = y8 * x9 + x8 * y9;
      long t18 = x9 * 2L * y9;
      // Coefficient k collects every x_i y_j with i + j = k, so t18 holds only x9 y9, doubled
      // because 9 is odd; reduceWide folds t10 to t18 back into the low ten.
      reduceWide(new long[]{t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15, t16, t17, t18}, xy);
   }

   public static wx0 obtainMeasurementManager(Context context) {
      StringBuilder builder = new StringBuilder("AdServicesInfo.version=");
      int sdkInt = Build.VERSION.SDK_INT;
      a8 tiramisuInfo = a8.a;
      int fallbackVersion = 0;
      Log.d("MeasurementManager", builder.append(sdkInt >= 33 ? tiramisuInfo.a() : 0).toString());
      // On API 33 and above, a value of at least 5 from a8.a.a() returns the system
      // MeasurementManager wrapped in f35; a8.a.a() is called only when the SDK check passes.
      if ((sdkInt >= 33 ? tiramisuInfo.a() : 0) >= 5) {
         MeasurementManager manager = context.getSystemService(MeasurementManager.class);
         return new f35(manager);
      }

      z7 extensionInfo = z7.a;
      // Otherwise only API 31 and 32 read z7.a.a(); at least 9 builds the result through ep4, and
      // a NoClassDefFoundError there is logged and leaves the result null. Every other case
      // returns null, e.g. API 34 with 4 from a8.a.a().
      int extensionVersion = sdkInt != 31 && sdkInt != 32 ? 0 : extensionInfo.a();
      wx0 result = null;
      if (extensionVersion >= 9) {
         ep4 factory = new ep4(context, (byte)1);
         Object created = null;

         try {
            created = factory.invoke(context);
         } catch (NoClassDefFoundError e) {
            StringBuilder message = new StringBuilder("Unable to find adservices code, check manifest for uses-library tag, version=");
            int currentSdk = Build.VERSION.SDK_INT;
            Log.d("MeasurementManager", message.append(currentSdk == 31 || currentSdk == 32 ? extensionInfo.a() : fallbackVersion).toString());
         }

         result = (wx0)created;
      }

      return result;
   }

   public static Cursor queryWithCancellation(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationHandle cancellation) {
      CancellationSignal signal;
      // One CancellationSignal per handle is created lazily under the handle's lock and reused. If
      // cancellation.canceled is already set, the new signal is cancelled before the query, so the query
      // aborts at once.
      if (cancellation != null) {
         synchronized (cancellation) {
            if (cancellation.signal == null) {
               CancellationSignal created = cancellation.signal = new CancellationSignal();
               if (cancellation.canceled) {
                  created.cancel();
               }
            }

            signal = cancellation.signal;
         }
      } else {
         signal = null;
      }

      try {
         // With a null handle the signal is null and the query cannot be cancelled through this
         // method.
         return resolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
      } catch (Exception e) {
         // The platform OperationCanceledException is rethrown as the androidx.core.os one; every
         // other exception passes through unchanged.
         if (e instanceof OperationCanceledException) {
            throw new androidx.core.os.OperationCanceledException();
         }

         throw e;
      }
   }

   // Folds the 19 product limbs back into 10 (2^255 = 19 mod p)
   public static void reduceWide(long[] t, long[] x) {
      // Shorter inputs are zero-padded to 19 coefficients in a new array, while a 19-element input
      // is changed in place.
      if (t.length != 19) {
         long[] t2 = new long[19];
         System.arraycopy(t, 0, t2, 0, t.length);
         t = t2;
      }

      // Each high coefficient t[i + 10] weighs 2^255 times t[i], so it is added as 19 times itself
      // through shifts 16 + 2 + 1; e.g. t[10] = 1 adds 19 to t[0]. Each fold reads its own high
      // slot, so their order does not matter.
      long limb = t[8];
      long high = t[18];
      limb += high << 4;
      t[8] = limb;
      limb += high << 1;
      t[8] = limb;
      limb += high;
      t[8] = limb;
      limb = t[7];
      high = t[17];
      limb += high << 4;
      t[7] = limb;
      limb += high << 1;
      t[7] = limb;
      limb += high;
      t[7] = limb;
      limb = t[6];
      high = t[16];
      limb += high << 4;
      t[6] = limb;
      limb += high << 1;
      t[6] = limb;
      limb += high;
      t[6] = limb;
      limb = t[5];
      high = t[15];
      limb += high << 4;
      t[5] = limb;
      limb += high << 1;
      t[5] = limb;
      limb += high;
      t[5] = limb;
      limb = t[4];
      high = t[14];
      limb += high << 4;
      t[4] = limb;
      limb += high << 1;
      t[4] = limb;
      limb += high;
      t[4] = limb;
      limb = t[3];
      high = t[13];
      limb += high << 4;
      t[3] = limb;
      limb += high << 1;
      t[3] = limb;
      limb += high;
      t[3] = limb;
      limb = t[2];
      high = t[12];
      limb += high << 4;
      t[2] = limb;
      limb += high << 1;
      t[2] = limb;
      limb += high;
      t[2] = limb;
      limb = t[1];
      high = t[11];
      limb += high << 4;
      t[1] = limb;
      limb += high << 1;
      t[1] = limb;
      limb += high;
      t[1] = limb;
      limb = t[0];
      high = t[10];
      limb += high << 4;
      t[0] = limb;
      limb += high << 1;
      t[0] = limb;
      limb += high;
      t[0] = limb;
      carryReduce(t);
      // Only the first ten limbs are copied out, after all work is done in t, so x may be an input
      // array of feMul or feSquare.
      System.arraycopy(t, 0, x, 0, 10);
   }

   /**
    * Carries limb to limb with Java division, which truncates toward zero, so a limb keeps its
    * value's sign: 2^26 + 5 at t[0] leaves 5 and carries 1, while -(2^26 + 5) leaves -5 and
    * carries -1. t needs at least 11 slots, since t[10] collects the carry out of t[9].
    */
   public static void carryReduce(long[] t) {
      // t[10] was already folded into t[0] by reduceWide, so it is cleared to keep it from being
      // folded twice.
      t[10] = 0L;

      for (int i = 0; i < 10; i += 2) {
         long limb = t[i];
         long carry = limb / 67108864L;
         t[i] = limb - (carry << 26);
         long next = t[i + 1] + carry;
         t[i + 1] = next;
         carry = next / 33554432L;
         t[i + 1] = next - (carry << 25);
         t[i + 2] += carry;
      }

      // The carry out of t[9] sits in t[10] and is folded into t[0] as 19 times itself; t[10] is
      // then zeroed and t[0] carries once more, and t[1] receives that carry without being carried
      // itself.
      long limb = t[0];
      long high = t[10];
      limb += high << 4;
      t[0] = limb;
      limb += high << 1;
      t[0] = limb;
      limb += high;
      t[0] = limb;
      t[10] = 0L;
      long carry = limb / 67108864L;
      t[0] = limb - (carry << 26);
      t[1] += carry;
   }

   /**
    * Measures positions 1 through itemCount, removes the tutorial when any card is missing, and
    * otherwise poses the hand and starts an endless 2-second animation. itemCount must be at least
    * 2, because rectangles 1 and 2 are read with getValue, which throws for a missing key.
    */
   public static void showSwipeTutorial(androidx.fragment.app.FragmentActivity activity, GallerySwipeTutorialView tutorialView, RecyclerView recyclerView, AlbumMediaAdapter adapter, int itemCount) {
      kotlin.ranges.IntProgression positions = new kotlin.ranges.IntRange(1, itemCount);
      int capacity;
      LinkedHashMap rects = new LinkedHashMap<>((capacity = MapUtils.mapCapacity(CollectionSizes.collectionSizeOrDefault(positions, 10))) < 16 ? 16 : capacity);
      kotlin.collections.IntIterator iterator = positions.iterator();

      while (iterator.hasNext()) {
         Object position = iterator.next();
         RectF rect = null;
         RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(((Number)position).intValue());
         if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null) {
               int[] itemLocation = new int[2];
               int[] tutorialLocation = new int[2];
               itemView.getLocationInWindow(itemLocation);
               tutorialView.getLocationInWindow(tutorialLocation);
               // Subtracting the tutorial view's window location gives coordinates in its own
               // space, e.g. a card at window x 300 with the tutorial at x 100 gets left 200.
               float left = itemLocation[0] - tutorialLocation[0];
               float top = itemLocation[1] - tutorialLocation[1];
               rect = new RectF(left, top, itemView.getWidth() + left, itemView.getHeight() + top);
            }
         }

         rects.put(position, rect);
      }

      // Any card not on screen: drop the tutorial
      for (RectF rect : (Iterable<RectF>)rects.values()) {
         if (rect == null) {
            ViewParent parent = tutorialView.getParent();
            if (parent instanceof ViewGroup) {
               ((ViewGroup)parent).removeView(tutorialView);
            }

            return;
         }
      }

      // rectMap copies the entries in insertion order, all now known to be non-null.
      LinkedHashMap rectMap = new LinkedHashMap<>(MapUtils.mapCapacity(rects.size()));

      for (Map.Entry entry : (Set<Map.Entry>)rects.entrySet()) {
         rectMap.put(entry.getKey(), (RectF)entry.getValue());
      }

      View hand = tutorialView.findViewById(R.id.hand);
      View touchSpot = tutorialView.findViewById(R.id.touchSpot);
      // Layout direction 1 is right-to-left; dir -1 then mirrors the hand's rotation and
      // horizontal scale.
      float dir = tutorialView.getLayoutDirection() == 1 ? -1.0F : 1.0F;
      // The pivot, about a third across and near the top of the hand, is computed once and also
      // handed to GallerySwipeAnimator.
      float pivotX = hand.getWidth() * 0.334F;
      float pivotY = hand.getHeight() * 0.008F;
      hand.setPivotX(pivotX);
      hand.setPivotY(pivotY);
      hand.setRotation(-25.0F * dir);
      hand.setScaleX(dir * 0.94F);
      hand.setScaleY(0.94F);
      touchSpot.setVisibility(0);
      touchSpot.setAlpha(0.0F);
      hand.animate().alpha(1.0F).setDuration(200L).start();
      touchSpot.animate().alpha(1.0F).setDuration(200L).start();
      RectF from = (RectF)kotlin.collections.MapsKt.getValue(rectMap, 1);
      RectF to = (RectF)kotlin.collections.MapsKt.getValue(rectMap, 2);
      // bounds is the last card's rectangle, keyed by itemCount, and the listener also gets the
      // whole rectMap and a shared lastFraction starting at 0.
      RectF bounds = (RectF)kotlin.collections.MapsKt.getValue(rectMap, itemCount);
      kotlin.jvm.internal.Ref.IntRef lastFraction = new kotlin.jvm.internal.Ref.IntRef();
      ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
      animator.setDuration(2000L);
      // A repeat count of -1 is ValueAnimator.INFINITE, so the animation loops until cancelled.
      animator.setRepeatCount(-1);
      animator.setInterpolator(new LinearInterpolator());
      animator.addUpdateListener(new GallerySwipeAnimator(from, to, bounds, hand, pivotX, pivotY, touchSpot, rectMap, lastFraction, adapter, tutorialView));
      kotlin.jvm.internal.Ref.BooleanRef dismissed = new kotlin.jvm.internal.Ref.BooleanRef();
      // The back callback lives in an ObjectRef so the callback itself, the btnGotIt listener and
      // the attach listener reach the same instance; dismissSwipeTutorial removes it through this
      // holder.
      ObjectRef back = new ObjectRef();
      back.element = new DismissCallback(dismissed, activity, animator, back, adapter, tutorialView);
      androidx.activity.OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      Object callback = back.element;
      if (callback == null) {
         ArgChecks.B("back");
         throw null;
      }

      dispatcher.addCallback(activity, (androidx.activity.OnBackPressedCallback)callback);
      tutorialView.findViewById(R.id.btnGotIt).setOnClickListener(new OptionClickListener(dismissed, activity, animator, back, adapter, tutorialView));
      tutorialView.addOnAttachStateChangeListener(new AttachListener(animator, back, (byte)3));
      animator.start();
   }

   public static final void dismissSwipeTutorial(kotlin.jvm.internal.Ref.BooleanRef dismissed, androidx.fragment.app.FragmentActivity activity, ValueAnimator animator, ObjectRef back, AlbumMediaAdapter adapter, GallerySwipeTutorialView tutorialView) {
      // dismissed is set before any teardown, so a second trigger returns at once. The seen flag
      // is saved first. Then the animator is cancelled, the back callback is removed, the hand
      // listener is cleared, and the view fades out over 200 ms before DispatchRunnable3 (kind 23) runs.
      if (dismissed.element) {
         return;
      }

      dismissed.element = true;
      // The seen flag is stored under "swipe_tutorial_seen" in the "doksy_gallery" preferences;
      // apply() writes it asynchronously.
      activity.getSharedPreferences("doksy_gallery", 0).edit().putBoolean("swipe_tutorial_seen", true).apply();
      animator.cancel();
      Object callback = back.element;
      if (callback == null) {
         ArgChecks.B("back");
         throw null;
      }

      ((androidx.activity.OnBackPressedCallback)callback).remove();
      adapter.setHighlighted(null);
      tutorialView.animate().alpha(0.0F).setDuration(200L).withEndAction(new DispatchRunnable3(tutorialView, (byte)23)).start();
   }

   /**
    * Builds a path through interleaved x, y values scaled by scale: fewer than two values give an
    * empty path, one point gives a 0.1-pixel line so it still draws, and longer input uses each
    * inner point as a quadratic control, ending each curve at the midpoint to the next point and
    * finishing with a straight line to the last point.
    */
   public static Path smoothPath(float[] points, float scale) {
      Path var2 = new Path();
      if (points.length < 2) {
         return var2;
      } else {
         var2.moveTo(points[0] * scale, points[1] * scale);
         if (points.length < 4) {
            var2.lineTo(points[0] * scale + 0.1F, points[1] * scale);
            return var2;
         } else {
            int i = 2;

            int var5;
            // Example with four points (8 values): the loop runs for i = 2 and 4, curving to the
            // midpoints of points 1 to 2 and 2 to 3, then lineTo ends at point 3.
            for (var5 = points.length - 3; i < var5; i += 2) {
               float x = points[i] * scale;
               float y = points[i + 1] * scale;
               var2.quadTo(x, y, (points[i + 2] * scale + x) / 2.0F, (points[i + 3] * scale + y) / 2.0F);
            }

            var2.lineTo(points[points.length - 2] * scale, points[points.length - 1] * scale);
            return var2;
         }
      }
   }

   /**
    * Squares x like feMul, merging each x_i x_j pair into one doubled term; odd-odd products get a
    * second doubling, e.g. coefficient 4 is 2 * x0 * x4 + 4 * x1 * x3 + x2 * x2. xx may be the
    * same array as x.
    */
   public static void feSquare(long[] xx, long[] x) {
      long x0 = x[0];
      long x0d = x0 * 2L;
      long x1 = x[1];
      long x2 = x[2];
      long x3 = x[3];
      long x4 = x[4];
      long x5 = x[5];
      long x6 = x[6];
      long x7 = x[7];
      long x8 = x[8];
      long x9 = x[9];

      reduceWide(new long[]{x0 * x0,
            x0d * x1,
            2L * (x0 * x2 + x1 * x1),
            2L * (x0 * x3 + x1 * x2),
            x0d * x4 + 4L * x1 * x3 + x2 * x2,
            2L * (x0 * x5 + x1 * x4 + x2 * x3),
            2L * (x0 * x6 + x1 * x5 * 2L + x2 * x4 + x3 * x3),
            2L * (x0 * x7 + x1 * x6 + x2 * x5 + x3 * x4),
            2L * (x0 * x8 + x1 * x7 * 2L + x2 * x6 + x3 * x5 * 2L) + x4 * x4,
            2L * (x0 * x9 + x1 * x8 + x2 * x7 + x3 * x6 + x4 * x5),
            2L * (x1 * x9 * 2L + x2 * x8 + x3 * x7 * 2L + x4 * x6 + x5 * x5),
            2L * (x2 * x9 + x3 * x8 + x4 * x7 + x5 * x6),
            2L * (x3 * x9 * 2L + x4 * x8 + x5 * x7 * 2L) + x6 * x6,
            2L * (x4 * x9 + x5 * x8 + x6 * x7),
            2L * (x5 * x9 * 2L + x6 * x8 + x7 * x7),
            2L * (x6 * x9 + x7 * x8),
            x7 * 4L * x9 + x8 * x8,
            x8 * 2L * x9,
            2L * x9 * x9}, xx);
   }

   /**
    * Limb-wise difference with no borrowing, so limbs may go negative; carryReduce's truncating
    * division and feToBytes's borrow passes take negative limbs.
    */
   public static void feSub(long[] h, long[] f, long[] g) {
      for (int i = 0; i < 10; ++i) {
         h[i] = f[i] - g[i];
      }
   }

   /**
    * The cast to T is unchecked and erased, so any throwable, checked ones included, is thrown
    * without a throws clause at the call site; the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
