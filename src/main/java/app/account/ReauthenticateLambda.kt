/*
 * Re-authenticates the current user with their email and the given password, emitting loading and
 * then the user through receiver, which must be set before invokeSuspend is called. The !!
 * assertions throw when no user is signed in or the user has no email.
 */
package app.account

import com.lannobex.timer.firebase.Response
import kotlinx.coroutines.flow.FlowCollector
import com.lannobex.timer.firebase.FirebaseRepository
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

class ReauthenticateLambda(
    val repository: FirebaseRepository,
    val password: String,
) {

    lateinit var receiver: FlowCollector<Response>

    suspend fun invokeSuspend(): Unit {
        val collector = receiver
        collector.emit(ResponseLoading())
        val user: FirebaseUser = repository.auth.currentUser!!
        val email = user.email!!
        val credential = EmailAuthProvider.getCredential(email, password)
        val task = user.reauthenticate(credential)
        task.await()
        collector.emit(FetchResult(user))
    }
}
