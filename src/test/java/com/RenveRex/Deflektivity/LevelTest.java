/*
 * Plays levels of type 1, then rewrites the arrays that describe them. m_plr holds the player at 1
 * and 2, the timer at 55, the level at 56 and the mirror count at 100, and mirror e starts at
 * index e*10+101. m_obj holds objects in slots of ten, with the kind first. Tests that check the
 * beam, collisions or scoring use oneMirror from AppCase, so their results do not depend on the
 * clock-seeded layout.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class LevelTest extends AppCase{
	@Test
	public void aLevelPlacesItsMirrorsOneAFrameThenItsTargetsAndShowsTheCaption(){
		frames(20);
		tap(90);
		assertEquals(10,app.m_GameMode);
		// Fire starts mode 10 with four mirrors in m_plr[100], and after one frame the caption
		// shows the level number and title.
		assertEquals(4.0f,app.m_plr[100],0.0f);
		frames(1);
		assertTrue(drawn().contains("LEVEL1"));
		assertTrue(drawn().contains(app.m_LevTit.replace(" ","")));
		assertEquals(2.0f,app.m_plr[57],0.0f);
		placeMirrors();
		assertEquals(0.0f,app.m_plr[58],0.0f);
		// Each placed mirror should lie at least 64 inside the 640x480 edges and differ by at
		// least 48 in x or y from every earlier one.
		for(int t_e=1;t_e<=4;t_e++){
			float t_x=app.m_plr[t_e*10+101];
			float t_y=app.m_plr[t_e*10+102];
			assertTrue(t_x>=64 && t_x<=640-64 && t_y>=64 && t_y<=480-64);
			for(int t_o=1;t_o<t_e;t_o++){
				assertTrue(Math.abs(t_x-app.m_plr[t_o*10+101])>=48 || Math.abs(t_y-app.m_plr[t_o*10+102])>=48);
			}
		}
		int t_targets=0;
		for(int t_n=0;t_n<=50;t_n++){
			t_targets+=app.m_obj[t_n*10]==1.0f ? 1 : 0;
		}
		// Level 1 of type 1 expects eight targets (kind 1) in the 51 object slots.
		assertEquals(5+1*2+1,t_targets);
		assertEquals("sfx/fish.ogg",bb_audio.g_musicPath);
		// The start tune gives way to the level tune after 160 frames.
		frames(160);
		assertEquals("sfx/Breaded.ogg",bb_audio.g_musicPath);
	}

	@Test(timeout=20000)
	public void aReAimedMirrorTurnsFromItsOwnHeadingAndTargetsKeepClearOfTheFirstMirror(){
		play(1);
		float t_heading=app.m_plr[115];
		// For seeds 1 to 100 the first mirror is reset to the same heading and re-aimed; the new
		// heading should stay within 30 degrees of the old one.
		for(int t_seed=1;t_seed<=100;t_seed++){
			bb_random.g_Seed=t_seed;
			app.m_plr[57]=2;
			app.m_plr[115]=t_heading;
			app.m_plr[116]=t_heading;
			app.m_plr[126]=t_heading+180;
			app.m_dx=app.m_plr[111];
			app.m_dy=app.m_plr[112];
			app.m_ang=t_heading;
			app.p_Lev_Mirrors();
			assertTrue(Math.abs(app.m_plr[115]-t_heading)<=30);
		}
		// With the first mirror moved to 80,80, final placement should keep every object in slots
		// 0 to 25 at least 64 from it in x or y.
		app.m_plr[111]=80;
		app.m_plr[112]=80;
		app.p_ResetGridB();
		app.p_Lev_Final();
		for(int t_n=0;t_n<=25;t_n++){
			assertTrue(Math.abs(app.m_obj[t_n*10+1]-80)>=64 || Math.abs(app.m_obj[t_n*10+2]-80)>=64);
		}
	}

	@Test
	public void theBeamLightsTheMirrorAndBurnsTheTargetInItsPath(){
		play(1);
		oneMirror(135);
		// At 135 degrees the beam from the left is sent on to the target at 320,100. The mirror
		// should light in one frame, and the target should burn within 80 frames for 10 points.
		frames(1);
		assertEquals(1.0f,app.m_plr[117],0.0f);
		for(int t_i=0;t_i<80 && app.m_obj[0]==1.0f;t_i++){
			frames(1);
		}
		assertEquals(0.0f,app.m_obj[0],0.0f);
		assertEquals(10,app.m_Score);
		assertTrue(channelOf("sfx/004.wav")>=0);
	}

	@Test
	public void theBackOfAMirrorStopsTheBeamUnlit(){
		play(1);
		// At -45 degrees the beam meets the mirror's back, so the mirror stays unlit and field 5
		// of the target stays 0.
		oneMirror(-45);
		frames(30);
		assertEquals(0.0f,app.m_plr[117],0.0f);
		assertEquals(0.0f,app.m_obj[5],0.0f);
	}

	@Test
	public void keysMoveThePlayerUntilAMirrorOrTheEdgeStopsIt(){
		play(1);
		oneMirror(-45);
		app.m_plr[1]=260;
		app.m_plr[2]=250;
		// Moving right from 260 toward the mirror at 320,240 should stop by x 300. Moving down
		// from 400 should stop between 456 and 460, 20 to 24 inside the bottom edge.
		hold(39,40);
		assertTrue(app.m_plr[1]>270 && app.m_plr[1]<=300);
		app.m_plr[1]=100;
		app.m_plr[2]=400;
		hold(40,60);
		assertTrue(app.m_plr[2]>=456 && app.m_plr[2]<=460);
	}

	@Test
	public void anEnemyInTheBeamOrTouchedByThePlayerDiesForAPoint(){
		play(1);
		oneMirror(135);
		// One enemy sits on the beam line at y 240 and one at 100,390, beside the player at
		// 100,400. Both should turn to kind 5, scoring a point each.
		app.m_obj[10]=2;
		app.m_obj[11]=100;
		app.m_obj[12]=240;
		app.m_obj[20]=2;
		app.m_obj[21]=100;
		app.m_obj[22]=390;
		app.m_obj[23]=100;
		app.m_obj[24]=390;
		frames(1);
		assertEquals(5.0f,app.m_obj[10],0.0f);
		assertEquals(5.0f,app.m_obj[20],0.0f);
		assertEquals(2,app.m_Score);
		// A kind-5 object at y -64 should be cleared on the next frame.
		app.m_obj[30]=5;
		app.m_obj[32]=-64;
		frames(1);
		assertEquals(0.0f,app.m_obj[30],0.0f);
	}

	@Test
	public void fireAndTheStickTurnTheMirrorBesideThePlayer(){
		play(1);
		oneMirror(135);
		app.m_plr[1]=295;
		app.m_plr[2]=260;
		bb_input.g_keyDown[90]=true;
		bb_input.g_keyDown[39]=true;
		frames(10);
		bb_input.g_keyDown[90]=false;
		bb_input.g_keyDown[39]=false;
		// Holding fire and a direction for 10 frames turns the mirror by 1.5 times a speed that
		// rises 0.15 a frame up to 1. That gives 1.5*(3.15+4)=10.725, so 135 becomes 145.725, and
		// the player does not move.
		assertEquals(135+1.5f*(0.15f+0.3f+0.45f+0.6f+0.75f+0.9f+1+1+1+1),app.m_plr[116],0.01f);
		assertEquals(295.0f,app.m_plr[1],0.0f);
		assertTrue(channelOf("sfx/003.wav")>=0);
	}

	@Test
	public void draggingAMirrorTurnsItUntilReleased(){
		play(1);
		float[] t_before=new float[9];
		for(int t_e=1;t_e<=app.m_plr[100];t_e++){
			t_before[t_e]=app.m_plr[t_e*10+106];
		}
		float t_x=app.m_plr[111];
		float t_y=app.m_plr[112];
		// Pressing on the first mirror and dragging 20 px right over four frames should turn it by
		// 20 degrees and leave the others alone. After release, moving the pointer changes
		// nothing.
		point(t_x,t_y,true);
		frames(1);
		for(int t_i=1;t_i<=4;t_i++){
			point(t_x+5*t_i,t_y,true);
			frames(1);
		}
		point(t_x+20,t_y,false);
		frames(1);
		assertEquals(t_before[1]+20,app.m_plr[116],0.0f);
		for(int t_e=2;t_e<=app.m_plr[100];t_e++){
			assertEquals(t_before[t_e],app.m_plr[t_e*10+106],0.0f);
		}
		point(t_x+40,t_y+10,false);
		frames(2);
		assertEquals(t_before[1]+20,app.m_plr[116],0.0f);
	}

	@Test
	public void aClearedLevelScoresTheTimeLeftAndStartsTheNextOne(){
		play(1);
		java.util.Arrays.fill(app.m_obj,0.0f);
		// Emptying the objects clears the level within three frames: m_plr[16] is set, sfx 010
		// plays and the music stops.
		for(int t_i=0;t_i<3 && app.m_plr[16]==0.0f;t_i++){
			frames(1);
		}
		assertEquals(1.0f,app.m_plr[16],0.0f);
		assertTrue(channelOf("sfx/010.wav")>=0);
		assertNull(bb_audio.g_musicPath);
		int t_left=(int)app.m_plr[55];
		// After 120 frames, the frames left on the timer become the score, level 2 starts and
		// m_plr[58] shows its mirrors being placed again; key 86 then skips on to level 3.
		frames(120);
		assertEquals(t_left,app.m_Score);
		assertEquals(2.0f,app.m_plr[56],0.0f);
		assertEquals(1.0f,app.m_plr[58],0.0f);
		placeMirrors();
		tap(86);
		assertEquals(3.0f,app.m_plr[56],0.0f);
		assertEquals(1.0f,app.m_plr[58],0.0f);
	}

	@Test
	public void theTimerCountsDownBeepsAndEndsTheGameAndTheScoreLineShowsThePlaceToBeat(){
		app.m_High[0]=5000;
		app.m_High[1]=3000;
		app.m_High[2]=1234;
		play(1);
		oneMirror(-45);
		// Once the 160-frame intro has passed, the timer should read below 9000.
		frames(160);
		assertTrue(app.m_plr[55]<9000);
		app.m_Score=100;
		frames(20);
		// At 7100 frames (118.3 seconds) the clock reads 1:59. With a score of 100, the line shows
		// the 3rd place's 1234 as the one to beat; setting places 4 to 10 to 1000 moves it to the
		// 10th.
		app.m_plr[55]=7100;
		frames(1);
		assertTrue(drawn().contains("3rd00001234"));
		assertTrue(drawn().contains("00000100"));
		assertTrue(drawn().contains("1:59"));
		java.util.Arrays.fill(app.m_High,3,10,1000);
		frames(1);
		assertTrue(drawn().contains("10th00001000"));
		java.util.Arrays.fill(app.m_High,3,10,0);
		// At 1801 the timer should beep with sfx 006, and at 63 the clock reads 0:02. The game
		// should end only after 62 more frames, with reason 2 and sfx 009.
		app.m_plr[55]=1801;
		frames(1);
		assertTrue(channelOf("sfx/006.wav")>=0);
		app.m_plr[55]=63;
		frames(1);
		assertTrue(drawn().contains("0:02"));
		frames(62);
		assertEquals(0,app.m_EndofGame);
		assertTrue(channelOf("sfx/009.wav")<0);
		frames(2);
		assertEquals(1,app.m_EndofGame);
		assertEquals(2,app.m_EndReason);
		assertTrue(channelOf("sfx/009.wav")>=0);
		// Screenshot mode hides the place line.
		tap(113);
		assertFalse(drawn().contains("3rd"));
	}
}
