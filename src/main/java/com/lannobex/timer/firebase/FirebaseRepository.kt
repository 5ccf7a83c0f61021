/*
 * Wraps one FirebaseAuth and one FirebaseFirestore behind a single repository. Reads and account
 * changes are returned as cold Flow<Response> streams, and writes are fire-and-forget Firestore
 * calls. Each flow body passes this repository and its FlowCollector to a helper from app.account.
 * Nearly every flow adds a catch step that hands any upstream exception to
 * ErrorMappingContinuation with its own number, from 0 to 13. Auth changes reach observers through
 * a LiveData, fed by a listener that is active between addAuthStateLister and
 * removeAuthStateListener. Every write is keyed by the signed-in user's uid and does nothing when
 * no user is signed in.
 */
package com.lannobex.timer.firebase

import app.account.DeleteAccountLambda
import app.account.ErrorMappingContinuation
import app.account.LoadCollectionsLambda
import app.account.LoadCurrentUser
import app.account.MultiPresetFetcher
import app.account.PresetFetcher
import app.account.PresetListFetcher
import app.account.ReauthenticateLambda
import app.account.ReloadUserSuspend
import app.account.SendPasswordReset
import app.account.SignInWithEmail
import app.account.SignUpUser
import app.account.StatisticsFetcher
import app.account.UpdateEmailSuspend
import app.account.UpdatePasswordSuspend
import app.account.UpdateProfile
import state.GlobalState
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import callbacks.PresetCallbacks
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

@Keep
class FirebaseRepository(
    @JvmField val auth: FirebaseAuth,
    @JvmField val firestore: FirebaseFirestore
)  {

    /**
     * Holds no value until the listener first fires; observers receive it only through the
     * read-only view from getAuthStateLiveData.
     */
    private val mutableAuthState = MutableLiveData<FirebaseUser?>()

    /**
     * Only getAnalytics reads this, and it assigns it first, because reading a lateinit before
     * assignment throws.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics


    companion object {
        private const val TAG = "FirebaseRepository"
    }


    // REGION - Firebase Analytics
    fun getAnalytics(): FirebaseAnalytics {
        // With this check Firebase.analytics is fetched on the first call only, and later calls
        // return that same instance.
        if (!::firebaseAnalytics.isInitialized) {
            firebaseAnalytics = Firebase.analytics
        }
        return firebaseAnalytics
    }

    // REGION - Firebase Authentication
    fun getAuthStateLiveData(): LiveData<FirebaseUser?> = mutableAuthState

    /**
     * Reads auth.currentUser on each call, so it can be null, and it can run ahead of the LiveData
     * value while a posted update is still pending.
     */
    fun getUser(): FirebaseUser?{
        return auth.currentUser
    }

    // Registered and unregistered by reference in addAuthStateLister and removeAuthStateListener.
    private val authStateListener: FirebaseAuth.AuthStateListener = FirebaseAuth.AuthStateListener {
        Log.d(TAG, "FirebaseAuth.AuthStateListener | user: ${it.currentUser}")
        // postValue delivers on the main thread, so this is safe from any thread; if several posts
        // land before delivery, observers see only the last user, and null means signed out.
        mutableAuthState.postValue(it.currentUser)
    }

    /**
     * Firebase also invokes the listener right after registration with the current user, so
     * observers get an initial value without waiting for a change.
     */
    fun addAuthStateLister() {
        auth.addAuthStateListener(authStateListener)
    }


    fun removeAuthStateListener() {
        auth.removeAuthStateListener(authStateListener)
    }


    /**
     * Declared suspend although it only builds the flow, so callers need a coroutine; SignUpUser
     * runs only when the flow is collected, once per collection, and receives email, password,
     * name, which is not this method's parameter order.
     */
    suspend fun signUp(name: String, email: String, password: String) = flow<Response> { SignUpUser(this@FirebaseRepository, email, password, name)(this) }.catch { ErrorMappingContinuation(10)(this, it) }

    suspend fun reloadUser() = flow<Response> { ReloadUserSuspend(this@FirebaseRepository)(this) }.catch { ErrorMappingContinuation(8)(this, it) }

    /**
     * catch sees only exceptions thrown upstream, here by SignInWithEmail, and lets
     * ErrorMappingContinuation emit in their place; exceptions thrown in the collector are not
     * caught.
     */
    suspend fun loginUser(email: String, password: String) = flow<Response> { SignInWithEmail(this@FirebaseRepository, email, password)(this) }.catch { ErrorMappingContinuation(7)(this, it) }

    fun getUserFromFirestore(): Flow<Response> = flow<Response> { LoadCurrentUser(this@FirebaseRepository)(this) }.catch { ErrorMappingContinuation(6)(this, it) }


    // REGION - Firestore
    fun getPresetListFromFirestore(userId: String? = null): Flow<Response> = flow<Response> { PresetListFetcher(this@FirebaseRepository, userId)(this) }.catch { ErrorMappingContinuation(4)(this, it) }
    /**
     * userId defaults to null and is forwarded unchanged; PresetFetcher gets userId before id, the
     * reverse of this method's parameters.
     */
    fun getPresetItemFromFirestore(id: String, userId: String? = null): Flow<Response> = flow<Response> { PresetFetcher(this@FirebaseRepository, userId, id)(this) }.catch { ErrorMappingContinuation(2)(this, it) }
    fun getPresetItemListFromFirestore(idList: List<String>, userId: String? = null): Flow<Response> = flow<Response> { MultiPresetFetcher(this@FirebaseRepository, idList, userId)(this) }.catch { ErrorMappingContinuation(3)(this, it) }
    fun getStatisticDataFromFirestore(userId: String? = null): Flow<Response> = flow<Response> { StatisticsFetcher(this@FirebaseRepository, userId)(this) }.catch { ErrorMappingContinuation(5)(this, it) }
    /**
     * LoadCollectionsLambda is driven through invokeSuspend(this) instead of being invoked like
     * the other fetchers; it still receives the collector.
     */
    fun getCollectionsFromFirestore(userId: String? = null): Flow<Response> = flow<Response> { LoadCollectionsLambda(this@FirebaseRepository, userId).invokeSuspend(this) }.catch { ErrorMappingContinuation(1)(this, it) }


    // REGION - Authentication
    fun sendPasswordResetEmail(email: String): Flow<Response> = flow<Response> { SendPasswordReset(this@FirebaseRepository, email)(this) }.catch { ErrorMappingContinuation(9)(this, it) }


    /**
     * The collector is assigned to receiver before invokeSuspend() is called with no argument, so
     * that assignment must come first.
     */
    suspend fun authenticateUser(password: String) = flow<Response> { ReauthenticateLambda(this@FirebaseRepository, password).also { it.receiver = this }.invokeSuspend() }.catch { ErrorMappingContinuation(0)(this, it) }

    /**
     * Returns null when nobody is signed in; otherwise it returns the pending Task, which callers
     * must observe for the result.
     */
    fun sendVerificationEmail(): Task<Void>? {
        getUser()?.let {
            return it.sendEmailVerification()
        }
        return null
    }

    /**
     * UpdateProfile, like UpdateEmailSuspend below, receives the password before the new value,
     * the reverse of this method's parameters.
     */
    fun updateName(name: String, password: String): Flow<Response> = flow<Response> { UpdateProfile(this@FirebaseRepository, password, name)(this) }.catch { ErrorMappingContinuation(12)(this, it) }

    fun updateEmail(email: String, password: String): Flow<Response> = flow<Response> { UpdateEmailSuspend(this@FirebaseRepository, password, email)(this) }.catch { ErrorMappingContinuation(11)(this, it) }

    fun updatePassword(currentPassword: String, newPassword: String): Flow<Response> = flow<Response> { UpdatePasswordSuspend(this@FirebaseRepository, currentPassword, newPassword)(this) }.catch { ErrorMappingContinuation(13)(this, it) }

    /**
     * The default getUser() is evaluated when deleteUser is called, not when the flow is
     * collected; there is no catch, so exceptions from DeleteAccountLambda reach the collector.
     */
    fun deleteUser(user: FirebaseUser? = getUser()): Flow<Response> = flow<Response> { DeleteAccountLambda(user, this@FirebaseRepository).invokeSuspend(this) }

    fun logoutUser() {
        auth.signOut()
        // The dialog flag is reset together with the sign-out, so a later sign-in starts with it
        // false.
        GlobalState.verificationDialogShown = false
    }


        /**
         * With uid "abc" and id "p1" this writes presets/abc/presetList/p1; set replaces the whole
         * document, success goes to PresetCallbacks and failure is only logged.
         */
        fun storePresetItemToFirestore(presetItem: com.lannobex.timer.utils.data.PresetItem) {
        getUser()?.let {
            val userId = it.uid

            firestore.collection("presets").document(userId)
                .collection("presetList").document(presetItem.id).set(hashMapOf(
                    "id" to presetItem.id,
                    "soundCountWork" to presetItem.soundCountWork,
                    "soundCountRest" to presetItem.soundCountRest,
                    "soundFinalWork" to presetItem.soundFinalWork,
                    "soundFinalRest" to presetItem.soundFinalRest,
                    "exerciseItemList" to presetItem.exerciseItemList))

                .addOnSuccessListener(PresetCallbacks.STORE_PRESET_ITEM::invoke)
                .addOnFailureListener { e ->
                    onStorePresetItemFailure(e)
                }
        }
    }

    fun deletePresetItemFromFirestore(id: String) {
        getUser()?.let {
            val userId = it.uid
            // Deletes presets/{uid}/presetList/{id}; with no signed-in user nothing is sent and no
            // callback fires.
            firestore.collection("presets").document(userId).collection("presetList").document(id).delete()
            .addOnSuccessListener(PresetCallbacks.DELETE_PRESET_ITEM::invoke)
            .addOnFailureListener { e ->
                onDeletePresetItemFailure(e)
            }
        }
    }

    fun storePresetListToFirestore(presetList: HashMap<String, Any>) {
        getUser()?.let {
            val userId = it.uid
            // Writes the presets/{uid} document itself, the parent of the presetList
            // subcollection; set replaces that document's fields, but Firestore leaves the
            // subcollection documents in place.
            firestore.collection("presets").document(userId).set(presetList)
                .addOnSuccessListener(PresetCallbacks.STORE_PRESET_LIST::invoke)
                .addOnFailureListener { e ->
                    onStorePresetListFailure(e)
                }
        }
    }

    fun storeStatisticDataToFirestore(statisticData: HashMap<String, Any>) {
        getUser()?.let {
            val userId = it.uid
            // Replaces statistics/{uid} with the given map as a whole.
            firestore.collection("statistics").document(userId).set(statisticData)
                .addOnSuccessListener(PresetCallbacks.STORE_STATISTIC_DATA::invoke)
                .addOnFailureListener { e ->
                    onStoreStatisticDataFailure(e)
                }
        }
    }

    fun storeCollectionsToFirestore(collections: HashMap<String, Any>) {
        getUser()?.let {
            val userId = it.uid
            // Replaces collections/{uid} with the given map as a whole.
            firestore.collection("collections").document(userId).set(collections)
                .addOnSuccessListener(PresetCallbacks.STORE_COLLECTIONS::invoke)
                .addOnFailureListener { e ->
                    onStoreCollectionsFailure(e)
                }
        }
    }

    fun storeUserToFirestore(user: User) {
        getUser()?.let {
            val userId = it.uid

            // set without merge leaves users/{uid} with only these three fields, so any other
            // field stored there is removed.
            firestore.collection("users").document(userId)
                .set(hashMapOf(
                        "subscriptionPlan" to user.subscriptionPlan,
                        "timestampFirst" to user.timestampFirst,
                        "timestampStart" to user.timestampStart)
                )

                .addOnSuccessListener(PresetCallbacks.STORE_USER::invoke)
                .addOnFailureListener { e ->
                    onStoreUserFailure(e)
                }
        }
    }

    /**
     * The failure handlers only log a warning naming the calling method; callers get no failure
     * signal and nothing is retried.
     */
    private fun onStoreUserFailure(e: Exception) {
        Log.w(TAG, "storeUserToFirestore()\nError writing document", e)
    }

    private fun onStorePresetListFailure(e: Exception) {
        Log.w(TAG, "storePresetListToFirestore()\nError writing document", e)
    }

    private fun onStoreStatisticDataFailure(e: Exception) {
        Log.w(TAG, "storeStatisticDataToFirestore()\nError writing document", e)
    }

    private fun onStoreCollectionsFailure(e: Exception) {
        Log.w(TAG, "storeCollectionsToFirestore()\nError writing document", e)
    }

    private fun onStorePresetItemFailure(e: Exception) {
        Log.w(TAG, "storePresetItemToFirestore()\nError writing document", e)
    }

    private fun onDeletePresetItemFailure(e: Exception) {
        Log.w(TAG, "deletePresetItemFromFirestore()\nError deleting document", e)
    }

}
