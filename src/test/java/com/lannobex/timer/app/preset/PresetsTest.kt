/*
 * Robolectric tests that run presets from end to end: a signed-up user's presets tab,
 * PresetActivity, sharing, and a run in TimerService shown by TimerActivity. Each test signs a
 * fresh user up through FirebaseRepository, using an email made unique with System.nanoTime, and
 * waits until the sample presets appear in presets/{uid}. It then switches MainActivity to the
 * presets tab and builds each next activity from the intent the app recorded. The service is
 * created by hand, and its binder is registered with the shadow application so that TimerActivity
 * connects to it. controllers and serviceController gather everything for close, which also resets
 * the start destination and signs out.
 */
package com.lannobex.timer.app.preset

import android.Manifest
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.timer.background.FinishedState
import app.timer.background.PausedState
import app.timer.background.RunningState
import app.timer.ui.TimerExercisesFragment
import androidx.recyclerview.widget.RecyclerView
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.App
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.fragment.FragmentPresets
import com.lannobex.timer.app.timer.TimerActivity
import com.lannobex.timer.app.timer.TimerService
import com.lannobex.timer.app.waitFor
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A signed-up user's presets tab (create, delete and undo), a preset opened and run in TimerActivity. */
@RunWith(RobolectricTestRunner::class)
class PresetsTest {

    /**
     * Every activity controller started through start, of any activity type, destroyed newest
     * first in close.
     */
    private val controllers = mutableListOf<ActivityController<*>>()
    /**
     * The TimerService a test built by hand, if any, destroyed after the activities in close.
     */
    private var serviceController: org.robolectric.android.controller.ServiceController<TimerService>? = null

    /**
     * Records the controller before setup, so an activity whose setup throws is still torn down.
     */
    private fun <T : android.app.Activity> start(controller: ActivityController<T>): T = controller.also { controllers += it }.setup().get()

    @After
    fun close() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        serviceController?.destroy()
        // The presets tab stored itself as the start destination: later tests start on the timer tab again
        val app = RuntimeEnvironment.getApplication() as App
        // Start destination 0 opens the timer tab.
        runBlocking { ((app.generatedComponent() as ApplicationComponent).dataStoreRepositoryProvider.get() as DataStoreRepository).storeStartDestinationPreferences(0) }
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Advances the paused main looper's clock by millis, running what falls due, then runs
     * anything still queued; with 0 it only drains the queue. Work delayed on the main looper runs
     * only as far as this moves the clock.
     */
    private fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the presetList array of presets/{uid} and returns each entry's "name" field in stored
     * order.
     */
    private fun presetIds(uid: String): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val list = FirebaseFirestore.getInstance().collection("presets").document(uid).get().result.get("presetList") as List<Map<String, Any?>>
        return list.map { it["name"] }
    }

    @Test
    fun signedUpUserCreatesDeletesAndRunsPresets() {
        // Sets the animator duration scale to 0 by reflection, so animated views reach their end
        // state within an idle.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val app = RuntimeEnvironment.getApplication() as App
        val repository = (app.generatedComponent() as ApplicationComponent).dataStoreRepositoryProvider.get() as DataStoreRepository
        // the repositories live as long as the process: forget another test's user, as the app's logout does
        ((app.generatedComponent() as ApplicationComponent).presetListItemRepositoryProvider.get() as PresetListItemRepository).clearList()
        // With battery optimizations stored as ignored and WAKE_LOCK granted, starting a preset
        // does not first stop to ask about either.
        runBlocking { repository.storeIgnoringBatteryOptimizationsPreferences(true) }
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance())
        // toList collects the sign-up flow to its end, so the user exists before getUser is
        // called.
        runBlocking { firebase.signUp("Presets", "presets${System.nanoTime()}@example.com", "secret123").toList() }
        val uid = firebase.getUser()!!.uid
        waitFor { presetIds(uid).isNotEmpty() } // the sample presets are stored in the background
        // The sample names in stored order, the baseline for every list comparison below.
        val samples = presetIds(uid)

        // The presets tab shows the samples loaded from Firestore
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        // Each idle(500) around the tab switch advances half a second, so delayed startup and
        // navigation work has run.
        idle(500)
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId = R.id.fragmentPresets
        idle(500)
        val presets = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentPresets
        val list = presets.binding.presetsRecyclerView
        waitFor(looper = true) { main.viewModel.presetsLoadingLiveData.value == false } // loaded from Firestore in the background
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, presets.binding.presetsAuthenticateLayout.visibility)
        // The adapter must hold the samples in the same order as Firestore.
        assertEquals(samples, presets.adapter.dataSet.map { it.name })

        // An empty name is refused; a named preset is stored and opened
        presets.binding.presetsFloatingActionButton.performClick()
        idle()
        val nameDialog = ShadowDialog.getLatestDialog()
        // Saving with an empty name keeps the dialog open and sets errorFieldNotEmpty on the input
        // layout.
        nameDialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        idle()
        assertTrue(nameDialog.isShowing)
        assertEquals(app.getString(R.string.errorFieldNotEmpty), nameDialog.findViewById<TextInputLayout>(R.id.textInputLayoutDialogName)!!.error.toString())
        nameDialog.findViewById<TextView>(R.id.dialogNameTextInputEditTextName)!!.text = "Morning"
        // A valid name closes the dialog and appends the preset to the adapter at once, but to
        // Firestore only later, hence the wait before the Firestore check.
        nameDialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        idle()
        assertFalse(nameDialog.isShowing)
        assertEquals(samples + "Morning", presets.adapter.dataSet.map { it.name })
        waitFor { presetIds(uid) == samples + "Morning" }
        assertEquals(samples + "Morning", presetIds(uid))
        // Creating a preset also opens it: the started intent names PresetActivity and carries the
        // new item's id, the last one in the adapter, as "itemId".
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PresetActivity::class.java.name, opened.component!!.className)
        assertEquals(presets.adapter.dataSet.last().id, opened.getStringExtra("itemId"))

        // Delete the first preset, then undo
        val first = presets.adapter.dataSet[0]
        @Suppress("UNCHECKED_CAST")
        (list.swipeListener as OnItemSwipeListener<PresetListItem>).onItemSwiped(0, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT, first)
        idle()
        // The swipe asks for confirmation, and the dialog's positive button deletes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveButton)!!.performClick()
        idle()
        assertEquals(samples.drop(1) + "Morning", presets.adapter.dataSet.map { it.name })
        waitFor { presetIds(uid) == samples.drop(1) + "Morning" }
        assertEquals(samples.drop(1) + "Morning", presetIds(uid))
        // The snackbar's action undoes the delete: the preset comes back at its old first
        // position, in the adapter and in Firestore.
        presets.binding.presetsSnackbarLayout.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idle()
        assertEquals(samples + "Morning", presets.adapter.dataSet.map { it.name })
        waitFor { presetIds(uid) == samples + "Morning" }
        assertEquals(samples + "Morning", presetIds(uid))

        // Open the first sample: its exercises show
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(first.id, intent.getStringExtra("itemId"))
        // PresetActivity is built from the intent the click started, since Robolectric records
        // started activities without launching them.
        val preset = start(Robolectric.buildActivity(PresetActivity::class.java, intent))
        idle(500)
        waitFor(looper = true) { preset.binding.presetActivityRecyclerView.adapter!!.itemCount > 0 } // loaded from Firestore in the background
        assertEquals(first.name, preset.binding.presetActivityPresetName.text.toString())
        assertTrue(preset.binding.presetActivityRecyclerView.adapter!!.itemCount > 0)

        // Share: the chooser carries the preset's short link
        preset.binding.presetActivityToolbar.menu.performIdentifierAction(R.id.toolbarShare, 0)
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The last line of the shared text must be a short link that FirebaseDynamicLinks resolves
        // to the share link with this uid and item id.
        val shortLink = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        assertEquals("https://presets.example/share/$uid/${first.id}", FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(shortLink)).result.link.toString())

        // Start it: the service runs its exercises and TimerActivity counts the first one down
        preset.binding.presetActivityButtonStart.performClick()
        idle()
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(TimerService::class.java.name, serviceIntent.component!!.className)
        // create and then startCommand, with flags 0 and start id 1, run the service as the system
        // would after startService.
        val service = Robolectric.buildService(TimerService::class.java, serviceIntent).also { serviceController = it }.create().startCommand(0, 1).get()
        // Makes later bindService calls for this intent receive this service's binder, so
        // TimerActivity connects to the same instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, service.onBind(serviceIntent))
        val timerIntent = shadowOf(app).nextStartedActivity
        assertEquals(TimerActivity::class.java.name, timerIntent.component!!.className)
        val timer = start(Robolectric.buildActivity(TimerActivity::class.java, timerIntent))
        idle(500)
        // The timer page is the first fragment whose view holds timerTextViewSecond, so the
        // lookups below do not depend on the pager's fragment order.
        val page = timer.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.timerTextViewSecond) != null }.requireView()
        fun shown(id: Int) = page.findViewById<TextView>(id)!!.text.toString()
        idle(10_000) // the opening countdown
        assertTrue(service.timerState.value is RunningState)
        // The exercise shown must be the service's current item and must still be current 3 s
        // later, so the drop in time checked below happens within one exercise.
        val exercise = service.getCurrentItem().name
        assertEquals(exercise, shown(R.id.timerTextViewExerciseCurrent))
        val start = shown(R.id.timerTextViewMinute) + ":" + shown(R.id.timerTextViewSecond)
        idle(3_000)
        assertEquals(exercise, service.getCurrentItem().name)
        val later = shown(R.id.timerTextViewMinute) + ":" + shown(R.id.timerTextViewSecond)
        // Compared as strings: for equal-width text such as "00:42" and "00:45", character order
        // matches time order.
        assertTrue("$start then $later", later < start)
    }

    /** A new user's first sample preset started from its screen: the service runs it and TimerActivity shows it. */
    private fun startFirstPreset(): Pair<TimerService, TimerActivity> {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as ApplicationComponent
        val repository = component.dataStoreRepositoryProvider.get() as DataStoreRepository
        // the repositories live as long as the process: forget another test's presets, as the app's logout does
        (component.presetListItemRepositoryProvider.get() as PresetListItemRepository).clearList()
        (component.presetItemRepositoryProvider.get() as PresetItemRepository).clearList()
        runBlocking { repository.storeIgnoringBatteryOptimizationsPreferences(true) }
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance())
        runBlocking { firebase.signUp("Run", "run${System.nanoTime()}@example.com", "secret123").toList() }
        waitFor { presetIds(firebase.getUser()!!.uid).isNotEmpty() } // the sample presets are stored in the background
        val main = start(Robolectric.buildActivity(MainActivity::class.java))
        idle(500)
        main.findViewById<BottomNavigationView>(R.id.mainBottomNavigationView)!!.selectedItemId = R.id.fragmentPresets
        idle(500)
        val presets = (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentPresets
        // Waits for the first row's view holder to exist, not just for the data, because that row
        // is clicked next.
        waitFor(looper = true) { presets.binding.presetsRecyclerView.findViewHolderForAdapterPosition(0) != null } // loaded from Firestore in the background
        presets.binding.presetsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // PresetActivity is built from the intent the row click started.
        val preset = start(Robolectric.buildActivity(PresetActivity::class.java, shadowOf(app).nextStartedActivity))
        idle(500)
        waitFor(looper = true) { preset.binding.presetActivityRecyclerView.adapter!!.itemCount > 0 } // loaded from Firestore in the background
        preset.binding.presetActivityButtonStart.performClick()
        idle()
        val serviceIntent = shadowOf(app).nextStartedService
        // The service is started by hand and its binder registered, as in
        // signedUpUserCreatesDeletesAndRunsPresets.
        val service = Robolectric.buildService(TimerService::class.java, serviceIntent).also { serviceController = it }.create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, service.onBind(serviceIntent))
        val timer = start(Robolectric.buildActivity(TimerActivity::class.java, shadowOf(app).nextStartedActivity))
        idle(500)
        // Returns after TimerActivity has had half a second; callers advance the clock further
        // themselves.
        return service to timer
    }

    /** TimerActivity's second page lists the run: TimerFragment's service connection hands the items to TimerExercisesFragment. */
    @Test
    fun exercisesPageListsTheRun() {
        val (service, timer) = startFirstPreset()
        // Jumps to the second page without smooth scrolling, so a single idle is enough to create
        // it.
        timer.binding.timerViewPager.setCurrentItem(1, false)
        idle()
        val exercises = timer.supportFragmentManager.fragments.filterIsInstance<TimerExercisesFragment>().single()
        // The list holds one row for each item in the service's list.
        assertEquals(service.itemList.size, (exercises.binding.timerRecyclerView as RecyclerView).adapter?.itemCount)
    }

    /** The screen's start/pause button pauses a preset run and resumes it, naming what it will do, and the run goes on to its end. */
    @Test
    fun pausedRunResumesFromTheScreen() {
        // The animator scale is set to 0 here too, since this test may run on its own.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val (service, timer) = startFirstPreset()
        val button = timer.findViewById<TextView>(R.id.timerButtonStartPause)!!
        idle(12_000) // the opening countdown and two seconds of the first item
        assertTrue(service.timerState.value is RunningState)
        assertEquals("Pause", button.text.toString())
        // Each click switches the service between running and paused, and the button text names
        // the next action.
        button.performClick()
        idle()
        assertTrue(service.timerState.value is PausedState)
        assertEquals("Resume", button.text.toString())
        button.performClick()
        idle()
        // Resuming must not close the screen.
        assertFalse(timer.isFinishing)
        assertTrue(service.timerState.value is RunningState)
        assertEquals("Pause", button.text.toString())
        // The result of computeTotalRemaining is used as milliseconds here; 2 s more lets the run
        // finish and its end state reach the button.
        idle(service.computeTotalRemaining() + 2_000)
        assertTrue(service.timerState.value is FinishedState)
        assertEquals("Finish", button.text.toString())
    }
}
