/*
 * Drives the collections feature end to end under Robolectric with Firebase Auth and Firestore.
 * Each test makes a real sign-up with a fresh user, and background writes are awaited with waitFor
 * by re-reading that user's collections document. Screens are moved through by clicking views and
 * by calling the recycler views' swipe listeners directly. Each next activity or service is built
 * from the intent the previous one started. Both tests share one process-wide Firestore instance
 * and sign out at the end, so later tests start signed out.
 */
package com.lannobex.timer.app.collection

import android.Manifest
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApplicationComponent
import app.timer.background.RunningState
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener.SwipeDirection
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.App
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.fragment.FragmentCollections
import com.lannobex.timer.app.settings.SettingsActivityAppearance
import com.lannobex.timer.app.timer.TimerActivity
import com.lannobex.timer.app.timer.TimerService
import com.lannobex.timer.app.waitFor
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.CollectionItemRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.utils.data.PresetListItemExpandable
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The collections tab signed out (sign-in prompt) and signed up (create, copy, delete with undo); a new
 * collection opened, two presets added to it, its repetitions set and the collection started.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    /**
     * The default Firestore instance; stored reads the collections document through it.
     */
    private val firestore = FirebaseFirestore.getInstance()

    /**
     * Runs every task queued on the main looper; called after each action whose effects are
     * posted.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Selects the tab through the bottom navigation, then returns the fragment the nav host
     * currently shows; the cast throws if that is not the collections tab.
     */
    private fun collectionsTab(activity: MainActivity): FragmentCollections {
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentCollections
        idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentCollections
    }

    /**
     * Lists the names of the user's stored collections in list order. result throws while the get
     * is still pending, and the cast fails when the field is absent; waitFor treats both as not
     * yet done.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(uid: String) = (firestore.collection("collections").document(uid).get().result.get("collections") as List<Map<String, Any>>).map { it["name"] }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun signedOutPromptThenCreateCopyDeleteUndo() {
        // Signed out first, so the tab shows its sign-in layout instead of the list.
        FirebaseAuth.getInstance().signOut()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        var tab = collectionsTab(activity)
        assertEquals(View.VISIBLE, tab.binding.collectionsAuthenticateLayout.visibility)
        // The login button navigates away from the tab, so afterwards the primary fragment is
        // something else.
        tab.binding.collectionsAuthenticateLogin.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment
            !is FragmentCollections)

        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), firestore)
        // The nanoTime in the email gives every run a new account, and toList waits for the whole
        // sign-up flow before the uid is read.
        runBlocking { firebase.signUp("Coll", "coll${System.nanoTime()}@example.com", "secret123").toList() }
        val uid = firebase.getUser()!!.uid
        waitFor { stored(uid).isNotEmpty() } // the sample collection is stored in the background
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController.popBackStack()
        idle()
        // Fetched again after navigating back, since the tab shown now need not be the earlier
        // fragment.
        tab = collectionsTab(activity)
        waitFor(looper = true) { tab.binding.collectionsRecyclerView.visibility == View.VISIBLE } // loaded in the background
        assertEquals(View.GONE, tab.binding.collectionsAuthenticateLayout.visibility)
        assertEquals(View.VISIBLE, tab.binding.collectionsRecyclerView.visibility)
        // The starting size; the copy and delete steps are checked relative to it.
        val before = tab.adapter.dataSet.size

        // copy (swipe left to right) and delete (swipe right to left, confirm) with undo
        assertTrue(before > 0) // the sample collection of the sign-up
        run {
            // Copy: the swipe is sent straight to the recycler view's swipe listener rather than
            // by touch. The copy then appears at index 1, both in the adapter and in the stored
            // names.
            val first = tab.adapter.dataSet[0]
            (tab.binding.collectionsRecyclerView.swipeListener as OnItemSwipeListener<Any>).onItemSwiped(0, SwipeDirection.LEFT_TO_RIGHT, first)
            idle()
            assertEquals(before + 1, tab.adapter.dataSet.size)
            waitFor { stored(uid)[1] == first.name }
            assertEquals(first.name, stored(uid)[1])
            // Delete: swiping the copy the other way opens a confirmation dialog, and its positive
            // button removes the copy from the adapter and the store.
            val copy = tab.adapter.dataSet[1]
            (tab.binding.collectionsRecyclerView.swipeListener as OnItemSwipeListener<Any>).onItemSwiped(1, SwipeDirection.RIGHT_TO_LEFT, copy)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveButton)!!.performClick()
            idle()
            assertEquals(before, tab.adapter.dataSet.size)
            waitFor { stored(uid).size == before }
            assertEquals(before, stored(uid).size)
            // The snackbar's undo action puts the copy back, so the store ends one above the
            // starting size.
            tab.binding.collectionsSnackbarLayout.findViewById<View>(com.google.android.material.R.id.snackbar_action)!!.performClick()
            idle()
            waitFor { stored(uid).size == before + 1 }
            assertEquals(before + 1, stored(uid).size)
        }

        // create: an empty name is refused, then the new collection is stored and opened
        tab.binding.collectionsFloatingActionButton.performClick()
        idle()
        // This is the name dialog opened by the floating action button; saving with an empty name
        // keeps it open and sets an error on the name field.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<TextInputLayout>(R.id.textInputLayoutDialogName)!!.error)
        // A real name closes the dialog, stores the collection last and starts CollectionActivity,
        // checked by the class name of the next started intent.
        dialog.findViewById<EditText>(R.id.dialogNameTextInputEditTextName)!!.setText("Legs day")
        dialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        idle()
        assertTrue(!dialog.isShowing)
        waitFor { stored(uid).last() == "Legs day" }
        assertEquals("Legs day", stored(uid).last())
        assertEquals("com.lannobex.timer.app.collection.CollectionActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        // Signing out and destroying the screens leaves neither a user nor a live activity for the
        // next test.
        FirebaseAuth.getInstance().signOut()
        controller.pause().stop().destroy()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun newCollectionGetsTwoPresetsRepetitionsAndStarts() {
        // setDurationScale is hidden, so it is called through reflection with a null receiver
        // because it is static; a scale of 0 makes animations end at once.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as ApplicationComponent
        // The graph's repository singleton, cast to its class to reach its store method.
        val settings = component.dataStoreRepositoryProvider.get() as DataStoreRepository
        // the repositories live as long as the process: forget another test's user, as the app's logout does
        (component.presetListItemRepositoryProvider.get() as PresetListItemRepository).clearList()
        (component.presetItemRepositoryProvider.get() as PresetItemRepository).clearList()
        (component.collectionItemRepositoryProvider.get() as CollectionItemRepository).clearList()
        // The battery-optimisation preference is stored as true before any screen reads it.
        runBlocking { settings.storeIgnoringBatteryOptimizationsPreferences(true) }
        // WAKE_LOCK is granted before the timer service runs.
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK)
        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), firestore)
        // A fresh account again; its sample data is written in the background.
        runBlocking { firebase.signUp("Coll", "coll${System.nanoTime()}@example.com", "secret123").toList() }
        val uid = firebase.getUser()!!.uid
        waitFor { stored(uid).isNotEmpty() } // the sample presets and collection are stored in the background
        // MainActivity is built only after the sample data exists, so the tab loads it.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()

        // a new collection, opened from the tab
        val tab = collectionsTab(mainController.get())
        waitFor(looper = true) { tab.binding.collectionsRecyclerView.visibility == View.VISIBLE } // loaded in the background
        // The floating action button opens the name dialog; saving Full body creates the
        // collection and starts its screen.
        tab.binding.collectionsFloatingActionButton.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialogNameTextInputEditTextName)!!.setText("Full body")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        idle()
        // That started intent is replayed into a real CollectionActivity, which begins with no
        // presets.
        val opened = shadowOf(app).nextStartedActivity
        val controller = Robolectric.buildActivity(CollectionActivity::class.java, opened).setup()
        val collection = controller.get()
        idle()
        assertEquals("Full body", collection.binding.collectionActivityCollectionName.text.toString())
        assertEquals(0, collection.binding.collectionActivityRecyclerView.adapter!!.itemCount)
        // renamed (long press on the name): the add screen shows the new name
        collection.binding.collectionActivityCollectionName.performLongClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.dialogNameTextInputEditTextName)!!.setText("Full body B")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()

        // its add button opens CollectionAddActivity: two presets picked (long press) and added
        collection.binding.collectionActivityFloatingActionButton.performClick()
        // The add screen is built from the intent the add button started, and the collection
        // screen is paused before the add screen is set up, as behind a real switch.
        val addController = Robolectric.buildActivity(CollectionAddActivity::class.java, shadowOf(app).nextStartedActivity)
        controller.pause()
        val add = addController.setup().get()
        val rows = add.binding.recyclerView
        // Asserting the result makes a timeout fail here; the rows are loaded in the background.
        assertTrue(waitFor(looper = true) { (rows.adapter?.itemCount ?: 0) >= 2 })
        // Long presses pick the first two presets, after which the add button is expected to be
        // visible.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        idle()
        assertEquals("Full body B", add.binding.title.text.toString())
        assertEquals(View.VISIBLE, add.binding.button.visibility)
        add.binding.button.performClick()
        // Adding finishes the add screen; once it is destroyed and the collection screen is
        // resumed, the list shows both presets.
        assertTrue(add.isFinishing)
        addController.pause().stop().destroy()
        controller.resume()
        assertTrue(waitFor(looper = true) { collection.binding.collectionActivityRecyclerView.adapter!!.itemCount == 2 })

        // repetitions: a swipe from left to right adds one; leaving the screen stores it in Firestore
        val swipe = collection.binding.collectionActivityRecyclerView.swipeListener as OnItemSwipeListener<PresetListItemExpandable>
        // The first preset and the total time before the swipe, kept to compare with afterwards.
        val first = collection.viewModel.getPresetListItemExpandableList(collection.itemId).first()
        val total = collection.viewModel.getMilliseconds(collection.itemId)
        // A left-to-right swipe raises the first preset's repetitions from 1 to 2 and lengthens
        // the total.
        swipe.onItemSwiped(0, SwipeDirection.LEFT_TO_RIGHT, first)
        assertEquals(2, collection.viewModel.getCollectionItem(collection.itemId)!!.presetItemList[0].repetitions)
        assertTrue(collection.viewModel.getMilliseconds(collection.itemId) > total)
        // Pausing stores the change. The local stored finds the renamed collection and reads each
        // preset's repetitions through Number as Long.
        controller.pause()
        fun stored() = ((firestore.collection("collections").document(uid).get().result.get("collections") as List<Map<String, Any>>)
            .first { it["name"] == "Full body B" }["presetItemList"] as List<Map<String, Any>>).map { (it["repetitions"] as Number).toLong() }
        // The expected list is 2 then 1, since only the first preset was swiped.
        assertTrue(waitFor(looper = true) { stored() == listOf(2L, 1L) })
        // its colour for all its presets: the row of the collection's appearance screen
        collection.binding.collectionActivityToolbar.menu.performIdentifierAction(R.id.toolbarAppearance, 0)
        // The appearance menu item started SettingsActivityAppearance. Clicking its collection row
        // sets the collection's colour flag, and then the screen is destroyed and the collection
        // screen resumed.
        val appearance = Robolectric.buildActivity(SettingsActivityAppearance::class.java, shadowOf(app).nextStartedActivity).setup()
        appearance.get().findViewById<View>(R.id.settingsAppearanceCollectionLayout)!!.performClick()
        appearance.pause().stop().destroy()
        assertTrue(collection.viewModel.getCollectionItem(collection.itemId)!!.collectionColor)
        controller.resume()
        idle()

        // start: the service runs the collection and TimerActivity counts its first preset down
        collection.binding.collectionActivityButtonStart.performClick()
        idle()
        // The start button asks for TimerService. The test creates and starts it by hand and
        // registers its binder, so bindings to that intent reach this service.
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(TimerService::class.java.name, serviceIntent.component!!.className)
        val service = Robolectric.buildService(TimerService::class.java, serviceIntent).create().startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent, serviceIntent.component, service.onBind(serviceIntent))
        // The service in turn opened TimerActivity, which is built from its intent.
        val timerIntent = shadowOf(app).nextStartedActivity
        assertEquals(TimerActivity::class.java.name, timerIntent.component!!.className)
        val timerController = Robolectric.buildActivity(TimerActivity::class.java, timerIntent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500)) // the opening countdown
        // Once the countdown has passed, the service must be in RunningState.
        assertTrue(service.timerState.value is RunningState)
        // Every item the service runs carries the collection's colour, since the flag applies it
        // to all its presets.
        assertEquals(setOf(collection.viewModel.getCollectionItem(collection.itemId)!!.color), service.itemList.map { it.colorAccent }.toSet())
        // The timer page is the fragment whose view has the seconds text; its exercise label must
        // name the service's current item.
        val page = timerController.get().supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.timerTextViewSecond) != null }.requireView()
        assertEquals(service.getCurrentItem().name, page.findViewById<TextView>(R.id.timerTextViewExerciseCurrent)!!.text.toString())

        // Torn down screen by screen, then signed out so the next test starts without a user.
        timerController.pause().stop().destroy()
        service.onDestroy()
        controller.pause().stop().destroy()
        mainController.pause().stop().destroy()
        FirebaseAuth.getInstance().signOut()
        idle()
    }
}
