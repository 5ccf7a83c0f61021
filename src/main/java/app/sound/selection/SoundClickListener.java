/*
 * Forwards a click on one of the eight sound buttons to the fragment's playSound2 with the index
 * given at construction; SelectionSoundFragment creates one listener per button in onViewCreated.
 */
package app.sound.selection;

import android.view.View;

public final class SoundClickListener implements View.OnClickListener {

    public final int index;
    public final SelectionSoundFragment fragment;

    public SoundClickListener(SelectionSoundFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0 to 6 pass through unchanged.
        switch (index) {
            case 0: {
                fragment.playSound2(v, 0);
                break;
            }
            case 1: {
                fragment.playSound2(v, 1);
                break;
            }
            case 2: {
                fragment.playSound2(v, 2);
                break;
            }
            case 3: {
                fragment.playSound2(v, 3);
                break;
            }
            case 4: {
                fragment.playSound2(v, 4);
                break;
            }
            case 5: {
                fragment.playSound2(v, 5);
                break;
            }
            case 6: {
                fragment.playSound2(v, 6);
                break;
            }
            // Any other index, including a negative one, is treated as 7.
            default: {
                fragment.playSound2(v, 7);
            }
        }
    }
}
