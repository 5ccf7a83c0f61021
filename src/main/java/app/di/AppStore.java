/*
 * Holds three event streams that screens can post to and observe. The two snackbar methods post
 * text, and the boolean stream can be reached under two field names.
 */
package app.di;

import livedata.EventLiveData;

public final class AppStore {
    public static AppStore instance;
    public final EventLiveData<Boolean> flow;
    // Same instance as flow.
    public final EventLiveData<Boolean> flowAlias;
    public final EventLiveData<String> secondFlow;
    public final EventLiveData<String> thirdFlow;

    public AppStore() {
        EventLiveData<Boolean> sharedFlow = new EventLiveData<>();
        this.flow = sharedFlow;
        this.flowAlias = sharedFlow;
        this.secondFlow = new EventLiveData<>();
        this.thirdFlow = new EventLiveData<>();
    }

    /**
     * Main-screen snackbar text goes to secondFlow and account text goes to thirdFlow, so
     * observers of one never see the other's messages.
     */
    public void postSnackbarMain(String text) {
        this.secondFlow.postValue(text);
    }

    public void postSnackbarAccount(String text) {
        this.thirdFlow.postValue(text);
    }
}
