/*
 * Routes clicks on the information screen to the fragment's static handlers by mode: 0 for the
 * remove-ads text, 1 for the remove-ads button, and any other value for navigation.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentInformation;

public final class InformationClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentInformation fragment;

    public InformationClickListener(FragmentInformation fragmentInformation, int mode) {
        this.mode = mode;
        this.fragment = fragmentInformation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        FragmentInformation fragmentInformation = this.fragment;
        // The fragment and the view pass through unchanged, and each case returns right after its
        // call.
        switch (mode) {
            case 0:
                FragmentInformation.onRemoveAdsTextClick(fragmentInformation, view);
                return;
            case 1:
                FragmentInformation.onRemoveAdsButtonClick(fragmentInformation, view);
                return;
            default:
                FragmentInformation.handleNavigationClick(fragmentInformation, view);
                return;
        }
    }
}
