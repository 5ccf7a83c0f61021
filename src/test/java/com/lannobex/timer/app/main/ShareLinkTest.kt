package com.lannobex.timer.app.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.firestore.FirebaseFirestore
import com.lannobex.timer.R
import com.lannobex.timer.firebase.FirebaseRepository
import app.ui.ActivityHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.toList
import app.account.FetchResult
import com.lannobex.timer.utils.data.PresetListItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** MainActivity opened by a shared preset link (Dynamic Links and Firestore stand-ins). */
@RunWith(RobolectricTestRunner::class)
class ShareLinkTest {
    private val auth = FirebaseAuth.getInstance()
    private val controllers = ArrayList<ActivityController<MainActivity>>()
    /**
     * idleFor also advances the clock, so work posted with a delay of up to 100 ms per pass runs
     * too, not only work that is already due.
     */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(5) }
    /**
     * Clears the test purchase and signs out, so neither carries over into later tests.
     */
    @After fun close() { controllers.forEach { it.pause().stop().destroy() }; BillingClient.clearPurchasesForTest(); auth.signOut() }

    /** Signs a new user up through the app's own repository (user document and sample presets); returns the uid. */
    private fun signUp(repository: FirebaseRepository, name: String, email: String): String {
        auth.signOut()
        // collect() drains the flow, so the sign-up has finished before currentUser is read.
        runBlocking { repository.signUp(name, email, "secret123").collect() }
        val uid = auth.currentUser!!.uid
        val end = System.currentTimeMillis() + 10_000
        // The presets document is written in the background after sign-up; wait up to 10 s for it.
        while (!FirebaseFirestore.getInstance().collection("presets").document(uid).get().result.exists() && System.currentTimeMillis() < end) Thread.sleep(20)
        return uid
    }

    /** Starts MainActivity with the link the app would share and answers the message of the link dialog. */
    private fun open(uid: String, itemId: String) = open(FirebaseDynamicLinks.getInstance().createDynamicLink().setDomainUriPrefix("https://presets.example/link")
        .setLink(Uri.parse("https://presets.example/share/$uid/$itemId")).buildDynamicLink().uri)
    private fun open(link: Uri): String {
        // Dismissing old dialogs keeps the message lookup from picking up one left by an earlier
        // open().
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        (FirebaseAuth::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(auth) as MutableList<*>).clear()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        controllers.add(controller)
        val activity = controller.get()
        var message: String? = null
        val end = System.currentTimeMillis() + 10_000
        while (message == null && System.currentTimeMillis() < end) { idle()
            // The link dialog's button shows once the lookup has ended (hidden while it runs).
            message = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialogPositiveButton)?.isShown == true }
                ?.findViewById<TextView>(R.id.dialogMessage)?.text?.toString() }
        // On timeout this returns the text "null", so the assertEquals shows a readable mismatch
        // instead of throwing.
        return message.toString()
    }

    @Test
    fun sharedLinkGivesNoPremiumSameUserAndMissingMessages() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers.add(first)
        val activity = first.get()
        val repository = activity.viewModel.firebaseRepository
        val annMail = "ann${System.nanoTime()}@example.com"
        val ann = signUp(repository, "Ann", annMail)
        // Keeps only FetchResult emissions; single() requires exactly one, and the first preset id
        // is taken.
        val presetId = runBlocking { repository.getPresetListFromFirestore(ann).toList() }.filterIsInstance<FetchResult<*>>()
            .map { it.data as List<*> }.single().map { (it as PresetListItem).id }.first()
        // Bob's sign-up leaves Bob signed in, so the links below are opened as Bob.
        signUp(repository, "Bob", "bob${System.nanoTime()}@example.com")

        // Bob, not premium: importing needs premium.
        assertEquals(activity.getString(R.string.dialogLinkErrorNoPremiumMessage), open(ann, presetId))
        // A link that ends before its item id is invalid.
        assertEquals(activity.getString(R.string.dialogLinkErrorInvalidLinkMessage), open(ann, ""))

        // With a purchase (added by this test): Bob's link to a preset that isn't there; to Ann's preset: imported.
        BillingClient.addPurchaseForTest("remove_ads_product")
        // An id with no matching preset behind it.
        assertEquals(activity.getString(R.string.dialogLinkErrorContentMissingMessage), open(ann, "1missing"))
        assertEquals(activity.getString(R.string.dialogContentSharedMessage), open(ann, presetId))
        auth.signOut()
        // Ann signs back in so that her own link can be tested.
        runBlocking { repository.loginUser(annMail, "secret123").collect() }
        // Ann's own link, as PresetActivity shares it (short link through ActivityHelper.shareLink).
        var shared: String? = null
        ActivityHelper.shareLink(activity, false, Uri.parse("https://presets.example/share/$ann/$presetId")) { shared = it }
        // The short link arrives in the callback; idling lets it come back.
        idle()
        // Fails here if the callback never ran.
        assertEquals(activity.getString(R.string.dialogLinkErrorSameUserMessage), open(Uri.parse(shared!!)))
    }
}
