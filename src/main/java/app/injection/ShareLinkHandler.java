/*
 * A one-argument Kotlin function that turns a link into a plain-text ACTION_SEND intent for
 * CollectionActivity (type 0) or PresetActivity (any other type). It stores the intent in that
 * activity's shareIntent and, when startShare is true, launches it through the activity's
 * startShareIntent. The message is the activity's share string, then a newline, then the link.
 * When startShare is false, it only stores the intent.
 */
package app.injection;

import android.content.Intent;

import com.lannobex.timer.R;
import com.lannobex.timer.app.collection.CollectionActivity;
import com.lannobex.timer.app.preset.PresetActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 0 CollectionActivity
 * 1 PresetActivity
 */
public final class ShareLinkHandler extends Lambda
        implements Function1 {

    public final AppCompatActivity activity;
    /**
     * Whether handleLink launches the intent right after storing it.
     */
    public final boolean startShare;
    public final int type;

    public ShareLinkHandler(
            AppCompatActivity activity,
            boolean startShareIntent,
            int i
    ) {
        super(1);
        this.type = i;
        this.activity = activity;
        this.startShare = startShareIntent;
    }

    @Override
    public Object invoke(
            Object obj
    ) {
        // Both branches are identical; the type matters only inside handleLink.
        switch (type) {
            case 0:
                handleLink((String) obj);
                break;
            default:
                handleLink((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    public void handleLink(
            String str
    ) {
        // A null link throws here before any intent is built.
        Intrinsics.checkNotNullParameter(str, "link");
        switch (type) {
            case 0:
                CollectionActivity collectionActivity = (CollectionActivity) activity;

                Intent createShareIntent = new Intent();
                String uri = str;

                createShareIntent.setAction("android.intent.action.SEND");
                createShareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        (collectionActivity.getString(R.string.shareCollection) + "\n") + uri
                );
                createShareIntent.setType("text/plain");
                collectionActivity.shareIntent = createShareIntent;

                if (startShare) {
                    // Read back from the field, so the intent launched is the one just stored.
                    Intent finish = collectionActivity.shareIntent;

                    if (finish == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shareIntent");
                        throw null;
                    }
                    collectionActivity.startShareIntent(finish);
                }
                break;
            // Any type other than 0 is handled as PresetActivity with the sharePreset string; an
            // activity of another class here fails the cast.
            default:
                PresetActivity presetActivity = (PresetActivity) activity;

                Intent createShareIntent2 = new Intent();
                String uri2 = str;

                createShareIntent2.setAction("android.intent.action.SEND");
                createShareIntent2.putExtra(
                        "android.intent.extra.TEXT",
                        (presetActivity.getString(R.string.sharePreset) + "\n") + uri2
                );
                createShareIntent2.setType("text/plain");
                presetActivity.shareIntent = createShareIntent2;

                if (startShare) {
                    Intent finish2 = presetActivity.shareIntent;

                    if (finish2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shareIntent");
                        throw null;
                    }
                    presetActivity.startShareIntent(finish2);
                }
                break;
        }
    }
}
