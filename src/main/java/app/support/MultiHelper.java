/*
 * Gathers many unrelated helpers into one class that stores a kind tag and four untyped slots.
 * Each constructor fills the slots with the objects one role needs. Each method then casts the
 * slots to the types its role expects, so it works only on an instance built by the matching
 * constructor; on any other instance it fails with a ClassCastException or a NullPointerException.
 * The roles shown include adapting a platform ActionMode.Callback, running Room statements inside
 * transactions, saving a Bundle to SharedPreferences as JSON, ordering a dependency graph,
 * grouping query conditions, and chaining recaptcha token tasks through then().
 */
package app.support;

import app.ads.FlagKeys;
import app.ads.MeasurementApp;

import app.common.ColorFilters;

import app.jobs.CompletionRegistry;
import app.jobs.CoroutineScope;
import app.jobs.Job;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.common.internal.s_2;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import app.database.RoomDatabase;

import app.emoji.CodepointMeta;
import app.emoji.CodepointTrie;

import app.query.Condition;
import app.query.ConditionEntry;
import app.query.ConditionGroup;
import app.query.Operator;

import app.index.DocumentFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.collection.ArrayMap;
import app.collection.ItemRegistry;
import app.collection.RefStack;

import app.recaptcha.RecaptchaClient;

import app.rpc.Codec;
import app.rpc.Listener;
import app.rpc.TimerStateFinished;

import app.solver.Segment;

import app.transport.PolicyRequest;
import app.transport.ResolveHelper;
import app.transport.TransportHolder;

import app.coroutines.Collector;
import app.coroutines.Consumer2;
import app.coroutines.Dispatcher;
import app.coroutines.Subscriber;

/**
 * Implements four interfaces at once, but each interface method assumes a certain slot layout. The
 * action-mode callbacks need kind 1, writeTo needs string, string, map and byte-array slots, and
 * then() needs kind 18 or the five-argument layout.
 */
public final class MultiHelper implements app.actions.ActionModeCallback, app.writers.JsonWritable, app.encoding.JsonSerializable, Continuation {
    /**
     * Holds the shared kind 0 instance; only getInstance assigns it.
     */
    public static MultiHelper instance;
    // Selects which role this instance plays; the four slots below are interpreted accordingly.
    public int kind;
    /**
     * Each method casts these slots to the types its role expects, and nothing checks kind first.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

 /**
  * Kinds 3, 8, 13 and 16 get their own layouts, and any other value takes the final fallthrough.
  * For example, new MultiHelper(5) gets three ObjectPool(256, 0) slots and an empty 32-element
  * Segment array.
  */
 public MultiHelper(int r) {
        this.kind = r;
        if (r != 3) {
            if (r != 8) {
                if (r != 13) {
                    if (r != 16) {
                        this.primary = new app.solver.ObjectPool(256, 0);
                        this.secondary = new app.solver.ObjectPool(256, 0);
                        this.tertiary = new app.solver.ObjectPool(256, 0);
                        this.quaternary = new Segment[32];
                        return;
                    }
                    // Kind 16 keeps a list of AnimatorPair entries for addAnimator. addAnimator
                    // casts quaternary to Animator.AnimatorListener and attaches it to every
                    // animator it registers.
                    this.primary = new ArrayList();
                    this.secondary = null;
                    this.tertiary = null;
                    this.quaternary = new androidx.appcompat.widget.d_2(this, 7);
                    return;
                }
                // Kind 13 keeps only a list in secondary and an empty string in quaternary;
                // primary and tertiary stay null.
                this.primary = null;
                this.secondary = new ArrayList();
                this.tertiary = null;
                this.quaternary = "";
                return;
            }
            this.primary = new ItemRegistry();
            this.secondary = new SparseArray();
            this.tertiary = new RefStack();
            this.quaternary = new ItemRegistry();
            return;
        }
        // Kind 3 is the layout sortDependencies needs, with secondary mapping each node to the
        // list of nodes that must come before it.
        this.primary = new app.solver.ObjectPool(10, 1);
        this.secondary = new ArrayMap();
        this.tertiary = new ArrayList();
        this.quaternary = new HashSet();
    }

 /**
  * Kind 4 checks the scope for null before storing it. It creates a channel with capacity
  * Integer.MAX_VALUE and an empty buffer.
  */
 public MultiHelper(CoroutineScope coroutineScope, Consumer2 consumer2, Collector collector) {
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        this.kind = 4;
        app.runtime.Intrinsics.checkNotNull(coroutineScope, "scope");
        this.primary = coroutineScope;
        this.secondary = collector;
        this.tertiary = app.channels.ChannelFactory.create(Integer.MAX_VALUE, null, 6);
        this.quaternary = new app.buffers.Buffer(0);
        // Looks up a Job in the scope's context under AnimatorPair.KEY. When one is present, a
        // Subscriber carrying consumer2 and this instance is registered on it as a handler; when
        // none is present, no handler is registered. The cast assumes the job implements
        // CompletionRegistry.
        Job job = (Job) ((CoroutineScope) this.primary).getContext().get(app.animation.AnimatorPair.KEY);
        if (job != null) {
            Subscriber subscriber = new Subscriber(consumer2, this, dispatcher, 0);
            ((CompletionRegistry) job).addHandler(subscriber);
        }
    }

 /**
  * Kind 1 adapts the platform callback in primary. tertiary caches action-mode wrappers and
  * quaternary caches menu wrappers, and both caches live as long as this instance.
  */
 public MultiHelper(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList();
        this.quaternary = new ArrayMap();
    }

 /**
  * Kind 0 builds all four listeners from the application context, not from the context passed in,
  * so none of them holds the caller's context.
  */
 public MultiHelper(Context context, app.config.ServiceConfig serviceConfig) {
        this.kind = 0;
        Context applicationContext = context.getApplicationContext();
        this.primary = new ClickListener(applicationContext, serviceConfig);
        this.secondary = new StateObserver(applicationContext, serviceConfig);
        this.tertiary = new FilterListener(applicationContext, serviceConfig);
        this.quaternary = new ResultListener(applicationContext, serviceConfig);
    }

 /**
  * Kind 6 gives each metadata entry two chars in secondary and writes its codepoint at offset i *
  * 2. With a count of 3 the array has 6 chars and entry 1 uses indexes 2 and 3. A codepoint that
  * fits in one UTF-16 unit fills only the first of its two chars.
  */
 public MultiHelper(Typeface typeface, app.fonts.MetadataList metadataList) {
        this.kind = 6;
        this.quaternary = typeface;
        this.primary = metadataList;
        this.tertiary = new CodepointTrie(1024);
        this.secondary = new char[((app.fonts.MetadataList) this.primary).getCount() * 2];
        int c = ((app.fonts.MetadataList) this.primary).getCount();
        for (int i = 0; i < c; i++) {
            CodepointMeta codepointMeta = new CodepointMeta(this, i);
            Character.toChars(codepointMeta.getCodepoint(), (char[]) this.secondary, i * 2);
            // A length must be positive, because the trie insertion below uses length - 1 as its
            // end index.
            ColorFilters.checkArgument("invalid metadata codepoint length", codepointMeta.getLength() > 0);
            ((CodepointTrie) this.tertiary).put(codepointMeta, 0, codepointMeta.getLength() - 1);
        }
    }

 /**
  * Kind 9 wraps one database. insertEntity casts secondary to EntityDao, executeForKey casts
  * tertiary to StatementPool, and executeAll casts quaternary to StatementPool.
  */
 public MultiHelper(RoomDatabase roomDatabase) {
        this.kind = 9;
        this.primary = roomDatabase;
        this.secondary = new app.storage.DaoAdapter(this, roomDatabase, 4);
        this.tertiary = new app.storage.QueryAdapter(this, roomDatabase, 0);
        this.quaternary = new app.storage.QueryAdapter(this, roomDatabase, 1);
    }

 /**
  * Kind 22 uses groupId as its key when it is set, and otherwise the last path segment. Ordered
  * conditions go into a TreeSet sorted by ItemComparator(14), which keeps only one of any
  * conditions that compare as equal. All other conditions go into a list, and
  * hasArrayContainsMatch scans only that list.
  */
 public MultiHelper(ConditionGroup conditionGroup) {
        this.kind = 22;
        String str = conditionGroup.groupId;
        this.primary = str == null ? conditionGroup.path.getLastSegment() : str;
        this.quaternary = conditionGroup.ordering;
        this.secondary = new TreeSet(new app.sorting.ItemComparator(14));
        this.tertiary = new ArrayList();
        for (ConditionEntry conditionEntry : (List<ConditionEntry>) conditionGroup.conditions) {
            Condition condition = (Condition) conditionEntry;
            if (condition.isOrdered()) {
                ((SortedSet) this.secondary).add(condition);
            } else {
                ((List) this.tertiary).add(condition);
            }
        }
    }

 /**
  * Stores the four values as given under any kind. then() uses it to build the kind 19 retry step
  * from a tenant string, a client, an action and a continuation.
  */
 public MultiHelper(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

 /**
  * Kind 7 reads the provider's store once, at construction, into secondary.
  */
 public MultiHelper(app.settings.SettingsProvider settingsProvider) {
        this.kind = 7;
        this.tertiary = "";
        this.quaternary = "";
        this.primary = settingsProvider;
        this.secondary = settingsProvider.getStore().read();
    }

 /**
  * Kind 11 stores the two components and leaves tertiary and quaternary null.
  */
 public MultiHelper(app.di.ApplicationComponent applicationComponent, app.di.ActivityComponent fragmentComponent) {
        this.kind = 11;
        this.primary = applicationComponent;
        this.secondary = fragmentComponent;
    }

 public MultiHelper(app.di.ApplicationComponent applicationComponent, app.di.ActivityComponent fragmentComponent, int i) {
        // Delegates to the two-argument constructor, so the result is the same kind 11 layout.
        this(applicationComponent, fragmentComponent);
        this.kind = 11;
    }

 /**
  * Kind 25 looks up the policy by name in the request's registry. If no provider is found, the
  * constructor throws, so no balancer is created. Otherwise the provider creates the balancer from
  * resolveHelper and the result is stored in secondary.
  */
 public MultiHelper(PolicyRequest policyRequest, ResolveHelper resolveHelper) {
        this.kind = 25;
        this.quaternary = policyRequest;
        this.primary = resolveHelper;
        TimerStateFinished registry = policyRequest.registry;
        String str = policyRequest.policyName;
        Codec provider = registry.find(str);
        this.tertiary = provider;
        if (provider == null) {
            throw new IllegalStateException(app.format.ErrorFormatter.concat("Could not find policy '", str, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        this.secondary = provider.create(resolveHelper);
    }

 /**
  * Kind 27 uses a plain Object in primary only as the lock for setListener. The set in secondary
  * decides whether setListener dispatches the listener at once.
  */
 public MultiHelper(TransportHolder transportHolder) {
        this.kind = 27;
        this.quaternary = transportHolder;
        this.primary = new Object();
        this.secondary = new HashSet();
    }

 public MultiHelper(TransportHolder transportHolder, int i) {
        this(transportHolder);
        this.kind = 27;
    }

 /**
  * Kind 17 passes its listener to taskSource.source.zza before primary receives its HashSet.
  */
 public MultiHelper(app.tasks.TaskSource taskSource, s_2 helper) {
        this.kind = 17;
        this.secondary = helper;
        this.tertiary = taskSource;
        app.events.Listener listener = new app.events.Listener(this, 0);
        this.quaternary = listener;
        taskSource.source.zza(listener);
        this.primary = new HashSet();
    }

 public MultiHelper(app.format.ErrorFormatter complexUtils) {
        // The (int, int) constructor sets only kind, so every slot stays null.
        this(26, 0);
        this.kind = 26;
    }

 /**
  * Kind 15 uses str as the SharedPreferences key; checkNotEmpty rejects an empty key. secondary
  * holds a new empty Bundle, which getBundle falls back to when nothing can be loaded.
  */
 public MultiHelper(MeasurementApp appMeasurement, String str) {
        this.kind = 15;
        this.quaternary = appMeasurement;
        app.util.ViewUtils.checkNotEmpty(str);
        this.primary = str;
        this.secondary = appMeasurement.getConfig().isEnabled(null, FlagKeys.bundleCopying) ? new Bundle() : new Bundle();
    }

 public MultiHelper(int r, int i) {
        // Sets only kind; all four slots stay null.
        this.kind = r;
    }

    /**
     * Synchronizes on the class, so concurrent first calls create only one instance. Later calls
     * ignore their arguments and return that first instance.
     */
    public static synchronized MultiHelper getInstance(Context context, app.config.ServiceConfig serviceConfig) {
        if (instance == null) {
            instance = new MultiHelper(context, serviceConfig);
        }
        return instance;
    }

    /**
     * Requires a non-null condition with the same field. Its array-contains status must then agree
     * with whether the filter's kind is 3 by BitFlags.isSame. An ARRAY_CONTAINS condition matches
     * a kind 3 filter. A condition with any other operator matches a filter of any kind except 3.
     */
    public static boolean matchesArrayContains(Condition condition, DocumentFilter documentFilter) {
        return condition != null && condition.field.equals(documentFilter.field) && (condition.operator.equals(Operator.ARRAY_CONTAINS) || condition.operator.equals(Operator.ARRAY_CONTAINS_ANY)) == app.solver.BitFlags.isSame(documentFilter.kind, 3);
    }

    /**
     * After the fields match, both kinds must be 1 or both must be 2; a filter of kind 1 never
     * matches a field entry of kind 2.
     */
    public static boolean matchesEquality(app.query.FieldEntry fieldFilter, DocumentFilter documentFilter) {
        if (!fieldFilter.field.equals(documentFilter.field)) {
            return false;
        }
        return (app.solver.BitFlags.isSame(documentFilter.kind, 1) && app.solver.BitFlags.isSame(fieldFilter.kind, 1)) || (app.solver.BitFlags.isSame(documentFilter.kind, 2) && app.solver.BitFlags.isSame(fieldFilter.kind, 2));
    }

    @Override // app.actions.ActionModeCallback
    public final boolean onActionItemClicked(app.actions.ActionMode2 actionBarPolicy2, MenuItem menuItem) {
        // Reuses the cached wrapper for the action mode, but creates a new MenuItemWrapper on
        // every click; menu items are not cached the way menus are.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(actionBarPolicy2), new app.menu.MenuItemWrapper((Context) this.secondary, (app.items.RawMenuItem) menuItem));
    }

    /**
     * Reads primary as the uri, secondary as the verb, tertiary as a header map and quaternary as
     * an optional body. It writes "params": {"firstline": {"uri", "verb"}, the map entries,
     * "body"}. Because it begins with name(), the writer must already be inside an open object.
     * When the body is null, the "body" key is left out.
     */
    @Override // app.encoding.JsonSerializable
    public final void writeTo(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.primary;
        String str2 = (String) this.secondary;
        Map map = (Map) this.tertiary;
        byte[] bArr = (byte[]) this.quaternary;
        Object obj = app.encoding.JsonFormat.DEFAULT;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        app.encoding.JsonFormat.writeMap(jsonWriter, map);
        if (bArr != null) {
            jsonWriter.name("body").value(Codec.encode(bArr));
        }
        jsonWriter.endObject();
    }

    @Override // app.actions.ActionModeCallback
    public final boolean onCreateActionMode(app.actions.ActionMode2 actionBarPolicy2, app.menu.MenuBuilder menuBuilder) {
        // Passes both the action mode and the menu through the wrapper caches, so later callbacks
        // get the same wrapper objects for the same inputs.
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(actionBarPolicy2), getMenuWrapper(menuBuilder));
    }

    /**
     * Attaches this instance's listener to the animator before keeping the pair, so it requires
     * the kind 16 layout.
     */
    public final void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        app.animation.AnimatorPair pair = new app.animation.AnimatorPair(iArr, valueAnimator);
        valueAnimator.addListener((Animator.AnimatorListener) this.quaternary);
        ((ArrayList) this.primary).add(pair);
    }

    /**
     * Binds str to parameter 1, or binds null when str is null. The finally block always ends the
     * transaction and returns the statement to its pool. If execute throws,
     * setTransactionSuccessful is skipped, and endTransaction then rolls the work back.
     */
    public final void executeForKey(String str) {
        ((RoomDatabase) this.primary).checkAccess();
        app.sql.SqlStatement statement = ((app.menu.StatementPool) this.tertiary).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            statement.execute();
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
            ((app.menu.StatementPool) this.tertiary).release(statement);
        }
    }

    /**
     * Follows the same transaction pattern as executeForKey, but uses the pooled statement in
     * quaternary and binds no arguments.
     */
    public final void executeAll() {
        ((RoomDatabase) this.primary).checkAccess();
        app.sql.SqlStatement statement = ((app.menu.StatementPool) this.quaternary).acquire();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            statement.execute();
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
            ((app.menu.StatementPool) this.quaternary).release(statement);
        }
    }

    // Depth-first ordering of a dependency graph; dependencies are added before their dependents.
    public final void sortDependencies(Object obj, ArrayList arrayList, HashSet hashSet) {
        // Nodes already in the output are skipped, so a dependency shared by several nodes is
        // emitted only once.
        if (arrayList.contains(obj)) {
            return;
        }
        // hashSet holds the nodes on the current recursion path. If A depends on B and B depends
        // on A, then visiting A leads to B and back to A, which is still on the path, so the
        // method throws.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((ArrayMap) this.secondary).get(obj);
        if (arrayList2 != null) {
            for (int i = 0; i < arrayList2.size(); i++) {
                sortDependencies(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // The node leaves the path before it is emitted, so reaching it again by another route is
        // not taken as a cycle. If A needs B and C, and both need D, the output is D, B, C, A.
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    public final app.actions.ActionModeWrapper getActionModeWrapper(app.actions.ActionMode2 actionBarPolicy2) {
        // Matches cached wrappers by identity with a linear scan and skips null entries. An unseen
        // mode gets a new wrapper that is added to the list; entries are not removed here.
        int size = ((ArrayList) this.tertiary).size();
        for (int i = 0; i < size; i++) {
            app.actions.ActionModeWrapper wrapper = (app.actions.ActionModeWrapper) ((ArrayList) this.tertiary).get(i);
            if (wrapper != null && wrapper.actionMode == actionBarPolicy2) {
                return wrapper;
            }
        }
        app.actions.ActionModeWrapper newWrapper = new app.actions.ActionModeWrapper((Context) this.secondary, actionBarPolicy2);
        ((ArrayList) this.tertiary).add(newWrapper);
        return newWrapper;
    }

    public final Menu getMenuWrapper(app.menu.MenuBuilder menu) {
        // Caches one MenuImpl per MenuBuilder key, so repeated callbacks for the same menu share
        // one wrapper.
        Menu item = (Menu) ((ArrayMap) this.quaternary).get(menu);
        if (item == null) {
            item = new app.menu.MenuImpl((Context) this.secondary, menu);
            ((ArrayMap) this.quaternary).put(menu, item);
        }
        return item;
    }

    public final boolean hasArrayContainsMatch(DocumentFilter documentFilter) {
        // Only the unordered conditions collected by the kind 22 constructor are checked.
        for (Condition condition : (List<Condition>) this.tertiary) {
            if (matchesArrayContains(condition, documentFilter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * If the insert throws, the transaction ends without being marked successful, so the insert is
     * rolled back.
     */
    public final void insertEntity(app.storage.Entity entity) {
        ((RoomDatabase) this.primary).checkAccess();
        ((RoomDatabase) this.primary).beginTransaction();
        try {
            ((app.database.EntityDao) this.secondary).insert(entity);
            ((RoomDatabase) this.primary).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.primary).endTransaction();
        }
    }

    @Override // app.actions.ActionModeCallback
    public final boolean onPrepareActionMode(app.actions.ActionMode2 actionBarPolicy2, app.menu.MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(actionBarPolicy2), getMenuWrapper(menuBuilder));
    }

    @Override // app.actions.ActionModeCallback
    public final void onDestroyActionMode(app.actions.ActionMode2 actionBarPolicy2) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(actionBarPolicy2));
    }

    /**
     * Only the first listener is kept; later calls return without any effect. The check, the
     * assignment and the emptiness read all happen under the lock in primary. The dispatch happens
     * after the lock is released, and only when the set was empty.
     */
    public final void setListener(Listener listener) {
        boolean empty;
        synchronized (this.primary) {
            if (((Listener) this.tertiary) != null) {
                return;
            }
            this.tertiary = listener;
            empty = ((Collection) this.secondary).isEmpty();
        }
        if (empty) {
            ((TransportHolder) this.quaternary).dispatcher.dispatch(listener);
        }
    }

    /**
     * On the first call, loads the cached Bundle from SharedPreferences under the key in primary
     * and stores it in tertiary. Later calls reuse that cache. When bundleCopying is enabled, the
     * caller gets a copy. Otherwise the caller gets the cached Bundle itself, and changes to it
     * also change the cache.
     */
    public final Bundle getBundle() {
        Bundle bundle;
        if (((Bundle) this.tertiary) == null) {
            String string = ((MeasurementApp) this.quaternary).getPreferences().getString((String) this.primary, null);
            if (string != null) {
                try {
                    Bundle bundle2 = new Bundle();
                    // Each element is an object with keys "n" (name), "t" (type) and "v" (value).
                    // For example, [{"n":"a","t":"l","v":"5"}] produces a Bundle with a = 5L.
                    JSONArray jSONArray = new JSONArray(string);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string2 = jSONObject.getString("n");
                            String string3 = jSONObject.getString("t");
                            // c starts at a value no case uses, so an unknown type falls through
                            // to the default branch, which logs a warning and stores nothing.
                            char c = 65535;
                            // Switches on the string's hash code and then confirms the match with
                            // equals, because different strings can share a hash.
                            switch (string3.hashCode()) {
                                case 100:
                                    if (string3.equals("d")) {
                                        c = 1;
                                    }
                                    break;
                                case 108:
                                    if (string3.equals("l")) {
                                        c = 2;
                                    }
                                    break;
                                case 115:
                                    if (string3.equals("s")) {
                                        c = 0;
                                    }
                                    break;
                                case 3352:
                                    if (string3.equals("ia")) {
                                        c = 3;
                                    }
                                    break;
                                case 3445:
                                    if (string3.equals("la")) {
                                        c = 4;
                                    }
                                    break;
                            }
                            switch (c) {
                                case 0:
                                    bundle2.putString(string2, jSONObject.getString("v"));
                                    continue;
                                case 1:
                                    bundle2.putDouble(string2, Double.parseDouble(jSONObject.getString("v")));
                                    continue;
                                case 2:
                                    bundle2.putLong(string2, Long.parseLong(jSONObject.getString("v")));
                                    continue;
                                case 3:
                                    // Array values are restored only when zzpn.zza() is true and
                                    // the arrayBundleValues flag is on. Otherwise "ia" entries are
                                    // skipped without a log.
                                    if (zzpn.zza() && ((MeasurementApp) this.quaternary).getConfig().isEnabled(null, FlagKeys.arrayBundleValues)) {
                                        // The stored text is Arrays.toString output such as "[1,
                                        // 2]", which JSONArray can parse. optInt gives 0 for any
                                        // element that is not a number.
                                        JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                        int length = jSONArray2.length();
                                        int[] iArr = new int[length];
                                        for (int i2 = 0; i2 < length; i2++) {
                                            iArr[i2] = jSONArray2.optInt(i2);
                                        }
                                        bundle2.putIntArray(string2, iArr);
                                    }
                                    continue;
                                case 4:
                                    // Restores "la" entries under the same conditions as "ia",
                                    // with optLong giving 0 for any element that is not a number.
                                    if (zzpn.zza() && ((MeasurementApp) this.quaternary).getConfig().isEnabled(null, FlagKeys.arrayBundleValues)) {
                                        JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                        int length = jSONArray2.length();
                                        long[] jArr = new long[length];
                                        for (int i2 = 0; i2 < length; i2++) {
                                            jArr[i2] = jSONArray2.optLong(i2);
                                        }
                                        bundle2.putLongArray(string2, jArr);
                                    }
                                    continue;
                                default:
                                    ((MeasurementApp) this.quaternary).zzj().warn.logValue("Unrecognized persisted bundle type. Type", string3);
                                    break;
                            }
                        } catch (JSONException | NumberFormatException unused) {
                            ((MeasurementApp) this.quaternary).zzj().warn.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.tertiary = bundle2;
                } catch (JSONException unused2) {
                    ((MeasurementApp) this.quaternary).zzj().warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Covers both an absent preference and a failed parse by falling back to the default
            // Bundle from the constructor.
            if (((Bundle) this.tertiary) == null) {
                this.tertiary = (Bundle) this.secondary;
            }
        }
        if (((MeasurementApp) this.quaternary).getConfig().isEnabled(null, FlagKeys.bundleCopying)) {
            Object obj = this.tertiary;
            app.util.ViewUtils.checkNotNull((Bundle) obj);
            bundle = new Bundle((Bundle) obj);
        } else {
            bundle = (Bundle) this.tertiary;
            app.util.ViewUtils.checkNotNull(bundle);
        }
        return bundle;
    }

    /**
     * Treats null as an empty Bundle. An empty Bundle removes the key rather than storing "[]".
     * When bundleCopying is enabled, the cached value is a copy of the caller's Bundle.
     */
    public final void setBundle(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        } else if (((MeasurementApp) this.quaternary).getConfig().isEnabled(null, FlagKeys.bundleCopying)) {
            bundle = new Bundle(bundle);
        }
        SharedPreferences.Editor edit = ((MeasurementApp) this.quaternary).getPreferences().edit();
        if (bundle.size() == 0) {
            edit.remove((String) this.primary);
        } else {
            String str = (String) this.primary;
            JSONArray jSONArray = new JSONArray();
            // Null values are skipped. An unsupported type, such as an Integer, is logged and
            // skipped by continue, so it is never added to the array. For example, {x: 3L, y:
            // "hi"} becomes [{"n":"x","v":"3","t":"l"},{"n":"y","v":"hi","t":"s"}], in keySet
            // order.
            for (String str2 : bundle.keySet()) {
                Object obj = bundle.get(str2);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str2);
                        boolean flagEnabled = zzpn.zza();
                        // int[] and long[] values are written only under the same conditions
                        // getBundle uses to read them back. Without them, only String, Long and
                        // Double values are kept.
                        if (flagEnabled && ((MeasurementApp) this.quaternary).getConfig().isEnabled(null, FlagKeys.arrayBundleValues)) {
                            if (obj instanceof String) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "l");
                            } else if (obj instanceof int[]) {
                                jSONObject.put("v", Arrays.toString((int[]) obj));
                                jSONObject.put("t", "ia");
                            } else if (obj instanceof long[]) {
                                jSONObject.put("v", Arrays.toString((long[]) obj));
                                jSONObject.put("t", "la");
                            } else if (obj instanceof Double) {
                                jSONObject.put("v", String.valueOf(obj));
                                jSONObject.put("t", "d");
                            } else {
                                ((MeasurementApp) this.quaternary).zzj().warn.logValue("Cannot serialize bundle value to SharedPreferences. Type", obj.getClass());
                                continue;
                            }
                        } else {
                            jSONObject.put("v", String.valueOf(obj));
                            if (obj instanceof String) {
                                jSONObject.put("t", "s");
                            } else if (obj instanceof Long) {
                                jSONObject.put("t", "l");
                            } else if (obj instanceof Double) {
                                jSONObject.put("t", "d");
                            } else {
                                ((MeasurementApp) this.quaternary).zzj().warn.logValue("Cannot serialize bundle value to SharedPreferences. Type", obj.getClass());
                                continue;
                            }
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        ((MeasurementApp) this.quaternary).zzj().warn.logValue("Cannot serialize bundle value to SharedPreferences", e);
                    }
                }
            }
            // The whole Bundle replaces any earlier value for the key in a single string.
            edit.putString(str, jSONArray.toString());
        }
        // apply writes to disk in the background. The cache is updated right away, so getBundle
        // returns the new values without reading the preferences again.
        edit.apply();
        this.tertiary = bundle;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 18 is the first step of the recaptcha chain. Every other kind runs the default
        // branch, which is the retry step built in the kind 18 branch with the five-argument
        // constructor.
        switch (this.kind) {
            case 18:
                RecaptchaAction action = (RecaptchaAction) this.primary;
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.secondary;
                String str = (String) this.tertiary;
                Continuation continuation = (Continuation) this.quaternary;
                // A successful task passes on its result in a new completed task.
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                Exception exception = task.getException();
                app.util.ViewUtils.checkNotNull(exception);
                // A failure that zzach.zzc does not accept is logged and passed on unchanged. Only
                // the failures it accepts go on to the token request below.
                if (!zzach.zzc(exception)) {
                    Log.e("RecaptchaCallWrapper", "Initial task failed for action " + action + "with exception - " + exception.getMessage());
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(action)));
                }
                RecaptchaClient recaptchaClient;
                // Reads firebaseAuth.j under the auth object's lock. If it is null, a
                // RecaptchaClient is created and stored there, also under the lock. The field is
                // then read once more, so the token request uses whatever client the field holds
                // after that possible assignment.
                synchronized (firebaseAuth) {
                    recaptchaClient = firebaseAuth.j;
                }
                if (recaptchaClient == null) {
                    RecaptchaClient newClient = new RecaptchaClient(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.j = newClient;
                    }
                }
                RecaptchaClient recaptchaClient2;
                synchronized (firebaseAuth) {
                    recaptchaClient2 = firebaseAuth.j;
                }
                // Requests a token with false as the second argument, then runs the caller's
                // continuation, then adds a kind 19 step that can retry once.
                return recaptchaClient2.getToken(str, Boolean.FALSE, action).continueWithTask(continuation).continueWithTask(new MultiHelper(str, recaptchaClient2, action, continuation, 19));
            default:
                // A successful task, or a failure that zzach.zzb does not accept, is returned
                // unchanged.
                if (!task.isSuccessful()) {
                    Exception exception2 = task.getException();
                    app.util.ViewUtils.checkNotNull(exception2);
                    if (zzach.zzb(exception2)) {
                        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                            Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + ((String) this.primary));
                        }
                        // Requests the token again with true as the second argument and runs the
                        // same continuation. This call adds no further retry step, so there is at
                        // most one retry.
                        return ((RecaptchaClient) this.secondary).getToken((String) this.primary, Boolean.TRUE, (RecaptchaAction) this.tertiary).continueWithTask((Continuation) this.quaternary);
                    }
                }
                return task;
        }
    }
}
