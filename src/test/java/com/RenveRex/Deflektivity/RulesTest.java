/*
 * Tests the helpers directly against worked values: angle turning, number padding, place names,
 * the player's place in a table, hit tests, palette scaling and the text drawer's escapes.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import org.junit.Test;

public class RulesTest extends AppCase{
	@Test
	public void whichWayTakesTheShortWayRoundAndTurnsBackPastHalfway(){
		// 350 to 10 is +20 across zero; exactly 180 goes the negative way, while 179 goes the
		// positive way.
		assertEquals(20,c_MyApp.m_WhichWayDoIGo(350,10,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(10,350,0,359));
		assertEquals(179,c_MyApp.m_WhichWayDoIGo(0,179,0,359));
		assertEquals(-180,c_MyApp.m_WhichWayDoIGo(0,180,0,359));
		assertEquals(-20,c_MyApp.m_WhichWayDoIGo(-10,-30,0,359));
	}

	@Test
	public void rstrPadsAndKeepsTheLastDigits(){
		// Numbers are padded on the left to the width, and longer numbers keep their last digits.
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("234",app.p_rstr(1234,3,"0"));
		assertEquals("         42",app.p_rstr(42,11," "));
	}

	@Test
	public void placesAreNamedUpToThirty(){
		// Names run from 1 to 30, with 21st to 23rd suffixed like 1st to 3rd; anything outside
		// that range gives an empty string.
		assertEquals("1st",app.p_Nth(1));
		assertEquals("2nd",app.p_Nth(2));
		assertEquals("3rd",app.p_Nth(3));
		assertEquals("11th",app.p_Nth(11));
		assertEquals("21st",app.p_Nth(21));
		assertEquals("22nd",app.p_Nth(22));
		assertEquals("23rd",app.p_Nth(23));
		assertEquals("30th",app.p_Nth(30));
		assertEquals("",app.p_Nth(31));
		assertEquals("",app.p_Nth(0));
	}

	@Test
	public void myNthGivesATieItsPlaceAndNothingBelowTheTable(){
		app.m_GameType=2;
		for(int t_n=0;t_n<10;t_n++){
			app.m_High[10+t_n]=1000-t_n*100;
		}
		app.m_Score=1000;
		// Against 1000, 900 ... 100 in type 2's table, 1000 ties the top for "1st!", 850 sits 3rd,
		// 100 ties the last for 10th, and 99 is off the table.
		assertEquals("1st!",app.p_MyNth());
		app.m_Score=850;
		assertEquals("3rd",app.p_MyNth());
		app.m_Score=100;
		assertEquals("10th",app.p_MyNth());
		app.m_Score=99;
		assertEquals("",app.p_MyNth());
	}

	@Test
	public void radiusAndBoxTestsAtTheirEdges(){
		// Distance 5 is not within radius 5, so the test is strict.
		assertEquals(0,app.p_WithinRadius(3,4,0,0,5));
		assertEquals(1,app.p_WithinRadius(3,4,0,0,5.01f));
		app.m_td[0]=1;
		app.m_tx[0]=10;
		app.m_ty[0]=10;
		// With the touch at 10,10, a box whose left or right edge is at x 10 misses while one
		// spanning 9 to 19 hits. Centred boxes behave the same, and with no touch down nothing
		// hits.
		assertEquals(0,app.p_MouseIn(10,0,10,20));
		assertEquals(1,app.p_MouseIn(9,0,10,20));
		assertEquals(0,app.p_MouseIn(0,0,10,20));
		assertEquals(0,app.p_MouseIn_Centered(15,15,10,10));
		assertEquals(1,app.p_MouseIn_Centered(14,14,10,10));
		assertEquals(1,app.p_MouseIn_Radius(13,14,6,8));
		assertEquals(0,app.p_MouseIn_Radius(13,14,6,7.9f));
		app.m_td[0]=0;
		assertEquals(0,app.p_MouseIn(9,0,10,20));
	}

	@Test
	public void inkScalesThePaletteAndClampsIt(){
		// Ink scales palette colour 2 by the brightness, giving 255, 127.5 and 25.5 at 1; results
		// are clamped to 255 at 2 and to 0 below zero.
		app.p_Ink(2,1);
		assertEquals(255.0f,app.m_J_R,0.0f);
		assertEquals(127.5f,app.m_J_G,0.001f);
		assertEquals(25.5f,app.m_J_B,0.001f);
		app.p_Ink(9,2);
		assertEquals(255.0f,app.m_J_G,0.0f);
		app.p_Ink(4,-1);
		assertEquals(0.0f,app.m_J_G,0.0f);
		app.p_Ink(42,1);
		assertEquals(76.5f,app.m_J_B,0.001f);
	}

	@Test
	public void textDrawsButtonGlyphsForEscapesAndBreaksLines(){
		frames(20);
		app.p_ResetDraw();
		app.m_sprtup=0;
		app.m_KeyPadMouse=0;
		// A ¬ followed by a letter draws one button glyph: 102+16 with m_KeyPadMouse 0 and 102
		// with 1. The two characters \n start a new line at the same x, 10 lower, and B lands 18
		// to the right of A.
		app.p_Text(100,100,"A\u00acQB\\nC",0,1,0);
		assertEquals("A"+(char)(102+16+32)+"BC",drawn());
		assertEquals(app.m_sprt[1]+7+7+4,app.m_sprt[15*2+1],0.01f);
		assertEquals(app.m_sprt[1],app.m_sprt[15*3+1],0.01f);
		assertEquals(app.m_sprt[2]+10,app.m_sprt[15*3+2],0.01f);
		app.m_sprtup=0;
		app.m_KeyPadMouse=1;
		app.p_Text(100,100,"\u00acQ",0,1,0);
		assertEquals(102.0f,app.m_sprt[6],0.0f);
		app.m_sprtup=0;
		// A trailing backslash is drawn as itself, while a trailing ¬ draws nothing.
		app.p_Text(100,100,"A\\",0,1,0);
		app.p_Text(100,100,"A\u00ac",0,1,0);
		assertEquals("A\\A",drawn());
	}
}
