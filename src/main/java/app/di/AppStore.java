package app.di;

/**
 * Four flow objects; the first two fields always point to one shared instance.
 */
public final class AppStore {
    public static AppStore instance;
    public final eb.b_2 flow;
    // Same instance as flow.
    public final eb.b_2 flowAlias;
    public final eb.b_2 secondFlow;
    public final eb.b_2 thirdFlow;

    public AppStore() {
        eb.b_2 sharedFlow = new eb.b_2();
        this.flow = sharedFlow;
        this.flowAlias = sharedFlow;
        this.secondFlow = new eb.b_2();
        this.thirdFlow = new eb.b_2();
    }
}
