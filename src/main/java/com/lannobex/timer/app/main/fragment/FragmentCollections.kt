/*
 * Shows the signed-in user's collections in a drag, drop and swipe list backed by the
 * activity-scoped MainViewModel, and handles adding, copying, deleting with undo and opening a
 * collection. Settings such as haptic feedback, the four sounds and dark mode sit in public fields
 * that the listener classes set and the handlers read; the sounds are passed to
 * generateNewCollectionItem for every new collection. The companion's static functions are the
 * click, key and focus bodies the listener classes call, each taking the fragment and the dialog
 * or view involved. Every change to the list goes to the view model and is then written with
 * storeCollectionsToFirestore.
 */
package com.lannobex.timer.app.main.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannobex.timer.R
import com.lannobex.timer.app.adapter.CollectionItemAdapter
import com.lannobex.timer.app.collection.CollectionActivity
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.utils.data.CollectionItem
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseUser
import theme.ThemeMapper
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.DialogNameBinding
import com.lannobex.timer.databinding.FragmentCollectionsBinding
import dialogs.createDialog
import dialogs.findNavController as getNavController
import dialogs.setupDialog as showDialog
import app.ui.ActivityHelper.generateId
import app.ui.ActivityHelper.overrideTransition as overridePendingTransition
import app.ui.ActivityHelper.loadImage as setImage
import app.ui.ActivityHelper.performHapticFeedback as vibratorHandler
import app.injection.DialogButtonClickListener
import app.injection.DialogConfirmClickListener
import app.injection.DialogFocusChangeListener
import app.injection.DialogKeyListener
import app.injection.DialogKeyListener2
import app.injection.DialogShowListener
import app.injection.InputLimitTextWatcher
import app.ui.holder.ArgClickListener
import app.ui.holder.MultiClickListener
import app.ui.holder.CollectionItemClickListener
import app.ui.listeners.CollectionItemActionListener
import app.ui.listeners.CollectionItemMoveListener
import app.ui.listeners.CollectionsClickListener
import app.ui.listeners.CollectionsObserver
import app.ui.listeners.CollectionsRepositoryCallback
import app.ui.listeners.NoOpListener
import state.GlobalState as Journal

/**
 * The collections tab (destination fragmentCollections): written from its callers in app/ui/listeners
 * (Collections*, CollectionItem*Listener) and the dialog lambdas of app/injection; it mirrors FragmentPresets.
 */
@Keep
class FragmentCollections : Fragment(), CollectionItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while it is null throws
     * through the !!.
     */
    private var _binding: FragmentCollectionsBinding? = null
    val binding: FragmentCollectionsBinding get() = _binding!!

    /**
     * Created in onCreateView from the view model's collection list; any handler that runs before
     * that fails on the uninitialized lateinit.
     */
    lateinit var adapter: CollectionItemAdapter

    /**
     * Scoped to the hosting activity, not to this fragment, so its data outlives this fragment's
     * view.
     */
    val viewModel: MainViewModel by activityViewModels()

    @JvmField
    var darkMode = false
    @JvmField
    var firebaseUser: FirebaseUser? = null
    @JvmField
    var hapticFeedback = false

    /**
     * Sound choices handed to generateNewCollectionItem when a collection is created in
     * onDialogSaveClick.
     */
    @JvmField
    var soundCountWork = 0
    @JvmField
    var soundCountRest = 0
    @JvmField
    var soundFinalWork = 0
    @JvmField
    var soundFinalRest = 0

    /**
     * Built once per fragment and holding this fragment, so their callbacks can reach its methods.
     */
    private val onItemSwipeListener = CollectionItemActionListener(this)
    private val onItemDragListener = CollectionItemMoveListener(this)
    private val onListScrollListener = NoOpListener()
    /**
     * Public so the registering code and onPause use one instance;
     * removeOnItemAdditionListenerCollection is given this same object.
     */
    @JvmField
    val onItemAddedListener = CollectionsRepositoryCallback(this)

    /**
     * True only while copyItem or onUndoDeleteClick insert and store an item; getOnItemRetrieved
     * exposes it to the other classes.
     */
    private var onItemRetrieved = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCollectionsBinding.inflate(inflater, container, false)

        // Observer indexes: 0 haptic feedback, 1..4 the sounds, 5 the night mode.
        viewModel.hapticFeedback.observe(viewLifecycleOwner) { CollectionsObserver(this, 0).invoke(it) }
        viewModel.soundCountWork.observe(viewLifecycleOwner) { CollectionsObserver(this, 1).invoke(it) }
        viewModel.soundCountRest.observe(viewLifecycleOwner) { CollectionsObserver(this, 2).invoke(it) }
        viewModel.soundFinalWork.observe(viewLifecycleOwner) { CollectionsObserver(this, 3).invoke(it) }
        viewModel.soundFinalRest.observe(viewLifecycleOwner) { CollectionsObserver(this, 4).invoke(it) }

        // The adapter receives the view model's list at creation time, after the sound observers
        // are registered.
        adapter = CollectionItemAdapter(requireContext(), this, viewModel.getAllCollectionItems())

        viewModel.nightMode.observe(viewLifecycleOwner) { CollectionsObserver(this, 5).invoke(it) }

        binding.collectionsRecyclerView.swipeListener = onItemSwipeListener
        binding.collectionsRecyclerView.dragListener = onItemDragListener
        binding.collectionsRecyclerView.scrollListener = onListScrollListener
        binding.collectionsRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Rows are laid out and dragged vertically only.
        binding.collectionsRecyclerView.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
        binding.collectionsToolbarInformation.setOnClickListener(CollectionsClickListener(this, 0))
        // Loads the picture shown when the list is empty, passing the view's current visibility
        // along.
        setImage(requireContext(), binding.collectionsImage, 2131165511, binding.collectionsImage.visibility)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every part starts hidden; which ones appear is decided once the auth state arrives.
        binding.collectionsRecyclerView.visibility = View.GONE
        binding.collectionsLoadingIndicator.visibility = View.GONE
        binding.collectionsFloatingActionButton.visibility = View.GONE
        binding.collectionsImage.visibility = View.GONE
        binding.collectionsAuthenticateLayout.visibility = View.GONE
        binding.collectionsToolbarInformation.visibility = View.GONE

        // Signed out: the sign-in prompt; signed in: loading, then the list (CollectionsObserver).
        viewModel.authStateLiveData.observe(viewLifecycleOwner) { CollectionsObserver(this, 7).invoke(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onItemClick(view: View?, position: Int) {
        // Feedback needs both the setting and a view with a context; a null view skips it.
        if (hapticFeedback) view?.context?.let { vibratorHandler(it) }

        // The tapped position selects the item; its colour index becomes the global preset theme
        // before the collection screen starts.
        viewModel.getNewCollectionItem(position).let { collectionItem ->
            Journal.presetTheme = ThemeMapper.toThemeResId(collectionItem.color)

            val collectionActivity = Intent(requireContext(), CollectionActivity::class.java).apply {
                // The collection screen runs as a new task and stays out of the recent apps list;
                // the item travels only as its id under "itemId".
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                putExtra("itemId", collectionItem.id)
            }
            startActivity(collectionActivity)

            // The slide transition is applied, then MainActivity finishes, taking this fragment
            // down with it.
            overridePendingTransition(activity as MainActivity, true, R.anim.slide_in_right, R.anim.slide_out_left)
            (activity as MainActivity).finish()
        }
    }

    /**
     * A long press gives only haptic feedback.
     */
    override fun onItemLongClick(view: View?) {
        if (hapticFeedback) view?.context?.let { vibratorHandler(it) }
    }

    override fun onPause() {
        super.onPause()
        // Only with a signed-in user: the addition listener is removed and the list's scroll
        // position is saved in Journal.stateCollection, if the layout manager exists and returns a
        // state.
        if (firebaseUser != null) {
            viewModel.removeOnItemAdditionListenerCollection(onItemAddedListener)
            binding.collectionsRecyclerView.layoutManager?.onSaveInstanceState()?.let { Journal.stateCollection = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the bottom navigation again.
        viewModel.updateBottomNavigationVisibility(true)
    }

    fun collectionsFloatingActionButtonOnClick() {
        val dialogName = DialogNameBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext(), R.style.DialogTheme).setView(dialogName.root).setCancelable(true).create()

        dialogName.dialogNameTextViewTitle.text = getString(R.string.collectionAddTitle)
        // The counter shows 30, but the filter admits 31 characters; onDialogSaveClick rejects
        // anything longer than 30, so a 31-character entry is neither saved nor marked with an
        // error.
        dialogName.textInputLayoutDialogName.counterMaxLength = 30
        dialogName.dialogNameTextInputEditTextName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30 + 1))
        // Type 1 of DialogFocusChangeListener; onDialogFocusChange in the companion keeps the soft
        // keyboard visible while the field has focus.
        dialogName.dialogNameTextInputEditTextName.onFocusChangeListener = DialogFocusChangeListener(dialog, 1)
        dialog.setOnShowListener(DialogShowListener(dialogName, this, dialog, 1))
        dialog.show()
        // The key listener is attached after show, with code 15.
        dialog.setOnKeyListener(DialogKeyListener(dialog, 15))
        // Focusing the field triggers the focus listener set above.
        dialogName.dialogNameTextInputEditTextName.requestFocus()
        dialogName.dialogNameTextInputEditTextName.addTextChangedListener(InputLimitTextWatcher(dialogName, this, 1))
    }

    fun removeItem(removedItem: CollectionItem, removedIndex: Int) {
        val dialogConfirmation = DialogMessageBinding.inflate(layoutInflater)
        // The confirmation dialog reuses the message layout; setupDialog fills in its title,
        // message and buttons.
        val alertDialog = createDialog(requireContext(), dialogConfirmation)

        showDialog(
            requireContext(),
            alertDialog,
            dialogConfirmation,
            getString(R.string.dialogDeleteTitleCollection),
            SpannableStringBuilder().append("${getString(R.string.dialogDeleteMessageCollection)}\n\n").apply {
                // The length is taken before the name is appended, so the bold span covers exactly
                // the name: with a 9-character prefix and the name "Legs", the span runs from 9 to
                // 13.
                val start = this.length
                this.append(removedItem.name)
                // SPAN_INCLUSIVE_EXCLUSIVE makes text typed at the start of the name bold and text
                // typed after its end plain.
                this.setSpan(StyleSpan(Typeface.BOLD), start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            },
            Gravity.CENTER,
            false,
            null,
            0,
            getString(R.string.buttonDelete),
            DialogConfirmClickListener(this, removedItem, removedIndex, alertDialog, 1),
            getString(R.string.buttonCancel),
            ArgClickListener(this, alertDialog, removedIndex, 1),
            DialogKeyListener2(alertDialog, this, removedIndex, 1),
            null
        )
    }

    fun copyItem(it: CollectionItem, index: Int) {
        // With 500 or more collections no copy is made: 499 allows one more copy, which brings the
        // count to 500, and the next copy is refused.
        if (viewModel.getCollectionsSize() >= 500) {
            Toast.makeText(context, R.string.errorToastInputLimitReachedCollection, Toast.LENGTH_LONG).show()
            // Redrawing the row makes a swiped row slide back into place.
            adapter.notifyItemChanged(index)
            return
        }
        // The feedback uses the context of the view that was swiped, when there is one.
        if (hapticFeedback) adapter.swipedItemView?.context?.let { vibratorHandler(it) }

        // The copy gets a fresh id; everything else comes from the source, and it goes right after it.
        val collectionItem = it.copy(id = generateId(2))
        // The flag is raised around the insert and store, so code that checks getOnItemRetrieved
        // during them sees true.
        onItemRetrieved = true
        adapter.notifyItemChanged(index)
        // The copy lands right after its source: copying row 2 puts it at 3 and shifts every later
        // row down by one.
        viewModel.insertCollectionItem(collectionItem, index + 1)
        // The whole collection list is written after each change, not just the new item.
        viewModel.storeCollectionsToFirestore()
        onItemRetrieved = false
    }

    fun updateImageVisibility(list: List<CollectionItem>) {
        // The empty-list picture shows only when the list has no items.
        binding.collectionsImage.isVisible = list.isEmpty()
    }

    fun updateScrollDown() {
        // scrollDown is a one-shot request: it is acted on once and then cleared.
        if (viewModel.scrollDown) {
            try {
                // An empty list gives lastIndex -1; any exception from the scroll is dropped.
                binding.collectionsRecyclerView.scrollToPosition(adapter.dataSet.lastIndex)
            } catch (e: Exception) {
            }
            // Cleared even when the scroll failed, so the request is not retried.
            viewModel.scrollDown = false
        }
    }

    fun getOnItemRetrieved(): Boolean = onItemRetrieved

    companion object {

        /** The toolbar's information button (CollectionsClickListener type 0). */
        @JvmStatic
        @JvmName("onViewCreated\$lambda1")
        fun onViewCreatedLambda1(fragment: FragmentCollections, view: View) {
            vibratorHandler(view.context)
            // The information screen gets its picture, headline and a description built from two
            // strings joined by a blank line.
            val bundle = bundleOf(
                "image" to 2131165510,
                "headline" to fragment.getString(R.string.textViewCollections),
                "description" to "${fragment.getString(R.string.informationCollections)}\n\n${fragment.getString(R.string.informationContent)}"
            )
            // With no activity attached, nothing is opened.
            fragment.activity?.let { getNavController(it).navigate(R.id.fragmentInformation, bundle, null) }
        }

        @JvmStatic
        fun bindDialogButtons(dialogName: DialogNameBinding, fragment: FragmentCollections, dialog: AlertDialog, inter: DialogInterface) {
            // Save uses DialogButtonClickListener type 3 and Cancel uses MultiClickListener type
            // 5, both holding this dialog.
            dialogName.dialogNameButtonSave.setOnClickListener(DialogButtonClickListener(fragment, dialogName, dialog, 3))
            dialogName.dialogNameButtonCancel.setOnClickListener(MultiClickListener(5, fragment, dialog))
        }

        @JvmStatic
        fun onDialogSaveClick(fragment: FragmentCollections, dialogName: DialogNameBinding, dialog: AlertDialog, view: View) {
            if (fragment.hapticFeedback) vibratorHandler(view.context)
            val editableText = dialogName.dialogNameTextInputEditTextName.editableText.toString()
            // The check trims only for emptiness; the 30-character limit is applied to the
            // untrimmed text, so "  Legs  " is saved as "Legs" and still counts as 8 characters.
            val name = editableText.trim()
            if (name.isNotEmpty() && editableText.length <= 30) {
                // The new collection takes the current sound fields; the dialog closes only after
                // a successful save.
                fragment.viewModel.generateNewCollectionItem(name, fragment.soundCountWork, fragment.soundCountRest, fragment.soundFinalWork, fragment.soundFinalRest)
                dialog.dismiss()
            } else if (name.isEmpty()) {
                // Only an empty or blank name shows an error; a name over 30 characters leaves the
                // dialog open and shows nothing.
                dialogName.textInputLayoutDialogName.error = fragment.getString(R.string.errorFieldNotEmpty)
            }
        }

        @JvmStatic
        fun onDialogCancelClick(fragment: FragmentCollections, dialog: AlertDialog, view: View) {
            if (fragment.hapticFeedback) vibratorHandler(view.context)
            dialog.dismiss()
        }

        @JvmStatic
        fun onDialogFocusChange(dialog: AlertDialog, view: View, hasFocus: Boolean) {
            // Losing focus leaves the soft-input mode as it was.
            if (hasFocus) dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }

        @JvmStatic
        fun onCreateDialogKey(dialog: AlertDialog, inter: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) dialog.dismiss()
            // Returning false leaves the key event unconsumed, so the dialog's own key handling
            // still runs.
            return false
        }

        @JvmStatic
        fun onDeleteConfirmClick(fragment: FragmentCollections, removedItem: CollectionItem, removedIndex: Int, dialog: AlertDialog, view: View) {
            if (fragment.hapticFeedback) vibratorHandler(view.context)
            // Order: remove from the view model, write the list, then remove the row at the swiped
            // index from the adapter.
            fragment.viewModel.removeCollectionItem(removedItem)
            fragment.viewModel.storeCollectionsToFirestore()
            fragment.adapter.removeItem(removedIndex)
            dialog.dismiss()

            Snackbar.make(
                fragment.binding.collectionsSnackbarLayout,
                "${removedItem.name} ${fragment.resources.getString(R.string.snackbarDeleted)}",
                Snackbar.LENGTH_LONG
            ).apply {
                // Undo keeps the removed item and its index, so the item can go back where it was.
                setAction(fragment.getString(R.string.snackbarUndo), ArgClickListener(fragment, removedItem, removedIndex, 2))
                animationMode = Snackbar.ANIMATION_MODE_SLIDE
                // In dark mode the snackbar takes light colours for background, text and action;
                // otherwise only the text and action colours change and the background stays as it
                // is.
                if (fragment.darkMode) {
                    setActionTextColor(fragment.resources.getColor(R.color.colorErrorLight, null))
                    this.view.backgroundTintList = ColorStateList.valueOf(fragment.resources.getColor(R.color.colorBackgroundLight, null))
                    setTextColor(fragment.resources.getColor(R.color.primaryTextColorLight, null))
                } else {
                    setActionTextColor(fragment.resources.getColor(R.color.colorErrorDark, null))
                    setTextColor(fragment.resources.getColor(R.color.primaryTextColorDark, null))
                }
                show()
            }
            // Run after the adapter removal, so deleting the last item shows the empty-list
            // picture.
            fragment.updateImageVisibility(fragment.adapter.dataSet)
        }

        @JvmStatic
        fun onUndoDeleteClick(fragment: FragmentCollections, removedItem: CollectionItem, removedIndex: Int, view: View) {
            if (fragment.hapticFeedback) vibratorHandler(view.context)
            fragment.onItemRetrieved = true
            // The item goes back to its old index: removing row 3 and undoing puts it back at 3,
            // as long as the list has not changed since.
            fragment.viewModel.insertCollectionItem(removedItem, removedIndex)
            fragment.viewModel.storeCollectionsToFirestore()
            fragment.onItemRetrieved = false
        }

        @JvmStatic
        fun onRemoveCancelClick(fragment: FragmentCollections, dialog: AlertDialog, removedIndex: Int, view: View) {
            if (fragment.hapticFeedback) vibratorHandler(view.context)
            // Cancelling deletes nothing; the item stays in the view model.
            dialog.dismiss()
            // Redraws the swiped row so it slides back.
            fragment.adapter.notifyItemChanged(removedIndex)
        }

        @JvmStatic
        fun onRemoveDialogKey(dialog: AlertDialog, fragment: FragmentCollections, removedIndex: Int, inter: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
                // Back behaves like Cancel and also restores the swiped row.
                fragment.adapter.notifyItemChanged(removedIndex)
            }
            // False leaves the key event unconsumed.
            return false
        }
    }
}
