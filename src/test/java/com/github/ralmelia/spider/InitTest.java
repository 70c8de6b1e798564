/*
 * Tests Init's shared static state and its threading helpers under Robolectric. Work posted to the
 * main looper runs only when a test advances ShadowLooper, so each test that posts idles the
 * looper before asserting. Pool work runs on another thread, so its test waits on a latch.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    @Test
    public void initKeepsTheApplication() {
        Application app = RuntimeEnvironment.getApplication();
        Init.init(app);
        assertSame(app, Init.context());
        // get answers the same instance on every call.
        assertSame(Init.get(), Init.get());
    }

    @Test
    public void executeRunsOnThePool() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The latch is counted down on a pool thread. await fails the test after five seconds
        // instead of hanging.
        Init.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void runPostsToTheMainLooperAndDelays() {
        AtomicBoolean now = new AtomicBoolean();
        AtomicBoolean later = new AtomicBoolean();
        Init.run(() -> now.set(true));
        Init.run(() -> later.set(true), 1000);
        // Runs only the tasks already due, so the task delayed by 1000 ms is still pending.
        ShadowLooper.idleMainLooper();
        assertTrue(now.get());
        assertEquals(false, later.get());
        // Advancing the looper clock by the full delay makes the second task due, and it runs.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(later.get());
    }

    @Test
    public void showLeavesAToast() {
        // init is repeated here, so the test does not depend on another test having stored the
        // application first.
        Init.init(RuntimeEnvironment.getApplication());
        Init.show("hello");
        // The idle lets any main-looper work queued by show run before the toast text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void getActivityFindsTheRunningOne() throws Exception {
        Init.init(RuntimeEnvironment.getApplication());
        // Before any activity is built, none is found.
        assertNull(Init.getActivity());
        // setup drives the activity through create, start and resume. After that, getActivity
        // answers that same instance.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(activity, Init.getActivity());
    }
}
