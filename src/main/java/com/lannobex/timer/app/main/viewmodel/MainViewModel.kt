/*
 * Connects the app's screens to its stores: DataStore preferences, in-memory preset, preset-list
 * and collection repositories, Firestore through FirebaseRepository, a Room-backed timer history,
 * and the Play Billing client. Reads reach the UI as LiveData, either preference flows converted
 * with asLiveData or backing MutableLiveData fields written with postValue, plus mediators that
 * pair or triple several sources. Edits usually change a local repository first and then launch a
 * Firestore upload that reads the repositories when it runs, so the local change must come before
 * the upload call. Shared content follows a fixed order: a caller fills the three shared fields,
 * processSharedContent merges them into the repositories by id, recomputes collection durations
 * and uploads, and resetSharedContent empties the fields. Billing starts connecting in the
 * constructor and reports into a connection flag that is combined with the client's billing state.
 */
package com.lannobex.timer.app.main.viewmodel

import android.app.Activity
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.di.AppStore
import app.sync.getSharedContent
import app.sync.saveTimerStorageItem
import colors.randomColor
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lannobex.timer.app.timer.storage.TimerStorageDatabase
import com.lannobex.timer.app.timer.storage.TimerStorageItem
import com.lannobex.timer.billing.BillingClientWrapper
import com.lannobex.timer.billing.BillingState
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.firebase.User
import com.lannobex.timer.repository.CollectionItemRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.ExerciseItemRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.repository.PrefsCallback
import com.lannobex.timer.utils.PairMediatorLiveData
import com.lannobex.timer.utils.TripleMediatorLiveData
import com.lannobex.timer.utils.data.CollectionItem
import com.lannobex.timer.utils.data.ExerciseItem
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetItemCollection
import com.lannobex.timer.utils.data.PresetListItem
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import app.ui.ActivityHelper.generateId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.TimeUnit
import storage.TimerStorageItemRepository

/**
 * Holds the repositories passed to the constructor; most public methods delegate to one of them,
 * and the rest keep small pieces of state shared between calls, such as the undo buffer for
 * collection edits and the shared-content fields.
 */
@Keep
class MainViewModel(
    private val appRepository: AppStore,
    val repository: DataStoreRepository,
    val billingClient: BillingClientWrapper,
    @JvmField val firebaseRepository: FirebaseRepository,
    @JvmField val presetItemRepository: PresetItemRepository,
    private val exerciseItemRepository: ExerciseItemRepository,
    private val presetListItemRepository: PresetListItemRepository,
    private val collectionItemRepository: CollectionItemRepository,
    val timerStorageItemRepository: TimerStorageItemRepository,
    val timerStorageDatabase: TimerStorageDatabase
) : ViewModel() {

    /**
     * Plain UI flags set and read by callers; like every view model field they outlive
     * configuration changes.
     */
    var userAuthenticated = false
    var verificationMailSent = false
    var scrollDown: Boolean = false
    var userSignUp = false

    var onUpdate: Boolean = false

    var monthlySurrounded = false
    var yearlySurrounded = false

    /**
     * Last total duration in milliseconds worked out by updateTotalTime; the branch for zero sets
     * or zero work time leaves it at its previous value.
     */
    var millisecondsTotal = 0L

    /**
     * Zero means no number has been drawn yet; getRandomInteger draws from 1..3, which never gives
     * zero, so after the first draw the value stays fixed.
     */
    private var random = 0

    /**
     * Read side of the recreate event; postRecreateLiveEvent writes true through
     * appRepository.flow.
     */
    val recreateLiveData = appRepository.flowAlias

    /**
     * Snackbar texts posted by postSnackbarMain and postSnackbarAccount through the app store.
     */
    val snackbarMainLiveData = appRepository.secondFlow
    val snackbarAccountLiveData = appRepository.thirdFlow

    /**
     * Each preference flow becomes LiveData that collects from DataStore only while it has an
     * active observer and emits again whenever the stored value changes.
     */
    val nightMode = repository.nightModeFlow.asLiveData()
    val vibration = repository.vibrationFlow.asLiveData()
    val hapticFeedback = repository.hapticFeedbackFlow.asLiveData()
    val countdown = repository.countdownFlow.asLiveData()
    val countdownMilliseconds = repository.countdownMillisecondsFlow.asLiveData()
    val overtime = repository.overtimeFlow.asLiveData()
    val progress = repository.progressFlow.asLiveData()
    val purpose = repository.purposeFlow.asLiveData()
    val sequenceSets = repository.sequenceSetsFlow.asLiveData()
    val sequenceTime = repository.sequenceTimeFlow.asLiveData()
    val soundCountWork = repository.soundCountWorkFlow.asLiveData()
    val soundCountRest = repository.soundCountRestFlow.asLiveData()
    val soundFinalWork = repository.soundFinalWorkFlow.asLiveData()
    val soundFinalRest = repository.soundFinalRestFlow.asLiveData()

    /**
     * Backing fields behind the read-only getters below; every writer uses postValue, so they can
     * be set from background threads and the latest posted value wins.
     */
    private val mutableBottomNavigationVisible = MutableLiveData<Boolean>()
    private val mutablePremium = MutableLiveData<Boolean>()

    val authStateLiveData = firebaseRepository.getAuthStateLiveData()

    private val mutableFirestoreUser = MutableLiveData<User?>()

    val firestoreUserLiveData: LiveData<User?>
        get() = mutableFirestoreUser

    /**
     * Written by updateBillingState and read through billingStateLiveData; it starts without a
     * value.
     */
    private val mutableBillingState = MutableLiveData<BillingState>()
    /**
     * Starts false; init and getBillingConnectionState both hand this same object to the billing
     * client, and billingPairLiveData combines it.
     */
    private val _billingConnectionState = MutableLiveData(false)

    /**
     * Declared before init, so the flag it pairs already exists when the connection starts.
     */
    val billingPairLiveData = PairMediatorLiveData(_billingConnectionState, billingClient.billingStateLiveData)

    /**
     * Kotlin runs property initializers and init blocks in source order, so this runs after the
     * lines above and before purchaseSuccessful and the later fields are set.
     */
    init {
        billingClient.startBillingConnection(_billingConnectionState)
    }

    /**
     * Purchase outcome sources taken from the billing client once, at construction.
     */
    val purchaseSuccessful = billingClient.getPurchaseSuccessful()
    val purchaseCanceled = billingClient.getPurchaseCanceled()

    /**
     * These have no value until postPresetsLoading or postCollectionsLoading runs.
     */
    private val mutableCollectionsLoading = MutableLiveData<Boolean>()
    private val mutablePresetsLoading = MutableLiveData<Boolean>()

    val premiumLiveData: LiveData<Boolean>
        get() = mutablePremium

    /**
     * Undo buffer for removePresetFromCollection; restoreCollection puts its contents back and
     * empties it.
     */
    private val temporarilyStoredCollection = ArrayList<CollectionItem>()

    /**
     * True only while the last removePresetFromCollection call removed at least one entry and
     * restoreCollection has not yet run.
     */
    private var itemsRemoved = false
    /**
     * Set by updateCollection when a shared preset changes a collection's duration;
     * processSharedContent uploads the collections and clears it.
     */
    var collectionItemChanged = false

    val presetsLoadingLiveData: LiveData<Boolean>
        get() = mutablePresetsLoading

    val collectionsLoadingLiveData: LiveData<Boolean>
        get() = mutableCollectionsLoading

    /**
     * Combines premium status with the two loading flags into one observable source.
     */
    val dataLoadedTriple = TripleMediatorLiveData(
        premiumLiveData,
        presetsLoadingLiveData,
        collectionsLoadingLiveData
    )
    /**
     * Joins the stored sets count and the work and rest durations, the same three values
     * updateTotalTime and setNewTimer take.
     */
    val timerTripleMediatorLiveData = TripleMediatorLiveData<Int, Long, Long>(
        repository.integerSetsFlow.asLiveData(),
        repository.millisecondsWorkFlow.asLiveData(),
        repository.millisecondsRestFlow.asLiveData()
    )

    val billingStateLiveData: LiveData<BillingState>
        get() = mutableBillingState

    val bottomNavigationVisibleLiveData: LiveData<Boolean>
        get() = mutableBottomNavigationVisible

    /**
     * Inputs of processSharedContent; a caller fills them, and resetSharedContent sets all three
     * back to null.
     */
    var sharedPresetItemList: ArrayList<PresetItem>? = null
    @JvmField var sharedPresetList: ArrayList<PresetListItem>? = null
    var sharedCollectionItem: CollectionItem? = null
    /**
     * Set true at the start of processSharedContent and back to false only by resetSharedContent;
     * awaitSharedContentResult reads it to tell whether processing finished.
     */
    var processingSharedContent = false

    /**
     * Zero-padded day, hour, minute and second parts written by updateTotalTime; each is "00"
     * until a call with non-zero sets and work time.
     */
    var totalTimeDay: String = "00"
    var totalTimeHour: String = "00"
    var totalTimeMinute: String = "00"
    var totalTimeSecond: String = "00"

    /**
     * Obtained once here, while isTimerStorageItemExisting asks the repository for a new flow on
     * every call.
     */
    val timerStorageItemListFlow = timerStorageItemRepository.getItemsFlow()

    fun addPresetItem(presetItem: PresetItem) {
        presetItemRepository.addItem(presetItem)
    }

    /**
     * Finds the position by id in getAllItems and then reads that position with getItem, so both
     * calls must see the same order; returns null when no item has the id.
     */
    fun getPresetItem(id: String): PresetItem? {
        val index = presetItemRepository.getAllItems().indexOfFirst { it.id == id }
        return if (index >= 0) presetItemRepository.getItem(index) else null
    }

    /**
     * Creates a preset under one new id in two places: a list entry with the name, a random color
     * and a duration of 0, and a preset holding the four sound choices with no exercises. Both are
     * then uploaded; the list upload reads getAllPresetListItems when its coroutine runs, so the
     * local list entry has to be added before it, as it is here.
     */
    fun generateNewPresetItem(
        name: String,
        soundCountWork: Int,
        soundCountRest: Int,
        soundFinalWork: Int,
        soundFinalRest: Int,
    ) {
        val newPresetId = generateId(1)
        val color = randomColor()
        Log.d(TAG, "generateNewPresetItem() $newPresetId $name $color")

        presetListItemRepository.generateNewItem(
            newPresetId,
            name,
            color,
            0
        )

        presetItemRepository.generateNewItem(
            newPresetId,
            soundCountWork,
            soundCountRest,
            soundFinalWork,
            soundFinalRest,
            emptyList()
        )

        // The uploaded preset is built again from the same arguments instead of being read back
        // from the repository.
        storePresetItemToFirestore(
            PresetItem(
                id = newPresetId,
                soundCountWork = soundCountWork,
                soundCountRest = soundCountRest,
                soundFinalWork = soundFinalWork,
                soundFinalRest = soundFinalRest,
                exerciseItemList = emptyList()
            ))

        storePresetListToFirestore()
    }

    /**
     * Unlike generateNewPresetItem this adds only the preset and its Firestore copy under a
     * caller-given id, keeping the given exercise list; it creates no preset-list entry and
     * uploads no list.
     */
    fun copyPresetItem(
        newPresetId: String,
        soundCountWork: Int,
        soundCountRest: Int,
        soundFinalWork: Int,
        soundFinalRest: Int,
        exerciseItemList: List<ExerciseItem>
    ) {
        Log.d(TAG, "copyPresetItem() $newPresetId")
        presetItemRepository.generateNewItem(
            newPresetId,
            soundCountWork,
            soundCountRest,
            soundFinalWork,
            soundFinalRest,
            exerciseItemList
        )

        storePresetItemToFirestore(
            PresetItem(
                id = newPresetId,
                soundCountWork = soundCountWork,
                soundCountRest = soundCountRest,
                soundFinalWork = soundFinalWork,
                soundFinalRest = soundFinalRest,
                exerciseItemList = exerciseItemList
            ))
    }

    /**
     * Reads by position, not by id; the index must lie in 0 until getPresetListSize().
     */
    fun getPresetListItem(index: Int): PresetListItem {
        return presetListItemRepository.getItem(index)
    }

    fun getAllPresetListItems(): List<PresetListItem> {
        return presetListItemRepository.getAllItems()
    }

    fun getAllCollectionItems(): List<CollectionItem> {
        return collectionItemRepository.getAllItems()
    }

    fun getPresetListSize(): Int {
        return presetListItemRepository.getSize()
    }

    /**
     * One-shot reads: first() suspends until DataStore delivers the current value, then stops
     * collecting.
     */
    suspend fun getThemeValue() = repository.themeValueFlow.first()

    suspend fun getStartDestination() = repository.startDestinationFlow.first()

    suspend fun getStartDestinationTimer() = repository.startDestinationTimerFlow.first()

    suspend fun notificationPermission() = repository.notificationPermissionFlow.first()

    suspend fun ignoringBatteryOptimization() = repository.ignoringBatteryOptimizationFlow.first()

    /**
     * Works out the total run time of an interval timer and keeps it both as milliseconds and as
     * day, hour, minute and second strings.
     */
    fun updateTotalTime(integerSets: Int, millisecondsWork: Long, millisecondsRest: Long) {
        Log.d(TAG, "integerSets $integerSets\nmillisecondsWork $millisecondsWork\nmillisecondsRest $millisecondsRest")

        // Zero sets or zero work time skips to the last branch, which shows every part as "00".
        if (integerSets != 0 && millisecondsWork != 0L) {
            // Rest falls only between sets, so there is one rest fewer than sets: 3 sets of 30000
            // ms work and 10000 ms rest give 90000 + 20000 = 110000 ms. The Int count is widened
            // to Long in the multiplication.
            val totalTimeMilliseconds = (integerSets * millisecondsWork) + (millisecondsRest * (integerSets - 1))
            millisecondsTotal = totalTimeMilliseconds
            // Integer division drops the part below a second, so 110000 ms becomes 110 s and 1999
            // ms becomes 1 s.
            val totalTime: Int = (totalTimeMilliseconds / 1000).toInt()

            Log.d(TAG, "totalTime $totalTime")

            // 86400 seconds make a day; 90061 s gives 1 day, 1 hour, 1 minute and 1 second, shown
            // as "01", "01", "01", "01".
            if (totalTime >= 86400) {
                val totalTimeInDays = totalTime / 86400
                val totalTimeInHours = (totalTime % 86400) / 3600
                val totalTimeInMinutes = ((totalTime % 86400) % 3600) / 60
                val totalTimeInSeconds = ((totalTime % 86400) % 3600) % 60
                totalTimeDay = totalTimeInDays.toString()
                totalTimeHour = totalTimeInHours.toString()
                totalTimeMinute = totalTimeInMinutes.toString()
                totalTimeSecond = totalTimeInSeconds.toString()
                // Padding adds one leading zero to one-digit values only, so 100 days or more show
                // three digits.
                if (totalTimeDay.length == 1) {
                    totalTimeDay = "0$totalTimeDay"
                }
                if (totalTimeHour.length == 1) {
                    totalTimeHour = "0$totalTimeHour"
                }
                if (totalTimeMinute.length == 1) {
                    totalTimeMinute = "0$totalTimeMinute"
                }
                if (totalTimeSecond.length == 1) {
                    totalTimeSecond = "0$totalTimeSecond"
                }
            } else if (totalTime >= 3600) {
                val totalTimeInHours = (totalTime) / 3600
                val totalTimeInMinutes = (totalTime % 3600) / 60
                val totalTimeInSeconds = (totalTime % 3600) % 60
                totalTimeDay = "00"
                totalTimeHour = totalTimeInHours.toString()
                totalTimeMinute = totalTimeInMinutes.toString()
                totalTimeSecond = totalTimeInSeconds.toString()
                if (totalTimeHour.length == 1) {
                    totalTimeHour = "0$totalTimeHour"
                }
                if (totalTimeMinute.length == 1) {
                    totalTimeMinute = "0$totalTimeMinute"
                }
                if (totalTimeSecond.length == 1) {
                    totalTimeSecond = "0$totalTimeSecond"
                }
            } else {
                val totalTimeInMinutes: Int = (totalTime) / 60
                val totalTimeInSeconds: Int = (totalTime) % 60
                totalTimeDay = "00"
                totalTimeHour = "00"
                totalTimeMinute = totalTimeInMinutes.toString()
                totalTimeSecond = totalTimeInSeconds.toString()
                if (totalTimeMinute.length == 1) {
                    totalTimeMinute = "0$totalTimeMinute"
                }
                if (totalTimeSecond.length == 1) {
                    totalTimeSecond = "0$totalTimeSecond"
                }
            }
        } else {
            totalTimeDay = "00"
            totalTimeHour = "00"
            totalTimeMinute = "00"
            totalTimeSecond = "00"
        }

        Log.d(TAG, "updateTotalTime()" +
                "\ntotalTimeDay $totalTimeDay" +
                "\ntotalTimeHour $totalTimeHour" +
                "\ntotalTimeMinute $totalTimeMinute" +
                "\ntotalTimeSecond $totalTimeSecond")
    }

    fun removePresetListItem(item: PresetListItem) {
        presetListItemRepository.removeItem(item)
    }

    /**
     * Creates an empty collection under a new id with a random color, zero duration, no presets
     * and both collection flags off, then uploads every collection, which the upload reads when
     * its coroutine runs.
     */
    fun generateNewCollectionItem(
        name: String,
        soundCountWork: Int,
        soundCountRest: Int,
        soundFinalWork: Int,
        soundFinalRest: Int,
    ) {
        val newCollectionId = generateId(2)
        val color = randomColor()
        val milliseconds: Long = 0
        val collectionColor = false
        val collectionSound = false

        Log.d(TAG, "generateNewCollectionItem() $newCollectionId $name $color")

        collectionItemRepository.generateNewItem(
            newCollectionId,
            name,
            color,
            milliseconds,
            soundCountWork,
            soundCountRest,
            soundFinalWork,
            soundFinalRest,
            collectionColor,
            collectionSound,
            emptyList()
        )

        storeCollectionsToFirestore()
    }

    /**
     * Position-based read, unlike the overload further down that builds a new item from its
     * fields.
     */
    fun getNewCollectionItem(index: Int): CollectionItem {
        return collectionItemRepository.getItem(index)
    }

    fun getCollectionsSize(): Int {
        return collectionItemRepository.getSize()
    }

    // Picked once per view model and kept afterwards
    fun getRandomInteger(): Int {
        if (random == 0) {
            random = (1..3).random()
        }
        return random
    }

    fun insertPresetListItem(item: PresetListItem, index: Int) {
        presetListItemRepository.insertItem(item, index)
    }

    fun insertCollectionItem(item: CollectionItem, index: Int) {
        collectionItemRepository.insertItem(item, index)
    }

    /**
     * postValue lets callers on any thread change visibility; if several values are posted before
     * the main thread runs, only the last is delivered.
     */
    fun updateBottomNavigationVisibility(value: Boolean) {
        mutableBottomNavigationVisible.postValue(value)
    }

    fun addOnItemAdditionListenerPresetList(listener: PrefsCallback) {
        presetListItemRepository.addOnItemAdditionListener(listener)
    }

    fun removeOnItemAdditionListenerPresetList(listener: PrefsCallback) {
        presetListItemRepository.removeOnItemAdditionListener(listener)
    }

    fun addOnItemAdditionListenerCollection(listener: PrefsCallback) {
        collectionItemRepository.addOnItemAdditionListener(listener)
    }

    fun removeOnItemAdditionListenerCollection(listener: PrefsCallback) {
        collectionItemRepository.removeOnItemAdditionListener(listener)
    }

    fun updateBillingState(billingState: BillingState) {
        mutableBillingState.postValue(billingState)
    }

    /**
     * Premium is true when either the in-app or the subscription purchase list has at least one
     * entry; a null list counts as empty, and purchase states are not looked at.
     */
    fun updateBillingConnectionPremium(billingState: BillingState) {
        Log.d(TAG, "updateBillingConnectionPremium() $billingState")

        if (billingState.purchasesInApp.isNullOrEmpty() && billingState.purchasesSubscription.isNullOrEmpty()) {
            updatePremium(false)
        } else {
            updatePremium(true)
        }
    }

    /**
     * Hands the client the same connection flag that init passed and billingPairLiveData combines.
     */
    fun getBillingConnectionState() {
        billingClient.getBillingConnectionState(_billingConnectionState)
    }

    fun updatePremium(premium: Boolean) {
        mutablePremium.postValue(premium)
    }

    fun postPresetsLoading(value: Boolean) {
        mutablePresetsLoading.postValue(value)
    }

    fun postCollectionsLoading(value: Boolean) {
        mutableCollectionsLoading.postValue(value)
    }

    /**
     * Runs in a new scope on the IO dispatcher rather than viewModelScope, so clearing the view
     * model does not cancel the acknowledgement.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        CoroutineScope(Dispatchers.IO).launch {
            billingClient.acknowledgePurchase(purchase)
        }
    }

    /**
     * Starts the Play purchase screen. The product id "remove_ads_product" is bought as a one-time
     * product without an offer token; any other product is treated as a subscription.
     */
    fun buy(
        activity: Activity,
        productDetails: ProductDetails,
        activeSubscriptionList: List<Purchase>?
    ) {
        if (productDetails.productId == "remove_ads_product") {
            val productDetailsParamsList = arrayListOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
                )

            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            billingClient.launchBillingFlow(activity, billingParams)
        } else {
            // The first offer is always used; subscriptionOfferDetails must be non-null and
            // non-empty, or this line throws.
            val selectedOfferToken = productDetails.subscriptionOfferDetails!![0].offerToken

            val billingParams: BillingFlowParams

            when {
                // A single active subscription is replaced by the selected one
                !activeSubscriptionList.isNullOrEmpty() && activeSubscriptionList.size == 1 -> {
                    // The token of that one purchase tells Play which subscription the new one
                    // replaces.
                    val oldToken = activeSubscriptionList.first().purchaseToken
                    billingParams = changeBillingFlowParamsBuilder(productDetails, selectedOfferToken, oldToken)
                    billingClient.launchBillingFlow(activity, billingParams)
                }
                // Two or more active subscriptions: no flow is launched and the call just returns.
                !activeSubscriptionList.isNullOrEmpty() -> {
                    return
                }
                else -> {
                    // With no active subscription the offer is bought as a new subscription.
                    billingParams = billingFlowParamsBuilder(productDetails, selectedOfferToken).build()
                    billingClient.launchBillingFlow(activity, billingParams)
                }
            }
        }
    }

    /**
     * Returns the builder, not built params, so the caller calls build; the offer token picks
     * which subscription offer is bought.
     */
    private fun billingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String): BillingFlowParams.Builder {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
    }

    /**
     * Builds params for a plan change: the old purchase token names the subscription being
     * replaced, and IMMEDIATE_AND_CHARGE_FULL_PRICE switches at once and charges the new plan's
     * full price.
     */
    private fun changeBillingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String,
        oldToken: String
    ): BillingFlowParams {
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                    .build()
            ).build()
    }

    fun addAuthStateLister() {
        firebaseRepository.addAuthStateLister()
    }

    fun removeAuthStateListener() {
        firebaseRepository.removeAuthStateListener()
    }

    /**
     * Read anew from the repository on each access rather than cached.
     */
    val user: FirebaseUser? get() = firebaseRepository.getUser()

    val analytics: FirebaseAnalytics get() = firebaseRepository.getAnalytics()

    fun sendVerificationEmail(): Task<Void>? {
        return firebaseRepository.sendVerificationEmail()
    }

    fun updateFirestoreUser(user: User?) {
        mutableFirestoreUser.postValue(user)
    }

    /**
     * Resets the Firestore user to null and empties all four in-memory repositories but does not
     * sign out, whereas logoutUser below signs out and empties the same repositories while leaving
     * the Firestore user value as it is.
     */
    fun clearUser() {
        updateFirestoreUser(null)
        presetItemRepository.clearList()
        exerciseItemRepository.clearList()
        presetListItemRepository.clearList()
        collectionItemRepository.clearList()
    }

    fun logoutUser() {
        firebaseRepository.logoutUser()
        presetItemRepository.clearList()
        exerciseItemRepository.clearList()
        presetListItemRepository.clearList()
        collectionItemRepository.clearList()
    }

    // Returns true when the stored user differed and was replaced
    fun updateUser(firestoreUser: User?, subscriptionType: String?, purchaseTime: Long?): Boolean {
        // A null user returns false at once, before anything is logged or stored.
        if (firestoreUser == null) {
            return false
        }
        Log.d(TAG, "updateUser()\nfirestoreUser $firestoreUser\nsubscriptionType $subscriptionType\npurchaseTime $purchaseTime")
        // Maps the subscription product id to the stored plan name; null and any unknown id become
        // "not-subscribed".
        val subscription = when (subscriptionType) {
            "premium_subscription_yearly" -> "yearly-premium-plan"
            "premium_subscription_monthly" -> "monthly-premium-plan"
            else -> "not-subscribed"
        }
        // Purchase time in milliseconds becomes whole seconds with zero nanoseconds, so 1500 ms
        // gives 1 s; without a purchase time the user's earlier start timestamp is kept.
        val timestampStart = if (purchaseTime != null) {
            Timestamp(TimeUnit.MILLISECONDS.toSeconds(purchaseTime), 0)
        } else {
            null
        }
        // timestampFirst is always carried over unchanged.
        val newUser = User(subscription, firestoreUser.timestampFirst, timestampStart ?: firestoreUser.timestampStart)
        // The Firestore write is launched in GlobalScope and not awaited, so a true result means
        // the change was posted locally, not that the upload finished.
        if (firestoreUser != newUser) {
            GlobalScope.launch {
                firebaseRepository.storeUserToFirestore(newUser)
            }
            updateFirestoreUser(newUser)
            return true
        }
        return false
    }

    /**
     * Each call makes a new LiveData whose block collects the repository flow on the IO dispatcher
     * and re-emits every value; the block starts when the LiveData gets its first active observer,
     * so two observed calls collect two separate flows.
     */
    fun signUp(name: String, email: String, password: String) = liveData(Dispatchers.IO) {
        firebaseRepository.signUp(name, email, password).collect { emit(it) }
    }

    fun sendPasswordResetEmail(email: String) = liveData(Dispatchers.IO) {
        firebaseRepository.sendPasswordResetEmail(email).collect { emit(it) }
    }

    fun deleteUser(user: FirebaseUser) = liveData(Dispatchers.IO) {
        firebaseRepository.deleteUser(user).collect { emit(it) }
    }

    fun authenticateUser(password: String) = liveData(Dispatchers.IO) {
        firebaseRepository.authenticateUser(password).collect { emit(it) }
    }

    fun updatePassword(currentPassword: String, newPassword: String) = liveData(Dispatchers.IO) {
        firebaseRepository.updatePassword(currentPassword, newPassword).collect { emit(it) }
    }

    fun updateName(name: String, password: String) = liveData(Dispatchers.IO) {
        firebaseRepository.updateName(name, password).collect { emit(it) }
    }

    fun updateEmail(email: String, password: String) = liveData(Dispatchers.IO) {
        firebaseRepository.updateEmail(email, password).collect { emit(it) }
    }

    fun reloadUser() = liveData(Dispatchers.IO) {
        firebaseRepository.reloadUser().collect { emit(it) }
    }

    fun loginUser(email: String, password: String) = liveData(Dispatchers.IO) {
        firebaseRepository.loginUser(email, password).collect { emit(it) }
    }

    fun getUserFromFirestore() = liveData(Dispatchers.IO) {
        firebaseRepository.getUserFromFirestore().collect { emit(it) }
    }

    fun getPresetListFromFirestore() = liveData(Dispatchers.IO) {
        firebaseRepository.getPresetListFromFirestore().collect { emit(it) }
    }

    fun getPresetItemFromFirestore(id: String) = liveData(Dispatchers.IO) {
        firebaseRepository.getPresetItemFromFirestore(id).collect { emit(it) }
    }

    fun getCollectionsFromFirestore() = liveData(Dispatchers.IO) {
        firebaseRepository.getCollectionsFromFirestore().collect { emit(it) }
    }

    /**
     * Preference writes run in viewModelScope on the IO dispatcher; callers do not wait, and a
     * write still pending when the view model is cleared is cancelled.
     */
    fun storeProgress(progress: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeProgressPreferences(progress)
        }
    }

    fun storeNotificationPermission(notificationPermission: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeNotificationPermissionPreferences(notificationPermission)
        }
    }

    fun storeIgnoringBatteryOptimizationsPreferences(ignoringBatteryOptimizationPreferences: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeIgnoringBatteryOptimizationsPreferences(ignoringBatteryOptimizationPreferences)
        }
    }

    fun storeOvertime(overtime: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeOvertimePreferences(overtime)
        }
    }

    fun storeNightMode(nightMode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeNightModePreferences(nightMode)
        }
    }

    suspend fun getNightMode() = repository.nightModeFlow.first()

    fun storeVibration(vibration: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeVibrationPreferences(vibration)
        }
    }

    fun storeHapticFeedback(hapticFeedback: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeHapticFeedbackPreferences(hapticFeedback)
        }
    }

    fun storeCountdown(countdown: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeCountdownPreferences(countdown)
        }
    }

    fun storeCountdownMilliseconds(countdownMilliseconds: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeCountdownMillisecondsPreferences(countdownMilliseconds)
        }
    }

    fun storePurpose(purpose: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storePurposePreferences(purpose)
        }
    }

    fun storeStartDestination(startDestination: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeStartDestinationPreferences(startDestination)
        }
    }

    /** Blocks until stored: FragmentTimerMain.onStart reads it as soon as the navigation that follows runs. */
    fun storeStartDestinationTimer(startDestinationTimer: Int) {
        runBlocking(Dispatchers.IO) {
            repository.storeStartDestinationTimerPreferences(startDestinationTimer)
        }
    }

    /**
     * runBlocking without a dispatcher runs the helper on the calling thread and returns only
     * after it completes.
     */
    fun setNewTimer(integerSets: Int, millisecondsWork: Long, millisecondsRest: Long) {
        runBlocking {
            app.sync.storeTimerPreferencesCoroutine(this@MainViewModel, integerSets, millisecondsWork, millisecondsRest)
        }
    }

    fun storeSequenceSets(sequenceSets: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeSequenceSetsPreferences(sequenceSets)
        }
    }

    fun storeSequenceTime(sequenceTime: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.storeSequenceTimePreferences(sequenceTime)
        }
    }

    /**
     * The liveData scope is passed on so the helper can emit into this LiveData; the helper takes
     * type before itemId, the reverse of this method's parameters.
     */
    fun getSharedContent(success: Boolean, uid: String, itemId: String, type: String) = liveData {
        getSharedContent(this, success, uid, type, itemId, this@MainViewModel)
    }

    /**
     * After the user confirmed an update and processSharedContent() ran: waits as the link
     * collectors do, then gives the link error code, or null when the content is stored.
     */
    suspend fun awaitSharedContentResult(): String? {
        delay(300)
        // processSharedContent sets the flag first and resetSharedContent clears it last, so a
        // flag still true after the wait means processing did not reach its end.
        return if (processingSharedContent) "LINK_ERROR_CONTENT_MISSING" else null
    }

    fun deletePresetItemFromFirestore(id: String) {
        // Launched in GlobalScope, so the delete goes on after the view model is cleared; the same
        // holds for the other Firestore uploads below.
        GlobalScope.launch {
            firebaseRepository.deletePresetItemFromFirestore(id)
        }
    }

    /**
     * Returns the Job; collect() with no action drains the flow and drops its values, and any
     * exception it throws is logged.
     */
    fun deleteCurrentUser() = GlobalScope.launch {
        try {
            firebaseRepository.deleteUser().collect()
        } catch (e: Exception) {
            Log.e(TAG, "FirebaseDatabase", e)
        }
    }

    fun storePresetItemToFirestore(presetItem: PresetItem) {
        GlobalScope.launch {
            firebaseRepository.storePresetItemToFirestore(presetItem)
        }
    }

    fun deleteTimerStorageItem(timerStorageItem: TimerStorageItem) {
        // Room calls run on the IO dispatcher in GlobalScope, so they are not cancelled with the
        // view model; failures are only logged.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                timerStorageItemRepository.deleteItem(timerStorageItem)
            } catch (e: Exception) {
                Log.e(TAG, "Room", e)
            }
        }
    }

    fun insertTimerStorageItem(timerStorageItem: TimerStorageItem) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                saveTimerStorageItem(this@MainViewModel, timerStorageItem)
            } catch (e: Exception) {
                Log.e(TAG, "Room", e)
            }
        }
    }

    fun updateTimerStorageItem(id: Int, position: Int, item: TimerStorageItem) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                timerStorageItemRepository.moveItem(id, position, item)
            } catch (e: NoSuchElementException) {
                Log.e(TAG, "updateTimerStorageItem()", e)
                timerStorageItemRepository.reMoveItem(item)
            } catch (e: Exception) {
                Log.e(TAG, "Room", e)
            }
        }
    }

    /**
     * Takes the first emitted snapshot of the history and matches on sets, work and rest time
     * only, so any stored entry with 3 sets, 30000 ms work and 10000 ms rest makes a new entry
     * with those values count as existing, whatever its other fields.
     */
    suspend fun isTimerStorageItemExisting(timerItem: TimerStorageItem) = timerStorageItemRepository
        .getItemsFlow()
        .first().any { item ->
            item.integerSets == timerItem.integerSets
                    && item.millisecondsWork == timerItem.millisecondsWork
                    && item.millisecondsRest == timerItem.millisecondsRest
        }

    /**
     * getAllPresetListItems is called inside the coroutine, so the upload holds the list as it is
     * when the coroutine runs, not at the call; it goes up as a map under the key "presetList".
     */
    fun storePresetListToFirestore() {
        GlobalScope.launch {
            firebaseRepository.storePresetListToFirestore(hashMapOf<String, Any>("presetList" to getAllPresetListItems()))
        }
    }

    /**
     * Same pattern for collections, under the key "collections".
     */
    fun storeCollectionsToFirestore() {
        GlobalScope.launch {
            firebaseRepository.storeCollectionsToFirestore(hashMapOf<String, Any>("collections" to getAllCollectionItems()))
        }
    }

    fun insertNewPresetList(list: MutableList<PresetListItem>) {
        presetListItemRepository.insertNewList(list)
    }

    fun insertNewCollections(list: MutableList<CollectionItem>) {
        collectionItemRepository.insertNewList(list)
    }

    fun removeCollectionItem(item: CollectionItem) {
        collectionItemRepository.removeItem(item)
    }

    // Keeps a copy of the collections so that restoreCollection() can undo the removal
    fun removePresetFromCollection(presetId: String) {
        // Clearing first means only the most recent removal can be undone.
        temporarilyStoredCollection.clear()
        itemsRemoved = false
        val collectionItems = getAllCollectionItems()
        val updatedCollectionList = ArrayList<CollectionItem>()
        // Every collection goes into the backup and into the rebuilt list, whether or not it held
        // the preset.
        for (collection in collectionItems) {
            temporarilyStoredCollection.add(collection)

            val updatedPresetItemList = ArrayList<PresetItemCollection>()
            var contains = false
            // Every entry with the id is dropped, so a preset placed twice in one collection loses
            // both entries.
            for (presetItem in collection.presetItemList) {
                if (presetItem.id == presetId) {
                    contains = true
                    itemsRemoved = true
                } else {
                    updatedPresetItemList.add(presetItem)
                }
            }
            // Only changed collections get a new duration; removing every preset yields 0 from
            // calculateMilliseconds.
            val milliseconds: Long = if (contains) {
                calculateMilliseconds(updatedPresetItemList)
            } else {
                collection.milliseconds
            }
            val updatedCollection = getNewCollectionItem(
                id = collection.id,
                name = collection.name,
                color = collection.color,
                milliseconds = milliseconds,
                soundCountWork = collection.soundCountWork,
                soundCountRest = collection.soundCountRest,
                soundFinalWork = collection.soundFinalWork,
                soundFinalRest = collection.soundFinalRest,
                collectionColor = collection.collectionColor,
                collectionSound = collection.collectionSound,
                presetItemList = updatedPresetItemList
            )

            updatedCollectionList.add(updatedCollection)
        }
        // With no match nothing is written or uploaded and itemsRemoved stays false, so
        // restoreCollection then does nothing.
        if (itemsRemoved) {
            insertNewCollections(updatedCollectionList)
            storeCollectionsToFirestore()
        }
    }

    /**
     * Puts back the saved collections and uploads them, then clears the backup and the flag so a
     * second call does nothing.
     */
    fun restoreCollection() {
        if (itemsRemoved) {
            insertNewCollections(temporarilyStoredCollection)
            storeCollectionsToFirestore()
            temporarilyStoredCollection.clear()
            itemsRemoved = false
        }
    }

    /**
     * For each collection that contains the preset, recomputes its duration from the current
     * preset-list durations and writes it back with all other fields unchanged. It does not
     * upload; it sets collectionItemChanged so processSharedContent uploads once at the end.
     */
    private fun updateCollection(presetItemId: String) {
        val currentCollection = getAllCollectionItems()
        for (collection in currentCollection) {
            if (collection.presetItemList.any { it.id == presetItemId }) {
                collectionItemChanged = true
                val milliseconds = calculateMilliseconds(collection.presetItemList)
                collectionItemRepository.updateItem(
                    collection.id,
                    collection.name,
                    collection.color,
                    milliseconds,
                    collection.soundCountWork,
                    collection.soundCountRest,
                    collection.soundFinalWork,
                    collection.soundFinalRest,
                    collection.collectionColor,
                    collection.collectionSound,
                    collection.presetItemList
                )
            }
        }
    }

    fun processSharedContent() {
        Log.d(TAG, "#1 processSharedContent()   | processingSharedContent       $processingSharedContent")

        // Marked busy first; awaitSharedContentResult treats a flag still set as missing content.
        processingSharedContent = true

        // Ids are collected before any merge, so each contains check below compares against the
        // state before this call.
        val currentPresetList = ArrayList<String>()
        for (item in getAllPresetListItems()) {
            currentPresetList.add(item.id)
        }

        val currentPresetItemList = ArrayList<String>()
        for (item in presetItemRepository.getAllItems()) {
            currentPresetItemList.add(item.id)
        }

        val currentCollectionList = ArrayList<String>()
        for (item in getAllCollectionItems()) {
            currentCollectionList.add(item.id)
        }

        // Presets are merged only when both the list entries and the preset bodies are present;
        // either one alone is skipped.
        if (sharedPresetList != null  && sharedPresetItemList != null) {

            Log.d(TAG, "#2 processSharedContent()    | currentPresetList         ${getAllPresetListItems()}")

            for (item in sharedPresetList!!) {
                // Known ids get their name, color and duration overwritten in place; new ids are
                // appended.
                if (currentPresetList.contains(item.id)) {
                    presetListItemRepository.updateItem(
                        item.id,
                        item.name,
                        item.color,
                        item.milliseconds
                    )
                    Log.d(TAG, "#2.1 processSharedContent()  | PresetList | ${item.id} updated")
                } else {
                    presetListItemRepository.addItem(item)
                    Log.d(TAG, "#2.2 processSharedContent()  | PresetList | ${item.id} added")
                }
            }

            // The list is uploaded once after all entries are merged, before the preset loop.
            storePresetListToFirestore()


            Log.d(TAG, "#3 processSharedContent()    | newPresetList             ${getAllPresetListItems()}")
            Log.d(TAG, "#4 processSharedContent()    | currentPresetItemList     ${presetItemRepository.getAllItems()}")

            for (item in sharedPresetItemList!!) {
                Log.d(TAG, "#5 processSharedContent()  | Preset | items in sharedPresetItemList | items: $item")

                if (currentPresetItemList.contains(item.id)) {
                    presetItemRepository.updateItem(
                        item.id,
                        item.soundCountWork,
                        item.soundCountRest,
                        item.soundFinalWork,
                        item.soundFinalRest,
                        item.exerciseItemList
                    )
                    // The upload uses the repository's item after the update, looked up again by
                    // id.
                    storePresetItemToFirestore(presetItemRepository.getItem(presetItemRepository.getAllItems().indexOfFirst { it.id == item.id }))
                    Log.d(TAG, "#5.1 processSharedContent()  | Preset | ${item.id} updated")
                } else {
                    presetItemRepository.addItem(item)
                    storePresetItemToFirestore(item)
                    Log.d(TAG, "#5.2 processSharedContent()  | Preset | ${item.id} added")
                }
                // Runs after the list merge above, so collections holding this preset are
                // recomputed with the shared durations.
                updateCollection(item.id)
            }

            Log.d(TAG, "#6 processSharedContent()    | newPresetItemList         ${presetItemRepository.getAllItems()}")
        }

        // A shared collection overwrites the fields of a collection with the same id or is
        // appended; its milliseconds are taken as given, not recomputed.
        if (sharedCollectionItem != null) {
            Log.d(TAG, "#7 processSharedContent()    | currentCollection       ${getAllCollectionItems()}")
            if (currentCollectionList.contains(sharedCollectionItem!!.id)) {
                collectionItemRepository.updateItem(
                    sharedCollectionItem!!.id,
                    sharedCollectionItem!!.name,
                    sharedCollectionItem!!.color,
                    sharedCollectionItem!!.milliseconds,
                    sharedCollectionItem!!.soundCountWork,
                    sharedCollectionItem!!.soundCountRest,
                    sharedCollectionItem!!.soundFinalWork,
                    sharedCollectionItem!!.soundFinalRest,
                    sharedCollectionItem!!.collectionColor,
                    sharedCollectionItem!!.collectionSound,
                    sharedCollectionItem!!.presetItemList
                )
                Log.d(TAG, "#7.1 processSharedContent()  | Collection |      ${sharedCollectionItem!!.id} updated")
            } else {
                collectionItemRepository.addItem(sharedCollectionItem!!)
                Log.d(TAG, "#7.2 processSharedContent()  | Collection |      ${sharedCollectionItem!!.id} added")
            }

            Log.d(TAG, "#8 processSharedContent()    | newCollection           ${getAllCollectionItems()}")
        }
        // Collections are uploaded at most once per call: when a collection was shared or a shared
        // preset changed a collection's duration.
        if (sharedCollectionItem != null || collectionItemChanged) {
            storeCollectionsToFirestore()
            collectionItemChanged = false
        }

        // Clears the inputs and the busy flag, so the next call starts empty.
        resetSharedContent()
    }

    /**
     * Can also be called on its own to drop shared content without merging it.
     */
    fun resetSharedContent() {
        sharedPresetItemList = null
        sharedPresetList = null
        sharedCollectionItem = null
        processingSharedContent = false
    }

    /**
     * Builds a new CollectionItem from its fields without touching the repository;
     * removePresetFromCollection uses it to rebuild each collection.
     */
    fun getNewCollectionItem(
        id: String,
        name: String,
        color: Int,
        milliseconds: Long,
        soundCountWork: Int,
        soundCountRest: Int,
        soundFinalWork: Int,
        soundFinalRest: Int,
        collectionColor: Boolean,
        collectionSound: Boolean,
        presetItemList: List<PresetItemCollection>
    ): CollectionItem {
        return CollectionItem(
            id,
            name,
            color,
            milliseconds,
            soundCountWork,
            soundCountRest,
            soundFinalWork,
            soundFinalRest,
            collectionColor,
            collectionSound,
            presetItemList
        )
    }

    // The pause after the last preset is not part of the total
    private fun calculateMilliseconds(updatedPresetItemList: List<PresetItemCollection>): Long {
        return if (updatedPresetItemList.isNotEmpty()) {
            var milliseconds = 0L
            for (presetItem in updatedPresetItemList) {
                // Durations come from the preset-list repository by id, so they reflect the list
                // as it is at call time.
                milliseconds += (presetListItemRepository.getMilliseconds(presetItem.id) + presetItem.millisecondsNext) * presetItem.repetitions
            }
            milliseconds - updatedPresetItemList.last().millisecondsNext
        } else {
            0L
        }
    }

    /**
     * Always posts true through the app store.
     */
    fun postRecreateLiveEvent() {
        appRepository.flow.postValue(true)
    }

    fun postSnackbarMain(text: String) {
        appRepository.postSnackbarMain(text)
    }

    fun postSnackbarAccount(text: String) {
        appRepository.postSnackbarAccount(text)
    }

    /**
     * Formats the timestamp plus offset milliseconds as day, short month name and year in the
     * device locale; an offset of 86400000 moves the date one day on. On any exception the Date's
     * own toString text is returned instead.
     */
    fun getDateString(
        timestamp: Timestamp,
        offset: Long = 0
    ): String {
        return try {
            val sdf = SimpleDateFormat("dd MMM yyyy",  Locale.getDefault())
            val dateInMillis = (timestamp.toDate().time + offset)
            sdf.format(dateInMillis)
        } catch (e: Exception) {
            Log.e(TAG, "Date format", e)
            timestamp.toDate().toString()
        }
    }

    /**
     * Compares only ids from idList that exist in both lists, by name, color and duration; an id
     * missing from either list is skipped, so an empty idList or no overlap returns true.
     */
    fun comparePresetLists(
        list1: List<PresetListItem>,
        list2: List<PresetListItem>,
        idList: List<String>,
    ): Boolean {
        for (itemId in idList) {
            val item1 = list1.find { it.id == itemId }
            val item2 = list2.find { it.id == itemId }
            if (item1 != null && item2 != null) {
                if (!arePresetListItemsEqual(item1, item2)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * The id is not compared; exercise lists are equal only with equal elements in the same order.
     */
    fun arePresetItemsEqual(
        item1: PresetItem,
        item2: PresetItem
    ): Boolean {
        return item1.soundCountWork == item2.soundCountWork
                && item1.soundCountRest == item2.soundCountRest
                && item1.soundFinalWork == item2.soundFinalWork
                && item1.soundFinalRest == item2.soundFinalRest
                && item1.exerciseItemList == item2.exerciseItemList
    }

    /**
     * Only name, color and duration count; the id is not compared.
     */
    fun arePresetListItemsEqual(
        item1: PresetListItem,
        item2: PresetListItem
    ): Boolean {
        return item1.name == item2.name
                && item1.color == item2.color
                && item1.milliseconds == item2.milliseconds
    }

    /**
     * Compares every field but the id; the preset lists must hold equal entries in the same order.
     */
    fun areCollectionItemsEqual(
        item1: CollectionItem,
        item2: CollectionItem
    ): Boolean {
        return item1.name == item2.name
                && item1.color == item2.color
                && item1.milliseconds == item2.milliseconds
                && item1.soundCountWork == item2.soundCountWork
                && item1.soundCountRest == item2.soundCountRest
                && item1.soundFinalWork == item2.soundFinalWork
                && item1.soundFinalRest == item2.soundFinalRest
                && item1.collectionColor == item2.collectionColor
                && item1.collectionSound == item2.collectionSound
                && item1.presetItemList == item2.presetItemList
    }

    /**
     * Same rule as comparePresetLists, using arePresetItemsEqual for each id found in both lists.
     */
    fun comparePresetItemLists(
        list1: List<PresetItem>,
        list2: List<PresetItem>,
        idList: List<String>,
    ): Boolean {
        for (itemId in idList) {
            val item1 = list1.find { it.id == itemId }
            val item2 = list2.find { it.id == itemId }
            if (item1 != null && item2 != null) {
                if (!arePresetItemsEqual(item1, item2)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Linear id membership tests over the given list.
     */
    fun containsPresetListItemId(value: String, list: List<PresetListItem>) = list.any { it.id == value }

    fun containsPresetItemId(value: String, list: List<PresetItem>) = list.any { it.id == value }

    fun containsCollectionItemId(value: String, list: List<CollectionItem>) = list.any { it.id == value }

    companion object {
        private const val TAG = "MainViewModel"
    }
}
