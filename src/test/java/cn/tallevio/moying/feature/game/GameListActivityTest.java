/*
 * Checks that tapping a game on the game list starts WebGameActivity, then builds that activity
 * from the captured intent so the loaded URL and the JavaScript setting are read from its real
 * WebView.
 */
package cn.tallevio.moying.feature.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.tallevio.moying.R;

@RunWith(RobolectricTestRunner.class)
public class GameListActivityTest {

    @Test
    public void aGameOpensInTheWebView() {
        GameListActivity list = Robolectric.buildActivity(GameListActivity.class).setup().get();
        list.findViewById(R.id.rl_game3).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(WebGameActivity.class, shadowOf(intent).getIntentClass());

        // The captured intent is replayed into a fresh activity because Robolectric only records
        // the start and launches nothing, so the extras would otherwise never reach
        // WebGameActivity.
        WebGameActivity game = Robolectric.buildActivity(WebGameActivity.class, intent).setup().get();
        WebView webView = game.findViewById(R.id.wv_game);
        assertEquals("http://game.webxinxin.com/2048/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
