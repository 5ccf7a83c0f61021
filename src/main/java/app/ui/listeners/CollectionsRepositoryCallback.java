/*
 * Keeps FragmentCollections' adapter in step with collection items delivered through a repository
 * callback. onStart hands the view model's whole list to the adapter. onResult inserts one new
 * item at its index, scrolls to it, may open it, and refreshes image visibility. Both methods need
 * fragment.adapter to be assigned already, or they throw UninitializedPropertyAccessException.
 */
package app.ui.listeners;

import com.lannobex.timer.app.adapter.CollectionItemAdapter;
import com.lannobex.timer.app.main.fragment.FragmentCollections;
import com.lannobex.timer.repository.PrefsCallback;
import com.lannobex.timer.utils.data.CollectionItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsRepositoryCallback implements PrefsCallback {
    public final FragmentCollections fragment;

    public CollectionsRepositoryCallback(FragmentCollections fragmentCollections) {
        this.fragment = fragmentCollections;
    }

    @Override
    public final void onStart() {
        FragmentCollections fragmentCollections = this.fragment;
        CollectionItemAdapter collectionItemAdapter = fragmentCollections.adapter;
        if (collectionItemAdapter != null) {
            // Passes the view model's full current list to the adapter, whatever the adapter held
            // before.
            collectionItemAdapter.setDataSet((List) fragmentCollections.getViewModel().getAllCollectionItems());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override // com.lannobex.timer.repository.PrefsCallback
    public final void onResult(int index, Object obj) {
        CollectionItem collectionItem = (CollectionItem) obj;
        Intrinsics.checkNotNullParameter(collectionItem, "item");
        FragmentCollections fragmentCollections = this.fragment;
        CollectionItemAdapter currentAdapter = fragmentCollections.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // An item that is already in the adapter's data set, compared with equals, is ignored
        // entirely: there is no insert, scroll, click or refresh.
        if (!currentAdapter.getDataSet().contains(collectionItem)) {
            CollectionItemAdapter collectionItemAdapter = fragmentCollections.adapter;
            if (collectionItemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            collectionItemAdapter.insertItem(index, collectionItem);
            // Scrolls h to the same index the item was inserted at.
            fragmentCollections.getBinding().h.scrollToPosition(index);
            // The new item is opened as if clicked at index, with a null view. This is skipped
            // while shared content is being processed or when the fragment's item-retrieved flag
            // is set.
            if (!fragmentCollections.getViewModel().getProcessingSharedContent() && !fragmentCollections.getOnItemRetrieved()) {
                fragmentCollections.onItemClick(null, index);
            }
            CollectionItemAdapter collectionItemAdapter2 = fragmentCollections.adapter;
            if (collectionItemAdapter2 != null) {
                // Visibility is recomputed from the adapter's list after the insert, so the new
                // item is counted.
                fragmentCollections.updateImageVisibility((List) collectionItemAdapter2.getDataSet());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
