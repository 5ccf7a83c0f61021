/*
 * Runs as a suspend lambda that uploads all local preset lists to Firestore. It reads the view
 * model's preset list items and wraps them in a one-entry hash map under the key "presetList",
 * then hands that map to the repository. invoke builds a fresh instance through create and runs it
 * once; the body makes one repository call and returns Unit without suspending.
 */
package app.sync;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.utils.data.PresetListItem;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StorePresetListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public StorePresetListContinuation(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; only the view model is carried into the new instance.
        return new StorePresetListContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StorePresetListContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the lists are read.
        ResultKt.throwOnFailure(result);
        FirebaseRepository firebaseRepository = this.viewModel.firebaseRepository;
        Pair[] pairs = new Pair[1];
        List<PresetListItem> allPresetListItems = this.viewModel.getAllPresetListItems();
        pairs[0] = new Pair("presetList", allPresetListItems);
        // The map handed to the repository has exactly one entry, keyed "presetList".
        firebaseRepository.storePresetListToFirestore(kotlin.collections.MapsKt.hashMapOf(pairs));
        return Unit.INSTANCE;
    }
}
