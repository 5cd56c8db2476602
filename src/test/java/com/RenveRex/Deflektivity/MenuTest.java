/*
 * Works the menu wheel by keys, taps and flicks, reads the score tables it draws, starts a game
 * from it, and opens the options and the side panel. bubble() repeats the wheel's geometry so a
 * tap can land on an item wherever the wheel has scrolled.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class MenuTest extends AppCase{
	@Test
	public void keysMoveTheWheelWithRepeatAndTheFocus(){
		// After loading, the wheel rests on entry 1. Key 83 leaves it there, and holding key 38
		// repeats down to entry 0 but no further.
		frames(40);
		assertEquals(1,app.m_MenuSelect);
		tap(40);
		assertEquals(2,app.m_MenuSelect);
		tap(83);
		assertEquals(2,app.m_MenuSelect);
		hold(38,40);
		assertEquals(0,app.m_MenuSelect);
		assertEquals(-0.0f,app.m_MenuScrollAim,0.0f);
		assertTrue(drawn().contains(bb_.g_MenuSet[1].replace(" ","")));
		// Key 37 moves the focus onto the cog and hides the description; after keys 39 and 68 the
		// cog option reads 2.
		tap(37);
		assertEquals(0,app.m_CogOpt);
		assertFalse(drawn().contains(bb_.g_MenuSet[1].replace(" ","")));
		tap(39);
		tap(68);
		assertEquals(2,app.m_CogOpt);
	}

	@Test
	public void tappingANeighbourSelectsItAndTappingTheSelectedOnePlays(){
		frames(60);
		// The first tap on a neighbour only selects it. Once the wheel has turned there, a second
		// tap plays it, giving mode 11 and m_KeyPadMouse 2.
		float[] t_at=bubble(2);
		point(t_at[0],t_at[1],true);
		frames(1);
		assertEquals(2,app.m_MenuSelect);
		assertEquals(1,app.m_MenuTap);
		point(0,0,false);
		frames(40);
		t_at=bubble(2);
		point(t_at[0],t_at[1],true);
		frames(1);
		assertEquals(11,app.m_GameMode);
		assertEquals(2,app.m_KeyPadMouse);
	}

	@Test
	public void aFlickTurnsTheWheelAndSelectsTheItemPassingThirtyToSixtyDegrees(){
		frames(60);
		// A 48-pixel drag down over four frames, then a release, should leave the wheel on entry
		// 0.
		point(260,200,true);
		frames(1);
		for(int t_i=0;t_i<4;t_i++){
			bb_input.g_mouseY+=12;
			frames(1);
		}
		point(260,248,false);
		frames(60);
		assertEquals(0,app.m_MenuSelect);
	}

	// Where bubble d of the wheel sits now, as p_Menu places it around the cog.
	float[] bubble(int t_d){
		// With m_MenuScroll 0 and d 2, the angle is 112 and its distance from 45 is capped at 45,
		// so the bulge is 0 and the bubble sits near 145.6,459.5. At an angle of 45 the bulge is
		// largest, at 67.5.
		float t_cx=t_d*32.0f+48.0f+app.m_MenuScroll;
		float t_cy=(45.0f-Math.min(45.0f,Math.abs(t_cx-45.0f)))*1.5f;
		return new float[]{38.0f+(float)Math.sin(t_cx*bb_std_lang.D2R)*(116.0f+t_cy),416.0f-(float)Math.cos(t_cx*bb_std_lang.D2R)*(116.0f+t_cy)};
	}

	@Test
	public void scoreTablesShowTheSelectedTypesTopAndLastScores(){
		app.m_High[10]=1234;
		app.m_High[11]=99;
		app.m_High[40]=555;
		frames(40);
		String t_text=drawn();
		// Selection 1 shows type 2's top ten from m_High[10] on and its last scores from
		// m_High[40]; key 38 moves to another type and its table.
		assertTrue(t_text.contains("Top10"+"1234"+"99"+"0"));
		assertTrue(t_text.contains("Last10"+"555"+"0"));
		tap(38);
		assertFalse(drawn().contains("1234"));
	}

	@Test
	public void aShortScreenShowsOnlyTheBestAndTheLastScore(){
		// At a height of 200, only the best score and the last score are shown.
		Host.height=200;
		app.m_High[10]=1234;
		frames(40);
		String t_text=drawn();
		assertTrue(t_text.contains("Highscore1234"));
		assertTrue(t_text.contains("Last0"));
	}

	@Test
	public void fireOnTheWheelStartsTheSelectedGame(){
		// Type 3 should start at level 1 with a score of 0 and the start tune.
		play(3);
		assertEquals(10,app.m_GameMode);
		assertEquals(3,app.m_GameType);
		assertEquals("sfx/fish.ogg",bb_audio.g_musicPath);
		assertEquals(1.0f,app.m_plr[56],0.0f);
		assertEquals(0,app.m_Score);
	}

	@Test
	public void optionsCycleSoundAndMusicAndSaveOnBack() throws Exception{
		frames(20);
		tap(37);
		tap(90);
		assertEquals(1,app.m_OptionsOn);
		frames(31);
		tap(40);
		assertEquals(1,app.m_OptionsSelect);
		tap(90);
		assertEquals(1,app.m_Set[6]);
		assertTrue(drawn().contains("Sound:[--Normal-]"));
		tap(40);
		tap(90);
		assertEquals(1,app.m_Set[7]);
		assertEquals(0.7f,bb_audio.g_musicVolume,0.0f);
		tap(90);
		tap(90);
		tap(90);
		assertEquals(0,app.m_Set[7]);
		assertEquals(1.0f,bb_audio.g_musicVolume,0.0f);
		// The top row closes the options and saves; the file begins with m_Set[0] onward, here
		// m_Set[5] 1, m_Set[6] 1 and m_Set[7] 0.
		tap(38);
		tap(38);
		tap(90);
		assertEquals(0,app.m_OptionsOn);
		assertTrue(saved().startsWith("0|0|0|0|0|1|1|0|"));
	}

	@Test
	public void theCogClosesTheOptionsToo(){
		frames(20);
		tap(37);
		tap(90);
		frames(31);
		// The cog at 100,60 also closes the options once they have opened.
		point(100,60,true);
		frames(1);
		assertEquals(0,app.m_OptionsOn);
	}

	@Test
	public void sidePanelScrollsCreditsShowsStatsAndClosesOnAnyButton(){
		frames(20);
		tap(39);
		tap(90);
		assertEquals(1,app.m_BadgesOn);
		frames(10);
		assertTrue(drawn().contains("DebugStats"));
		assertTrue(drawn().contains("640x480"));
		// Credits scroll is measured as m_credscrB*16-m_credscrA. Ten held frames add 1.8 each,
		// the release frame adds 0.3, and key 67 closes the panel.
		float t_scrolled=app.m_credscrB*16-app.m_credscrA;
		hold(40,10);
		assertEquals(t_scrolled+10*1.8f+0.3f,app.m_credscrB*16-app.m_credscrA,0.01f);
		tap(67);
		assertEquals(0,app.m_BadgesOn);
	}
}
