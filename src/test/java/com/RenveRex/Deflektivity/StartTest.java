package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest extends AppCase{
	@Test
	public void loadsEveryStepThenShowsTheMenu(){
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
	}
}
