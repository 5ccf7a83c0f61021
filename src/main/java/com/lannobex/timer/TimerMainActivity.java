/*
 * Runs the setup screen of an interval timer: it reads a set count and work and rest minute:second
 * strings from shared preferences, normalizes them, shows them along with a gradient-coloured
 * total duration, and launches either the interval editor or the running timer. onCreate applies
 * the stored theme and decides whether to forward to an already running TimerActivity or shut down
 * leftover timer parts. It then binds the views, shades the total-time digits and calls
 * updateIntervalValues, which fills the int_set and millisecond fields that startInterval later
 * checks and passes on. onStart chooses between the plain start button and the start-new/continue
 * pair using flags from SingletonServiceManager. A 750 ms flag set in onCreate decides whether
 * continueTimer leaves at once or defers.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannobex.timer.custom.CustomButton;
import com.lannobex.timer.custom.CustomTextView;
import com.muddzdev.styleabletoastlibrary.StyleableToast;

public class TimerMainActivity extends AppCompatActivity {

    private static final String TAG = "TimerMainActivity";

    //Private Static Instance
    private static TimerMainActivity instance;

    //View Class Members
    CustomButton buttonStartInterval,
    buttonStartNewInterval;
    /**
     * Shown together with buttonStartNewInterval only when onStart finds a timer that can be
     * continued.
     */
    CustomTextView textViewContinue;
    ConstraintLayout layout_total_time;
    /**
     * Each digit view gets its own gradient shader in onCreate; setTotalTime makes the day and
     * hour views visible only once the total reaches a day or an hour.
     */
    CustomTextView text_view_total_time_day,
            text_view_total_time_hour,
            text_view_total_time_minute,
            text_view_total_time_second;
    /**
     * Separators and unit labels whose visibility setTotalTime switches on together with the day
     * and hour digits.
     */
    TextView text_view_total_time_colon_dh,
            text_view_total_time_colon_hm,
            text_view_total_time_d,
            text_view_total_time_h;

    //Number Members
    int int_set;
    /**
     * Millisecond parts derived in updateIntervalValues from the normalized minute and second
     * strings; each input_ value is the sum of its minute and second parts.
     */
    long milliseconds_minute_work;
    long milliseconds_minute_rest;
    long milliseconds_second_work;
    long milliseconds_second_rest;
    /**
     * A zero here is what startInterval reads as a missing work or rest time; for example
     * "02":"30" gives 120000 + 30000 = 150000.
     */
    long milliseconds_input_work;
    long milliseconds_input_rest;

    //Vibrator Members
    Vibrator vibrator;

    //Set to true once the short delay after creation has passed
    private boolean delay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dark mode comes from the settings preferences and defaults to off.
        boolean darkMode = getSharedPreferences("SETTINGS_ACTIVITY",MODE_PRIVATE).getBoolean("darkMode",false);
        SharedPreferences sharedThemePreferences = getSharedPreferences("THEME_PREFERENCES",MODE_PRIVATE);

        // Each mode keeps its own stored theme id and falls back to the built-in light or dark
        // style when none is saved.
        int themeId = darkMode ? sharedThemePreferences.getInt("dark_theme_id", R.style.AppThemeDark) : sharedThemePreferences.getInt("light_theme_id", R.style.AppThemeLight);

        // The theme has to be set before setContentView so that the inflated views and the R.attr
        // colour lookups below resolve against it.
        setTheme(themeId);

        //If both the timer service and the timer activity are running
        if (SingletonServiceManager.timerServiceRunning && SingletonServiceManager.timerActivityRunning) {
            // finish() only schedules the close, so the rest of onCreate still runs and inflates
            // this screen before the forward takes effect.
            startActivity(new Intent(getApplicationContext(), TimerActivity.class));
            finish();
        }
        //Otherwise, close any leftover timer activity and service
        else {
            // When the service and the timer screen are not both running, any single survivor is
            // finished or stopped so that a fresh start begins without old timer state.
            if (TimerActivity.getInstance() != null) {
                TimerActivity.getInstance().finish();
            }
            if (TimerService.getInstance() != null) {
                stopService(new Intent(getApplicationContext(), TimerService.class));
            }
        }

        setContentView(R.layout.activity_timer_main);

        //Set Private Static Instance
        instance = this;

        //Set Vibrator
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        //Set View Objects
        buttonStartInterval = findViewById(R.id.button_start_interval);
        buttonStartNewInterval = findViewById(R.id.button_start_new_interval);
        textViewContinue = findViewById(R.id.text_view_continue);
        layout_total_time = findViewById(R.id.layout_total_time);
        text_view_total_time_day = findViewById(R.id.text_view_total_time_day);
        text_view_total_time_hour = findViewById(R.id.text_view_total_time_hour);
        text_view_total_time_minute = findViewById(R.id.text_view_total_time_minute);
        text_view_total_time_second = findViewById(R.id.text_view_total_time_second);
        text_view_total_time_colon_dh = findViewById(R.id.text_view_total_time_colon_dh);
        text_view_total_time_colon_hm = findViewById(R.id.text_view_total_time_colon_hm);
        text_view_total_time_d = findViewById(R.id.text_view_total_time_d);
        text_view_total_time_h = findViewById(R.id.text_view_total_time_h);

        //Update TextView Color based on theme
        int gradient_color_start = getColorByAttributeId(this, R.attr.gradient_start_color);
        // Both colours are read from attributes of the theme chosen above, so they follow light or
        // dark mode.
        int gradient_color_end = getColorByAttributeId(this, R.attr.gradient_end_color);

        // The gradient runs vertically from y equal to the text size (start colour) up to y = 0
        // (end colour), and CLAMP repeats the edge colours outside that range; each view gets its
        // own shader because the span depends on that view's text size.
        Shader textShader1 = new LinearGradient(
                0,
                text_view_total_time_day.getTextSize(),
                0,
                0,
                new int[]{gradient_color_start, gradient_color_end},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

            text_view_total_time_day.getPaint().setShader(textShader1);

        Shader textShader2 = new LinearGradient(
                0,
                text_view_total_time_hour.getTextSize(),
                0,
                0,
                new int[]{gradient_color_start, gradient_color_end},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

            text_view_total_time_hour.getPaint().setShader(textShader2);


        Shader textShader3 = new LinearGradient(
                0,
                text_view_total_time_minute.getTextSize(),
                0,
                0,
                new int[]{gradient_color_start, gradient_color_end},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

            text_view_total_time_minute.getPaint().setShader(textShader3);

        Shader textShader4 = new LinearGradient(
                0,
                text_view_total_time_second.getTextSize(),
                0,
                0,
                new int[]{gradient_color_start, gradient_color_end},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

            text_view_total_time_second.getPaint().setShader(textShader4);

        //Right away when the activity is created, make all current values-MEMBER VARIABLES,
        //to be readily available.
        updateIntervalValues();


        //Mark the delay as passed 750 ms after creation
        delay = false;
        // The Runnable runs on the looper of the thread that creates it (the main thread here),
        // and the flag it sets is read by continueTimer.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                delay = true;
            }
        }, 750);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The continue options appear only when a timer is continuable, has not finished and has
        // no active countdown; any other combination shows the plain start button.
        if (SingletonServiceManager.timerContinuable && !SingletonServiceManager.timerFinished && !SingletonServiceManager.timerCountdownActive) {
            buttonStartInterval.setVisibility(View.GONE);
            buttonStartNewInterval.setVisibility(View.VISIBLE);
            textViewContinue.setVisibility(View.VISIBLE);
        } else {
            buttonStartInterval.setVisibility(View.VISIBLE);
            buttonStartNewInterval.setVisibility(View.GONE);
            textViewContinue.setVisibility(View.GONE);
        }
    }

    public void openActivitySettings(View view) {

        // A 1 ms vibration serves as a short tap of haptic feedback, repeated in every click
        // handler below.
        vibrator.vibrate(1);

        Intent intent = new Intent(getApplicationContext(),SettingsActivity.class);
        startActivity(intent);

    }

    public void openActivityPresets(View view) {

        vibrator.vibrate(1);

        Intent intent = new Intent(getApplicationContext(), PresetMainActivity_OLD.class);
        startActivity(intent);

    }

    public void openActivitySet(View view) {

        vibrator.vibrate(1);

        Intent intent = new Intent(getApplicationContext(), TimerSetIntervalActivity.class);
        // Each opener passes a different POSITION: 0 from the set opener, 1 from work, 2 from
        // rest; fromMainActivity marks this screen as the caller.
        intent.putExtra("POSITION",0);
        intent.putExtra("fromMainActivity",true);
        startActivity(intent);
        // The slide animation has to be applied right after startActivity to replace the default
        // transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public void openActivityWork(View view) {

        vibrator.vibrate(1);

        Intent intent = new Intent(getApplicationContext(), TimerSetIntervalActivity.class);
        intent.putExtra("POSITION",1);
        intent.putExtra("fromMainActivity",true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public void openActivityRest(View view) {

        vibrator.vibrate(1);

        Intent intent = new Intent(getApplicationContext(), TimerSetIntervalActivity.class);
        intent.putExtra("POSITION",2);
        intent.putExtra("fromMainActivity",true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    public void startInterval(View view)
    {

        vibrator.vibrate(1);

        // The branches are checked in order: all three empty opens the editor at the set position;
        // otherwise a toast names what is missing. For example, int_set 3 with work 0 reaches the
        // work-missing toast. A rest of zero is accepted.
        if(int_set == 0 && milliseconds_input_work == 0 && milliseconds_input_rest == 0)
        {
            Intent intent = new Intent(getApplicationContext(), TimerSetIntervalActivity.class);
            intent.putExtra("POSITION",0);
            intent.putExtra("fromMainActivity",true);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if(int_set == 0 && milliseconds_input_work == 0)
        {
            StyleableToast.makeText(this, getString(R.string.set_work_missing), R.style.startToast).show();
        }
        else if(int_set == 0)
        {
            StyleableToast.makeText(this, getString(R.string.set_missing), R.style.startToast).show();
        }
        else if(milliseconds_input_work == 0)
        {
            StyleableToast.makeText(this, getString(R.string.work_missing), R.style.startToast).show();
        }
        else
        {
            // When a timer service instance exists, the current timer screen stops it and is
            // finished before the new run starts.
            if(TimerService.getInstance() != null)
            {
                TimerActivity.getInstance().stopService();
                TimerActivity.getInstance().finish();
            }

            //As soon as Start is being pressed, store the default set, work & rest as default input
            SharedPreferences.Editor defaultWorkRestSetEditor = getSharedPreferences("DEFAULT_AMOUNT",MODE_PRIVATE).edit();
            // The values being started are saved under DEFAULT_AMOUNT so they can serve as the
            // default input later.
            defaultWorkRestSetEditor.putInt("defaultSetAmount",int_set);
            defaultWorkRestSetEditor.putLong("defaultWorkAmount",milliseconds_input_work);
            defaultWorkRestSetEditor.putLong("defaultRestAmount",milliseconds_input_rest);
            defaultWorkRestSetEditor.apply();

            Intent intent = new Intent(getApplicationContext(), TimerActivity.class);
            // The timer receives the set count and both durations in milliseconds as extras, and
            // this screen closes behind it.
            intent.putExtra("INPUT_SET",int_set);
            intent.putExtra("INPUT_WORK",milliseconds_input_work);
            intent.putExtra("INPUT_REST",milliseconds_input_rest);
            startActivity(intent);
            finish();

        }

    }

    public void continueTimer(View view) {

        vibrator.vibrate(1);

        //Go back to Timer Activity right away once the delay has passed,
        //otherwise after another 500 ms.
        if(delay)
        {
            startActivity(new Intent(getApplicationContext(), TimerActivity.class));
            finish();
        }
        else
        {
            // Before the flag is set, the launch is deferred by 500 ms on a Handler created on the
            // click thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    Intent intent = new Intent(getApplicationContext(), TimerActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 500);
        }

    }

    public void updateIntervalValues()
    {

            // All values are stored as strings, with defaults "0" for the set and "00" for each
            // time field; Integer.parseInt throws NumberFormatException on any stored text that is
            // not a decimal integer.
            SharedPreferences sharedPref = getSharedPreferences("INTERVAL_PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
            String set = sharedPref.getString("layout_set_text_view_set_KEY","0");
            String work_minutes = sharedPref.getString("layout_work_text_view_minute_KEY","00");
            String work_seconds = sharedPref.getString("layout_work_text_view_second_KEY","00");
            String rest_minutes = sharedPref.getString("layout_rest_text_view_minute_KEY","00");
            String rest_seconds = sharedPref.getString("layout_rest_text_view_second_KEY","00");


            int_set = Integer.parseInt(set);
            int workMinuteValue = Integer.parseInt(work_minutes);
            int workSecondValue = Integer.parseInt(work_seconds);
            int restMinuteValue = Integer.parseInt(rest_minutes);
            int restSecondValue = Integer.parseInt(rest_seconds);

            //Downscale the set value, only if there is an issue
            if(int_set > 999)
        {
            // The set count is clamped to 999 and the clamped value is written back so the stored
            // text matches what is shown.
            int_set = 999;
            set = "999";

            //Put the downscaled set value into the SharedPreferences Key
            SharedPreferences.Editor intervalEditor = sharedPref.edit();
            intervalEditor.putString("layout_set_text_view_set_KEY",set);
            intervalEditor.apply();
        }
            //Else, leave it as is

            //Scale up the minutes for every 60 seconds input
        if(workSecondValue > 59)
        {
            // Only one carry of 60 is done: for example "01":"75" becomes minute 2 and second 15,
            // stored back as "02" and "15".
            workMinuteValue = workMinuteValue + 1;
            workSecondValue = workSecondValue - 60;
            //Edge case (e.g. "99:79") : Out of bounds
            //Solution: Downscale to max values of 99:59
            if(workMinuteValue > 99)
            {
                // If the carry pushes the minutes past 99, as "99:79" would, both strings are
                // capped at "99" and "59" instead.
                work_seconds = "59";
                work_minutes = "99";
            }
            else
                {
                //Else, we can continue the regular treatment of UI values below
                if(workSecondValue < 10)
                {
                    // Values below 10 get a leading zero so the display keeps two digits, e.g. 5
                    // becomes "05".
                    work_seconds = "0" + workSecondValue;
                }
                else
                {
                    work_seconds = Integer.toString(workSecondValue);
                }

                if(workMinuteValue < 10)
                {
                    work_minutes = "0" + workMinuteValue;
                }
                else
                {
                    work_minutes = Integer.toString(workMinuteValue);
                }
            }

            // The normalized strings are saved back so the editor screen later reads the same
            // corrected values.
            SharedPreferences.Editor intervalEditor = sharedPref.edit();
            intervalEditor.putString("layout_work_text_view_minute_KEY",work_minutes);
            intervalEditor.putString("layout_work_text_view_second_KEY",work_seconds);
            intervalEditor.apply();

        }
            if(restSecondValue > 59)
        {
            // The rest fields follow the same single carry and 99:59 cap as the work fields.
            restMinuteValue = restMinuteValue + 1;
            restSecondValue = restSecondValue - 60;
            //Edge case (e.g. "99:79") : Out of bounds
            //Solution: Downscale to max values of 99:59
            if(restMinuteValue > 99)
            {
                rest_seconds = "59";
                rest_minutes = "99";
            }
            else
                {
                //Else, we can continue the regular treatment of UI values below
                if(restSecondValue < 10)
                { rest_seconds = "0" + restSecondValue; }
                else { rest_seconds = Integer.toString(restSecondValue); }
                if(restMinuteValue < 10)
                { rest_minutes = "0" + restMinuteValue; }
                else { rest_minutes = Integer.toString(restMinuteValue); }
            }

            SharedPreferences.Editor intervalEditor = sharedPref.edit();
            intervalEditor.putString("layout_rest_text_view_minute_KEY",rest_minutes);
            intervalEditor.putString("layout_rest_text_view_second_KEY",rest_seconds);
            intervalEditor.apply();

        }

            //=========================SET IS PRESENT NOW - RECEIVING===========================
            TextView set_text_view = findViewById(R.id.text_view_set_input);
            // The displayed set is the string form, which already reflects the 999 clamp.
            set_text_view.setText(set);

        //==========================WORK SECTION - RECEIVING GUI==================

            TextView layout_work_text_view_minute = findViewById(R.id.text_view_work_input_minute);
            TextView layout_work_text_view_second = findViewById(R.id.text_view_work_input_second);

            layout_work_text_view_minute.setText(work_minutes);
            layout_work_text_view_second.setText(work_seconds);

            // Milliseconds are computed from the normalized strings: "02" and "15" give 120000 +
            // 15000 = 135000.
            milliseconds_minute_work = Long.parseLong(work_minutes) * 60 * 1000;
            milliseconds_second_work = Long.parseLong(work_seconds) * 1000;
            milliseconds_input_work = milliseconds_minute_work + milliseconds_second_work;

        //==========================REST SECTION - RECEIVING GUI==================

            TextView layout_rest_text_view_minute = findViewById(R.id.text_view_rest_input_minute);
            TextView layout_rest_text_view_second = findViewById(R.id.text_view_rest_input_second);

            layout_rest_text_view_minute.setText(rest_minutes);
            layout_rest_text_view_second.setText(rest_seconds);

            // Rest milliseconds use the same conversion; a rest of "00":"00" gives 0, which
            // startInterval accepts.
            milliseconds_minute_rest = Long.parseLong(rest_minutes) * 60 * 1000;
            milliseconds_second_rest = Long.parseLong(rest_seconds) * 1000;
            milliseconds_input_rest = milliseconds_minute_rest + milliseconds_second_rest;

        //Total time in seconds: work for every set, rest between the sets
        if(int_set != 0 && milliseconds_input_work != 0)
        {
            // The total in seconds counts work once per set and rest once between sets: 3 sets of
            // 01:30 work and 00:20 rest give 270 + 40 = 310 seconds. At the caps (999 sets, 99:59
            // each) it stays well within int range.
            int total_work_time = workMinuteValue * int_set * 60 + workSecondValue * int_set;
            int total_rest_time = (int_set - 1) * restMinuteValue * 60 + restSecondValue * (int_set - 1);
            int total_time = total_work_time + total_rest_time;

            setTotalTime(total_time);
        }
        else
        {
            // Without a set count or a work time only the minute and second digits are reset; the
            // day and hour views keep their earlier text and visibility.
            text_view_total_time_minute.setText("00");
            text_view_total_time_second.setText("00");
        }

    }

    /**
     * These getters return the values computed by the latest updateIntervalValues call.
     */
    public int getIntegerSet() {
        return int_set;
    }

    public long getMillisecondsInputWork() {
        return milliseconds_input_work;
    }

    public long getMillisecondsInputRest() {
        return milliseconds_input_rest;
    }

    /**
     * Splits a number of seconds into day, hour, minute and second fields, picking the widest
     * layout the total needs and padding single digits with a zero.
     */
    public void setTotalTime(int total_time)
    {

        //If total time is equal to Day or Above
        if(total_time >= 86400)
        {
            int int_day = 0;
            int int_hour = 0;
            int int_minute = 0;
            int int_second = 0;

            String str_day;
            String str_hour;
            String str_minute;
            String str_second;

            //Set DAY
            int_day = total_time / 86400;
            int_hour = total_time % 86400;

            //Set HOUR
            int_minute = int_hour % 3600;
            int_hour = int_hour / 3600;

            //Set MINUTE
            int_second = int_minute % 60;
            int_minute = int_minute / 60;

            str_day = Integer.toString(int_day);
            str_hour = Integer.toString(int_hour);
            str_minute = Integer.toString(int_minute);
            str_second = Integer.toString(int_second);

            if(str_day.length() == 1)
            { str_day = "0" + str_day; }
            if(str_hour.length() == 1)
            { str_hour = "0" + str_hour; }
            if(str_minute.length() == 1)
            { str_minute = "0" + str_minute; }
            if(str_second.length() == 1)
            { str_second = "0" + str_second; }

            // All day and hour views, separators and labels are made visible for this layout.
            text_view_total_time_day.setVisibility(View.VISIBLE);
            text_view_total_time_hour.setVisibility(View.VISIBLE);
            text_view_total_time_colon_dh.setVisibility(View.VISIBLE);
            text_view_total_time_colon_hm.setVisibility(View.VISIBLE);
            text_view_total_time_d.setVisibility(View.VISIBLE);
            text_view_total_time_h.setVisibility(View.VISIBLE);

            text_view_total_time_day.setText(str_day);
            text_view_total_time_hour.setText(str_hour);
            text_view_total_time_minute.setText(str_minute);
            text_view_total_time_second.setText(str_second);

        }
        //Check if total time is equal to Hour or Above
        else if(total_time >= 3600)
        {
            int int_hour = 0;
            int int_minute = 0;
            int int_second = 0;

            String str_hour;
            String str_minute;
            String str_second;

            //Set HOUR
            int_hour = total_time / 3600;
            int_minute = total_time % 3600;

            //Set MINUTE
            int_second = int_minute % 60;
            int_minute = int_minute / 60;

            str_hour = Integer.toString(int_hour);
            str_minute = Integer.toString(int_minute);
            str_second = Integer.toString(int_second);

            if(str_hour.length() == 1)
            { str_hour = "0" + str_hour; }
            if(str_minute.length() == 1)
            { str_minute = "0" + str_minute; }
            if(str_second.length() == 1)
            { str_second = "0" + str_second; }

            text_view_total_time_hour.setVisibility(View.VISIBLE);
            text_view_total_time_colon_hm.setVisibility(View.VISIBLE);
            text_view_total_time_h.setVisibility(View.VISIBLE);

            text_view_total_time_hour.setText(str_hour);
            text_view_total_time_minute.setText(str_minute);
            text_view_total_time_second.setText(str_second);

        }
        //Check for Minutes
        else
        {
            int int_minute = 0;
            int int_second = 0;

            String str_minute;
            String str_second;

            //Set MINUTE
            int_minute = total_time / 60;
            int_second = total_time % 60;

            str_minute = Integer.toString(int_minute);
            str_second = Integer.toString(int_second);

            if(str_minute.length() == 1)
            { str_minute = "0" + str_minute; }
            if(str_second.length() == 1)
            { str_second = "0" + str_second; }

            text_view_total_time_minute.setText(str_minute);
            text_view_total_time_second.setText(str_second);
        }

    }

    /**
     * Get the colors for Total Gradient
     */
    public int getColorByAttributeId(Context context, int attrIdForColor){
        TypedValue typedValue = new TypedValue();
        // resolveAttribute follows references (the true argument), so typedValue.data holds the
        // final colour value that is returned.
        context.getTheme().resolveAttribute(attrIdForColor,typedValue,true);
        return typedValue.data;
    }

    /**
     * Returns the most recently created instance, or null before any onCreate has run.
     */
    public static TimerMainActivity getInstance()
    {
        return instance;
    }

}
