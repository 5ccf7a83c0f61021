/*
 * Callbacks that take a View visibility code or report add-button taps.
 */
package app.ui.holder;

public interface PresetEditListener {
    
    void changeVisibility(final int visibility);

    void onAddButtonClick();
}
