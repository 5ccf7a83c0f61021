package app.di;

import com.lannobex.timer.app.App;

/**
 * Injector of the application; App has no injected members.
 */
public interface ApplicationInjector {
    /**
     * The only injection method; it is called with the App instance.
     */
    void injectApp(App app);
}
