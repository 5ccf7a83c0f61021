package app.data.preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel
import com.lannobex.timer.firebase.Response
import kotlin.coroutines.Continuation

/**
 * Each value from the Firestore preset list flow is forwarded to this LiveData through
 * ResponseCollector.
 */
class PresetListLoadCoroutine(private val viewModel: CollectionAddViewModel, continuation: Continuation<*>?
) : suspend (LiveDataScope<Response>) -> Unit { override suspend fun invoke(scope: LiveDataScope<Response>) {
    viewModel.firebaseRepository.getPresetListFromFirestore().collect(ResponseCollector(scope))
} }
