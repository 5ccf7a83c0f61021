/*
 * Acts as the application-wide root of the dependency graph. It owns one memoized provider for
 * each shared service and builds the child components for retained activity scope and for
 * services. Child components keep a reference back to this object and read its provider fields
 * directly, so those fields are the shared state of the whole graph. Because each provider is
 * wrapped in DoubleCheck, every repository and service is created on first use and then reused for
 * as long as this component lives.
 */
package app.di;

import com.lannobex.timer.app.App;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class ApplicationComponent implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    public Provider appSettingsProvider;
    public final ApplicationComponent self = this;
    public Provider billingClientWrapperProvider;
    public Provider collectionItemRepositoryProvider;
    public Provider dataStoreRepositoryProvider;
    public Provider exerciseItemRepositoryProvider;
    public Provider firebaseAuthProvider;
    public Provider firebaseFirestoreProvider;
    public final ApplicationContextModule module;
    public Provider presetItemRepositoryProvider;
    public Provider presetListItemRepositoryProvider;
    public Provider timerPreferencesProvider;
    public Provider timerStorageDatabaseProvider;

    public ApplicationComponent(ApplicationContextModule module) {
        this.module = module;
        // Each binding gets a SingletonProvider that holds this component and its own index. That
        // provider is wrapped in DoubleCheck, so the object is built once on the first get and the
        // same instance is returned afterwards, across threads too. Creation is lazy, so the order
        // of these lines does not set the order in which objects are built.
        this.dataStoreRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.firebaseAuthProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.firebaseFirestoreProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        this.presetListItemRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.collectionItemRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 4));
        this.timerPreferencesProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        this.presetItemRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.billingClientWrapperProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.exerciseItemRepositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        // Index 10 goes to the database and index 9 to the app settings. The number pairs a field
        // with a binding, and consumers cast the value they get, so moving an index to another
        // field would hand them an object of the wrong type.
        this.timerStorageDatabaseProvider = DoubleCheck.provider(new SingletonProvider(this, 10));
        this.appSettingsProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
    }

    @Override
    public void injectApp(App app) {
    }

    /**
     * No binding of @DisableFragmentGetContextFix, so fragments keep Hilt's getContext fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is dropped, and each build returns a fresh ActivityComponent that is
                // tied only to this component.
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ActivityComponent(self);
            }
        };
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                // The Service is ignored, and each build makes a new ServiceComponent that shares
                // this component's singletons.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceComponent(self);
            }
        };
    }
}
