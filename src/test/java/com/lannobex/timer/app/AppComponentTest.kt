/*
 * Checks that the Hilt application graph hands out one DataStore repository, and that a view model
 * made through Hilt's activity factory holds that same object.
 */
package com.lannobex.timer.app

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ApplicationComponent
import com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    // An activity with Hilt's activity manager and no screen of its own.
    class HiltHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        /**
         * Hilt's factory below looks up the activity component through this manager.
         */
        private val manager = ActivityComponentManager(this)
        override fun generatedComponent(): Any = manager.generatedComponent()
    }

    @Test
    fun theGraphHandsOutOneDataStoreRepository() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as ApplicationComponent
        val repository = component.dataStoreRepositoryProvider.get()
        // A second get returning the same object shows the binding is held, not made per call.
        assertSame(repository, component.dataStoreRepositoryProvider.get())

        val activity = Robolectric.buildActivity(HiltHostActivity::class.java).setup().get()
        // Wraps the activity's default factory so Hilt-bound view models get their constructor
        // arguments from the graph.
        val factory = DefaultViewModelFactories.getActivityFactory(activity, activity.defaultViewModelProviderFactory)
        val viewModel = ViewModelProvider(activity, factory)[TimerConfiguratorViewModel::class.java]
        assertSame(repository, viewModel.repository)
    }
}
