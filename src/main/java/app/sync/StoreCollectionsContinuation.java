/*
 * Runs as a suspend lambda that uploads all local collection items to Firestore. It reads the view
 * model's collection items and wraps them in a one-entry hash map under the key "collections",
 * then hands that map to the repository. invoke builds a fresh instance through create and runs it
 * once; the body makes one repository call and returns Unit without suspending.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.utils.data.CollectionItem;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreCollectionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public StoreCollectionsContinuation(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Ignores its first argument and carries over only the view model.
        return new StoreCollectionsContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StoreCollectionsContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the items are read.
        ResultKt.throwOnFailure(result);
        FirebaseRepository firebaseRepository = this.viewModel.firebaseRepository;
        Pair[] pairs = new Pair[1];
        List<CollectionItem> allCollectionItems = this.viewModel.getAllCollectionItems();
        pairs[0] = new Pair("collections", allCollectionItems);
        // The map passed on has exactly one entry, keyed "collections".
        firebaseRepository.storeCollectionsToFirestore(kotlin.collections.MapsKt.hashMapOf(pairs));
        return Unit.INSTANCE;
    }
}
