package com.quanelin.myframe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.http.RetrofitUtils;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.server.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The app on Robolectric against the platform server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected PlatformServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's tap guard is static: forget earlier tests
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        MyApplication.oList.clear();
        MyApplication.initActModel = null;
        server = new PlatformServer();
        server.start();
        SPUtils.getInstance().put(Contants.DEFAULT_OSS, server.url() + "/domains");
        SPUtils.getInstance().put(Contants.DOMAIN, server.url());
        SPUtils.getInstance().put(Contants.BASE_URL_KEY, server.url());
    }

    @After
    public void stopServer() throws InterruptedException {
        // a body cut off by the shutdown sends HttpCommonInterceptor to restart(), which kills the
        // process while a CheckActivity is tracked: this test's screens are no longer tracked, and
        // the calls it cuts off end before the next test tracks its own
        MyApplication.oList.clear();
        try {
            server.shutdown();
        } catch (IOException e) {
            // a request the app still had in flight keeps the server's executor busy: not the test's concern
        }
        Retrofit retrofit = ReflectionHelpers.getField(RetrofitUtils.getInstance(), "retrofit");
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // blankj keeps the preferences of the first app in a static map: the next test starts empty
        SPUtils.getInstance().clear(true);
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, once it has started one. */
    protected static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Starts the app at its start screen and returns the screen that it starts next. The start
     * screen then finishes, and is destroyed as the system does: while it is tracked first, a call
     * cut off by a closed screen sends HttpCommonInterceptor to restart(), which kills the process.
     */
    protected static Intent startApp() {
        ActivityController<CheckActivity> check = Robolectric.buildActivity(CheckActivity.class).setup();
        Intent next = awaitStarted();
        check.pause().stop().destroy();
        return next;
    }

    /** Plays the system's part: creates and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
