/*
 * Holds five public static int arrays of identifier values, grouped under names for shapes, icons,
 * text, themes and padding.
 */
package app.styleable;

public abstract class Styleables {
    public static final int[] shapeAttrs = {16842753, 16842960, 2130904085};
    public static final int[] iconAttrs = {16842755, 16843245, 2130903104, 2130903995};
    public static final int[] textAttrs = {16844014, 2130903042, 2130903926, 2130904397};
    /**
     * The second value of shapeAttrs appears here as well, so that identifier belongs to both
     * groups.
     */
    public static final int[] themeAttrs = {16842960, 2130903496, 2130903560, 2130903571, 2130903759, 2130904039, 2130904040, 2130904041, 2130904042, 2130904043, 2130904079};
    public static final int[] paddingAttrs = {2130904171};
}
