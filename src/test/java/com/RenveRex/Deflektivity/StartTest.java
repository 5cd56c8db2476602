/*
 * Checks loading: the steps, the assets, the loading screen and its jingle, and a reload at a
 * scale chosen from the window size.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends AppCase{
	@Test
	public void loadsEveryStepThenShowsTheMenuAndLoadsAgainWhenResized(){
		// At 640x480 the scale is 2 and image 93 is 512 wide; at 1300x800 a reload gives a scale
		// of 4 and a width of 1024.
		frames(20);
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_J_Loader);
		assertEquals(2,app.m_J_Retina);
		assertEquals(512,app.m_imgd[93*3]);
		for(int t_n : new int[]{1,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull("image "+t_n,app.m_img[t_n]);
		}
		for(int t_n : new int[]{1,2,3,4,5,6,7,8,9,10,95,96,98,99}){
			assertNotNull("sound "+t_n,app.m_sfx[t_n]);
		}
		Host.width=1300;
		Host.height=800;
		frames(1);
		assertEquals(1,app.m_J_Loader);
		frames(20);
		assertEquals(0,app.m_J_Loader);
		assertEquals(4,app.m_J_Retina);
		assertEquals(1024,app.m_imgd[93*3]);
		assertEquals(1024,app.m_img[93].m_pixels.getWidth());
	}

	@Test
	public void loadingShowsTheSpinnerAndPlaysTheJingleOnce(){
		// Frame 5 holds 33 spinner ovals, and the jingle plays once: after it is stopped and a
		// resize reloads, it does not return.
		frames(5);
		assertTrue(drawn().contains("Loading..."));
		int t_ovals=0;
		for(int t_i=0;t_i<app.m_sprtup;t_i+=15){
			t_ovals+=app.m_sprt[t_i]==-3716.0f ? 1 : 0;
		}
		assertEquals(33,t_ovals);
		assertEquals(1,app.m_FirstLoad_Jingle);
		int t_c=channelOf("sfx/096.wav");
		assertTrue(t_c>=0);
		bb_audio.g_StopChannel(t_c);
		Host.width=800;
		frames(25);
		assertEquals(-1,channelOf("sfx/096.wav"));
	}

	@Test
	public void unscaledImagesWhenHdIsOff(){
		// With HD off the scale is 1, so image 93 stays 256 wide; AppCase.stop does not reset the
		// flag, so the finally block restores it.
		bb_.g_UseHDImages=0;
		try{
			frames(20);
			assertEquals(1,app.m_J_Retina);
			assertEquals(256,app.m_img[93].m_pixels.getWidth());
		}finally{
			bb_.g_UseHDImages=1;
		}
	}
}
