/*
 * Routes clicks from the sets configurator keypads to static handlers on FragmentConfiguratorSets,
 * passing the fragment and the clicked view. Each button gets its own instance with a fixed mode,
 * and the mode alone picks the handler. There is a standard and a small keypad, each with digits 0
 * to 9 and a backspace, plus one text view click. Mode numbers do not follow digit order, so any
 * code that builds these listeners must use the exact mapping in the switch.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorSets;

public final class ConfiguratorSetsClickListener implements View.OnClickListener {
    final public FragmentConfiguratorSets fragment;
    /**
     * Fixed at construction; the switch in onClick maps each value to one key.
     */
    final public int mode;

    public ConfiguratorSetsClickListener(FragmentConfiguratorSets fragmentConfiguratorSets, int mode) {
        this.mode = mode;
        this.fragment = fragmentConfiguratorSets;
    }

    @Override
    public final void onClick(View view) {
        int cMode = this.mode;
        FragmentConfiguratorSets fragmentConfiguratorSets = this.fragment;
        // Mapping: 0 text view, 1 standard 0, 2 standard backspace, 3 to 10 small 1 to 8, 11
        // standard 1, 12 small 9, 13 small 0, 14 small backspace, 15 to 21 standard 2 to 8.
        switch (cMode) {
            case 0:
                FragmentConfiguratorSets.onTextViewClicked(fragmentConfiguratorSets, view);

                break;
            case 1:
                FragmentConfiguratorSets.pressStandardDigit0(fragmentConfiguratorSets, view);
                
                break;
            case 2:
                FragmentConfiguratorSets.onStandardBackspace(fragmentConfiguratorSets, view);
                
                break;
            case 3:
                FragmentConfiguratorSets.pressSmallDigit1(fragmentConfiguratorSets, view);
                
                break;
            case 4:
                FragmentConfiguratorSets.pressSmallDigit2(fragmentConfiguratorSets, view);
                
                break;
            case 5:
                FragmentConfiguratorSets.pressSmallDigit3(fragmentConfiguratorSets, view);
                
                break;
            case 6:
                FragmentConfiguratorSets.pressSmallDigit4(fragmentConfiguratorSets, view);
                
                break;
            case 7:
                FragmentConfiguratorSets.pressSmallDigit5(fragmentConfiguratorSets, view);
                
                break;
            case 8:
                FragmentConfiguratorSets.pressSmallDigit6(fragmentConfiguratorSets, view);
                
                break;
            case 9:
                FragmentConfiguratorSets.pressSmallDigit7(fragmentConfiguratorSets, view);
                
                break;
            case 10:
                FragmentConfiguratorSets.pressSmallDigit8(fragmentConfiguratorSets, view);
                
                break;
            case 11:
                FragmentConfiguratorSets.pressStandardDigit1(fragmentConfiguratorSets, view);
                
                break;
            case 12:
                FragmentConfiguratorSets.pressSmallDigit9(fragmentConfiguratorSets, view);
                
                break;
            case 13:
                FragmentConfiguratorSets.pressSmallDigit0(fragmentConfiguratorSets, view);
                
                break;
            case 14:
                FragmentConfiguratorSets.onSmallBackspace(fragmentConfiguratorSets, view);
                
                break;
            case 15:
                FragmentConfiguratorSets.pressStandardDigit2(fragmentConfiguratorSets, view);
                
                break;
            case 16:
                FragmentConfiguratorSets.pressStandardDigit3(fragmentConfiguratorSets, view);
                
                break;
            case 17:
                FragmentConfiguratorSets.pressStandardDigit4(fragmentConfiguratorSets, view);
                
                break;
            case 18:
                FragmentConfiguratorSets.pressStandardDigit5(fragmentConfiguratorSets, view);
                
                break;
            case 19:
                FragmentConfiguratorSets.pressStandardDigit6(fragmentConfiguratorSets, view);
                
                break;
            case 20:
                FragmentConfiguratorSets.pressStandardDigit7(fragmentConfiguratorSets, view);
                
                break;
            case 21:
                FragmentConfiguratorSets.pressStandardDigit8(fragmentConfiguratorSets, view);
                
                break;
            // Catches mode 22 and every unmatched value, negatives included, so an out-of-range
            // mode silently acts as a standard 9.
            default:
                FragmentConfiguratorSets.pressStandardDigit9(fragmentConfiguratorSets, view);
                
                break;
        }
    }
}
