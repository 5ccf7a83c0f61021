/*
 * Receives preset-list repository callbacks for the presets screen. onStart loads the view model's
 * full preset list into the adapter, and onResult inserts one newly added item at its index. An
 * inserted item is scrolled into view and opened unless shared content is being processed or an
 * item was already retrieved; the empty-state image is then refreshed. Every use of the adapter
 * requires it to be initialised, otherwise an UninitializedPropertyAccessException is thrown.
 */
package app.ui.listeners;

import android.util.Log;

import com.lannobex.timer.app.adapter.PresetListItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentPresets;
import com.lannobex.timer.repository.PrefsCallback;
import com.lannobex.timer.utils.data.PresetListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PresetListCallback implements PrefsCallback {
    public final FragmentPresets presets;

    public PresetListCallback(FragmentPresets fragmentPresets) {
        this.presets = fragmentPresets;
    }

    @Override // com.lannobex.timer.repository.PrefsCallback
    public final void onResult(int i, Object obj) {
        PresetListItem item = (PresetListItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        FragmentPresets fragmentPresets = this.presets;
        Log.d("FragmentPresets", "onItemAdded() viewModel.processingSharedContent " + fragmentPresets.getViewModel().getProcessingSharedContent());
        PresetListItemAdapter listAdapter = fragmentPresets.adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An item already in the data set, as judged by contains, ends the call early. A repeated
        // callback for the same item therefore neither duplicates the row nor scrolls to it or
        // opens it again.
        if (listAdapter.getDataSet().contains(item)) {
            return;
        }
        PresetListItemAdapter insertAdapter = fragmentPresets.adapter;
        if (insertAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        insertAdapter.insertItem(i, item);
        fragmentPresets.getBinding().presetsRecyclerView.scrollToPosition(i);
        // Both flags must be false for the new item to be opened. For example, while shared
        // content is being processed, the row is inserted and scrolled to, but onItemClick is not
        // called.
        if (!fragmentPresets.getViewModel().getProcessingSharedContent() && !fragmentPresets.getOnItemRetrieved()) {
            fragmentPresets.onItemClick(null, i);
        }
        PresetListItemAdapter currentAdapter = fragmentPresets.adapter;
        if (currentAdapter != null) {
            // Runs after the insert, so the visibility check sees the list with the new item in
            // it.
            fragmentPresets.updateImageVisibility((List) currentAdapter.getDataSet());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override // com.lannobex.timer.repository.PrefsCallback
    public final void onStart() {
        FragmentPresets fragmentPresets = this.presets;
        PresetListItemAdapter listAdapter = fragmentPresets.adapter;
        if (listAdapter != null) {
            listAdapter.setDataSet((List) fragmentPresets.getViewModel().getAllPresetListItems());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
