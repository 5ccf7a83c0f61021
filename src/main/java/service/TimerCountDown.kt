package service

import android.os.CountDownTimer
import com.lannobex.timer.app.timer.TimerService

/**
 * The one-second countdown of the service's current item. Each tick shows the seconds left and
 * plays the count sound over the last ones (the count amount of work or rest); the seconds are
 * then counted down, so a pause adds the shown second back. At the end the next item starts, or
 * the run finishes after the last one.
 */
class TimerCountDown(private val service: TimerService, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000L) {

    init {
        // A pause or the end of a run releases the sound pool; a start loads it again.
        if (!service.soundPoolReady) {
            service.prepareSoundPool()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, since ticks come a little under whole seconds: 4001 ms shows 5, and 4000 ms
        // shows 4.
        service.currentSeconds = ((millisUntilFinished + 999L) / 1000L).toInt()
        service.timeTextLiveData.postValue(service.formatTime())
        val work = service.getCurrentItem().work
        val countAmount = if (work) service.soundCountAmountWork else service.soundCountAmountRest
        // With a count amount of 3 the sound plays at 3, 2 and 1 seconds left; an amount of 0
        // plays none.
        if (service.currentSeconds <= countAmount) {
            service.requestAudioFocus()
            service.playCountSound(service.volume, work)
        }
        service.currentSeconds--
    }

    override fun onFinish() {
        service.currentSeconds = 0
        if (service.currentIndex == service.itemList.lastIndex) {
            service.finishTimer(false)
        } else {
            service.advanceItem(false, true)
        }
    }
}
