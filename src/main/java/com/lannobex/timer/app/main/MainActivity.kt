/*
 * Hosts the app's single-activity UI: onCreate applies the stored theme and night mode, refreshes
 * ad consent, wires the NavHostFragment's controller to the bottom navigation, reopens the last
 * stored tab, and observes the view model's LiveData for snackbars, haptics, bottom-bar visibility
 * and auth state. Each auth emission runs getUserFromFirestore, which either fetches the Firestore
 * user and passes the response to CallbackAdapter 5, or connects billing with no user.
 * initializeFirebaseContent stores the user, connects billing, reads the launch intent's dynamic
 * link and loads presets and collections unless cached. The dialog helpers share one message
 * layout and switch view visibility, so a single dialog can go from waiting to a result. The
 * companion's static functions are the code that the numbered observer and listener wrappers call,
 * and every click handler reads the shared hapticFeedback flag.
 */
package com.lannobex.timer.app.main

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.lannobex.timer.R
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.firebase.User
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.lannobex.timer.databinding.ActivityMainBinding
import com.lannobex.timer.databinding.DialogMessageBinding as DialogBinding
import dialogs.createDialog
import dialogs.setupDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import state.GlobalState
import theme.ThemeMapper
import app.callbacks.CallbackAdapter
import app.injection.BooleanObserver
import app.injection.DialogButtonClickListener
import app.injection.DialogKeyListener
import app.main.listeners.BannerAdListener
import app.main.listeners.InjectableActivity as BaseActivity
import app.main.listeners.MainActivityHandler
import app.ui.ActivityHelper.loadImage
import app.ui.ActivityHelper.performHapticFeedback
import app.ui.ActivityHelper.shouldFinishAffinity

@Keep
class MainActivity : BaseActivity() {

    companion object {

        private const val TAG = "MainActivity"

        /** recreateLiveData's observer (BooleanObserver 1). */
        @JvmStatic
        fun onRecreateRequested(activity: MainActivity, recreate: Boolean) {
            // The recreate flag is ignored, so every emission, true or false, recreates the
            // activity. This reruns onCreate, which reads the theme and night mode again.
            activity.recreate()
        }

        /** The shared-content dialog's update button (DialogButtonClickListener 2): imports the content, then shows the result. */
        @JvmStatic
        fun onDynamicLinkRetryClick(activity: MainActivity, binding: DialogBinding, alertDialog: AlertDialog, view: View) {
            // Both receivers are opened, so hapticFeedback, viewModel and lifecycleScope resolve
            // on the activity, and the view names resolve on the dialog binding.
            with(activity) { binding.run {
                val titleTextView = dialogTitle
                val messageTextView = dialogMessage
                if (hapticFeedback) view.context.performHapticFeedback()
                // The import starts before the views are hidden. Its outcome is read below through
                // awaitSharedContentResult.
                viewModel.processSharedContent()
                // Every view is hidden, including the progress indicator, so the dialog stays
                // blank until a result arrives. The show methods later set back to VISIBLE only
                // the views they use.
                titleTextView.visibility = View.INVISIBLE
                messageTextView.visibility = View.INVISIBLE
                dialogButtons.visibility = View.INVISIBLE
                progressIndicator.visibility = View.INVISIBLE
                dialogNegativeButton.visibility = View.INVISIBLE
                // The update-content branch of showDynamicLinkFailure sets the gravity back to
                // START.
                messageTextView.gravity = Gravity.CENTER
                // The wait runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before a result arrives.
                lifecycleScope.launch {
                    // wait for the shared content to be processed and show the result
                    val linkErrorCode = viewModel.awaitSharedContentResult()
                    // A null code means success. Passing true picks the 'content updated' texts
                    // instead of the 'content shared' ones.
                    if (linkErrorCode == null) {
                        showDynamicLinkSuccess(alertDialog, binding, true)
                    } else {
                        // Every non-null code goes to the failure view. If the code is
                        // LINK_EVENT_UPDATE_CONTENT, that view shows the update prompt again.
                        showDynamicLinkFailure(alertDialog, binding, linkErrorCode)
                    }
                }
            } }
        }

        /** The subscription dialog's key listener (DialogKeyListener 6). */
        @JvmStatic
        fun onSubscriptionDialogKey(alertDialog: AlertDialog, dialog: DialogInterface, keyCode: Int, event: KeyEvent?) = run {
            // Back closes the dialog. Returning false leaves the key event unconsumed, so the
            // dialog's default key handling still runs.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss()
            }
            false
        }

        /** The plain dialog's key listener (DialogKeyListener 7). */
        @JvmStatic
        fun onDialogKey(alertDialog: AlertDialog, dialog: DialogInterface, keyCode: Int, event: KeyEvent?) = run {
            // Same rule as the subscription listener: Back dismisses, and the event is not
            // consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss()
            }
            false
        }
    }

    /**
     * Set in onCreate right after the theme is applied. Reading it earlier throws, so nothing that
     * touches the views may run before onCreate inflates the layout.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Taken from the NavHostFragment in onCreate. The subscription dialog's continue button
     * navigates with it.
     */
    private lateinit var navController: NavController
    /**
     * An activity-scoped view model from viewModels(). It survives configuration changes and
     * recreate().
     */
    val viewModel: MainViewModel by viewModels()
    @JvmField var hapticFeedback: Boolean = false
    /**
     * Assigned in onCreate before the consent update is requested.
     */
    lateinit var consentInformation: ConsentInformation
    /**
     * Registered with observeForever, which ignores the lifecycle. onDestroy must remove it, or
     * the view model keeps calling into a destroyed activity.
     */
    private val observerRecreate = BooleanObserver(this, 1)
    /**
     * getAndSet makes the first call of initializeMobileAdsSdk win, even when two calls race.
     */
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)

    private fun establishBillingConnection(firestoreUser: User?) {
        Log.d(TAG, "establishBillingConnection()\nFirestoreUser $firestoreUser")
        // reset the stored billing state
        GlobalState.billingState = null
        val resultLiveData = viewModel.billingPairLiveData
        // Each billing pair goes to CallbackAdapter 4, together with this activity and the same
        // Firestore user. That user is null when nobody is signed in.
        resultLiveData.observe(this) { billingPair ->
            CallbackAdapter(4, this, firestoreUser).invoke(billingPair)
        }
    }

    private fun getCollectionsFromFirestore() {
        Log.d(TAG, "getCollectionsFromFirestore()")
        // Collections are fetched only when the view model holds no collection items. Otherwise
        // the loading flag is just cleared by posting false.
        if (viewModel.getAllCollectionItems().isEmpty()) {
            val resultLiveData = viewModel.getCollectionsFromFirestore()
            // Results go to MainActivityHandler with selector 0. Presets use selector 1.
            resultLiveData.observe(this, MainActivityHandler(this, 0)::invoke)
        } else viewModel.postCollectionsLoading(false)
    }

    private fun getPresetListFromFirestore() {
        Log.d(TAG, "getPresetListFromFirestore()")
        // Same cache rule as for collections: an empty preset list starts a fetch, and a filled
        // one only posts presetsLoading false.
        if (viewModel.getAllPresetListItems().isEmpty()) {
            val resultLiveData = viewModel.getPresetListFromFirestore()
            resultLiveData.observe(this, MainActivityHandler(this, 1)::invoke)
        } else viewModel.postPresetsLoading(false)
    }

    fun getUserFromFirestore(firebaseUser: FirebaseUser?) {
        // isEmailVerified is read only for the log line. It is null when there is no user.
        val verified = firebaseUser?.isEmailVerified
        Log.d(TAG, "getUserFromFirestore()\nFirebaseUser $firebaseUser\nverified $verified")
        // A signed-in user is fetched from Firestore, and the response goes to CallbackAdapter 5
        // along with the FirebaseUser. A null user skips Firestore and connects billing with no
        // user.
        if (firebaseUser != null) {
            val resultLiveData = viewModel.getUserFromFirestore()
            resultLiveData.observe(this) { response -> CallbackAdapter(5, firebaseUser, this).invoke(response) }
        } else establishBillingConnection(null)
    }

    fun initializeFirebaseContent(firestoreUser: User?) {
        Log.d(TAG, "initializeFirebaseContent()\nFirestoreUser $firestoreUser")
        // The user is stored first. Each step below only registers an observer or a listener and
        // then returns, so their results can arrive in any order.
        viewModel.updateFirestoreUser(firestoreUser)

        // Establish connection to Google Play Billing
        establishBillingConnection(firestoreUser)

        // Update firebase dynamic links instance
        updateFirebaseDynamicLink()

        // Get all required collections from Cloud Firestore
        getPresetListFromFirestore()
        getCollectionsFromFirestore()
    }

    fun initializeMobileAdsSdk() {
        // Initialize the Google Mobile Ads SDK only once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        // Premium means at least one in-app purchase or subscription. A null billingState counts
        // as not premium, because isNullOrEmpty is true for null.
        val isPremium = !GlobalState.billingState?.purchasesInApp.isNullOrEmpty() ||
            !GlobalState.billingState?.purchasesSubscription.isNullOrEmpty()

        if (isPremium.not()) {
            // The init callback is empty, so the banner is requested right away without waiting
            // for init to finish.
            MobileAds.initialize(this) {}
            GlobalState.onAdsInitialized(this)
            binding.mainBannerAdView.adListener = BannerAdListener(this)
            binding.mainBannerAdView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun onHapticMenuItemClicked(item: MenuItem): Boolean {
        if (hapticFeedback) binding.mainBottomNavigationView.context.performHapticFeedback()
        // Returning false leaves the click unconsumed, so the item's normal selection and
        // navigation still happen.
        return false
    }

    private fun onCreateNavigationSelected(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Screens that are not bottom-bar destinations keep their parent tab checked. Settings and
        // account screens check Settings, and timer storage checks the timer tab.
        when (destination.id) {
            R.id.fragmentSettingsAbout,
            R.id.fragmentSettingsLicenses,
            R.id.fragmentAccount,
            R.id.fragmentAccountName,
            R.id.fragmentAccountEmail,
            R.id.fragmentAccountPassword,
            R.id.fragmentSubscriptionOverview,
            -> {
                val menuItem = binding.mainBottomNavigationView.menu.findItem(R.id.fragmentSettings)
                menuItem.isChecked = true
            }
            R.id.fragmentTimerStorage -> {
                val menuItem = binding.mainBottomNavigationView.menu.findItem(R.id.fragmentTimerMain)
                menuItem.isChecked = true
            }
        }

        // The tab index is stored for the next launch. For example, opening Collections stores 2,
        // which onCreate maps back to the Collections item. Timer main stores 0, which onCreate
        // turns into no navigation. Nested screens give null and leave the stored value unchanged.
        val startDestination = when (destination.id) {
            R.id.fragmentTimerMain -> 0
            R.id.fragmentPresets -> 1
            R.id.fragmentCollections -> 2
            R.id.fragmentSettings -> 3
            else -> null
        }

        if (startDestination != null) viewModel.storeStartDestination(startDestination)
    }

    // region main methods

    /** Zeigt einen Dialog an der die eigentliche Beschreibung beinhaltet. */
    fun showDialog(title: String?, message: SpannableStringBuilder?) {
        // Each call builds a new binding and AlertDialog. Nothing is reused between dialogs.
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        val alertDialog = createDialog(this, dialogBinding)

        val dismissText = getString(R.string.buttonDismiss)
        // The dialog is cancelable and has a single dismiss button. The negative text and click
        // handler are null.
        setupDialog(
            activity = this,
            alertDialog = alertDialog,
            binding = dialogBinding,
            title = title,
            message = message,
            cancelable = true,
            imageResId = null,
            positiveBtnText = dismissText,
            positiveBtnClick = View.OnClickListener { view ->
                if (hapticFeedback) view.context.performHapticFeedback()
                alertDialog.dismiss()
            },
            negativeBtnText = null,
            negativeBtnClick = null,
            onKeyListener = DialogKeyListener(alertDialog, 7)
        )
    }

    /** Zeigt einen Dialog an der nach einer Bestätigung fragt. */
    private fun showDialogSubscription(title: String?, message: SpannableStringBuilder?) {
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        val alertDialog = createDialog(this, dialogBinding)

        val resId = 2131165513
        val positiveText = getString(R.string.buttonContinue)
        val negativeText = getString(R.string.buttonCancel)
        setupDialog(
            activity = this,
            alertDialog = alertDialog,
            binding = dialogBinding,
            title = title,
            message = message,
            cancelable = true,
            imageResId = resId,
            positiveBtnText = positiveText,
            positiveBtnClick = View.OnClickListener { view ->
                if (hapticFeedback) view.context.performHapticFeedback()
                alertDialog.dismiss()
                // The dialog is dismissed first. Then the controller opens the subscription screen
                // with no arguments or options.
                navController.navigate(R.id.fragmentSubscription, null, null)
            },
            negativeBtnText = negativeText,
            negativeBtnClick = View.OnClickListener { view ->
                if (hapticFeedback) view.context.performHapticFeedback()
                alertDialog.dismiss()
            },
            onKeyListener = DialogKeyListener(alertDialog, 6)
        )
    }

    /** Hilfsmethode zum Anzeigen des nicht erfolgreichen Dialogs */
    fun showDynamicLinkFailure(
        alertDialog: AlertDialog,
        binding: DialogBinding,
        dynamicLinkErrorCode: String?
    ) {
        binding.run {
            val dismissText = getString(R.string.buttonDismiss)
            // Every error branch keeps this dismiss label. Only the update-content branch replaces
            // it.
            dialogPositiveButton.text = dismissText

            // initialize views
            val infoImageView = dialogImage
            val titleTextView = dialogTitle
            val messageTextView = dialogMessage

            // Each known code sets its title and yields its message resource. The three list-size
            // codes share one title and differ only in their message. A null or unknown code gets
            // the generic error texts.
            val messageResId = when (dynamicLinkErrorCode) {
                "LINK_ERROR_INVALID_LINK" -> {
                    val title = getString(R.string.dialogLinkErrorInvalidLinkTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorInvalidLinkMessage
                }
                "LINK_ERROR_NO_PREMIUM" -> {
                    val title = getString(R.string.dialogLinkErrorNoPremiumTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorNoPremiumMessage
                }
                "LINK_ERROR_SAME_USER" -> {
                    val title = getString(R.string.dialogLinkErrorSameUserTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorSameUserMessage
                }
                "LINK_ERROR_CONTENT_MISSING" -> {
                    val title = getString(R.string.dialogLinkErrorContentMissingTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorContentMissingMessage
                }
                "LINK_ERROR_CONTENT_ALREADY_SHARED" -> {
                    val title = getString(R.string.dialogLinkErrorContentAlreadySharedTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorContentAlreadySharedMessage
                }
                "LINK_ERROR_LIST_SIZE_COLLECTIONS" -> {
                    val title = getString(R.string.dialogLinkErrorListSizeTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorListSizeCollectionsMessage
                }
                "LINK_ERROR_LIST_SIZE_PRESETS" -> {
                    val title = getString(R.string.dialogLinkErrorListSizeTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorListSizePresetsMessage
                }
                "LINK_ERROR_LIST_SIZE_COLLECTIONS_PRESETS" -> {
                    val title = getString(R.string.dialogLinkErrorListSizeTitle)
                    titleTextView.text = title
                    R.string.dialogLinkErrorListSizeCollectionsPresetsMessage
                }
                "LINK_EVENT_UPDATE_CONTENT" -> {
                    // This code is not an error. It turns the dialog into an update prompt and
                    // returns early, so the error image and message tail below are skipped.
                    infoImageView.visibility = View.GONE

                    val title = getString(R.string.dialogLinkEventUpdateContentTitle)
                    titleTextView.text = title

                    val message = getString(R.string.dialogLinkEventUpdateContentMessage)
                    messageTextView.text = message
                    messageTextView.gravity = Gravity.START

                    val update = getString(R.string.buttonUpdate)
                    dialogPositiveButton.text = update

                    val cancel = getString(R.string.buttonCancel)
                    dialogNegativeButton.text = cancel

                    progressIndicator.visibility = View.GONE
                    titleTextView.visibility = View.VISIBLE
                    messageTextView.visibility = View.VISIBLE

                    // we have both buttons visible for update content
                    dialogButtons.visibility = View.VISIBLE
                    // Only this branch shows the negative button. Other branches leave its
                    // visibility as it was.
                    dialogNegativeButton.visibility = View.VISIBLE

                    // The update button reaches onDynamicLinkRetryClick through
                    // DialogButtonClickListener 2, with this same dialog and binding, so the
                    // result replaces this prompt in place.
                    dialogPositiveButton.setOnClickListener(DialogButtonClickListener(this@MainActivity, binding, alertDialog, 2))

                    dialogNegativeButton.setOnClickListener { view ->
                        if (hapticFeedback) view.context.performHapticFeedback()
                        alertDialog.dismiss()
                    }

                    // The early return skips the shared tail, so cancelability has to be set here
                    // as well.
                    alertDialog.setCancelable(true)
                    return
                }
                else -> {
                    val title = getString(R.string.dialogErrorTitle)
                    titleTextView.text = title
                    R.string.dialogMessageErrorUnknown
                }
            }

            val message = getString(messageResId)
            messageTextView.text = message

            val context = alertDialog.context
            loadImage(context, infoImageView, 2131165512, 0)

            // Hides the progress indicator and shows the texts and buttons, turning the waiting
            // dialog into the error view. Only the positive button's text was changed, not its
            // click listener.
            progressIndicator.visibility = View.GONE
            titleTextView.visibility = View.VISIBLE
            messageTextView.visibility = View.VISIBLE
            dialogButtons.visibility = View.VISIBLE

            alertDialog.setCancelable(true)
        }
    }

    /** Hilfsmethode zum Anzeigen des erfolgreichen Dialogs */
    fun showDynamicLinkSuccess(
        alertDialog: AlertDialog,
        binding: DialogBinding,
        isContentUpdate: Boolean
    ) {
        binding.run {
            val context = alertDialog.context

            // The image's current visibility is passed to loadImage as its last argument.
            loadImage(
                context,
                dialogImage,
                2131165514,
                dialogImage.visibility
            )

            // true, coming from the update button, picks the 'updated' pair of texts. false picks
            // the 'shared' pair.
            val titleString = if (isContentUpdate) {
                R.string.dialogContentUpdatedTitle
            } else {
                R.string.dialogContentSharedTitle
            }

            val title: String = getString(titleString)
            dialogTitle.text = title

            val messageString = if (isContentUpdate) {
                R.string.dialogContentUpdatedMessage
            } else {
                R.string.dialogContentSharedMessage
            }

            val message = getString(messageString)
            dialogMessage.text = message

            val continueText = getString(R.string.buttonContinue)
            dialogPositiveButton.run {
                text = continueText

                // This replaces any earlier positive listener, so after an update the button only
                // dismisses and does not start another update.
                setOnClickListener { view ->
                    if (hapticFeedback) view.context.performHapticFeedback()
                    alertDialog.dismiss()
                }
            }
            progressIndicator.visibility = View.GONE
            dialogImage.visibility = View.VISIBLE
            dialogTitle.visibility = View.VISIBLE
            dialogMessage.visibility = View.VISIBLE
            dialogButtons.visibility = View.VISIBLE

            // Set to GONE here, while the waiting state used INVISIBLE, so the button row holds
            // only Continue.
            dialogNegativeButton.visibility = View.GONE
            alertDialog.setCancelable(true)
        }
    }

    private fun updateFirebaseDynamicLink() {
        // Reads link data from the intent that started the activity. Both listeners are bound to
        // this activity, so they are removed when it stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                MainActivityHandler(this, 6).invoke(pendingDynamicLinkData)
            }
            .addOnFailureListener(this) { e ->
                Log.w(TAG, "getDynamicLink:onFailure", e)
            }
    }

    // endregion

    // region Abstract and Override

    override fun onCreate(bundle: Bundle?) {
        // installSplashScreen must run before super.onCreate. A keep condition that returns false
        // lets the splash screen leave at the first frame.
        val splashScreen = installSplashScreen()
        super.onCreate(bundle)
        splashScreen.setKeepOnScreenCondition { false }

        if (shouldFinishAffinity(this, intent)) {
            finishAffinity()
        }

        // A cached GlobalState.themeResId wins. Otherwise the stored value is read by blocking the
        // main thread, and any exception becomes -1 before ThemeMapper maps it.
        val themeResId = GlobalState.themeResId ?: ThemeMapper.toThemeResId(
            try {
                runBlocking { viewModel.getThemeValue() }
            } catch (e: Exception) {
                -1
            }
        )
        // This must come before the layout is inflated, so the views pick up the theme.
        setTheme(themeResId)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A stored 0 forces light mode, 1 forces dark mode, and any other value follows the
        // system.
        when (runBlocking { viewModel.getNightMode() }) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Consent info is refreshed on every create. On success, the form is loaded and shown only
        // if required. Errors in either step are only logged, and the form error may be null.
        val params = ConsentRequestParameters.Builder().build()
        val information = UserMessagingPlatform.getConsentInformation(this)
        consentInformation = information

        information.requestConsentInfoUpdate(
            this,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                    Log.w(TAG, String.format("%s: %s", formError?.errorCode, formError?.message))
                }
            },
            { formError ->
                Log.w(TAG, String.format("%s: %s", formError.errorCode, formError.message))
            }
        )

        viewModel.recreateLiveData.observeForever(observerRecreate)

        // observe Events
        viewModel.snackbarMainLiveData.observe(this) { message ->
            Snackbar.make(binding.mainSnackbarLayout, message, Snackbar.LENGTH_SHORT)
                .setAnchorView(binding.mainBottomNavigationView)
                .show()
        }

        // hapticFeedback stays false until this observer first delivers a value.
        viewModel.hapticFeedback.observe(this) { feedback ->
            hapticFeedback = feedback
        }

        // get NavController from fragment and get view for BottomNavigationView
        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        // Each destination change updates the checked tab and the stored start destination.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onCreateNavigationSelected(controller, destination, arguments)
        }
        binding.mainBottomNavigationView.setupWithNavController(navController)

        // get stored start destination
        val startDestinationId = runBlocking { viewModel.getStartDestination() }
        // Maps the stored index back to a tab: 1 is Presets, 2 is Collections and 3 is Settings. 0
        // or any other value stays on the graph's start screen.
        val startDestinationItem = when (startDestinationId) {
            1 -> binding.mainBottomNavigationView.menu.findItem(R.id.fragmentPresets)
            2 -> binding.mainBottomNavigationView.menu.findItem(R.id.fragmentCollections)
            3 -> binding.mainBottomNavigationView.menu.findItem(R.id.fragmentSettings)
            else -> null
        }

        startDestinationItem?.run {
            // Navigates as if that item had been tapped, so the bottom bar and the back stack
            // agree.
            NavigationUI.onNavDestinationSelected(this, navController)
        }

        // The bar is forced visible on every create before the observer is attached, so a hidden
        // state left over from before is reset.
        viewModel.updateBottomNavigationVisibility(true)
        val bottomNavigationVisibleLiveData = viewModel.bottomNavigationVisibleLiveData
        bottomNavigationVisibleLiveData.observe(this) { visible ->
            binding.mainBottomNavigationView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // haptic feedback on bottom navigation menu items
        binding.mainBottomNavigationView.menu.findItem(R.id.fragmentTimerMain)
            .setOnMenuItemClickListener { onHapticMenuItemClicked(it) }

        binding.mainBottomNavigationView.menu.findItem(R.id.fragmentPresets)
            .setOnMenuItemClickListener { onHapticMenuItemClicked(it) }

        binding.mainBottomNavigationView.menu.findItem(R.id.fragmentCollections)
            .setOnMenuItemClickListener { onHapticMenuItemClicked(it) }

        binding.mainBottomNavigationView.menu.findItem(R.id.fragmentSettings)
            .setOnMenuItemClickListener { onHapticMenuItemClicked(it) }

        // observe login and sign out
        val authStateLiveData = viewModel.authStateLiveData
        // Every auth change runs getUserFromFirestore. A sign-out arrives as null.
        authStateLiveData.observe(this) { firebaseUser -> getUserFromFirestore(firebaseUser) }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.recreateLiveData.removeObserver(observerRecreate)
    }

    override fun onPause() {
        super.onPause()
        // The auth listener is added in onResume and removed here, so auth changes reach the
        // activity only while it is in the foreground.
        viewModel.removeAuthStateListener()
    }

    override fun onResume() {
        super.onResume()
        viewModel.addAuthStateLister()
    }

    override fun onStart() {
        super.onStart()

        // Asks for POST_NOTIFICATIONS only on Android 13 and later, only when the stored
        // preference says to ask, and only when the permission is not yet granted. The user's
        // answer is stored back in the view model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            runBlocking { viewModel.notificationPermission() } &&
            ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            val resultListener = ActivityResultContracts.RequestPermission()
            val requestPermissionLauncher = registerForActivityResult(resultListener) { isGranted ->
                viewModel.storeNotificationPermission(isGranted)
            }
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // endregion
}
