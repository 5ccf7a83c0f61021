package com.lannobex.timer.app.preset

import app.account.FetchResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.CollectionItemRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.ExerciseItemRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.utils.data.ExerciseListAdapterItem
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 7: a signed-up user edits a preset (add exercise and rest, repetitions, delete); the edit reaches Firestore. */
@RunWith(RobolectricTestRunner::class)
class PresetEditTest {
    private val app = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    private val firebase = FirebaseRepository(FirebaseAuth.getInstance(), firestore)

    private fun presets(uid: String) = firestore.collection("presets").document(uid)

    @Test
    fun editedPresetIsStored() = runBlocking {
        firebase.signUp("Edit", "edit${System.nanoTime()}@example.com", "secret123").toList()
        val uid = firebase.getUser()!!.uid
        Thread.sleep(300) // the sample presets are stored in the background
        @Suppress("UNCHECKED_CAST")
        val list = (firebase.getPresetListFromFirestore().toList().last() as FetchResult<List<PresetListItem>>).data
        val id = list[0].id
        val preset = (firebase.getPresetItemFromFirestore(id).toList().last() as FetchResult<*>).data as PresetItem
        val presetList = PresetListItemRepository().apply { insertNewList(list) }
        val exercises = ExerciseItemRepository().apply { insertNewList(preset.exerciseItemList) }
        val viewModel = PresetEditViewModel(DataStoreRepository(app), firebase,
            PresetItemRepository().apply { insertNewList(listOf(preset)) }, exercises, presetList, CollectionItemRepository())
        val before = exercises.getSize()

        viewModel.saveNewExerciseItemWork(app, listOf(ExerciseListAdapterItem(false, "Squats", 40000L, 0, null, 0),
            ExerciseListAdapterItem(true, "", 0L, 0, null, 0)))
        viewModel.addItem(viewModel.generateNewItem(app, false, emptyList()))
        val squats = viewModel.getItem(before)
        viewModel.updateItem(squats.id, true, null, 3, null, null, null, null)
        viewModel.removeItem(viewModel.getItem(0))
        val total = viewModel.calculateMillisecondsExerciseItems()
        viewModel.updatePreset(id, total)
        Thread.sleep(300) // stored by launched coroutines

        @Suppress("UNCHECKED_CAST")
        val items = presets(uid).collection("presetList").document(id).get().result.get("exerciseItemList") as List<Map<String, Any>>
        assertEquals(before + 1, items.size)
        assertEquals(3L, (items[before - 1]["repetitions"] as Number).toLong())
        assertEquals(false, items[before]["work"])
        @Suppress("UNCHECKED_CAST")
        val storedList = presets(uid).get().result.get("presetList") as List<Map<String, Any>>
        assertEquals(total, (storedList.first { it["id"] == id }["milliseconds"] as Number).toLong())
        assertEquals(total, presetList.getMilliseconds(id))
    }
}
