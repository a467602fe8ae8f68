/*
 * Tests the utils: SoundPlayer's click sound, music after sound is switched off and back on, and
 * effect slots reused once all are taken. It also tests PlayerPrefs files chosen by name,
 * Rnd.Range bounds, and BytesUtil's big-endian numbers, random fill and boolean bit. Robolectric's
 * ShadowMediaPlayer create listener collects each MediaPlayer so its state can be checked.
 */
package ss.pchj.utils;

import android.app.Activity;
import android.media.MediaPlayer;

import com.pelvinex.game.matgo01.GameTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UtilsTest extends GameTest {
	@Test
	public void buttonClickPlaysTheClickSoundOnceThrough() {
		start();
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Records every MediaPlayer created from here on, in creation order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		SoundPlayer.GetInstance().ButtionClick();
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
		assertFalse(players.get(0).isLooping());
		// Idling lets the shadow's playback reach its end.
		idleFor(100);
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(players.get(0)).getState());
	}

	@Test
	public void musicComesBackAfterAllSoundWasOffAndATenthEffectTakesTheOldestSlot() throws Exception {
		start();
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> {
			players.add(player);
			// EMULATE makes calls made in the wrong player state act as on a device instead of
			// being ignored.
			shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		});
		SoundPlayer sound = SoundPlayer.GetInstance();
		// players.get(0) is the music's player: SetBgmEnabled(true) restarts it even after
		// SetEnabled(false).
		sound.PlayBgm("sounds/bgm/button_1.ogg", 1.0f);
		sound.SetEnabled(false);
		sound.SetBgmEnabled(true);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());

		sound.SetEffectEnabled(true);
		// Fills MULTINUM - 1 effect players, at indexes 1 to MULTINUM - 1 after the music's player
		// 0, and the threaded call below is one more.
		for (int i = 1; i < SoundPlayer.MULTINUM; i++) {
			sound.Play("sounds/bgm/button_1.ogg", true);
		}
		// The extra call runs on its own daemon thread with a 5 s join, so a call that blocks
		// fails the assertion below instead of hanging the run.
		Thread tenth = new Thread(() -> sound.Play("sounds/bgm/button_1.ogg", true));
		tenth.setDaemon(true);
		tenth.start();
		tenth.join(5000);
		assertFalse(tenth.isAlive());
		// The oldest effect's player is released to END, and the new player at index MULTINUM is
		// started.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(SoundPlayer.MULTINUM)).getState());
		sound.StopAll();
	}

	@Test
	public void prefsKeepEachValueInTheNamedFile() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		// Init picks the preferences file by name, and each later call reads or writes that file.
		PlayerPrefs.Init(activity, "glib");
		PlayerPrefs.SetInt("level", 4);
		PlayerPrefs.SetString("name", "kim");
		PlayerPrefs.SetBoolean("sound", false);
		PlayerPrefs.Init(activity, "other");
		// "other" is a separate file with no "level", so the default -1 comes back.
		assertEquals(-1, PlayerPrefs.GetInt("level", -1));
		PlayerPrefs.Init(activity, "glib");
		assertEquals(4, PlayerPrefs.GetInt("level", -1));
		assertEquals("kim", PlayerPrefs.GetString("name", null));
		assertFalse(PlayerPrefs.GetBoolean("sound", true));
		// The value is stored in the platform SharedPreferences file named "glib".
		assertEquals(4, activity.getSharedPreferences("glib", Activity.MODE_PRIVATE).getInt("level", -1));
	}

	@Test
	public void rangesTakeTheirBoundsInEitherOrderLowerIncludedUpperExcluded() {
		Set<Integer> seen = new HashSet<Integer>();
		for (int i = 0; i < 300; i++) {
			// Bounds come in either order: ints include the lower bound and exclude the upper, so
			// 300 draws give 2, 3 and 4 but never 5.
			seen.add(Rnd.Range(5, 2));
			seen.add(Rnd.Range(2, 5));
			float f = Rnd.Range(1.5f, 0.5f);
			assertTrue(f >= 0.5f && f < 1.5f);
		}
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 3, 4)), seen);
	}

	@Test
	public void numbersAreStoredBigEndianAndReadBack() {
		byte[] data = new byte[14];
		// Big-endian: the high byte 0x12 is stored first, then 0xF0.
		BytesUtil.setShort(data, 0, (short) 0x12F0);
		assertArrayEquals(new byte[] {0x12, (byte) 0xF0}, Arrays.copyOf(data, 2));
		assertEquals(0x12F0, BytesUtil.getShort(data, 0));
		// A negative int, with high byte 0x80, is stored and read back unchanged.
		BytesUtil.setInt(data, 2, 0x80FF0102);
		assertEquals((byte) 0x80, data[2]);
		assertEquals(0x80FF0102, BytesUtil.getInt(data, 2));
		// Offset 6 plus 8 bytes reaches the end of the 14-byte array.
		BytesUtil.setLong(data, 6, 0x800000FF00000001L);
		assertEquals((byte) 0x80, data[6]);
		assertEquals(0x800000FF00000001L, BytesUtil.getLong(data, 6));
	}

	@Test
	public void randomBytesStayInTheArrayAndABooleanIsBit0x04() {
		byte[] data = new byte[4];
		// Asks for 10 bytes from offset 2 of a 4-byte array: it does not throw, and the bytes
		// before the offset stay 0.
		BytesUtil.setRandomly(data, 2, 10);
		assertEquals(0, data[0] | data[1]);
		Set<Byte> trues = new HashSet<Byte>();
		for (int i = 0; i < 50; i++) {
			// Only bit 0x04 carries the value; the other bits of the byte are not fixed.
			BytesUtil.setBoolean(data, 0, true);
			assertEquals(4, data[0] & 0x04);
			assertTrue(BytesUtil.getBoolean(data, 0));
			trues.add(data[0]);
			BytesUtil.setBoolean(data, 0, false);
			assertFalse(BytesUtil.getBoolean(data, 0));
		}
		// Across 50 sets the byte takes more than one value, so its other bits vary.
		assertTrue(trues.size() > 1);
	}
}
