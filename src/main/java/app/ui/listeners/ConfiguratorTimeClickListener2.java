/*
 * Maps a numeric action code to one of FragmentConfiguratorTime's static keypad handlers, so one
 * listener class can be attached to every digit and back key with a different code each. The codes
 * are not in digit order. Codes 0 and 1 are minute digits 9 and 0, code 2 is the small back key,
 * and codes 3 to 12 are second digits 1 to 9 and then 0. Code 13 is the standard back key, codes
 * 14 to 20 are minute digits 1 to 7, and any other value, such as 21, is minute digit 8.
 */
package app.ui.listeners;

import android.view.View;

import com.lannobex.timer.app.main.fragment.FragmentConfiguratorTime;

public final class ConfiguratorTimeClickListener2 implements View.OnClickListener
{
    public final int action;
    public final FragmentConfiguratorTime time;

    /**
     * The fragment and code are stored as given; each click passes the fragment and the clicked
     * view to the chosen handler.
     */
    public ConfiguratorTimeClickListener2(FragmentConfiguratorTime time, int action)
    {
        this.action = action;
        this.time = time;
    }

    @Override
    public final void onClick(View it)
    {
        // Example: a listener built with action 10 calls clickSecondDigit8, while one built with
        // 25 reaches the default and calls clickMinuteDigit8, so an out-of-range code is not
        // rejected.
        switch (action)
        {
            case 0:
                FragmentConfiguratorTime.clickMinuteDigit9(time, it);
                break;
            case 1:
                FragmentConfiguratorTime.clickMinuteDigit0(time, it);
                break;
            case 2:
                FragmentConfiguratorTime.clickBackSmall(time, it);
                break;
            case 3:
                FragmentConfiguratorTime.clickSecondDigit1(time, it);
                break;
            case 4:
                FragmentConfiguratorTime.clickSecondDigit2(time, it);
                break;
            case 5:
                FragmentConfiguratorTime.clickSecondDigit3(time, it);
                break;
            case 6:
                FragmentConfiguratorTime.clickSecondDigit4(time, it);
                break;
            case 7:
                FragmentConfiguratorTime.clickSecondDigit5(time, it);
                break;
            case 8:
                FragmentConfiguratorTime.clickSecondDigit6(time, it);
                break;
            case 9:
                FragmentConfiguratorTime.clickSecondDigit7(time, it);
                break;
            case 10:
                FragmentConfiguratorTime.clickSecondDigit8(time, it);
                break;
            case 11:
                FragmentConfiguratorTime.clickSecondDigit9(time, it);
                break;
            case 12:
                FragmentConfiguratorTime.clickSecondDigit0(time, it);
                break;
            case 13:
                FragmentConfiguratorTime.clickBackStandard(time, it);
                break;
            case 14:
                FragmentConfiguratorTime.clickMinuteDigit1(time, it);
                break;
            case 15:
                FragmentConfiguratorTime.clickMinuteDigit2(time, it);
                break;
            case 16:
                FragmentConfiguratorTime.clickMinuteDigit3(time, it);
                break;
            case 17:
                FragmentConfiguratorTime.clickMinuteDigit4(time, it);
                break;
            case 18:
                FragmentConfiguratorTime.clickMinuteDigit5(time, it);
                break;
            case 19:
                FragmentConfiguratorTime.clickMinuteDigit6(time, it);
                break;
            case 20:
                FragmentConfiguratorTime.clickMinuteDigit7(time, it);
                break;
            default:
                FragmentConfiguratorTime.clickMinuteDigit8(time, it);
                break;
        }
    }
}
