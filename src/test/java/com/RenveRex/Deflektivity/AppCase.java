package com.RenveRex.Deflektivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;

// Starts the game as the program does (bb_.bbMain(), the host's p_OnCreate) and steps its frames
// on the host without a window, with a fresh save file and input for each test.
abstract class AppCase{
	c_MyApp app;
	File state;

	@Before
	public void start() throws Exception{
		state=File.createTempFile("state",".txt");
		state.delete();
		System.setProperty("state.file",state.getPath());
		bb_.g_J_On_Allow=0;
		launch();
	}

	// Puts back the input and the globals a test may have set.
	@After
	public void stop(){
		state.delete();
		Arrays.fill(bb_input.g_keyDown,false);
		Arrays.fill(bb_input.g_mouseDown,false);
		Arrays.fill(bb_input.g_touchDown,false);
		for(int t_p=0;t_p<4;t_p++){
			Arrays.fill(bb_input.g_joyDown[t_p],false);
			Arrays.fill(bb_input.g_joyX[t_p],0);
			Arrays.fill(bb_input.g_joyY[t_p],0);
		}
		bb_input.g_chars.clear();
		bb_input.clearHits();
		Arrays.fill(bb_audio.g_channelSound,null);
		bb_.g_J_On_Allow=1;
		bb_.g_J_On_Able=0;
		bb_.g_isOuya=0;
		bb_.g_overscan=0;
		bb_.g_iCadeControls=0;
		bb_.g_OnScreenControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_DebugMode=0;
		Host.width=640;
		Host.height=480;
	}

	void launch(){
		bb_.bbMain();
		app=(c_MyApp)Host.app;
		Host.create();
	}

	void frames(int t_n){
		for(int t_i=0;t_i<t_n;t_i++){
			Host.step();
		}
	}

	// A key held for one frame, then let go for one.
	void tap(int t_key){
		bb_input.g_keyDown[t_key]=true;
		bb_input.g_keyHits[t_key]+=1;
		frames(1);
		bb_input.g_keyDown[t_key]=false;
		frames(1);
	}

	// A key held for some frames, then let go for one.
	void hold(int t_key,int t_frames){
		bb_input.g_keyDown[t_key]=true;
		frames(t_frames);
		bb_input.g_keyDown[t_key]=false;
		frames(1);
	}

	// The pointer at x,y: the 640x480 screen is the virtual screen at scale 1.
	void point(float t_x,float t_y,boolean t_down){
		bb_input.g_mouseX=t_x;
		bb_input.g_mouseY=t_y;
		bb_input.g_mouseDown[0]=t_down;
	}

	// The text queued for drawing this frame, from the font's glyphs (spaces take no glyph).
	String drawn(){
		StringBuilder t_out=new StringBuilder();
		for(int t_i=0;t_i+15<=app.m_sprtup;t_i+=15){
			if(app.m_sprt[t_i]==90.0f){
				t_out.append((char)(app.m_sprt[t_i+6]+32));
			}
		}
		return t_out.toString();
	}

	// The channel now holding the effect, or -1.
	int channelOf(String t_path){
		for(int t_c=0;t_c<32;t_c++){
			if(bb_audio.g_channelSound[t_c]!=null && bb_audio.g_channelSound[t_c].m_path.equals(t_path)){
				return t_c;
			}
		}
		return -1;
	}

	String saved() throws Exception{
		return new String(Files.readAllBytes(state.toPath()));
	}

	// Loads, picks the game type on the wheel with the keys, fires, and waits for the level's mirrors.
	void play(int t_type){
		frames(20);
		if(t_type==1){
			tap(38);
		}
		if(t_type==3){
			tap(40);
		}
		tap(90);
		placeMirrors();
	}

	// Frames until the level's mirrors stand: the layout is seeded from the clock, and a mirror
	// with no room starts the level over, so this takes a varying number of frames.
	void placeMirrors(){
		for(int t_i=0;t_i<100 && app.m_plr[58]!=0.0f;t_i++){
			frames(1);
		}
	}

	// Replaces the level: the beam comes in from the left edge at y 240, one mirror at 320,240 turned
	// to t_angle, one target at 320,100, and the player out of the way at 100,400.
	void oneMirror(float t_angle){
		Arrays.fill(app.m_obj,0.0f);
		app.m_plr[100]=1;
		app.m_plr[101]=-128;
		app.m_plr[102]=240;
		app.m_plr[105]=90;
		app.m_plr[111]=320;
		app.m_plr[112]=240;
		app.m_plr[116]=t_angle;
		app.m_plr[117]=0;
		app.m_obj[0]=1;
		app.m_obj[1]=320;
		app.m_obj[2]=100;
		app.m_plr[1]=100;
		app.m_plr[2]=400;
	}
}
