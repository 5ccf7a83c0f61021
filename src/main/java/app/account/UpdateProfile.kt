/*
 * Re-authenticates the signed-in user with its email and the given password, then sets the display
 * name. It emits a loading response and afterwards a result holding null.
 */
package app.account

import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class UpdateProfile(
    private val repository: FirebaseRepository,
    private val newPassword: String,
    private val displayName: String?,
) {

    suspend operator fun invoke(
        scope: FlowCollector<Response>,
    ) {
        scope.emit(ResponseLoading())

        // Both non-null assertions throw, before any result is emitted, when nobody is signed in
        // or the account has no email.
        val user = repository.getUser()!!
        val email = user.email!!

        // newPassword is used as the password for re-authentication, so this succeeds only when it
        // matches the account's current password.
        val credential = EmailAuthProvider.getCredential(email, newPassword)

        user.reauthenticate(credential).await()

        // This update is awaited, so a rejected change throws before the result is emitted.
        user.updateProfile(
            UserProfileChangeRequest.Builder().apply {
                setDisplayName(displayName)
            }.build()
        ).await()

        scope.emit(FetchResult<Boolean?>(
            null
        ))
    }
}
