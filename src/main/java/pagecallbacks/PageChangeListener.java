package pagecallbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerConfiguratorActivity;

/**
 * Page callback of TimerConfiguratorActivity's pager (kind 3). Each page gets its title (sets, then
 * work and rest, or run and walk for purpose 1). Reaching the rest page turns the main button into
 * "Done" for the rest of the screen's life, so a later tap closes the screen.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TimerConfiguratorActivity activity;
    public final int kind;

    public PageChangeListener(TimerConfiguratorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        showPage(this.activity, position);
    }

    public static void showPage(TimerConfiguratorActivity activity, int position) {
        int title;
        if (position == 0) {
            title = R.string.textViewSets;
        } else if (position == 1) {
            title = activity.purpose == 1 ? R.string.textViewPurposeRun : R.string.textViewPurposeWork;
        } else {
            title = activity.purpose == 1 ? R.string.textViewPurposeWalk : R.string.textViewPurposeRest;
        }
        activity.binding.title.setText(activity.getString(title));
        if (position == 2) {
            activity.finished = true;
            activity.binding.button.setText(activity.getString(R.string.buttonDone));
        }
    }
}
