/*
 * Declares no members of its own; it only implements m8.b_2.
 */
package app.main.listeners;

public final class DummyConsentListener implements m8.b_2 {
}
