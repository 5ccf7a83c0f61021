/*
 * Zero-argument function that supplies either the activity's default view model factory or its
 * view model store, picked by the parity of the selector: even values up to 18 return the factory,
 * and odd values return the store. invoke dispatches on the selector. Both helper methods return
 * the same owner getter in every branch, so their own switches never change the outcome.
 */
package app.injection;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider
extends Lambda
implements Function0 {
    public final int id;

    public final ComponentActivity owner;

    public DefaultViewModelFactoryProvider(ComponentActivity owner, int id) {
        // super(0) records an arity of zero for the Kotlin function type.
        super(0);

        this.owner = owner;

        this.id = id;
    }

    /**
     * Only even selectors reach this method from invoke, yet any selector returns
     * getDefaultViewModelProviderFactory because the default branch makes the same call.
     */
    public final ViewModelProvider.Factory defaultViewModelFactory() {
        switch (id) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 2:
                return owner.getDefaultViewModelProviderFactory();
            case 4:
                return owner.getDefaultViewModelProviderFactory();
            case 6:
                return owner.getDefaultViewModelProviderFactory();
            case 8:
                return owner.getDefaultViewModelProviderFactory();
            case 10:
                return owner.getDefaultViewModelProviderFactory();
            case 12:
                return owner.getDefaultViewModelProviderFactory();
            case 14:
                return owner.getDefaultViewModelProviderFactory();
            case 16:
                return owner.getDefaultViewModelProviderFactory();
            default:
                return owner.getDefaultViewModelProviderFactory();
        }
    }

    @Override
    public final Object invoke() {
        // Example: selector 6 returns the factory and 7 returns the store. 18 is the last even
        // value mapped to the factory, so 19, 20 and every higher value fall to the default and
        // return the store.
        switch (id) {
            case 0:
                return defaultViewModelFactory();
            case 1:
                return viewModelStore();
            case 2:
                return defaultViewModelFactory();
            case 3:
                return viewModelStore();
            case 4:
                return defaultViewModelFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultViewModelFactory();
            default:
                return viewModelStore();
        }
    }

    /**
     * invoke reaches this for odd selectors and any value above 18. Every branch reads
     * getViewModelStore, so the store always belongs to the owner activity.
     */
    public final ViewModelStore viewModelStore() {
        switch (id) {
            case 1:
                return owner.getViewModelStore();
            case 3:
                return owner.getViewModelStore();
            case 5:
                return owner.getViewModelStore();
            case 7:
                return owner.getViewModelStore();
            case 9:
                return owner.getViewModelStore();
            case 11:
                return owner.getViewModelStore();
            case 13:
                return owner.getViewModelStore();
            case 15:
                return owner.getViewModelStore();
            case 17:
                return owner.getViewModelStore();
            default:
                return owner.getViewModelStore();
        }
    }
}
