/*
 * Clicks each row of the about screen in turn and checks what it does: the update check reports
 * failure by toast, contact opens the dialer with the company number, the shop row starts a view
 * of a link carrying the expected id, and share starts InviteActivity and closes this screen.
 */
package cn.tallevio.moying.feature.me.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.databinding.MeActivityAboutBinding;
import cn.tallevio.moying.feature.me.invite.InviteActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void updateCheckDialShopAndShare() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Any view in the layout leads DataBindingUtil.findBinding to the screen's binding; the
        // company text view is used because it has an id.
        MeActivityAboutBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.tv_about_company));

        binding.llAboutUpgrade.performClick();
        // The update check ends asynchronously, so the test idles until some toast appears before
        // reading it.
        TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());

        binding.llAboutContact.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());

        binding.llAboutTaobao.performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertNotNull(shop);
        assertTrue(shop.getDataString().contains("483441416"));

        // Share is clicked last because it finishes the about screen.
        binding.llInviteShare.performClick();
        assertEquals(InviteActivity.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
        assertTrue(activity.isFinishing());
    }
}
