package app.di;

import injection.ActivityInjector;
import injection.HostActivityInjector;

import listeners.ListenerActivityInjector;

import preset.PresetActivityInjector;
import preset.PresetEditActivityInjector;

import screens.ScreenActivityInjector;
import screens.ScreenHostInjector;

import timer.TimerActivityInjector;
import timer.TimerHostInjector;
import timer.TimerScreenInjector;

import app.support.MultiHelper;

import ha.t0_2;

import o8.v_2;

public final class ViewModelComponent implements ActivityInjector, HostActivityInjector, ListenerActivityInjector,
        PresetActivityInjector, PresetEditActivityInjector, ScreenActivityInjector, ScreenHostInjector,
        TimerActivityInjector, TimerScreenInjector, TimerHostInjector, mb.a_2, nb.i_2, pb.a_2 {
    public final ApplicationComponent appComponent;
    public final ActivityComponent activityComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(ApplicationComponent applicationComponent, ActivityComponent activityComponent) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Names of the view model classes that this component can supply; the list must stay in step
     * with the helper that builds them.
     */
    public final t0_2 a() {
        v_2 keys = v_2.r("com.lannobex.timer.app.collection.viewmodel.CollectionAddViewModel",
                "com.lannobex.timer.app.collection.viewmodel.CollectionViewModel",
                "com.lannobex.timer.app.main.viewmodel.MainViewModel",
                "com.lannobex.timer.app.preset.viewmodel.PresetEditViewModel",
                "com.lannobex.timer.app.preset.viewmodel.PresetViewModel",
                "com.lannobex.timer.app.settings.viewmodel.SettingsAppearanceViewModel",
                new String[]{"com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel",
                "com.lannobex.timer.app.timer.viewmodel.TimerConfiguratorViewModel",
                "com.lannobex.timer.app.timer.viewmodel.TimerViewModel"});
        ApplicationComponent applicationComponent = this.appComponent;
        ActivityComponent activityComponent = this.activityComponent;
        // The helper gets both the application and activity components so view models can draw on
        // either scope.
        return new t0_2(5, keys, new MultiHelper(applicationComponent, activityComponent, 0));
    }
}
