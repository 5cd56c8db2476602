/*
 * Checks the check-in made at start. The game is relaunched with the check-in allowed and Java's
 * HTTP proxy properties pointing at a local HouseCall server, and the test reads what the game
 * printed and what it kept. A live server should give status 200, its body in m_URLData and
 * g_J_On_Able 1. A port with nothing listening should give -1 and an empty body, with g_J_On_Able
 * left at 0.
 */
package com.RenveRex.Deflektivity;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import housecall.HouseCall;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Test;

public class CheckInTest extends AppCase{
	@After
	public void noProxy(){
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	// Starts the game with the check-in on, through a proxy on this machine, and waits for the answer.
	String checkIn(int t_port) throws Exception{
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(t_port));
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_printed,true));
		try{
			// AppCase.start turns the check-in off for the other tests.
			bb_.g_J_On_Allow=1;
			launch();
			// Polls up to 500 frames with a 10 ms sleep each, stopping once m_GotURL turns 1.
			for(int t_i=0;t_i<500 && app.m_GotURL==0;t_i++){
				frames(1);
				Thread.sleep(10);
			}
		}finally{
			System.setOut(t_out);
		}
		return t_printed.toString();
	}

	@Test
	public void theAnswerOfTheServerIsKept() throws Exception{
		HttpServer t_server=HouseCall.start(0);
		try{
			String t_printed=checkIn(t_server.getAddress().getPort());
			assertTrue(t_printed.contains("Http GET complete! 200"));
			assertEquals(1,app.m_GotURL);
			assertEquals("hello game "+bb_.g_GameNum,app.m_URLData);
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			t_server.stop(0);
		}
	}

	@Test
	public void withNoServerTheGamePlaysOn() throws Exception{
		HttpServer t_server=HouseCall.start(0);
		int t_port=t_server.getAddress().getPort();
		t_server.stop(0);
		String t_printed=checkIn(t_port);
		assertTrue(t_printed.contains("Http GET complete! -1"));
		assertEquals(1,app.m_GotURL);
		assertEquals("",app.m_URLData);
		assertEquals(0,bb_.g_J_On_Able);
	}
}
