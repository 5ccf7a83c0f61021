/*
 * Loads several presets from Firestore and pushes them into a flow collector. After a loading
 * response, it reads each id's document under presets/{owner}/presetList in turn and rebuilds it
 * into a PresetItem holding nested ExerciseItem and ExerciseListItem objects. All of them are then
 * emitted together in a single FetchResult. The constructor fixes the ids and owner, so every
 * invoke repeats the same fetch. When getUser returns null, nothing beyond the loading response is
 * emitted.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.ExerciseItem
import com.lannobex.timer.utils.data.ExerciseListItem
import com.lannobex.timer.utils.data.PresetItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class MultiPresetFetcher(
    private val repository: FirebaseRepository,
    private val idList: List<String>,
    private val uid: String?,
) {
    suspend operator fun invoke(
        onResponse: FlowCollector<Response>
    ) {
        // Presets are collected in idList order. An empty idList still yields a FetchResult with
        // an empty list, and a repeated id adds the same preset twice.
        val list = arrayListOf<PresetItem>()
        onResponse.emit(ResponseLoading())

        val user = repository.getUser()

        if (user != null) {
            for (i in idList) {
                // Without an explicit uid, the signed-in user's own presets are read
                val ref = repository.firestore.collection("presets")
                    .document(uid ?: user.uid)
                    .collection("presetList").document(i)

                // Documents are fetched one after another, not in parallel. A failed read is
                // rethrown by await and ends invoke before any FetchResult is emitted, so one bad
                // id loses the whole batch.
                val doc = ref.get().await()

                // An id with no stored document returns null for every field, and this cast then
                // throws.
                val id = doc.get("id") as String
                // Firestore returns whole numbers as Long and fractional ones as Double, so
                // casting to Number accepts either before toInt. A stored 3.0 becomes 3, and 3.7
                // is truncated to 3.
                val soundCountWork = (doc.get("soundCountWork") as Number).toInt()
                val soundCountRest = (doc.get("soundCountRest") as Number).toInt()
                val soundFinalWork = (doc.get("soundFinalWork") as Number).toInt()
                val soundFinalRest = (doc.get("soundFinalRest") as Number).toInt()
                val exerciseItemList = doc.get("exerciseItemList") as List<Map<String, Any>>

                val pItem = exerciseItemList.map {
                    // The millisecond fields here and below are cast straight to Long, so they
                    // must be stored as integers.
                    val exerciseList = (it["exerciseList"] as List<Map<String, Any>>)
                        .map { item ->
                            ExerciseListItem(
                                name = item["name"] as String,
                                milliseconds = item["milliseconds"] as Long,
                                repetitions = (item["repetitions"] as Number).toInt(),
                                imageId = (item["imageId"] as Number).toInt(),
                            )
                        }

                    ExerciseItem(
                        id = it["id"] as String,
                        work = it["work"] as Boolean,
                        forTime = it["forTime"] as Boolean,
                        repetitions = (it["repetitions"] as Number).toInt(),
                        nameRest = it["nameRest"] as String,
                        millisecondsRest = it["millisecondsRest"] as Long,
                        restBetweenExercises = it["restBetweenExercises"] as Boolean,
                        exerciseList = exerciseList
                    )
                }

                val presetItem = PresetItem(
                    id = id,
                    soundCountWork = soundCountWork,
                    soundCountRest = soundCountRest,
                    soundFinalWork = soundFinalWork,
                    soundFinalRest = soundFinalRest,
                    exerciseItemList = pItem
                )

                list.add(presetItem)
            }

            onResponse.emit(FetchResult(list))
        }
    }
}
