/*
 * Per-view-model scope that maps each supported view model class name to a provider that builds
 * it. The constructor makes nine ViewModelSwitchProviders, each holding the application component,
 * this scope and an index from 0 to 8. getHiltViewModelMap exposes them under the matching class
 * names. The providers are not memoized, so each get builds a new view model, while the shared
 * services that view model needs come from the application component's providers.
 */
package app.di;

import com.lannobex.timer.firebase.FirebaseRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelScope implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ApplicationComponent appComponent;
    /**
     * Each field is a provider whose index picks the view model class in ViewModelSwitchProvider.
     */
    public ViewModelSwitchProvider collectionAddProvider;
    public ViewModelSwitchProvider collectionProvider;
    public ViewModelSwitchProvider mainProvider;
    public ViewModelSwitchProvider presetEditProvider;
    public ViewModelSwitchProvider presetProvider;
    public ViewModelSwitchProvider settingsAppearanceProvider;
    public ViewModelSwitchProvider settingsSoundProvider;
    public ViewModelSwitchProvider timerConfiguratorProvider;
    public ViewModelSwitchProvider timerProvider;

    public ViewModelScope(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.appComponent = applicationComponent;
        // The indices here must match the switch cases. For example, mainProvider gets 2 and case
        // 2 builds MainViewModel, so swapping two indices would put the wrong view model under a
        // class name.
        this.collectionAddProvider = new ViewModelSwitchProvider(applicationComponent, this, 0);
        this.collectionProvider = new ViewModelSwitchProvider(applicationComponent, this, 1);
        this.mainProvider = new ViewModelSwitchProvider(applicationComponent, this, 2);
        this.presetEditProvider = new ViewModelSwitchProvider(applicationComponent, this, 3);
        this.presetProvider = new ViewModelSwitchProvider(applicationComponent, this, 4);
        this.settingsAppearanceProvider = new ViewModelSwitchProvider(applicationComponent, this, 5);
        this.settingsSoundProvider = new ViewModelSwitchProvider(applicationComponent, this, 6);
        this.timerConfiguratorProvider = new ViewModelSwitchProvider(applicationComponent, this, 7);
        this.timerProvider = new ViewModelSwitchProvider(applicationComponent, this, 8);
    }

    /**
     * Static helper that takes the scope explicitly. It builds a new FirebaseRepository on every
     * call, but the FirebaseAuth and FirebaseFirestore inside it are the memoized application
     * singletons, so every repository shares them.
     */
    public static FirebaseRepository createFirebaseRepository(ViewModelScope viewModelScope) {
        ApplicationComponent applicationComponent = viewModelScope.appComponent;
        return new FirebaseRepository((FirebaseAuth) applicationComponent.firebaseAuthProvider.get(), (FirebaseFirestore) applicationComponent.firebaseFirestoreProvider.get());
    }

    /**
     * The view model providers by class name, the keys of ViewModelComponent's list.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Builds a new map on each call. The expected size of nine only sizes the builder, and
        // build throws if any class name is put twice. The keys must stay in step with the name
        // set in ViewModelComponent.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(9)
                .put("com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel", (Provider) collectionAddProvider)
                .put("com.lannobex.timer.app.collection.viewmodel.CollectionViewModel", (Provider) collectionProvider)
                .put("com.lannobex.timer.app.main.viewmodel.MainViewModel", (Provider) mainProvider)
                .put("com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel", (Provider) presetEditProvider)
                .put("com.lannobex.timer.app.preset.viewmodel.PresetViewModel", (Provider) presetProvider)
                .put("com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel", (Provider) settingsAppearanceProvider)
                .put("com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel", (Provider) settingsSoundProvider)
                .put("com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel", (Provider) timerConfiguratorProvider)
                .put("com.lannobex.timer.app.timer.viewmodel.TimerViewModel", (Provider) timerProvider)
                .build();
    }

    /**
     * No view model here is built with assisted injection.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
