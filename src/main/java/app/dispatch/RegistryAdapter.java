/*
 * One class stands in for several interfaces, and the kind number fixed at construction picks the
 * branch in each switching method. create returns scheduled executors, an inline executor or the
 * result of a registrar call. createCollection returns a new empty collection, apply either picks
 * disk or memory store components or reads transport contexts from SQLite, and then adapts a
 * finished Task. The float, corner, equivalence and subscribe methods ignore kind.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;

public final class RegistryAdapter implements FloatTransform, app.events.EventSource, app.db.DbFunction, app.components.Factory, app.shape.CornerOperator, app.core.ValueSink, app.reflect.InstanceFactory, Continuation, app.core.Equivalence, app.text.TextPolicy {
   /**
    * Set once by the constructor; every switch reads it, and a value that a switch does not list
    * reaches that switch's default.
    */
   public final int kind;

   public RegistryAdapter(int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 3 to 5 read one of three ExecutorsRegistrar fields through get, kinds 7 to 9 pass the
    * container to TransportRegistrar, kind 6 returns the inline executor, and every other kind
    * falls to the FirestoreRegistrar call.
    */
   @Override
   public Object create(app.components.Container container) {
      switch(this.kind) {
      case 3:
         return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      case 4:
         return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
      case 5:
         return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
      case 6:
         return app.executors.InlineExecutor.INSTANCE;
      case 7:
         return TransportRegistrar.c(container);
      case 8:
         return TransportRegistrar.b(container);
      case 9:
         return TransportRegistrar.a(container);
      default:
         return FirestoreRegistrar.a(container);
      }
   }

   @Override
   public boolean isSame(app.offsets.OffsetSource a, app.offsets.OffsetSource b) {
      // Equivalence is whatever sameAs on the first argument decides; a null first argument throws
      // NullPointerException.
      return a.sameAs(b);
   }

   @Override
   public float transform(float value) {
      // Identity mapping: 0.3 returns 0.3. Used as a TimedEasing curve, this makes the value move
      // linearly between its ends.
      return value;
   }

   @Override
   public app.shape.Corner transformCorner(app.shape.Corner corner) {
      // Only AbsoluteCorner instances are replaced, by a ClampedCorner of the same size; any other
      // corner, and null, is returned as given.
      if (corner instanceof app.shape.AbsoluteCorner) {
         app.shape.AbsoluteCorner absolute = (app.shape.AbsoluteCorner) corner;
         return new app.shape.ClampedCorner(absolute.size);
      }

      return corner;
   }

   @Override
   public void subscribe(app.events.Listener listener) {
   }

   @Override
   public Object createCollection() {
      // Kinds 16 to 23 each pick a set, deque or map type, and any other kind yields an ArrayList;
      // every call builds a new empty instance, so callers never share one.
      switch(this.kind) {
      case 16:
         return new LinkedHashSet();
      case 17:
         return new TreeSet();
      case 18:
         return new ArrayDeque();
      case 19:
         return new app.reflect.OrderedTreeMap(true);
      case 20:
         return new LinkedHashMap();
      case 21:
         return new TreeMap();
      case 22:
         return new ConcurrentHashMap();
      case 23:
         return new ConcurrentSkipListMap();
      default:
         return new ArrayList();
      }
   }

   @Override
   public Object apply(Object input) {
      // Kind 2 treats input as a SQLiteDatabase; every other kind treats it as StoreSettings.
      switch (this.kind) {
         default: {
            app.store.StoreSettings settings = (app.store.StoreSettings) input;
            app.store.CacheSettings cacheSettings = settings.cacheSettings;
            // A non-null cacheSettings decides on its own, and only a PersistentCacheSettings
            // gives disk components; persistenceEnabled is consulted only when cacheSettings is
            // null.
            return (cacheSettings != null ? cacheSettings instanceof app.store.PersistentCacheSettings : settings.persistenceEnabled)
                  ? new app.local.DiskComponents(settings) : new app.local.MemoryComponents(settings);
         }
         case 2: {
            // The join keeps only contexts with at least one event, and distinct collapses a
            // context with several events into one row.
            Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
            ArrayList transportContexts;
            try {
               transportContexts = new ArrayList();
               while (cursor.moveToNext()) {
                  app.transport.ContextBuilder builder = app.runtime.TransportContext.builder();
                  builder.setBackendName(cursor.getString(1));
                  // Columns follow the select list: 1 is backend_name, 2 is priority and 3 is
                  // extras; column 0, _id, is selected but not read here.
                  builder.priority = app.priority.PriorityMapping.fromValue(cursor.getInt(2));
                  String extras = cursor.getString(3);
                  // A null extras column stays null rather than being decoded.
                  builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                  transportContexts.add(builder.build());
               }
            } finally {
               // The finally block closes the cursor even when a row fails to convert and the
               // exception propagates.
               cursor.close();
            }
            return transportContexts;
         }
      }
   }

   @Override
   public void accept(Object t) {
      String input = (String) t;
   }

   @Override
   public Object then(Task input) throws app.store.StoreException {
      // Kind 25 unwraps the ResultHolder value into a completed Task, and kind 27 returns the
      // document itself rather than a Task. Any other kind drops the result and keeps only success
      // or the failure's exception.
      switch(this.kind) {
      case 25:
         return input.isSuccessful() ? Tasks.forResult(((app.results.ResultHolder) input.getResult()).value)
               : Tasks.forException(input.getException());
      default:
         return input.isSuccessful() ? Tasks.forResult(null) : Tasks.forException(input.getException());
      case 27: {
         app.docs.Document result = (app.docs.Document) input.getResult();
         if (!result.isFound()) {
            // A document that is neither found nor known to be missing throws UNAVAILABLE, while a
            // known-missing document yields null.
            if (!result.isKnownMissing()) {
               throw new app.store.StoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", app.store.ErrorCode.UNAVAILABLE);
            }

            result = null;
         }

         return result;
      }
      }
   }
}
