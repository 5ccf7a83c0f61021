/*
 * Turns Firestore responses for shared links into ResponseFailure values that carry a message
 * code, and emits them to a downstream collector. In mode 0 (second constructor) a fetched preset
 * item is compared with a local preset and two preset lists, to report whether the content is
 * already shared or needs an update. In mode 1 (first constructor) a fetched list of preset lists
 * is resolved by content type: a preset is found by id and then fetched again through
 * PresetItemShareCollector, while a collection goes through CollectionsCollector on a collections
 * fetch. Loading responses are only logged, and any other unmatched response ends with Unit.
 */
package app.sync;

import android.util.Log;

import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.firebase.FirebaseRepository;
import com.lannobex.timer.firebase.Response;
import com.lannobex.timer.utils.data.CollectionItem;
import com.lannobex.timer.utils.data.PresetItem;
import com.lannobex.timer.utils.data.PresetListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.account.FetchResult;
import app.account.ResponseFailure;
import app.account.ResponseLoading;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects Firestore responses for shared content links.
 * Mode 0 compares a fetched preset with the local one; mode 1 resolves shared content from a preset list.
 */
public final class PresetResponseHandler implements FlowCollector {
    /**
     * Receives every outcome; whether its emit suspends decides what handleResponse returns.
     */
    public final FlowCollector delegate;
    /**
     * first, second and third depend on mode: in mode 0 they are the local preset item and two
     * preset lists, in mode 1 the content type string, the item id and the uid.
     */
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;
    public final MainViewModel viewModel;

    /**
     * The mode 1 constructor; contentType must be a decimal string, because handleResponse parses
     * it with Integer.parseInt.
     */
    public PresetResponseHandler(FlowCollector delegate, MainViewModel viewModel, String contentType, String itemId, String uid) {
        this.mode = 1;
        this.delegate = delegate;
        this.viewModel = viewModel;
        this.first = contentType;
        this.second = itemId;
        this.third = uid;
    }

    /**
     * The mode 0 constructor; both preset list arguments must be non-null whenever the fetched
     * preset matches, or the null checks in handleResponse throw.
     */
    public PresetResponseHandler(MainViewModel viewModel, PresetItem presetItem, PresetListItem presetListItem, PresetListItem otherPresetListItem, FlowCollector delegate) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.first = presetItem;
        this.second = presetListItem;
        this.third = otherPresetListItem;
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Both branches make the same call; handleResponse reads the mode again to choose its
        // path.
        switch (this.mode) {
            case 0:
                return handleResponse((Response) value, continuation);
            default:
                return handleResponse((Response) value, continuation);
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the downstream emit or a nested collect suspends, and Unit
     * otherwise.
     */
    public final Object handleResponse(Response response, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        MainViewModel viewModel = this.viewModel;
        FlowCollector delegate = this.delegate;
        Object emitted;
        switch (this.mode) {
            case 0:
                if (response instanceof ResponseLoading) {
                    Log.d("MainViewModel", "getPresetItemFromFirestore(itemId) Loading");
                    return unit;
                }
                if (response instanceof FetchResult) {
                    Log.d("MainViewModel", "getPresetItemFromFirestore(itemId) Success");
                    PresetItem presetItem = (PresetItem) this.first;
                    Object fetched = ((FetchResult) response).data;
                    // A success with null data throws here instead of being compared.
                    Intrinsics.checkNotNull(fetched);
                    boolean alreadyShared = false;
                    // The preset lists are compared only after the presets match, so alreadyShared
                    // is true only when both comparisons succeed.
                    if (viewModel.arePresetItemsEqual(presetItem, (PresetItem) fetched)) {
                        PresetListItem presetListItem = (PresetListItem) this.second;
                        Intrinsics.checkNotNull(presetListItem);
                        PresetListItem otherPresetListItem = (PresetListItem) this.third;
                        Intrinsics.checkNotNull(otherPresetListItem);
                        alreadyShared = viewModel.arePresetListItemsEqual(presetListItem, otherPresetListItem);
                    }
                    if (alreadyShared) {
                        emitted = delegate.emit(new ResponseFailure("LINK_ERROR_CONTENT_ALREADY_SHARED", null), continuation);
                    } else {
                        emitted = delegate.emit(new ResponseFailure("LINK_EVENT_UPDATE_CONTENT", null), continuation);
                    }
                } else if (response instanceof ResponseFailure) {
                    Log.d("MainViewModel", "getPresetItemFromFirestore(itemId) Failure");
                    // The failure is passed on with no message code, unlike the mode 1 failure
                    // path, which reports missing content.
                    emitted = delegate.emit(new ResponseFailure(null, null), continuation);
                } else {
                    return unit;
                }
                // Passes a suspension marker through so the caller suspends; any other emit result
                // becomes Unit.
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
            default:
                if (response instanceof ResponseLoading) {
                    Log.d("MainViewModel", "getPresetListFromFirestore(uid) Loading");
                    return unit;
                }
                if (response instanceof FetchResult) {
                    Log.d("MainViewModel", "getPresetListFromFirestore(uid) Success");
                    FetchResult success = (FetchResult) response;
                    Collection presetLists = (Collection) success.data;
                    // A null or empty list of preset lists means the link points to nothing, so no
                    // local data is read.
                    if (presetLists == null || presetLists.isEmpty()) {
                        emitted = delegate.emit(new ResponseFailure("LINK_ERROR_CONTENT_MISSING", null), continuation);
                    } else {
                        // Replaces the view model's sharedPresetList with a new empty list before
                        // the content type is checked, so earlier contents are dropped even when
                        // the type is unknown.
                        viewModel.sharedPresetList = new ArrayList<>();
                        // Local preset lists and items are read once here and passed on to the
                        // nested collectors.
                        List<PresetListItem> allPresetListItems = viewModel.getAllPresetListItems();
                        List allItems = viewModel.presetItemRepository.getAllItems();
                        // A non-numeric content type throws NumberFormatException; 1 takes the
                        // preset path, 2 the collection path, and any other number a generic
                        // failure.
                        int contentType = Integer.parseInt((String) this.first);
                        if (contentType == 1) {
                            Log.d("MainViewModel", "getSharedContent() | PRESET");
                            String itemId = (String) this.second;
                            // First preset list whose id matches the shared item id
                            PresetListItem sharedItem = null;
                            // Example: data [A with id x, B with id abc] and itemId abc stops at
                            // B, so sharedPresetList becomes [B]; with no matching id it stays
                            // empty and content is reported missing.
                            Iterator iterator = ((Iterable) success.data).iterator();
                            while (iterator.hasNext()) {
                                PresetListItem candidate = (PresetListItem) iterator.next();
                                if (Intrinsics.areEqual(candidate.getId(), itemId)) {
                                    sharedItem = candidate;
                                    break;
                                }
                            }
                            if (sharedItem != null) {
                                ArrayList sharedList = viewModel.sharedPresetList;
                                Intrinsics.checkNotNull(sharedList);
                                sharedList.add(sharedItem);
                            }
                            ArrayList sharedPresetList = viewModel.sharedPresetList;
                            Intrinsics.checkNotNull(sharedPresetList);
                            if (sharedPresetList.isEmpty()) {
                                emitted = delegate.emit(new ResponseFailure("LINK_ERROR_CONTENT_MISSING", null), continuation);
                            } else {
                                // Fetches the item by the shared id and the uid; the nested
                                // collector's return value becomes this method's result.
                                emitted = viewModel.firebaseRepository.getPresetItemFromFirestore(itemId, (String) this.third)
                                        .collect(new PresetItemShareCollector(this.delegate, this.viewModel, itemId, allPresetListItems, allItems, sharedItem), continuation);
                            }
                        } else if (contentType != 2) {
                            emitted = delegate.emit(new ResponseFailure(null, null), continuation);
                        } else {
                            Log.d("MainViewModel", "getSharedContent() | COLLECTION");
                            List<CollectionItem> allCollectionItems = viewModel.getAllCollectionItems();
                            FirebaseRepository repository = viewModel.firebaseRepository;
                            String uid = (String) this.third;
                            // Unlike the preset path, no id lookup happens here; the original
                            // response and the uid are handed to CollectionsCollector with the
                            // local data.
                            emitted = repository.getCollectionsFromFirestore(uid)
                                    .collect(new CollectionsCollector(this.viewModel, allCollectionItems, this.delegate, (String) this.second, response, uid,
                                            allPresetListItems, allItems), continuation);
                        }
                    }
                } else if (response instanceof ResponseFailure) {
                    Log.d("MainViewModel", "getPresetListFromFirestore(uid) Failure");
                    // A failed list fetch is reported as missing content, not as a failure without
                    // a code.
                    emitted = delegate.emit(new ResponseFailure("LINK_ERROR_CONTENT_MISSING", null), continuation);
                } else {
                    return unit;
                }
                return emitted == CoroutineSingletons.COROUTINE_SUSPENDED ? emitted : unit;
        }
    }
}
