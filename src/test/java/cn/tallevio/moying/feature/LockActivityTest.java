/*
 * Drives the launcher activity as a user would. launch resolves the activity from the manifest,
 * draw turns dot indexes into touch events on the pattern view, and printScreen writes the visible
 * texts to stdout. The tests check the prompt in tv_lock_desc, the activity started next, and the
 * pattern stored in UserSp.
 */
package cn.tallevio.moying.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vondear.rxtool.RxTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.tallevio.moying.R;
import cn.tallevio.moying.data.local.sp.UserSp;

/** The start: the launcher from the manifest is the lock screen, which sets and checks the pattern. */
@RunWith(RobolectricTestRunner.class)
public class LockActivityTest {

    /** Starts the MAIN/LAUNCHER activity the way Android does: resolved from the manifest. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Class.forName loads the resolved name, so the test follows whatever the manifest
        // declares as the launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup moves the activity through create, start and resume before it is returned; the
        // intent carries the resolved component.
        return Robolectric.buildActivity(launcher, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
    }

    /** Draws a pattern on the real view through the dots' cells (ids row*3+column). */
    static void draw(Activity activity, int... dots) {
        View view = activity.findViewById(R.id.pattern_lock_view);
        // The view is treated as a 3x3 grid, with each cell a third of its width and height.
        float cellW = view.getWidth() / 3f;
        float cellH = view.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // The first dot presses down and the rest move, forming one continuous stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // Touch lands at the cell center: dot 5 is column 5%3=2 and row 5/3=1, so x=2.5*cellW
            // and y=1.5*cellH.
            float x = (dots[i] % 3 + 0.5f) * cellW;
            float y = (dots[i] / 3 + 0.5f) * cellH;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0));
            if (i == dots.length - 1) {
                // UP is sent at the last point one millisecond after its MOVE and ends the
                // pattern; a single dot gives DOWN then UP.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i + 1, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        printScreen(activity);
    }

    /** Prints what the screen shows, so a run of this class shows the start. */
    static void printScreen(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getClass().getSimpleName()).append(":");
        collect(activity.getWindow().getDecorView(), text);
        System.out.println(text);
    }

    private static void collect(View view, StringBuilder text) {
        // Only shown TextViews with text are listed, depth first and in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void firstStartSetsThePatternTwiceAndOpensTheSplash() throws Exception {
        Activity lock = launch();
        printScreen(lock);
        assertEquals(LockActivity.class, lock.getClass());
        // Robolectric starts each test with empty preferences, so no pattern is stored and the set
        // prompt shows.
        assertEquals("设置应用访问密码", ((TextView) lock.findViewById(R.id.tv_lock_desc)).getText().toString());

        draw(lock, 0, 1, 2, 5);
        // The first drawing only asks for confirmation.
        assertEquals("请再次确认您的密码", ((TextView) lock.findViewById(R.id.tv_lock_desc)).getText().toString());
        draw(lock, 0, 1, 2, 5);

        Intent next = shadowOf(lock).getNextStartedActivity();
        assertEquals(MoYingSplashActivity.class.getName(), next.getComponent().getClassName());
        // The stored value is the Md5 of the dot ids joined as text: "0125" for 0,1,2,5.
        assertEquals(RxTool.Md5("0125"), UserSp.getWelcomePassword());
    }

    @Test
    public void wrongUnlockPatternIsRefused() throws Exception {
        // With a pattern stored, the next drawing is checked against it.
        UserSp.setWelcomePassword("0125");
        Activity lock = launch();
        // This pattern differs from 0,1,2,5 only in its last dot.
        draw(lock, 0, 1, 2, 4);
        assertEquals("密码错误，请重新输入", ((TextView) lock.findViewById(R.id.tv_lock_desc)).getText().toString());
        // getNextStartedActivity consumes the queue, so this null shows that the wrong drawing
        // started nothing.
        assertNull(shadowOf(lock).getNextStartedActivity());

        draw(lock, 0, 1, 2, 5);
        assertEquals(MoYingSplashActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }
}
