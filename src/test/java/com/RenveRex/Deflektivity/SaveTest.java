/*
 * Round-trips the save file and damages it. Suspend writes the file and a relaunch loads it; a
 * block with a wrong checksum or missing fields falls back to defaults without harming the rest.
 * The last test files scores through p_LoadMenu.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class SaveTest extends AppCase{
	@Test
	public void theStateSavedOnSuspendIsLoadedAtTheNextStart() throws Exception{
		frames(20);
		app.m_Set[6]=2;
		app.m_Set[7]=3;
		app.m_Badge[35]=true;
		app.m_High[0]=900;
		app.m_High[30]=12;
		app.m_High[25]=77;
		app.p_OnSuspend();
		String[] t_fields=saved().split("\\|",-1);
		// 25 fields and a check, 8 and a check, 8 blocks of 21, and a closing separator make 204
		// pieces, the last one empty.
		assertEquals(25+1+8+1+8*21+1,t_fields.length);
		assertEquals("",t_fields[t_fields.length-1]);
		launch();
		assertEquals(2,app.m_Set[6]);
		assertEquals(3,app.m_Set[7]);
		assertTrue(app.m_Badge[35]);
		assertFalse(app.m_Badge[34]);
		assertEquals(900,app.m_High[0]);
		assertEquals(12,app.m_High[30]);
		assertEquals(77,app.m_High[25]);
	}

	@Test
	public void aWrongChecksumResetsOnlyItsOwnBlock() throws Exception{
		app.m_Set[6]=2;
		app.m_Badge[3]=true;
		app.m_High[0]=900;
		app.m_High[10]=800;
		app.p_Save();
		String[] t_fields=saved().split("\\|",-1);
		// Bumping field 25 resets the settings to defaults, such as m_Set[5] 1. Setting field 76
		// loses m_High[10] but keeps m_High[0] and the badges.
		t_fields[25]=String.valueOf(Integer.parseInt(t_fields[25])+1);
		t_fields[35+21*2-1]="1";
		Files.write(state.toPath(),String.join("|",t_fields).getBytes());
		launch();
		assertEquals(0,app.m_Set[6]);
		assertEquals(1,app.m_Set[5]);
		assertTrue(app.m_Badge[3]);
		assertEquals(900,app.m_High[0]);
		assertEquals(0,app.m_High[10]);
	}

	@Test
	public void tooFewFieldsLeaveTheLaterBlocksAndTheBoundsStillHold() throws Exception{
		// With only 27 fields, the settings are read, the later blocks keep their defaults, and
		// zero values come back within bounds: m_Set[10] and m_Set[11] at 64, m_Set[12] at 10 and
		// m_Set[14] at 1.
		Files.write(state.toPath(),"0|0|0|0|0|1|3|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|0|23|5".getBytes());
		launch();
		assertEquals(3,app.m_Set[6]);
		assertEquals(64,app.m_Set[10]);
		assertEquals(64,app.m_Set[11]);
		assertEquals(10,app.m_Set[12]);
		assertEquals(1,app.m_Set[14]);
		assertEquals(0.0f,bb_.g_overscan,0.0f);
		assertFalse(app.m_Badge[0]);
	}

	@Test
	public void aNewBestGoesOnTopATieGoesBelowAndEveryScoreStartsTheLastTen(){
		// A score equal to the best goes below it and a higher one goes on top. Every score, even
		// 0, is pushed onto type 3's last ten at m_High[50].
		app.m_GameType=3;
		app.m_High[20]=500;
		app.m_High[21]=200;
		app.m_Score=500;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{500,500,200,0},java.util.Arrays.copyOfRange(app.m_High,20,24));
		app.m_Score=700;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{700,500,500,200},java.util.Arrays.copyOfRange(app.m_High,20,24));
		assertArrayEquals(new int[]{700,500,0},java.util.Arrays.copyOfRange(app.m_High,50,53));
		app.m_Score=0;
		app.p_LoadMenu();
		assertArrayEquals(new int[]{700,500,500,200},java.util.Arrays.copyOfRange(app.m_High,20,24));
		assertArrayEquals(new int[]{0,700,500},java.util.Arrays.copyOfRange(app.m_High,50,53));
	}
}
