// Stand-in for the Monkey X runtime: mojo.app's functions, answered by the host.
package com.RenveRex.Deflektivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static int g_DeviceWidth(){
		return Host.width;
	}
	static int g_DeviceHeight(){
		return Host.height;
	}
	// Flags 1 asks for a full-screen window, 0 for a window of width x height.
	static void g_SetDeviceWindow(int t_width,int t_height,int t_flags){
		Host.setWindow(t_width,t_height,t_flags);
	}
	static void g_SetUpdateRate(int t_hz){
		Host.updateRate=t_hz;
	}
	static int g_Millisecs(){
		return (int)((System.nanoTime()-Host.START)/1000000L);
	}
	// The state is one string in a text file; the system property state.file names it.
	static Path statePath(){
		return Paths.get(System.getProperty("state.file","state.txt"));
	}
	static String g_LoadState(){
		try{
			return Files.exists(statePath()) ? Files.readString(statePath(),StandardCharsets.UTF_8) : "";
		}catch(IOException t_e){
			return "";
		}
	}
	static void g_SaveState(String t_state){
		try{
			Files.writeString(statePath(),t_state,StandardCharsets.UTF_8);
		}catch(IOException t_e){
			System.err.println("Could not save the state: "+t_e);
		}
	}
}
