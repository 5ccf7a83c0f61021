package fragments;

/**
 * Injector of ExerciseFragment; the fragment has no injected members, the base only checks the type.
 */
public interface FragmentInjector {
}
