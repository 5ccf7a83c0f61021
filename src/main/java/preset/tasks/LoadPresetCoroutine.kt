/*
 * Emits every preset item that the Firestore flow yields for an id into the LiveData scope until
 * the flow completes.
 */
package preset.tasks

import androidx.lifecycle.LiveDataScope

import com.lannobex.timer.app.preset.viewmodel.PresetViewModel

suspend fun loadPresetCoroutine(
    collector: LiveDataScope<Any?>,
    viewModel: PresetViewModel,
    presetId: String
) {
    viewModel.firebaseRepository.getPresetItemFromFirestore(presetId)
        .collect { collector.emit(it) }
}
