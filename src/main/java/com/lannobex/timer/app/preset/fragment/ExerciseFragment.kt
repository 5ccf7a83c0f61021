/*
 * Edits the items of one preset entry in a paged view and writes the result back to the shared
 * activity view model. The arguments read in onCreate set the mode. With itemWork the pager shows
 * several swipeable pages, one of them an add page, plus the exercise toolbar menu; otherwise it
 * shows one locked page with only a delete action. The back, toolbar, dialog and Done handlers all
 * end in finish or finishFragment, which save through the view model and remove this fragment in a
 * transaction. The adapter holds the working list, and this class reads and edits it in place
 * through adapter.itemList.
 */
package com.lannobex.timer.app.preset.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import com.lannobex.timer.R
import com.lannobex.timer.app.adapter.PresetEditAddViewPagerAdapter
import com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel
import com.lannobex.timer.utils.data.ExerciseListAdapterItem
import com.lannobex.timer.databinding.DialogMessageBinding
import com.lannobex.timer.databinding.ViewPagerBinding
import f4.PagePeekTransformer
import app.ui.ActivityHelper.getThemeColorFromAttr as getColorFromAttr
import app.ui.ActivityHelper.showSnackbar
import app.ui.ActivityHelper.performHapticFeedback as vibrate
import app.ui.holder.PresetEditListener as PresetItemCollector
import dialogs.setupDialog as configureDialog
import dialogs.createDialog
import pagecallbacks.PageChangeListener
import app.inject.InjectableFragment as BaseFragment

@Keep
class ExerciseFragment : BaseFragment(), PresetItemCollector {
    /**
     * Null marks a new work item: finish then calls saveNewExerciseItemWork instead of
     * saveExerciseItem, back closes without saving, and deletes skip the confirmation dialog.
     */
    private var itemId: String? = null
    private var itemWork = false
    private var darkMode = false
    private var _binding: ViewPagerBinding? = null
    /**
     * Usable only once onCreateView has set _binding and until onDestroy clears it; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Kept in step with the view model by the observer in onCreateView; every click handler checks
     * it before vibrating.
     */
    var hapticFeedback = false
    lateinit var adapter: PresetEditAddViewPagerAdapter

    private val viewModel: PresetEditViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val idArgument: String? = requireArguments().getString("itemId")
        idArgument?.let { itemId = it }
        // getBoolean gives false for a missing key, so a missing flag opens the single-page rest
        // mode.
        itemWork = requireArguments().getBoolean("itemWork")
        darkMode = requireArguments().getBoolean("darkMode")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ViewPagerBinding.bind(
            inflater.inflate(
                R.layout.activity_view_pager,
                container,
                false
            )
        )
        binding.root.setBackgroundColor(requireContext().getColorFromAttr(R.attr.colorBackground))

        viewModel.hapticFeedback.observe(viewLifecycleOwner) { hapticFeedback = it }

        // The list depends on both the id and the mode, so onCreate must have read the arguments
        // before the view is built.
        val updatedExerciseList = viewModel.getItemListForAdapter(itemId, itemWork)

        adapter = PresetEditAddViewPagerAdapter(
            requireContext(), layoutInflater, updatedExerciseList,
            this, darkMode, itemWork
        )
        binding.viewPager.run {
            setAdapter(this@ExerciseFragment.adapter)
            // Pages up to three positions away from the current one stay created rather than being
            // rebuilt on each swipe.
            setOffscreenPageLimit(3)
            val pageMarginPx =
                this@ExerciseFragment.resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
            val offsetPx = this@ExerciseFragment.resources.getDimensionPixelOffset(R.dimen.pageOffset).toFloat()
            setPageTransformer(PagePeekTransformer(binding.viewPager, pageMarginPx, offsetPx))
        }
        if (itemWork)
            binding.viewPagerTabIndicator.attachTo(binding.viewPager)
        else {
            binding.viewPagerTabIndicator.visibility = View.INVISIBLE
            // Rest mode has a single page, so swiping is turned off; INVISIBLE hides the indicator
            // but keeps its space in the layout.
            binding.viewPager.isUserInputEnabled = false
        }
        binding.viewPager.setCurrentItem(0, false)
        binding.viewPager.registerOnPageChangeCallback(PageChangeListener(this, 2))

        binding.viewPagerToolbar.run {
            setNavigationOnClickListener { view -> handleBackClick(view) }

            val menuRes = if (itemWork) R.menu.toolbar_exercise else R.menu.toolbar_delete

            inflateMenu(menuRes)
            setOnMenuItemClickListener { menuItem -> handleToolbarMenuItem(menuItem) }
        }

        binding.viewPagerButton.run {
            text = getString(R.string.buttonDone)
            setOnClickListener { view -> handleDoneClick(view) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has returned, so the clicked flag is reset once the pager
        // and toolbar exist.
        viewModel.setItemClicked(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Saves the items and closes the fragment. With an exercise item id the existing item is updated in
     * PresetEditViewModel, otherwise the items are saved as a new work item.
     *
     * When [checkSafety] is false, the items are checked first: a work item with zero duration is scrolled to
     * and a snackbar is shown instead of saving, and items with an empty name get the default work name.
     */
    private fun finish(checkSafety: Boolean) {
        // Safety check: Does the exercise have a non-zero length?
        val updatedExerciseList = adapter.itemList
        // Only Done passes false, so only that path runs the duration and name checks; back and
        // the delete paths pass true and save the list unchanged.
        if (!checkSafety) {
            // Only rest items are allowed to be 0ms
            run exitFinish@{
                // Example: in work mode with items 3000 ms, 0 ms and the add page, the pager
                // scrolls to index 1 and the return leaves finish itself, so nothing is saved and
                // the fragment stays open.
                updatedExerciseList.forEachIndexed { index, item ->
                    if (itemWork && !item.add && item.milliseconds == 0L) {
                        binding.viewPager.setCurrentItem(index, true)
                        showSnackbar(requireContext(), requireContext().getString(R.string.snackbarDurationNotZero), binding.viewPagerSnackbarLayout)
                        return
                    }
                }
            }
            // Check items and update names if empty
            updatedExerciseList.forEachIndexed { index, item ->
                if (!item.add && item.name.trim().isEmpty()) {
                    // The item is replaced by a new one that keeps every other value, writing
                    // straight into the adapter's own list.
                    updatedExerciseList[index] = ExerciseListAdapterItem(
                        item.add, getString(R.string.textViewPurposeWork), item.milliseconds,
                        item.repetitions, item.restBetweenExercises, item.imageId
                    )
                }
            }
        }
        // An existing item is saved under its id with the current mode; without an id the list is
        // stored as a new work item.
        itemId?.let {
            viewModel.saveExerciseItem(it, itemWork, updatedExerciseList)
        } ?: run {
            viewModel.saveNewExerciseItemWork(requireContext(), updatedExerciseList)
        }
        finishFragment()
    }

    private fun finishFragment() {
        // Hide soft input
        try {
            // The keyboard is hidden only when some view holds focus; any exception is swallowed
            // so that closing still goes ahead.
            requireActivity().currentFocus?.let { view ->
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (ex: Exception) {
            // Ignore
        }
        // Finish fragment
        requireActivity().supportFragmentManager.beginTransaction().run {
            remove(this@ExerciseFragment)
            // Allowing state loss lets the removal go through even when it runs after the activity
            // has saved its state.
            commitAllowingStateLoss()
        }
        // Reports to the view model that this fragment is no longer shown.
        viewModel.postFragmentVisible(false)
    }

    private fun handleBackClick(view: View) {
        if (hapticFeedback)
            view.context.vibrate()
        // An existing item is saved as it is, with no checks; a new one is dropped without saving.
        itemId?.let {
            finish(true)
        } ?: run { finishFragment() }
    }

    private fun handleToolbarMenuItem(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.toolbarAddExercise -> {
            if (hapticFeedback) requireActivity().findViewById<View>(R.id.toolbarAddExercise)!!.context.vibrate()
            onAddButtonClick()
            true
        }
        R.id.toolbarDeleteExercise, R.id.toolbarDelete -> {
            if (hapticFeedback) requireActivity().findViewById<View>(menuItem.itemId)!!.context.vibrate()
            // If not work (rest) then just reset item values
            if (!itemWork) {
                // In rest mode delete does not remove the page: it resets the values of item 0 and
                // saves them unchecked, then closes.
                adapter.updateListItem(0, null, 0, null)
                finish(true)
                true
            } else {
                // The page that is shown is the one that gets deleted.
                val curPos = binding.viewPager.currentItem
                // Positions the adapter rejects are not deleted; step back to the previous page instead
                if (adapter.checkItemPosition(curPos)) {
                    if (curPos > 0)
                        binding.viewPager.setCurrentItem(curPos - 1, true)
                    true
                } else {
                    // Without an item id the page is removed directly, without a confirmation dialog
                    itemId?.let { showDialog(curPos) }
                        ?: run {
                            // When removeItem returns true the list is saved unchecked and the
                            // fragment closes; otherwise the pager steps back one page, unless it
                            // is already on the first page.
                            if (adapter.removeItem(curPos))
                                finish(true)
                            else if (curPos > 0)
                                binding.viewPager.setCurrentItem(curPos - 1, true)
                        }
                    true
                }
            }
        }
        else -> false
    }

    private fun handleDoneClick(view: View) {
        if (hapticFeedback)
            view.context.vibrate()
        finish(false)
    }

    private fun handleDialogKey(dialog: AlertDialog, dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Returns false, so the key event is not consumed and goes on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            dialog.dismiss()
        return false
    }

    private fun showDialog(curPos: Int) {
        val dialogBinding = DialogMessageBinding.inflate(layoutInflater)
        val dialog = createDialog(requireContext(), dialogBinding)
        // The delete and cancel lambdas capture this dialog and curPos, so the page chosen when
        // the dialog opened is the one removed, even if the pager has moved since.
        configureDialog(
            requireContext(),
            dialog,
            dialogBinding,
            getString(R.string.dialogDeleteTitle),
            SpannableStringBuilder().append(getString(R.string.dialogDeleteExerciseMessage)),
            Gravity.CENTER,
            false,
            null,
            0,
            getString(R.string.buttonDelete),
            { view -> handleDialogDeleteClick(dialog, curPos, view) },
            getString(R.string.buttonCancel),
            { view -> handleDialogCancelClick(dialog, view) },
            { dialogInterface, keyCode, event -> handleDialogKey(dialog, dialogInterface, keyCode, event) }
        )
    }

    private fun handleDialogDeleteClick(dialog: AlertDialog, curPos: Int, view: View) {
        if (hapticFeedback)
            view.context.vibrate()
        dialog.dismiss()
        // Same outcome as a direct delete without an id: a true result saves and closes, otherwise
        // the pager steps back one page.
        if (adapter.removeItem(curPos))
            finish(true)
        else if (curPos > 0)
            binding.viewPager.setCurrentItem(curPos - 1, true)
    }

    private fun handleDialogCancelClick(dialog: AlertDialog, view: View) {
        if (hapticFeedback)
            view.context.vibrate()
        dialog.dismiss()
    }

    /**
     * Lets the adapter side show or hide the Done button through the listener interface.
     */
    override fun changeVisibility(visibility: Int) {
        binding.viewPagerButton.visibility = visibility
    }

    /**
     * Adds a new item at the current page. It takes over the duration of the current item, or of the last item
     * when the current page is the add page; repetitions start at 0.
     */
    override fun onAddButtonClick() {
        Log.d(TAG, "onAddButtonClick()")

        // The last entry acts as the add page while more items may be added; once it is no longer
        // an add item the limit is reached, so a toast is shown and nothing is added.
        if (!adapter.itemList.last().add) {
            // The list is left unchanged when the limit has been reached.
            Toast.makeText(requireContext(), getString(R.string.errorToastInputLimitReachedExercise), Toast.LENGTH_LONG).show()
            return
        }

        // Duration is taken over from the current page
        val currentViewPagerPosition = binding.viewPager.currentItem
        val currentItem = adapter.itemList[currentViewPagerPosition]

        // Example: on a page holding 3000 ms the new item gets 3000; on the add page it gets the
        // value from getMillisecondsOfLastItem.
        val milliseconds = if (currentItem.add) adapter.getMillisecondsOfLastItem() else currentItem.milliseconds
        val name = ""

        // Inserted at the current position with an empty name; if it is not renamed, Done later
        // gives it the default work name.
        adapter.addItem(currentViewPagerPosition, ExerciseListAdapterItem(false, name, milliseconds, 0, null, 0))
    }

    companion object {
        private const val TAG = "ExerciseFragment"

        // The forms in which the app's shared click and key holders call this fragment's handlers.
        @JvmStatic
        fun handleDialogCancelClick(fragment: ExerciseFragment, dialog: AlertDialog, view: View) = fragment.handleDialogCancelClick(dialog, view)

        @JvmStatic
        fun handleDialogDeleteClick(fragment: ExerciseFragment, dialog: AlertDialog, curPos: Int, view: View) = fragment.handleDialogDeleteClick(dialog, curPos, view)

        @JvmStatic
        fun handleBackClick(fragment: ExerciseFragment, view: View) = fragment.handleBackClick(view)

        @JvmStatic
        fun handleDoneClick(fragment: ExerciseFragment, view: View) = fragment.handleDoneClick(view)

        @JvmStatic
        fun onDialogKey(dialog: AlertDialog, dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
            ExerciseFragment().handleDialogKey(dialog, dialogInterface, keyCode, event)
    }
}
