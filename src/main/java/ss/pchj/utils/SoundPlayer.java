/*
 * A single shared player holding ten MediaPlayer slots: slot 0 carries looping background music
 * and slots 1 to 9 rotate among sound effects. Play picks a slot through GetCurIdx, releases
 * whatever player was there, loads the new sound through GUtils.LoadSound and starts it. Two flags
 * gate playback: effects are refused while disabled, music loading is skipped while disabled, and
 * the setters pause or stop whatever is already playing.
 */
package ss.pchj.utils;

import android.media.MediaPlayer;

import ss.pchj.glib.GUtils;

public class SoundPlayer {
	private boolean m_bBgmEnabled;
	private boolean m_bEffectEnabled;
	private static SoundPlayer m_Instance = null;
	private int m_nCurIdx;
	/**
	 * Slot count; effects use indices 1 to MULTINUM-1.
	 */
	public final static int MULTINUM = 10;
	// slot 0 holds the background music, the other slots hold effects
	private MediaPlayer[] m_Sounds;

	private SoundPlayer() {
		m_bBgmEnabled = true;
		m_bEffectEnabled = true;
		m_nCurIdx = 1;

		m_Sounds = null;

		m_Sounds = new MediaPlayer[MULTINUM];

		for (int nIdx = 0; nIdx < m_Sounds.length; nIdx++) {
			m_Sounds[nIdx] = null;
		}
	}

	public static SoundPlayer GetInstance() {
		if(m_Instance == null) {
			m_Instance = new SoundPlayer();
		}
		return m_Instance;
	}

	private void Destroy(int nIdx) {
		{
			if (m_Sounds[nIdx] != null) {
				if (m_Sounds[nIdx].isPlaying()) {
					m_Sounds[nIdx].stop();
				}
				m_Sounds[nIdx].release();
				m_Sounds[nIdx] = null;
			}
		}
	}

	private void DestroyAll() {
		for (int nIdx = 0; nIdx < m_Sounds.length; nIdx++) {
			Destroy(nIdx);
		}
	}

	/**
	 * Cycles through slots 1 to 9 and skips any slot still playing; when all nine are playing the
	 * first slot tried is taken again.
	 */
	private int GetCurIdx() {
		// With the cursor at 9, slot 9 is tried first and the cursor wraps to 1 for the next call.
		int nTries = 1;
		int nIdx = m_nCurIdx;
		m_nCurIdx++;
		if(m_nCurIdx == MULTINUM) {
			m_nCurIdx = 1;
		}
		
		// nTries caps the loop at nine slots checked, so a full set of playing effects cannot make
		// it spin forever.
		while(nTries++ < MULTINUM && m_Sounds[nIdx] != null && m_Sounds[nIdx].isPlaying()) {
			nIdx = m_nCurIdx;
			m_nCurIdx++;
			if(m_nCurIdx == MULTINUM) {
				m_nCurIdx = 1;
			}
		}

		return nIdx;
	}

	public void Play(String path, boolean bRepeat) {
		Play(path, bRepeat, 1.0f);
	}
	
	public void ButtionClick() {
		Play("sounds/bgm/button_1.ogg", false);
	}

	public void Play(String path, boolean bRepeat, float vol) {
		if (!m_bEffectEnabled) 
			return;
		
		int nIdx = GetCurIdx();
		// Releasing first matters when every slot was busy, because the returned slot may still
		// hold a playing effect.
		Destroy(nIdx);
		m_Sounds[nIdx] = GUtils.LoadSound(path);

		if (m_Sounds[nIdx] != null) {
			try {
				m_Sounds[nIdx].setLooping(bRepeat);
				m_Sounds[nIdx].setVolume(vol, vol);
				m_Sounds[nIdx].start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Only effect slots are checked; background music does not count.
	 */
	public boolean isPlaying() {
		for(int i=1; i<MULTINUM; i++) {
			if(m_Sounds[i] != null && m_Sounds[i].isPlaying()) {
				return true;
			}
		}
		
		return false;
	}

	public void StopAll() {
		for(int i = 0; i<MULTINUM; i++) {
			if(m_Sounds[i] != null && m_Sounds[i].isPlaying()) {
				m_Sounds[i].stop();
			}
		}
	}
	
	public boolean GetEnabled() {
		return m_bBgmEnabled || m_bEffectEnabled;
	}

	// if Enable false then, Stop all effects and pause the music, so StartBgm can resume it
	public void SetEnabled(boolean b) {
		m_bEffectEnabled = m_bBgmEnabled = b;
		if (!b) {
			PauseAll();
		}
	}

	@Override
	protected void finalize() {
		DestroyAll();
	}

	public void PlayBgm(String path, float fVolume) {
		if (m_bBgmEnabled) {
			Destroy(0);
			m_Sounds[0] = GUtils.LoadSound(path);
			if(m_Sounds[0] != null) {
				m_Sounds[0].setLooping(true);
				m_Sounds[0].setVolume(fVolume, fVolume);
				m_Sounds[0].start();
			}

		}
	}
	
	/**
	 * Loads and loops music without starting it, so a later StartBgm begins it.
	 */
	public void PlayReadyBgm(String path, float fVolume) {
		if (m_bBgmEnabled) {
			Destroy(0);
			m_Sounds[0] = GUtils.LoadSound(path);
			if(m_Sounds[0] != null) {
				m_Sounds[0].setLooping(true);
				m_Sounds[0].setVolume(fVolume, fVolume);
			}

		}
	}

	public void PauseAll() {
		PauseBgm();
		StopEffects();
	}

	public void StopEffects() {
		for(int i=1; i<MULTINUM; i++) {
			if(m_Sounds[i] != null && m_Sounds[i].isPlaying()) {
				m_Sounds[i].stop();
			}
		}
	}

	public void StartBgm() {
		// This also resumes music left paused by PauseBgm or SetEnabled(false).
		if (m_bBgmEnabled && m_Sounds[0] != null && m_Sounds[0].isPlaying() == false) {
			m_Sounds[0].start();
		}
	}

	public void StopBgm() {
		if (m_Sounds[0] != null && m_Sounds[0].isPlaying()) {
			m_Sounds[0].stop();
		}
	}

	public void PauseBgm() {
		if (m_Sounds[0] != null && m_Sounds[0].isPlaying()) {
			m_Sounds[0].pause();
		}
	}

	public void SetBgmVolume(float fVolume) {
		// A paused or stopped player keeps its old volume.
		if (m_Sounds[0] != null && m_Sounds[0].isPlaying()) {
			m_Sounds[0].setVolume(fVolume, fVolume);
		}
	}

	public boolean GetBgmEnabled() {
		return m_bBgmEnabled;
	}

	public void SetBgmEnabled(boolean b) {
		m_bBgmEnabled = b;
		if (b) {
			// Turning music back on resumes the current player rather than reloading it.
			StartBgm();
		} else {
			PauseBgm();
		}
	}

	public boolean GetEffectEnabled() {
		return m_bEffectEnabled;
	}

	public void SetEffectEnabled(boolean b) {
		// Effects stop whether the flag turns on or off.
		m_bEffectEnabled = b;
		StopEffects();
	}
}
