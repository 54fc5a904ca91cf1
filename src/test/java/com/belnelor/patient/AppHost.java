package com.belnelor.patient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.service.AbstractService.AsyncServiceCallBack;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.util.AppPreferences;
import com.belnelor.patient.util.ForegroundTracker;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test support: the stand-in server, the app launched as its host launches it, waiting on the main
 * looper, and the static state a new process would start without.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts the stand-in server on a free port and points the app's URLs at it. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start(0);
        System.setProperty("belnelor.host", server.baseUrl());
        return server;
    }

    /**
     * Starts the manifest's launcher activity and follows the activities it opens; returns them
     * all, the screen on top last.
     */
    public static List<Activity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        List<Activity> opened = new ArrayList<>();
        opened.add(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            opened.add(start(next));
        }
        return opened;
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens, one after the other, the activities started since the last call; returns the last one. */
    public static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    /** Runs the main looper until the condition holds (network and database work run on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Runs one service call and waits for its callback (background work, then the main looper); returns its answer. */
    public static <T> T await(Consumer<AsyncServiceCallBack<T>> call) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        call.accept(data -> {
            result.set(data);
            done.set(true);
        });
        waitUntil(done::get);
        return result.get();
    }

    /** The texts the screen shows (views on screen), in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Robolectric keeps the app's classes between tests: drops the singletons and the event bus,
     * as a new process would, so that the next test's application starts them afresh.
     */
    public static void resetProcess() {
        AppPreferences.instance = null;
        CerbaLuxApplication.setUnlocked(false);
        clear(ForegroundTracker.class, "instance");
        clear(SessionManager.class, "instance");
        clear(SessionService.class, "instance");
        clear(AnalyticsService.class, "instance");
        DatabaseUtil.init(RuntimeEnvironment.getApplication()).closeSession();
        clear(DatabaseUtil.class, "__instance");
        clear(EventBus.class, "defaultInstance");
        // ButterKnife drops clicks until its posted re-enable runs, which a test may end before.
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void clear(Class<?> type, String field) {
        set(type, field, null);
    }

    private static void set(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
