/*
 * Bundles many small callbacks into one class whose integer kind picks the behaviour. The target
 * and extra fields carry the two captured objects that each behaviour needs. Callers hold it as a
 * one-argument function; invoke casts the argument to the type its kind expects and either handles
 * it inline (navigation options, billing results, timer settings) or forwards it to
 * applyToDatabase, onResponse, onProgress or onCompletion, which switch on kind again. The meaning
 * of target and extra changes with kind, so a mismatched cast throws ClassCastException at call
 * time. Several branches read and write the shared GlobalState flags and billing state.
 */
package app.callbacks

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log

import androidx.core.text.bold

import com.android.billingclient.api.Purchase
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.fragment.FragmentAccount
import com.lannobex.timer.app.main.fragment.FragmentPresets
import com.lannobex.timer.app.main.fragment.FragmentTimerMain
import com.lannobex.timer.app.timer.TimerBasicActivity
import com.lannobex.timer.billing.BillingState
import com.lannobex.timer.firebase.Response
import com.lannobex.timer.firebase.User
import com.lannobex.timer.utils.data.PresetItem

import analytics.AnalyticsLogger
import app.account.FetchResult
import app.account.ResponseFailure
import app.account.ResponseLoading
import state.GlobalState as AppState
import app.timer.ui.TimerFragment
import app.ui.ActivityHelper

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import android.os.Handler
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.sqlite.db.SupportSQLiteDatabase
import com.android.billingclient.api.ProductDetails
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * kind must match how an instance is used: invoke works only if its argument has the type that
 * kind expects, for example a SupportSQLiteDatabase for kind 2, a Response for kind 5 and a Float
 * for kind 9. The three fields are fixed after construction; anything that changes lives in the
 * objects they point to, such as Ref holders, fragments or the activity.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Runs target as an SQL statement with extra as its bind arguments; the null it returns
     * becomes invoke's result for kind 2.
     */
    fun applyToDatabase(db: SupportSQLiteDatabase): Any? {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                db.execSQL(target as String, extra as Array<Any?>)
                return null
            }
            else -> {
                // This path always fails
                throw NullPointerException()
            }
        }
    }

    /**
     * Kind 5 loads the signed-in user for MainActivity, kind 6 finishes an account deletion, and
     * every other kind, including 7, treats the response as a fetched preset. A ResponseLoading
     * only logs or does nothing, so state changes only on a call that brings a result or a
     * failure.
     */
    fun onResponse(response: Response?) {
        when (kind) {
            5 -> {
                // MainActivity
                when (response) {
                    !is ResponseLoading -> {
                        when (response) {
                            is FetchResult<*> -> {
                                val user = response.data as User
                                Log.d(MainActivity::class.java.simpleName, "getUserFromFirestore() Success\nUser $user")
                                // target is the FirebaseUser and extra the MainActivity here; the
                                // deletion countdown applies only while the email is unverified,
                                // and verified users go straight to the snackbar check and content
                                // setup.
                                if (!(target as FirebaseUser).isEmailVerified) {
                                    // The deadline lies eight days after the user's first timestamp
                                    val purchaseTime = user.timestampFirst
                                    // Both values are whole epoch seconds, so the comparison below
                                    // and the TimeUnit.SECONDS conversion use one unit.
                                    val timeNowMillis = Timestamp.now().seconds
                                    val timeLimit7Days = Date.from(purchaseTime.toDate().toInstant().plus(8L, ChronoUnit.DAYS))
                                    val timeLimit7DaysMillis = Timestamp(timeLimit7Days).seconds

                                    // Once the deadline is reached, the account is deleted if the
                                    // session was just authenticated and logged out otherwise; the
                                    // early returns skip the login snackbar and
                                    // initializeFirebaseContent.
                                    if (timeLimit7DaysMillis <= timeNowMillis) {
                                        // Clearing userAuthenticated after the deletion sends
                                        // later responses down the logout path and keeps the login
                                        // snackbar from showing.
                                        if ((extra as MainActivity).viewModel.userAuthenticated) {
                                            (extra as MainActivity).viewModel.deleteCurrentUser()
                                            (extra as MainActivity).showDialog(
                                                (extra as MainActivity).getString(R.string.dialogVerificationTitleDeleted),
                                                SpannableStringBuilder()
                                                    .append((extra as MainActivity).getString(R.string.dialogVerificationMessageDeleted))
                                            )
                                            (extra as MainActivity).viewModel.userAuthenticated = false
                                            return
                                        }
                                        (extra as MainActivity).viewModel.logoutUser()
                                        return
                                    }
                                    if (!AppState.verificationDialogShown) {
                                        // Example: first timestamp T and now T plus 5.5 days leave
                                        // 2.5 days, or 216000 seconds; toDays truncates this to 2,
                                        // so the plural strings are used and the bold part shows
                                        // 2.
                                        val timeUntilDeletionMillis = timeLimit7DaysMillis - timeNowMillis
                                        val timeUntilDeletionDays = TimeUnit.SECONDS.toDays(timeUntilDeletionMillis).toInt()
                                        // A count of 0 or 1 shows one day in the bold part, but 0
                                        // picks the dialogVerificationLessThan string, so half a
                                        // day left is worded differently from a full day.
                                        val daysLeftType = when (timeUntilDeletionDays) {
                                            0 -> (extra as MainActivity).getString(R.string.dialogVerificationLessThan)
                                            1 -> (extra as MainActivity).getString(R.string.dialogVerificationOnlySingular)
                                            else -> (extra as MainActivity).getString(R.string.dialogVerificationOnlyPlural)
                                        }
                                        val daysLeft = when (timeUntilDeletionDays) {
                                            // The non-breaking space keeps the number and the day
                                            // word on the same line in the dialog.
                                            0, 1 -> " 1\u00a0${(extra as MainActivity).getString(R.string.textViewDaySingular)} "
                                            else -> " $timeUntilDeletionDays\u00a0${(extra as MainActivity).getString(R.string.textViewDayPlural)} "
                                        }
                                        (extra as MainActivity).showDialog(
                                            (extra as MainActivity).getString(R.string.dialogVerificationTitleOutstanding),
                                            SpannableStringBuilder()
                                                .append((extra as MainActivity).getString(R.string.dialogVerificationMessage1) + " ")
                                                .append(daysLeftType)
                                                .bold { append(daysLeft) }
                                                .append((extra as MainActivity).getString(R.string.dialogVerificationMessage2))
                                        )
                                        // Setting the shared flag after showing the dialog stops
                                        // later responses from showing it again while the flag
                                        // stays true.
                                        AppState.verificationDialogShown = true
                                    }
                                }
                                // After a fresh login the snackbar is shown and the flag is
                                // cleared, so it appears once; verified and unverified users both
                                // reach this check unless their deadline has passed.
                                if ((extra as MainActivity).viewModel.userAuthenticated) {
                                    val snackbarLayout = (extra as MainActivity).binding.mainSnackbarLayout
                                    ActivityHelper.showSnackbar(
                                        extra as MainActivity,
                                        (extra as MainActivity).getString(R.string.snackbarLogin),
                                        snackbarLayout
                                    )
                                    (extra as MainActivity).viewModel.userAuthenticated = false
                                }
                                (extra as MainActivity).initializeFirebaseContent(user)
                            }
                            is ResponseFailure -> {
                                // A non-null errorCode serves directly as the analytics event
                                // name. The content is then set up without a user, so the activity
                                // still initialises on failure.
                                val errorCode = response.errorCode
                                if (errorCode != null) {
                                    (extra as MainActivity).viewModel.analytics.logEvent(errorCode, Bundle())
                                }
                                Log.d(
                                    MainActivity::class.java.simpleName,
                                    "getUserFromFirestore() Failure" +
                                            "\nerrorCode ${response.errorCode}\nerrorMessage ${response.errorMessage}"
                                )
                                (extra as MainActivity).initializeFirebaseContent(firestoreUser = null)
                            }
                        }
                    }
                    else -> {
                        Log.d(MainActivity::class.java.simpleName, "getUserFromFirestore() Loading")
                    }
                }
            }
            // target is the FragmentAccount and extra an AlertDialog. Both outcomes clear the
            // loading flag and dismiss the dialog, but only success logs the deletion event and
            // logs the user out.
            6 -> {
                // FragmentAccount
                when (response) {
                    !is ResponseLoading -> {
                        when (response) {
                            is FetchResult<*> -> {
                                (target as FragmentAccount).loading = false
                                (extra as AlertDialog).dismiss()
                                (target as FragmentAccount).viewModel.analytics.logEvent(
                                    "EVENT_DELETE_ACCOUNT",
                                    Bundle()
                                )
                                (target as FragmentAccount).logoutUser(false, true)
                            }
                            is ResponseFailure -> {
                                (target as FragmentAccount).loading = false
                                (extra as AlertDialog).dismiss()
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // FragmentPresets
                when (response) {
                    is ResponseLoading -> {
                        Log.d(FragmentPresets::class.java.simpleName, "getPresetItemFromFirestore() Loading")
                    }
                    is FetchResult<*> -> {
                        Log.d(FragmentPresets::class.java.simpleName, "getPresetItemFromFirestore() Success")
                        (target as FragmentPresets).viewModel.addPresetItem(response.data as PresetItem)
                        // The fetched preset is added locally before the remote copy is removed,
                        // with extra as the string passed to the delete call. The two flags then
                        // flip, so one success triggers one deletion.
                        if ((target as FragmentPresets).deleteFromFirestore) {
                            (target as FragmentPresets).viewModel.deletePresetItemFromFirestore(extra as String)
                            (target as FragmentPresets).deleteFromFirestore = false
                            (target as FragmentPresets).gotDeletedFromFirestore = true
                        }
                    }
                    is ResponseFailure -> {
                        val errorCode = response.errorCode
                        if (errorCode != null) {
                            // The error goes to AnalyticsLogger only when a code exists; both log
                            // lines run either way.
                            AnalyticsLogger.logError((target as FragmentPresets).viewModel.analytics, errorCode)
                        }
                        Log.d(FragmentPresets::class.java.simpleName, "getPresetItemFromFirestore() Failure")
                        Log.d(FragmentPresets::class.java.simpleName, "errorCode ${response.errorCode}\nerrorMessage ${response.errorMessage}")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * target is a BooleanRef shared with the caller. The first call applies the value and sets it,
     * so later calls on the same ref do nothing while it stays true. value must be non-null or the
     * !! throws. Kind 9 drives TimerBasicActivity and sends the level to its service; any other
     * kind, including 10, drives TimerFragment and sets the volume on it directly.
     */
    fun onProgress(value: Float?) {
        when (kind) {
            9 -> {
                // TimerBasicActivity
                val started = target as Ref.BooleanRef
                if (!started.element) {
                    // toProgress turns the float into one integer, which goes to the seek bar, to
                    // the volume call and, through the icon update, to the display so they stay in
                    // step.
                    val progress = ActivityHelper.toProgress(value!!)
                    (extra as TimerBasicActivity).binding.timerSeekBarVolume.setProgress(progress)
                    (extra as TimerBasicActivity).sendToService(progress)
                    (extra as TimerBasicActivity).updateVolumeIcon()
                    started.element = true
                }
            }
            else -> {
                // TimerFragment
                val started = target as Ref.BooleanRef
                if (!started.element) {
                    val progress = ActivityHelper.toProgress(value!!)
                    (extra as TimerFragment).binding!!.timerSeekBarVolume.setProgress(progress)
                    (extra as TimerFragment).setVolume(progress)
                    (extra as TimerFragment).updateVolumeIcon()
                    started.element = true
                }
            }
        }
    }

    /**
     * Kind 1 completes a CallbackToFutureAdapter future from a Deferred. Kind 11 removes a pending
     * Runnable from a Handler. Every other kind releases a Mutex, using extra as the owner token.
     * Only kind 1 reads e.
     */
    fun onCompletion(e: Throwable?) {
        when (kind) {
            1 -> {
                // Hands the outcome over to the completer and clears it once the future accepted it
                @Suppress("UNCHECKED_CAST")
                val completer = target as CallbackToFutureAdapter.Completer<Any?>
                // A non-null throwable means the Deferred did not finish normally. On the JVM a
                // coroutine CancellationException is this same class, so cancellation maps to a
                // cancelled future and any other error to an exceptional one.
                if (e != null) {
                    if (e is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(e)
                    }
                } else {
                    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
                    val result = (extra as Deferred<*>).getCompleted()
                    completer.set(result)
                }
            }
            11 -> {
                (target as Handler).removeCallbacks(extra as Runnable)
            }
            else -> {
                (target as Mutex).unlock(extra)
            }
        }
    }

    /**
     * Kinds 1 and 11 and any unknown kind end in onCompletion, kinds 5 to 7 in onResponse, and
     * kinds 9 and 10 in onProgress; kinds 0, 4 and 8 are handled inline.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val builder = value as NavOptionsBuilder
                // Both the enter and exit animations are set to 0, so the navigation switches
                // screens without animation.
                builder.anim { enter = 0; exit = 0 }
                val destination = target as NavDestination
                // Pops up to the start destination unless the current destination's parent is in the sequence
                var popUp = false
                // Only a NavGraph target can cause the pop. For a plain destination popUp stays
                // false and the back stack is left as it is. If the current destination's parent
                // is the graph itself or any graph above it, the loop stops with popUp false.
                if (destination is NavGraph) {
                    val controller = extra as NavController
                    popUp = true
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item == controller.currentDestination?.parent) {
                            popUp = false
                            break
                        }
                    }
                }
                if (popUp) {
                    val startDestinationId = (extra as NavController).graph.findStartDestination().id
                    // saveState keeps the state of the popped entries so it can be restored when
                    // the user returns to them.
                    builder.popUpTo(startDestinationId) { saveState = true }
                }
            }
            1 -> {
                onCompletion(value as Throwable?)
            }
            2 -> {
                return applyToDatabase(value as SupportSQLiteDatabase)
            }
            3 -> {
                return applyToDatabase(value as SupportSQLiteDatabase)
            }
            4 -> {
                // MainActivity
                val it = value as Pair<*, *>

                // value is a Pair of the connection flag and a nested pair. That pair holds a Pair
                // of in-app product and purchases and a Triple of two subscription products and
                // their purchases, in the order of the five BillingState arguments.
                val billingConnection = it.first as Boolean?
                val billingStateLiveData = it.second as Pair<*, *>?

                Log.d(
                    MainActivity::class.java.simpleName, "establishBillingConnection()" +
                            "\nbillingConnection $billingConnection\nbillingStateLiveData " +
                            "$billingStateLiveData"
                )
                // A null nested pair leaves the global billing state as it was and skips
                // everything below.
                if (billingStateLiveData != null) {
                    val firstValue = billingStateLiveData.first as Pair<*, *>?
                    val secondValue = billingStateLiveData.second as Triple<*, *, *>?
                    Log.d(
                        MainActivity::class.java.simpleName,
                        "establishBillingConnection()\nbillingConnection $billingConnection" +
                                "\nbillingStateLiveData $billingStateLiveData"
                    )
                    @Suppress("UNCHECKED_CAST")
                    val state = BillingState(
                        firstValue?.first as ProductDetails?,
                        firstValue?.second as List<Purchase>?,
                        secondValue?.first as ProductDetails?,
                        secondValue?.second as ProductDetails?,
                        secondValue?.third as List<Purchase>?
                    )
                    // The state is stored globally before the comparison, so even one equal to the
                    // default BillingState() replaces the previous value.
                    AppState.billingState = state
                    Log.d(MainActivity::class.java.simpleName, "establishBillingConnection()\nbillingState $state")

                    // A state equal to a default-constructed BillingState counts as nothing
                    // loaded; it skips the view model updates, the acknowledgements and the ad
                    // setup.
                    if (AppState.billingState != BillingState()) {
                        val activity = target as MainActivity
                        activity.viewModel.updateBillingState(AppState.billingState!!)

                        activity.viewModel.updateBillingConnectionPremium(AppState.billingState!!)

                        // Purchases are acknowledged only while the connection flag is true, and
                        // already acknowledged ones are skipped, so a repeated callback does not
                        // acknowledge them twice.
                        if (billingConnection == true) {
                            val purchasesInApp = AppState.billingState?.purchasesInApp
                            if (!purchasesInApp.isNullOrEmpty()) {
                                for (purchase in purchasesInApp) {
                                    if (!purchase.isAcknowledged) {
                                        activity.viewModel.acknowledgePurchase(purchase)
                                    }
                                }
                            }
                            val purchasesSubscription = AppState.billingState?.purchasesSubscription
                            if (!purchasesSubscription.isNullOrEmpty()) {
                                for (purchase in purchasesSubscription) {
                                    if (!purchase.isAcknowledged) {
                                        activity.viewModel.acknowledgePurchase(purchase)
                                    }
                                }
                                // extra is the signed-in User or null. The user record is updated
                                // only from the first subscription purchase, using its first
                                // product id and its purchase time, and only when the subscription
                                // list is non-empty.
                                val user = extra as User?
                                if (user != null) {
                                    activity.viewModel.updateUser(
                                        user,
                                        purchasesSubscription[0].products[0],
                                        purchasesSubscription[0].purchaseTime
                                    )
                                }
                            }
                        }

                        // Ads start only after a non-default billing state and only when consent
                        // allows ad requests, whether or not the connection flag was true.
                        if (activity.consentInformation.canRequestAds()) {
                            activity.initializeMobileAdsSdk()
                        }
                    }
                }
            }
            5 -> {
                onResponse(value as Response?)
            }
            6 -> {
                onResponse(value as Response?)
            }
            7 -> {
                onResponse(value as Response?)
            }
            8 -> {
                // FragmentTimerMain
                val data = value as Triple<*, *, *>
                // value is a Triple of sets, work milliseconds and rest milliseconds. If any part
                // is null nothing changes; otherwise the fragment fields, the view model total and
                // the display are all updated, and the IntRef in extra is reset to 0.
                val sets = data.first as Int?
                val millisecondsWork = data.second as Long?
                val millisecondsRest = data.third as Long?

                if (sets != null && millisecondsWork != null && millisecondsRest != null) {
                    (target as FragmentTimerMain).integerSets = sets
                    (target as FragmentTimerMain).millisecondsWork = millisecondsWork
                    (target as FragmentTimerMain).millisecondsRest = millisecondsRest

                    (target as FragmentTimerMain).viewModel.updateTotalTime(
                        sets,
                        millisecondsWork,
                        millisecondsRest
                    )

                    (target as FragmentTimerMain).updateTotalTime()
                    (extra as Ref.IntRef).element = 0
                    (target as FragmentTimerMain).binding.timerMainTimeInTotal.text = (target as FragmentTimerMain).getString(R.string.textViewTimeInTotal)
                    (target as FragmentTimerMain).binding.timerMainMinute.setTextColor(ActivityHelper.getThemeColor((target as FragmentTimerMain).requireContext(), R.attr.colorAccent))
                    (target as FragmentTimerMain).binding.timerMainHour.setTextColor(ActivityHelper.getThemeColor((target as FragmentTimerMain).requireContext(), R.attr.colorAccent))
                    (target as FragmentTimerMain).binding.timerMainSecond.setTextColor(ActivityHelper.getThemeColor((target as FragmentTimerMain).requireContext(), R.attr.colorAccent))
                    (target as FragmentTimerMain).binding.timerMainDay.setTextColor(ActivityHelper.getThemeColor((target as FragmentTimerMain).requireContext(), R.attr.colorAccent))
                    (target as FragmentTimerMain).binding.timerMainSetInput.text = sets.toString()
                    // formatDuration splits the work milliseconds into separate minute and second
                    // texts for the two work fields.
                    val get1 = ActivityHelper.formatDuration(millisecondsWork)
                    (target as FragmentTimerMain).binding.timerMainMinuteWork.text = get1.minutes
                    (target as FragmentTimerMain).binding.timerMainSecondWork.text = get1.seconds
                    // The rest duration goes through the same formatter into the rest fields, so
                    // both rows use the same format.
                    val get2 = ActivityHelper.formatDuration(millisecondsRest)
                    (target as FragmentTimerMain).binding.timerMainMinuteRest.text = get2.minutes
                    (target as FragmentTimerMain).binding.timerMainSecondRest.text = get2.seconds
                }
            }
            9 -> {
                onProgress(value as Float?)
            }
            10 -> {
                onProgress(value as Float?)
            }
            // The cast to Throwable? throws for any other argument type, although kind 11 only
            // removes the Handler callback and never reads it.
            11 -> {
                onCompletion(value as Throwable?)
            }
            else -> {
                // Any unknown kind releases the mutex in onCompletion; the argument is cast but
                // not used.
                onCompletion(value as Throwable?)
            }
        }
        // Every branch except kinds 2 and 3 ends here and returns Unit as the function's result.
        return Unit
    }
}
