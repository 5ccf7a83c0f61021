package com.lannobex.timer.app.collection

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener.SwipeDirection
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.fragment.FragmentCollections
import com.lannobex.timer.firebase.FirebaseRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 8: the collections tab signed out (sign-in prompt) and signed up (create, copy, delete with undo). */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    private val firestore = FirebaseFirestore.getInstance()

    private fun idle() { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }

    private fun collectionsTab(activity: MainActivity): FragmentCollections {
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.fragmentCollections
        idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as FragmentCollections
    }

    @Suppress("UNCHECKED_CAST")
    private fun stored(uid: String) = (firestore.collection("collections").document(uid).get().result.get("collections") as List<Map<String, Any>>).map { it["name"] }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun signedOutPromptThenCreateCopyDeleteUndo() {
        FirebaseAuth.getInstance().signOut()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        idle()
        var tab = collectionsTab(activity)
        assertEquals(View.VISIBLE, tab.binding.collectionsAuthenticateLayout.visibility)
        tab.binding.collectionsAuthenticateLogin.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.primaryNavigationFragment
            !is FragmentCollections)

        val firebase = FirebaseRepository(FirebaseAuth.getInstance(), firestore)
        runBlocking { firebase.signUp("Coll", "coll${System.nanoTime()}@example.com", "secret123").toList() }
        val uid = firebase.getUser()!!.uid
        idle()
        (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController.popBackStack()
        idle()
        tab = collectionsTab(activity)
        assertEquals(View.GONE, tab.binding.collectionsAuthenticateLayout.visibility)
        assertEquals(View.VISIBLE, tab.binding.collectionsRecyclerView.visibility)
        val before = tab.adapter.dataSet.size

        // copy (swipe left to right) and delete (swipe right to left, confirm) with undo
        assertTrue(before > 0) // the sample collection of the sign-up
        run {
            val first = tab.adapter.dataSet[0]
            (tab.binding.collectionsRecyclerView.swipeListener as OnItemSwipeListener<Any>).onItemSwiped(0, SwipeDirection.LEFT_TO_RIGHT, first)
            idle()
            assertEquals(before + 1, tab.adapter.dataSet.size)
            assertEquals(first.name, stored(uid)[1])
            val copy = tab.adapter.dataSet[1]
            (tab.binding.collectionsRecyclerView.swipeListener as OnItemSwipeListener<Any>).onItemSwiped(1, SwipeDirection.RIGHT_TO_LEFT, copy)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogPositiveButton)!!.performClick()
            idle()
            assertEquals(before, tab.adapter.dataSet.size)
            assertEquals(before, stored(uid).size)
            FragmentCollections.onUndoDeleteClick(tab, copy, 1, tab.binding.root)
            idle()
            assertEquals(before + 1, stored(uid).size)
        }

        // create: an empty name is refused, then the new collection is stored and opened
        tab.binding.collectionsFloatingActionButton.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<TextInputLayout>(R.id.textInputLayoutDialogName)!!.error)
        dialog.findViewById<EditText>(R.id.dialogNameTextInputEditTextName)!!.setText("Legs day")
        dialog.findViewById<View>(R.id.dialogNameButtonSave)!!.performClick()
        idle()
        assertTrue(!dialog.isShowing)
        assertEquals("Legs day", stored(uid).last())
        assertEquals("com.lannobex.timer.app.collection.CollectionActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        FirebaseAuth.getInstance().signOut()
        controller.pause().stop().destroy()
        idle()
    }
}
