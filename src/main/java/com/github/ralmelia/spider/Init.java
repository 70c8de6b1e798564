/*
 * Holds one shared Init with an Android Handler, an executor and the Application, and gives static
 * entry points to post work, run background tasks, show messages and log. init must run first so
 * that context() has an Application to return. getActivity finds a live Activity by reflection,
 * using names decoded from slices of the shared encodedData table. Each instance accessor returns
 * its field only when its own gate check passes, and null otherwise.
 */
package com.github.ralmelia.spider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.IntGate;
import com.github.ralmelia.parser.ToStringGate;
import com.github.ralmelia.parser.JsonSizeHelper;
import com.github.ralmelia.parser.ContentGate;
import com.github.ralmelia.parser.ParserUtils;
import com.github.ralmelia.parser.JsonHelper;
import com.github.ralmelia.parser.CallDelegates;
import com.github.ralmelia.parser.UiThreadDelegates;
import com.github.ralmelia.parser.CastHelper2;
import com.github.ralmelia.parser.CryptoHelper;
import com.github.ralmelia.parser.PrefsHelper;
import com.github.ralmelia.parser.ReflectUtils;
import com.github.ralmelia.parser.AndroidUtils;
import com.github.ralmelia.parser.HexCodec;
import com.github.ralmelia.spider.merge.MessageTask;
import com.github.ralmelia.spider.merge.StoreGate;
import com.github.ralmelia.spider.merge.FlagGateV;
import com.github.ralmelia.spider.merge.ReturnFlags;
import com.github.ralmelia.spider.merge.StreamGate;
import com.github.ralmelia.spider.merge.InstanceGate;
import com.github.ralmelia.spider.merge.FlagGateJ;
import com.github.ralmelia.spider.merge.ArrayUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public class Init {

    private final ExecutorService executor;
    private final Handler handler;
    private Application application;

    /**
     * The holder creates the shared Init the first time Loader.instance is read, through class
     * initialisation, not when Init itself loads.
     */
    private static class Loader {
        static volatile Init instance = new Init();

        private Loader() {
            if (InstanceGate.level() <= 0) {
                System.out.println(Long.parseLong(CryptoHelper.decodeHex("Mgnw1alDaPY3IlSEmqvu")));
            }
        }
    }

    /**
     * The handler is bound to the looper returned by CallDelegates.mainLooper(), so posted
     * Runnables run on that looper's thread; the executor is built with the argument 5.
     */
    public Init() {
        this.handler = new Handler(CallDelegates.mainLooper());
        this.executor = UiThreadDelegates.newExecutor(5);
        if (JsonSizeHelper.keyMask() <= 0) {
            System.out.println(Double.valueOf(HexCodec.decodeHex("XVGCN46bQuo5RFXsUwF27vasFic")));
        }
    }

    public static Application context() {
        return applicationOf(FlagGateC.initInstance());
    }

    /**
     * The task goes to the shared instance's executor, not to the handler, so it does not run on
     * the looper thread.
     */
    public static void execute(Runnable runnable) {
        AndroidUtils.execute(executorOf(FlagGateC.initInstance()), runnable);
    }

    public static Init get() {
        return currentInstance();
    }

    /**
     * Reflection failures are not caught here and reach the caller; the method returns null when
     * no map entry qualifies.
     */
    public static Activity getActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        Activity activity;
        // Each decode call reads one slice of encodedData, given as offset and length, with its
        // own numeric fourth argument; this slice names the owner class.
        Class<?> ownerClass = FlagGateI.forName(CastHelper2.decode(encodedData(), 0, 26, 2310));
        // The null receiver means the looked-up no-argument method is called as a static method,
        // and its result is the object whose map is read.
        Object owner = MatcherGroups.invoke(FlagGateC.getMethod(ownerClass, UiThreadDelegates.decode(encodedData(), 26, 21, 1617), new Class[0]), null, new Object[0]);
        Field mapField = FlagGateI.getDeclaredField(ownerClass, StreamGate.decode(encodedData(), 47, 11, 1244));
        ReflectUtils.setAccessible(mapField, true);
        // The field value is cast to Map, so a field of any other type fails with
        // ClassCastException; only the map's values are walked, in the map's own order.
        Iterator iterator = StoreGate.iterator(JsonSizeHelper.valuesOf((Map) ArrayUtil.fieldValue(mapField, owner)));
        while (true) {
            if (!ParserUtils.hasNext(iterator)) {
                activity = null;
                break;
            }
            Object value = CountGate.next(iterator);
            Class<?> valueClass = ToStringGate.getClass(value);
            // The flag and activity fields are looked up on each value's runtime class, so every
            // entry must declare both names or NoSuchFieldException is thrown.
            Field flagField = FlagGateI.getDeclaredField(valueClass, IntGate.decode(encodedData(), 58, 6, 2796));
            ReflectUtils.setAccessible(flagField, true);
            // the first entry whose flag is not set holds the activity
            if (!FlagGateG.getBoolean(flagField, value)) {
                Field activityField = FlagGateI.getDeclaredField(valueClass, ArrayUtil.decode(encodedData(), 64, 8, 823));
                ReflectUtils.setAccessible(activityField, true);
                activity = (Activity) ArrayUtil.fieldValue(activityField, value);
                // Logs only the identity of the found Activity, not the Activity itself.
                log(FlagGateJ.toText(ResourceLookup.identityOf(activity)));
                break;
            }
        }
        return activity;
    }

    /**
     * The context is cast to Application, so passing a plain Activity or other Context fails with
     * ClassCastException before any setup runs.
     */
    public static void init(Context context) {
        log(FlagGateV.decode(encodedData(), 72, 12, 1174));
        FlagGateC.initInstance().application = (Application) context;
        StoreGate.attach(context);
        CountGate.reset();
        UiThreadDelegates.setup(PrefsHelper.create());
        if (ReturnFlags.value() >= 0) {
            System.out.println(Float.valueOf(ReflectUtils.decodeHex("puwyD")));
        }
    }

    public static void run(Runnable runnable) {
        UiThreadDelegates.post(handlerOf(FlagGateC.initInstance()), runnable);
        if (FlagGateJ.check() <= 0) {
            System.out.println(Integer.valueOf(AndroidUtils.decodeHex("LosTWEoY0pxCR4uy56YV1EWBwws3")));
        }
    }

    /**
     * Each case sets the next state token and loops again; case 56509 is the only exit, and the
     * default case fetches the shared instance.
     */
    public static void run(Runnable runnable, int delay) {
        // steps are selected by the hash of the current state token
        String state = "\u06e7\u06e2\u06e7";
        long delayMillis = 0;
        Handler postHandler = null;
        Init instance = null;
        while (true) {
            switch (CryptoHelper.hash(state)) {
                case 1750659:
                    // Posts on the handler taken from the instance, with the int delay widened to
                    // long milliseconds.
                    CallDelegates.postDelayed(postHandler, runnable, delayMillis);
                    state = "\u06e6\u06e3";
                    continue;
                case 56509:
                    return;
                case 1751616:
                    postHandler = handlerOf(instance);
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 1752455:
                    delayMillis = delay;
                    state = "\u06e3\u06e3\u06e3";
                    continue;
                default:
                    instance = FlagGateC.initInstance();
                    state = "\u06e4\u06e3\u06df";
                    continue;
            }
        }
    }

    /**
     * The message is wrapped in a MessageTask built with the argument 2 and posted to the
     * handler's looper, so the caller may be on any thread.
     */
    public static void show(String message) {
        UiThreadDelegates.post(handlerOf(FlagGateC.initInstance()), new MessageTask(message, 2));
        if (StoreGate.state() <= 0) {
            System.out.println(Long.parseLong(CryptoHelper.decodeHex("mot4cUH4lfaCoNsIHu7eHNrt7l")));
        }
    }

    /**
     * Non-String arguments throw ClassCastException when logging is enabled, because obj is cast
     * before it is passed on.
     */
    public static void log(Object obj) {
        if (ArrayUtil.state() < 0) {
            SpiderDebug.log((String) obj);
        }
    }

    /**
     * Returns null unless ContentGate.value() is positive, so callers of get() must handle a
     * missing instance.
     */
    public static Init currentInstance() {
        if (ContentGate.value() > 0) {
            return Loader.instance;
        }
        return null;
    }

    public static short[] encodedData() {
        if (FlagGateB.check() < 0) {
            return encodedData;
        }
        return null;
    }

    /**
     * The receiver is cast to Init, so passing any other object fails with ClassCastException.
     */
    public static Application applicationOf(Object receiver) {
        if (ArrayUtil.state() <= 0) {
            return ((Init) receiver).application;
        }
        return null;
    }

    public static Handler handlerOf(Object receiver) {
        if (MatcherGroups.level() <= 0) {
            return ((Init) receiver).handler;
        }
        return null;
    }

    public static ExecutorService executorOf(Object receiver) {
        if (ToStringGate.state() < 0) {
            return ((Init) receiver).executor;
        }
        return null;
    }

    /**
     * The slices read elsewhere start at offsets 0, 26, 47, 58, 64 and 72 with lengths 26, 21, 11,
     * 6, 8 and 12, which together cover all 84 entries with no gaps.
     */
    private static final short[] encodedData = {2407, 2408, 2402, 2420, 2409, 2415, 2402, 2344, 2407, 2422, 2422, 2344, 2375, 2405, 2418, 2415, 2416, 2415, 2418, 2431, 2386, 2414, 2420, 2403, 2407, 2402, 1586, 1572, 1571, 1571, 1588, 1599, 1573, 1552, 1586, 1573, 1592, 1575, 1592, 1573, 1576, 1541, 1593, 1571, 1588, 1584, 1589, 1201, 1181, 1215, 1192, 1205, 1194, 1205, 1192, 1205, 1209, 1199, 2716, 2701, 2713, 2719, 2697, 2696, 854, 852, 835, 862, 833, 862, 835, 846, -31364, 24332, 19167, 30394, -32003, 19061, 31895, 22070, -29717, 26246, 22025, -1129};
}
