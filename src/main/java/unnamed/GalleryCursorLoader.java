/*
 * Serves two separate callers through the same untyped fields. As loader callbacks, onCreateResult
 * builds a media-store query for images and videos, onEvent takes the first resulting cursor into
 * the gallery album adapter, and onStart empties the adapter. As a state binder, bindStates
 * records a pending state request and path, saves the path's state in the view's stores, and
 * applyPendingState then switches the view to that state or binds it in place. The state field
 * decides whether that apply step runs straight away.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import arr.pdfreader.documentreader.gallery.ui.MyGalleryActivity;

import com.yandex.div.core.state.StateConflictException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GalleryCursorLoader implements LaunchCallback {
   // The fields are shared: as gallery loader callbacks, contextRef holds the context and host the activity;
   // when binding states, contextRef holds the pending state, items the pending paths and host the view.
   public int state;
   /**
    * Loader role: set once a cursor has been taken, so later onEvent calls are ignored until
    * onCreateResult resets it. Binding role: passed to switchToState and set back to true after
    * each apply.
    */
   public boolean loaded;
   public Object contextRef;
   public Object items;
   public KeyEvent.Callback host;

   @Override
   public void onStart() {
      // The context is held weakly; once it has been collected, the adapter is left unchanged.
      if ((Context)((WeakReference)this.contextRef).get() == null) {
         return;
      } else {
         ((MyGalleryActivity)this.host).albumAdapter.swapCursor(null);
      }
   }

   /**
    * Does nothing when no request is pending. Otherwise it does one of three things: it switches
    * the view when the request's id differs from the current state id; it binds the pending paths
    * in place when the ids match and the view has children; or it only clears the pending data
    * when there are no children.
    */
   public void applyPendingState() {
      AttachableView view = (AttachableView)this.host;
      ConfigFetchRequest pending = (ConfigFetchRequest)this.contextRef;
      if (pending == null) {
         return;
      }

      long stateId = pending.timestampMillis;
      if (stateId != view.getStateId$div_release()) {
         view.switchToState(stateId, this.loaded);
      } else if (view.getChildCount() > 0) {
         try {
            if (false) {
               throw (StateConflictException)null;
            }

            StateBinder binder = view.getViewComponent$div_release().getStateBinder();
            List paths = (ArrayList)this.items;
            if (!(paths instanceof kotlin.jvm.internal.markers.KMappedMarker)) {
               // The binder gets a separate copy, so the clear of items at the end of this method
               // does not empty the list it was given.
               paths = Collections.unmodifiableList(new ArrayList<>(paths));
            }

            binder.bindState(pending, paths, view.getExpressionResolver());
         } catch (StateConflictException conflict) {
            ErrorReporter2.reportError(view, conflict);
            CurrentState currentState = view.getCurrentState();
            if (currentState != null) {
               currentState.childStates.clear();
            }

            ComponentStore store = view.getDiv2Component$div_release().getComponentStore();
            String tag = view.getDivTag().id;
            // Locks the same map that is changed inside, so the removal does not run alongside
            // other users who also synchronize on it.
            synchronized ((LinkedHashMap)store.statesByTag) {
               Map removed = (Map)((LinkedHashMap)store.statesByTag).remove(tag);
            }

            LayoutData divData = view.getDivData();
            if (divData != null) {
               List states = divData.states;
               long fallbackId;
               if (states.isEmpty()) {
                  fallbackId = -1L;
               } else {
                  fallbackId = ((ConfigFetchRequest)states.get(0)).timestampMillis;
               }

               CurrentState restoredState = view.getCurrentState();
               view.switchToState(restoredState != null ? restoredState.stateId : fallbackId, true);
            }
         }
      }

      this.contextRef = null;
      this.loaded = true;
      ((ArrayList)this.items).clear();
   }

   @Override
   public void onEvent(Object data) {
      Cursor cursor = (Cursor)data;
      if ((Context)((WeakReference)this.contextRef).get() != null) {
         if (!this.loaded) {
            this.loaded = true;
            MyGalleryActivity activity = (MyGalleryActivity)this.host;
            // The same cursor is also passed to a task posted on the main looper, which runs after
            // this callback returns.
            activity.albumAdapter.swapCursor(cursor);
            (new Handler(Looper.getMainLooper())).post(new PostedTask(activity, cursor, (byte)23));
         }
      }
   }

   @Override
   public LoaderResult onCreateResult(Bundle args) {
      Context context = (Context)((WeakReference)this.contextRef).get();
      if (context == null) {
         return null;
      } else {
         // Cleared so that the onEvent following this query will accept its cursor.
         this.loaded = false;
         Uri uri = GalleryQueryLoader.CONTENT_URI;
         boolean atLeastQ;
         if (Build.VERSION.SDK_INT >= 29) {
            atLeastQ = true;
         } else {
            atLeastQ = false;
         }

         // Before API 29 the selection closes the WHERE clause to append a GROUP BY on bucket_id
         String selection;
         if (atLeastQ) {
            selection = "(media_type=? OR media_type=?) AND _size>0";
         } else {
            selection = "(media_type=? OR media_type=?) AND _size>0) GROUP BY (bucket_id";
         }

         String[] selectionArgs = GalleryQueryLoader.SELECTION_ARGS;
         // Projection and selection are both chosen by the same API-level check, so the legacy
         // projection always comes with the GROUP BY selection. A collected context makes this
         // method return null.
         return new GalleryQueryLoader(context, GalleryQueryLoader.CONTENT_URI, atLeastQ ? GalleryQueryLoader.PROJECTION : GalleryQueryLoader.LEGACY_PROJECTION, selection, selectionArgs);
      }
   }

   /**
    * A pending request that differs from the new one is discarded first. loaded then stays true
    * only if it was already true and temporary is set; in every other case it becomes false.
    */
   public void bindStates(ConfigFetchRequest request, StateItem item, boolean temporary) {
      List paths = ListBuilderKt.listOf(item);
      ConfigFetchRequest current = (ConfigFetchRequest)this.contextRef;
      if (current != null && !ArgChecks.areEqual(request, current)) {
         this.contextRef = null;
         this.loaded = true;
         ((ArrayList)this.items).clear();
      }

      this.contextRef = request;
      boolean keepLoaded = false;
      if (this.loaded) {
         keepLoaded = false;
         if (temporary) {
            keepLoaded = true;
         }
      }

      this.loaded = keepLoaded;
      ArrayList pending = (ArrayList)this.items;
      Iterable pathItems = (Iterable)paths;
      CollectionExt.addAll(pathItems, pending);
      AttachableView view = (AttachableView)this.host;

      // Walks only the new item, since pathItems is the one-element list built from it.
      for(StateItem path : (Iterable<StateItem>)pathItems) {
         StateManager manager = view.getDiv2Component$div_release().getStateManager();
         String tag = view.getDivTag().id;
         String pathText = path.getPath();
         List segments = path.segments;
         String lastState;
         if (segments.isEmpty()) {
            lastState = null;
         } else {
            // The state name is the second element of the last segment; for segments
            // [(a,"x"),(b,"y")] it is "y".
            lastState = (String)((Pair2)CollectionHelpers.last(segments)).second;
         }

         // A path without text or without segments stores nothing, but the request still stays
         // pending.
         if (pathText != null && lastState != null) {
            synchronized ((ArrayMap)manager.lock) {
               ((ComponentStore)manager.store).putState(tag, pathText, lastState);
               // Temporary bindings go only to the component store; permanent ones are also cached
               // under the (tag, path) pair.
               if (!temporary) {
                  Map values = ((ElementStore)manager.cache).values;
                  values.put(new Pair2(tag, pathText), lastState);
               }
            }
         }
      }

      // With any other state value the request stays pending until applyPendingState is called
      // later.
      if (this.state == 0) {
         this.applyPendingState();
      }

   }
}
