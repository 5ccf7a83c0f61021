package pagecallbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerConfiguratorActivity;

/**
 * Page callback of the app's pagers; kind selects the host. Kind 2: ExerciseFragment's pager, where
 * turning to another page closes the keyboard left open by the name field of the page before.
 * Kind 3: TimerConfiguratorActivity's pager, where each page gets its title (sets, then work and
 * rest, or run and walk for purpose 1); reaching the rest page turns the main button into "Done"
 * for the rest of the screen's life, so a later tap closes the screen.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object host;
    public final int kind;

    public PageChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Other kinds do nothing on a page change.
        if (kind == 2) {
            // requireActivity throws if the fragment is no longer attached. With no focused view
            // there is no keyboard to hide.
            View focus = ((Fragment) host).requireActivity().getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                focus.clearFocus();
            }
        } else if (kind == 3) {
            showPage((TimerConfiguratorActivity) host, position);
        }
    }

    public static void showPage(TimerConfiguratorActivity activity, int position) {
        int title;
        // Positions past 2 also get the rest or walk title; only position 2 sets finished.
        if (position == 0) {
            title = R.string.textViewSets;
        } else if (position == 1) {
            title = activity.purpose == 1 ? R.string.textViewPurposeRun : R.string.textViewPurposeWork;
        } else {
            title = activity.purpose == 1 ? R.string.textViewPurposeWalk : R.string.textViewPurposeRest;
        }
        activity.binding.title.setText(activity.getString(title));
        // finished is never cleared here, so paging back from the rest page keeps the Done button.
        if (position == 2) {
            activity.finished = true;
            activity.binding.button.setText(activity.getString(R.string.buttonDone));
        }
    }
}
