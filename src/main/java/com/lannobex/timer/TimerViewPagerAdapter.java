/*
 * Supplies the three pages of a ViewPager: a set-count page, a work-time page and a rest-time
 * page, each with its own numeric keypad. Every instantiateItem call inflates all three layouts,
 * looks their views up into the shared fields, tags each view with its id name plus the requested
 * position, and fills the displays from the "INTERVAL_PREFERENCE_FILE_KEY" preferences. It then
 * paints gradient text, but adds and returns only the page at the requested position. The fields
 * therefore always hold the views from the latest call, including views of pages that were never
 * attached. When destroyItem removes the rest page, it asks TimerSetIntervalActivity to reset its
 * default values.
 */
package com.lannobex.timer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lannobex.timer.custom.CustomButton;
import com.lannobex.timer.custom.CustomImageButton;
import com.lannobex.timer.custom.CustomTextView;

/**
 * Pages are keyed by their own root view, so the object returned from instantiateItem is the same
 * LinearLayout that is later handed to isViewFromObject and destroyItem.
 */
public class TimerViewPagerAdapter extends PagerAdapter{

    /**
     * Used for three things: the layout inflater, the preferences file and the theme that
     * getColorByAttributeId reads colors from.
     */
    private Context context;

    //------ INJECT LAYOUTS : VIEWPAGER --------------------------------
    private CustomTextView layout_set_text_view_set;
    /**
     * A plain TextView, unlike the other display fields; it is looked up and tagged, but this
     * class never sets its text or paint.
     */
    private TextView layout_set_text_view_set_small;
    /**
     * The keypad fields for the set page, and the matching work and rest fields below, are
     * overwritten on every instantiateItem call, because all three layouts are inflated each time.
     */
    private CustomButton layout_set_numeric_keypad_button_0;
    private CustomButton layout_set_numeric_keypad_button_1;
    private CustomButton layout_set_numeric_keypad_button_2;
    private CustomButton layout_set_numeric_keypad_button_3;
    private CustomButton layout_set_numeric_keypad_button_4;
    private CustomButton layout_set_numeric_keypad_button_5;
    private CustomButton layout_set_numeric_keypad_button_6;
    private CustomButton layout_set_numeric_keypad_button_7;
    private CustomButton layout_set_numeric_keypad_button_8;
    private CustomButton layout_set_numeric_keypad_button_9;
    private CustomImageButton layout_set_numeric_keypad_button_back;

    /**
     * The minute and second displays of the work page; only the seconds view gets the gradient
     * shader.
     */
    private CustomTextView layout_work_text_view_minute;
    private CustomTextView layout_work_text_view_second;
    private CustomButton layout_work_numeric_keypad_button_0;
    private CustomButton layout_work_numeric_keypad_button_1;
    private CustomButton layout_work_numeric_keypad_button_2;
    private CustomButton layout_work_numeric_keypad_button_3;
    private CustomButton layout_work_numeric_keypad_button_4;
    private CustomButton layout_work_numeric_keypad_button_5;
    private CustomButton layout_work_numeric_keypad_button_6;
    private CustomButton layout_work_numeric_keypad_button_7;
    private CustomButton layout_work_numeric_keypad_button_8;
    private CustomButton layout_work_numeric_keypad_button_9;
    private CustomImageButton layout_work_numeric_keypad_button_back;

    /**
     * The rest page mirrors the work page field for field.
     */
    private CustomTextView layout_rest_text_view_minute;
    private CustomTextView layout_rest_text_view_second;
    private CustomButton layout_rest_numeric_keypad_button_0;
    private CustomButton layout_rest_numeric_keypad_button_1;
    private CustomButton layout_rest_numeric_keypad_button_2;
    private CustomButton layout_rest_numeric_keypad_button_3;
    private CustomButton layout_rest_numeric_keypad_button_4;
    private CustomButton layout_rest_numeric_keypad_button_5;
    private CustomButton layout_rest_numeric_keypad_button_6;
    private CustomButton layout_rest_numeric_keypad_button_7;
    private CustomButton layout_rest_numeric_keypad_button_8;
    private CustomButton layout_rest_numeric_keypad_button_9;
    private CustomImageButton layout_rest_numeric_keypad_button_back;
    //------------------------------------------------------------------

    public TimerViewPagerAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Must match the length of page_view in instantiateItem, because the pager only requests
        // positions 0 to count-1 and those index that array directly.
        return 3;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A reference comparison is enough because instantiateItem returns the page view itself as
        // the key object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LinearLayout layout;
        LinearLayout layout1;
        LinearLayout layout2;
        // All three layouts are inflated whatever the position, so each call builds two pages that
        // are discarded.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false so that only the chosen page is added to the container later,
        // through addView.
        layout = (LinearLayout)layoutInflater.inflate(R.layout.layout_timer_set, container, false);
        layout1 = (LinearLayout)layoutInflater.inflate(R.layout.layout_timer_work, container, false);
        layout2 = (LinearLayout)layoutInflater.inflate(R.layout.layout_timer_rest, container, false);

        // Private preferences file holding the saved set count and the work and rest minutes and
        // seconds, read below under the *_KEY names.
        SharedPreferences sharedPreferences = context.getSharedPreferences("INTERVAL_PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

        //set intialization default value (set work rest)
        layout_set_text_view_set = layout.findViewById(R.id.layout_set_text_view_set);
        layout_set_text_view_set_small = layout.findViewById(R.id.layout_set_text_view_set_small);

        layout_set_numeric_keypad_button_1 = layout.findViewById(R.id.layout_set_numeric_keypad_button_1);
        layout_set_numeric_keypad_button_2 = layout.findViewById(R.id.layout_set_numeric_keypad_button_2);
        layout_set_numeric_keypad_button_3 = layout.findViewById(R.id.layout_set_numeric_keypad_button_3);
        layout_set_numeric_keypad_button_4 = layout.findViewById(R.id.layout_set_numeric_keypad_button_4);
        layout_set_numeric_keypad_button_5 = layout.findViewById(R.id.layout_set_numeric_keypad_button_5);
        layout_set_numeric_keypad_button_6 = layout.findViewById(R.id.layout_set_numeric_keypad_button_6);
        layout_set_numeric_keypad_button_7 = layout.findViewById(R.id.layout_set_numeric_keypad_button_7);
        layout_set_numeric_keypad_button_8 = layout.findViewById(R.id.layout_set_numeric_keypad_button_8);
        layout_set_numeric_keypad_button_9 = layout.findViewById(R.id.layout_set_numeric_keypad_button_9);
        layout_set_numeric_keypad_button_0 = layout.findViewById(R.id.layout_set_numeric_keypad_button_0);

        layout_set_numeric_keypad_button_back = layout.findViewById(R.id.layout_set_numeric_keypad_button_back);

        // The tag is the view name followed by the requested position; for example, position 0
        // gives "layout_set_text_view_set0". The set page is attached only when the position is 0,
        // so the tags on its attached views always end in 0, the work page's in 1 and the rest
        // page's in 2.
        layout_set_text_view_set.setTag("layout_set_text_view_set" + position);
        layout_set_text_view_set_small.setTag("layout_set_text_view_set_small" + position);
        layout_set_numeric_keypad_button_1.setTag("layout_set_numeric_keypad_button_1" + position);
        layout_set_numeric_keypad_button_2.setTag("layout_set_numeric_keypad_button_2" + position);
        layout_set_numeric_keypad_button_3.setTag("layout_set_numeric_keypad_button_3" + position);
        layout_set_numeric_keypad_button_4.setTag("layout_set_numeric_keypad_button_4" + position);
        layout_set_numeric_keypad_button_5.setTag("layout_set_numeric_keypad_button_5" + position);
        layout_set_numeric_keypad_button_6.setTag("layout_set_numeric_keypad_button_6" + position);
        layout_set_numeric_keypad_button_7.setTag("layout_set_numeric_keypad_button_7" + position);
        layout_set_numeric_keypad_button_8.setTag("layout_set_numeric_keypad_button_8" + position);
        layout_set_numeric_keypad_button_9.setTag("layout_set_numeric_keypad_button_9" + position);
        layout_set_numeric_keypad_button_0.setTag("layout_set_numeric_keypad_button_0" + position);
        layout_set_numeric_keypad_button_back.setTag("layout_set_numeric_keypad_button_back" + position);

        // Falls back to "0" when no set count has been saved yet.
        layout_set_text_view_set.setText(sharedPreferences.getString("layout_set_text_view_set_KEY", "0"));

        //work rest default value (time)
        //work
        layout_work_text_view_minute = layout1.findViewById(R.id.layout_work_text_view_minute);
        layout_work_text_view_second = layout1.findViewById(R.id.layout_work_text_view_second);

        layout_work_numeric_keypad_button_1 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_1);
        layout_work_numeric_keypad_button_2 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_2);
        layout_work_numeric_keypad_button_3 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_3);
        layout_work_numeric_keypad_button_4 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_4);
        layout_work_numeric_keypad_button_5 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_5);
        layout_work_numeric_keypad_button_6 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_6);
        layout_work_numeric_keypad_button_7 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_7);
        layout_work_numeric_keypad_button_8 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_8);
        layout_work_numeric_keypad_button_9 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_9);
        layout_work_numeric_keypad_button_0 = layout1.findViewById(R.id.layout_work_numeric_keypad_button_0);

        layout_work_numeric_keypad_button_back = layout1.findViewById(R.id.layout_work_numeric_keypad_button_back);

        layout_work_text_view_minute.setTag("layout_work_text_view_minute" + position);
        layout_work_text_view_second.setTag("layout_work_text_view_second" + position);
        layout_work_numeric_keypad_button_1.setTag("layout_work_numeric_keypad_button_1" + position);
        layout_work_numeric_keypad_button_2.setTag("layout_work_numeric_keypad_button_2" + position);
        layout_work_numeric_keypad_button_3.setTag("layout_work_numeric_keypad_button_3" + position);
        layout_work_numeric_keypad_button_4.setTag("layout_work_numeric_keypad_button_4" + position);
        layout_work_numeric_keypad_button_5.setTag("layout_work_numeric_keypad_button_5" + position);
        layout_work_numeric_keypad_button_6.setTag("layout_work_numeric_keypad_button_6" + position);
        layout_work_numeric_keypad_button_7.setTag("layout_work_numeric_keypad_button_7" + position);
        layout_work_numeric_keypad_button_8.setTag("layout_work_numeric_keypad_button_8" + position);
        layout_work_numeric_keypad_button_9.setTag("layout_work_numeric_keypad_button_9" + position);
        layout_work_numeric_keypad_button_0.setTag("layout_work_numeric_keypad_button_0" + position);
        layout_work_numeric_keypad_button_back.setTag("layout_work_numeric_keypad_button_back" + position);

        // Work minutes and seconds fall back to "00" when nothing is saved; the rest values below
        // use the same default.
        layout_work_text_view_minute.setText(sharedPreferences.getString("layout_work_text_view_minute_KEY", "00"));
        layout_work_text_view_second.setText(sharedPreferences.getString("layout_work_text_view_second_KEY", "00"));

        //rest
        layout_rest_text_view_minute = layout2.findViewById(R.id.layout_rest_text_view_minute);
        layout_rest_text_view_second = layout2.findViewById(R.id.layout_rest_text_view_second);

        layout_rest_numeric_keypad_button_1 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_1);
        layout_rest_numeric_keypad_button_2 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_2);
        layout_rest_numeric_keypad_button_3 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_3);
        layout_rest_numeric_keypad_button_4 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_4);
        layout_rest_numeric_keypad_button_5 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_5);
        layout_rest_numeric_keypad_button_6 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_6);
        layout_rest_numeric_keypad_button_7 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_7);
        layout_rest_numeric_keypad_button_8 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_8);
        layout_rest_numeric_keypad_button_9 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_9);
        layout_rest_numeric_keypad_button_0 = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_0);

        layout_rest_numeric_keypad_button_back = layout2.findViewById(R.id.layout_rest_numeric_keypad_button_back);

        layout_rest_text_view_minute.setTag("layout_rest_text_view_minute" + position);
        layout_rest_text_view_second.setTag("layout_rest_text_view_second" + position);
        layout_rest_numeric_keypad_button_1.setTag("layout_rest_numeric_keypad_button_1" + position);
        layout_rest_numeric_keypad_button_2.setTag("layout_rest_numeric_keypad_button_2" + position);
        layout_rest_numeric_keypad_button_3.setTag("layout_rest_numeric_keypad_button_3" + position);
        layout_rest_numeric_keypad_button_4.setTag("layout_rest_numeric_keypad_button_4" + position);
        layout_rest_numeric_keypad_button_5.setTag("layout_rest_numeric_keypad_button_5" + position);
        layout_rest_numeric_keypad_button_6.setTag("layout_rest_numeric_keypad_button_6" + position);
        layout_rest_numeric_keypad_button_7.setTag("layout_rest_numeric_keypad_button_7" + position);
        layout_rest_numeric_keypad_button_8.setTag("layout_rest_numeric_keypad_button_8" + position);
        layout_rest_numeric_keypad_button_9.setTag("layout_rest_numeric_keypad_button_9" + position);
        layout_rest_numeric_keypad_button_0.setTag("layout_rest_numeric_keypad_button_0" + position);
        layout_rest_numeric_keypad_button_back.setTag("layout_rest_numeric_keypad_button_back" + position);

        layout_rest_text_view_minute.setText(sharedPreferences.getString("layout_rest_text_view_minute_KEY", "00"));
        layout_rest_text_view_second.setText(sharedPreferences.getString("layout_rest_text_view_second_KEY", "00"));

        // Despite the names, these hold resolved ARGB color values, not resource ids, as returned
        // by getColorByAttributeId.
        int resourceId_start = getColorByAttributeId(context, R.attr.gradient_start_color);
        int resourceId_end = getColorByAttributeId(context, R.attr.gradient_end_color);

        // The gradient runs vertically from y = text size, which gets the start color, up to y =
        // 0, which gets the end color. With a 96px text size, for example, the start color sits at
        // y 96, the end color at y 0, and an even blend at y 48. CLAMP repeats the edge colors
        // outside that band.
        Shader textShader = new LinearGradient(0, layout_set_text_view_set.getTextSize(), 0, 0,
                new int[]{resourceId_start, resourceId_end},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        // Setting the shader on the view's Paint replaces its solid text color. The work and rest
        // shaders below each use their own view's text size for the gradient height.
        layout_set_text_view_set.getPaint().setShader(textShader);

        Shader textShader_second = new LinearGradient(0, layout_work_text_view_second.getTextSize(), 0, 0,
                new int[]{resourceId_start, resourceId_end},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        layout_work_text_view_second.getPaint().setShader(textShader_second);

        Shader textShader_second2 = new LinearGradient(0, layout_rest_text_view_second.getTextSize(), 0, 0,
                new int[]{resourceId_start, resourceId_end},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        layout_rest_text_view_second.getPaint().setShader(textShader_second2);

        // The array index equals the pager position: 0 is the set page, 1 the work page and 2 the
        // rest page. A position outside 0–2 would throw, but getCount keeps the pager within that
        // range.
        final View[] page_view = new View[3];
        page_view[0] = layout;
        page_view[1] = layout1;
        page_view[2] = layout2;

        // PagerAdapter requires the page to be added to the container here; returning it without
        // adding would leave the page blank.
        container.addView(page_view[position]);

        return page_view[position];
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because every page root is inflated as a LinearLayout, and the object is
        // the view that instantiateItem returned.
        LinearLayout linearLayout = (LinearLayout)object;
        container.removeView(linearLayout);
        // The activity is reset only when the rest page (position 2) is destroyed. It is reached
        // through the static TimerSetIntervalActivity.getInstance rather than the stored context.
        if(position == 2)
        {
            TimerSetIntervalActivity activity = TimerSetIntervalActivity.getInstance();
            activity.setDefaultValues();
        }
    }

    /**
     * Resolves a theme attribute, following references because resolveRefs is true, and returns
     * the raw data of the resulting TypedValue, which holds the color when the attribute resolves
     * to a color. The boolean result of resolveAttribute is ignored, so an attribute missing from
     * the theme yields the initial data value of 0.
     */
    public int getColorByAttributeId(Context context, int attrIdForColor) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(attrIdForColor, typedValue, true);
        // Only the data field is read. The value's type is not checked.
        int color = typedValue.data;
        return color;
    }
}
