/*
 * Routes LiveData values to FragmentTimerMain by a fixed index. 0 takes a Boolean that decides
 * whether the remove-ad button is shown, and 1 takes the haptic flag. Any other index takes an
 * Integer purpose, which is stored and relabels the work and rest texts. invoke sends the Booleans
 * for 0 and 1 to onHapticChanged and handles the purpose itself.
 */
package app.ui.listeners;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentTimerMain;

import state.GlobalState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerMainObserver extends Lambda implements Function1 {
    // Selects which observed value this instance handles.
    public final int index;
    public final FragmentTimerMain fragment;

    public TimerMainObserver(FragmentTimerMain fragmentTimerMain, int i5) {
        super(1);
        this.index = i5;
        this.fragment = fragmentTimerMain;
    }

    /**
     * Index 0 here controls the remove-ad button, not haptics; only other indices store
     * hapticFeedback.
     */
    public final void onHapticChanged(Boolean bool) {
        int index = this.index;
        FragmentTimerMain fragmentTimerMain = this.fragment;
        switch (index) {
            case 0:
                // The button is hidden with 4 (View.INVISIBLE, which keeps its space) when the
                // value is true or GlobalState holds no billing state. Only false with a billing
                // state shows it (0) and gives it the index-5 click listener.
                if (bool.booleanValue() || GlobalState.billingState == null) {
                    fragmentTimerMain.getBinding().timerMainNavigationRemoveAd.setVisibility(4);
                    return;
                } else {
                    fragmentTimerMain.getBinding().timerMainNavigationRemoveAd.setVisibility(0);
                    fragmentTimerMain.getBinding().timerMainNavigationRemoveAd.setOnClickListener(new TimerMainClickListener(fragmentTimerMain, 5));
                    return;
                }
            default:
                Intrinsics.checkNotNull(bool);
                fragmentTimerMain.hapticFeedback = bool.booleanValue();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        switch (index) {
            case 0:
            case 1:
                onHapticChanged((Boolean) object);
                return unit;
            default:
                Integer num = (Integer) object;
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                FragmentTimerMain fragmentTimerMain = this.fragment;
                fragmentTimerMain.purpose = intValue;
                // Purpose 0 shows the work and rest labels and 1 the run and walk labels; any
                // other value is stored but leaves the labels unchanged.
                if (num.intValue() == 0) {
                    fragmentTimerMain.getBinding().timerMainWork.setText(fragmentTimerMain.getString(R.string.textViewPurposeWork));
                    fragmentTimerMain.getBinding().timerMainRest.setText(fragmentTimerMain.getString(R.string.textViewPurposeRest));
                } else if (num.intValue() == 1) {
                    fragmentTimerMain.getBinding().timerMainWork.setText(fragmentTimerMain.getString(R.string.textViewPurposeRun));
                    fragmentTimerMain.getBinding().timerMainRest.setText(fragmentTimerMain.getString(R.string.textViewPurposeWalk));
                }
                return unit;
        }
    }
}
