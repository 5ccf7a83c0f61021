package app.account

import com.google.firebase.auth.EmailAuthProvider
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/** Reloads the signed-in user (e.g. after the email was verified) and emits it. */
class ReloadUserSuspend(
    private val repository: FirebaseRepository,
) {
    suspend operator fun invoke(scope: FlowCollector<Response>) {
        scope.emit(ResponseLoading())
        // With no signed-in user only the loading response is emitted, and no result follows.
        val user = repository.getUser() ?: return
        // await throws if the reload fails, so no result is emitted then.
        user.reload().await()
        scope.emit(FetchResult(repository.getUser()))
    }
}

/** Changes the email of the signed-in user after asking for the password again. */
class UpdateEmailSuspend(
    private val repository: FirebaseRepository,
    private val password: String,
    private val email: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Response>) {
        scope.emit(ResponseLoading())
        val user = repository.getUser()!!
        // Reauthentication comes first; if it fails, await throws and the email is never changed.
        // The !! throw when nobody is signed in or the account has no email.
        user.reauthenticate(EmailAuthProvider.getCredential(user.email!!, password)).await()
        user.updateEmail(email).await()
        // Success carries no data; reaching this line is what counts.
        scope.emit(FetchResult<Boolean?>(null))
    }
}

/** Changes the password of the signed-in user after asking for the current one. */
class UpdatePasswordSuspend(
    private val repository: FirebaseRepository,
    private val currentPassword: String,
    private val newPassword: String,
) {
    suspend operator fun invoke(scope: FlowCollector<Response>) {
        scope.emit(ResponseLoading())
        val user = repository.getUser()!!
        // Same order as the email change: a wrong current password throws here, before the
        // password is updated.
        user.reauthenticate(EmailAuthProvider.getCredential(user.email!!, currentPassword)).await()
        user.updatePassword(newPassword).await()
        scope.emit(FetchResult<Boolean?>(null))
    }
}
