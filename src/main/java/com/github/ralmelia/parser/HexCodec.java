/*
 * Supplies getCode, the gate number that AndroidUtils.encodeBase64 tests. It also has the same XOR
 * string decoder, hex-pair decoder and hashCode helper that the other classes in this package
 * carry.
 */
package com.github.ralmelia.parser;

import java.io.ByteArrayOutputStream;

// Gate value and string decoders.
public class HexCodec {
	
	public static int code = 5;
	
	public static String decode(short[] chars, int array, int len, int seed) {
		char[] res = new char[len];
		for (int i = 0; i < len; i++) {
			res[i] = (char) (chars[array + i] ^ seed);
		}
		return new String(res);
	}

	public static int getCode() {
		// XORs GateTwo.value with -35, so the result is 0 exactly when GateTwo.value is -35, and
		// that value lets encodeBase64 run.
		return GateTwo.value ^ -35;
	}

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
			bout.write((digit.indexOf(src.charAt(j++)) << 4) | (digit.indexOf(src.charAt(j++))));
		}
		byte[] bs = bout.toByteArray();
		for (j = 0; j < bs.length; j++) {
			bs[j] = (byte) (bs[j] ^ p.charAt(j % p.length()));
		}
		String origin = new String(bs);
		return origin;
	}

	public static int hash(Object param0) {
		return param0.hashCode();
	}
}
