/*
 * Forwards each Boolean emitted to an androidx lifecycle Observer to a static recreate handler on
 * the activity it was built with, chosen by the integer type. The value is cast to Boolean and the
 * activity is cast to the class that matches the type, so a mismatched pair fails with
 * ClassCastException at the first change.
 */
package app.injection;

import androidx.lifecycle.Observer;

import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.main.MainActivity;
import com.lannobex.timer.app.preset.PresetActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 0 CollectionActivity
 * 1 MainActivity
 * 2 PresetActivity
 */
public final class BooleanObserver
        implements Observer {

    /**
     * 0 selects CollectionActivity and 1 selects MainActivity; every other value falls through to
     * PresetActivity.
     */
    public final int type;
    public final AppCompatActivity activity;

    public BooleanObserver(
            AppCompatActivity activity,
            int i
    ) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object boo) {
        switch (type) {
            case 0:
                CollectionActivity.recreateActivity(
                        (CollectionActivity) activity,
                        (Boolean) boo
                );
                break;
            case 1:
                MainActivity.onRecreateRequested(
                        (MainActivity) activity,
                        (Boolean) boo
                );
                break;
            // Default catches type 2 and any value outside 0 and 1.
            default:
                PresetActivity.onRecreateChanged(
                        (PresetActivity) activity,
                        (Boolean) boo
                );
                break;
        }
    }
}
