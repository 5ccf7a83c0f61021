package app.di;

public final class ActivityComponent implements jb.a_2, nb.a_2, nb.f_2, pb.a_2 {
    public final ApplicationComponent appComponent;
    public final ActivityComponent self = this;
    public cc.a_2 stateProvider;

    public ActivityComponent(ApplicationComponent applicationComponent) {
        this.appComponent = applicationComponent;
        // The provider is wrapped once per activity component, so its state belongs to this
        // activity scope.
        this.stateProvider = qb.a_2.a(new ObjectProvider());
    }
}
