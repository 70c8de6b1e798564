/*
 * Forwards JSON, DOM-node, file, thread and reflection calls through Object-typed wrappers. Each
 * wrapper fires only when its gate value passes its comparison, and otherwise returns null or
 * skips the call. getFlag derives a gate number from FlagGateH.value, and
 * AndroidUtils.proxyAliCall and SpiderUtils.setImage both read it. setAccessible depends on
 * AndroidUtils.value, which links this class's behaviour to FlagGateE.offset.
 */
package com.github.ralmelia.parser;

import com.github.ralmelia.spider.Cddys;
import com.github.ralmelia.spider.FlagGateH;
import com.github.ralmelia.spider.FlagGateI;
import com.github.ralmelia.spider.merge.AbstractNodeVisitor;
import com.github.ralmelia.spider.merge.ArrayUtil;
import com.github.ralmelia.spider.merge.AuthToken2;
import com.github.ralmelia.spider.merge.FlagGateJ;
import com.github.ralmelia.spider.merge.MapTaskRunnable;
import com.github.ralmelia.spider.merge.StringFactory;
import com.github.ralmelia.spider.FlagGateG;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

// Static call wrappers that only run when a gate value passes, plus string decoders.
public class ReflectUtils {
	
	public static int code = 79;
	
	public static String decode(short[] chars, int array, int len, int seed) {
		char[] res = new char[len];
		for (int i = 0; i < len; i++) {
			res[i] = (char) (chars[array + i] ^ seed);
		}
		return new String(res);
	}

	public static int getFlag() {
		// AndroidUtils.proxyAliCall needs this to be at least 0, while SpiderUtils.setImage needs
		// it above 0. At FlagGateH.value -12 the result is 0, so the first call runs and the
		// second does not.
		return -12 ^ FlagGateH.value;
	}

	public static String decodeHex(String src) {
		String digit = "", p = "";
		for (int i = 0; i < 15; i++) {
			digit += Integer.toHexString(i);
			p += (i ^ (int) (Math.random() * 10));
		}
		int j = 0;
		ByteArrayOutputStream bout = new ByteArrayOutputStream(src.length() / 2);
		// negative indexes: throws for any non-empty input
		while (src.length() > 0) {
			bout.write((digit.indexOf(src.charAt(-2)) << 4) | (digit.indexOf(src.charAt(-1))));
		}
		byte[] bs = bout.toByteArray();
		for (j = 0; j < bs.length; j++) {
			bs[j] = (byte) (bs[j] ^ p.charAt(j % p.length()));
		}
		String origin = new String(bs);
		return origin;
	}

	public static JSONObject optObject(Object arr, int i) {
		// Even when the gate passes, optJSONObject gives null for an index out of range or a
		// non-object element, which is the same null a blocked gate returns.
		return ArrayUtil.state() < 0?((JSONArray)arr).optJSONObject(i):null;
	}

	public static String renderText(Object node) {
        return CryptoHelper.state() > 0?((AbstractNodeVisitor)node).render():null;
	}

	public static String deviceId(Object appTimestamp) {
        return GateThree.check() > 0?((AuthToken2)appTimestamp).getDeviceId():null;
	}

	public static void sleep(long millis) throws InterruptedException {
        // Sleeps when ByteGate.check() is zero or positive; otherwise it returns at once without
        // pausing.
        if(ByteGate.check() >= 0)Thread.sleep(millis);
	}

	public static String toJson(Object finalDataMap) {
        // Serialises only when CastHelper2.maskFour() is zero or negative.
        return CastHelper2.maskFour() > 0?null:((JSONObject)finalDataMap).toString();
	}

	public static int hash(Object param0) {
		return param0.hashCode();
	}

	public static StringBuilder newBuilder(Object string) {
        return JsonHelper.state() > 0?null:StringFactory.newBuilder((String)string);
	}

	public static File parentOf(Object file) {
		return FlagGateJ.check() > 0?((File)file).getParentFile():null;
	}

	public static void setFlag(Object spiderApp, boolean b) {
        if(FlagGateI.check() > 0)((AtomicBoolean)spiderApp).set(b);
	}

	public static Object[] proxyStream(Object cnzyParser, Object params, Object err) {
        // Shares the UiThreadDelegates gate with AndroidUtils.length, both passing at zero or
        // above.
        return UiThreadDelegates.check() >= 0?((MapTaskRunnable)cnzyParser).proxyM3U8((Map)params,(String)err):null;
	}

	public static String replaceSuperscript(Object cddysParser, Object superscriptStr) {
        // The first argument is passed as the source string and the second as the superscript
        // text, and this runs only on a negative FlagGateG.check().
        return FlagGateG.check() >= 0?null:Cddys.replaceWithSuperscript((String)cddysParser,(String)superscriptStr);
	}

	public static void setAccessible(Object constructor, boolean b) {
        // The accessibility change happens only when AndroidUtils.value() is 0 or less, so it
        // depends on FlagGateE.offset.
        if(AndroidUtils.value() <= 0)((AccessibleObject)constructor).setAccessible(b);
	}

	public static String concat(Object first, Object second) {
		// Has no gate and always concatenates; a null first argument throws NullPointerException.
		return ((String) first).concat((String) second);
	}
}
