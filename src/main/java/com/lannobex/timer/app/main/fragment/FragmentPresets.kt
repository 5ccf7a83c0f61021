/*
 * Shows the user's timer presets in a drag-and-swipe list and handles opening, adding, copying and
 * deleting them, including undo after a delete. Settings from the activity-scoped view model are
 * copied into fields so that the companion's static dialog handlers can read them through the
 * `self` fragment passed in by the listener objects. The list and add button are set up from the
 * authentication LiveData when it sends a user value that differs from the stored one. A delete
 * works in steps: removeItem resets two flags and starts loading the full preset, the confirm
 * handler records whether the remote copy was deleted now or later, and the undo handler reads
 * those flags to decide what to restore and store again. onItemRetrieved is raised only while copy
 * and undo insert a list item.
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
import com.lannobex.timer.app.adapter.PresetListItemAdapter
import com.lannobex.timer.app.main.MainActivity
import com.lannobex.timer.app.main.viewmodel.MainViewModel
import com.lannobex.timer.app.preset.PresetActivity
import com.lannobex.timer.utils.data.PresetItem
import com.lannobex.timer.utils.data.PresetListItem
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.Timestamp as AppClock
import theme.ThemeMapper
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.DialogNameBinding
import com.lannobex.timer.databinding.FragmentPresetsBinding
import dialogs.createDialog
import dialogs.findNavController as getNavController
import dialogs.setupDialog as showDialog
import app.ui.ActivityHelper.generateId
import app.ui.ActivityHelper.overrideTransition as overridePendingTransition
import app.ui.ActivityHelper.loadImage as setImage
import app.ui.ActivityHelper.performHapticFeedback as vibratorHandler
import app.ui.holder.PresetItemCallbacks as ItemClickListener
import app.injection.DialogButtonClickListener
import app.injection.DialogConfirmClickListener
import app.injection.DialogFocusChangeListener
import app.injection.DialogKeyListener
import app.injection.DialogKeyListener2
import app.injection.DialogShowListener
import app.injection.InputLimitTextWatcher
import app.ui.holder.ArgClickListener
import app.ui.holder.MultiClickListener
import app.ui.listeners.NoOpListener
import app.ui.listeners.PresetListCallback
import app.ui.listeners.PresetMoveListener
import app.ui.listeners.PresetSwipeActionListener
import state.GlobalState as Journal
import app.account.FetchResult
import app.callbacks.CallbackAdapter
import app.ui.listeners.PresetsObserver

/**
 * Implements the item click callbacks, and is passed to the list adapter as its click target.
 */
@Keep
class FragmentPresets : Fragment(), ItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroy.
     */
    private var _binding: FragmentPresetsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, so every handler that touches the
     * view must run while the binding exists.
     */
    val binding: FragmentPresetsBinding get() = _binding!!

    /**
     * Created in onCreateView from the view model's current preset list items. Copy, undo and
     * dialog handlers use it, so they throw if they run before the view is created.
     */
    lateinit var adapter: PresetListItemAdapter

    /**
     * Scoped to the host activity, so the list data and settings outlive this fragment's view.
     */
    val viewModel: MainViewModel by activityViewModels()

    /**
     * Read by the delete confirmation handler to choose the snackbar colours.
     */
    @JvmField
    var darkMode = false
    /**
     * Last value seen from authStateLiveData. Each new value is compared to it, so the list setup
     * runs only on a change, and onPause saves state only while it is non-null.
     */
    @JvmField
    var firebaseUser: FirebaseUser? = null
    /**
     * Mirrors the view model setting and gates vibration in the click and dialog handlers.
     */
    @JvmField
    var hapticFeedback = false

    /**
     * The four sound values are mirrored from the view model and passed to generateNewPresetItem
     * when the add dialog saves a new preset.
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
     * Swipe and drag listeners hold this fragment and are attached to the recycler view in
     * onCreateView.
     */
    private val onItemSwipeListener = PresetSwipeActionListener(this)
    private val onItemDragListener = PresetMoveListener(this)
    private val onListScrollListener = NoOpListener()
    /**
     * Public so other code can reach it; onPause detaches it from the view model's preset list.
     */
    @JvmField
    val onItemAddedListener = PresetListCallback(this)

    /**
     * True only while copy or undo inserts a list item, then reset to false. Exposed through
     * getOnItemRetrieved and setOnItemRetrieved.
     */
    private var onItemRetrieved = false
    /**
     * Set when a delete is confirmed before the full preset is stored locally. Undo and removeItem
     * clear it.
     */
    var deleteFromFirestore = false
    /**
     * Set when the confirm handler deleted the remote preset at once. Undo then stores the preset
     * again.
     */
    var gotDeletedFromFirestore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = FragmentPresetsBinding.inflate(inflater, container, false)
        Log.d(TAG, "onCreateView()")

        // Each observer is bound to the view lifecycle and copies the latest value into its field.
        // LiveData sends the current value at once, so the fields are filled before the user can
        // act.
        viewModel.hapticFeedback.observe(viewLifecycleOwner) {
            hapticFeedback = it
        }

        viewModel.soundCountWork.observe(viewLifecycleOwner) {
            soundCountWork = it
        }

        viewModel.soundCountRest.observe(viewLifecycleOwner) {
            soundCountRest = it
        }

        viewModel.soundFinalWork.observe(viewLifecycleOwner) {
            soundFinalWork = it
        }

        viewModel.soundFinalRest.observe(viewLifecycleOwner) {
            soundFinalRest = it
        }

        // Built after the settings observers and before the night mode observer. This fragment is
        // passed in as the click callback.
        adapter = PresetListItemAdapter(requireContext(), this, viewModel.getAllPresetListItems())

        viewModel.nightMode.observe(viewLifecycleOwner) {
            PresetsObserver(this, 5).invoke(it)
        }

        // Swipe, drag and scroll listeners are wired to the list; items are dragged only
        // vertically.
        binding.presetsRecyclerView.swipeListener = onItemSwipeListener
        binding.presetsRecyclerView.dragListener = onItemDragListener
        binding.presetsRecyclerView.scrollListener = onListScrollListener
        binding.presetsRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.presetsRecyclerView.orientation = DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING
        binding.presetsToolbarInformation.setOnClickListener {
            vibratorHandler(it.context)

            // Opens the information screen for the presets
            val bundle = bundleOf(
                "image" to 2131165510,
                "headline" to getString(R.string.textViewPresets),
                "description" to "${getString(R.string.informationPresets)}\n\n${getString(R.string.informationContent)}"
            )

            // If the fragment is detached, the click opens nothing.
            activity?.let { activity ->
                getNavController(activity).navigate(R.id.fragmentInformation, bundle, null)
            }
        }
        // Loads the empty-list image into presetsImage and passes along its current visibility.
        setImage(requireContext(), binding.presetsImage, 2131165511, binding.presetsImage.visibility)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Every part starts hidden; the auth observers below decide what becomes visible.
        binding.presetsRecyclerView.visibility = View.GONE
        binding.presetsLoadingIndicator.visibility = View.GONE
        binding.presetsFloatingActionButton.visibility = View.GONE
        binding.presetsImage.visibility = View.GONE
        binding.presetsAuthenticateLayout.visibility = View.GONE
        binding.presetsToolbarInformation.visibility = View.GONE

        // Example: if the first value is null while firebaseUser is still null, the values are
        // equal and the else branch keeps the list hidden. A signed-in user differs, so it is
        // stored and the list is shown.
        viewModel.authStateLiveData.observe(viewLifecycleOwner) { firebaseAuth ->

            if (firebaseUser != firebaseAuth) {

                firebaseUser = firebaseAuth

                // The adapter is attached only here, so the list stays unbound until the auth
                // value changes.
                binding.presetsRecyclerView.adapter = adapter
                updateImageVisibility(adapter.dataSet)
                // Uses up the view model's one-shot scrollDown request, if one is set.
                updateScrollDown()

                binding.presetsFloatingActionButton.setOnClickListener { presetsFloatingActionButtonOnClick() }

                binding.presetsRecyclerView.visibility = View.VISIBLE
                binding.presetsFloatingActionButton.visibility = View.VISIBLE
                binding.presetsFloatingActionButton.show()
            }

            else {

                // The same value sent again hides the list and button.
                binding.presetsRecyclerView.visibility = View.GONE
                binding.presetsFloatingActionButton.visibility = View.GONE
            }
        }
        // The sign-in prompt, the loading state and the list come from the observer of this state.
        viewModel.authStateLiveData.observe(viewLifecycleOwner) { PresetsObserver(this, 7).invoke(it) }
    }

    /**
     * Clearing the binding here means any binding access after destruction throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy()")

        _binding = null
    }

    /**
     * Looks up the item in the view model at the clicked position, not in the adapter.
     */
    override fun onItemClick(view: View?, position: Int) {

        if (hapticFeedback) {
            view?.context?.let { context ->
                vibratorHandler(context)
            }
        }

        // The preset's colour is mapped to a theme resource and stored in global state before the
        // preset screen starts.
        viewModel.getPresetListItem(position).let { presetListItem ->
            Journal.presetTheme = ThemeMapper.toThemeResId(presetListItem.color)

            val presetActivity = Intent(context, PresetActivity::class.java).apply {
                // Starts the preset screen in a new task and keeps it out of the recents list;
                // only the item id is passed.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                putExtra("itemId", presetListItem.id)
            }

            startActivity(presetActivity)

            // Both casts require the host to be MainActivity. The host is finished after the slide
            // transition is applied.
            overridePendingTransition(activity as MainActivity, true, R.anim.slide_in_right, R.anim.slide_out_left)
            (activity as MainActivity).finish()
        }
    }

    /**
     * A long click only gives haptic feedback; dragging itself is handled by the recycler view.
     */
    override fun onItemLongClick(view: View?) {

        if (hapticFeedback) {
            view?.context?.let { context ->
                vibratorHandler(context)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause()")

        // Runs only while signed in: detaches the insertion listener and saves the list scroll
        // state into global state.
        if (firebaseUser != null) {

            viewModel.removeOnItemAdditionListenerPresetList(onItemAddedListener)

            binding.presetsRecyclerView.layoutManager?.onSaveInstanceState()?.let { state ->
                Journal.presetsRecyclerViewState = state
            }
        }
    }

    /**
     * Builds the name dialog for a new preset; the companion handlers save or cancel it.
     */
    fun presetsFloatingActionButtonOnClick() {

        val builder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
        val dialogName = DialogNameBinding.inflate(layoutInflater)
        builder.setView(dialogName.root)
        builder.setCancelable(true)

        val title = getString(R.string.presetAddTitle)
        dialogName.dialogNameTextViewTitle.text = title
        // The counter shows 40, but the filter allows 41 characters. The save handler accepts at
        // most 40 untrimmed characters, so a 41-character name keeps the dialog open, and that
        // handler sets no error for it.
        dialogName.textInputLayoutDialogName.counterMaxLength = 40
        dialogName.dialogNameTextInputEditTextName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40 + 1))

        val dialog = builder.create()

        // Its focus handler forces the keyboard open while the name field has focus.
        dialogName.dialogNameTextInputEditTextName.onFocusChangeListener = DialogFocusChangeListener(dialog, 2)

        // Set before show() so the buttons are wired when the dialog appears.
        dialog.setOnShowListener(DialogShowListener(dialogName, this, dialog, 2))

        dialog.show()

        // The key handler dismisses on back and returns false, so the key is not consumed.
        dialog.setOnKeyListener(DialogKeyListener(dialog, 16))

        // Asking for focus here triggers the focus listener above, which opens the keyboard.
        dialogName.dialogNameTextInputEditTextName.let { child ->

            child.requestFocus()
            child.addTextChangedListener(InputLimitTextWatcher(dialogName, this@FragmentPresets, 2))
        }
    }

    /**
     * Fetches remotely only when the preset is not stored locally. It observes with the fragment
     * lifecycle, not the view lifecycle.
     */
    private fun loadPresetItem(id: String) {

        if (viewModel.getPresetItem(id) == null) {

            viewModel.getPresetItemFromFirestore(id).observe(this) { presetItemX ->
                // Adds the fetched preset, then deletes it remotely if its removal was confirmed meanwhile.
                CallbackAdapter(7, this, id).invoke(presetItemX)
            }
        }
    }

    /**
     * Resets both delete flags first, so a pending fetch from an earlier delete is not acted on
     * with stale state.
     */
    fun removeItem(removedItem: PresetListItem, removedIndex: Int) {

        deleteFromFirestore = false
        gotDeletedFromFirestore = false

        // The fetch starts before the dialog is shown, so the full preset may arrive while the
        // user decides.
        loadPresetItem(removedItem.id)

        val dialogConfirmation = DialogMessageBinding.inflate(layoutInflater)

        val alertDialog = createDialog(requireContext(), dialogConfirmation)

        showDialog(
            requireContext(),
            alertDialog,
            dialogConfirmation,
            getString(R.string.dialogDeleteTitle),
            SpannableStringBuilder().append("${getString(R.string.dialogDeleteMessage)}\n\n").apply {
                // The span covers exactly the appended name. Example: for a 9-character message
                // prefix and the name "Run", the bold span runs from 9 to 12.
                val spanDetails = StyleSpan(Typeface.BOLD)
                val spanStartValue = this.length
                this.append(removedItem.name)
                this.setSpan(spanDetails, spanStartValue, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            },
            Gravity.CENTER,
            false,
            null,
            0,
            getString(R.string.buttonDelete),
            DialogConfirmClickListener(this, removedItem, removedIndex, alertDialog, 2),
            getString(R.string.buttonCancel),
            ArgClickListener(this, alertDialog, removedIndex, 3),
            DialogKeyListener2(alertDialog, this, removedIndex, 2),
            null
        )
    }

    /**
     * The placeholder image shows only when the list is empty.
     */
    fun updateImageVisibility(list: List<PresetListItem>) {
        binding.presetsImage.isVisible = list.isEmpty()
    }

    /**
     * scrollDown is a one-shot request: any exception from the scroll is ignored, and the flag is
     * cleared either way.
     */
    fun updateScrollDown() {
        if (viewModel.scrollDown) {
            try {
                binding.presetsRecyclerView.scrollToPosition(adapter.dataSet.lastIndex)
            } catch (e: Exception) {
            }

            viewModel.scrollDown = false
        }
    }

    /**
     * Shows the bottom navigation each time the fragment resumes.
     */
    override fun onResume() {

        super.onResume()

        viewModel.updateBottomNavigationVisibility(true)
    }

    /**
     * At 500 or more presets, shows a toast and redraws the swiped row at index, then returns
     * without copying.
     */
    fun copyItem(it: PresetListItem, index: Int) {

        if (viewModel.getPresetListSize() >= 500) {
            Toast.makeText(context, R.string.errorToastInputLimitReachedPreset, Toast.LENGTH_LONG).show()
            adapter.notifyItemChanged(index)
            return
        }

        // Uses the local preset if present; otherwise waits for the remote fetch.
        viewModel.getPresetItem(it.id).let { presetItem ->

            if (presetItem != null) {
                copyItem(it, presetItem, index)
            }

            else {
                // Only FetchResult values start the copy, and their data is cast to PresetItem.
                viewModel.getPresetItemFromFirestore(it.id).observe(this) { presetItemFromFirestore ->
                    if (presetItemFromFirestore is FetchResult<*>) copyItem(it, presetItemFromFirestore.data as PresetItem, index)
                }
            }
        }
    }

    /**
     * The copy gets a new id and the current time, with the same name, colour and milliseconds.
     */
    fun copyItem(it: PresetListItem, presetItem: PresetItem, index: Int) {

        if (hapticFeedback) adapter.swipedItemView?.context?.let {
            vibratorHandler(it)
        }

        val id = generateId(1)

        val timestamp = AppClock.now()

        val presetListItem = PresetListItem(id, it.name, it.color, it.milliseconds, timestamp)

        onItemRetrieved = true

        // Redraws the swiped row at index so it returns to its resting state.
        adapter.notifyItemChanged(index)

        // Inserted right after the source. Example: copying the item at index 3 puts the copy at
        // index 4.
        viewModel.insertPresetListItem(presetListItem, index + 1)

        // The sound settings and exercise list are copied under the new id, then the whole list is
        // stored remotely.
        viewModel.copyPresetItem(
            id,
            presetItem.soundCountWork,
            presetItem.soundCountRest,
            presetItem.soundFinalWork,
            presetItem.soundFinalRest,
            presetItem.exerciseItemList
        )

        viewModel.storePresetListToFirestore()

        onItemRetrieved = false
    }

    /**
     * Static handlers called by the listener objects, which pass this fragment in as self.
     */
    companion object {
        private const val TAG = "FragmentPresets"

        // The dialog handlers below are what the app.injection dispatchers (and app.ui.holder's
        // ArgClickListener / MultiClickListener) call for this fragment.

        /** The add dialog's name field (DialogFocusChangeListener 2). */
        @JvmStatic
        fun onInputFocusChanged(dialog: AlertDialog, view: View, hasFocus: Boolean) {
            // Keeps the keyboard forced visible while the name field has focus.
            if (hasFocus) {
                dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }

        /** The add dialog is shown (DialogShowListener 2): its buttons get their handlers. */
        @JvmStatic
        fun onAddDialogShown(dialogName: DialogNameBinding, self: FragmentPresets, dialog: AlertDialog, inter: DialogInterface) {
            dialogName.dialogNameButtonSave.setOnClickListener(DialogButtonClickListener(self, dialogName, dialog, 4))
            dialogName.dialogNameButtonCancel.setOnClickListener(MultiClickListener(7, self, dialog))
        }

        /** The add dialog's save button (DialogButtonClickListener 4). */
        @JvmStatic
        fun onAddDialogConfirmClicked(self: FragmentPresets, dialogName: DialogNameBinding, dialog: AlertDialog, view: View) {
            with(self) {
                if (hapticFeedback) vibratorHandler(view.context)

                // The length check uses the untrimmed text. Example: a 41-character entry ending
                // in a space is rejected, even though its trimmed name has 40 characters.
                val editableText = dialogName.dialogNameTextInputEditTextName.editableText.toString()
                val name = editableText.trim()

                if (name.isNotEmpty() && editableText.length <= 40) {

                    // Creates the preset with the current sound settings. The dialog closes only
                    // here, on success.
                    viewModel.generateNewPresetItem(name, soundCountWork, soundCountRest, soundFinalWork, soundFinalRest)

                    dialog.dismiss()
                }

                else {
                    // Whitespace-only input trims to empty and gets the not-empty error.
                    if (name.isEmpty()) {
                        val errorMessageFieldNotEmpty = getString(R.string.errorFieldNotEmpty)
                        dialogName.textInputLayoutDialogName.error = errorMessageFieldNotEmpty
                    }
                }
            }
        }

        /** The add dialog's cancel button (MultiClickListener's FragmentPresets case). */
        @JvmStatic
        fun onAddDialogCancelClicked(self: FragmentPresets, dialog: AlertDialog, view: View) {
            if (self.hapticFeedback) vibratorHandler(view.context)

            dialog.dismiss()
        }

        /** The add dialog's keys (DialogKeyListener 16). */
        @JvmStatic
        fun onAddDialogKey(dialog: AlertDialog, inter: DialogInterface, keyCode: Int, event: KeyEvent?) = run {
            // Dismisses on back but returns false, so other handling of the key still runs.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss()
            }
            false
        }

        /** The remove dialog's delete button (DialogConfirmClickListener 2). */
        @JvmStatic
        fun onConfirmRemoveClicked(self: FragmentPresets, removedItem: PresetListItem, removedIndex: Int, alertDialog: AlertDialog, view: View) {
            with(self) {
                if (hapticFeedback) vibratorHandler(view.context)

                // If the full preset is stored locally, the remote copy is deleted at once and
                // flagged. Otherwise deleteFromFirestore tells the pending fetch callback to
                // delete it on arrival.
                if (viewModel.getPresetItem(removedItem.id) != null) {
                    viewModel.deletePresetItemFromFirestore(removedItem.id)
                    gotDeletedFromFirestore = true
                } else {
                    deleteFromFirestore = true
                }

                // Removes the preset from the collection, then its list entry, then stores the
                // shortened list remotely.
                viewModel.removePresetFromCollection(removedItem.id)
                viewModel.removePresetListItem(removedItem)
                viewModel.storePresetListToFirestore()

                // The adapter drops the row itself, then the dialog closes.
                adapter.removeItem(removedIndex)
                alertDialog.dismiss()

                Snackbar.make(
                    binding.presetsSnackbarLayout,
                    "${removedItem.name} ${resources.getString(R.string.snackbarDeleted)}",
                    Snackbar.LENGTH_LONG
                ).apply {
                    // Undo receives the same item and index, so the preset returns to its old
                    // position.
                    setAction(getString(R.string.snackbarUndo), ArgClickListener(self, removedItem, removedIndex, 4))

                    animationMode = Snackbar.ANIMATION_MODE_SLIDE

                    // Dark mode uses the light colours and a light background. Otherwise only the
                    // text colours change, and the background is left as it is.
                    if (darkMode) {
                        setActionTextColor(resources.getColor(R.color.colorErrorLight, null))
                        view.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorBackgroundLight, null))
                        setTextColor(resources.getColor(R.color.primaryTextColorLight, null))
                    } else {
                        setActionTextColor(resources.getColor(R.color.colorErrorDark, null))
                        setTextColor(resources.getColor(R.color.primaryTextColorDark, null))
                    }

                    show()
                }

                // Deleting the last preset brings the placeholder image back.
                updateImageVisibility(adapter.dataSet)
            }
        }

        /** The deletion snackbar's undo action (ArgClickListener's FragmentPresets case). */
        @JvmStatic
        fun onUndoRemoveClicked(self: FragmentPresets, removedItem: PresetListItem, removedIndex: Int, view: View) {
            with(self) {
                // Cleared first, so a fetch that arrives later no longer deletes the preset
                // remotely.
                deleteFromFirestore = false

                if (hapticFeedback) vibratorHandler(view.context)

                val presetItem = viewModel.getPresetItem(removedItem.id)

                // With the full preset stored locally, the list entry is put back at its old
                // index, the list is stored, and the collection is restored.
                if (presetItem != null) {
                    onItemRetrieved = true
                    viewModel.insertPresetListItem(removedItem, removedIndex)
                    viewModel.storePresetListToFirestore()
                    viewModel.restoreCollection()

                    // The preset was already removed remotely, so it has to be stored again
                    if (gotDeletedFromFirestore) {
                        viewModel.storePresetItemToFirestore(presetItem)
                        gotDeletedFromFirestore = false
                    }
                } else if (!gotDeletedFromFirestore) {
                    onItemRetrieved = true
                    viewModel.insertPresetListItem(removedItem, removedIndex)
                    viewModel.storePresetListToFirestore()
                    viewModel.restoreCollection()
                }

                onItemRetrieved = false
            }
        }

        /** The remove dialog's cancel button (ArgClickListener's FragmentPresets case). */
        @JvmStatic
        fun onRemoveDialogCancelClicked(self: FragmentPresets, alertDialog: AlertDialog, removedIndex: Int, view: View) {
            // Cancelling redraws the swiped row at removedIndex so it slides back into place.
            with(self) {
                if (hapticFeedback) vibratorHandler(view.context)

                alertDialog.dismiss()
                adapter.notifyItemChanged(removedIndex)
            }
        }

        /** The remove dialog's keys (DialogKeyListener2 2). */
        @JvmStatic
        fun onRemoveDialogKey(alertDialog: AlertDialog, self: FragmentPresets, removedIndex: Int, inter: DialogInterface, keyCode: Int, event: KeyEvent?) = with(self) {
            // Back works like cancel, then returns false so the key is not consumed.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss()
                adapter.notifyItemChanged(removedIndex)
            }
            false
        }
    }


    /**
     * Reports whether a copy or undo insertion is in progress.
     */
    fun getOnItemRetrieved(): Boolean {
        return onItemRetrieved
    }

    /**
     * Lets other code set the insertion flag directly.
     */
    fun setOnItemRetrieved(onItemRetrieved: Boolean) {
        this.onItemRetrieved = onItemRetrieved
    }
}
