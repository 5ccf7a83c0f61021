package app.ui.holder;

/**
 * The host of the running preset's exercise list (TimerExercisesFragment); ExerciseAdapter keeps it
 * and its rows reach the host through it.
 */
public interface ExerciseListener {
}
