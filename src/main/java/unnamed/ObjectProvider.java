/*
 * Supplier that picks what to produce by a fixed tag. Most tags build a new object on each get,
 * some hand back a static field, and tag 4 makes a random UUID string. Callers must cast the
 * Object result to the type their tag yields; any tag above 28, or a negative one, falls to the
 * default value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

public final class ObjectProvider implements ObjectSupplier {
  /**
   * Chosen once at construction. As a byte it can be negative, and the switch sends such values to
   * the default.
   */
  public final byte tag;

  public ObjectProvider(byte tag) {
    this.tag = tag;
  }

  @Override
  public final Object get() {
    switch (this.tag) {
      case 0:
        return new dramerex.y2();

      case 1:
        return new AdCacheUtils();

      case 2:
        return new LogMessageHandler();

      case 3:
        return new dramerex.za2();

      case 4:
        // A new random UUID string is made on each call.
        String uuid = UUID.randomUUID().toString();
        return uuid;

      case 5:
        return new dramerex.zt();

      case 6:
        return SharedHelpers.createChannel(0, 7, null);

      case 7:
        return new dramerex.bg2();

      case 8:
        // Tags 8 and 10 and the default return the value of a static field instead of building an
        // object.
        return dramerex.j73.a;

      case 9:
        return new SdkStateHolder();

      case 10:
        return dramerex.m73.a;

      case 11:
        return new InstanceRegistry();

      case 12:
        return new ListenerRegistry();

      case 13:
        return new dramerex.wi();

      case 14:
        return new ComponentCache();

      case 15:
        return new RequestStore();

      case 16:
        // The SDK's Gson with its Bundle adapter factory and default settings. Gson's internal
        // all-settings constructor is not public, so the builder makes the same instance.
        return new com.google.gson.GsonBuilder()
                .registerTypeAdapterFactory(new AndroidBundleTypeAdapterFactory())
                .create();

      case 17:
        return new dramerex.gb3();

      case 18:
        return new dramerex.jy2();

      case 19:
        return new JsonTree();

      case 20:
        return new EventStore();

      case 21: {
        dramerex.ho settings = dramerex.go.a;
        // Returns the Integer 300000000 through autoboxing, not a long, so callers must cast the
        // result to Integer.
        return 300000000;
      }

      case 22:
        return new dramerex.lt1();

      case 23:
        return new dramerex.i7();

      case 24:
        return new TaskTracker();

      case 25:
        // Fourteen entries: six passed singly and eight in the trailing array, each given two
        // strings and a list of parameter classes.
        FrozenList signatures = FrozenList.of(
                new dramerex.lu2("", "", new Class[]{Context.class}),
                new dramerex.lu2("", "", new Class[]{}),
                new dramerex.lu2("", "", new Class[]{NetworkCapabilities.class, Long.class, Long.class}),
                new dramerex.lu2("", "", new Class[]{String.class}),
                new dramerex.lu2("", "", new Class[]{View.class, Activity.class}),
                new dramerex.lu2("", "", new Class[]{DisplayMetrics.class, View.class}),
                new dramerex.lu2[]{
                        new dramerex.lu2("", "", new Class[]{Long[].class, Integer.class}),
                        new dramerex.lu2("", "", new Class[]{}),
                        new dramerex.lu2("", "", new Class[]{Context.class, Integer.class}),
                        new dramerex.lu2("", "", new Class[]{Integer.class, Context.class, Boolean.class}),
                        new dramerex.lu2("", "", new Class[]{Context.class}),
                        new dramerex.lu2("", "", new Class[]{Context.class}),
                        new dramerex.lu2("", "", new Class[]{MotionEvent.class, DisplayMetrics.class}),
                        new dramerex.lu2("", "", new Class[]{MotionEvent.class, DisplayMetrics.class})
                });
        // check runs on the list's toArray result before the list is returned.
        StreamCloser.check(signatures.toArray());
        return signatures;

      case 26: {
        dramerex.ho settings = dramerex.go.a;
        // Returns a fixed string constant, the same on every call.
        return "1.0.0";
      }

      case 27:
        return new dramerex.nc3();

      case 28:
        return new dramerex.ne0();

      default:
        // Fallback for every tag outside 0 to 28.
        return dramerex.ik0.a;
    }
  }
}
