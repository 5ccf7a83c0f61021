package app.di;

public final class ApplicationComponent implements ApplicationInjector, kb.a_2, nb.d_2, nb.k_2, pb.a_2 {
    public cc.a_2 appSettingsProvider;
    public final ApplicationComponent self = this;
    public cc.a_2 billingClientWrapperProvider;
    public cc.a_2 collectionItemRepositoryProvider;
    public cc.a_2 dataStoreRepositoryProvider;
    public cc.a_2 exerciseItemRepositoryProvider;
    public cc.a_2 firebaseAuthProvider;
    public cc.a_2 firebaseFirestoreProvider;
    public final ob.a_2 module;
    public cc.a_2 presetItemRepositoryProvider;
    public cc.a_2 presetListItemRepositoryProvider;
    public cc.a_2 timerPreferencesProvider;
    public cc.a_2 timerStorageDatabaseProvider;

    /**
     * Each provider is wrapped once so that every get returns the same object for the life of this
     * component.
     */
    public ApplicationComponent(ob.a_2 module) {
        this.module = module;
        this.dataStoreRepositoryProvider = qb.a_2.a(new SingletonProvider(this, 0));
        this.firebaseAuthProvider = qb.a_2.a(new SingletonProvider(this, 1));
        this.firebaseFirestoreProvider = qb.a_2.a(new SingletonProvider(this, 2));
        this.presetListItemRepositoryProvider = qb.a_2.a(new SingletonProvider(this, 3));
        this.collectionItemRepositoryProvider = qb.a_2.a(new SingletonProvider(this, 4));
        this.timerPreferencesProvider = qb.a_2.a(new SingletonProvider(this, 5));
        this.presetItemRepositoryProvider = qb.a_2.a(new SingletonProvider(this, 6));
        this.billingClientWrapperProvider = qb.a_2.a(new SingletonProvider(this, 7));
        this.exerciseItemRepositoryProvider = qb.a_2.a(new SingletonProvider(this, 8));
        // Index 10 is set before index 9; the numbers pick the object to build, not the order of
        // setup.
        this.timerStorageDatabaseProvider = qb.a_2.a(new SingletonProvider(this, 10));
        this.appSettingsProvider = qb.a_2.a(new SingletonProvider(this, 9));
    }
}
