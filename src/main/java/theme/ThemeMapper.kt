package theme

import com.lannobex.timer.R

/** Maps the stored theme value (0 red .. 15 deep orange, the order of the appearance screen) to a theme. */
object ThemeMapper {

    @JvmStatic
    fun toThemeResId(themeValue: Int): Int = when (themeValue) {
        0 -> R.style.Theme_Timer_Red
        1 -> R.style.Theme_Timer_Pink
        2 -> R.style.Theme_Timer_Purple
        3 -> R.style.Theme_Timer_DeepPurple
        4 -> R.style.Theme_Timer_Indigo
        // There is no case 5: blue comes from the else branch, which also takes any value outside
        // 0..15, so blue must stay the fallback if the list is reordered.
        6 -> R.style.Theme_Timer_LightBlue
        7 -> R.style.Theme_Timer_Cyan
        8 -> R.style.Theme_Timer_Teal
        9 -> R.style.Theme_Timer_Green
        10 -> R.style.Theme_Timer_LightGreen
        11 -> R.style.Theme_Timer_Lime
        12 -> R.style.Theme_Timer_Yellow
        13 -> R.style.Theme_Timer_Amber
        14 -> R.style.Theme_Timer_Orange
        15 -> R.style.Theme_Timer_DeepOrange
        // 5 and anything unknown (no stored value, a read error) is the default blue
        else -> R.style.Theme_Timer_Blue
    }
}
