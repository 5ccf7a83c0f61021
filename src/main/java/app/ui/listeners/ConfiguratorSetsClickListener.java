package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorSets;

/**
 * One listener class for up to 23 buttons. The mode selects the fragment handler with the same
 * number.
 */
public final class ConfiguratorSetsClickListener implements View.OnClickListener {
    final public FragmentConfiguratorSets fragment;
    final public int mode;

    public ConfiguratorSetsClickListener(FragmentConfiguratorSets fragmentConfiguratorSets, int mode) {
        this.mode = mode;
        this.fragment = fragmentConfiguratorSets;
    }

    @Override
    public final void onClick(View view) {
        int cMode = this.mode;
        FragmentConfiguratorSets fragmentConfiguratorSets = this.fragment;
        switch (cMode) {
            case 0:
                FragmentConfiguratorSets.onButtonClick0(fragmentConfiguratorSets, view);

                break;
            case 1:
                FragmentConfiguratorSets.onButtonClick1(fragmentConfiguratorSets, view);
                
                break;
            case 2:
                FragmentConfiguratorSets.onButtonClick2(fragmentConfiguratorSets, view);
                
                break;
            case 3:
                FragmentConfiguratorSets.onButtonClick3(fragmentConfiguratorSets, view);
                
                break;
            case 4:
                FragmentConfiguratorSets.onButtonClick4(fragmentConfiguratorSets, view);
                
                break;
            case 5:
                FragmentConfiguratorSets.onButtonClick5(fragmentConfiguratorSets, view);
                
                break;
            case 6:
                FragmentConfiguratorSets.onButtonClick6(fragmentConfiguratorSets, view);
                
                break;
            case 7:
                FragmentConfiguratorSets.onButtonClick7(fragmentConfiguratorSets, view);
                
                break;
            case 8:
                FragmentConfiguratorSets.onButtonClick8(fragmentConfiguratorSets, view);
                
                break;
            case 9:
                FragmentConfiguratorSets.onButtonClick9(fragmentConfiguratorSets, view);
                
                break;
            case 10:
                FragmentConfiguratorSets.onButtonClick10(fragmentConfiguratorSets, view);
                
                break;
            case 11:
                FragmentConfiguratorSets.onButtonClick11(fragmentConfiguratorSets, view);
                
                break;
            case 12:
                FragmentConfiguratorSets.onButtonClick12(fragmentConfiguratorSets, view);
                
                break;
            case 13:
                FragmentConfiguratorSets.onButtonClick13(fragmentConfiguratorSets, view);
                
                break;
            case 14:
                FragmentConfiguratorSets.onButtonClick14(fragmentConfiguratorSets, view);
                
                break;
            case 15:
                FragmentConfiguratorSets.onButtonClick15(fragmentConfiguratorSets, view);
                
                break;
            case 16:
                FragmentConfiguratorSets.onButtonClick16(fragmentConfiguratorSets, view);
                
                break;
            case 17:
                FragmentConfiguratorSets.onButtonClick17(fragmentConfiguratorSets, view);
                
                break;
            case 18:
                FragmentConfiguratorSets.onButtonClick18(fragmentConfiguratorSets, view);
                
                break;
            case 19:
                FragmentConfiguratorSets.onButtonClick19(fragmentConfiguratorSets, view);
                
                break;
            case 20:
                FragmentConfiguratorSets.onButtonClick20(fragmentConfiguratorSets, view);
                
                break;
            case 21:
                FragmentConfiguratorSets.onButtonClick21(fragmentConfiguratorSets, view);
                
                break;
            // Every mode of 22 or more, and any negative mode, reaches this handler, so a new
            // button needs its own case above this one.
            default:
                FragmentConfiguratorSets.onButtonClick22(fragmentConfiguratorSets, view);
                
                break;
        }
    }
}
