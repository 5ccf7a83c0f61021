/*
 * Drives MainActivity's account screens under Robolectric. The tests cover sign-up validation,
 * log-out and log-in, renaming, e-mail and password changes, password reset, deletion, and removal
 * of an unverified account past eight days. Each test calls start to sign out, reset shared state
 * and build the activity. It then navigates through the NavHostFragment's controller, fills fields
 * by id, clicks, and reads field errors and dialog messages. Firebase answers arrive off the main
 * thread, so checks poll through until, which idles the main looper until a condition holds or ten
 * seconds pass. The users, presets and collections documents keyed by the uid are read back to
 * check what sign-up writes and deletion removes.
 */
package com.lannobex.timer.app.main

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.app.main.fragment.FragmentAccount
import com.lannobex.timer.app.main.fragment.FragmentAccountName
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateSignUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import state.GlobalState
import java.util.Date

/** The account screens from MainActivity, through the Firebase Auth and Firestore stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Assigned only in start, so every test must call start before touching a view.
     */
    private lateinit var activity: MainActivity
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * JUnit makes a new instance for each test, so the nanoTime suffix gives each test a fresh
     * address that earlier sign-ups in the same run have not taken.
     */
    private val email = "ann${System.nanoTime()}@example.com"

    /**
     * One idle pass runs only messages already queued. Four passes with short sleeps let callbacks
     * posted from background threads, and the messages those callbacks post, reach the main
     * thread.
     */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    /** Idles the main looper until the check holds (the Firebase answers come from background threads), at most 10 s. */
    private fun until(check: () -> Boolean): Boolean { val end = System.currentTimeMillis() + 10_000
        // Returns the check's final value instead of failing. Callers either wrap it in assertTrue
        // or follow it with an assertEquals that reports the actual value.
        while (!check() && System.currentTimeMillis() < end) idle(); return check() }
    /**
     * One controller per test instance. close pauses, stops and destroys it after each test.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    /**
     * Sign-out and the verification-dialog flag live in shared state that earlier tests leave
     * behind, so both are reset before the activity exists.
     */
    private fun start() { auth.signOut(); GlobalState.verificationDialogShown = false
        // MainActivities that other test classes never destroyed still listen to the shared auth stand-in (and log out expired users)
        (FirebaseAuth::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(auth) as MutableList<*>).clear()
        // setup runs after the listener list is cleared, so the listener this activity registers
        // is the only one left.
        activity = controller.setup().get(); idle() }
    @After fun close() { controller.pause().stop().destroy() } // its auth listener goes with it
    /**
     * Looked up on each access, so it always reflects the current fragment container.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    /**
     * The primary navigation fragment is the destination currently shown. The !! fails the test if
     * navigation has not set one.
     */
    private val shown: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private fun go(destination: Int) { host.navController.navigate(destination); idle() }
    /**
     * Looks only inside the shown fragment's view. The !! fails when the id belongs to another
     * screen, so each call must match the current destination.
     */
    private fun view(id: Int): View = shown.requireView().findViewById(id)!!
    /**
     * Setting text directly fires the field's TextWatchers as typing would, without key events.
     */
    private fun type(id: Int, text: String) { (view(id) as TextView).text = text }
    private fun click(id: Int) { view(id).performClick(); idle() }
    /**
     * Null when the field shows no error.
     */
    private fun error(id: Int) = (view(id) as TextInputLayout).error?.toString()
    /**
     * The wait's result is ignored on purpose: on timeout the assertEquals reports which message
     * was actually shown.
     */
    private fun expectError(id: Int, message: Int) { until { error(id) == text(message) }; assertEquals(text(message), error(id)) }
    private fun text(id: Int) = activity.getString(id)
    /**
     * Reads the document keyed by the signed-in user's uid from the named collection, so a user
     * must be signed in.
     */
    private fun document(path: String) = firestore.collection(path).document(auth.currentUser!!.uid).get().result

    /** The message of the showing dialog with this title; its button dismisses it. */
    private fun dialog(title: Int): String {
        // Takes the most recent dialog that is still showing and carries this title. A dismissed
        // dialog, or one with another title, is never returned.
        val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.dialogTitle)?.text == text(title) } }
        until { find() != null }
        // The !! fails the test if no such dialog appeared within the wait.
        val dialog = find()!!
        val message = dialog.findViewById<TextView>(R.id.dialogMessage)!!.text.toString()
        // Clicking the positive button clears the dialog so later clicks reach the screen beneath
        // it.
        dialog.findViewById<View>(R.id.dialogPositiveButton)!!.performClick(); idle()
        return message
    }

    /**
     * open is false when the caller is already on the sign-up screen, as after the log-in screen's
     * sign-up button.
     */
    private fun signUp(password: String = "secret123", open: Boolean = true) {
        if (open) go(R.id.fragmentAuthenticateSignUp)
        type(R.id.signUpEditTextName, "Ann"); type(R.id.signUpEditTextMail, email)
        type(R.id.signUpEditTextPassword, password); type(R.id.signUpEditTextPasswordConfirm, password)
        // The terms checkbox must be ticked. Without it the first test shows the confirm dialog
        // instead of submitting.
        click(R.id.signUpCheckboxConfirm); click(R.id.signUpButton)
        assertTrue(until { auth.currentUser != null && document("presets").get("presetList") != null && document("collections").exists() }) // the sample presets are stored in the background
    }

    private fun logIn(mail: String, password: String) {
        type(R.id.authenticateLoginEditTextMail, mail); type(R.id.authenticateLoginEditTextPassword, password)
        click(R.id.authenticateLoginButton)
    }

    @Test
    fun signUpLogOutLogInRenameAndDelete() {
        start()
        go(R.id.fragmentAuthenticateSignUp)
        // An empty submit marks all four fields with the not-empty error at once.
        click(R.id.signUpButton)
        for (field in listOf(R.id.signUpTextInputLayoutName, R.id.signUpTextInputLayoutMail, R.id.signUpTextInputLayoutPassword, R.id.signUpTextInputLayoutPasswordConfirm))
            assertEquals(text(R.string.errorFieldNotEmpty), error(field))
        // These inputs have mismatched passwords and a malformed address, with the terms box
        // unticked. The confirm dialog is shown before any content check.
        type(R.id.signUpEditTextName, "Ann"); type(R.id.signUpEditTextMail, "no-email")
        type(R.id.signUpEditTextPassword, "secret123"); type(R.id.signUpEditTextPasswordConfirm, "secret124")
        click(R.id.signUpButton)
        assertEquals(text(R.string.dialogMessageConfirm), dialog(R.string.dialogTitleConfirm))
        click(R.id.signUpCheckboxConfirm); click(R.id.signUpButton)
        // With the box ticked, the mismatch is reported first. The malformed address surfaces only
        // once the passwords agree and are long enough, and it comes as an error dialog rather
        // than a field error.
        expectError(R.id.signUpTextInputLayoutPasswordConfirm, R.string.errorFieldNotEqual)
        type(R.id.signUpEditTextPassword, "short"); type(R.id.signUpEditTextPasswordConfirm, "short"); click(R.id.signUpButton)
        expectError(R.id.signUpTextInputLayoutPassword, R.string.errorFieldWeakPassword)
        type(R.id.signUpEditTextPassword, "secret123"); type(R.id.signUpEditTextPasswordConfirm, "secret123"); click(R.id.signUpButton)
        assertEquals(text(R.string.errorFieldInvalidEmail), dialog(R.string.dialogErrorTitle))
        // The terms text carries a ClickableSpan. Calling its onClick directly opens an
        // ACTION_VIEW intent, which the shadow activity records.
        val terms = (view(R.id.signUpTextViewConfirm) as TextView).text as Spanned
        terms.getSpans(0, terms.length, ClickableSpan::class.java).first().onClick(view(R.id.signUpTextViewConfirm))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)

        // Types all four fields again with the valid password and the test's address.
        signUp()
        // The congratulations dialog is dismissed first; the verification dialog follows it.
        dialog(R.string.dialogTitleSignUpCongratulations)
        val user = auth.currentUser!!
        assertEquals("Ann", user.displayName)
        assertTrue(document("users").exists())
        // Sign-up stores 3 sample presets and 1 collection.
        assertEquals(3, (document("presets").get("presetList") as List<*>).size)
        assertEquals(1, (document("collections").get("collections") as List<*>).size)
        assertTrue(dialog(R.string.dialogVerificationTitleOutstanding).startsWith(text(R.string.dialogVerificationMessage1)))

        go(R.id.fragmentAccount)
        assertEquals("Ann", (view(R.id.accountNameText) as TextView).text)
        assertEquals(email, (view(R.id.accountEmailText) as TextView).text)
        // Clicked twice: the second click brings up the dialog with the error-mail title whose
        // message says the mail was already sent.
        click(R.id.accountVerificationButton)
        click(R.id.accountVerificationButton)
        assertEquals(text(R.string.dialogMessageVerificationEmailSent), dialog(R.string.dialogTitleErrorVerificationMail))
        click(R.id.accountLogoutLayout)
        assertTrue(until { auth.currentUser == null })

        go(R.id.fragmentAuthenticateLogin)
        // Submitting empty fields is checked on the password field's not-empty error.
        click(R.id.authenticateLoginButton)
        expectError(R.id.authenticateLoginTextInputLayoutPassword, R.string.errorFieldNotEmpty)
        // A too-short password is rejected on the field itself. A well-formed wrong one reaches
        // sign-in and comes back as the log-in error dialog.
        logIn(email, "short")
        expectError(R.id.authenticateLoginTextInputLayoutPassword, R.string.errorFieldIncorrectPassword)
        logIn(email, "wrongpass1")
        assertEquals(text(R.string.dialogMessageErrorLogin), dialog(R.string.dialogTitleErrorLogin))
        logIn(email, "secret123")
        assertTrue(until { auth.currentUser?.uid == user.uid })

        go(R.id.fragmentAccount)
        // Opens the rename screen. Its checks run in order: empty name, name equal to the current
        // one, then wrong password.
        click(R.id.accountNameLayout)
        assertTrue(shown is FragmentAccountName)
        click(R.id.accountNameButton)
        expectError(R.id.accountNameTextInputLayoutName, R.string.errorFieldNotEmpty)
        type(R.id.accountNameInputEditTextName, "Ann"); type(R.id.accountNameInputEditTextPassword, "secret123"); click(R.id.accountNameButton)
        expectError(R.id.accountNameTextInputLayoutName, R.string.errorFieldNameEqualCurrent)
        type(R.id.accountNameInputEditTextName, "Bea"); type(R.id.accountNameInputEditTextPassword, "wrongpass1"); click(R.id.accountNameButton)
        expectError(R.id.accountNameTextInputLayoutPassword, R.string.errorFieldIncorrectPassword)
        type(R.id.accountNameInputEditTextPassword, "secret123"); click(R.id.accountNameButton)
        assertTrue(until { auth.currentUser!!.displayName == "Bea" })

        assertTrue(until { shown is FragmentAccount })
        // Deletion is opened by a long click, not a plain click. The dialog with the delete title
        // is dismissed first, and the password dialog is then the latest one shown.
        view(R.id.accountDeleteLayout).performLongClick(); idle()
        dialog(R.string.dialogDeleteTitle)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // A null message means no field error is expected, as on the successful confirmation.
        fun confirmWith(password: String, message: Int?) {
            confirm.findViewById<TextView>(R.id.dialogConfirmPasswordInputEditTextPassword)!!.text = password
            confirm.findViewById<View>(R.id.dialogConfirmPasswordPositiveButton)!!.performClick()
            val error = { confirm.findViewById<TextInputLayout>(R.id.dialogConfirmPasswordTextInputLayoutPassword)!!.error?.toString() }
            if (message != null) assertTrue(until { error() == text(message) })
        }
        confirmWith("", R.string.errorFieldNotEmpty)
        confirmWith("wrongpass1", R.string.errorFieldIncorrectPassword)
        confirmWith("secret123", null)
        // The correct password signs the user out and closes the dialog. The loop after it checks
        // that all three documents for the old uid are gone.
        assertTrue(until { auth.currentUser == null && !confirm.isShowing })
        for (path in listOf("users", "presets", "collections")) assertFalse(firestore.collection(path).document(user.uid).get().result.exists())
    }

    @Test
    fun loginScreenOpensSignUp() {
        start()
        go(R.id.fragmentAuthenticateLogin)
        click(R.id.authenticateLoginButtonSignUp)
        assertTrue(shown is FragmentAuthenticateSignUp)
        signUp(open = false)
        assertEquals("Ann", auth.currentUser!!.displayName)
    }

    @Test
    fun emailPasswordAndResetShowTheirFieldMessages() {
        start()
        signUp()
        go(R.id.fragmentAccount)
        // The e-mail screen checks, in order, an empty address, the current address, and then a
        // wrong password. The wrong password is reported in a dialog, not on a field.
        click(R.id.accountEmailLayout)
        click(R.id.accountEmailButton)
        expectError(R.id.accountEmailTextInputLayoutEmail, R.string.errorFieldNotEmpty)
        type(R.id.accountEmailInputEditTextEmail, email); type(R.id.accountEmailInputEditTextPassword, "secret123"); click(R.id.accountEmailButton)
        expectError(R.id.accountEmailTextInputLayoutEmail, R.string.errorFieldEmailEqualCurrent)
        type(R.id.accountEmailInputEditTextEmail, "new$email"); type(R.id.accountEmailInputEditTextPassword, "wrongpass1"); click(R.id.accountEmailButton)
        assertEquals(text(R.string.errorFieldIncorrectPassword), dialog(R.string.errorMessage))

        // navigateUp returns from the e-mail screen to the account screen.
        host.navController.navigateUp(); idle()
        click(R.id.accountPasswordLayout)
        fun change(current: String, new: String, confirm: String) {
            type(R.id.accountPasswordCurrentInputEditText, current); type(R.id.accountPasswordNewInputEditText, new)
            type(R.id.accountPasswordConfirmInputEditText, confirm); click(R.id.accountPasswordButton)
        }
        // Each call fills all three fields. The order of the cases below follows the order in
        // which the screen reports: empty, mismatch, same as current, weak, then wrong current
        // password.
        change("", "", "")
        expectError(R.id.accountPasswordConfirmTextInputLayout, R.string.errorFieldNotEmpty)
        change("secret123", "newsecret1", "newsecret2")
        expectError(R.id.accountPasswordNewTextInputLayout, R.string.errorFieldNotEqual)
        change("secret123", "secret123", "secret123")
        expectError(R.id.accountPasswordCurrentTextInputLayout, R.string.errorFieldPasswordEqualCurrent)
        change("secret123", "new", "new")
        expectError(R.id.accountPasswordNewTextInputLayout, R.string.errorFieldWeakPassword)
        change("wrongpass1", "newsecret1", "newsecret1")
        expectError(R.id.accountPasswordCurrentTextInputLayout, R.string.errorFieldIncorrectPassword)
        change("secret123", "newsecret1", "newsecret1")
        // A valid change returns to the account screen. The new password is then used for the
        // log-in at the end.
        until { shown is FragmentAccount }

        auth.signOut(); idle()
        go(R.id.fragmentAuthenticateLogin)
        // The reset button switches the log-in screen to reset mode, and the same log-in button
        // then sends the reset.
        click(R.id.authenticateLoginButtonReset); click(R.id.authenticateLoginButton)
        expectError(R.id.authenticateLoginTextInputLayoutMail, R.string.errorFieldNotEmpty)
        // An address with no account gets the invalid-email field error.
        type(R.id.authenticateLoginEditTextMail, "nobody@example.com"); click(R.id.authenticateLoginButton)
        expectError(R.id.authenticateLoginTextInputLayoutMail, R.string.errorFieldInvalidEmail)
        type(R.id.authenticateLoginEditTextMail, email); click(R.id.authenticateLoginButton)
        assertEquals(text(R.string.dialogMessageResetPassword), dialog(R.string.dialogTitleResetPassword))
        logIn(email, "newsecret1")
        assertTrue(until { auth.currentUser != null })
    }

    @Test
    fun unverifiedAccountPastItsEightDaysIsDeletedAtLogIn() {
        start()
        signUp()
        val uid = auth.currentUser!!.uid
        // 9 days is 9 × 86,400,000 = 777,600,000 ms before now, one day past the eight-day limit.
        val nineDaysAgo = Timestamp(Date(System.currentTimeMillis() - 9L * 24 * 60 * 60 * 1000))
        // set replaces the whole users document with a not-subscribed plan and both timestamps
        // nine days back.
        firestore.collection("users").document(uid).set(mapOf("subscriptionPlan" to "not-subscribed", "timestampFirst" to nineDaysAgo, "timestampStart" to nineDaysAgo))
        auth.signOut(); idle()
        go(R.id.fragmentAuthenticateLogin)
        logIn(email, "secret123")
        assertEquals(text(R.string.dialogVerificationMessageDeleted), dialog(R.string.dialogVerificationTitleDeleted))
        // Log-in shows the deletion dialog, then signs the user out and removes the users
        // document.
        assertTrue(until { auth.currentUser == null && !firestore.collection("users").document(uid).get().result.exists() })
    }
}
