/*
 * Helpers shared by the login tests that find views by their displayed text or hint, type into
 * them, click them, and wait on toasts or started activities by idling through TestSupport.
 * requestSmsCode chains them into the whole captcha-then-SMS step: it types the mobile, opens the
 * captcha dialog, waits for both the image and the server's captcha, submits it and waits for the
 * success toast.
 */
package cn.tallevio.moying.feature.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;

/** What the account-screen tests share: finding bound views by their text, typing, the captcha step. */
public final class Screens {
    private Screens() {
    }

    /** The view under root whose text or hint is the given one (the bound views carry no ids). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, String textOrHint) {
        // Text and hint both go through String.valueOf, so a null hint is compared as the text
        // null instead of throwing; the root is checked before its children, giving a depth-first,
        // first-match search.
        if (root instanceof TextView) {
            TextView tv = (TextView) root;
            if (textOrHint.equals(String.valueOf(tv.getText())) || textOrHint.equals(String.valueOf(tv.getHint()))) {
                return (T) root;
            }
        }
        // Children are searched in index order and the first hit wins, so two views with the same
        // label resolve to the earlier one in the tree.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), textOrHint);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        // Null when nothing matches; type() then fails with a NullPointerException, while click()
        // fails its assertion with the label as the message.
        return null;
    }

    /** Types into the field with that hint; setText runs the two-way binding. */
    public static void type(Activity activity, String hint, String text) {
        // The generic return is cast to EditText, so a hint that matches some other kind of view
        // fails with a ClassCastException.
        EditText field = find(activity.getWindow().getDecorView(), hint);
        field.setText(text);
    }

    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // performClick returns false when the view has no click listener, so this also catches a
        // label matching a view that nothing handles.
        assertTrue(text, view.performClick());
    }

    /** Idles until the latest toast says text. */
    public static void awaitToast(String text) {
        TestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Idles, moving the clock on, until the activity starts another; returns that intent. */
    public static Intent awaitStarted(Activity activity) {
        TestSupport.idleUntil(() -> {
            // Each poll moves the main looper 100 ms of fake time, so delayed posts are reached
            // without waiting on real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // peek left the intent queued; get removes it, so a later awaitStarted waits for a new
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The SMS-code request of the three screens: the typed mobile, the get-code button, the captcha
     * dialog with the stand-in's image and its code; ends when the SMS is sent.
     */
    public static void requestSmsCode(Activity activity, String mobile) {
        type(activity, "请输入手机号", mobile);
        click(activity, "发送短信码");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.iv_user_dialog_code_image);
        // Both conditions are needed: the image shows the dialog's load has finished, and the
        // captcha must exist at the server before it can be typed.
        TestSupport.idleUntil(() -> image.getDrawable() != null && TestSupport.server().captcha(mobile) != null);
        ((EditText) dialog.findViewById(R.id.et_user_dialog_code)).setText(TestSupport.server().captcha(mobile));
        dialog.findViewById(R.id.tv_user_dialog_submit).performClick();
        awaitToast("短信发送成功");
        // A correct captcha closes the dialog once the SMS is sent.
        assertFalse(dialog.isShowing());
    }
}
