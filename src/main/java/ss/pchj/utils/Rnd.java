/*
 * Shared random source, seeded from the clock.
 */
package ss.pchj.utils;

import java.util.Random;

public final class Rnd {
	private static Random rnd = new Random(System.currentTimeMillis());

	public static int Range(int n) {
		return rnd.nextInt(n);
	}

	/**
	 * Bounds may come in either order: (3, 7) and (7, 3) both yield 3 to 6. Equal bounds make
	 * nextInt(0) throw.
	 */
	public static int Range(int s, int t) {
		if (s < t)
			return rnd.nextInt(t - s) + s;
		else
			return rnd.nextInt(s - t) + t;
	}

	public static boolean Select() {
		return rnd.nextBoolean();
	}

	public static float Range(float s, float t) {
		if (s < t)
			return (t - s) * rnd.nextFloat() + s;
		else
			return (s - t) * rnd.nextFloat() + t;
	}

	public static byte Byte() {
		return (byte) (rnd.nextInt(256) & 0xff);
	}
}
