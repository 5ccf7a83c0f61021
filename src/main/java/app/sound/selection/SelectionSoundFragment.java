/*
 * Shows eight sound choices for one of four sound slots (count or final sound, for work or rest
 * intervals), picked by the work and count flags that onAttach reads from the arguments.
 * onCreateView inflates the layout and builds the binding. onViewCreated then loads the slot's
 * current sound from the shared SettingsSoundViewModel, marks it, attaches one SoundClickListener
 * per button and gives the buttons a slot-specific background. A click goes through
 * SoundClickListener to playSound2, which moves the selector via updateSelection, plays the sound
 * and, unless the fragment was opened from a preset or collection, stores the choice.
 */
package app.sound.selection;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.lannobex.timer.R;
import com.lannobex.timer.app.settings.viewmodel.SettingsSoundViewModel;
import com.lannobex.timer.utils.custom.CustomButton;

import com.lannobex.timer.databinding.SelectionSoundBinding;

import analytics.AnalyticsLogger;

import app.ui.listeners.CreationExtrasProvider;
import app.ui.listeners.FragmentLambda;

import kotlin.jvm.internal.Reflection;

import androidx.core.content.ContextCompat;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import utils.ViewUtils;

/**
 * Fragment to select the count or final sound of work and rest intervals
 */
public final class SelectionSoundFragment extends Fragment {

    // ViewModel
    public final ViewModelLazy viewModel;

    // ViewBinding
    public SelectionSoundBinding binding;

    /**
     * Index 0–7 of the button whose selector is shown; updateSelection hides this one before
     * showing the new one, so it must stay in step with the screen.
     */
    public int currentSound;
    public boolean hapticFeedback;
    /**
     * When this or fromCollectionActivity is true, playSound2 still pushes the choice into the
     * view model through updateSelection but skips the store calls.
     */
    public boolean fromPresetActivity;
    public boolean fromCollectionActivity;
    /**
     * Together with count this picks one of four slots, work or rest times count or final; both
     * default to true, so a fragment without arguments edits the count sound of work intervals.
     */
    public boolean work = true;
    public boolean count = true;

    /** A page of SettingsActivitySound's pagers: the arguments it reads back in onAttach. */
    public static SelectionSoundFragment newPage(boolean hapticFeedback, boolean fromPresetActivity, boolean fromCollectionActivity, boolean work, boolean count) {
        // The keys must match the ones read in onAttach; a key missing there reads back as false.
        SelectionSoundFragment selectionSoundFragment = new SelectionSoundFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hapticFeedback", hapticFeedback);
        bundle.putBoolean("fromPresetActivity", fromPresetActivity);
        bundle.putBoolean("fromCollectionActivity", fromCollectionActivity);
        bundle.putBoolean("work", work);
        bundle.putBoolean("count", count);
        selectionSoundFragment.setArguments(bundle);
        return selectionSoundFragment;
    }

    public SelectionSoundFragment() {
        // ViewModelLazy resolves the SettingsSoundViewModel only when getValue is first called;
        // the two FragmentLambda objects and the CreationExtrasProvider are passed as its store,
        // factory and extras producers.
        viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(SettingsSoundViewModel.class),
                new FragmentLambda(this, 9),
                new FragmentLambda(this, 10),
                new CreationExtrasProvider(this, 19)
        );
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Read the options passed in the arguments, if any
        Bundle arguments = getArguments();
        // Without arguments the flags keep their field defaults: work and count true, the other
        // two false.
        if (arguments != null) {
            hapticFeedback = arguments.getBoolean("hapticFeedback");
            fromPresetActivity = arguments.getBoolean("fromPresetActivity");
            fromCollectionActivity = arguments.getBoolean("fromCollectionActivity");
            work = arguments.getBoolean("work");
            count = arguments.getBoolean("count");
        }
    }

    // Inflate view from XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_selection_sound, container, false);
        // id is reassigned inside each lookup of the condition below; because && stops at the
        // first null, id ends up holding the ID of the first missing view, which the exception
        // message then names.
        int id = R.id.settingsSoundButton0;
        CustomButton button0, button1, button2, button3, button4, button5, button6, button7;
        ImageView selector0, selector1, selector2, selector3, selector4, selector5, selector6, selector7;

        // Check if view is not null
        if ((button0 = (CustomButton)ViewUtils.findViewById(root, id)) != null &&
                (button1 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton1)) != null &&
                (button2 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton2)) != null &&
                (button3 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton3)) != null &&
                (button4 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton4)) != null &&
                (button5 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton5)) != null &&
                (button6 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton6)) != null &&
                (button7 = (CustomButton)ViewUtils.findViewById(root, id = R.id.settingsSoundButton7)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription0)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription1)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription2)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription3)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription4)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription5)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription6)) != null &&
                ((TextView)ViewUtils.findViewById(root, id = R.id.settingsSoundDescription7)) != null &&
                (selector0 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector0)) != null &&
                (selector1 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector1)) != null &&
                (selector2 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector2)) != null &&
                (selector3 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector3)) != null &&
                (selector4 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector4)) != null &&
                (selector5 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector5)) != null &&
                (selector6 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector6)) != null &&
                (selector7 = (ImageView)ViewUtils.findViewById(root, id = R.id.settingsSoundSelector7)) != null)
        {
            // The description TextViews are only checked for presence; the binding keeps the root,
            // the eight buttons and the eight selectors, in that order.
            binding = new SelectionSoundBinding((ConstraintLayout) root,
                    button0,
                    button1,
                    button2,
                    button3,
                    button4,
                    button5,
                    button6,
                    button7,
                    selector0,
                    selector1,
                    selector2,
                    selector3,
                    selector4,
                    selector5,
                    selector6,
                    selector7
            );

            // Return the view
            return binding.getRoot();
        }

        // Report the first missing view
        String resourceName = root.getResources().getResourceName(id);
        // For example, if settingsSoundDescription3 is absent, the lookups stop there and the
        // message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Log
        Log.d("SelectionSoundFragment", "onViewCreated()");

        // Load the stored sound of the current type
        if (work && count) {
            // Each of the four flag combinations reads its own stored sound, and the branches
            // cover all four cases.
            currentSound = getViewModel().getSoundCountWork();
        } else if (!work && count) {
            currentSound = getViewModel().getSoundCountRest();
        } else if (work && !count) {
            currentSound = getViewModel().getSoundFinalWork();
        } else if (!work && !count) {
            currentSound = getViewModel().getSoundFinalRest();
        }
        // currentSound already equals the loaded value here, so updateSelection hides and then
        // re-shows the same selector, starting its animation; with a loaded 3, selector3 goes
        // invisible, is animated, then becomes visible.
        updateSelection(currentSound);

        // Set on click listener
        binding.button0.setOnClickListener(new SoundClickListener(this, 0));
        // The index passed to each listener reaches playSound2 as the sound, so it must match the
        // button's position for the selector and the stored value to line up.
        binding.button1.setOnClickListener(new SoundClickListener(this, 1));
        binding.button2.setOnClickListener(new SoundClickListener(this, 2));
        binding.button3.setOnClickListener(new SoundClickListener(this, 3));
        binding.button4.setOnClickListener(new SoundClickListener(this, 4));
        binding.button5.setOnClickListener(new SoundClickListener(this, 5));
        binding.button6.setOnClickListener(new SoundClickListener(this, 6));
        binding.button7.setOnClickListener(new SoundClickListener(this, 7));

        // Set background
        Drawable background = null;
        if (work && count) {
            // getDrawable can return null; copyOf passes null through, so then every button gets a
            // null background.
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_sound_count_work);
        } else if (!work && count) {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_sound_count_rest);
        } else if (work && !count) {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_sound_final_work);
        } else if (!work && !count) {
            background = ContextCompat.getDrawable(requireContext(), R.drawable.button_sound_final_rest);
        }
        // Each button gets its own Drawable instance, so a state change on one button affects
        // only that button.
        binding.button0.setBackground(background);
        // button0 keeps the loaded instance, so only the other seven need copies.
        binding.button1.setBackground(copyOf(background));
        binding.button2.setBackground(copyOf(background));
        binding.button3.setBackground(copyOf(background));
        binding.button4.setBackground(copyOf(background));
        binding.button5.setBackground(copyOf(background));
        binding.button6.setBackground(copyOf(background));
        binding.button7.setBackground(copyOf(background));
    }

    // Returns a separate instance of the given drawable
    private static Drawable copyOf(@Nullable Drawable drawable) {
        // A drawable without a ConstantState cannot be cloned this way, so the same instance is
        // returned and the buttons share it.
        if (drawable == null || drawable.getConstantState() == null) return drawable;
        // mutate() gives the new drawable its own state, so changing it does not reach other
        // drawables built from the same ConstantState.
        return drawable.getConstantState().newDrawable().mutate();
    }

    // Function that returns SettingsSoundViewModel
    public SettingsSoundViewModel getViewModel() {
        // The first call creates or fetches the view model through ViewModelLazy; later calls
        // return that same object.
        return (SettingsSoundViewModel) viewModel.getValue();
    }

    // Function that gives feedback based on which button is pressed
    public void playSound2(@NonNull View view, int sound) {
        // Perform haptic feedback
        if(hapticFeedback) AnalyticsLogger.performHaptic(view, "getContext(...)");

        // Update selector
        updateSelection(sound);

        // Play selected sound
        if (!count) {
            // count chooses which ViewUtils lookup maps the same index 0–7 to a sound resource.
            getViewModel().playSound(ViewUtils.getFinalSoundResource(sound));
        } else {
            getViewModel().playSound(ViewUtils.getSoundResource(sound));
        }

        // Set type sound
        if(!fromPresetActivity && !fromCollectionActivity) {
            // updateSelection has already called the slot's set method above; these store calls
            // follow only when the fragment was opened from neither a preset nor a collection.
            if (work && count) {
                getViewModel().storeSoundCountWork(sound);
            } else if (!work && count) {
                getViewModel().storeSoundCountRest(sound);
            } else if (work && !count) {
                getViewModel().storeSoundFinalWork(sound);
            } else if (!work && !count){
                getViewModel().storeSoundFinalRest(sound);
            }
        }
    }

    // Function that updates selector for buttons that are pressed
    public void updateSelection(int sound) {
        // Hide the previously selected button icon
        switch (currentSound) {
            // A currentSound outside 0–7 matches no case, so nothing is hidden.
            case 0: {
                binding.selector0.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {
                binding.selector1.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                binding.selector2.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {
                binding.selector3.setVisibility(View.INVISIBLE);
                break;
            }
            case 4: {
                binding.selector4.setVisibility(View.INVISIBLE);
                break;
            }
            case 5: {
                binding.selector5.setVisibility(View.INVISIBLE);
                break;
            }
            case 6: {
                binding.selector6.setVisibility(View.INVISIBLE);
                break;
            }
            case 7: {
                binding.selector7.setVisibility(View.INVISIBLE);
                break;
            }
        }

        // Immediately start the animation
        switch (sound) {
            // The animation starts while the selector may still be invisible; the next switch
            // makes it visible. A sound outside 0–7 starts and shows nothing.
            case 0: {
                startDrawableAnimation(binding.selector0);
                break;
            }
            case 1: {
                startDrawableAnimation(binding.selector1);
                break;
            }
            case 2: {
                startDrawableAnimation(binding.selector2);
                break;
            }
            case 3: {
                startDrawableAnimation(binding.selector3);
                break;
            }
            case 4: {
                startDrawableAnimation(binding.selector4);
                break;
            }
            case 5: {
                startDrawableAnimation(binding.selector5);
                break;
            }
            case 6: {
                startDrawableAnimation(binding.selector6);
                break;
            }
            case 7: {
                startDrawableAnimation(binding.selector7);
                break;
            }
        }

        // Change and show the selected button icon
        switch (sound) {
            case 0: {
                binding.selector0.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                binding.selector1.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                binding.selector2.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                binding.selector3.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                binding.selector4.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                binding.selector5.setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                binding.selector6.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                binding.selector7.setVisibility(View.VISIBLE);
                break;
            }
        }

        // Update currentSound
        currentSound = sound;

        // Every call, including the one from onViewCreated, pushes the index into the view model
        // through the slot's set method.
        if (work && count) {
            getViewModel().setSoundCountWork(sound);
        } else if (!work && count) {
            getViewModel().setSoundCountRest(sound);
        } else if (work && !count) {
            getViewModel().setSoundFinalWork(sound);
        } else if (!work && !count) {
            getViewModel().setSoundFinalRest(sound);
        }
    }

    // Starts the animated drawable shown by the selector
    public static void startDrawableAnimation(@NonNull ImageView imageView) {
        // Both the AndroidX compat class and the platform class are checked, since the selector
        // image may be either; any other drawable is left unanimated.
        Drawable drawable = imageView.getDrawable();

        if (drawable instanceof AnimatedVectorDrawableCompat) {
            // Start the animation
            ((AnimatedVectorDrawableCompat) drawable).start();
        } else if (drawable instanceof AnimatedVectorDrawable) {
            // Start the animation
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
