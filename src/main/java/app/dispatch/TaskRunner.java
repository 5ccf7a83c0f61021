/*
 * Packs a deferred action into a Runnable: a constructor stores a kind code and two untyped
 * operands, and run switches on the kind and casts the operands to the types that branch expects,
 * so a mismatched pair fails with ClassCastException only when run. Some kinds wrap another
 * runnable with setup or cleanup, such as advancing a serial executor, releasing a semaphore
 * permit or setting thread priority and policy. Others apply state changes for fragment effects,
 * table invalidation, provider wiring, task and future completion, and Firestore credential, view,
 * stream and network events. Any kind without its own case falls to the permit-releasing default
 * branch.
 */
package app.dispatch;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Operation;
import androidx.fragment.app.TransitionEffect;
import androidx.fragment.app.TransitionInfo;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.common.internal.ReferenceSet;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.ByteString;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import async.PermitExecutor;
import auth.User;
import checks.Checks;
import collection.ImmutableSortedSet;
import components.LazySet;
import components.OptionalProvider;
import effects.ErrorFormatter;
import errors.ErrorCode;
import errors.FirestoreException;
import events.Priority;
import executors.DelegatingScheduledFuture;
import executors.PriorityThreadFactory;
import firestore.FirestoreClient;
import firestore.OnlineState;
import firestore.StopListenerFragment;
import firestore.StopListenerSupportFragment;
import firestore.SyncEngine;
import futures.Completer;
import inject.DeferredHandler;
import inject.Provider;
import lang.Intrinsics;
import local.DocumentReference;
import local.LocalStore;
import local.LocalStoreTask;
import local.LocalViewChanges;
import local.TargetData;
import logging.DrawableLoader;
import model.DocumentKey;
import model.SnapshotVersion;
import mutation.Mutation;
import mutation.MutationBatch;
import overlay.OverlayLauncher;
import profile.AsyncHandlers;
import profile.ProfileTask;
import remote.AbstractStream;
import remote.Datastore;
import remote.NetworkStatus;
import remote.RemoteStore;
import remote.StreamState;
import reports.ReportSender;
import rpc.Codec;
import rpc.HeaderChars;
import rpc.HeaderKey;
import rpc.Listener;
import rpc.Worker;
import scope.CallbackList;
import settings.FlagStore;
import strictmode.Violation;
import stream.StreamObserver;
import tracking.InvalidationClient;
import tracking.InvalidationTracker;
import tracking.ObserverWrapper;
import tracking.TableObserver;
import tracking.TrackerObserver;
import transport.TransportContext;
import transport.TransportImpl;
import transport.TransportRuntime;

/**
 * Runs one of several small deferred actions, selected by {@link #kind}, on the two captured values.
 */
public final class TaskRunner implements Runnable{
  /**
   * Kinds with no case, such as 2, 5, 13, 25 and 26, run the default branch.
   */
  public final int kind;
  /**
   * The meaning of first and second depends on kind; for kinds 0 and 9, for example, first is the
   * executor and second the task it runs.
   */
  public final Object first;
  public final Object second;

  /**
   * Shortcut for kind 9, which runs the task and then advances the executor.
   */
  public TaskRunner(SerialExecutor executor,Runnable runnable){
    kind=9;
    second=runnable;
    first=executor;
  }

  public TaskRunner(int kind,Object first,Object second){
    this.kind=kind;
    this.first=first;
    this.second=second;
  }

  @Override
  public final void run(){
    switch(kind){
      case 0:
        SerialExecutor executor = (SerialExecutor) first;
        Runnable runnable = (Runnable) second;
        executor.getClass();
        // scheduleNext sits in finally, so a task that throws still lets the executor move on to
        // its next queued task instead of stalling it.
        try {
          runnable.run();
        } finally {
          executor.scheduleNext();
        }
        return;
      case 1:
        ((Codec) first).onFontRetrieved((Typeface) second);
        return;
      case 3:
        DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) first;
        Operation operation = (Operation) second;
        Intrinsics.checkNotNullParameter(controller,"this$0");
        Intrinsics.checkNotNullParameter(operation,"$operation");
        controller.applyContainerChanges(operation);
        return;
      case 4:
        TransitionEffect effect = (TransitionEffect) first;
        ViewGroup viewGroup = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(effect,"this$0");
        Intrinsics.checkNotNullParameter(viewGroup,"$container");
        // Fragments that have no view are skipped; each other fragment's view gets its operation's
        // final state applied within the container.
        for(TransitionInfo info : (List<TransitionInfo>) effect.transitionInfos){
          Operation infoOperation = info.operation;
          View view = infoOperation.fragment.getView();
          if(view != null){
            ErrorFormatter.applyState(infoOperation.finalState,view,viewGroup);
          }
        }
        return;
      case 6:
        String name = (String) first;
        Violation violation = (Violation) second;
        Intrinsics.checkNotNullParameter(violation,"$violation");
        Log.e("FragmentStrictMode","Policy violation with PENALTY_DEATH in " + name,violation);
        // The violation is logged and then thrown, so this runnable always ends with that
        // exception on whichever thread runs it.
        throw violation;
      case 7:
        ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) first;
        Context context = (Context) second;
        profileInstallerInitializer.getClass();
        // On API 28 and later the main-looper handler comes from AsyncHandlers.create; earlier
        // versions use a plain Handler.
        Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        Random random = new Random();
        // Math.max(1000,1) is just 1000, so the delay is 5000 plus a random value below 1000,
        // between 5000 and 5999 ms.
        handler.postDelayed(new ProfileTask(context,0),random.nextInt(Math.max(1000,1)) + 5000);
        return;
      case 8:
        InvalidationClient invalidationClient = (InvalidationClient) first;
        String[] tableNames = (String[]) second;
        Intrinsics.checkNotNullParameter(invalidationClient,"this$0");
        Intrinsics.checkNotNullParameter(tableNames,"$tables");
        InvalidationTracker tracker = invalidationClient.tracker;
        // Observers receive a copy of the table names rather than the caller's array.
        String[] tables = (String[]) Arrays.copyOf(tableNames,tableNames.length);
        tracker.getClass();
        Intrinsics.checkNotNullParameter(tables,"tables");
        // Iteration runs under the map's own monitor; every key must be a TrackerObserver, or the
        // cast throws.
        synchronized(tracker.observerMap){
          for(Map.Entry entry:tracker.observerMap){
            Intrinsics.checkNotNullExpressionValue(entry,"(observer, wrapper)");
            TableObserver observer = (TableObserver) entry.getKey();
            ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
            // Remote observers (kind 1) are not notified here.
            int remote = ((TrackerObserver) observer).kind == 1 ? 1 : 0;
            if(remote == 0){
              wrapper.notifyByTableNames(tables);
            }
          }
        }
        return;
      case 9:
        Runnable runnable2 = (Runnable) second;
        SerialExecutor serialExecutor = (SerialExecutor) first;
        Intrinsics.checkNotNullParameter(runnable2,"$command");
        Intrinsics.checkNotNullParameter(serialExecutor,"this$0");
        try {
          runnable2.run();
        } finally {
          serialExecutor.scheduleNext();
        }
        return;
      case 10:
        JobService jobService = (JobInfoSchedulerService) first;
        JobParameters jobParameters = (JobParameters) second;
        // Passing false tells JobScheduler the job is complete and needs no reschedule.
        jobService.jobFinished(jobParameters,false);
        return;
      case 11:
        OptionalProvider optionalProvider = (OptionalProvider) first;
        Provider provider = (Provider) second;
        // A provider can be supplied only once: any delegate other than EMPTY means provide
        // already ran, and this throws.
        if(optionalProvider.delegate!=OptionalProvider.EMPTY){
          throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredHandler deferredHandler=null;
        // Handler and delegate are swapped together under the lock, and the handler is called only
        // after the lock is released, so its code runs without holding the provider's monitor.
        synchronized(optionalProvider){
          deferredHandler = optionalProvider.handler;
          optionalProvider.handler=null;
          optionalProvider.delegate=provider;
        }
        deferredHandler.handle(provider);
        return;
      case 12:
        LazySet lazySet = (LazySet) first;
        Provider lazyProvider = (Provider) second;
        Object value = lazyProvider;
        synchronized(lazySet){
          Set<Object> set=null;
          // Before actualSet exists, the unresolved provider itself is queued in providers; once
          // it exists, the provider is resolved immediately and its value goes into actualSet, all
          // under the set's lock.
          if(lazySet.actualSet==null){
            set=lazySet.providers;
          }else{
            set=lazySet.actualSet;
            value= lazyProvider.get();
          }
          set.add(value);
        }
        return;
      case 14:
        PriorityThreadFactory threadFactory = (PriorityThreadFactory) first;
        Runnable runnable3 = (Runnable) second;
        // Priority and thread policy are applied to the current thread before the wrapped runnable
        // runs; a null policy leaves the thread's existing one in place.
        Process.setThreadPriority(threadFactory.priority);
        StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
        if(threadPolicy!=null){
          StrictMode.setThreadPolicy(threadPolicy);
        }
        runnable3.run();
        return;
      case 15:
        Callable callable = (Callable) first;
        Completer completer = (Completer) second;
        // Only Exception is caught and recorded on the future; an Error escapes run without being
        // recorded here.
        try{
          Object result=callable.call();
          ((DelegatingScheduledFuture) completer.future).set(result);
        }catch(Exception e){
          ((DelegatingScheduledFuture) completer.future).setException(e);
        }
        return;
      case 16:
        FlagStore flagStore = (FlagStore) first;
        String flagKey = (String) second;
        // Stores false for the given key.
        flagStore.put(flagKey,Boolean.FALSE);
        return;
      case 17:
        ReportSender sender = (ReportSender) first;
        CountDownLatch countDownLatch = (CountDownLatch) second;
        sender.getClass();
        try{
          TransportImpl transport = sender.transport;
          Priority priority = Priority.HIGHEST;
          // Because transport is typed TransportImpl, this check fails only when it is null, and
          // then only a warning is logged.
          if(transport instanceof TransportImpl){
            TransportContext transportContext = transport.transportContext.withPriority(priority);
            // The upload runs for the transport's context raised to HIGHEST priority.
            TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext,1);
          }else{
            String tag = Codec.getTag("ForcedSender");
            if(Log.isLoggable(tag,5)){
              Log.w(tag,String.format("Expected instance of `TransportImpl`, got `%s`.",new Object[]{transport}));
            }
          }
        }catch(Exception e){
          // Sending is best effort; the latch is released either way.
        }
        countDownLatch.countDown();
        return;
      case 18:
        StopListenerFragment fragment;
        Activity activity = (Activity) first;
        Runnable runnable4 = (Runnable) second;
        StopListenerFragment existing = (StopListenerFragment) Checks.castFragment(StopListenerFragment.class,activity.getFragmentManager().findFragmentByTag("FirestoreOnStopObserverFragment"),"FirestoreOnStopObserverFragment");
        // An existing fragment is reused unless it is being removed; otherwise a new one is added
        // and pending transactions run at once, so the add takes effect before the runnable is
        // registered.
        if(existing!=null && !existing.isRemoving()){
          fragment=existing;
        }else{
          fragment=new StopListenerFragment();
          activity.getFragmentManager().beginTransaction().add(fragment,"FirestoreOnStopObserverFragment").commitAllowingStateLoss();
          activity.getFragmentManager().executePendingTransactions();
        }
        CallbackList callbackList = fragment.callbacks;
        // The runnable is appended under the list's lock.
        synchronized (callbackList) {
          callbackList.runnables.add(runnable4);
        }
        return;
      case 19:
        FragmentActivity fragmentActivity = (FragmentActivity) first;
        Runnable runnable5 = (Runnable) second;
        StopListenerSupportFragment supportFragment = (StopListenerSupportFragment) Checks.castFragment(StopListenerSupportFragment.class,fragmentActivity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"),"FirestoreOnStopObserverSupportFragment");
        // Same reuse rule as the framework-fragment case, applied through the support fragment
        // manager.
        if(supportFragment==null || supportFragment.isRemoving()){
          supportFragment=new StopListenerSupportFragment();
          FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
          fragmentManager.getClass();
          BackStackRecord record = new BackStackRecord(fragmentManager);
          record.doAddOp(0,supportFragment,"FirestoreOnStopObserverSupportFragment",1);
          // Committing and then executing pending actions and forcing postponed transactions makes
          // the new fragment's add take effect immediately.
          record.commitInternal(true,true);
          FragmentManager fragmentManager2 = fragmentActivity.getSupportFragmentManager();
          fragmentManager2.execPendingActions(true);
          fragmentManager2.forcePostponedTransactions();
        }
        CallbackList supportCallbacks = supportFragment.callbacks;
        synchronized (supportCallbacks) {
          supportCallbacks.runnables.add(runnable5);
        }
        return;
      case 20:
        FirestoreClient firestoreClient = (FirestoreClient) first;
        User user = (User) second;
        // A credential change must come after the sync engine exists; otherwise the hard assert
        // fails.
        Checks.hardAssert(firestoreClient.syncEngine!=null,"SyncEngine not yet initialized");
        DrawableLoader.log(1,"FirestoreClient","Credential changed. Current user: %s",user.uid);
        SyncEngine syncEngine = firestoreClient.syncEngine;
        // Only a different user resets local state; the same user with a new token still reaches
        // the stream restart below.
        boolean userChanged = !syncEngine.currentUser.equals(user);
        syncEngine.currentUser = user;
        if(userChanged){
          HashMap hashMap = syncEngine.pendingWritesCallbacks;
          Iterator it = hashMap.entrySet().iterator();
          while(it.hasNext()){
            for(TaskCompletionSource source : (List<TaskCompletionSource>) ((Map.Entry) it.next()).getValue()){
              // Each waiting waitForPendingWrites task fails with CANCELLED before the map is
              // cleared, because the user it was waiting for has changed.
              source.setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.",ErrorCode.CANCELLED));
            }
          }
          hashMap.clear();
          LocalStore localStore = syncEngine.localStore;
          // Batches are read before and after switching user components, so keys touched by either
          // user's mutation queue are re-read.
          List oldBatches = localStore.mutationQueue.getAllMutationBatches();
          localStore.initializeUserComponents(user);
          localStore.persistence.runTransaction("Start IndexManager",new LocalStoreTask(localStore,0));
          localStore.persistence.runTransaction("Start MutationQueue",new LocalStoreTask(localStore,1));
          List newBatches = localStore.mutationQueue.getAllMutationBatches();
          ImmutableSortedSet changedKeys = DocumentKey.EMPTY_KEYS;
          // Example: old batches writing keys a and b and new batches writing b and c give
          // changedKeys a, b and c.
          for(Iterator it2 = Arrays.asList(new List[]{oldBatches,newBatches}).iterator();it2.hasNext();){
            for(MutationBatch batch : (List<MutationBatch>) it2.next()){
              for(Mutation mutation : (List<Mutation>) batch.mutations){
                changedKeys=changedKeys.insert(mutation.key);
              }
            }
          }
          // Re-emitting snapshots for those keys updates views to the documents as the new user's
          // state sees them.
          syncEngine.emitNewSnapshots(localStore.localDocuments.getDocuments(changedKeys),null);
        }
        RemoteStore remoteStore = syncEngine.remoteStore;
        // Streams restart only if the remote store has started, whether or not the user changed.
        if (remoteStore.started) {
          DrawableLoader.log(1,"RemoteStore","Restarting streams for new credential.");
          remoteStore.restartNetwork();
        }
        return;
      case 21:
        LocalStore localStore2 = (LocalStore) first;
        List<LocalViewChanges> viewChangesList = (List) second;
        localStore2.getClass();
        for(LocalViewChanges viewChanges : viewChangesList){
          int targetId = viewChanges.targetId;
          ReferenceSet references = localStore2.localViewReferences;
          ImmutableSortedSet added = viewChanges.added;
          references.getClass();
          Iterator addedIterator = added.iterator();
          while(addedIterator.hasNext()){
            DocumentKey addedKey = (DocumentKey) addedIterator.next();
            DocumentReference addedReference = new DocumentReference(targetId,addedKey);
            // Each added key becomes a (targetId, key) reference in both the by-key and by-id
            // sets; the sets are immutable, so each insert replaces the field.
            references.referencesByKey = ((ImmutableSortedSet) references.referencesByKey).insert(addedReference);
            references.referencesById = ((ImmutableSortedSet) references.referencesById).insert(addedReference);
          }
          ImmutableSortedSet removed = viewChanges.removed;
          Iterator removedIterator = removed.iterator();
          while(removedIterator.hasNext()){
            // Removed keys are first reported to the persistence reference delegate, then dropped
            // from both reference sets in a second pass.
            localStore2.persistence.getReferenceDelegate().removeReference((DocumentKey) removedIterator.next());
          }
          Iterator removedIterator2 = removed.iterator();
          while(removedIterator2.hasNext()){
            DocumentKey removedKey = (DocumentKey) removedIterator2.next();
            DocumentReference removedReference = new DocumentReference(targetId,removedKey);
            references.referencesByKey = ((ImmutableSortedSet) references.referencesByKey).remove(removedReference);
            references.referencesById = ((ImmutableSortedSet) references.referencesById).remove(removedReference);
          }
          // A view change not from cache rebuilds the target's TargetData with snapshotVersion in
          // both version slots and all other fields kept; an unknown targetId fails the hard
          // assert, and the target cache is written only when shouldPersistTargetData allows.
          if(!viewChanges.fromCache){
            SparseArray sparseArray=localStore2.queryDataByTarget;
            TargetData targetData = (TargetData) sparseArray.get(targetId);
            Checks.hardAssert(targetData!=null,"Can't set limbo-free snapshot version for unknown target: %s",new Object[]{Integer.valueOf(targetId)});
            SnapshotVersion snapshotVersion = targetData.snapshotVersion;
            TargetData updatedTargetData = new TargetData(targetData.target,targetData.targetId,targetData.sequenceNumber,targetData.purpose,snapshotVersion,snapshotVersion,targetData.resumeToken,targetData.expectedCount);
            sparseArray.put(targetId,updatedTargetData);
            if(LocalStore.shouldPersistTargetData(targetData,updatedTargetData,null)){
              localStore2.targetCache.updateTargetData(updatedTargetData);
            }
          }
        }
        return;
      case 22:
        LocalStore localStore3 = (LocalStore) first;
        ByteString streamToken = (ByteString) second;
        // Saves the stream token on the mutation queue.
        localStore3.mutationQueue.setLastStreamToken(streamToken);
        return;
      case 23:
        StreamObserver streamObserver = (StreamObserver) first;
        Listener listener = (Listener) second;
        streamObserver.getClass();
        // A clean close logs at level 1 and any other status at level 2 with the status; %x prints
        // the stream's identity hash, so lines from different streams can be told apart.
        if(listener.isOk()){
          DrawableLoader.log(1,((AbstractStream) streamObserver.stream).getClass().getSimpleName(),"(%x) Stream closed.",new Object[]{Integer.valueOf(System.identityHashCode((AbstractStream) streamObserver.stream))});
        }else{
          DrawableLoader.log(2,((AbstractStream) streamObserver.stream).getClass().getSimpleName(),"(%x) Stream closed with status: %s.",new Object[]{Integer.valueOf(System.identityHashCode((AbstractStream) streamObserver.stream)),listener});
        }
        AbstractStream stream = (AbstractStream) streamObserver.stream;
        // The stream must already be started; it is then closed in the Error state with the
        // server's status, even when that status is OK.
        Checks.hardAssert(stream.isStarted(),"Can't handle server close on non-started stream!");
        stream.close(StreamState.Error,listener);
        return;
      case 24:
        StreamObserver streamObserver2 = (StreamObserver) first;
        Worker worker = (Worker) second;
        streamObserver2.getClass();
        HashMap hashMap2 = new HashMap();
        Set<String> set2 = Collections.emptySet();
        if (!(worker.size == 0)) {
          HashSet<String> hashSet = new HashSet<>(worker.size);
          for (int i = 0; i < worker.size; i++) {
            // The String(byte[], int) constructor with hibyte 0 maps each byte to the char of the
            // same value from 0 to 255, so names are read without charset decoding.
            byte[] nameBytes = worker.nameAt(i);
            hashSet.add(new String(nameBytes,0));
          }
          set2 = Collections.unmodifiableSet(hashSet);
        }
        for(String headerName : set2){
          // Only names in LOGGED_HEADERS, compared in lower case, are fetched and logged; when
          // none match, nothing is logged.
          if(Datastore.LOGGED_HEADERS.contains(headerName.toLowerCase(Locale.ENGLISH))){
            OverlayLauncher overlayLauncher = Worker.stringMarshaller;
            BitSet bitSet = HeaderChars.validChars;
            HeaderKey headerKey = new HeaderKey(headerName,overlayLauncher);
            hashMap2.put(headerName,(String) worker.get(headerKey));
          }
        }
        if(!hashMap2.isEmpty()){
          DrawableLoader.log(1,((AbstractStream) streamObserver2.stream).getClass().getSimpleName(),"(%x) Stream received headers: %s",new Object[]{Integer.valueOf(System.identityHashCode((AbstractStream) streamObserver2.stream)),hashMap2});
        }
        return;
      case 27:
        RemoteStore remoteStore2 = (RemoteStore) first;
        NetworkStatus status = (NetworkStatus) second;
        remoteStore2.getClass();
        // Restart is skipped when the store hasn't started or the new reachability just matches
        // the tracked state (REACHABLE while ONLINE, UNREACHABLE while OFFLINE); for example,
        // REACHABLE while OFFLINE restarts the streams.
        if((!status.equals(NetworkStatus.REACHABLE) || !remoteStore2.onlineStateTracker.state.equals(OnlineState.ONLINE)) && ((!status.equals(NetworkStatus.UNREACHABLE) || !remoteStore2.onlineStateTracker.state.equals(OnlineState.OFFLINE)) && remoteStore2.started)){
          DrawableLoader.log(1,"RemoteStore","Restarting streams for network reachability change.");
          remoteStore2.restartNetwork();
        }
        return;
      case 28:
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) first;
        Callable callable2 = (Callable) second;
        try{
          // A failing callable is recorded on the source and also rethrown to whoever runs this,
          // wrapped in RuntimeException.
          taskCompletionSource.setResult(callable2.call());
        }catch(Exception e){
          taskCompletionSource.setException(e);
          throw new RuntimeException(e);
        }
        return;
      default:
        // Runs the wrapped runnable and then gives a permit back to the executor's semaphore.
        PermitExecutor permitExecutor = (PermitExecutor) first;
        Runnable runnable6 = (Runnable) second;
        permitExecutor.getClass();
        try {
          runnable6.run();
        } finally {
          // The permit is released whether the runnable returns normally or throws.
          permitExecutor.semaphore.release();
        }
    }
  }
}
