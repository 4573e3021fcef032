/*
 * Rough UTF-8 test. Inputs of three bytes or fewer fail, and a leading byte-order mark passes at
 * once. Otherwise the bytes are walked as one-, two- or three-byte sequences, stopping three bytes
 * before the end so the look-ahead at i+2 stays inside the array.
 */
package com.renvitia.newlyricitem;

public final class Utf8Validator extends Validator {
	public Utf8Validator() {
		encoding = "UTF-8";
	}

	public final boolean isValid(byte[] data) {
		if (data.length <= 3) {
			return false;
		}

		if (data[0] == (byte) 0xef && data[1] == (byte) 0xbb
				&& data[2] == (byte) 0xbf) {
			return true;
		}

		int i = 0;
		while (i < data.length - 3) {
			if ((data[i] & 0x80) == 0x00) {
				i++; // 0xxxxxxx only one byte
				continue;
			}

			// Three-byte leads are tested first because a 1110xxxx byte also matches the two-byte
			// 110xxxxx mask.
			if ((data[i] & 0xe0) == 0xe0 && isContinuation(data[i + 1])
					&& isContinuation(data[i + 2])) {
				i += 3; // 1110xxxx 10xxxxxx 10xxxxxx
				continue;
			}

			if ((data[i] & 0xc0) == 0xc0 && isContinuation(data[i + 1])) {
				i += 2; // 110xxxxx 10xxxxxx
				continue;
			}

			return false;
		}

		return true;
	}

	// Returns whether the byte starts with the bits 10.
	private static boolean isContinuation(byte b) {
		// XOR with 0x40 flips bit 6, so only 10xxxxxx becomes 11xxxxxx under the 0xc0 mask. For
		// example, 0x85 becomes 0xc5, which is true, and 0xc5 becomes 0x85, which is false.
		return (((b & 0xff) ^ 0x40) & 0xc0) == 0xc0;
	}
}
