package theme

import com.lannobex.timer.R

/**
 * The colour resources of the sixteen item colours (0 red .. 15 deep orange, the order of the
 * appearance screen): the colour itself, its light tint (progress tracks) and the text colour
 * that reads on it. Light and dark mode use the same colours.
 */
object ThemeColors {

    /**
     * Indexed by the stored item colour, 0 to 15; tints must keep the same order and length.
     */
    private val colors = intArrayOf(
        R.color.themeRed, R.color.themePink, R.color.themePurple, R.color.themeDeepPurple,
        R.color.themeIndigo, R.color.themeBlue, R.color.themeLightBlue, R.color.themeCyan,
        R.color.themeTeal, R.color.themeGreen, R.color.themeLightGreen, R.color.themeLime,
        R.color.themeYellow, R.color.themeAmber, R.color.themeOrange, R.color.themeDeepOrange
    )

    /**
     * getOrElse covers any index outside 0 to 15, negatives too, so no lookup throws.
     */
    private val tints = intArrayOf(
        R.color.themeRedTint, R.color.themePinkTint, R.color.themePurpleTint, R.color.themeDeepPurpleTint,
        R.color.themeIndigoTint, R.color.themeBlueTint, R.color.themeLightBlueTint, R.color.themeCyanTint,
        R.color.themeTealTint, R.color.themeGreenTint, R.color.themeLightGreenTint, R.color.themeLimeTint,
        R.color.themeYellowTint, R.color.themeAmberTint, R.color.themeOrangeTint, R.color.themeDeepOrangeTint
    )

    /** The colour of the item colour; an unknown value is the default blue, as in ThemeMapper. */
    @JvmStatic
    fun lightColorRes(color: Int): Int = colors.getOrElse(color) { R.color.themeBlue }

    /**
     * Dark mode uses the light resource, so every alias below returns the same resource for the
     * same colour.
     */
    @JvmStatic
    fun darkColorRes(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun getLightColor(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun getDarkColor(color: Int): Int = darkColorRes(color)

    @JvmStatic
    fun lightColor(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun darkColor(color: Int): Int = darkColorRes(color)

    @JvmStatic
    fun lightAccent(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun darkAccent(color: Int): Int = darkColorRes(color)

    @JvmStatic
    fun getLightAccentColorRes(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun getDarkAccentColorRes(color: Int): Int = darkColorRes(color)

    @JvmStatic
    fun defaultColorRes(color: Int): Int = lightColorRes(color)

    @JvmStatic
    fun workModeColorRes(color: Int): Int = darkColorRes(color)

    /** The light tint of the item colour. */
    @JvmStatic
    fun lightAccentLight(color: Int): Int = tints.getOrElse(color) { R.color.themeBlueTint }

    /**
     * The tint is the same in dark mode.
     */
    @JvmStatic
    fun darkAccentLight(color: Int): Int = lightAccentLight(color)

    /** Dark text on lime, yellow and amber, white text on the others. */
    @JvmStatic
    fun textColorFor(color: Int): Int =
        if (color in 11..13) R.color.button_text_color_dark else R.color.button_text_color_light

    /** The text colour of a button in the theme's colour (FragmentSubscription). */
    @JvmStatic
    fun getButtonTextColor(color: Int): Int = textColorFor(color)

    /**
     * The range 11 to 13 is inclusive. An unknown colour such as 16 or -1 gets white text,
     * matching the blue it falls back to.
     */
    @JvmStatic
    fun textColorRes(color: Int): Int = textColorFor(color)
}
