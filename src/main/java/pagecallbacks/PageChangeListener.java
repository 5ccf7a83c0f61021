package pagecallbacks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;

import com.lannobex.timer.app.preset.fragment.ExerciseFragment;

/**
 * Page callback of the app's pagers; kind selects the host. Kind 2: ExerciseFragment's pager, where
 * turning to another page closes the keyboard left open by the name field of the page before.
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
        if (kind == 2) {
            View focus = ((ExerciseFragment) host).requireActivity().getCurrentFocus();
            if (focus != null) {
                InputMethodManager imm = (InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                focus.clearFocus();
            }
        }
    }
}
