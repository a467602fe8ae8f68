/*
 * Packs booleans and big-endian integers into a byte array at given offsets, and fills ranges with
 * random bytes. No method checks bounds except setRandomly, which stops at the array end.
 */
package ss.pchj.utils;

public class BytesUtil {
	public static void setRandomly(byte[] data, int pos, int count) {
		int i = 0;
		while (i < count && pos < data.length) {
			data[pos] = Rnd.Byte();
			++i;
			++pos;
		}
	}

	/**
	 * Only bit 0x04 carries the flag; the other seven bits come from Rnd.Byte, so the same value
	 * gives a different byte on each call.
	 */
	public static void setBoolean(byte[] data, int pos, boolean value) {
		byte bt = Rnd.Byte();
		if (value)
			data[pos] = (byte) (bt | 0x04);
		else
			data[pos] = (byte) (bt & 0xfb);
	}

	public static boolean getBoolean(byte[] data, int pos) {
		return (data[pos] & 0x04) != 0;
	}

	public static void setShort(byte[] data, int pos, short value) {
		data[pos] = (byte) ((value >> 8) & 0xff);
		data[pos + 1] = (byte) (value & 0xff);
	}

	public static short getShort(byte[] data, int pos) {
		// Masking with 0xff stops sign extension: bytes 0xFF, 0xFE give 0xFFFE, which the cast
		// turns into -2.
		return (short) (((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff));
	}

	public static void setInt(byte[] data, int pos, int value) {
		data[pos + 0] = (byte) ((value >> 24) & 0xff);
		data[pos + 1] = (byte) ((value >> 16) & 0xff);
		data[pos + 2] = (byte) ((value >> 8) & 0xff);
		data[pos + 3] = (byte) (value & 0xff);
	}

	public static int getInt(byte[] data, int pos) {
		return ((data[pos + 0] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16)
				| ((data[pos + 2] & 0xff) << 8) | (data[pos + 3] & 0xff);
	}

	public static void setLong(byte[] data, int pos, long value) {
		data[pos + 0] = (byte) ((value >> 56) & 0xff);
		data[pos + 1] = (byte) ((value >> 48) & 0xff);
		data[pos + 2] = (byte) ((value >> 40) & 0xff);
		data[pos + 3] = (byte) ((value >> 32) & 0xff);
		data[pos + 4] = (byte) ((value >> 24) & 0xff);
		data[pos + 5] = (byte) ((value >> 16) & 0xff);
		data[pos + 6] = (byte) ((value >> 8) & 0xff);
		data[pos + 7] = (byte) (value & 0xff);
	}

	public static long getLong(byte[] data, int pos) {
		// Each byte is widened to long before shifting, because an int shift by 56 would shift by
		// only 56 mod 32 = 24.
		return ((((long)data[pos + 0] & 0xff) << 56) | (
				((long)data[pos + 1] & 0xff) << 48) | (
				((long)data[pos + 2] & 0xff) << 40) | (
				((long)data[pos + 3] & 0xff) << 32) | (
				((long)data[pos + 4] & 0xff) << 24) | (
				((long)data[pos + 5] & 0xff) << 16) | (
				((long)data[pos + 6] & 0xff) << 8) | (
				((long)data[pos + 7] & 0xff)
				));
	}
}
