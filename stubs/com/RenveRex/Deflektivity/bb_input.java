// Stand-in for the Monkey X runtime: mojo.input. The host's AWT events feed this state; a pad, a
// second finger and the accelerometer are not on this machine, so their state is fields a test sets.
package com.RenveRex.Deflektivity;

import java.util.ArrayDeque;

class bb_input{
	static boolean[] g_keyDown=new boolean[512];
	static int[] g_keyHits=new int[512];
	static ArrayDeque<Integer> g_chars=new ArrayDeque<>();
	static float g_mouseX;
	static float g_mouseY;
	static boolean[] g_mouseDown=new boolean[3];
	static int[] g_mouseHits=new int[3];
	static boolean[] g_touchDown=new boolean[32];
	static float[] g_touchX=new float[32];
	static float[] g_touchY=new float[32];
	static boolean[][] g_joyDown=new boolean[4][32];
	static int[][] g_joyHits=new int[4][32];
	static float[][] g_joyX=new float[4][2];
	static float[][] g_joyY=new float[4][2];
	static float g_accelX;
	static float g_accelY;
	// Hits count the presses since the previous update: the host clears them after each one.
	static void clearHits(){
		java.util.Arrays.fill(g_keyHits,0);
		java.util.Arrays.fill(g_mouseHits,0);
		for(int[] t_port : g_joyHits){
			java.util.Arrays.fill(t_port,0);
		}
	}
	static int g_KeyDown(int t_key){
		return g_keyDown[t_key] ? 1 : 0;
	}
	static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	// The next typed character, 0 when none.
	static int g_GetChar(){
		Integer t_c=g_chars.poll();
		return t_c==null ? 0 : t_c;
	}
	// The on-screen keyboard: nothing to show on this machine.
	static void g_EnableKeyboard(){
	}
	static void g_DisableKeyboard(){
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	static int g_MouseDown(int t_button){
		return g_mouseDown[t_button] ? 1 : 0;
	}
	static int g_MouseHit(int t_button){
		return g_mouseHits[t_button];
	}
	// Touch 0 follows the mouse.
	static int g_TouchDown(int t_i){
		return (t_i==0 ? g_mouseDown[0] : g_touchDown[t_i]) ? 1 : 0;
	}
	static float g_TouchX(int t_i){
		return t_i==0 ? g_mouseX : g_touchX[t_i];
	}
	static float g_TouchY(int t_i){
		return t_i==0 ? g_mouseY : g_touchY[t_i];
	}
	static int g_JoyDown(int t_button,int t_port){
		return g_joyDown[t_port][t_button] ? 1 : 0;
	}
	static int g_JoyHit(int t_button,int t_port){
		return g_joyHits[t_port][t_button];
	}
	static float g_JoyX(int t_axis,int t_port){
		return g_joyX[t_port][t_axis];
	}
	static float g_JoyY(int t_axis,int t_port){
		return g_joyY[t_port][t_axis];
	}
	static float g_AccelX(){
		return g_accelX;
	}
	static float g_AccelY(){
		return g_accelY;
	}
}
