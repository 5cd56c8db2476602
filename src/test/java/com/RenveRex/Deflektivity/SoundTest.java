/*
 * Checks how the sound and music settings reach the audio layer, and how effects take 24 channels
 * in turn.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class SoundTest extends AppCase{
	@Test
	public void menuSoundsFollowTheSoundSettingAndTheTunesTheMusicSetting(){
		frames(20);
		app.m_Set[6]=1;
		// Sound level 1 plays menu effects at 0.75, and music level 2 plays the looping start tune
		// at 0.4.
		tap(40);
		int t_c=channelOf("sfx/099.wav");
		assertTrue(t_c>=0);
		assertEquals(0.75f,bb_audio.g_channelVolume[t_c],0.0f);
		app.m_Set[7]=2;
		tap(90);
		assertEquals("sfx/fish.ogg",bb_audio.g_musicPath);
		assertTrue(bb_audio.g_musicLooping);
		assertEquals(0.4f,bb_audio.g_musicVolume,0.0f);
	}

	@Test
	public void effectsScaleTheirVolumeTakeTheChannelsInTurnAndStayOffWhenMuted(){
		frames(20);
		int t_first=app.m_LChan;
		app.m_Set[6]=2;
		// At sound level 2, a base volume of 1 comes out at 0.4. After 24 effects m_LChan is back
		// where it began, so the 25th reuses that channel.
		app.p_PlaySFX(3,1.2f,1.0f,-0.5f);
		int t_c=app.m_chan[(t_first+1)%24];
		assertEquals("sfx/003.wav",bb_audio.g_channelSound[t_c].m_path);
		assertEquals(0.4f,bb_audio.g_channelVolume[t_c],0.0001f);
		assertEquals(1.2f,bb_audio.g_channelRate[t_c],0.0f);
		assertEquals(-0.5f,bb_audio.g_channelPan[t_c],0.0f);
		for(int t_i=0;t_i<23;t_i++){
			app.p_PlaySFX(4,1,1,0);
		}
		assertEquals(t_first,app.m_LChan);
		app.p_PlaySFX(5,1,1,0);
		assertEquals("sfx/005.wav",bb_audio.g_channelSound[t_c].m_path);
		// m_Set[6] at 3, or m_Set[5] at 3, keeps the effect off.
		app.m_Set[6]=3;
		app.p_PlaySFX(6,1,1,0);
		assertEquals(-1,channelOf("sfx/006.wav"));
		app.m_Set[6]=0;
		app.m_Set[5]=3;
		app.p_PlaySFX(6,1,1,0);
		assertEquals(-1,channelOf("sfx/006.wav"));
	}

	@Test
	public void aTuneOfMinusOnePlaysTheLastAgainAndMusicOffStillRemembersIt(){
		// Tune -1 replays the last tune asked for, even one asked for while m_Set[5] at 2 kept the
		// music off; here it plays without looping.
		app.p_PlayTune("Breaded",1);
		app.p_StopTune();
		assertNull(bb_audio.g_musicPath);
		app.m_Set[5]=2;
		app.p_PlayTune("fish",0);
		assertNull(bb_audio.g_musicPath);
		app.m_Set[5]=1;
		app.p_PlayTune("-1",0);
		assertEquals("sfx/fish.ogg",bb_audio.g_musicPath);
		assertFalse(bb_audio.g_musicLooping);
	}
}
