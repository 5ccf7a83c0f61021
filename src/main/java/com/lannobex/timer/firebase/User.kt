package com.lannobex.timer.firebase

import androidx.annotation.Keep
import time.Timestamp
import util.Timestamps

/**
 * Kept from shrinking; defaults on every field also give a no-argument constructor.
 */
@Keep
data class User(
    var subscriptionPlan: String = "not-subscribed",
    var timestampFirst: Timestamp = Timestamps.now(),
    var timestampStart: Timestamp = Timestamps.now()
)
