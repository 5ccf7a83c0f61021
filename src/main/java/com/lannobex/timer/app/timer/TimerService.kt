/*
 * Runs one interval-timer session as a bound and started foreground service. On creation it reads
 * settings from the data store and flattens the chosen simple timer, preset or collection into one
 * list of timed items, then steps through that list with a countdown timer. Progress is held in
 * currentIndex and currentSeconds, which are seeded from AppFlags and written back to it so a run
 * can resume. Observers read timerState, indexLiveData, timeTextLiveData and lastMinuteLiveData,
 * which are posted as the run starts, pauses, advances and finishes, while sounds, audio focus and
 * alert loops run as coroutines on the lifecycle scope.
 */
package com.lannobex.timer.app.timer

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.SoundPool
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.lifecycleScope
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lannobex.timer.R
import com.lannobex.timer.firebase.FirebaseRepository
import com.lannobex.timer.repository.CollectionItemRepository
import com.lannobex.timer.repository.DataStoreRepository
import com.lannobex.timer.repository.PresetItemRepository
import com.lannobex.timer.repository.PresetListItemRepository
import com.lannobex.timer.utils.PairMediatorLiveData
import com.lannobex.timer.utils.data.ExerciseItem
import com.lannobex.timer.utils.data.TimerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import livedata.EventLiveData
import state.AppFlags
import state.GlobalState
import app.timer.background.FinishedState
import app.timer.background.PausedState
import app.timer.background.RunningState
import app.timer.background.TimerServiceBase
import app.timer.background.AudioFocusHelper
import app.timer.background.DelayedWorkNotifier
import app.timer.background.InitialWorkNotifier
import app.timer.background.PlayCountSoundJob
import app.timer.background.PlayFinalSoundJob
import app.timer.background.PrepareSoundPoolJob
import app.timer.background.ServiceBindWaiter
import app.timer.background.TimerAlertLoop
import app.timer.background.TimerBinder
import app.timer.background.TimerRestartDelay
import app.timer.background.TimerServiceCallback
import app.timer.background.releaseSoundPool
import app.timer.background.requestAudioFocus as requestAudioFocusDelayed
import service.TimerCountDown
import view.ViewUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Hilt fills the injected repositories during super.onCreate(), so they can be used from onCreate
 * onward but not in field initializers.
 */
@AndroidEntryPoint
class TimerService : TimerServiceBase() {

	@Inject
	lateinit var repository: DataStoreRepository

	@Inject
	lateinit var firebaseRepository: FirebaseRepository

	@Inject
	lateinit var presetItemRepository: PresetItemRepository

	@Inject
	lateinit var presetListItemRepository: PresetListItemRepository

	@Inject
	lateinit var collectionItemRepository: CollectionItemRepository

	/**
	 * Read once in onCreate. When true, item 0 of itemList is the countdown item, which is left
	 * out of totalMillis, overall progress and the saved resume state.
	 */
	var countdownEnabled = true
	@JvmField
	var vibrationEnabled = true
	@JvmField
	var tickingEnabled = false
	@JvmField
	var showRemainingTime = true
	@JvmField
	var audioDuckingEnabled = true
	@JvmField
	var sequenceCount = 0
	/**
	 * Defaults to 10 seconds and is replaced from the store only when the countdown is enabled.
	 */
	var countdownMillis = 10000L
	@JvmField
	var soundCountAmountWork = 3
	@JvmField
	var soundCountAmountRest = 3
	/**
	 * The observers in onCreate keep this equal to the count amount in seconds: for example, 3
	 * counts gives 3000 ms. prepareSounds reads it.
	 */
	@JvmField
	var workTransitionMillis = 3000L
	@JvmField
	var restTransitionMillis = 3000L
	/**
	 * The primary step is passed as the repeat count when an item ends early or advances, and the
	 * secondary step when the whole run finishes.
	 */
	@JvmField
	var primaryRepeatStep = 1
	@JvmField
	var secondaryRepeatStep = 2
	@JvmField
	var volume = 1.0f
	var audioFocusHeld = false
	val audioFocusHelper = AudioFocusHelper(this)
	val serviceScope = CoroutineScope(Dispatchers.Default + Job())
	lateinit var wakeLock: PowerManager.WakeLock
	/**
	 * Animator duration scale. The remaining-time getters divide by it, and onCreate stores a
	 * setting of 0 as 1 so that division never uses zero.
	 */
	var durationScale = 1.0f
	lateinit var itemList: ArrayList<TimerItem>
	/**
	 * saveServiceState writes -1 to mean "no resume point", and coerceAtLeast turns that into the
	 * first item.
	 */
	@JvmField
	var currentIndex = AppFlags.resumeIndex.coerceAtLeast(0)
	/**
	 * Whole seconds left in the current item. When this and currentIndex are both 0, startTimer
	 * treats the run as new.
	 */
	@JvmField
	var currentSeconds = AppFlags.progress.coerceAtLeast(0)
	@JvmField
	val timerState = MutableLiveData<TimerState>()
	@JvmField
	val indexLiveData = MutableLiveData<Int>()
	/**
	 * Minutes and seconds strings, produced by formatTime.
	 */
	@JvmField
	val timeTextLiveData = PairMediatorLiveData(MutableLiveData<String>(), MutableLiveData<String>())
	/**
	 * When true, formatTime shows exactly one minute as "00" and "60" instead of "01" and "00".
	 */
	var lastMinute = true
	@JvmField
	val lastMinuteLiveData = MutableLiveData<Boolean>()
	/**
	 * Cleared in onCreate when any ordinary item is longer than 60 s; after that, no item counts
	 * its last minute.
	 */
	var allItemsShort = true
	var stopwatchBase = 0L
	var stopwatchOffset = 0L
	/**
	 * Set by onTaskRemoved so that onDestroy does not run shutdown a second time.
	 */
	var taskRemoved = false
	val binder by lazy { TimerBinder(this) }
	@JvmField
	var progressFraction = 0f
	@JvmField
	var overtimeFraction = 0f
	/**
	 * Sum of every item's length except the countdown; it is the denominator in
	 * getOverallProgress.
	 */
	var totalMillis = 0L
	var remainingTotal = 0L
	lateinit var countDownTimer: CountDownTimer
	/**
	 * Elapsed-realtime moment at which the current item ends, set by startTimer.
	 * overallEndRealtime marks the same moment for the whole run.
	 */
	var endRealtime = SystemClock.elapsedRealtime()
	var overallEndRealtime = SystemClock.elapsedRealtime()
	val activeLiveData = EventLiveData<Boolean>()
	var lastSoundRealtime = 0L
	var sequenceJob: Job? = null
	/**
	 * One-second ticker for the overtime count sound, started by finishTimer and cancelled by
	 * pauseTimer, shutdown and the next finishTimer.
	 */
	var fixedRateTimer: Timer? = null
	/**
	 * Extra time allowed for each additional repeat in prepareSounds.
	 */
	val transitionDelayMillis = 850L
	@JvmField
	var soundPool: SoundPool? = null
	@JvmField
	var soundPoolReady = false
	@JvmField
	var hapticFeedbackEnabled = false
	@JvmField
	var countSoundEnabled = false
	@JvmField
	var finalSoundEnabled = false
	@JvmField
	var countSoundLoaded = false
	@JvmField
	var finalSoundLoaded = false
	@JvmField
	var soundCountWorkId = 0
	@JvmField
	var soundFinalWorkId = 0
	@JvmField
	var soundCountRestId = 0
	@JvmField
	var soundFinalRestId = 0
	/**
	 * Kept by createNotification so that updateNotification can rebuild the same notification.
	 * Calling updateNotification before it throws, because the field is lateinit.
	 */
	lateinit var builder: NotificationCompat.Builder

	// Handles the notification button actions forwarded by NotificationReceiver
	val notificationActionReceiver = object : BroadcastReceiver() {
		// RESET maps to pauseTimer(true), which rewinds the current item; FINISH stops the service
		// through shutdown.
		override fun onReceive(context: Context, intent: Intent) {
			when (intent.action) {
				"NOTIFICATION_BUTTON_START" -> startTimer()
				"NOTIFICATION_BUTTON_PAUSE" -> pauseTimer(false)
				"NOTIFICATION_BUTTON_RESET" -> pauseTimer(true)
				"NOTIFICATION_BUTTON_FINISH" -> shutdown()
			}
		}
	}

	/**
	 * Returns the binder at once. If onCreate left itemList unbuilt, loadItems first starts a
	 * coroutine that waits for it.
	 */
	override fun onBind(
		intent: Intent
	): IBinder {
		super.onBind(intent)
		Log.d("TimerService", "onBind() + ${::itemList.isInitialized}")
		if (!::itemList.isInitialized) {
			loadItems()
		}

		return binder
	}

	/**
	 * Settings are read with runBlocking on the main thread so that itemList exists before any
	 * bind or start. The builder is chosen by checking the AppFlags timerRun, presetRun and
	 * collectionRun flags in that order. When none is set, the method returns early, and itemList,
	 * the setting observers and the receiver are never set up.
	 */
	override fun onCreate() {
		super.onCreate()
		Log.d("TimerService", "onCreate()")
		countdownEnabled = runBlocking { repository.countdownFlow.first() }
		sequenceCount = runBlocking { repository.soundMediaOutputFlow.first() }
		if (countdownEnabled) {
			countdownMillis = runBlocking { repository.countdownMillisecondsFlow.first() }
		}

		// Load items from repository
		itemList = when {
			AppFlags.timerRun -> {
				val list = ArrayList<TimerItem>()
				val repetitions = runBlocking { repository.integerSetsFlow.first() }
				val workMillis = runBlocking { repository.millisecondsWorkFlow.first() }
				val restMillis = runBlocking { repository.millisecondsRestFlow.first() }
				val purpose = runBlocking { repository.purposeFlow.first() }
				val descending = runBlocking { repository.sequenceSetsFlow.first() }
				val color = runBlocking { repository.themeValueFlow.first() }
				val soundCountWork = runBlocking { repository.soundCountWorkFlow.first() }
				val soundFinalWork = runBlocking { repository.soundFinalWorkFlow.first() }
				val soundCountRest = runBlocking { repository.soundCountRestFlow.first() }
				val soundFinalRest = runBlocking { repository.soundFinalRestFlow.first() }
				if (countdownEnabled) {
					// Same countdown item that addCountdownItem builds, using the timer's single
					// theme color.
					list.add(
						TimerItem(
							false,
							true,
							getString(R.string.textViewCountdown),
							countdownMillis,
							1,
							1,
							color,
							color,
							soundCountWork,
							soundFinalWork,
							soundCountRest,
							soundFinalRest
						)
					)
				}
				// Example: with 3 repetitions and rest > 0, remaining runs 3, 2, 1. The list
				// becomes work1, rest1, work2, rest2, work3, with sequence 1, 2, 3, or 3, 2, 1
				// when descending.
				for (remaining in repetitions downTo 1) {
					val sequence = if (descending) remaining else repetitions - remaining + 1
					list.add(
						TimerItem(
							false,
							true,
							getString(
								when (purpose) {
									// Purpose 1 uses the run and walk labels; 0 and any other
									// value use work and rest.
									0 -> R.string.textViewPurposeWork
									1 -> R.string.textViewPurposeRun
									else -> R.string.textViewPurposeWork
								}
							),
							workMillis,
							repetitions,
							sequence,
							color,
							color,
							soundCountWork,
							soundFinalWork,
							soundCountRest,
							soundFinalRest
						)
					)
					// No rest item follows the last work round.
					if (restMillis > 0L && remaining > 1) {
						list.add(
							TimerItem(
								false,
								false,
								getString(
									when (purpose) {
										0 -> R.string.textViewPurposeRest
										1 -> R.string.textViewPurposeWalk
										else -> R.string.textViewPurposeRest
									}
								),
								restMillis,
								repetitions,
								sequence,
								color,
								color,
								soundCountWork,
								soundFinalWork,
								soundCountRest,
								soundFinalRest
							)
						)
					}
				}
				list
			}
			AppFlags.presetRun -> {
				val itemId = GlobalState.itemId
				val list = ArrayList<TimerItem>()
				// The list entry supplies the preset's color, and presetItemRepository supplies
				// its exercises and four sound ids.
				val presetListItem = presetListItemRepository.getItem(
					presetListItemRepository.getAllItems().indexOfFirst { it.id == itemId }
				)
				val presetItem = presetItemRepository.getPresetItem(itemId)
				if (countdownEnabled) {
					addCountdownItem(
						this,
						list,
						presetListItem.color,
						presetItem.soundCountWork,
						presetItem.soundFinalWork,
						presetItem.soundCountRest,
						presetItem.soundFinalRest
					)
				}
				buildExerciseItems(
					list,
					presetItem.exerciseItemList,
					presetListItem.color,
					presetItem.soundCountWork,
					presetItem.soundFinalWork,
					presetItem.soundCountRest,
					presetItem.soundFinalRest
				)
				list
			}
			AppFlags.collectionRun -> {
				val itemId = GlobalState.itemId
				val list = ArrayList<TimerItem>()
				val collectionItem = collectionItemRepository.getItem(
					collectionItemRepository.getAllItems().indexOfFirst { it.id == itemId }
				)
				val presetItemList = collectionItem.presetItemList
				// Each collection entry expands its preset's exercises `repetitions` times, and
				// the countdown comes only before the first entry.
				presetItemList.forEachIndexed { index, presetItemCollection ->
					var repetitions = presetItemCollection.repetitions
					val presetListItem = presetListItemRepository.getItem(
						presetListItemRepository.getAllItems().indexOfFirst { it.id == presetItemCollection.id }
					)
					val presetItem = presetItemRepository.getPresetItem(presetItemCollection.id)

					// The collection's own color and sounds replace the preset's when enabled
					val color = if (collectionItem.collectionColor) collectionItem.color else presetListItem.color
					val soundCountWork =
						if (collectionItem.collectionSound) collectionItem.soundCountWork else presetItem.soundCountWork
					val soundFinalWork =
						if (collectionItem.collectionSound) collectionItem.soundFinalWork else presetItem.soundFinalWork
					val soundCountRest =
						if (collectionItem.collectionSound) collectionItem.soundCountRest else presetItem.soundCountRest
					val soundFinalRest =
						if (collectionItem.collectionSound) collectionItem.soundFinalRest else presetItem.soundFinalRest

					if (index == 0 && countdownEnabled) {
						addCountdownItem(
							this,
							list,
							color,
							soundCountWork,
							soundFinalWork,
							soundCountRest,
							soundFinalRest
						)
					}
					while (repetitions > 0) {
						buildExerciseItems(
							list,
							presetItem.exerciseItemList,
							color,
							soundCountWork,
							soundFinalWork,
							soundCountRest,
							soundFinalRest
						)
						repetitions--

						// Transition item announcing the next preset (or the same one on repeat)
						if (presetItemCollection.millisecondsNext > 0L &&
							(index < presetItemList.lastIndex || repetitions > 0)
						) {
							// Names the next preset when this entry's repetitions are used up and
							// another entry follows; otherwise it names the same preset again.
							// Example: entry A with 2 reps then B with 1 rep gives A, →A, A, →B,
							// B.
							val nextItem = if (index != presetItemList.lastIndex && repetitions <= 0) {
								presetListItemRepository.getItem(
									presetListItemRepository.getAllItems()
										.indexOfFirst { it.id == presetItemList[index + 1].id }
								)
							} else {
								presetListItem
							}
							val nextColor = if (collectionItem.collectionColor) collectionItem.color else nextItem.color
							list.add(
								TimerItem(
									true,
									false,
									nextItem.name,
									presetItemCollection.millisecondsNext,
									1,
									1,
									nextColor,
									nextColor,
									soundCountWork,
									soundFinalWork,
									soundCountRest,
									soundFinalRest
								)
							)
						}
					}
				}
				list
			}
			else -> return
		}
		Log.d("TimerService", "itemList: $itemList")

		// Calculate the total milliseconds to be used to determine progress
		itemList.forEachIndexed { index, item ->
			totalMillis += item.milliseconds
			if (index == DEFAULT_INDEX && countdownEnabled) {
				totalMillis -= item.milliseconds
			}

			// A 90 s work item clears the flag, but a 90 s transition or countdown item does not.
			if (allItemsShort &&
				item.milliseconds > 60_000 &&
				!item.transition &&
				!(countdownEnabled && index == DEFAULT_INDEX)
			) {
				allItemsShort = false
			}
		}
		// currentIndex may already point at a resumed item, so the flag is computed for that item.
		updateLastMinuteFlag()

		// These observers are bound to the service lifecycle, so setting changes reach a run that
		// is already going.
		repository.vibrationFlow.asLiveData().observe(this) { vibrationEnabled = it }
		repository.hapticFeedbackFlow.asLiveData().observe(this) { hapticFeedbackEnabled = it }
		repository.overtimeFlow.asLiveData().observe(this) { tickingEnabled = it }
		repository.sequenceTimeFlow.asLiveData().observe(this) { showRemainingTime = it }
		repository.volumeFlow.asLiveData().observe(this) { setVolume((it * 1000).toInt()) }
		repository.soundMediaOutputFlow.asLiveData().observe(this) { sequenceCount = it }
		repository.audioDuckingFlow.asLiveData().observe(this) { audioDuckingEnabled = it }
		// Each count amount is also stored as a transition length in milliseconds.
		repository.soundCountAmountWorkFlow.asLiveData().observe(this) { soundCountAmountWork = it; workTransitionMillis = it * 1000L }
		repository.soundCountAmountRestFlow.asLiveData().observe(this) { soundCountAmountRest = it; restTransitionMillis = it * 1000L }
		repository.soundFinalRepetitionCompletedFlow.asLiveData().observe(this) { primaryRepeatStep = it }
		repository.soundFinalRepetitionFinishedFlow.asLiveData().observe(this) { secondaryRepeatStep = it }

		// Check if animations are turned off
		durationScale = Settings.Global.getFloat(
			contentResolver,
			Settings.Global.ANIMATOR_DURATION_SCALE,
			1.0f
		)
		if (durationScale == 0f) {
			durationScale = 1.0f
		}

		val intentFilter = IntentFilter().apply {
			addAction("NOTIFICATION_BUTTON_START")
			addAction("NOTIFICATION_BUTTON_PAUSE")
			addAction("NOTIFICATION_BUTTON_RESET")
			addAction("NOTIFICATION_BUTTON_FINISH")
		}
		// NotificationReceiver rebroadcasts notification actions through LocalBroadcastManager,
		// and they arrive here.
		LocalBroadcastManager.getInstance(this).registerReceiver(notificationActionReceiver, intentFilter)
	}

	/**
	 * When onTaskRemoved has already shut down, only the receiver is unregistered.
	 */
	override fun onDestroy() {
		super.onDestroy()
		Log.d("TimerService", "onDestroy()")
		if (!taskRemoved) {
			shutdown()
		}

		LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationActionReceiver)
	}

	override fun onRebind(intent: Intent?) {
		super.onRebind(intent)
		Log.d("TimerService", "onRebind()")
	}

	/**
	 * Promotes the service to the foreground under id 170296, which updateNotification reuses. The
	 * media-playback type is passed on API 34 and later, and 0 on API 29 to 33. Each timerState
	 * change goes to TimerServiceCallback.
	 */
	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		super.onStartCommand(intent, flags, startId)
		Log.d("TimerService", "onStartCommand()")

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			startForeground(170296, createNotification(), if (Build.VERSION.SDK_INT >= 34) {
				ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
			} else {
				0
			})
		} else {
			startForeground(170296, createNotification())
		}

		timerState.observe(this) {
			TimerServiceCallback(this, 11).invoke(it)
		}

		// The system will not recreate the service after killing it.
		return START_NOT_STICKY
	}

	/**
	 * The flag is set before shutdown so that onDestroy skips its own call.
	 */
	override fun onTaskRemoved(intent: Intent?) {
		super.onTaskRemoved(intent)
		Log.d("TimerService", "onTaskRemoved()")
		taskRemoved = true
		shutdown()
	}

	override fun onUnbind(intent: Intent?): Boolean {
		Log.d("TimerService", "onUnbind()")
		return super.onUnbind(intent)
	}

	/**
	 * A partial wake lock is created on the first start and only re-acquired after that. A new run
	 * loads its first item's length and primes its sounds. Example: with 45 s left, endRealtime
	 * becomes now plus 45000 ms and TimerCountDown runs for 45000 ms.
	 */
	fun startTimer() {
		Log.d("TimerService", "startTimer()")
		if (!::wakeLock.isInitialized) {
			(getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
				PowerManager.PARTIAL_WAKE_LOCK,
				"com.lannobex.timer::WakelockTag"
			).apply {
				acquire()
				wakeLock = this
			}
		} else if (!wakeLock.isHeld) {
			wakeLock.acquire()
		}

		if (currentIndex == DEFAULT_INDEX && currentSeconds == DEFAULT_INDEX) {
			currentSeconds = (itemList[currentIndex].milliseconds / 1000).toInt()
			Log.d("TimerService", "startTimer()    | New Timer started | seconds $currentSeconds")
			launchNewTimerJob()
		}
		Log.d("TimerService", "startTimer() seconds $currentSeconds")

		endRealtime = SystemClock.elapsedRealtime() + currentSeconds * 1000L
		overallEndRealtime = SystemClock.elapsedRealtime() + computeTotalRemaining()
		timerState.postValue(RunningState())

		countDownTimer = TimerCountDown(this, currentSeconds * 1000L).start()
	}

	/**
	 * Precondition: currentIndex is below the last index, otherwise itemList throws. skipNext
	 * checks this. Without autoStart, the next item is shown paused at its full length.
	 */
	fun advanceItem(
		tickLastMinute: Boolean,
		autoStart: Boolean
	) {
		currentIndex++
		currentSeconds = (itemList[currentIndex].milliseconds / 1000).toInt()

		if (tickLastMinute) {
			prepareSounds(false)
		} else {
			prepareSounds(true)
		}

		publishIndex()
		if (autoStart) {
			startTimer()
		} else {
			timeTextLiveData.postValue(formatTime())
			timerState.postValue(PausedState(true))
		}
	}

	/**
	 * Sets the display to zero, posts FinishedState and starts the end-of-run alert. Before
	 * starting a new overtime ticker it cancels any existing one, so only one ticks. Saving at the
	 * last item with 0 s clears the resume point. The wake lock is released, but the service keeps
	 * running.
	 */
	fun finishTimer(
		tickLastMinute: Boolean
	) {
		currentSeconds = 0
		timeTextLiveData.postValue(formatTime())
		timerState.postValue(FinishedState())
		if (tickLastMinute) {
			launchNextPhase(false)
		} else {
			launchNextPhase(true)
		}

		if (tickingEnabled) {
			fixedRateTimer?.cancel()
			fixedRateTimer = Timer().apply {
				scheduleAtFixedRate(
					timerTask(),
					1000L,
					1000L
				)
			}
		}

		saveServiceState()
		releaseResources(false, true)
	}

	/**
	 * Reorders the arguments for launchTimerWorkCoroutine. The sequenceCount parameter shadows the
	 * field of the same name.
	 */
	fun launchTimerWork(
		isLastMinute: Boolean,
		shouldFlushAudio: Boolean,
		isWork: Boolean,
		playSound: Boolean,
		sequenceCount: Int
	) {
		launchTimerWorkCoroutine(
			sequenceCount,
			playSound,
			isWork,
			isLastMinute,
			shouldFlushAudio
		)
	}

	/**
	 * End-of-run alert: it flushes audio only when overtime ticking is off, and it repeats
	 * secondaryRepeatStep times.
	 */
	fun launchNextPhase(
		force50: Boolean
	) {
		launchTimerWork(true, !tickingEnabled, itemList[currentIndex].work, force50, secondaryRepeatStep)
	}

	/**
	 * Alerts for the item that just ended, at index currentIndex - 1, so currentIndex must be at
	 * least 1. Example: 20 s left and a 3000 ms work transition give 3000 + 3000 = 6000, plus (2 -
	 * 1) × 850 = 6850, and 20000 > 6850, so a short transition fits. For a 3 s item, 3000 >= 3000
	 * becomes 2000 + 3000 = 5000, and 3000 is not more than that.
	 */
	fun prepareSounds(
		validBuffer: Boolean
	) {
		val millisecondsLeftInItem = currentSeconds * 1000L
		val estimatedTransitionMillis = (
			if (itemList[currentIndex].work) workTransitionMillis
			else restTransitionMillis
		).let { if (it >= millisecondsLeftInItem) millisecondsLeftInItem - 1000 else it } + 3000L
		val requiredDuration = estimatedTransitionMillis +
			(primaryRepeatStep - 1) * transitionDelayMillis
		val canShortTransition = millisecondsLeftInItem > requiredDuration

		launchTimerWork(
			canShortTransition,
			false,
			itemList[currentIndex - 1].work,
			validBuffer,
			primaryRepeatStep
		)

		// Sounds only need reloading when a collection switches to a preset with other sounds
		if (AppFlags.collectionRun &&
			currentIndex > DEFAULT_INDEX &&
			(
				itemList[currentIndex - 1].soundCountWork != itemList[currentIndex].soundCountWork ||
					itemList[currentIndex - 1].soundFinalWork != itemList[currentIndex].soundFinalWork ||
					itemList[currentIndex - 1].soundCountRest != itemList[currentIndex].soundCountRest ||
					itemList[currentIndex - 1].soundFinalRest != itemList[currentIndex].soundFinalRest
				)
		) {
			launchFinalSoundCoroutine()
		}
	}

	/**
	 * On the last item the run finishes instead of advancing; otherwise the next item starts only
	 * if the timer was running.
	 */
	fun skipNext() {
		if (::countDownTimer.isInitialized) {
			countDownTimer.cancel()
		}
		if (currentIndex == itemList.lastIndex) {
			finishTimer(true)
		} else {
			Log.d("TimerService", "mutableTimerTimerState.value == TimerState.Started<Any>() ${
				timerState.value is RunningState
			}")
			advanceItem(true, timerState.value is RunningState)
		}
	}

	/**
	 * Steps back one item and, through pauseTimer(true), resets it to its full length in the
	 * paused state.
	 */
	fun previousItem() {
		if (::countDownTimer.isInitialized) {
			countDownTimer.cancel()
		}
		if (currentIndex > DEFAULT_INDEX) {
			currentIndex--
			pauseTimer(true)
		}
	}

	/**
	 * When a pool exists, launches releaseSoundPool after the given delay; pauseTimer passes 0.
	 */
	fun playSoundDelayed(
		delay: Long
	) {
		if (soundPool != null) {
			launchReleaseSoundPool(delay)
		}
	}

	/**
	 * Focus is requested only when it is not already held, ducking is on and the volume is above
	 * zero.
	 */
	fun requestAudioFocus() {
		if (!audioFocusHeld &&
			audioDuckingEnabled &&
			volume != 0f
		) {
			launchRequestAudioFocus()
		}
	}

	/**
	 * Cancels the alert job, the countdown and the overtime ticker. With shouldSkip it resets the
	 * current item; otherwise it adds one second back, and only if not already paused, so repeated
	 * pauses add nothing more. The at-start flag is computed after that increment. A failed focus
	 * release is ignored, and audioFocusHeld then stays as it was.
	 */
	fun pauseTimer(
		shouldSkip: Boolean
	) {
		sequenceJob?.cancel()
		sequenceJob = null
		activeLiveData.postValue(false)
		val atStart = itemList[currentIndex].milliseconds == currentSeconds * 1000L
		Log.d("TimerService", "pauseTimer()    | reset: $atStart")
		if (::countDownTimer.isInitialized) {
			countDownTimer.cancel()
		}
		fixedRateTimer?.cancel()
		if (shouldSkip) {
			resetTimer()
		} else if (timerState.value !is PausedState) {
			currentSeconds++
			timerState.postValue(PausedState(itemList[currentIndex].milliseconds == currentSeconds * 1000L))
		}

		saveServiceState()
		Log.d("TimerService", "forceReleaseAudioFocus()")
		try {
			audioFocusHelper.releaseFocus()
			audioFocusHeld = false
		} catch (e: Exception) {
		}
		playSoundDelayed(0L)
		Log.d("TimerService", "pauseTimer() seconds $currentSeconds")
	}

	/**
	 * No count sound plays while the item still shows its full length, for example currentSeconds
	 * 30 on a 30 s item. The overtime ticker calls this from the Timer thread.
	 */
	fun playCountSound(
		volume: Float,
		type: Boolean
	) {
		if (currentSeconds == (itemList[currentIndex].milliseconds / 1000).toInt()) {
			return
		}

		Log.d("TimerService", "playSoundCount()  $volume")
		if (soundPool != null &&
			countSoundEnabled &&
			countSoundLoaded
		) {
			launchCountSoundJob(type, volume)
		}
	}

	/**
	 * Plays only when a pool exists and final sounds are both enabled and loaded.
	 */
	fun playFinalSound(
		volume: Float,
		type: Boolean
	) {
		Log.d("TimerService", "playSoundFinal()  $volume")
		if (soundPool != null && finalSoundEnabled && finalSoundLoaded) {
			launchFinalSoundJob(type, volume)
		}
	}

	/**
	 * A reset after the run has finished (last item, 0 s) wraps back to the first item; otherwise
	 * only the current item is refilled.
	 */
	fun resetTimer() {
		Log.d("TimerService", "resetTimer()")
		if (currentIndex == itemList.lastIndex && currentSeconds == 0) {
			currentIndex = 0
		}

		currentSeconds = (itemList[currentIndex].milliseconds / 1000).toInt()
		progressFraction = 0f
		overtimeFraction = 0f

		publishIndex()
		timeTextLiveData.postValue(formatTime())

		saveServiceState()
		timerState.postValue(PausedState(true))
	}

	/**
	 * The order matters: coroutines and the ticker stop first, a running timer is paused so its
	 * position is saved, and then the service stops and the wake lock is released.
	 */
	fun shutdown() {
		Log.d("TimerService", "stopService()")
		serviceScope.cancel()
		fixedRateTimer?.cancel()
		if (timerState.value is RunningState) {
			pauseTimer(false)
		}
		releaseResources(true, true)
	}

	// Stops the service and/or releases the wake lock
	fun releaseResources(
		killService: Boolean,
		hasGoneToBackground: Boolean
	) {
		if (firebaseRepository.getUser() != null && (
				stopwatchBase != 0L ||
				stopwatchOffset != 0L
			)
		) {
			// The wake lock is released only when it is held, so a second call skips it.
			if (killService) {
				stopSelf()
			}

			if (hasGoneToBackground && ::wakeLock.isInitialized && wakeLock.isHeld) {
				wakeLock.release()
			}
		} else {
			if (killService) {
				stopSelf()
			}

			if (hasGoneToBackground && ::wakeLock.isInitialized && wakeLock.isHeld) {
				wakeLock.release()
			}
		}
	}

	/**
	 * Tapping opens TimerBasicActivity for simple timer runs and TimerActivity otherwise, in a
	 * cleared task. The fixed request code with FLAG_UPDATE_CURRENT keeps a single PendingIntent
	 * that is updated in place.
	 */
	fun createNotification(): Notification {
		val builder = NotificationCompat.Builder(this, "notificationServiceChannel")
		val intent = Intent(applicationContext, when {
			AppFlags.timerRun -> TimerBasicActivity::class.java
			else -> TimerActivity::class.java
		}).apply {
			flags = Intent.FLAG_ACTIVITY_NEW_TASK or
				Intent.FLAG_ACTIVITY_CLEAR_TASK
		}
		val pendingIntent = PendingIntent.getActivity(
			applicationContext,
			170296,
			intent,
			PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
		)

		builder.apply {
			setSmallIcon(R.drawable.ic_notification)
			setShowWhen(false)
			setAutoCancel(false)
			setOnlyAlertOnce(false)
			setPriority(NotificationCompat.PRIORITY_HIGH)
			setContentIntent(
				pendingIntent
			)
		}

		this.builder = builder
		return builder.build()
	}

	@SuppressLint("MissingPermission")
	fun updateNotification() {
		val context = applicationContext

		val notificationManager = NotificationManagerCompat.from(context)
		// Rebuilds from the stored builder and posts under the foreground id, which replaces the
		// current notification.
		val notification = builder.build()

		notificationManager.notify(170296, notification)
	}

	/**
	 * Example with showRemainingTime on: 75 s gives "01" and "15". With it off, a 90 s item at 75
	 * s shows elapsed time, 15 s, as "00" and "15". In overtime on the last item it returns "00"
	 * and "00". Minutes above 99 keep all their digits.
	 */
	fun formatTime(): Pair<String, String> {
		if (!::itemList.isInitialized) {
			return "00" to "00"
		}

		if (tickingEnabled && currentIndex == itemList.lastIndex) {
			return "00" to "00"
		}

		val resultSeconds = if (showRemainingTime) {
			currentSeconds
		} else {
			(itemList[currentIndex].milliseconds / 1000).toInt() - currentSeconds
		}

		val minutes = resultSeconds / 60
		val seconds = resultSeconds % 60

		var finalHour: String
		var finalSeconds: String

		if (lastMinute && minutes == 1 && seconds == 0) {
			finalHour = "00"
			finalSeconds = "60"
		} else {
			finalHour = minutes.toString()
			finalSeconds = seconds.toString()

			if (finalHour.length == 1) {
				finalHour = finalHour.padStart(2, '0')
			}

			if (finalSeconds.length == 1) {
				finalSeconds = finalSeconds.padStart(2, '0')
			}
		}

		return finalHour to finalSeconds
	}

	/**
	 * Does nothing before the list is built. It also recomputes the last-minute flag for the new
	 * item.
	 */
	fun publishIndex() {
		if (!::itemList.isInitialized) return
		indexLiveData.postValue(currentIndex)
		updateLastMinuteFlag()
	}

	/**
	 * When any ordinary item is long, no item counts its last minute. Otherwise the countdown
	 * counts it when 60 s or shorter, a transition when its own length is 60 s or shorter, and
	 * every other item counts it. The value is posted only when it changes.
	 */
	fun updateLastMinuteFlag() {
		val shouldCountLastMinute = when {
			!allItemsShort -> false
			countdownEnabled && currentIndex == DEFAULT_INDEX ->
				countdownMillis <= 60_000L
			else -> {
				if (itemList[currentIndex].transition)
					itemList[currentIndex].milliseconds <= 60_000L else true
			}
		}
		lastMinute = shouldCountLastMinute
		if (lastMinuteLiveData.value != shouldCountLastMinute) {
			lastMinuteLiveData.postValue(shouldCountLastMinute)
		}
	}

	/**
	 * Example: items of 10 s (countdown), 30, 15 and 30 s, at index 2 with 5 s left, give 5000 +
	 * 30000 = 35000. During the countdown only the following items count, which equals
	 * totalMillis. The result is also stored in remainingTotal.
	 */
	fun computeTotalRemaining(): Long {
		val followingMillis = itemList
			.filterIndexed { index, _ ->
				index > currentIndex
			}
			.sumOf { it.milliseconds }
		remainingTotal = currentSeconds * 1000L + followingMillis
		if (currentIndex == DEFAULT_INDEX && countdownEnabled) {
			remainingTotal = followingMillis
		}
		return remainingTotal
	}

	/**
	 * A freshly launched service starts counting, a resume request shows the saved item paused,
	 * and any other case re-posts the current state to wake observers.
	 */
	fun refreshState() {
		if (!::itemList.isInitialized) return

		if (AppFlags.serviceLaunched) {
			publishIndex()
			startTimer()
			AppFlags.serviceLaunched = false
		} else if (AppFlags.resumeRequested) {
			publishIndex()
			timeTextLiveData.postValue(formatTime())
			timerState.postValue(
				PausedState(
					itemList[currentIndex].milliseconds == currentSeconds * 1000L
				)
			)

			AppFlags.resumeRequested = false
		} else {
			timerState.postValue(timerState.value)
		}
	}

	/**
	 * Resume index -1 and progress 0 mean "start fresh", and they are written both for a finished
	 * run (last item at 0 s) and during the countdown. Otherwise the current index and seconds are
	 * stored. Example: index 3 with 12 s left stores 3 and 12.
	 */
	fun saveServiceState() {
		AppFlags.resumeIndex = if (currentIndex != itemList.lastIndex ||
			currentSeconds != 0
		) {
			if (countdownEnabled && currentIndex == DEFAULT_INDEX) {
				-1
			} else {
				currentIndex
			}
		} else {
			-1
		}

		AppFlags.progress = if (currentIndex != itemList.lastIndex ||
			currentSeconds != 0
		) {
			if (countdownEnabled && currentIndex == DEFAULT_INDEX) {
				0
			} else {
				currentSeconds
			}
		} else {
			0
		}
		Log.d(
			"TimerService",
			"updateServiceManager()  | ServiceManager.index ${AppFlags.resumeIndex} | ServiceManager.seconds ${AppFlags.progress}"
		)
	}

	fun currentTimerState(): TimerState? = timerState.value

	/**
	 * A volume of zero also releases audio focus, and requestAudioFocus will not take it again
	 * while the volume stays zero.
	 */
	fun setVolume(
		progress: Int
	) {
		volume = ViewUtils.toVolume(progress)
		Log.d("TimerService", "setVolume() $volume")
		if (volume == 0f) {
			Log.d("TimerService", "forceReleaseAudioFocus()")
			try {
				audioFocusHelper.releaseFocus()
				audioFocusHeld = false
			} catch (e: Exception) {
			}
		}
	}

	/**
	 * Copies only the action into a local broadcast. Local delivery goes to receivers registered
	 * for that action, here notificationActionReceiver. Intents without an action are dropped.
	 */
	class NotificationReceiver : BroadcastReceiver() {
		override fun onReceive(
			context: Context,
			incomingIntent: Intent
		) {
			if (incomingIntent.action != null) {
				val intent = Intent(context, TimerService::class.java)
				intent.action = incomingIntent.action
				LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
			}
		}
	}

	fun getCurrentItem() = itemList[currentIndex]

	/**
	 * Real time left is divided by the animator scale: with scale 0.5 and 4000 ms left, it returns
	 * 8000. Past the end it returns 0.
	 */
	fun getRemainingMillis(): Long {
		val millis = if (durationScale == 1f) {
			endRealtime - SystemClock.elapsedRealtime()
		} else {
			((endRealtime - SystemClock.elapsedRealtime()) / durationScale).toLong()
		}
		return if (millis < 0L) 0L else millis
	}

	fun getOverallRemainingMillis(): Long {
		val millis = if (durationScale == 1f) {
			overallEndRealtime - SystemClock.elapsedRealtime()
		} else {
			((overallEndRealtime - SystemClock.elapsedRealtime()) / durationScale).toLong()
		}
		return if (millis < 0L) 0L else millis
	}

	/**
	 * Progress through the item in thousandths. Example: a 30 s item with 12 s left gives (1 -
	 * 12000/30000) × 1000 = 600. Negative values become 0.
	 */
	fun getProgressFraction(): Float {
		if (!::itemList.isInitialized) return 0f
		return (
			1.0 - (currentSeconds * 1000).toLong().toDouble() / itemList[currentIndex].milliseconds
			).toFloat().times(1000f).takeIf { it >= 0f } ?: 0f
	}

	/**
	 * Thousandths of the whole run. Example: 35000 ms remaining of 75000 gives about 533. It is 0
	 * throughout the countdown.
	 */
	fun getOverallProgress(): Float {
		return if (!countdownEnabled || currentIndex != DEFAULT_INDEX) {
			(
				1.0 - computeTotalRemaining()
					.toDouble() / totalMillis
				)
				.toFloat()
				.times(1000f)
				.takeIf { it >= 0f } ?: 0f
		} else {
			0f
		}
	}

	/**
	 * Callers pass a color as soundStart, and it fills both color slots, as in the simple-timer
	 * countdown item.
	 */
	fun addCountdownItem(
		context: Context,
		list: ArrayList<TimerItem>,
		soundStart: Int,
		soundCountWork: Int,
		soundFinalWork: Int,
		soundCountRest: Int,
		soundFinalRest: Int
	) {
		list.add(
			TimerItem(
				false,
				true,
				context.getString(R.string.textViewCountdown),
				countdownMillis,
				1,
				1,
				soundStart,
				soundStart,
				soundCountWork,
				soundFinalWork,
				soundCountRest,
				soundFinalRest
			)
		)
	}

	// Items are built in onCreate; a bind that comes first waits for them.
	fun loadItems() {
		lifecycleScope.launch { ServiceBindWaiter(this@TimerService)() }
	}

	// A new run primes (silently) the count and final sounds of its first item.
	fun launchNewTimerJob() {
		lifecycleScope.launch { InitialWorkNotifier(this@TimerService)() }
		lifecycleScope.launch { DelayedWorkNotifier(this@TimerService)() }
	}

	/**
	 * Each call starts a separate TimerAlertLoop; nothing here cancels earlier loops.
	 */
	fun launchTimerWorkCoroutine(
		sequenceCount: Int,
		playSound: Boolean,
		isWork: Boolean,
		isLastMinute: Boolean,
		shouldFlushAudio: Boolean
	) {
		lifecycleScope.launch {
			TimerAlertLoop(sequenceCount, this@TimerService, playSound, isWork, isLastMinute, shouldFlushAudio)()
		}
	}

	fun launchFinalSoundCoroutine() {
		lifecycleScope.launch { TimerRestartDelay(this@TimerService)() }
	}

	fun launchReleaseSoundPool(delay: Long) {
		lifecycleScope.launch { releaseSoundPool(delay) }
	}

	fun launchRequestAudioFocus() {
		lifecycleScope.launch { requestAudioFocusDelayed() }
	}

	fun launchCountSoundJob(work: Boolean, volume: Float) {
		launchJob(PlayCountSoundJob(this, work, volume, null))
	}

	fun launchFinalSoundJob(work: Boolean, volume: Float) {
		launchJob(PlayFinalSoundJob(this, work, volume, null))
	}

	fun prepareSoundPool() {
		launchJob(PrepareSoundPoolJob(this, null))
	}

	// The *Job classes are coroutine bodies (suspend lambdas) written as classes.
	@Suppress("UNCHECKED_CAST")
	fun launchJob(job: Any) = lifecycleScope.launch(block = job as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

	// Overtime: after the run, every second ticks with the count sound until a pause.
	fun timerTask(): TimerTask = object : TimerTask() {
		override fun run() {
			playCountSound(volume, getCurrentItem().work)
		}
	}

	companion object {

		/**
		 * Index of the first item. startTimer also compares currentSeconds against it, as zero.
		 */
		const val DEFAULT_INDEX = 0

		/**
		 * Example: a work exercise with 2 repetitions, exercises A (20 s), B (0 s) and C (20 s),
		 * rest between exercises on and 10 s rest. Each round adds A, rest, rest (B is skipped but
		 * its rest stays), C, then the end-of-round rest, with sequence 1 and then 2. A non-work
		 * exercise adds one rest item numbered with its repetitions, or nothing when its rest is
		 * 0.
		 */
		@JvmStatic
		fun buildExerciseItems(
			list: ArrayList<TimerItem>,
			exercises: List<ExerciseItem>,
			soundStart: Int,
			soundCountWork: Int,
			soundFinalWork: Int,
			soundCountRest: Int,
			soundFinalRest: Int
		) {
			exercises.forEach { exercise ->
				val workIndices = ArrayList<Int>()
				val restIndices = ArrayList<Int>()
				if (exercise.work) {
					var sequence = 1
					var reps = exercise.repetitions
					while (reps > 0) {
						exercise
							.exerciseList
							.forEachIndexed { subIndex, exerciseItem ->
								if (exerciseItem.milliseconds > 0L) {
									list.add(
										TimerItem(
											false,
											true,
											exerciseItem.name,
											exerciseItem.milliseconds,
											exercise.repetitions,
											sequence,
											soundStart,
											soundStart,
											soundCountWork,
											soundFinalWork,
											soundCountRest,
											soundFinalRest
										)
									)
									workIndices.add(list.lastIndex)
								}

								// No rest between exercises follows the last exercise of a round,
								// because the end-of-round rest comes after it.
								if (exercise.restBetweenExercises &&
									exercise.millisecondsRest > 0L && subIndex !=
									exercise.exerciseList.size - 1
								) {
									list.add(
										TimerItem(
											false,
											false,
											exercise.nameRest,
											exercise.millisecondsRest,
											exercise.repetitions,
											sequence,
											soundStart,
											soundStart,
											soundCountWork,
											soundFinalWork,
											soundCountRest,
											soundFinalRest
										)
									)
									restIndices.add(list.lastIndex)
								}
							}

						// The end-of-round rest is added after every round, including the last.
						if (exercise.millisecondsRest > 0L) {
							list.add(
								TimerItem(
									false,
									false,
									exercise.nameRest,
									exercise.millisecondsRest,
									exercise.repetitions,
									sequence,
									soundStart,
									soundStart,
									soundCountWork,
									soundFinalWork,
									soundCountRest,
									soundFinalRest
								)
							)
							restIndices.add(list.lastIndex)
						}

						reps--
						sequence++
					}
				} else if (exercise.millisecondsRest > 0L) {
					list.add(
						TimerItem(
							false,
							false,
							exercise.nameRest,
							exercise.millisecondsRest,
							exercise.repetitions,
							exercise.repetitions,
							soundStart,
							soundStart,
							soundCountWork,
							soundFinalWork,
							soundCountRest,
							soundFinalRest
						)
					)
					restIndices.add(list.lastIndex)
				}
			}
		}

	}

}
