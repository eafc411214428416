/*
 * Builds an inviter with one paying invitee on the server, installs WeChat, then checks the invite
 * screen end to end: the code, invitee count and earnings shown, copying the code, sharing to a
 * chat and to the timeline, WeChat's reply, and the withdraw link. share() is the common step that
 * opens the menu, picks an entry and rebuilds the request the app handed to WeChat.
 */
package cn.tallevio.moying.feature.me.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tallevio.moying.R;
import cn.tallevio.moying.TestSupport;
import cn.tallevio.moying.databinding.MeActivityInviteBinding;
import cn.tallevio.moying.databinding.MeIncludeInviteBinding;
import cn.tallevio.moying.feature.me.MeFixtures;
import cn.tallevio.moying.feature.withdraw.WithdrawActivity;
import cn.tallevio.moying.wxapi.WXEntryActivity;

@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    /** Invite now, then the given entry of the share menu: the request handed to WeChat. */
    private static SendMessageToWX.Req share(MeIncludeInviteBinding include, int entry) {
        include.rlInviteNow.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        assertTrue(!menu.isShowing());
        // The request is rebuilt from the extras of the intent sent to WeChat; if nothing was
        // sent, sentToWeChat returns null and this fails with a NullPointerException.
        return new SendMessageToWX.Req(MeFixtures.sentToWeChat().getExtras());
    }

    @Test
    public void showsInvitationsCopiesSharesAndWithdraws() {
        TestSupport.server();
        String mobile = TestSupport.newMobile();
        TestSupport.signIn(mobile, "abc123");
        MeFixtures.invitee(mobile);
        String code = TestSupport.field(TestSupport.get("getmyinfors.interface?mobile=" + mobile), "myinvitercode");
        // WeChat is installed before the screen is built, as both shares below need it present.
        MeFixtures.installWeChat();
        InviteActivity activity = Robolectric.buildActivity(InviteActivity.class).setup().get();
        MeActivityInviteBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.ll_invite_bottom));
        MeIncludeInviteBinding include = binding.includeInviteShow;
        // The invite data loads asynchronously, so the test idles until the code text is
        // non-empty.
        TestSupport.idleUntil(() -> include.inviteCode.getText().length() > 0);

        assertEquals(code, include.inviteCode.getText().toString());
        // One child and 1.98 come from the single invitee made by MeFixtures.invitee and their
        // 9.90 purchase.
        assertEquals("1", binding.getChild());
        assertEquals("1.98", binding.getMoney());

        include.tvInviteDuplicate.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The exact code must be the clipboard's first item, confirmed by a toast.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", ShadowToast.getTextOfLatestToast());

        SendMessageToWX.Req friend = share(include, R.id.tv_share_friend);
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
        assertEquals("墨影私密管家，邀请码：" + code, friend.message.title);
        // Each share takes its own intent off the queue, so the timeline request is read fresh
        // after the friend request.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, share(include, R.id.tv_share_circle).scene);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        // The reply carries the friend request's transaction, and WXEntryActivity must finish
        // after handling it.
        shared.transaction = friend.transaction;
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class,
                MeFixtures.answer(WXEntryActivity.class.getName(), shared)).setup().get().isFinishing());

        // The withdraw link here starts WithdrawActivity, not the WithdrawMainActivity that the me
        // tab opens.
        include.tvInviteWithdraw.performClick();
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class, shadowOf(withdraw).getIntentClass());
    }
}
