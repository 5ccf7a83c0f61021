package view

/** The volume slider of the timer screens runs from 0 to 1000; sounds play at 0.0 to 1.0. */
object ViewUtils {

    /**
     * For example, progress 250 plays at 0.25; values past 1000 are not capped.
     */
    @JvmStatic
    fun toVolume(progress: Int): Float = progress / 1000f
}
