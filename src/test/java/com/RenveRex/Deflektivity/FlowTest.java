/*
 * Plays through pausing, quitting, the end of a game, suspend and resume, the system keys and Ouya
 * mode, checking the app's fields and what is drawn. quit() turns the RuntimeException thrown by a
 * frame that ends the program into its message, so a test can step that frame and carry on.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class FlowTest extends AppCase{
	@Test
	public void escPausesTheGameAndTheMusicAndResumeSlidesThePanelOut(){
		play(1);
		tap(27);
		assertEquals(1,app.m_Paused);
		assertTrue(bb_audio.g_musicPaused);
		// The level timer in m_plr[55] should not move while paused, and the panel should slide in
		// to 248 within 20 frames.
		float t_timer=app.m_plr[55];
		frames(20);
		assertEquals(248,app.m_PausedIn);
		assertEquals(t_timer,app.m_plr[55],0.0f);
		assertTrue(drawn().contains("PAUSED"));
		tap(27);
		// The second Esc starts the panel sliding out (m_PausedMove -1); the pause and the music
		// pause should both end within 15 frames.
		assertEquals(-1,app.m_PausedMove);
		frames(15);
		assertEquals(0,app.m_Paused);
		assertFalse(bb_audio.g_musicPaused);
	}

	@Test
	public void thePauseButtonThenQuitEndsTheGame(){
		play(1);
		// The point at 16,16 pauses; once the panel has slid in, the point at 64,96 quits with
		// reason -1 and clears the pause.
		point(16,16,true);
		frames(1);
		assertEquals(1,app.m_Paused);
		point(16,16,false);
		frames(20);
		point(64,96,true);
		frames(1);
		assertEquals(1,app.m_EndofGame);
		assertEquals(-1,app.m_EndReason);
		assertEquals(0,app.m_Paused);
	}

	@Test
	public void pauseRowsAreChosenWithUpAndDownAndTheCogOpensTheOptions(){
		play(1);
		tap(27);
		frames(20);
		tap(40);
		assertEquals(1,app.m_PausedMenu);
		tap(90);
		assertEquals(1,app.m_OptionsOn);
		float t_pulse=app.m_PausePulse;
		// The options are closed by hand so key 39 reaches the pause screen, where each held frame
		// should add 0.25 to m_PausePulse.
		app.m_OptionsOn=0;
		hold(39,4);
		assertEquals(t_pulse+4*0.25f,app.m_PausePulse,0.0f);
	}

	@Test
	public void theEndOfAGameShowsTheOverlayAndRanksTheScoreBackOnTheMenu() throws Exception{
		app.m_High[0]=900;
		app.m_High[1]=300;
		play(1);
		oneMirror(-45);
		app.m_Score=500;
		app.m_EndofGame=1;
		app.m_EndReason=2;
		// Reason 2 shows the out-of-time overlay, and 500, between the highs 900 and 300, is
		// announced as a new 2nd place.
		frames(30);
		assertTrue(drawn().contains("Outof"));
		assertTrue(drawn().contains("NewHighscore2nd"));
		// The overlay lasts 90 frames in mode 10 (30+59+1). Mode 2 then stops the music, and mode
		// 1 files the score, plays the jingle and saves.
		frames(59);
		assertEquals(10,app.m_GameMode);
		frames(1);
		assertEquals(2,app.m_GameMode);
		assertNull(bb_audio.g_musicPath);
		frames(1);
		assertEquals(1,app.m_GameMode);
		assertEquals(900,app.m_High[0]);
		assertEquals(500,app.m_High[1]);
		assertEquals(300,app.m_High[2]);
		assertEquals(500,app.m_High[30]);
		assertTrue(channelOf("sfx/096.wav")>=0);
		assertTrue(saved().contains("|900|500|500|0|300|0|"));
	}

	@Test
	public void suspendingAGameSavesAndSlowsAndItComesBackPaused(){
		play(1);
		bb_.g_iCadeControls=1;
		app.m_but[10]=2;
		// Suspending drops the update rate from 60 to 5, clears iCade and the held m_but[10],
		// writes the save and pauses. Resuming restores 60 and sets the panel to 240, short of the
		// 248 it reaches when slid fully in.
		app.p_OnSuspend();
		assertEquals(5,Host.updateRate);
		assertEquals(0,bb_.g_iCadeControls);
		assertEquals(0,app.m_but[10]);
		assertTrue(state.exists());
		assertEquals(1,app.m_Paused);
		app.p_OnResume();
		assertEquals(60,Host.updateRate);
		assertEquals(1,app.m_Paused);
		assertEquals(240,app.m_PausedIn);
	}

	@Test
	public void systemKeysToggleDebugAndScreenshotModesAndQuit(){
		frames(20);
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		tap(122);
		assertEquals(1,app.m_J_Fullscreen);
		tap(122);
		assertEquals(0,app.m_J_Fullscreen);
		tap(112);
		assertEquals(0,bb_.g_DebugMode);
		// A hit on key 432 alone should end the program, as should Esc held on the menu.
		bb_input.g_keyHits[432]=1;
		assertEquals("",quit());
		bb_input.g_keyDown[27]=true;
		assertEquals("",quit());
	}

	/**
	 * Steps one frame and returns the message of any RuntimeException it throws, clearing the hits
	 * so they do not fire again, or null when the frame returns.
	 */
	String quit(){
		try{
			frames(1);
		}catch(RuntimeException t_e){
			bb_input.clearHits();
			return t_e.getMessage();
		}
		return null;
	}

	@Test
	public void ouyaModeUsesOverscanIgnoresTouchAndAsksBeforeQuitting(){
		bb_.g_isOuya=1;
		launch();
		// An Ouya start sets an overscan of 64 and m_KeyPadMouse 1, and a touch at 300,300 should
		// register nowhere.
		assertEquals(64.0f,bb_.g_overscan,0.0f);
		assertEquals(1,app.m_KeyPadMouse);
		frames(20);
		point(300,300,true);
		frames(1);
		assertEquals(0,app.m_td[0]);
		assertEquals(0,app.m_mdAll);
		point(300,300,false);
		// On Ouya, Esc asks before quitting in mode 4 and fire goes back to the menu; two up taps
		// move the wheel past entry 0 to -1, where fire quits.
		tap(27);
		assertEquals(4,app.m_GameMode);
		frames(1);
		assertTrue(drawn().contains("UnexpectedQuit"));
		tap(90);
		assertEquals(1,app.m_GameMode);
		tap(38);
		tap(38);
		assertEquals(-1,app.m_MenuSelect);
		bb_input.g_keyDown[90]=true;
		assertEquals("",quit());
	}

	@Test
	public void ouyaOverscanSlidesInThePause(){
		bb_.g_isOuya=1;
		launch();
		play(1);
		tap(27);
		frames(20);
		// Keys 78 and 66 step the overscan in the pause by 16: 64+16 gives 80, then 80-16-16 gives
		// 48, with g_overscan following m_Set[14].
		tap(78);
		assertEquals(80,app.m_Set[14]);
		assertEquals(80.0f,bb_.g_overscan,0.0f);
		tap(66);
		tap(66);
		assertEquals(48.0f,bb_.g_overscan,0.0f);
	}
}
