package app.data.preset

import androidx.lifecycle.LiveDataScope
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel
import com.lannobex.timer.firebase.Response
import kotlin.coroutines.Continuation

/**
 * Emits, through ResponseCollector, the responses of loading the presets with the given ids.
 */
class PresetItemListLoadCoroutine(private val viewModel: CollectionViewModel, private val userPresetList: List<String>, continuation: Continuation<*>?
) : suspend (LiveDataScope<Response>) -> Unit { override suspend fun invoke(scope: LiveDataScope<Response>) {
    viewModel.firebaseRepository.getPresetItemListFromFirestore(userPresetList).collect(ResponseCollector(scope))
} }
