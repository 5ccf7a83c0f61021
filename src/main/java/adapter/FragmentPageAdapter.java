package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments, one page each in list order
 * (TimerConfiguratorActivity: sets, work, rest; TimerActivity: timer, exercises).
 */
public final class FragmentPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragmentList;

    public FragmentPageAdapter(List<Fragment> fragmentList, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentList = fragmentList;
    }

    @Override
    public int getItemCount() {
        // The page count is the list size, so changing the list after the pager is attached needs
        // the adapter to be notified.
        return fragmentList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the list's own instance for the page; position runs from 0 to size - 1 in
        // list order.
        return fragmentList.get(position);
    }
}
