package app.timer.ui

import analytics.AnalyticsLogger
import state.GlobalState as AdHolder
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Resources
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.timer.background.TimerBinder
import app.connection.TimerServiceConnection
import app.timer.background.FinishedState as TimerStateFinished
import app.timer.background.RunningState as TimerStateRunning
import app.timer.background.PausedState as TimerStatePaused
import com.lannobex.timer.R
import com.lannobex.timer.app.timer.TimerActivity
import com.lannobex.timer.app.timer.TimerService
import com.lannobex.timer.app.timer.TimerState
import com.lannobex.timer.app.timer.viewmodel.TimerViewModel
import com.lannobex.timer.utils.custom.CustomButton
import com.lannobex.timer.utils.custom.CustomCardView
import com.lannobex.timer.utils.custom.CustomConstraintLayout
import com.lannobex.timer.utils.custom.CustomImageButton
import com.lannobex.timer.utils.custom.CustomTextView
import com.lannobex.timer.utils.data.TimerItem
import com.google.android.gms.ads.FullScreenContentCallback
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.lannobex.timer.databinding.FragmentTimerBinding
import com.lannobex.timer.databinding.DialogAdBinding
import extensions.animateText
import app.ui.ActivityHelper
import app.ui.ActivityHelper.getThemeColor as resolveThemeColor
import theme.ColorFilters
import kotlinx.coroutines.launch
import theme.ThemeColors

class TimerFragment: Fragment() {

    val viewModel: TimerViewModel by activityViewModels()
    @JvmField var binding: FragmentTimerBinding? = null
    // Config
    private val isAnimationEnabled = true
    private var isDarkMode = false
    private var isRunning = false
    private var isActive = false
    // Timer
    private lateinit var timerState: TimerState
    lateinit var itemList: ArrayList<TimerItem>
    lateinit var timerService: TimerService
    @JvmField var isServiceBound = false
    private var adShowing = false
    
    // Service connection
    private val serviceConnection = TimerServiceConnection(this, 4)
    
    
    private fun showInterstitialAd(progress: Boolean) {
        // Dialog handed to the ad callback
        val inflater = layoutInflater
        val dialogBinding: DialogAdBinding = DialogAdBinding.inflate(inflater)
        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.DialogTheme)
            .setView(dialogBinding.root)
        val dialog: AlertDialog = dialogBuilder.setCancelable(false).create()
        // With no interstitial loaded, nothing is shown and the miss is only logged and reported,
        // so no dismiss callback will ever run updateUi.
        if (AdHolder.interstitial != null) {
            AdHolder.interstitial!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    adShowing = true
                }

                override fun onAdDismissedFullScreenContent() {
                    adShowing = false
                    dialog.dismiss()
                    if (progress && this@TimerFragment::timerState.isInitialized) {
                        updateUi()
                    }
                }
            }
            // No ads for users with a purchase or subscription
            val subscriptionActive = !AdHolder.billing?.purchasesInApp.isNullOrEmpty() ||
                !AdHolder.billing?.purchasesSubscription.isNullOrEmpty()
            // Show ad
            if (!subscriptionActive) {
                AdHolder.interstitial?.show(requireActivity())
            }
        } else {
            Log.d("InterstitialAd", "InterstitialAd The interstitial ad wasn't ready yet.")
            AnalyticsLogger.logEvent(viewModel.analytics, "EVENT_AD_NOT_READY")
        }
    }
    
    
    /**
     * Card visibility changes go through lifecycleScope.launch, so they apply on a later pass of
     * the main thread, not within this call.
     */
    private fun updateUi() {
        // Finished
        if (timerState is TimerStateFinished) {
            // String
            val finishedString = getString(R.string.textViewFinish)
            binding!!.timerTextViewFinished.text = finishedString
            // Show "Finished"
            lifecycleScope.launch {
                binding!!.timerCardViewExerciseCurrent.visibility = View.GONE
                binding!!.timerCardViewExerciseNext.visibility = View.GONE
                binding!!.timerCardViewFinished.visibility = View.VISIBLE
            }
            // Current exercise
        } else {
            // Show exercise cards again
            val finishedVisible = binding!!.timerCardViewFinished.visibility == View.VISIBLE
            val currentInvisible = binding!!.timerCardViewExerciseCurrent.visibility != View.VISIBLE
            val nextInvisible = binding!!.timerCardViewExerciseNext.visibility != View.VISIBLE
            // Cards are touched only when the layout is still in its finished form, which avoids
            // redundant visibility writes on every progress tick.
            if (finishedVisible || currentInvisible || nextInvisible) {
                lifecycleScope.launch {
                    if (finishedVisible) {
                        binding!!.timerCardViewFinished.visibility = View.GONE
                    }
                    binding!!.timerCardViewExerciseCurrent.visibility = View.VISIBLE
                    binding!!.timerCardViewExerciseNext.visibility = View.VISIBLE
                }
            }
    
            val currentName = timerService.getCurrentItem().name
            val currentIndex = timerService.currentIndex
            // On the last item there is no following entry, so the next card shows the finish
            // string. Indexing currentIndex + 1 there would run past the end of itemList.
            val nextName: String = if (currentIndex == itemList.lastIndex) {
                resources.getString(R.string.textViewFinish)
            } else {
                itemList[timerService.currentIndex + 1].name
            }
    
            // Title
            if ((binding!!.timerTextViewExerciseCurrent.text != currentName) &&
                (binding!!.timerTextViewExerciseNext.text != nextName)) {

                // Rest
                if (timerService.getCurrentItem().transition &&
                    timerService.currentSeconds * 1000 > 10000L) {
        
                    // Color
                    val colorCurrent = timerService.getCurrentItem().colorAccent
            
                    // Animate, but keep the old title while an ad is showing
                    if (!adShowing) {
                        lifecycleScope.launch {
                            binding!!.timerTextViewExerciseCurrent.visibility = View.INVISIBLE
                            binding!!.timerTextViewExerciseCurrent.text = currentName
                            val chooserCurrent: Int =
                                if (isDarkMode) ThemeColors.darkAccent(colorCurrent)
                                else ThemeColors.lightAccent(colorCurrent)
                            binding!!.timerTextViewExerciseCurrent.setTextColor(resources.getColor(chooserCurrent, null))
                            animateText(binding!!.timerTextViewExerciseCurrent)
                        }
                    }
            
            
                    // Hide
                    binding!!.timerTextViewExerciseNext.visibility = View.INVISIBLE
                    // Set
                    binding!!.timerTextViewExerciseNext.setText(nextName)
        
                }
                // Exercise
                else {
                    // Hide
                    binding!!.timerTextViewExerciseCurrent.visibility = View.INVISIBLE
                    binding!!.timerTextViewExerciseNext.visibility = View.INVISIBLE
                    // Set
                    binding!!.timerTextViewExerciseCurrent.text = currentName
                    binding!!.timerTextViewExerciseNext.text = nextName
                    // Animate
                    animateText(binding!!.timerTextViewExerciseCurrent)
                }
                
                // Animate
                animateText(binding!!.timerTextViewExerciseNext)
            }
            
    
            // Repetition
            if (timerService.getCurrentItem().repetitionTotal == 1) {
                // Hide
                binding!!.timerLayoutRepetition.visibility = View.INVISIBLE
                binding!!.timerCardViewRepetition.visibility = View.GONE
            }
            // Amount
            else {
                // Set
                val repetitionCurrent = timerService.getCurrentItem().repetitionCurrent.toString()
                binding!!.timerTextViewRepetition.text = repetitionCurrent
                val repetitionTotal = timerService.getCurrentItem().repetitionTotal.toString()
                binding!!.timerTextViewRepetitionTotal.text = repetitionTotal
                // Show
                binding!!.timerCardViewRepetition.visibility = View.VISIBLE
                binding!!.timerLayoutRepetition.visibility = View.VISIBLE
            }
        }
    }
    
    
    /**
     * accent must be non-null whenever isRunning is true, because it is force-unwrapped for the
     * color lookup. While paused it is unwrapped only for transition items.
     */
    private fun updateColors(isRunning: Boolean, accent: Int?) {
        // Running
        if (isRunning) {
            val resources: Resources = resources
        
            // Accent
            val colorChooser: Int =
                if (isDarkMode) ThemeColors.darkAccent(accent!!)
                else ThemeColors.lightAccent(accent!!)
            val colorAccent: Int = resources.getColor(colorChooser, null)
            // Background
            val colorTextChooser = ThemeColors.textColorFor(accent)
            val colorText: Int = resources.getColor(colorTextChooser, null)
            // Drawable
            val drawableBackground: Int = when (accent) {
                0 -> R.drawable.button_red
                1 -> R.drawable.button_pink
                2 -> R.drawable.button_purple
                3 -> R.drawable.button_deep_purple
                4 -> R.drawable.button_indigo
                6 -> R.drawable.button_light_blue
                7 -> R.drawable.button_cyan
                8 -> R.drawable.button_teal
                9 -> R.drawable.button_green
                10 -> R.drawable.button_light_green
                11 -> R.drawable.button_lime
                12 -> R.drawable.button_yellow
                13 -> R.drawable.button_amber
                14 -> R.drawable.button_orange
                15 -> R.drawable.button_deep_orange
                else -> R.drawable.button_blue
            }
        
            // Set accent
            binding!!.timerSeekBarVolume.progressDrawable.colorFilter = ColorFilters.porterDuff(colorAccent)
            binding!!.timerSeekBarVolume.thumb.colorFilter = ColorFilters.porterDuff(colorAccent)
            binding!!.timerCircularProgressBar.progressBarColor = colorAccent
            // AccentLight
            val color: Int =
                if (isDarkMode) ContextCompat.getColor(requireContext(), ThemeColors.darkAccentLight(timerService.getCurrentItem().colorAccentLight))
                else ContextCompat.getColor(requireContext(), ThemeColors.lightAccentLight(timerService.getCurrentItem().colorAccentLight))
            binding!!.timerCircularProgressBarTotal.progressBarColor = color
            // Set background color
            val drawable = ContextCompat.getDrawable(requireContext(), drawableBackground)
            binding!!.timerButtonStartPause.background = drawable
            binding!!.timerButtonStartPause.setTextColor(colorText)
            binding!!.timerTextViewTimerLarge.setTextColor(colorAccent)
            binding!!.timerTextViewMinute.setTextColor(colorAccent)
            binding!!.timerTextViewSecond.setTextColor(colorAccent)
            binding!!.timerTextViewRepetition.setTextColor(colorAccent)
        
            // Excercise title
            binding!!.timerTextViewExerciseCurrent.setTextColor(colorAccent)
            
            
        }
        // Paused
        else {
            // Background
            val colorRest: Int = resolveThemeColor(requireContext(), R.attr.colorRest)
            val colorRestText: Int = resolveThemeColor(requireContext(), R.attr.buttonTextColorRest)
            // Set accent
            binding!!.timerSeekBarVolume.progressDrawable.colorFilter = ColorFilters.porterDuff(colorRest)
            binding!!.timerSeekBarVolume.thumb.colorFilter = ColorFilters.porterDuff(colorRest)
            binding!!.timerCircularProgressBar.progressBarColor = colorRest
            // AccentLight
            val total: Int =
                if (timerState is TimerStateFinished) {
                    @ColorInt val colorResting = resolveThemeColor(requireContext(), R.attr.colorRestLight)
                    colorResting
                } else {
                    if (isDarkMode)
                        ContextCompat.getColor(requireContext(), ThemeColors.darkAccentLight(timerService.getCurrentItem().colorAccentLight))
                    else ContextCompat.getColor(requireContext(), ThemeColors.lightAccentLight(timerService.getCurrentItem().colorAccentLight))
                }
            binding!!.timerCircularProgressBarTotal.progressBarColor = total
            // Set background color
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.button_rest)
            binding!!.timerButtonStartPause.background = drawable
            binding!!.timerButtonStartPause.setTextColor(colorRestText)
            binding!!.timerTextViewTimerLarge.setTextColor(colorRest)
            binding!!.timerTextViewMinute.setTextColor(colorRest)
            binding!!.timerTextViewSecond.setTextColor(colorRest)
            binding!!.timerTextViewRepetition.setTextColor(colorRest)
            
            // Do nothing if an ad is showing
            if (adShowing) return
            
            val colorCurrent: Int =
                if (timerService.getCurrentItem().transition) {
                    val chooserCurrent: Int =
                        if (isDarkMode) ThemeColors.darkAccent(accent!!)
                        else ThemeColors.lightAccent(accent!!)
                    @ColorInt val colorCurrentRep = resources.getColor(chooserCurrent, null)
                    colorCurrentRep
                } else {
                    colorRest
                }
            
            // Excercise title
            binding!!.timerTextViewExerciseCurrent.setTextColor(colorCurrent)
            
        }
            
    }
    
    
    fun setVolume(percent: Int) {
        // Before the service connection arrives, timerService is unset and volume changes are
        // dropped, not queued.
        if (this::timerService.isInitialized) {
            timerService.setVolume(percent)
        }
    }
    
    
    /**
     * Before the first timer state arrives, taps do nothing. A running timer pauses, but only
     * while the activity reports itself bound. Any other state leaves for the list with inactivity
     * set to true.
     */
    private fun toggleTimer() {
        // Check state. Do nothing on init.
        if (this::timerState.isInitialized) {
            // Stop
            if (timerState is TimerStateRunning) {
                (activity as TimerActivity).run {
                    // Check if bound to service
                    if (bound) {
                        timerService.pauseTimer(
                                shouldSkip = false,
                        )
                    }
                }
                
            }
            // Resume
            else if (timerState is TimerStatePaused) {
                (activity as TimerActivity).run { if (bound) timerService.startTimer() }
            }
            // Leave the timer
            else {
                (activity as TimerActivity).exitToList(true)
            }
            
            
        }
        
    }
    
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("TimerFragment", "onCreateView()")
        val view: View = inflater.inflate(R.layout.fragment_timer, container, false)
        // Every required view throws with its resource name if the layout lacks it, so a layout
        // mismatch fails here rather than later at a binding!! access.
        val timerButtonReset = ViewBindings.findChildViewById<CustomImageButton>(view, R.id.timerButtonReset) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerButtonReset)))
        val timerButtonStartPause = ViewBindings.findChildViewById<CustomButton>(view, R.id.timerButtonStartPause) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerButtonStartPause)))
        val timerButtonTimerMain = ViewBindings.findChildViewById<CustomImageButton>(view, R.id.timerButtonTimerMain) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerButtonTimerMain)))
        val timerButtonVolume = ViewBindings.findChildViewById<CustomImageButton>(view, R.id.timerButtonVolume) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerButtonVolume)))
        val timerCardViewExerciseCurrent = ViewBindings.findChildViewById<CustomCardView>(view, R.id.timerCardViewExerciseCurrent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCardViewExerciseCurrent)))
        val timerCardViewExerciseNext = ViewBindings.findChildViewById<CustomCardView>(view, R.id.timerCardViewExerciseNext) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCardViewExerciseNext)))
        val timerCardViewFinished = ViewBindings.findChildViewById<CustomCardView>(view, R.id.timerCardViewFinished) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCardViewFinished)))
        val timerCardViewNext = ViewBindings.findChildViewById<CustomCardView>(view, R.id.timerCardViewNext) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCardViewNext)))
        val timerCardViewRepetition = ViewBindings.findChildViewById<CustomCardView>(view, R.id.timerCardViewRepetition) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCardViewRepetition)))
        val timerCircularProgressBar = ViewBindings.findChildViewById<CircularProgressBar>(view, R.id.timerCircularProgressBar) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCircularProgressBar)))
        val timerCircularProgressBarLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.timerCircularProgressBarLayout) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCircularProgressBarLayout)))
        val timerCircularProgressBarTotal = ViewBindings.findChildViewById<CircularProgressBar>(view, R.id.timerCircularProgressBarTotal) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerCircularProgressBarTotal)))
        // The root of fragment_timer must be a ConstraintLayout, or this cast throws.
        val rootLayout = view as ConstraintLayout
        // The vertical guideline is the only optional lookup, and a null here is allowed.
        val timerGuidelineVertical = ViewBindings.findChildViewById<Guideline>(view, R.id.timerGuidelineVertical)
        val timerLayoutMinuteSecond = ViewBindings.findChildViewById<CustomConstraintLayout>(view, R.id.timerLayoutMinuteSecond) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerLayoutMinuteSecond)))
        val timerLayoutRepetition = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.timerLayoutRepetition) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerLayoutRepetition)))
        val timerLayoutRepetitionAmount = ViewBindings.findChildViewById<LinearLayout>(view, R.id.timerLayoutRepetitionAmount) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerLayoutRepetitionAmount)))
        val timerLayoutTimer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.timerLayoutTimer) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerLayoutTimer)))
        val timerSeekBarVolume = ViewBindings.findChildViewById<AppCompatSeekBar>(view, R.id.timerSeekBarVolume) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerSeekBarVolume)))
        val timerTextViewColon = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewColon) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewColon)))
        val timerTextViewExerciseCurrent = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewExerciseCurrent) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewExerciseCurrent)))
        val timerTextViewExerciseLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.timerTextViewExerciseLayout) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewExerciseLayout)))
        val timerTextViewExerciseNext = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewExerciseNext) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewExerciseNext)))
        val timerTextViewFinished = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewFinished) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewFinished)))
        val timerTextViewMinute = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewMinute) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewMinute)))
        val timerTextViewMinuteHint = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewMinuteHint) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewMinuteHint)))
        val timerTextViewNext = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewNext) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewNext)))
        val timerTextViewRepetition = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewRepetition) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewRepetition)))
        val timerTextViewRepetitionHint = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewRepetitionHint) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewRepetitionHint)))
        val timerTextViewRepetitionTotal = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewRepetitionTotal) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewRepetitionTotal)))
        val timerTextViewSecond = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewSecond) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewSecond)))
        val timerTextViewSecondHint = ViewBindings.findChildViewById<TextView>(view, R.id.timerTextViewSecondHint) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewSecondHint)))
        val timerTextViewTimerLarge = ViewBindings.findChildViewById<CustomTextView>(view, R.id.timerTextViewTimerLarge) ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.timerTextViewTimerLarge)))
        
        // Create binding
        binding = FragmentTimerBinding(
                rootLayout,
                // Buttons
                timerButtonReset,
                timerButtonStartPause,
                timerButtonTimerMain,
                timerButtonVolume,
                // Cards
                timerCardViewExerciseCurrent,
                timerCardViewExerciseNext,
                timerCardViewFinished,
                timerCardViewNext,
                timerCardViewRepetition,
                // Other views
                timerCircularProgressBar,
                timerCircularProgressBarLayout,
                timerCircularProgressBarTotal,
                rootLayout,
                timerLayoutMinuteSecond,
                timerLayoutRepetition,
                timerSeekBarVolume,
                // Text views
                timerTextViewColon,
                timerTextViewExerciseCurrent,
                timerTextViewExerciseNext,
                timerTextViewFinished,
                timerTextViewMinute,
                timerTextViewNext,
                timerTextViewRepetition,
                timerTextViewRepetitionTotal,
                timerTextViewSecond,
                timerTextViewTimerLarge
            )
        
        // Don't animate the parent hierarchy on layout changes
        rootLayout.layoutTransition.setAnimateParentHierarchy(false)
        
        // Return view
        return binding!!.root
    }
    
    
    /**
     * binding is released only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
    
    
    /**
     * Observers registered here tie themselves to the view lifecycle.
     */
    override fun onResume() {
        super.onResume()
        Log.d("TimerFragment", "onResume()")
        // Update ui from service
        viewModel.progress.observe(viewLifecycleOwner) { progress ->
            if (this::timerState.isInitialized) updateUi()
        }
        // Timer finished
        viewModel.finishedEvent.observe(viewLifecycleOwner) { finishedEvent ->
            // Every state of the run comes here (TimerActivityObserver): it is kept and drawn.
            timerState = finishedEvent as TimerState
            binding!!.timerButtonStartPause.text = getString(when (val state = timerState) {
                is TimerStateRunning -> R.string.buttonPause
                is TimerStatePaused -> if (state.reset) R.string.buttonStart else R.string.buttonResume
                else -> R.string.buttonFinish
            })
            updateColors(timerState is TimerStateRunning, timerService.getCurrentItem().colorAccent)
            updateUi()
            val progress = timerService.currentIndex < itemList.lastIndex
            if (timerState is TimerStateFinished) showInterstitialAd(progress)
        }
        
    }
    
    
    override fun onStart() {
        super.onStart()
        Log.d("TimerFragment", "onStart()")
        // Get timer service
        if (!isServiceBound) {
            // Connect to service
            Intent(requireContext(), TimerService::class.java)
                .also { intent ->
                    requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                }
        }
        
    }
    
    
    override fun onStop() {
        super.onStop()
        Log.d("TimerFragment", "onStop()")
        // Unbind service, if already connected
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
            isServiceBound = false
    
        }
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("TimerFragment", "onViewCreated()")
        // Night mode
        viewModel.nightMode.observe(viewLifecycleOwner) { mode ->
            isDarkMode = ColorFilters.isDarkMode(requireContext(), mode as Int)
        }
        // Haptic feedback
        viewModel.hapticFeedback.observe(viewLifecycleOwner) { enabled ->
            isActive = enabled as Boolean
        }
        // Running state and accent
        viewModel.pairState.observe(viewLifecycleOwner) { state ->
            // The minutes and seconds of the running item (TimerActivityObserver); the large text shows the seconds.
            binding!!.timerTextViewMinute.text = (state as Pair<*, *>).first as String? ?: "00"
            binding!!.timerTextViewSecond.text = state.second as String? ?: "00"
            binding!!.timerTextViewTimerLarge.text = binding!!.timerTextViewSecond.text
        }
        // Timer start
        viewModel.startEvent.observe(viewLifecycleOwner) { startEvent ->
            showInterstitialAd(true)
        }
        // Volume
        var volumeRestored = false
        // The volume observer also runs updateVolumeIcon on each emission, after the one-time
        // restore.
        viewModel.volume.observe(viewLifecycleOwner) { volume ->
            // Restore the seek bar once
            if (!volumeRestored) {
                binding!!.timerSeekBarVolume.progress = ActivityHelper.toProgress(volume as Float)
                volumeRestored = true
            }
            // Update icon
            updateVolumeIcon()
        }
        // Set listeners
        // Toggle volume seek bar visibility
        binding!!.timerButtonVolume.setOnClickListener { v->
            if (binding!!.timerSeekBarVolume.visibility == View.INVISIBLE) {
                binding!!.timerSeekBarVolume.visibility = View.VISIBLE
            }
            else {
                binding!!.timerSeekBarVolume.visibility = View.INVISIBLE
            }
        }
        // Sound
        binding!!.timerSeekBarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked. The programmatic restore of the seek bar position also
            // pushes that value to the service.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                setVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Pause/Start
        binding!!.timerTextViewTimerLarge.setOnClickListener { v-> toggleTimer() }
        binding!!.timerLayoutMinuteSecond.setOnClickListener { v-> toggleTimer() }
        // Back to the list
        binding!!.timerButtonTimerMain.setOnClickListener { v->
            (requireActivity() as TimerActivity).exitToList(false)
        }
        // Reset
        binding!!.timerButtonReset.setOnClickListener { v-> timerService.resetTimer() }
        // Pause/Start
        binding!!.timerButtonStartPause.setOnClickListener { v-> toggleTimer() }
        // Next
        binding!!.timerCardViewNext.setOnClickListener { v->
            if (isActive) {
                timerService.skipNext()
            }
        }
        // Repetitions
        binding!!.timerCardViewRepetition.setOnClickListener { v-> toggleTimer() }
        // Pause
        binding!!.timerCardViewExerciseNext.setOnClickListener { v->
            toggleTimer()
        }
        binding!!.timerCardViewExerciseCurrent.setOnClickListener { v->
            toggleTimer()
        }
        // Cancel
        binding!!.timerCardViewFinished.setOnClickListener { v->
            (requireActivity() as TimerActivity).exitToList(false)
        }
        
    }
    
    
    /**
     * The icon is read from the seek bar position, not from the model value, so it reflects the
     * last restored or dragged position.
     */
    fun updateVolumeIcon() {
        val volume = binding!!.timerSeekBarVolume.progress
        Log.d("timerSeekBarVolume", "updateSeekBar() ".plus(volume.toString()))
        when {
            volume == 0     -> {
                // Set icon
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off)
                binding!!.timerButtonVolume.setImageDrawable(drawable)
            }
            // Icon bands by seek bar progress: 0 is off, 1..333 is mute, 334..666 is down, and 667
            // and above is up. The order of the branches matters, because the first matching band
            // wins.
            volume > 666    -> {
                // Set icon
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_up)
                binding!!.timerButtonVolume.setImageDrawable(drawable)
            }
            volume > 333    -> {
                // Set icon
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_down)
                binding!!.timerButtonVolume.setImageDrawable(drawable)
            }
            else            -> {
                // Set icon
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_mute)
                binding!!.timerButtonVolume.setImageDrawable(drawable)
            }
        }
        
        
    }

    
    
    
    companion object {
        internal const val INITIAL_VALUE: Int = 0

        /** The interstitial after the service connection (TimerServiceConnection kind 4). */
        @JvmStatic
        fun showInterstitialAd(fragment: TimerFragment, progress: Boolean) = fragment.showInterstitialAd(progress)
    }
    
}
