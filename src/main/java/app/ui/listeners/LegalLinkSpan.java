/*
 * A clickable text span for the sign-up screen that opens one of two legal pages in an external
 * viewer: type 0 the privacy policy, any other type the terms and conditions. A click optionally
 * vibrates, logs an analytics event, then starts a VIEW intent. If starting it throws, a short
 * toast reports that no app is available. Both variants draw the link text without an underline.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.lannobex.timer.R;
import com.lannobex.timer.app.main.fragment.FragmentAuthenticateSignUp;

import app.ui.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LegalLinkSpan extends ClickableSpan {
    /**
     * 0 selects the privacy page and its event; every other value selects the terms page and its
     * event.
     */
    public final int type;
    public final FragmentAuthenticateSignUp fragment;

    public LegalLinkSpan(FragmentAuthenticateSignUp fragmentAuthenticateSignUp, int i) {
        this.type = i;
        this.fragment = fragmentAuthenticateSignUp;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                FragmentAuthenticateSignUp fragmentAuthenticateSignUp = this.fragment;
                // The haptic setting is read from the fragment at click time, not when the span
                // was built.
                if (fragmentAuthenticateSignUp.hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }
                fragmentAuthenticateSignUp.getViewModel().getAnalytics().logEvent("EVENT_PRIVACY_POLICY", null);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // VIEW intent. Any exception here is turned into the toast instead of leaving the
                // click handler.
                try {
                    fragmentAuthenticateSignUp.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/privacy-policy")));
                    return;
                } catch (Exception e) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragmentAuthenticateSignUp.requireContext(), fragmentAuthenticateSignUp.getString(R.string.errorToastNoApp), 0).show();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                FragmentAuthenticateSignUp fragmentAuthenticateSignUp2 = this.fragment;
                if (fragmentAuthenticateSignUp2.hapticFeedback) {
                    ActivityHelper.performHapticFeedback(view.getContext());
                }
                fragmentAuthenticateSignUp2.getViewModel().getAnalytics().logEvent("EVENT_TERMS_AND_CONDITIONS", null);
                try {
                    fragmentAuthenticateSignUp2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://legal.example/terms-conditions")));
                    return;
                } catch (Exception e) {
                    Toast.makeText(fragmentAuthenticateSignUp2.requireContext(), fragmentAuthenticateSignUp2.getString(R.string.errorToastNoApp), 0).show();
                    return;
                }
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // The super call applies the standard link colour and underline; switching the
                // underline off afterwards leaves only the link colour.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
