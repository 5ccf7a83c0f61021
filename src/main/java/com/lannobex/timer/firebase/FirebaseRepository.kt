package com.lannobex.timer.firebase

import a9.c_2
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
import ads.AdHolder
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
import app.flow.f_2
import app.flow.h_2
import app.flow.p_2
import z8.g_2
import z8.n_2

@Keep
class FirebaseRepository(
    @JvmField val auth: FirebaseAuth,
    @JvmField val firestore: FirebaseFirestore
)  {

    /**
     * Holds the latest user reported by the auth listener, or null once signed out.
     */
    private val mutableAuthState = MutableLiveData<n_2?>()

    private lateinit var firebaseAnalytics: FirebaseAnalytics


    companion object {
        private const val TAG = "FirebaseRepository"
    }


    // REGION - Firebase Analytics
    fun getAnalytics(): FirebaseAnalytics {
        // Created on first use instead of in the constructor, then reused on later calls.
        if (!::firebaseAnalytics.isInitialized) {
            firebaseAnalytics = Firebase.analytics
        }
        return firebaseAnalytics
    }

    // REGION - Firebase Authentication
    fun getAuthStateLiveData(): LiveData<n_2?> = mutableAuthState

    /**
     * Reads the current user straight from auth rather than the LiveData, so it never lags a
     * pending post.
     */
    fun getUser(): n_2?{
        return auth.f
    }

    // Registered and unregistered by reference in addAuthStateLister and removeAuthStateListener.
    private val authStateListener: g_2 = g_2 {
        // Runs on every auth state change while registered, including sign-out, when the posted
        // user is null.
        Log.d(TAG, "FirebaseAuth.AuthStateListener | user: ${it.f}")
        // postValue is used so the update is safe from any thread, and observers only see the
        // latest value if several arrive quickly.
        mutableAuthState.postValue(it.f)
    }

    /**
     * The listener is held in a single field, so each add must be paired with a remove on that
     * same instance.
     */
    fun addAuthStateLister() {
        auth.addAuthStateListener(authStateListener)
    }


    fun removeAuthStateListener() {
        auth.removeAuthStateListener(authStateListener)
    }


    /**
     * Each wrapper pairs the work with an ErrorMappingContinuation whose number differs per
     * operation, from 0 for reauthentication to 13 for password change.
     */
    suspend fun signUp(name: String, email: String, password: String) = p_2(h_2(SignUpUser(this, email, password, name, null)), ErrorMappingContinuation(10, null))

    suspend fun reloadUser() = p_2(h_2(ReloadUserSuspend(this, null)), ErrorMappingContinuation(8, null))

    suspend fun loginUser(email: String, password: String) = p_2(h_2(SignInWithEmail(this, email, password, null)), ErrorMappingContinuation(7, null))

    fun getUserFromFirestore(): f_2<*> = p_2(h_2(LoadCurrentUser(this, null)), ErrorMappingContinuation(6, null))


    // REGION - Firestore
    fun getPresetListFromFirestore(userId: String? = null): f_2<*> = p_2(h_2(PresetListFetcher(this, userId, null)), ErrorMappingContinuation(4, null))
    fun getPresetItemFromFirestore(id: String, userId: String? = null): f_2<com.lannobex.timer.utils.data.PresetItem?> = p_2(h_2(PresetFetcher(this, userId, id, null)), ErrorMappingContinuation(2, null))
    fun getPresetItemListFromFirestore(idList: List<String>, userId: String? = null): f_2<List<com.lannobex.timer.utils.data.PresetItem>> = p_2(h_2(MultiPresetFetcher(this, idList, userId, null)), ErrorMappingContinuation(3, null))
    fun getStatisticDataFromFirestore(userId: String? = null): f_2<*> = p_2(h_2(StatisticsFetcher(this, userId, null)), ErrorMappingContinuation(5, null))
    fun getCollectionsFromFirestore(userId: String? = null): f_2<*> = p_2(h_2(LoadCollectionsLambda(this, userId, null)), ErrorMappingContinuation(1, null))


    // REGION - Authentication
    fun sendPasswordResetEmail(email: String): f_2<*> = p_2(h_2(SendPasswordReset(this, email, null)), ErrorMappingContinuation(9, null))


    suspend fun authenticateUser(password: String) = p_2(h_2(ReauthenticateLambda(this, password, null)), ErrorMappingContinuation(0, null))

    /**
     * Returns null when nobody is signed in, so callers cannot attach listeners in that case.
     */
    fun sendVerificationEmail(): Task<Void>? {
        getUser()?.let {
            return it.l()
        }
        return null
    }

    fun updateName(name: String, password: String): f_2<ProfileState> = p_2(h_2(UpdateProfile(this, password, name, null)), ErrorMappingContinuation(12, null))

    fun updateEmail(email: String, password: String): f_2<ProfileState> = p_2(h_2(UpdateEmailSuspend(this, password, email, null)), ErrorMappingContinuation(11, null))

    fun updatePassword(currentPassword: String, newPassword: String): f_2<ProfileState> = p_2(h_2(UpdatePasswordSuspend(this, currentPassword, newPassword, null)), ErrorMappingContinuation(13, null))

    /**
     * The user defaults to whoever is signed in when the call is made. Unlike the other wrappers,
     * this flow has no error-mapping stage.
     */
    fun deleteUser(user: n_2? = getUser()): f_2<DeleteAccountState?> = h_2(DeleteAccountLambda(user, this, null))

    /**
     * Signs out first, then cancels the pending handler callback so it cannot fire after logout.
     */
    fun logoutUser() {
        auth.h()
        // Cancel the callback still pending on the auth handler.
        auth.r?.let { it.b.d.removeCallbacks(it.b.e) }
        // Clears the shared ad flag on every logout.
        AdHolder.isActive = false
    }


        /**
         * Does nothing without a signed-in user. Writes one document, keyed by the preset id,
         * under the user's presets document.
         */
        fun storePresetItemToFirestore(presetItem: com.lannobex.timer.utils.data.PresetItem) {
        getUser()?.let {
            val userId = (it as c_2).b.a

            firestore.a("presets").a(userId)
                .a().a(presetItem.id).d(hashMapOf(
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

    /**
     * Uses the same path as storePresetItemToFirestore, so an id written there is the one removed
     * here.
     */
    fun deletePresetItemFromFirestore(id: String) {
        getUser()?.let {
            val userId = (it as c_2).b.a
            firestore.a("presets").a(userId).a().a(id).b()
            .addOnSuccessListener(PresetCallbacks.DELETE_PRESET_ITEM::invoke)
            .addOnFailureListener { e ->
                onDeletePresetItemFailure(e)
            }
        }
    }

    /**
     * Writes the whole map to the user's presets document. Failures are only logged, and the
     * caller is not told.
     */
    fun storePresetListToFirestore(presetList: HashMap<String, Any>) {
        getUser()?.let {
            val userId = (it as c_2).b.a
            firestore.a("presets").a(userId).d(presetList)
                .addOnSuccessListener(PresetCallbacks.STORE_PRESET_LIST::invoke)
                .addOnFailureListener { e ->
                    onStorePresetListFailure(e)
                }
        }
    }

    /**
     * Stored under statistics with the user id as the document key, as with the presets and
     * collections writers.
     */
    fun storeStatisticDataToFirestore(statisticData: HashMap<String, Any>) {
        getUser()?.let {
            val userId = (it as c_2).b.a
            firestore.a("statistics").a(userId).d(statisticData)
                .addOnSuccessListener(PresetCallbacks.STORE_STATISTIC_DATA::invoke)
                .addOnFailureListener { e ->
                    onStoreStatisticDataFailure(e)
                }
        }
    }

    fun storeCollectionsToFirestore(collections: HashMap<String, Any>) {
        getUser()?.let {
            val userId = (it as c_2).b.a
            firestore.a("collections").a(userId).d(collections)
                .addOnSuccessListener(PresetCallbacks.STORE_COLLECTIONS::invoke)
                .addOnFailureListener { e ->
                    onStoreCollectionsFailure(e)
                }
        }
    }

    /**
     * Only the subscription plan and the two timestamps are written. No other User fields reach
     * Firestore.
     */
    fun storeUserToFirestore(user: User) {
        getUser()?.let {
            val userId = (it as c_2).b.a

            firestore.a("users").a(userId)
                .d(hashMapOf(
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
     * All failure handlers only log a warning. No retry is made and the error is not passed on.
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
