/*
 * Adapts one Kotlin single-argument function to many TimerService settings: type picks the
 * argument's kind and the field it writes. invoke routes types 0, 5 to 8 and 10 to applyBoolean, 1
 * to 4 to applyInteger, 9 to the volume field, and any other type to a TimerState handler that
 * clears and rebuilds the notification builder's title, chronometer and actions before calling
 * updateNotification. Every path returns Unit.INSTANCE.
 */
package app.timer.background;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.lannobex.timer.R;
import com.lannobex.timer.app.timer.TimerService;
import com.lannobex.timer.app.timer.TimerState;
import com.lannobex.timer.utils.data.TimerItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;

/**
 * Applies a setting or state change to the TimerService; the type selects which value is handled.
 */
public final class TimerServiceCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int type;
    public final TimerService service;

    public TimerServiceCallback(TimerService service, int type) {
        // Arity 1, matching Function1.
        super(1);
        this.type = type;
        this.service = service;
    }

    /**
     * Called from invoke with types 0, 5, 6, 7, 8 and 10, so its default branch there means type
     * 10.
     */
    public final void applyBoolean(Boolean value) {
        switch (this.type) {
            case 0:
                this.service.vibrationEnabled = value;
                return;
            case 5:
                this.service.audioDuckingEnabled = value;
                return;
            case 6:
                // The value is not stored.
                value.booleanValue();
                return;
            case 7:
                this.service.tickingEnabled = value;
                return;
            case 8:
                // The value is not stored.
                value.booleanValue();
                return;
            default:
                this.service.showRemainingTime = value;
                return;
        }
    }

    /**
     * Called from invoke with types 1 to 4, so its default branch there means type 4.
     */
    public final void applyInteger(Integer value) {
        switch (this.type) {
            case 1:
                this.service.soundCountAmountWork = value;
                // Seconds become milliseconds in int arithmetic, so 3 gives 3000, and a value
                // above 2147483 wraps around.
                this.service.workTransitionMillis = value.intValue() * 1000;
                return;
            case 2:
                this.service.soundCountAmountRest = value;
                // Same seconds-to-milliseconds conversion as above, for the rest transition.
                this.service.restTransitionMillis = value.intValue() * 1000;
                return;
            case 3:
                this.service.primaryRepeatStep = value;
                return;
            default:
                this.service.secondaryRepeatStep = value;
                return;
        }
    }

    @Override
    public final Unit invoke(Object p1) {
        switch (this.type) {
            case 0:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 1:
                applyInteger((Integer) p1);
                return Unit.INSTANCE;
            case 2:
                applyInteger((Integer) p1);
                return Unit.INSTANCE;
            case 3:
                applyInteger((Integer) p1);
                return Unit.INSTANCE;
            case 4:
                applyInteger((Integer) p1);
                return Unit.INSTANCE;
            case 5:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 6:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 7:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 8:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            case 9: {
                // Type 9 is the only type carrying a Float.
                Float volume = (Float) p1;
                this.service.volume = volume;
                return Unit.INSTANCE;
            }
            case 10:
                applyBoolean((Boolean) p1);
                return Unit.INSTANCE;
            default: {
                // Rebuilds the notification title and action buttons for the new timer state.
                TimerState state = (TimerState) p1;
                // Running: the title is the current item's name and the chronometer counts down to
                // the end time, with a single Pause action.
                if (state instanceof RunningState) {
                    NotificationCompat.Builder builder = this.service.builder;
                    builder.clearActions();
                    ArrayList<TimerItem> itemList = this.service.itemList;
                    // currentIndex must be a valid index into itemList, or get throws
                    // IndexOutOfBoundsException.
                    builder.setContentTitle(itemList.get(this.service.currentIndex).getName());
                    builder.setUsesChronometer(true);
                    // This extra is the platform key that makes the notification chronometer count
                    // down instead of up.
                    builder.getExtras().putBoolean("android.chronometerCountDown", true);
                    // The target time is now plus the remaining seconds plus one second; with
                    // currentSeconds 90 it lies 91000 ms ahead.
                    long when = new Date().getTime() + this.service.currentSeconds * 1000 + 1000;
                    builder.setWhen(when);
                    String title = this.service.getString(R.string.buttonPause);
                    Intent intent = new Intent(this.service.getApplicationContext(), TimerService.NotificationReceiver.class);
                    intent.setAction("NOTIFICATION_BUTTON_PAUSE");
                    // All actions share request code 170296; their PendingIntents stay distinct
                    // because each intent has its own action string.
                    builder.addAction(R.drawable.ic_notification, title,
                            PendingIntent.getBroadcast(this.service, 170296, intent, 201326592));
                    this.service.updateNotification();
                } else if (state instanceof PausedState) {
                    // When reset is false a Reset action follows Start; when true only Start is
                    // shown.
                    boolean reset = ((PausedState) state).reset;
                    Pair<?, ?> time = this.service.formatTime();
                    NotificationCompat.Builder builder = this.service.builder;
                    builder.clearActions();
                    ArrayList<TimerItem> itemList = this.service.itemList;
                    // The paused title freezes the remaining time as the item name, a bullet, then
                    // the pair's two parts joined by a colon.
                    builder.setContentTitle(itemList.get(this.service.currentIndex).getName()
                            + " \u2022 " + time.getFirst() + ":" + time.getSecond());
                    builder.setUsesChronometer(false);
                    String title = this.service.getString(R.string.buttonStart);
                    Intent intent = new Intent(this.service.getApplicationContext(), TimerService.NotificationReceiver.class);
                    intent.setAction("NOTIFICATION_BUTTON_START");
                    builder.addAction(R.drawable.ic_notification, title,
                            PendingIntent.getBroadcast(this.service, 170296, intent, 201326592));
                    if (!reset) {
                        // This is the same builder, so the Reset action is added after Start.
                        NotificationCompat.Builder resetBuilder = this.service.builder;
                        String resetTitle = this.service.getString(R.string.buttonReset);
                        Intent resetIntent = new Intent(this.service.getApplicationContext(),
                                TimerService.NotificationReceiver.class);
                        resetIntent.setAction("NOTIFICATION_BUTTON_RESET");
                        resetBuilder.addAction(R.drawable.ic_notification, resetTitle,
                                PendingIntent.getBroadcast(this.service, 170296, resetIntent, 201326592));
                    }
                    this.service.updateNotification();
                } else if (state instanceof FinishedState) {
                    NotificationCompat.Builder builder = this.service.builder;
                    builder.clearActions();
                    // With ticking enabled the title uses the overtime text and the chronometer
                    // stays on; otherwise it uses the finish text with the chronometer off.
                    builder.setContentTitle(this.service.getString(
                            this.service.tickingEnabled ? R.string.textViewOvertime : R.string.textViewFinish));
                    builder.setUsesChronometer(this.service.tickingEnabled);
                    // Finished offers Finish and Reset actions, in that order.
                    String finishTitle = this.service.getString(R.string.buttonFinish);
                    Intent finishIntent = new Intent(this.service.getApplicationContext(), TimerService.NotificationReceiver.class);
                    finishIntent.setAction("NOTIFICATION_BUTTON_FINISH");
                    builder.addAction(R.drawable.ic_notification, finishTitle,
                            PendingIntent.getBroadcast(this.service, 170296, finishIntent, 201326592));
                    String resetTitle = this.service.getString(R.string.buttonReset);
                    Intent resetIntent = new Intent(this.service.getApplicationContext(), TimerService.NotificationReceiver.class);
                    resetIntent.setAction("NOTIFICATION_BUTTON_RESET");
                    builder.addAction(R.drawable.ic_notification, resetTitle,
                            PendingIntent.getBroadcast(this.service, 170296, resetIntent, 201326592));
                    this.service.updateNotification();
                }
                // A state outside the three subtypes, or null, leaves the notification unchanged.
                return Unit.INSTANCE;
            }
        }
    }
}
