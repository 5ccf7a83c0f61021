package exercise

/** The companion of ExerciseItemAdapter (its dark mode accessors are the adapter's statics). */
class ExerciseItemCompanion
