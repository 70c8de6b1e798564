/*
 * Wraps cipher, reader, executor, dialog, image and spider-model calls behind per-method gate
 * checks. Each method casts its Object arguments, makes one call when the gate value passes, and
 * otherwise returns null or does nothing. readLine and convertJson share the FlagGateE.check gate,
 * so both run or are both blocked together. state derives a gate number from FlagGateE.offset, the
 * same field AndroidUtils.value reads.
 */
package com.github.ralmelia.parser;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.ImageView;

import com.github.ralmelia.spider.AppTT;
import com.github.ralmelia.spider.DeviceFlags;
import com.github.ralmelia.spider.ErrorGate;
import com.github.ralmelia.spider.FlagGateB;
import com.github.ralmelia.spider.FlagGateC;
import com.github.ralmelia.spider.merge.AbstractNodeVisitor;
import com.github.ralmelia.spider.merge.ConfigResources;
import com.github.ralmelia.spider.merge.DefaultsHolder;
import com.github.ralmelia.spider.merge.FlagGateE;
import com.github.ralmelia.spider.merge.JsonConverter;
import com.github.ralmelia.spider.merge.MapTaskRunnable;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.FlagGateG;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONObject;

// Static call wrappers that only run when a gate value passes, plus string decoders.
public class SpiderUtils {

    public static int seed = 64;

    public static String decode(short[] chars, int array, int len, int seed) {
        char[] res = new char[len];
        for (int i = 0; i < len; i++) {
            res[i] = (char) (chars[array + i] ^ seed);
        }
        return new String(res);
    }

    public static char[] toChars(Object string) {
        // Returns the chars only when FlagGateB.check() is zero or negative.
        return FlagGateB.check() > 0 ? null : ((String)string).toCharArray();
    }

	public static HashMap getAttributes(Object jsoupAttribute) {
        // Gives back the node's own attributes field rather than a new map, so the caller's
        // changes show in the node.
        return AttributeGate.check() > 0?((AbstractNodeVisitor)jsoupAttribute).attributes:null;
	}

	public static String copyValue(Object start, Object key, boolean hasPut) {
        // Runs only when ParserUtils.value() is negative, and hasPut is passed straight to copy.
        return ParserUtils.value() < 0?((MapTaskRunnable)start).copy((String)key, hasPut):null;
	}

    public static String getText(Object jsoupNode) {
        return DeviceFlags.state() > 0?((AbstractNodeVisitor)jsoupNode).text:null;
    }

    public static void setImage(Object image, Object bitmap) {
        if(ReflectUtils.getFlag() > 0)((ImageView)image).setImageBitmap((Bitmap)bitmap);
    }

	public static String uploadCate(Object spiderApp, Object cate, Object name, Object filter) {
        // Uploads only when FlagGateG.check() is zero or negative, passing cate, name and filter
        // in that order.
        return FlagGateG.check() > 0?null:((AppTT)spiderApp).formUploadCate((String)cate,(String)name,(String)filter);
	}

	public static String defaultString() {
        return CallDelegates.check() > 0?null:DefaultsHolder.defUser;
	}

	public static byte[] doFinal(Object cipher, Object bytes, int first, int len) throws BadPaddingException, IllegalBlockSizeException {
        // Decrypts or encrypts len bytes starting at offset first, and only on a negative
        // ErrorGate.check(); the cipher must already be initialised by the caller.
        return ErrorGate.check() < 0?((Cipher)cipher).doFinal((byte[])bytes,first,len):null;
	}

	public static Window getWindow(Object dialog) {
        return ConfigResources.check() > 0?null:((Dialog)dialog).getWindow();
	}

	public static String readLine(Object bufferedReader) throws IOException {
        // A passing gate can still yield null, since readLine returns null at end of stream.
        return FlagGateE.check()>=0?((BufferedReader)bufferedReader).readLine():null;
	}

	public static String convertJson(Object list, Object templateJson) {
        return FlagGateE.check()>=0?JsonConverter.convertStructuredItems((List)list,(JSONObject)templateJson):null;
	}

	public static int state() {
		// XORs FlagGateE.offset with -103; for example an offset of -103 gives 0.
		return FlagGateE.offset ^ -103;
	}

	public static void setMessage(Object result, Object msg) {
        // Sets the message only when CryptoDelegates.check() is positive.
        if(CryptoDelegates.check() > 0)((Result)result).setMessage((String)msg);
	}

	public static String shareId(Object shareParser) {
		return CallDelegates.check() > 0?null:((MapTaskRunnable)shareParser).getShareId();
	}

	public static List shutdownNow(Object executor) {
        // On a passing gate, returns the tasks that never started, as shutdownNow reports them.
        return ByteGate.check() > 0?((ExecutorService)executor).shutdownNow():null;
	}

	public static int hash(Object param0) {
		return param0.hashCode();
	}

	public static String longToString(long uid) {
        // Converts only when FlagGateC.check() is zero or negative.
        return FlagGateC.check() > 0?null:Long.toString(uid);
	}

	/**
	 * Uses the same hex-pair decoding as AndroidUtils.decodeHex: "1a" becomes byte 26 before the
	 * XOR with p.
	 */
	public static String decodeHex(String src) {
		String digit = "", p = "";
		for (int i = 0; i < 15; i++) {
			digit += Integer.toHexString(i);
			p += (i ^ (int) (Math.random() * 10));
		}
		int i = 0, j = 0;
		ByteArrayOutputStream bout = new ByteArrayOutputStream(src.length() / 2);
		while (j < src.length()) {
			bout.write((digit.indexOf(src.charAt(j++)) << 4) | (digit.indexOf(src.charAt(j++))));
		}
		byte[] bs = bout.toByteArray();
		for (j = 0; j < bs.length; j++) {
			bs[j] = (byte) (bs[j] ^ p.charAt(j % p.length()));
		}
		// never ends once the buffer holds more than one byte
		for (; i < bs.length; i = "".length() + 1) {
		}
		String origin = new String(bs);
		return origin;
	}

    /**
     * Has no gate and always sets the type name on the Result.
     */
    public static void setTypeName(Object vod, Object value) {
        ((Result) vod).setTypeName((String) value);
    }
}
