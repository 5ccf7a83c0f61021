/*
 * Lets the user choose presets to add to one collection, whose ID and name arrive as the intent
 * extras "itemId" and "itemName". onCreate builds the screen, subscribes to haptic and night-mode
 * LiveData and loads the collection's current items. It then fills the list either from the view
 * model's preset list or, when that list is empty, from a LiveData fetch whose results go to a
 * callback. confirmSelection turns the adapter's chosen positions into collection items and
 * compares them with the current ones. With no duplicates it saves and finishes at once; otherwise
 * a dialog lets the user cancel or add anyway, and the public static onX methods forward to
 * private handlers that give haptic feedback, dismiss dialogs and save.
 */
package com.lannobex.timer.app.collection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannobex.timer.R;
import com.lannobex.timer.app.adapter.CollectionAddAdapter;
import com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel;
import com.lannobex.timer.utils.custom.CustomButton;
import com.lannobex.timer.utils.data.PresetItemCollection;
import com.lannobex.timer.utils.data.PresetListItem;
import com.google.android.material.appbar.AppBarLayout;

import com.lannobex.timer.databinding.ActivityCollectionAddBinding;
import com.lannobex.timer.databinding.DialogMessageBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import app.ui.ActivityHelper;

import java.util.List;
import java.util.Objects;

import state.GlobalState;

import app.ui.holder.CollectionItemClickListener;
import app.ui.holder.MultiClickListener;
import app.ui.holder.EditActionClickListener;

import app.injection.CollectionAddActivityBase;
import app.injection.CollectionAddCallback;
import injection.CollectionAddCompanion;
import app.injection.CreationExtrasProvider;
import app.injection.DefaultViewModelFactoryProvider;
import app.injection.DialogButtonClickListener;
import app.injection.DialogKeyListener;

import observers.LiveDataObserverWrapper;

import dialogs.ViewUtils;
import analytics.AnalyticsLogger;
import androidx.viewbinding.ViewBindings;

@Keep
public final class CollectionAddActivity extends CollectionAddActivityBase implements CollectionItemClickListener {
    private static final String TAG = "CollectionAddActivity";
    public static final CollectionAddCompanion Companion = new CollectionAddCompanion();
    public CollectionAddAdapter adapter;
    public ActivityCollectionAddBinding binding;
    /**
     * Passed to the adapter when initializeAdapter creates it.
     */
    public boolean darkMode;
    /**
     * Starts false and gates every haptic call in this class, checked at each click, long press
     * and dialog button.
     */
    public boolean hapticFeedback;
    /**
     * Collection ID read from the "itemId" extra in onCreate; used to load that collection and
     * later to update it.
     */
    private String itemId;
    /**
     * Items already in the collection, loaded once in onCreate and used both for the duplicate
     * check and for the update.
     */
    private List<PresetItemCollection> presetItemList;
    /**
     * Created in the constructor but resolved only on the first getViewModel call; later calls
     * return the same instance.
     */
    private final Lazy viewModelDelegate;

    public CollectionAddActivity() {
        super();
        DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this, 2);
        // ViewModelLazy takes the view model class followed by the store, factory and
        // creation-extras producers, so provider 3 supplies the store and provider 2 supplies the
        // factory.
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CollectionAddViewModel.class), new DefaultViewModelFactoryProvider(this, 3), factoryProducer, new CreationExtrasProvider(this, 1));
    }

    public static boolean onPresetDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        return handlePresetDialogKey(dialog, dialogInterface, keyCode, event);
    }

    /**
     * Observes the view model's preset LiveData with the activity as lifecycle owner, so updates
     * stop when the activity is destroyed; the CollectionAddCallback built with 0 receives the
     * results.
     */
    private final void getPresetListFromFirestore() {
        Log.d(TAG, "getPresetListFromFirestore()");
        LiveData presetListFromFirestore = getViewModel().getPresetListFromFirestore();
        CollectionAddCallback callback = new CollectionAddCallback(this, 0);
        presetListFromFirestore.observe(this, new LiveDataObserverWrapper(2, callback));
    }

    public final CollectionAddViewModel getViewModel() {
        return (CollectionAddViewModel) this.viewModelDelegate.getValue();
    }

    public static void onBackClick(CollectionAddActivity activity, View it) {
        handleBackClick(activity, it);
    }

    public static void onPresetDialogCancelClick(CollectionAddActivity activity, AlertDialog dialog, View it) {
        handlePresetDialogCancel(activity, dialog, it);
    }

    /**
     * Builds the list adapter with this activity as both context and click listener and gives it
     * the current dark-mode flag and a vertical linear layout. It then observes the adapter's
     * visibility LiveData through the callback built with 1. A second call replaces the adapter
     * and adds another observer.
     */
    public final void initializeAdapter(List<PresetListItem> list) {
        this.adapter = new CollectionAddAdapter(this, this, list);
        this.adapter.setDarkMode(this.darkMode);
        this.binding.recyclerView.setAdapter(this.adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.binding.recyclerView.setLayoutManager(layoutManager);
        LiveData visibility = this.adapter.getVisibility();
        CollectionAddCallback callback = new CollectionAddCallback(this, 1);
        visibility.observe(this, new LiveDataObserverWrapper(2, callback));
    }

    public static void onPresetDialogConfirmClick(CollectionAddActivity activity, AlertDialog dialog, List addedPresetItems, View it) {
        handlePresetDialogConfirm(activity, dialog, addedPresetItems, it);
    }

    /**
     * Gives optional haptic feedback and then finishes, which also plays the slide transition from
     * the finish override.
     */
    private static final void handleBackClick(CollectionAddActivity activity, View it) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }

        activity.finish();
    }

    /**
     * Shows a message dialog whose cancel button is wired through MultiClickListener. The
     * add-anyway button goes through DialogButtonClickListener, which receives the dialog and the
     * added items, the same arguments that onPresetDialogConfirmClick takes.
     */
    private final void openPresetIdenticalDialog(SpannableStringBuilder message, List<PresetItemCollection> addedPresetItems) {
        DialogMessageBinding dialogBinding = DialogMessageBinding.inflate(this.getLayoutInflater());
        AlertDialog dialog = ViewUtils.createDialog(this, dialogBinding);
        String title = this.getString(R.string.dialogTitleCollectionAdd);
        String cancelText = this.getString(R.string.buttonCancel);
        String addAnywayText = this.getString(R.string.buttonAddAnyway);
        ViewUtils.setupDialog(this, dialog, dialogBinding, title, message, null, false, null, 0, cancelText, new MultiClickListener(1, this, dialog), addAnywayText, new DialogButtonClickListener(this, dialog, addedPresetItems), new DialogKeyListener(dialog, 5), null);
    }

    private static final void handlePresetDialogCancel(CollectionAddActivity activity, AlertDialog dialog, View it) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }

        dialog.dismiss();
    }

    /**
     * Saves the added items even though some already exist in the collection, after dismissing the
     * dialog.
     */
    private static final void handlePresetDialogConfirm(CollectionAddActivity activity, AlertDialog dialog, List addedPresetItems, View it) {
        if (activity.hapticFeedback) {
            AnalyticsLogger.performHaptic(it, "getContext(...)");
        }

        dialog.dismiss();
        activity.updateCollectionAndFinish(addedPresetItems);
    }

    /**
     * Returns false in every case, so the key event is never reported as consumed and the dialog's
     * default key handling still runs.
     */
    private static final boolean handlePresetDialogKey(AlertDialog dialog, DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back key closes the dialog
        if (keyCode == 4) {
            dialog.dismiss();
        }

        return false;
    }

    /**
     * Passes the collection ID, its current items and the new items to the view model, which
     * decides how the lists combine, and then closes the screen.
     */
    private final void updateCollectionAndFinish(List<PresetItemCollection> addedPresetItems) {
        CollectionAddViewModel viewModel = this.getViewModel();
        viewModel.updatePresetItemList(this.itemId, this.presetItemList, addedPresetItems);
        this.finish();
    }

    /**
     * Example: if the adapter has 3 chosen positions and 2 of the resulting items already exist,
     * the message is a bold "2 " followed by the plural text; if exactly 1 of them exists, the
     * singular text is used.
     */
    public final void confirmSelection(View view) {
        if (this.hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }

        CollectionAddViewModel viewModel = this.getViewModel();
        // The view model maps the adapter's selected positions to collection items.
        List<PresetItemCollection> addedItems = viewModel.transformToPresetItemList(this.adapter.getPositionList());
        CollectionAddViewModel viewModel1 = this.getViewModel();
        List existingItems = viewModel1.checkIfItemAlreadyExists(this.presetItemList, addedItems);
        // An empty result means none of the added items is already in the collection, so no
        // confirmation is needed.
        if (existingItems.isEmpty()) {
            this.updateCollectionAndFinish(addedItems);
        } else {
            SpannableStringBuilder message;
            // When exactly one item is added, a fixed message without a count is used.
            if (addedItems.size() == 1) {
                message = new SpannableStringBuilder().append(this.getString(R.string.dialogMessageCollectionAdd));
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Show the number of duplicates in bold
                StyleSpan boldSpan = new StyleSpan(1);
                // The span covers only the count and its trailing space, from the builder's length
                // before the append to its length after it.
                int start = builder.length();
                builder.append(existingItems.size() + " ");
                builder.setSpan(boldSpan, start, builder.length(), 17);
                String text;
                if (existingItems.size() == 1) {
                    text = this.getString(R.string.dialogMessageCollectionAddSingular);
                } else {
                    text = this.getString(R.string.dialogMessageCollectionAddPlural);
                }

                message = builder.append(text);
            }

            this.openPresetIdenticalDialog(message, addedItems);
        }
    }

    @Override
    public void finish() {
        // The transition override runs after super.finish; both exit paths in this class, back
        // click and save, go through this method.
        super.finish();
        ActivityHelper.overrideTransition(this, false, R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the layout is inflated, so the inflated views use the preset
        // theme.
        this.setTheme(GlobalState.presetTheme);
        View view = this.getLayoutInflater().inflate(R.layout.activity_colllection_add, null, false);
        // Each required child is looked up in a fixed order, and missingId holds the ID being
        // checked, so the exception below names the first view not found. The button layout, the
        // recycler layout and the app bar are only checked, not kept.
        int missingId = R.id.collectionAddButton;
        CustomButton button = (CustomButton) ViewBindings.findChildViewById(view, R.id.collectionAddButton);
        if (button != null) {
            missingId = R.id.collectionAddButtonLayout;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.collectionAddButtonLayout) != null) {
                missingId = R.id.collectionAddLoadingIndicator;
                ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(view, R.id.collectionAddLoadingIndicator);
                if (loadingIndicator != null) {
                    missingId = R.id.collectionAddRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.collectionAddRecyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.collectionAddRecyclerViewLayout;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.collectionAddRecyclerViewLayout) != null) {
                            missingId = R.id.collectionAddToolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.collectionAddToolbar);
                            if (toolbar != null) {
                                missingId = R.id.collectionAddToolbarLayout;
                                if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.collectionAddToolbarLayout) != null) {
                                    missingId = R.id.collectionAddToolbarTitle;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.collectionAddToolbarTitle);
                                    if (title != null) {
                                        // The root view is cast to ConstraintLayout, so a layout
                                        // with a different root type throws ClassCastException
                                        // here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        this.binding = new ActivityCollectionAddBinding(root, button, loadingIndicator, recyclerView, toolbar, title);
                                        this.setContentView(root);
                                        // Haptic and night-mode settings arrive through LiveData
                                        // tied to the activity's lifecycle and are handled by the
                                        // callbacks built with 2 and 3.
                                        LiveData hapticFeedbackData = this.getViewModel().getHapticFeedback();
                                        CollectionAddCallback hapticFeedbackCallback = new CollectionAddCallback(this, 2);
                                        hapticFeedbackData.observe(this, new LiveDataObserverWrapper(2, hapticFeedbackCallback));
                                        LiveData nightMode = this.getViewModel().getNightMode();
                                        CollectionAddCallback nightModeCallback = new CollectionAddCallback(this, 3);
                                        nightMode.observe(this, new LiveDataObserverWrapper(2, nightModeCallback));
                                        this.binding.title.setText(this.getIntent().getStringExtra("itemName"));
                                        EditActionClickListener navigationListener = new EditActionClickListener(this, 1);
                                        this.binding.toolbar.setNavigationOnClickListener(navigationListener);
                                        // A missing "itemId" extra throws NullPointerException
                                        // here, before any collection data is loaded.
                                        this.itemId = Objects.requireNonNull(this.getIntent().getStringExtra("itemId"));
                                        CollectionAddViewModel viewModel = this.getViewModel();
                                        this.presetItemList = viewModel.getPresetItemListCollection(this.itemId);
                                        List<PresetListItem> presetItems = this.getViewModel().getPresetItemList();
                                        // An empty preset list from the view model starts the
                                        // fetch; otherwise the list already held is shown at once.
                                        if (presetItems.isEmpty()) {
                                            this.getPresetListFromFirestore();
                                        } else {
                                            this.initializeAdapter(presetItems);
                                        }

                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ";
        // Thrown only when a lookup above returned null; the message ends with the resource name
        // of that view.
        throw new NullPointerException(message.concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onItemClick(View view, int position) {
        // A short tap only shows a hint toast, and the position is ignored.
        Toast.makeText(this, this.getString(R.string.holdSelectToast), 0).show();
    }

    @Override
    public void onItemLongClick(View view) {
        // A long press here only gives haptic feedback, and only when it is enabled and neither
        // the view nor its context is null.
        if (this.hapticFeedback && view != null) {
            Context context = view.getContext();
            if (context != null) {
                ActivityHelper.performHapticFeedback(context);
            }
        }

    }
}
