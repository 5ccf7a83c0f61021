/*
 * Runs the preset editor end to end under Robolectric on a fixed screen size. A new user is signed
 * up through FirebaseRepository, and the sample preset list is read from Firestore into the shared
 * repository singletons. PresetActivity is then opened for the first preset, and its floating
 * button starts PresetEditActivity. Started intents are taken from the shadow application, and the
 * next activity is built from them by hand through ActivityController. Edits go through the
 * floating buttons, ExerciseFragment's ViewPager2 pages, the repetition dialog and the list's
 * swipe listener. Results are checked against the adapter, the totals and the Firestore presetList
 * documents, which background coroutines write, so those checks poll with waitFor.
 */
package com.lannobex.timer.app.preset

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.NumberPicker
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account.FetchResult
import app.ui.holder.EditItemViewHolder
import app.ui.holder.ExerciseItemViewHolder
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.waitFor
import com.lannobex.timer.app.preset.fragment.ExerciseFragment
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.ExerciseItemRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.utils.data.ExerciseItem
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Signed up, PresetActivity's edit action opens the edit screen, which adds an exercise and a rest, sets repetitions, deletes one; the preset screen's preview and total and Firestore show it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PresetEditScreenTest {
    /**
     * Serves both to build intents and, through its shadow, to read the activities and services
     * started from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val firestore = FirebaseFirestore.getInstance()
    private val firebase = FirebaseRepository(FirebaseAuth.getInstance(), firestore)
    /**
     * A single pass runs only what is already queued on the main looper. Results from background
     * work need waitFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Collects every controller built so close can tear all of them down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Reversed so the edit activity is destroyed before the preset activity that started it.
        // Controllers already destroyed are skipped, and runCatching keeps a failing pause or
        // stop, such as on one the test already paused or stopped, from skipping destroy.
        controllers.reversed().filter { !it.get().isDestroyed }.forEach {
            runCatching { it.pause() }; runCatching { it.stop() }; it.destroy()
        }
        // Logs out so the next test starts with no signed-in user.
        firebase.logoutUser()
    }

    @Test
    fun editPreset() = runBlocking {
        // toList collects the sign-up flow to its end, so the call returns only once the flow
        // completes.
        firebase.signUp("Edit", "edit${System.nanoTime()}@example.com", "secret123").toList()
        val uid = firebase.getUser()!!.uid
        waitFor { firestore.collection("presets").document(uid).get().result.get("presetList") != null } // the sample presets are stored in the background
        @Suppress("UNCHECKED_CAST")
        val list = (firebase.getPresetListFromFirestore().toList().last() as FetchResult<List<PresetListItem>>).data
        val id = list[0].id
        // the presets tab holds the list; the preset screen loads the preset itself
        PresetListItemRepository.instance = PresetListItemRepository().apply { insertNewList(list) }
        PresetItemRepository.instance = PresetItemRepository()
        ExerciseItemRepository.instance = ExerciseItemRepository()
        // The itemId extra names the preset to open.
        val presetController = Robolectric.buildActivity(PresetActivity::class.java,
            Intent(app, PresetActivity::class.java).putExtra("itemId", id)).also { controllers += it }.setup()
        val preset = presetController.get()
        idle()
        waitFor(looper = true) { preset.binding.presetActivityRecyclerView.adapter!!.itemCount > 0 } // loaded from Firestore in the background
        // Reads the preset screen's minute and second views as a "mm:ss" string.
        fun total() = preset.binding.run { "${presetActivityMinute.text}:${presetActivitySecond.text}" }
        val before = preset.binding.presetActivityRecyclerView.adapter!!.itemCount
        val totalBefore = total()

        // its edit action opens the edit screen
        preset.binding.presetActivityFloatingActionButton.performClick()
        // The click only records the intent in the shadow application. The edit activity is built
        // from that intent below.
        val editIntent = shadowOf(app).nextStartedActivity
        assertEquals(PresetEditActivity::class.java.name, editIntent.component!!.className)
        // Lifecycle is driven by hand. The preset screen is paused while the edit screen runs and
        // resumed after it closes.
        presetController.pause()
        val controller = Robolectric.buildActivity(PresetEditActivity::class.java, editIntent).also { controllers += it }.setup()
        val activity = controller.get()
        idle()
        assertEquals(before, activity.adapter.itemCount)

        // add an exercise through ExerciseFragment
        activity.binding.fabToggle.performClick()
        // The toggle must be clicked before the exercise button.
        activity.binding.exerciseFab.performClick()
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.presetEditFragmentContainer) as ExerciseFragment
        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        // ViewPager2's first child is its inner RecyclerView. Position 0 is the new exercise's
        // page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as EditItemViewHolder
        page.binding.nameEditText.setText("Squats")
        // Confirming the page removes the fragment and adds one item to the list.
        fragment.requireView().findViewById<Button>(R.id.viewPagerButton)!!.performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.presetEditFragmentContainer))
        assertEquals(before + 1, activity.adapter.itemCount)

        // add a rest
        activity.binding.fabToggle.performClick()
        activity.binding.restFab.performClick()
        idle()
        assertEquals(before + 2, activity.adapter.itemCount)

        // three repetitions for the new exercise
        activity.binding.recyclerView.scrollToPosition(before)
        // Idling after the scroll lets the row at position before be laid out.
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        idle()
        val row = activity.binding.recyclerView.findViewHolderForAdapterPosition(before) as ExerciseItemViewHolder
        row.binding.cardViewRepetition.performClick()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<NumberPicker>(R.id.dialogRepetitionPicker)!!.value = 3
        dialog.findViewById<Button>(R.id.dialogRepetitionButtonConfirm)!!.performClick()
        idle()

        // swipe the first item away
        @Suppress("UNCHECKED_CAST")
        val swipe = activity.binding.recyclerView.swipeListener as OnItemSwipeListener<ExerciseItem>
        // A right-to-left swipe at position 0 deletes the first item, taking the count from before
        // + 2 to before + 1.
        swipe.onItemSwiped(0, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT, activity.adapter.dataSet[0])
        idle()
        assertEquals(before + 1, activity.adapter.itemCount)

        // back to the preset screen: the edit is saved, its preview and total show it
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The toolbar's navigation icon is its only ImageButton child. Clicking it finishes the
        // edit activity.
        assertTrue(activity.isFinishing)
        controller.pause().stop()
        presetController.resume()
        idle()
        assertEquals(before + 1, preset.binding.presetActivityRecyclerView.adapter!!.itemCount)
        val millis = PresetListItemRepository.instance!!.getMilliseconds(id)
        assertEquals(activity.milliseconds, millis)
        // For example, 165,000 ms gives 165000 / 60000 % 60 = 2 and 165000 / 1000 % 60 = 45, so
        // "02:45". Hours are dropped.
        assertEquals("%02d:%02d".format(millis / 60000 % 60, millis / 1000 % 60), total())
        assertNotEquals(totalBefore, total())
        @Suppress("UNCHECKED_CAST")
        fun stored() = firestore.collection("presets").document(uid).collection("presetList").document(id).get().result
            .get("exerciseItemList") as List<Map<String, Any>>
        // With item 0 deleted, the new exercise moved from index before to before - 1. Firestore
        // hands back numbers as Number, so the value is converted to Long.
        waitFor { stored().size == before + 1 && (stored()[before - 1]["repetitions"] as Number).toLong() == 3L } // stored by launched coroutines
        val items = stored()
        assertEquals(before + 1, items.size)
        assertEquals(3L, (items[before - 1]["repetitions"] as Number).toLong())
    }

    /** Signs a new user up and opens the edit screen of their first sample preset from PresetActivity. */
    private suspend fun openEditScreen(): PresetEditActivity {
        // Same setup as editPreset, ending with the edit activity built from the intent the preset
        // screen started.
        firebase.signUp("Edit", "edit${System.nanoTime()}@example.com", "secret123").toList()
        waitFor { firestore.collection("presets").document(firebase.getUser()!!.uid).get().result.get("presetList") != null } // the sample presets are stored in the background
        @Suppress("UNCHECKED_CAST")
        val list = (firebase.getPresetListFromFirestore().toList().last() as FetchResult<List<PresetListItem>>).data
        PresetListItemRepository.instance = PresetListItemRepository().apply { insertNewList(list) }
        PresetItemRepository.instance = PresetItemRepository()
        ExerciseItemRepository.instance = ExerciseItemRepository()
        val presetController = Robolectric.buildActivity(PresetActivity::class.java,
            Intent(app, PresetActivity::class.java).putExtra("itemId", list[0].id)).also { controllers += it }.setup()
        idle()
        waitFor(looper = true) { presetController.get().binding.presetActivityRecyclerView.adapter!!.itemCount > 0 } // loaded from Firestore in the background
        presetController.get().binding.presetActivityFloatingActionButton.performClick()
        presetController.pause()
        val activity = Robolectric.buildActivity(PresetEditActivity::class.java, shadowOf(app).nextStartedActivity).also { controllers += it }.setup().get()
        idle()
        return activity
    }

    /** A work item takes a second exercise from ExerciseFragment's toolbar add; reopened, a cleared name falls back to its own page's name, not to a neighbour's, also after a page before it is deleted; the preset is saved with what is left. */
    @Test
    fun secondExercise() = runBlocking {
        // Reopening the last item later and clearing page names checks that each cleared name
        // falls back to its own page.
        val activity = openEditScreen()
        activity.binding.fabToggle.performClick()
        activity.binding.exerciseFab.performClick()
        idle()
        var fragment = activity.supportFragmentManager.findFragmentById(R.id.presetEditFragmentContainer) as ExerciseFragment
        fun pager() = fragment.requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        fun page(i: Int) = (pager().getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i) as EditItemViewHolder
        page(0).binding.run { viewPagerHelper.visibility = View.GONE; viewPagerButtonHelper.visibility = View.VISIBLE; root.requestLayout() } // as a shown keyboard leaves them
        idle()
        assertEquals(View.VISIBLE, page(0).binding.viewPagerHelper.visibility) // the keyboard is hidden: its helper shows again
        page(0).binding.nameEditText.setText("Squats")
        // performIdentifierAction fires the toolbar's add item as a tap on the menu would.
        fragment.requireView().findViewById<Toolbar>(R.id.viewPagerToolbar)!!.menu.performIdentifierAction(R.id.toolbarAddExercise, 0)
        idle()
        // The flags read false, false, true: two exercise pages followed by the add page.
        assertEquals(listOf(false, false, true), fragment.adapter.itemList.map { it.add }) // two exercises and the add page
        // Position 0 now holds the exercise just added, as the saved order Lunges, Squats below
        // shows.
        page(0).binding.nameEditText.setText("Lunges")
        fragment.requireView().findViewById<Button>(R.id.viewPagerButton)!!.performClick()
        idle()
        // The work item now holds both exercises.
        assertEquals(2, activity.adapter.dataSet.last().exerciseList.size)

        // onItemClick with a null view reopens the last item in ExerciseFragment.
        activity.onItemClick(null, activity.adapter.itemCount - 1)
        idle()
        fragment = activity.supportFragmentManager.findFragmentById(R.id.presetEditFragmentContainer) as ExerciseFragment
        // Paging to 1 and back to 0 rebinds page 0 before its name is cleared.
        pager().setCurrentItem(1, false); idle()
        pager().setCurrentItem(0, false); idle()
        // The cleared name falls back to Lunges, the name of this page's own exercise.
        page(0).binding.nameEditText.setText("")
        assertEquals(listOf("Lunges", "Squats"), fragment.adapter.itemList.filter { !it.add }.map { it.name })
        // The toolbar's delete item opens a confirmation dialog, which the positive button below
        // accepts.
        fragment.requireView().findViewById<Toolbar>(R.id.viewPagerToolbar)!!.menu.performIdentifierAction(R.id.toolbarDeleteExercise, 0)
        idle()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.dialogPositiveButton)!!.performClick()
        idle()
        page(0).binding.nameEditText.setText("") // the page that moved up in its place
        // Only Squats remains, even though the page that moved up had its name cleared.
        assertEquals(listOf("Squats"), fragment.adapter.itemList.filter { !it.add }.map { it.name })
        fragment.requireView().findViewById<Button>(R.id.viewPagerButton)!!.performClick()
        idle()
        val toolbar = activity.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        controllers.last().pause().stop() // saved as it closes
        @Suppress("UNCHECKED_CAST")
        fun stored() = firestore.collection("presets").document(firebase.getUser()!!.uid).collection("presetList").document(activity.intent.getStringExtra("itemId")!!).get().result
            .get("exerciseItemList") as List<Map<String, List<Map<String, Any>>>>
        waitFor { stored().size == activity.adapter.itemCount } // stored by launched coroutines
        // The last stored item keeps only the exercise named Squats.
        assertEquals(listOf("Squats"), stored().last()["exerciseList"]!!.map { it["name"] })
    }

    /** A rest item copied by a swipe from left to right counts in the total (the list's listener counts only work items). */
    @Test
    fun copiedRestCounts() = runBlocking {
        // The rest item is added through the toggle and the rest button.
        val activity = openEditScreen()
        activity.binding.fabToggle.performClick()
        activity.binding.restFab.performClick()
        idle()
        // A newly added rest item sits at the end of the list.
        val rest = activity.adapter.dataSet.last()
        @Suppress("UNCHECKED_CAST")
        (activity.binding.recyclerView.swipeListener as OnItemSwipeListener<ExerciseItem>)
            .onItemSwiped(activity.adapter.itemCount - 1, OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT, rest)
        // A left-to-right swipe copies the item. The copy is appended at the end with the same
        // rest time.
        idle()
        assertEquals(rest.millisecondsRest, activity.adapter.dataSet.last().millisecondsRest)
        // milliseconds must equal a full recomputation from the items, which shows that the copied
        // rest was counted.
        assertEquals(activity.viewModel.calculateMillisecondsExerciseItems(), activity.milliseconds)
        val millis = activity.milliseconds
        // The edit screen's own minute and second views show the same total in "mm:ss" form.
        assertEquals("%02d:%02d".format(millis / 60000 % 60, millis / 1000 % 60), activity.binding.run { "${minuteText.text}:${secondText.text}" })
    }
}
