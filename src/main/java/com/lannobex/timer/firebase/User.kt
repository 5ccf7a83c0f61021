/*
 * Holds a user's subscription plan and two timestamps, defaulting to "not-subscribed" and creation
 * time.
 */
package com.lannobex.timer.firebase

import androidx.annotation.Keep
import com.google.firebase.Timestamp

/**
 * Keeps the class and members from being removed or renamed by code shrinking.
 */
@Keep
data class User(
    var subscriptionPlan: String = "not-subscribed",
    var timestampFirst: Timestamp = Timestamp.now(),
    var timestampStart: Timestamp = Timestamp.now()
)
