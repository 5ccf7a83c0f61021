/*
 * Drives a three-page setup screen where the user types an interval program on on-screen keypads:
 * a set count on page 0, a work time on page 1 and a rest time on page 2. Each keypad tap goes
 * through a per-digit handler into a setInput method, which edits the displayed text and stores it
 * at once, as a string, in the INTERVAL_PREFERENCE_FILE_KEY preferences. A page's views are looked
 * up by tag only when that page is selected, so its handlers depend on that lookup having run
 * first. The bottom button steps through the pages and then closes the screen. finish hands
 * control back to TimerMainActivity and clears the service's continuable flag when the stored
 * timer values no longer match.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lannobex.timer.custom.CustomButton;
import com.lannobex.timer.custom.CustomImageButton;
import com.lannobex.timer.custom.CustomTextView;
import com.lannobex.timer.custom.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Each page's entry is kept as display text, not as numbers. The text views are the source of
 * truth: they are parsed with Integer.parseInt only when a carry is needed, and the same strings
 * are written to preferences.
 */
public class TimerSetIntervalActivity extends AppCompatActivity {

    private static final String TAG = "TimerSetIntervalActivity";

    /**
     * Preference file opened in onCreate. Every keypad change on all three pages is written here
     * with apply(), so the stored value follows the screen after each edit.
     */
    SharedPreferences sharedPreferences;
    /**
     * Page index. It starts from the POSITION extra and is later reloaded from the pager when the
     * button is pressed; the button handler then advances it by one.
     */
    int position;
    /**
     * Becomes true once the rest page has been selected and is never reset here, so afterwards the
     * button closes the screen from any page, even after swiping back.
     */
    boolean finished = false;
    /**
     * Set only on the skip and START paths; finish reads it to choose the forward slide animation
     * instead of the backward one.
     */
    boolean pressed = false;
    /**
     * Most recently created activity, handed out by getInstance; assigned in onCreate after the
     * content view is set.
     */
    private static TimerSetIntervalActivity instance;
    private boolean darkMode;
    /**
     * Theme colours resolved in onCreate after setTheme. They draw the vertical gradient that
     * marks whichever minute or second field is selected on the work and rest pages.
     */
    static int gradient_start_color;
    static int gradient_end_color;

    // view pager
    TabLayout tabLayout;
    CustomViewPager viewPager;
    TimerViewPagerAdapter timerViewPagerAdapter;

    // activity static views
    CustomButton buttonSetInterval;
    CustomTextView skip;
    /**
     * Always loaded, but attached to the button only when the screen was opened with
     * fromMainActivity set.
     */
    Animation buttonAnimation;

    // layout_set dynamic view pager views
    CustomTextView layout_set_text_view_set;
    TextView layout_set_text_view_set_small;
    /**
     * While true, the next non-zero digit replaces the whole set count instead of being appended.
     * Tapping the count sets it again; the first digit typed or any back press clears it.
     */
    boolean layout_set_start = true;
    CustomButton layout_set_numeric_keypad_button_1;
    CustomButton layout_set_numeric_keypad_button_2;
    CustomButton layout_set_numeric_keypad_button_3;
    CustomButton layout_set_numeric_keypad_button_4;
    CustomButton layout_set_numeric_keypad_button_5;
    CustomButton layout_set_numeric_keypad_button_6;
    CustomButton layout_set_numeric_keypad_button_7;
    CustomButton layout_set_numeric_keypad_button_8;
    CustomButton layout_set_numeric_keypad_button_9;
    CustomButton layout_set_numeric_keypad_button_0;
    CustomImageButton layout_set_numeric_keypad_button_back;

    // layout_work dynamic view pager views
    CustomTextView layout_work_text_view_minute;
    CustomTextView layout_work_text_view_second;
    /**
     * Digits typed into the work minute and second fields since that field was last selected, or
     * since the time was cleared to zeros. setInput uses them to decide how digits shift, and it
     * stops input at two minute digits and four second digits.
     */
    private int layout_work_input_counter_minute = 0;
    private int layout_work_input_counter_second = 0;
    CustomButton layout_work_numeric_keypad_button_1;
    CustomButton layout_work_numeric_keypad_button_2;
    CustomButton layout_work_numeric_keypad_button_3;
    CustomButton layout_work_numeric_keypad_button_4;
    CustomButton layout_work_numeric_keypad_button_5;
    CustomButton layout_work_numeric_keypad_button_6;
    CustomButton layout_work_numeric_keypad_button_7;
    CustomButton layout_work_numeric_keypad_button_8;
    CustomButton layout_work_numeric_keypad_button_9;
    CustomButton layout_work_numeric_keypad_button_0;
    CustomImageButton layout_work_numeric_keypad_button_back;
    /**
     * The two work selection flags are always opposite after any shown handler; seconds are
     * selected when the screen opens.
     */
    boolean layout_work_text_view_minute_selected = false;
    boolean layout_work_text_view_second_selected = true;

    // layout_rest dynamic view pager views
    CustomTextView layout_rest_text_view_minute;
    CustomTextView layout_rest_text_view_second;
    /**
     * Rest-page counterparts of the work digit counters, with the same meaning and limits.
     */
    private int layout_rest_input_counter_minute = 0;
    private int layout_rest_input_counter_second = 0;
    CustomButton layout_rest_numeric_keypad_button_1;
    CustomButton layout_rest_numeric_keypad_button_2;
    CustomButton layout_rest_numeric_keypad_button_3;
    CustomButton layout_rest_numeric_keypad_button_4;
    CustomButton layout_rest_numeric_keypad_button_5;
    CustomButton layout_rest_numeric_keypad_button_6;
    CustomButton layout_rest_numeric_keypad_button_7;
    CustomButton layout_rest_numeric_keypad_button_8;
    CustomButton layout_rest_numeric_keypad_button_9;
    CustomButton layout_rest_numeric_keypad_button_0;
    CustomImageButton layout_rest_numeric_keypad_button_back;
    /**
     * Rest-page selection flags, again opposite after each handler, with seconds selected first.
     */
    boolean layout_rest_text_view_minute_selected = false;
    boolean layout_rest_text_view_second_selected = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be applied before setContentView and before the gradient attributes are
        // resolved below; otherwise neither the views nor the two colours would follow the stored
        // light or dark choice.
        SharedPreferences sharedPreferences = getSharedPreferences("SETTINGS_ACTIVITY", MODE_PRIVATE);
        darkMode = sharedPreferences.getBoolean("darkMode", false);
        SharedPreferences sharedPreferencesTheme = getSharedPreferences("THEME_PREFERENCES", MODE_PRIVATE);
        // When no theme id has been saved, the stored id falls back to the plain light or dark
        // style, depending on darkMode.
        int theme = darkMode?sharedPreferencesTheme.getInt("dark_theme_id", R.style.AppThemeDark):sharedPreferencesTheme.getInt("light_theme_id", R.style.AppThemeLight);
        setTheme(theme);

        gradient_start_color = getColorByAttributeId(this, R.attr.gradient_start_color);
        gradient_end_color = getColorByAttributeId(this, R.attr.gradient_end_color);

        Intent intent = getIntent();
        // Page to open on; it defaults to the set page, 0, when the extra is missing.
        position = intent.getIntExtra("POSITION", 0);
        // Used only to decide whether the button animation plays.
        boolean fromMainActivity = intent.getBooleanExtra("fromMainActivity", false);

        setContentView(R.layout.activity_timer_set_interval);

        instance = this;

        // shared preferences
        this.sharedPreferences = this.getSharedPreferences("INTERVAL_PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

        tabLayout = findViewById(R.id.tab_indicator);

        skip = findViewById(R.id.text_view_skip);
        // Skip closes the screen with whatever has already been stored. Setting pressed makes the
        // exit use the forward slide.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
                pressed = true;

                finish();
            }
        });

        buttonSetInterval = findViewById(R.id.button_set_interval);
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);
        if(fromMainActivity) {
            buttonSetInterval.setAnimation(buttonAnimation);
        }

        // view pager setup
        viewPager = findViewById(R.id.view_pager);
        timerViewPagerAdapter = new TimerViewPagerAdapter(this);
        viewPager.setAdapter(timerViewPagerAdapter);
        // The tabs mirror the pager's pages. setCurrentItem runs before the page listener is
        // added, so that first selection reports to no listener.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);


        // Reloads the cached view fields for the page that becomes visible, because each page's
        // keypad handlers read those fields directly.
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position == 0) {
                    updateViewPagerViewsSet();

                    // The label is singular only when the shown count is exactly 1.
                    if (layout_set_text_view_set.getText().toString().equals("1")) {
                        layout_set_text_view_set_small.setText("set");
                    }
                }

                if (position == 1) {
                    updateViewPagerViewsWork();
                }

                // Reaching the rest page turns the button into START and sets finished, so the
                // next press closes the screen instead of paging.
                if (position == 2) {
                    updateViewPagerViewsRest();

                    buttonSetInterval.setText("START");
                    finished = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        viewPager.addOnPageChangeListener(pageChangeListener);

        // The listener was not called for the opening page. Posting delays that first call until
        // after onCreate returns, when the pager has had the chance to create its pages for
        // findViewWithTag to reach.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            }
        });

        buttonSetInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

                // Reads the page actually on screen, since the user may have swiped to it rather
                // than pressed the button.
                position = viewPager.getCurrentItem();

                if (position == 2 || finished) { // set (START)
                    pressed = true;

                    finish();

                } else if (position < 2) { // navigate to the next screen
                    // For example, a press on page 0 moves to page 1, and the page listener then
                    // loads page 1's views.
                    position += 1;
                    viewPager.setCurrentItem(position);
                }
            }
        });
    }

    /**
     * Finds each set-page view by its name plus the current page index, e.g.
     * layout_set_text_view_set0 on page 0. findViewWithTag returns null for a tag it cannot find,
     * so these fields are usable only after page 0 has been selected.
     */
    private void updateViewPagerViewsSet() {
        // layout_set
        layout_set_text_view_set = viewPager.findViewWithTag("layout_set_text_view_set" + viewPager.getCurrentItem());
        layout_set_text_view_set_small = viewPager.findViewWithTag("layout_set_text_view_set_small" + viewPager.getCurrentItem());

        layout_set_numeric_keypad_button_1 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_1" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_2 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_2" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_3 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_3" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_4 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_4" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_5 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_5" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_6 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_6" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_7 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_7" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_8 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_8" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_9 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_9" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_0 = viewPager.findViewWithTag("layout_set_numeric_keypad_button_0" + viewPager.getCurrentItem());
        layout_set_numeric_keypad_button_back = viewPager.findViewWithTag("layout_set_numeric_keypad_button_back" + viewPager.getCurrentItem());
    }

    /**
     * Same tag lookup for the work page. The work handlers read these fields, so they rely on page
     * 1 having been selected at least once.
     */
    private void updateViewPagerViewsWork() {
        // layout work
        layout_work_text_view_minute = viewPager.findViewWithTag("layout_work_text_view_minute" + viewPager.getCurrentItem());
        layout_work_text_view_second = viewPager.findViewWithTag("layout_work_text_view_second" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_1 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_1" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_2 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_2" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_3 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_3" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_4 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_4" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_5 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_5" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_6 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_6" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_7 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_7" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_8 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_8" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_9 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_9" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_0 = viewPager.findViewWithTag("layout_work_numeric_keypad_button_0" + viewPager.getCurrentItem());
        layout_work_numeric_keypad_button_back = viewPager.findViewWithTag("layout_work_numeric_keypad_button_back" + viewPager.getCurrentItem());
    }

    /**
     * Same tag lookup for the rest page, run when page 2 is selected.
     */
    private void updateViewPagerViewsRest() {
        // layout rest
        layout_rest_text_view_minute = viewPager.findViewWithTag("layout_rest_text_view_minute" + viewPager.getCurrentItem());
        layout_rest_text_view_second = viewPager.findViewWithTag("layout_rest_text_view_second" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_1 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_1" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_2 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_2" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_3 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_3" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_4 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_4" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_5 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_5" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_6 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_6" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_7 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_7" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_8 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_8" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_9 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_9" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_0 = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_0" + viewPager.getCurrentItem());
        layout_rest_numeric_keypad_button_back = viewPager.findViewWithTag("layout_rest_numeric_keypad_button_back" + viewPager.getCurrentItem());
    }

    // layout_set
    public void layout_set_text_view_set_onClick(View view) {
        // Tapping the count arms replacement mode, so the next non-zero digit starts a fresh
        // number.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_start = true;
    }

    public void layout_set_numeric_keypad_button_1_onClick(View view) {
        // Each keypad handler gives haptic feedback and forwards its digit as a one-character
        // string; the handlers for 0 to 9 differ only in that digit.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("1");
    }

    public void layout_set_numeric_keypad_button_2_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("2");
    }

    public void layout_set_numeric_keypad_button_3_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("3");
    }

    public void layout_set_numeric_keypad_button_4_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("4");
    }

    public void layout_set_numeric_keypad_button_5_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("5");
    }

    public void layout_set_numeric_keypad_button_6_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("6");
    }

    public void layout_set_numeric_keypad_button_7_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("7");
    }

    public void layout_set_numeric_keypad_button_8_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("8");
    }

    public void layout_set_numeric_keypad_button_9_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("9");
    }

    public void layout_set_numeric_keypad_button_0_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_set_setInput("0");
    }

    public void layout_set_numeric_keypad_button_back_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Leaving replacement mode here means digits typed after a delete are appended to what
        // remains.
        if (layout_set_start) {
            layout_set_start = false;
        }
        // delete one digit at a time: 111 -> 11 -> 1 -> 0
        if (layout_set_text_view_set.getText().length() == 1) {
            // A single digit, including a lone 0, becomes 0, so the count never goes empty and the
            // label turns plural.
            layout_set_text_view_set.setText("0");
            layout_set_text_view_set_small.setText("sets");

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_set_text_view_set_KEY", "0");
            editor.apply();
        } else {
            String layoutSetText = layout_set_text_view_set.getText().toString();
            // For example, 735 becomes 73; the label is then recomputed for the shorter value.
            layoutSetText = layoutSetText.substring(0, layoutSetText.length() - 1);

            layout_set_text_view_set.setText(layoutSetText);
            if (layoutSetText.equals("1")) {
                layout_set_text_view_set_small.setText("set");
            } else {
                layout_set_text_view_set_small.setText("sets");
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_set_text_view_set_KEY", layoutSetText);
            editor.apply();
        }
    }

    public void layout_set_setInput(String input) {
        // Builds the new set count, at most three digits, from the current text. It updates the
        // set/sets label and stores the text; the path taken depends on layout_set_start.
        int digits = layout_set_text_view_set.getText().length();
        String layoutSetText = layout_set_text_view_set.getText().toString();

        // In replacement mode with 12 shown, a 7 gives 7 and a 0 gives 120. With three digits
        // shown, a 0 leaves the text alone but still ends replacement mode.
        if (layout_set_start) {

            // a "0" is appended to the current value
            if (digits < 3 && input.equals("0")) {
                layoutSetText+=input;
                layout_set_text_view_set.setText(layoutSetText);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("layout_set_text_view_set_KEY", layoutSetText);
                editor.apply();
            }

            // any other digit replaces the current value
            if (!input.equals("0")) {
                layout_set_text_view_set.setText(input);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("layout_set_text_view_set_KEY", input);
                editor.apply();
            }

            if (layout_set_text_view_set.getText().toString().equals("1")) {
                layout_set_text_view_set_small.setText("set");
            } else {
                layout_set_text_view_set_small.setText("sets");
            }

            // Only the first digit after arming is handled as a replacement; later digits take the
            // branch below.
            layout_set_start = false;

        } else {
            // 0 -> 0
            if (input.equals("0") && layoutSetText.equals("0")) return;

                // at most three digits
            else if (digits == 3) return;

                // 0 -> 1
            else if (layoutSetText.equals("0")) {
                // A shown 0 is replaced rather than kept as a leading zero, e.g. 0 then 4 gives 4,
                // not 04.
                layout_set_text_view_set.setText(input);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("layout_set_text_view_set_KEY", input);
                editor.apply();
            }

            else {
                // For example, 7 then 3 then 5 gives 73 and then 735; a fourth digit is stopped by
                // the three-digit check above.
                layoutSetText+=input;
                layout_set_text_view_set.setText(layoutSetText);

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("layout_set_text_view_set_KEY", layoutSetText);
                editor.apply();
            }

            if (layout_set_text_view_set.getText().toString().equals("1")) {
                layout_set_text_view_set_small.setText("set");
            } else {
                layout_set_text_view_set_small.setText("sets");
            }
        }
    }

    // layout_work
    public void layout_work_text_view_minute_onClick(View view) {
        // Selecting minutes first folds any seconds above 59 into the minutes, since the two-digit
        // seconds field can hold up to 99 while it is being typed. For example, 05:75 becomes
        // 06:15, and a carry past 99 minutes is capped at 99:59.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        // Minute typing restarts with no digits counted, so a full two-digit minute can be typed
        // again.
        layout_work_input_counter_minute = 0;
        String minutesString = layout_work_text_view_minute.getText().toString();
        String secondsString = layout_work_text_view_second.getText().toString();
        int minutesIntValue = Integer.parseInt(minutesString);
        int secondsIntValue = Integer.parseInt(secondsString);
        if (secondsIntValue > 59) {
            minutesIntValue++;
            secondsIntValue-=60;
            String minutesStringNew = "";
            String secondsStringNew = "";
            if (minutesIntValue > 99) { // 99:60 -> 99:59
                minutesStringNew = "99";
                secondsStringNew = "59";
            } else {
                if (secondsIntValue < 10) secondsStringNew = "0" + secondsIntValue;
                else secondsStringNew = Integer.toString(secondsIntValue);

                if (minutesIntValue < 10) minutesStringNew = "0" + minutesIntValue;
                else minutesStringNew = Integer.toString(minutesIntValue);
            }
            layout_work_text_view_minute.setText(minutesStringNew);
            layout_work_text_view_second.setText(secondsStringNew);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_work_text_view_minute_KEY", minutesStringNew);
            editor.putString("layout_work_text_view_second_KEY", secondsStringNew);
            editor.apply();
        }

        // Removes the gradient from the seconds field and gives it the plain text colour for the
        // current mode. The minutes then get a gradient from the start colour at the text's bottom
        // (y equal to the text size) to the end colour at its top (y 0); CLAMP extends the end
        // colours beyond that band.
        layout_work_text_view_second.getPaint().setShader(null);
        if (darkMode) {
            layout_work_text_view_second.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_light));
        } else {
            layout_work_text_view_second.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_dark));
        }

        layout_work_text_view_minute.setTextColor(gradient_start_color);
        layout_work_text_view_minute.getPaint().setShader(
                new LinearGradient(0, layout_work_text_view_minute.getTextSize(), 0, 0,
                        new int[]{gradient_start_color, gradient_end_color},
                        new float[]{0, 1}, Shader.TileMode.CLAMP));

        layout_work_text_view_minute_selected = true;
        layout_work_text_view_second_selected = false;
    }

    public void layout_work_text_view_second_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Seconds typing restarts, so the next digits shift through the seconds first. Unlike
        // minute selection, no carry of seconds above 59 is done here.
        layout_work_input_counter_second = 0;
        // Highlight swap mirrored from the minute handler: minutes go plain and seconds get the
        // gradient.
        layout_work_text_view_minute.getPaint().setShader(null);
        if (darkMode) {
            layout_work_text_view_minute.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_light));
        } else {
            layout_work_text_view_minute.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_dark));
        }

        layout_work_text_view_second.setTextColor(gradient_start_color);
        layout_work_text_view_second.getPaint().setShader(
                new LinearGradient(0, layout_work_text_view_second.getTextSize(), 0, 0,
                        new int[]{gradient_start_color, gradient_end_color},
                        new float[]{0, 1}, Shader.TileMode.CLAMP));

        layout_work_text_view_minute_selected = false;
        layout_work_text_view_second_selected = true;
    }

    public void layout_work_numeric_keypad_button_1_onClick(View view) {
        // The work keypad handlers forward their digit to layout_work_setInput in the same way the
        // set keypad does.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("1");
    }

    public void layout_work_numeric_keypad_button_2_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("2");
    }

    public void layout_work_numeric_keypad_button_3_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("3");
    }

    public void layout_work_numeric_keypad_button_4_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("4");
    }

    public void layout_work_numeric_keypad_button_5_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("5");
    }

    public void layout_work_numeric_keypad_button_6_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("6");
    }

    public void layout_work_numeric_keypad_button_7_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("7");
    }

    public void layout_work_numeric_keypad_button_8_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("8");
    }

    public void layout_work_numeric_keypad_button_9_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("9");
    }

    public void layout_work_numeric_keypad_button_0_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_work_setInput("0");
    }

    public void layout_work_numeric_keypad_button_back_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Backspace shifts the selected field's digits one place right, reversing setInput. With
        // seconds selected, 12:34 becomes 01:23 and 23 becomes 02.
        String minutesString = layout_work_text_view_minute.getText().toString();
        String secondsString = layout_work_text_view_second.getText().toString();

        // Nothing is deleted when minutes are selected and already 00. With seconds selected, only
        // a full 00:00 stops the delete.
        if (minutesString.equals("00")) {
            if (layout_work_text_view_minute_selected) {
                return;
            } else {
                if (secondsString.equals("00")) {
                    if (layout_work_text_view_second_selected) {
                        return;
                    }
                }
            }
        }

        // The digits are taken before any field is rewritten, so both branches work from the old
        // text.
        String secondsFirstDigit = Character.toString(secondsString.charAt(0));
        String minutesFirstDigit = Character.toString(minutesString.charAt(0));
        String minutesSecondDigit = Character.toString(minutesString.charAt(1));

        if (layout_work_text_view_minute_selected) {
            // For example, 53 becomes 05. The counter drops by one, but not below zero, so
            // setInput accepts that digit slot again.
            minutesString = "0" + minutesFirstDigit;
            layout_work_text_view_minute.setText(minutesString);

            if (layout_work_input_counter_minute > 0) layout_work_input_counter_minute--;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_work_text_view_minute_KEY", minutesString);
            editor.apply();
        }

        if (layout_work_text_view_second_selected) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Three or more typed digits mean digits have spilled into the minutes, so the
            // minutes' second digit moves back into the seconds: 12:34 becomes 01:23.
            if (layout_work_input_counter_second >= 3) {
                minutesString = "0" + minutesFirstDigit;
                secondsString = minutesSecondDigit + secondsFirstDigit;

                layout_work_text_view_minute.setText(minutesString);

                editor.putString("layout_work_text_view_minute_KEY", minutesString);
            }

            // With at most two typed digits only the seconds shift, e.g. 23 becomes 02, and the
            // minutes stay as they are.
            if (layout_work_input_counter_second <= 2) secondsString = "0" + secondsFirstDigit;

            layout_work_text_view_second.setText(secondsString);
            if (layout_work_input_counter_second > 0) layout_work_input_counter_second--;

            editor.putString("layout_work_text_view_second_KEY", secondsString);
            editor.apply();
        }
    }

    public void layout_work_setInput(String input) {
        // Types one digit into the selected work field by shifting digits in from the right,
        // stores both fields and counts the digit. The counters decide when seconds digits spill
        // into the minutes.
        String minutesString = layout_work_text_view_minute.getText().toString();
        String secondsString = layout_work_text_view_second.getText().toString();

        String secondsFirstDigit = Character.toString(secondsString.charAt(0));
        String secondsLastDigit = Character.toString(secondsString.charAt(1));
        String minutesLastDigit = Character.toString(minutesString.charAt(1));

        // A 00 minute field resets the minute counter, and 00:00 also resets the seconds counter,
        // so entry starts over once everything has been deleted.
        if (minutesString.equals("00")) {
            layout_work_input_counter_minute = 0;
            if (secondsString.equals("00")) {
                layout_work_input_counter_second = 0;
            }
        }

        // Two minute digits plus two second digits fill mm:ss, so any further input is ignored.
        if (layout_work_input_counter_minute == 2 && layout_work_input_counter_second == 2) {
            return;
        }

        if (layout_work_text_view_minute_selected) {
            // A leading zero on 00 is not counted, and a third minute digit is refused.
            if (input.equals("0") && minutesString.equals("00")) {
                return;
            } else if (layout_work_input_counter_minute == 2){
                return;
            }

            // For example, 05 followed by 3 gives 53.
            minutesString = minutesLastDigit + input;
            layout_work_text_view_minute.setText(minutesString);
            layout_work_input_counter_minute++;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_work_text_view_minute_KEY", minutesString);
            editor.apply();
        }

        if (layout_work_text_view_second_selected) {
            // A 0 typed into 00:00 is dropped so that it does not use up a digit slot. Four digits
            // is the most that seconds typing accepts.
            if (input.equals("0") && minutesString.equals("00") && secondsString.equals("00")) {
                return;
            } else if (layout_work_input_counter_second == 4) {
                return;
            }

            // The first two digits shift through the seconds only, e.g. 00 then 1 gives 01, then 2
            // gives 12. A value above 59 can remain until the fourth digit or a minute selection
            // carries it.
            if (layout_work_input_counter_second < 2) {
                secondsString = secondsLastDigit + input;

                // When both minute digits are already typed, this second seconds digit completes
                // mm:ss, so it is capped: 12:08 followed by 7 gives 12:59, not 12:87.
                if (layout_work_input_counter_minute == 2 && layout_work_input_counter_second == 1) {
                    if (Integer.parseInt(secondsString) > 59) {
                        secondsString = "59";
                    }
                }
            }

            // The third digit moves the first seconds digit into the minutes, e.g. 00:12 followed
            // by 3 gives 01:23.
            if (layout_work_input_counter_second == 2) {
                secondsString = secondsLastDigit + input;
                minutesString = "0" + secondsFirstDigit;
            }

            // The fourth digit shifts all four digits, e.g. 01:23 followed by 4 gives 12:34.
            // Seconds above 59 carry one minute, so 01:27 followed by 5 gives 12:75, stored as
            // 13:15. A carry past 99 minutes caps at 99:59, as with 09:96 followed by 5.
            if (layout_work_input_counter_second == 3) {

                String tempMinutesString = minutesLastDigit + secondsFirstDigit;
                String tempSecondsString = secondsLastDigit + input;
                int minutesIntValue = Integer.parseInt(tempMinutesString);
                int secondsIntValue = Integer.parseInt(tempSecondsString);
                if (secondsIntValue > 59) {
                    minutesIntValue++;
                    secondsIntValue-=60;
                }

                if (minutesIntValue > 99) {
                    minutesString = "99";
                    secondsString = "59";
                } else {
                    if (secondsIntValue < 10) secondsString = "0" + secondsIntValue;
                    else secondsString = Integer.toString(secondsIntValue);

                    if (minutesIntValue < 10) minutesString = "0" + minutesIntValue;
                    else minutesString = Integer.toString(minutesIntValue);
                }
            }

            // Both fields are written even when only the seconds changed, because the third and
            // fourth digits also change the minutes.
            layout_work_text_view_minute.setText(minutesString);
            layout_work_text_view_second.setText(secondsString);
            // The counter rises only after a digit has been accepted; early returns leave it
            // unchanged.
            layout_work_input_counter_second++;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_work_text_view_minute_KEY", minutesString);
            editor.putString("layout_work_text_view_second_KEY", secondsString);
            editor.apply();
        }
    }

    // layout_rest
    public void layout_rest_text_view_minute_onClick(View view) {
        // Same carry and highlight swap as the work minute handler, applied to the rest fields and
        // the rest preference keys.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Rest minute typing restarts with no digits counted.
        layout_rest_input_counter_minute = 0;
        String minutesString = layout_rest_text_view_minute.getText().toString();
        String secondsString = layout_rest_text_view_second.getText().toString();
        int minutesIntValue = Integer.parseInt(minutesString);
        int secondsIntValue = Integer.parseInt(secondsString);
        if (secondsIntValue > 59) {
            minutesIntValue++;
            secondsIntValue-=60;
            String minutesStringNew = "";
            String secondsStringNew = "";
            if (minutesIntValue > 99) { // 99:60 -> 99:59
                minutesStringNew = "99";
                secondsStringNew = "59";
            } else {
                if (secondsIntValue < 10) secondsStringNew = "0" + secondsIntValue;
                else secondsStringNew = Integer.toString(secondsIntValue);

                if (minutesIntValue < 10) minutesStringNew = "0" + minutesIntValue;
                else minutesStringNew = Integer.toString(minutesIntValue);
            }
            layout_rest_text_view_minute.setText(minutesStringNew);
            layout_rest_text_view_second.setText(secondsStringNew);

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_rest_text_view_minute_KEY", minutesStringNew);
            editor.putString("layout_rest_text_view_second_KEY", secondsStringNew);
            editor.apply();
        }

        layout_rest_text_view_second.getPaint().setShader(null);
        if (darkMode) {
            layout_rest_text_view_second.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_light));
        } else {
            layout_rest_text_view_second.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_dark));
        }

        layout_rest_text_view_minute.setTextColor(gradient_start_color);
        layout_rest_text_view_minute.getPaint().setShader(
                new LinearGradient(0, layout_rest_text_view_minute.getTextSize(), 0, 0,
                        new int[]{gradient_start_color, gradient_end_color},
                        new float[]{0, 1}, Shader.TileMode.CLAMP));

        layout_rest_text_view_minute_selected = true;
        layout_rest_text_view_second_selected = false;
    }

    public void layout_rest_text_view_second_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Rest counterpart of the work seconds selection: the counter resets and the highlight
        // moves to seconds, with no carry.
        layout_rest_input_counter_second = 0;
        layout_rest_text_view_minute.getPaint().setShader(null);
        if (darkMode) {
            layout_rest_text_view_minute.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_light));
        } else {
            layout_rest_text_view_minute.setTextColor(ContextCompat.getColor(this, R.color.button_text_color_dark));
        }

        layout_rest_text_view_second.setTextColor(gradient_start_color);
        layout_rest_text_view_second.getPaint().setShader(
                new LinearGradient(0, layout_rest_text_view_second.getTextSize(), 0, 0,
                        new int[]{gradient_start_color, gradient_end_color},
                        new float[]{0, 1}, Shader.TileMode.CLAMP));

        layout_rest_text_view_minute_selected = false;
        layout_rest_text_view_second_selected = true;
    }

    public void layout_rest_numeric_keypad_button_1_onClick(View view) {
        // The rest keypad handlers forward their digit to layout_rest_setInput.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("1");
    }

    public void layout_rest_numeric_keypad_button_2_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("2");
    }

    public void layout_rest_numeric_keypad_button_3_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("3");
    }

    public void layout_rest_numeric_keypad_button_4_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("4");
    }

    public void layout_rest_numeric_keypad_button_5_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("5");
    }

    public void layout_rest_numeric_keypad_button_6_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("6");
    }

    public void layout_rest_numeric_keypad_button_7_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("7");
    }

    public void layout_rest_numeric_keypad_button_8_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("8");
    }

    public void layout_rest_numeric_keypad_button_9_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("9");
    }

    public void layout_rest_numeric_keypad_button_0_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        layout_rest_setInput("0");
    }

    public void layout_rest_numeric_keypad_button_back_onClick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        // Same right-shift backspace as on the work page, e.g. with seconds selected and three
        // typed digits, 01:23 becomes 00:12.
        String minutesString = layout_rest_text_view_minute.getText().toString();
        String secondsString = layout_rest_text_view_second.getText().toString();

        // The early returns follow the work rules: minutes selected at 00, or seconds selected at
        // 00:00.
        if (minutesString.equals("00")) {
            if (layout_rest_text_view_minute_selected) {
                return;
            } else {
                if (secondsString.equals("00")) {
                    if (layout_rest_text_view_second_selected) {
                        return;
                    }
                }
            }
        }

        String secondsFirstDigit = Character.toString(secondsString.charAt(0));
        String minutesFirstDigit = Character.toString(minutesString.charAt(0));

        String minutesSecondDigit = Character.toString(minutesString.charAt(1));

        if (layout_rest_text_view_minute_selected) {
            minutesString = "0" + minutesFirstDigit;
            layout_rest_text_view_minute.setText(minutesString);

            if (layout_rest_input_counter_minute > 0) {
                layout_rest_input_counter_minute--;
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_rest_text_view_minute_KEY", minutesString);
            editor.apply();
        }

        if (layout_rest_text_view_second_selected) {

            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Digits that spilled into the minutes are pulled back into the seconds.
            if (layout_rest_input_counter_second >= 3) {
                minutesString = "0" + minutesFirstDigit;
                secondsString = minutesSecondDigit + secondsFirstDigit;

                layout_rest_text_view_minute.setText(minutesString);

                editor.putString("layout_rest_text_view_minute_KEY", minutesString);
            }

            if (layout_rest_input_counter_second <= 2) {
                secondsString = "0" + secondsFirstDigit;
            }

            layout_rest_text_view_second.setText(secondsString);
            if (layout_rest_input_counter_second > 0) layout_rest_input_counter_second--;

            editor.putString("layout_rest_text_view_second_KEY", secondsString);
            editor.apply();
        }
    }

    public void layout_rest_setInput(String input) {
        // Same shifting entry as layout_work_setInput, applied to the rest fields, counters and
        // preference keys.
        String minutesString = layout_rest_text_view_minute.getText().toString();
        String secondsString = layout_rest_text_view_second.getText().toString();

        String secondsFirstDigit = Character.toString(secondsString.charAt(0));
        String secondsLastDigit = Character.toString(secondsString.charAt(1));
        String minutesLastDigit = Character.toString(minutesString.charAt(1));

        // Clearing to 00 or 00:00 restarts the matching counters, so entry begins again from the
        // first digit.
        if (minutesString.equals("00")) {
            layout_rest_input_counter_minute = 0;
            if (secondsString.equals("00")) {
                layout_rest_input_counter_second = 0;
            }
        }

        // Four digits entered, two for minutes and two for seconds, means the rest time is full.
        if (layout_rest_input_counter_minute == 2 && layout_rest_input_counter_second == 2) return;

        if (layout_rest_text_view_minute_selected) {
            if (input.equals("0") && minutesString.equals("00")) {
                return;
            } else if (layout_rest_input_counter_minute == 2){
                return;
            }

            minutesString = minutesLastDigit + input;
            layout_rest_text_view_minute.setText(minutesString);
            layout_rest_input_counter_minute++;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_rest_text_view_minute_KEY", minutesString);
            editor.apply();
        }

        if (layout_rest_text_view_second_selected) {
            if (input.equals("0") && minutesString.equals("00") && secondsString.equals("00")) {
                return;
            } else if (layout_rest_input_counter_second == 4) {
                return;
            }

            if (layout_rest_input_counter_second < 2) {
                secondsString = secondsLastDigit + input;

                // With both minute digits typed, the second seconds digit is capped at 59.
                if (layout_rest_input_counter_minute == 2 && layout_rest_input_counter_second == 1) {
                    if (Integer.parseInt(secondsString) > 59) {
                        secondsString = "59";
                    }
                }
            }

            if (layout_rest_input_counter_second == 2) {
                secondsString = secondsLastDigit + input;
                minutesString = "0" + secondsFirstDigit;
            }

            // Fourth-digit carry, e.g. 04:58 followed by 7 gives 45:87, stored as 46:27; a carry
            // past 99 minutes caps at 99:59.
            if (layout_rest_input_counter_second == 3) {

                String tempMinutesString = minutesLastDigit + secondsFirstDigit;
                String tempSecondsString = secondsLastDigit + input;
                int minutesIntValue = Integer.parseInt(tempMinutesString);
                int secondsIntValue = Integer.parseInt(tempSecondsString);
                if (secondsIntValue > 59) {
                    minutesIntValue++;
                    secondsIntValue-=60;
                }

                if (minutesIntValue > 99) {
                    minutesString = "99";
                    secondsString = "59";
                } else {
                    if (secondsIntValue < 10) secondsString = "0" + secondsIntValue;
                    else secondsString = Integer.toString(secondsIntValue);

                    if (minutesIntValue < 10) minutesString = "0" + minutesIntValue;
                    else minutesString = Integer.toString(minutesIntValue);
                }
            }

            // Both rest fields are written and stored together, for the same reason as on the work
            // page.
            layout_rest_text_view_minute.setText(minutesString);
            layout_rest_text_view_second.setText(secondsString);
            layout_rest_input_counter_second++;

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("layout_rest_text_view_minute_KEY", minutesString);
            editor.putString("layout_rest_text_view_second_KEY", secondsString);
            editor.apply();
        }
    }

    /**
     * Puts the rest page's entry state back to its starting values: no digits counted and seconds
     * selected. The fields' text and highlight are left unchanged.
     */
    public void setDefaultValues() {

        layout_rest_input_counter_minute = 0;
        layout_rest_input_counter_second = 0;
        layout_rest_text_view_minute_selected = false;
        layout_rest_text_view_second_selected = true;
    }

    /**
     * Resolves a theme attribute, following references because the third argument is true, and
     * returns its data word; for a colour attribute this is the ARGB value. onCreate calls it only
     * after setTheme, so the stored theme is the one read.
     */
    public int getColorByAttributeId(Context context, int attributeId) {

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attributeId, typedValue, true);

        return typedValue.data;
    }

    @Override
    public void finish() {
        // Closes this screen first, then starts TimerMainActivity with a plain intent. It then
        // calls updateIntervalValues and recreate on the instance returned by
        // TimerMainActivity.getInstance, which has to be non-null here.
        super.finish();

        Intent intent = new Intent(getApplicationContext(), TimerMainActivity.class);
        startActivity(intent);

        TimerMainActivity.getInstance().updateIntervalValues();
        TimerMainActivity.getInstance().recreate();

        // Compares the work and rest times stored under TIMER (0 when missing) and the default set
        // amount under DEFAULT_AMOUNT (1 when missing) with the values the main activity reports.
        SharedPreferences sharedPreferences = getSharedPreferences("TIMER", MODE_PRIVATE);
        long timeInMillisWork = sharedPreferences.getLong("startTime_work", 0);
        long timeInMillisRest = sharedPreferences.getLong("startTime_rest", 0);

        sharedPreferences = getSharedPreferences("DEFAULT_AMOUNT", MODE_PRIVATE);
        int setAmount = sharedPreferences.getInt("defaultSetAmount", 1);

        // This runs after updateIntervalValues has been called, so the getters are read after that
        // call. A mismatch in any one of the three values clears
        // SingletonServiceManager.timerContinuable.
        if ( timeInMillisWork != TimerMainActivity.getInstance().getMillisecondsInputWork() ||
                timeInMillisRest != TimerMainActivity.getInstance().getMillisecondsInputRest() ||
                setAmount != TimerMainActivity.getInstance().getIntegerSet()) {

            SingletonServiceManager.timerContinuable = false;
        }

        // Skip and START slide forward. Any finish not set off by those two, such as leaving with
        // the back key, slides the other way. Called after super.finish so it applies to this
        // exit.
        if (pressed) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * Returns the most recently created instance, or null if onCreate has not yet run.
     */
    public static TimerSetIntervalActivity getInstance() { return instance; }
}
