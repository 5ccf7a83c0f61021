/*
 * Creates an email and password account, writes its first profile document to the Firestore
 * "users" collection, then seeds three sample presets and a sample group in the background.
 * Progress goes to the flow collector as a loading response, then either a result holding null or
 * a failure carrying the Firestore error code and message. If account creation itself fails, the
 * exception is thrown from await outside the try block, so it is not turned into a failure
 * response and no account is deleted.
 */
package app.account

import app.ui.ActivityHelper.generateId
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.firebase.User
import com.lannobex.timer.utils.data.PresetListItem
import com.lannobex.timer.utils.files.SamplesKt.createCardioPreset as generateHighIntensityPresetItem
import com.lannobex.timer.utils.files.SamplesKt.createSampleCollection as generateSampleGroupItem
import com.lannobex.timer.utils.files.SamplesKt.generateSamplePresetItem
import com.lannobex.timer.utils.files.SamplesKt.createLungeCorePreset as generateSupersetPresetItem
import com.google.firebase.Timestamp
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class SignUpUser(
    private val repository: FirebaseRepository,
    private val email: String,
    private val password: String,
    private val userName: String?,
) {

    suspend operator fun invoke(
        scope: FlowCollector<Response>,
    ) {
        scope.emit(ResponseLoading())

        val response = repository.auth.createUserWithEmailAndPassword(
            email,
            password,
        ).await()

        // Without a user in the result, only the loading response is emitted.
        val user = response.user ?: return

        try {
            // One timestamp feeds the profile's first and start fields and every preset list item,
            // so all of them match exactly.
            val timestamp = Timestamp.now()

            val userData = User(
                timestampFirst = timestamp,
                timestampStart = timestamp,
            )

            repository.firestore.collection("users").document(
                user.uid,
            ).set(
                userData,
            ).await()

            // Neither the verification email nor the profile update is awaited, so their failures
            // never reach the catch block and sign-up goes on.
            user.sendEmailVerification()
            user.updateProfile(
                UserProfileChangeRequest.Builder().apply {
                    setDisplayName(userName)
                }.build()
            )

            // Each preset gets its own id, and the same id goes to both its generator and its list
            // item, which links the two.
            val sampleId = generateId(1)
            val samplePreset = generateSamplePresetItem(sampleId)
            // The time values are written as minutes times 60 times 1000; for example, 9 * 60 *
            // 1000L gives 540000.
            val sharedRequest1 = PresetListItem(
                sampleId,
                "Sample Preset",
                10,
                9 * 60 * 1000L,
                timestamp,
            )

            val supersetId = generateId(1)
            val supersetPreset = generateSupersetPresetItem(supersetId)
            val sharedRequest2 = PresetListItem(
                supersetId,
                "Superset",
                3,
                15 * 60 * 1000L,
                timestamp,
            )

            val intervalId = generateId(1)
            val intervalPreset = generateHighIntensityPresetItem(intervalId)
            val sharedRequest3 = PresetListItem(
                intervalId,
                "High Intensity Interval",
                15,
                10 * 60 * 1000L,
                timestamp,
            )

            val sharedRequests = arrayListOf(sharedRequest1, sharedRequest2, sharedRequest3)
            // The group item is built only from the interval and superset ids, so the first sample
            // preset is not part of it.
            val sharedContents = arrayListOf(
                generateSampleGroupItem(intervalId, supersetId),
            )
            // stores the sample presets in the background, sign-up does not wait for it
            GlobalScope.launch {
                // Because the collector runs in GlobalScope, outside this flow, its errors are not
                // caught here and it may still be running after the result is emitted.
                SharedPresetCollector(
                    repository = repository,
                    sharedRequest1 = samplePreset,
                    sharedRequest2 = supersetPreset,
                    sharedRequest3 = intervalPreset,
                    sharedRequests = sharedRequests,
                    sharedContents = sharedContents,
                ).invoke()
            }
        } catch (e: Exception) {
            // the account is removed again when its setup failed
            response.user?.delete()
            // Only a FirebaseFirestoreException carries a code; any other exception fails the
            // cast, and the code becomes null.
            val code = try {
                (e as FirebaseFirestoreException).code.toString()
            } catch (castError: Exception) {
                null
            }
            scope.emit(ResponseFailure(
                code,
                e.message,
            ))
            // Returning here keeps the success result from being emitted after a failure.
            return
        }

        scope.emit(FetchResult<Boolean?>(
            null,
        ))
    }
}
