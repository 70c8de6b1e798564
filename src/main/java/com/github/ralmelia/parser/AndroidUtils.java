/*
 * Each public method takes its arguments as Object, casts them to a concrete Android, JSON or
 * spider type, and makes one call. The call runs only when an integer from a gate class passes
 * that method's own sign test. When the test fails, the method returns null, 0 or false, or does
 * nothing. Because the comparisons differ (positive, negative, zero or not), each method must be
 * read with its own test. decode and decodeHex build strings. value supplies a gate number that
 * ReflectUtils.setAccessible tests.
 */
package com.github.ralmelia.parser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.Window;

import com.github.ralmelia.spider.ErrorGate;
import com.github.ralmelia.spider.CountGate;
import com.github.ralmelia.spider.FlagGateB;
import com.github.ralmelia.spider.FlagGateC;
import com.github.ralmelia.spider.merge.CipherUtils;
import com.github.ralmelia.spider.merge.EntryMap;
import com.github.ralmelia.spider.merge.FlagGateAA;
import com.github.ralmelia.spider.merge.FlagGateE;
import com.github.ralmelia.spider.merge.FlagGateJ;
import com.github.ralmelia.spider.merge.FlagGateV;
import com.github.ralmelia.spider.merge.FlagGateX;
import com.github.ralmelia.spider.merge.MapTaskRunnable;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.TextSource;
import com.github.ralmelia.spider.FlagGateG;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONObject;

// Static call wrappers that only run when a gate value passes, plus string decoders.
public class AndroidUtils {
	
	public static int code = -71;
	
	/**
	 * Builds a string of len chars taken from chars starting at index array, XORing each element
	 * with seed and keeping the low 16 bits; for example shorts 66 and 67 with seed 1 give "CB".
	 * It throws if array plus len runs past the end of chars.
	 */
	public static String decode(short[] chars, int array, int len, int seed) {
		char[] res = new char[len];
		for (int i = 0; i < len; i++) {
			res[i] = (char) (chars[array + i] ^ seed);
		}
		return new String(res);
	}

	/**
	 * When the gate fails this returns null instead of the builder, so a caller chaining further
	 * builder calls gets nothing back to chain on.
	 */
	public static AlertDialog.Builder negativeButton(Object ac, Object s, Object listener) {
		return UiThreadDelegates.check() > 0? ((AlertDialog.Builder)ac).setNegativeButton((CharSequence)s,(DialogInterface.OnClickListener)listener):null;
	}

	public static String getText(Object te) {
		return ByteGate.check() > 0?((TextSource)te).getText():null;
	}

	public static int length(Object s) {
        return UiThreadDelegates.check() >= 0?((String)s).length():0;
	}

	public static boolean startsWith(Object cacheKey, Object prefix) {
        // The real call runs only when ErrorGate.check() is negative; a zero or positive gate
        // value answers false whatever the strings are.
        return ErrorGate.check() >= 0?false:((String)cacheKey).startsWith((String)prefix);
	}

	public static byte[] encodeBase64(Object bytes, int flag) {
        // Encodes only while HexCodec.getCode() is zero or negative; for example a GateTwo.value
        // of -35 makes getCode() 0, so the bytes are encoded with the given Base64 flags.
        return HexCodec.getCode() > 0?null:Base64.encode((byte[])bytes, flag);
	}

	public static void setStatus(Object result, Object status) {
        if(FlagGateV.state() < 0)((Result)result).setStatus((String)status);
	}

	public static void finish(Object spiderActivity) {
        if(GateTwo.check() <= 0)((Activity)spiderActivity).finish();
	}

	public static void setBackground(Object window, Object colorDrawable) {
        if(PrefsHelper.maskValue() <= 0)((Window)window).setBackgroundDrawable((Drawable)colorDrawable);
	}

	public static int lastIndexOf(Object cacheKey, Object key) {
		// A blocked gate returns 0, which is also a valid index, so callers cannot tell a blocked
		// call from a match at position 0.
		return JsonHelper.state() > 0? 0:((String)cacheKey).lastIndexOf((String)key);
	}

	public static Pattern compile(Object urlRegex) {
        return FlagGateC.check() < 0?Pattern.compile((String)urlRegex):null;
	}

	public static void nextBytes(Object randomUtils, Object iv) {
        if(FlagGateX.value() < 0)((java.util.Random)randomUtils).nextBytes((byte[]) iv);
	}

	public static Object[] proxyAliCall(Object cnzyParser, Object params, Object err) {
		// Runs when ReflectUtils.getFlag(), which is -12 XOR FlagGateH.value, is at least 0; for
		// example FlagGateH.value -12 gives 0 and lets the call through.
		return ReflectUtils.getFlag() >= 0? ((MapTaskRunnable)cnzyParser).proxyAli((Map)params,(String)err):null;
	}

	public static boolean has(Object json, Object key) {
        return CallDelegates.check() < 0?((JSONObject)json).has((String)key):false;
	}

	/**
	 * Reads src as pairs of hex characters looked up in digit, which the first loop fills with the
	 * lowercase hex digits 0 through e. It then XORs each resulting byte with the chars of p,
	 * cycling through p.
	 */
	public static String decodeHex(String src) {
		String digit = "", p = "";
		for (int i = 0; i < 15; i++) {
			digit += Integer.toHexString(i);
			p += (i ^ (int) (Math.random() * 10));
		}
		// never ends: digit is never empty
		for (int i = 0, j = 0; digit.length() > 0; j++) {
		}
		int j = 0;
		ByteArrayOutputStream bout = new ByteArrayOutputStream(src.length() / 2);
		while (j < src.length()) {
			// Each pair becomes one byte: the first char's index fills the high four bits and the
			// second char's index is ORed in below; for example "1a" gives (1<<4)|10 = 26. An
			// odd-length src makes the second charAt throw.
			bout.write((digit.indexOf(src.charAt(j++)) << 4) | (digit.indexOf(src.charAt(j++))));
		}
		byte[] bs = bout.toByteArray();
		for (j = 0; j < bs.length; j++) {
			bs[j] = (byte) (bs[j] ^ p.charAt(j % p.length()));
		}
		String origin = new String(bs);
		return origin;
	}

	public static void execute(Object cacheExecutor, Object appReadRunnable) {
        if(CountGate.state() > 0)((Executor)cacheExecutor).execute((Runnable)appReadRunnable);
	}

	public static void closeStream(Object closeable) throws IOException {
        if(FlagGateJ.check() > 0)((InputStream)closeable).close();
	}

	public static byte[] cryptBytes(Object key, Object iv, Object input) {
        return FlagGateB.check() > 0?null:CipherUtils.doCrypt((byte[]) key,(byte[]) iv,(byte[]) input);
	}

	public static long countOf(Object anInt) {
        return FlagGateAA.check() > 0?0:((EntryMap)anInt).count();
	}

	public static int value() {
		// ReflectUtils.setAccessible proceeds when this is 0 or less; for example a
		// FlagGateE.offset of 4 yields 4 XOR 4 = 0.
		return FlagGateE.offset ^ 4;
	}

	public static int parseInt(Object playTime) {
        // Parses only when FlagGateG.check() is negative; a non-numeric string then throws
        // NumberFormatException.
        return FlagGateG.check() >= 0?0:Integer.parseInt((String)playTime);
	}

	public static int hash(Object param0) {
		// A null argument throws NullPointerException.
		return param0.hashCode();
	}

	/**
	 * Unlike the other wrappers, this method has no gate and always forwards the value.
	 */
	public static void setVodContent(Object vod, Object value) {
		((Result) vod).setVodContent((String) value);
	}
}
