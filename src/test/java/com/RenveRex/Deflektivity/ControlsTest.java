/*
 * Drives the game through its other inputs: iCade letters, the pad stick, the on-screen pad, and
 * the accelerometer with its calibration tap. It also calls p_PlayKey directly, with no frames
 * stepped, to check its answers per port, under iCade and on Ouya.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class ControlsTest extends AppCase{
	@Test
	public void iCadeLettersPressAndReleaseTheButtonsAndThePadStickMovesTheWheel(){
		frames(20);
		bb_.g_iCadeControls=1;
		// Under iCade the typed letter x holds m_but[8] at 2, and one frame later the wheel moves
		// down to entry 2; z lets the button go.
		bb_input.g_chars.add((int)'x');
		frames(1);
		assertEquals(2,app.m_but[8]);
		frames(1);
		assertEquals(2,app.m_MenuSelect);
		bb_input.g_chars.add((int)'z');
		frames(2);
		assertEquals(0,app.m_but[8]);
		bb_.g_iCadeControls=0;
		// A stick y of -0.5 on port 0 for one frame moves the wheel back up from 2 to 1.
		bb_input.g_joyY[0][0]=-0.5f;
		frames(1);
		bb_input.g_joyY[0][0]=0;
		frames(1);
		assertEquals(1,app.m_MenuSelect);
	}

	@Test
	public void theOnScreenPadMovesThePlayer(){
		bb_.g_OnScreenControls=1;
		play(1);
		oneMirror(-45);
		app.m_plr[1]=300;
		frames(1);
		// With the player at x 300 the pad sits at y 416; pressing at 32,416 sets m_but[3], and
		// the player should move more than 10 left in 10 frames.
		assertEquals(416,app.m_DPadY);
		point(32,416,true);
		frames(10);
		assertEquals(1,app.m_but[3]);
		assertTrue(app.m_plr[1]<290);
	}

	@Test
	public void theTiltDotFollowsTheAccelerometerUntilCalibrated(){
		bb_.g_AccelerometerControls=1;
		frames(20);
		bb_input.g_accelX=0.5f;
		frames(40);
		// Until calibrated, m_J_AXU follows the raw tilt; a tap at 24,456 takes 0.5 as the level,
		// so the same tilt then reads 0.
		assertEquals(0.5f,app.m_J_AXU,0.0f);
		point(24,456,true);
		frames(1);
		point(24,456,false);
		frames(40);
		assertEquals(0.5f,app.m_J_AX_Level,0.0f);
		assertEquals(0.0f,app.m_J_AXU,0.0f);
		bb_input.g_accelX=0;
	}

	@Test
	public void playKeyReadsKeysPadsAndStickPerPort(){
		bb_input.g_keyDown[90]=true;
		// Key 90 counts for ports 0 and -1 but not -2, and p_PlayKeyAll returns 4 for it.
		assertEquals(1,app.p_PlayKey(10,0,0));
		assertEquals(1,app.p_PlayKey(10,0,-1));
		assertEquals(0,app.p_PlayKey(10,0,-2));
		assertEquals(4,app.p_PlayKeyAll(10,0));
		bb_input.g_keyDown[90]=false;
		// Pad button 0 on port 2 counts only for port 2, so p_PlayKeyAll returns 1; port 1's stick
		// counts when the second argument is 1, not 0.
		bb_input.g_joyDown[2][0]=true;
		assertEquals(1,app.p_PlayKey(10,0,2));
		assertEquals(0,app.p_PlayKey(10,0,-1));
		assertEquals(1,app.p_PlayKeyAll(10,0));
		bb_input.g_joyY[1][0]=-0.5f;
		assertEquals(1,app.p_PlayKey(0,1,1));
		assertEquals(0,app.p_PlayKey(0,0,1));
	}

	@Test
	public void playKeyWithICadeIgnoresTheLetterKeysAndReturnsHeldButtons(){
		bb_.g_iCadeControls=1;
		bb_input.g_keyDown[90]=true;
		// Under iCade, key 90 stops counting while key 32 still does; a held button value of 2
		// comes back as 2 for port -1 and as 1 for port 0.
		assertEquals(0,app.p_PlayKey(10,0,0));
		assertEquals(0,app.p_PlayKey(10,0,-1));
		bb_input.g_keyDown[32]=true;
		assertEquals(1,app.p_PlayKey(10,0,-1));
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,0,-1));
		assertEquals(1,app.p_PlayKey(13,0,0));
	}

	@Test
	public void theBackActionOnOuyaIsOnlyEscAndTheBackButton(){
		// Key 8 counts as action 99 except on Ouya, where 99 is the button m_but[19] or pad button
		// 7, and 98 sees the button but not pad button 7.
		bb_input.g_keyDown[8]=true;
		assertEquals(1,app.p_PlayKey(99,0,0));
		bb_.g_isOuya=1;
		assertEquals(0,app.p_PlayKey(99,0,0));
		app.m_but[19]=2;
		assertEquals(2,app.p_PlayKey(99,0,-1));
		assertEquals(1,app.p_PlayKey(98,0,0));
		app.m_but[19]=0;
		bb_input.g_joyDown[0][7]=true;
		assertEquals(1,app.p_PlayKey(99,0,0));
		assertEquals(0,app.p_PlayKey(98,0,0));
	}
}
