/*
 * Sends a menu item click to one of four static MainActivity haptic menu handlers, picked by
 * action. Actions 0, 1 and 2 each have their own handler, and any other value goes to
 * onHapticMenuItemSelected. The handler's boolean is returned, and Android reads it as whether the
 * click was consumed.
 */
package app.main.listeners;

import android.view.MenuItem;

import com.lannobex.timer.app.main.MainActivity;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final int action;

    public final MainActivity activity;

    public MenuItemClickListener(MainActivity activity, int action) {
        this.action = action;

        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (action) {
            case 0:
                return MainActivity.onHapticMenuItemPressed(activity, item);
            case 1:
                return MainActivity.onHapticMenuItemTapped(activity, item);
            case 2:
                return MainActivity.onHapticMenuItemClicked(activity, item);
            default:
                return MainActivity.onHapticMenuItemSelected(activity, item);
        }
    }
}
