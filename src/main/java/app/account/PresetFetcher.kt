/*
 * Loads one preset document, presets/{owner}/presetList/{presetId}, from Firestore and emits it to
 * the given collector as a FetchResult holding a single PresetItem, after a loading response. Each
 * level of the stored map is cast by hand into PresetItem, ExerciseItem and ExerciseListItem. When
 * getUser returns null, only the loading response reaches the collector.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.utils.data.ExerciseItem
import com.lannobex.timer.utils.data.ExerciseListItem
import com.lannobex.timer.utils.data.PresetItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class PresetFetcher(
    private val repository: FirebaseRepository,
    private val uid: String?,
    private val presetId : String,
) {
    suspend operator fun invoke(
        onResponse: FlowCollector<Response>
    ) {
        onResponse.emit(ResponseLoading())

        val user = repository.getUser()
        if (user != null) {
            // Without an explicit uid, the signed-in user's own presets are read
            val ref = repository.firestore.collection("presets")
                .document(uid ?: user.uid)
                .collection("presetList").document(presetId)

            // await suspends until the Firestore read completes and rethrows its failure. A failed
            // read therefore leaves the collector with only the loading response, and the
            // exception goes to the caller.
            val doc = ref.get().await()

            // A presetId with no document returns null here, and the cast to String throws instead
            // of emitting a result. Any other missing field fails the same way.
            val id = doc.get("id") as String
            // Numbers pass through Number because Firestore may return either Long or Double.
            // toInt truncates, so a stored 2.9 becomes 2.
            val soundCountWork = (doc.get("soundCountWork") as Number).toInt()
            val soundCountRest = (doc.get("soundCountRest") as Number).toInt()
            val soundFinalWork = (doc.get("soundFinalWork") as Number).toInt()
            val soundFinalRest = (doc.get("soundFinalRest") as Number).toInt()
            val exerciseItemList = doc.get("exerciseItemList") as List<Map<String, Any>>

            val pItem = exerciseItemList.map {
                val exerciseList = (it["exerciseList"] as List<Map<String, Any>>)
                    .map { item ->
                        ExerciseListItem(
                            name = item["name"] as String,
                            milliseconds = item["milliseconds"] as Long,
                            repetitions = (item["repetitions"] as Number).toInt(),
                            imageId = (item["imageId"] as Number).toInt(),
                        )
                    }

                // millisecondsRest, like the nested milliseconds, is cast straight to Long, so it
                // must be stored as an integer. The counts and imageId go through Number and would
                // also accept a Double.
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

            onResponse.emit(FetchResult(presetItem))
        }
    }
}
