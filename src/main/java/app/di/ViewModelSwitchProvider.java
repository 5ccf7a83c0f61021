/*
 * Builds one of nine view models each time get is called, chosen by the index fixed at
 * construction. ViewModelScope creates one instance per index and registers it under the view
 * model's class name. Each case pulls its dependencies from the application component's memoized
 * providers, so repositories and services are shared across view models. A FirebaseRepository, by
 * contrast, is made new for each view model through ViewModelScope.createFirebaseRepository.
 */
package app.di;

import com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel;
import com.lannobex.timer.app.collection.viewmodel.CollectionViewModel;
import com.lannobex.timer.app.main.viewmodel.MainViewModel;
import com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel;
import com.lannobex.timer.app.preset.viewmodel.PresetViewModel;
import com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel;
import com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel;
import com.lannobex.timer.app.timer.storage.TimerStorageDatabase;
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel;
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel;
import com.lannobex.timer.billing.BillingClientWrapper;
import com.lannobex.timer.repository.CollectionItemRepository;
import com.lannobex.timer.repository.DataStoreRepository;
import com.lannobex.timer.repository.ExerciseItemRepository;
import com.lannobex.timer.repository.PresetItemRepository;
import com.lannobex.timer.repository.PresetListItemRepository;

import com.lannobex.timer.app.timer.storage.TimerStorageDao;
import storage.TimerStorageItemRepository;

import javax.inject.Provider;

/**
 * The raw Provider type lets the switch return any of the nine types as Object.
 */
public final class ViewModelSwitchProvider implements Provider {
    public final ApplicationComponent appComponent;
    /**
     * Selects the view model to build. Valid values are 0 to 8, and the value never changes after
     * construction.
     */
    public final int index;
    public final ViewModelScope viewModelScope;

    public ViewModelSwitchProvider(ApplicationComponent applicationComponent, ViewModelScope viewModelScope, int index) {
        this.appComponent = applicationComponent;
        this.viewModelScope = viewModelScope;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: two get calls with the same index return two distinct view model
        // objects, although both hold the same shared dependencies.
        switch (this.index) {
            case 0:
                // Each provider value is typed as Object and cast to the parameter type. A
                // provider index that is mismatched in ApplicationComponent would show up here as
                // a ClassCastException.
                return new CollectionAddViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get());
            case 1:
                // The value of timerPreferencesProvider is used as the AppStore, and it is the
                // same object for every view model that takes one.
                return new CollectionViewModel((AppStore) this.appComponent.timerPreferencesProvider.get(), (DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetItemRepository) this.appComponent.presetItemRepositoryProvider.get(), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get());
            case 2:
                // MainViewModel takes the most inputs. Besides the shared ones, it gets a
                // TimerStorageItemRepository made fresh for this view model around the DAO from
                // appSettingsProvider, plus the database itself. The DAO is read through the
                // scope's application component, which is the same component as this.appComponent.
                return new MainViewModel((AppStore) this.appComponent.timerPreferencesProvider.get(), (DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), (BillingClientWrapper) this.appComponent.billingClientWrapperProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetItemRepository) this.appComponent.presetItemRepositoryProvider.get(), (ExerciseItemRepository) this.appComponent.exerciseItemRepositoryProvider.get(), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get(), new TimerStorageItemRepository((TimerStorageDao) this.viewModelScope.appComponent.appSettingsProvider.get()), (TimerStorageDatabase) this.appComponent.timerStorageDatabaseProvider.get());
            case 3:
                return new PresetEditViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetItemRepository) this.appComponent.presetItemRepositoryProvider.get(), (ExerciseItemRepository) this.appComponent.exerciseItemRepositoryProvider.get(), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get());
            case 4:
                return new PresetViewModel((AppStore) this.appComponent.timerPreferencesProvider.get(), (DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetItemRepository) this.appComponent.presetItemRepositoryProvider.get(), (ExerciseItemRepository) this.appComponent.exerciseItemRepositoryProvider.get(), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get());
            case 5:
                return new SettingsAppearanceViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), (AppStore) this.appComponent.timerPreferencesProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetListItemRepository) this.appComponent.presetListItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get());
            case 6:
                return new SettingsSoundViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope), (PresetItemRepository) this.appComponent.presetItemRepositoryProvider.get(), (CollectionItemRepository) this.appComponent.collectionItemRepositoryProvider.get());
            case 7:
                // TimerConfiguratorViewModel needs only the data store repository and has no
                // Firebase access.
                return new TimerConfiguratorViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get());
            case 8:
                // TimerViewModel also gets its own FirebaseRepository.
                return new TimerViewModel((DataStoreRepository) this.appComponent.dataStoreRepositoryProvider.get(), ViewModelScope.createFirebaseRepository(this.viewModelScope));
            default:
                // Reached only for an index outside 0 to 8; the error carries the bad index, for
                // example 9.
                throw new AssertionError(this.index);
        }
    }
}
