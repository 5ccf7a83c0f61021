/*
 * Zero-argument function that, when invoked, returns the owner activity's default view model
 * creation extras, for callers that take a lazy Function0 provider. Every selector value leads to
 * the same call, so the integer only tells instances apart and never changes the result.
 */
package app.injection;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final int id;

    public final ComponentActivity owner;

    public CreationExtrasProvider(ComponentActivity owner, int id) {
        // super(0) declares the function's arity as zero, matching Function0.
        super(0);

        this.owner = owner;
        this.id = id;
    }

    /**
     * All ten branches call getDefaultViewModelCreationExtras on the owner, so the value is read
     * from the activity at call time, not at construction.
     */
    public final CreationExtras defaultCreationExtras() {
        switch (id) {
            case 0:
                return owner.getDefaultViewModelCreationExtras();
            case 1:
                return owner.getDefaultViewModelCreationExtras();
            case 2:
                return owner.getDefaultViewModelCreationExtras();
            case 3:
                return owner.getDefaultViewModelCreationExtras();
            case 4:
                return owner.getDefaultViewModelCreationExtras();
            case 5:
                return owner.getDefaultViewModelCreationExtras();
            case 6:
                return owner.getDefaultViewModelCreationExtras();
            case 7:
                return owner.getDefaultViewModelCreationExtras();
            case 8:
                return owner.getDefaultViewModelCreationExtras();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return defaultCreationExtras();
            case 1:
                return defaultCreationExtras();
            case 2:
                return defaultCreationExtras();
            case 3:
                return defaultCreationExtras();
            case 4:
                return defaultCreationExtras();
            case 5:
                return defaultCreationExtras();
            case 6:
                return defaultCreationExtras();
            case 7:
                return defaultCreationExtras();
            case 8:
                return defaultCreationExtras();
            default:
                return defaultCreationExtras();
        }
    }
}
