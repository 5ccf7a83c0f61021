/*
 * Gives a Fragment a lazily built Hilt FragmentComponentManager and wraps its Context and
 * LayoutInflater in that manager's context wrapper. On attach, the wrapper is created once, the
 * hosting Activity is checked against the one under any earlier wrapper, and inject() runs once
 * per instance behind a flag. getContext builds the wrapper on demand, so it works before or after
 * attach, while the default ViewModel factory and layout inflater route through Hilt's fragment
 * helpers.
 */
package app.inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lannobex.timer.app.preset.fragment.ExerciseFragment;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import fragments.FragmentInjector;

import java.util.Set;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of componentManager; the volatile field lets the unlocked first
     * check see a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    public InjectableFragment() {
        super(0);
    }

    @Override // holder.ComponentManagerOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override // holder.ComponentManagerOwner
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, from componentManager(), so an override can supply a
     * different manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.k0_2
    public void onAttach(Activity activity) {
        // Stays true on first attach, when no wrapper exists yet; it becomes false only if a later
        // attach brings a different Activity than the one under the stored wrapper.
        boolean sameContext = true;
        super.onAttach(activity);
        Context contextWrapper = this.componentContext;
        if (contextWrapper != null) {
            // Unwrap down to the hosting Activity before comparing
            while ((contextWrapper instanceof ContextWrapper) && !(contextWrapper instanceof Activity)) {
                contextWrapper = ((ContextWrapper) contextWrapper).getBaseContext();
            }
            if (contextWrapper != activity) {
                sameContext = false;
            }
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only once and inject() is flag-guarded, so a repeated attach with
        // the same Activity does no extra work.
        initComponentContext();
        inject();
    }


    @Override // androidx.fragment.app.k0_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    

    public void inject() {
        // Both onAttach overloads call this, so the flag is what limits injection to once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector component = (FragmentInjector) generatedComponent();
            // Only an ExerciseFragment instance passes this cast; any other subclass throws
            // ClassCastException here.
            ExerciseFragment fragment = (ExerciseFragment) this;
            // Null check on the component
            component.getClass();
        }
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            Set<Boolean> flags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            // Defaults to true when no flag is bound
            this.disableGetContextFix = !flags.isEmpty() ? flags.iterator().next().booleanValue() : true;
        }
    }

    

    @Override // androidx.fragment.app.k0_2
    public Context getContext() {
        // Before initComponentContext has run the flag is still false, so a detached fragment
        // returns null; once the flag is true the wrapper is returned even when no host context is
        // attached.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's fragment factory is given the default factory as its delegate, so ViewModels are
        // created through Hilt first.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }
    

    @Override // androidx.fragment.app.k0_2
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater over a component wrapper makes views it inflates see the fragment's
        // component context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
