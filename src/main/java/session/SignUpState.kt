package session

/** True while FragmentAuthenticateSignUp creates an account: back presses are ignored meanwhile. */
@JvmField
var adMainActivitySignUp = false
