package com.ellaren.zlmc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.ellaren.backend.Backend;
import com.ellaren.request.okhttp.OkHttpManager;
import com.libswipeview.swipe.SwipeMenuLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.function.UnaryOperator;

/**
 * What the tests share: waiting for the stand-in server's answers to reach the main thread,
 * clicking as a user does, and saving a picture of a screen.
 */
public final class AppTest {

    private AppTest() {
    }

    /** Logs the user in as the app does after a log-in: the server's token kept in prefs "zlmc"/"token". */
    public static void logIn(Backend backend, String phone) {
        RuntimeEnvironment.getApplication().getSharedPreferences("zlmc", Context.MODE_PRIVATE).edit()
                .putString("token", backend.login(phone)).commit();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 10 s");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the answers that are on their way arrive: runs the main looper for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the view; the main looper then runs what it posted (ButterKnife re-enables clicks so). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until every request on its way has been answered and handled. */
    public static void answered() {
        okhttp3.Dispatcher dispatcher = OkHttpManager.getInstance().getOkHttpClient().dispatcher();
        waitUntil(() -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until every request on its way has been answered without running the main looper, so
     * the answers wait there as posted messages.
     */
    public static void answeredNotHandled() {
        okhttp3.Dispatcher dispatcher = OkHttpManager.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        try {
            while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("requests not answered in 10 s");
                }
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags a finger down over the pull layout from its top, as a user asks for a refresh; runs no looper. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 610, 0));
    }

    /**
     * Runs the action while the API path has the handler that wrap makes of the path's own one (for
     * example one that fails, or one that waits), then gives the path its own handler back.
     */
    public static void withApi(Backend backend, String path, UnaryOperator<Backend.Api> wrap, Runnable action) {
        Backend.Api own = backend.api(path);
        backend.api(path, wrap.apply(own));
        try {
            action.run();
        } finally {
            backend.api(path, own);
        }
    }

    /** Scrolls the list to its end and drags a finger up over the pull layout, as a user asks for more. */
    public static void pullUp(View layout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle(100);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        settle(100);
        answered();
        settle(100);
    }

    /** Opens the list row's right menu and taps its button with that text. */
    public static void tapSwipeMenu(View row, String text) {
        ((SwipeMenuLayout) row).smoothOpenRightMenu();
        settle(400);
        ArrayList<View> buttons = new ArrayList<>();
        row.findViewsWithText(buttons, text, View.FIND_VIEWS_WITH_TEXT);
        click(buttons.get(0));
    }

    /** The fragment shown in the container, of those the activity holds. */
    public static Fragment shownFragment(FragmentActivity activity, int containerId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == containerId && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Draws the activity's window into target/&lt;name&gt;.png (needs @GraphicsMode(NATIVE)). */
    public static File saveScreen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
