package com.RenveRex.Deflektivity;

import java.io.File;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;

// Starts the game as the program does (bb_.bbMain(), the host's p_OnCreate) and steps its frames
// on the host without a window, with a fresh save file and input state for each test.
abstract class AppCase{
	c_MyApp app;
	File state;

	@Before
	public void start() throws Exception{
		state=File.createTempFile("state",".txt");
		state.delete();
		System.setProperty("state.file",state.getPath());
		Arrays.fill(bb_input.g_keyDown,false);
		Arrays.fill(bb_input.g_mouseDown,false);
		bb_input.clearHits();
		bb_input.g_chars.clear();
		bb_.g_J_On_Allow=0;
		Host.width=640;
		Host.height=480;
		bb_.bbMain();
		app=(c_MyApp)Host.app;
		Host.create();
	}

	@After
	public void stop(){
		state.delete();
		bb_.g_J_On_Allow=1;
	}

	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			Host.step();
		}
	}

	// A key held for one frame, then let go for another.
	void tap(int t_key){
		bb_input.g_keyDown[t_key]=true;
		bb_input.g_keyHits[t_key]+=1;
		frames(1);
		bb_input.g_keyDown[t_key]=false;
		frames(1);
	}

	// The pointer at virtual x,y (the 640x480 screen is drawn at scale 1).
	void point(float t_x,float t_y,boolean t_down){
		bb_input.g_mouseX=t_x;
		bb_input.g_mouseY=t_y;
		bb_input.g_mouseDown[0]=t_down;
	}
}
