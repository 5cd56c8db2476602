// Stand-in for the Monkey X runtime: mojo.audio as a silent device that keeps the state a test can read.
package com.RenveRex.Deflektivity;

/**
 * Each call only writes these per-channel arrays or music fields, and no sound is ever played.
 */
class bb_audio{
	static c_Sound[] g_channelSound=new c_Sound[32];
	static float[] g_channelRate=new float[32];
	static float[] g_channelVolume=new float[32];
	static float[] g_channelPan=new float[32];
	static String g_musicPath;
	static boolean g_musicLooping;
	static boolean g_musicPaused;
	static float g_musicVolume=1.0f;
	static boolean exists(String t_path){
		return bb_audio.class.getResource("/data/"+t_path)!=null;
	}
	static c_Sound g_LoadSound(String t_path){
		return exists(t_path) ? new c_Sound(t_path) : null;
	}
	/**
	 * The flags are ignored here, while mojo loops the sound when flag 1 is set.
	 */
	static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_channelSound[t_channel]=t_sound;
		g_channelRate[t_channel]=1.0f;
		g_channelVolume[t_channel]=1.0f;
		g_channelPan[t_channel]=0.0f;
	}
	static void g_StopChannel(int t_channel){
		g_channelSound[t_channel]=null;
	}
	static void g_SetChannelRate(int t_channel,float t_rate){
		g_channelRate[t_channel]=t_rate;
	}
	static void g_SetChannelVolume(int t_channel,float t_volume){
		g_channelVolume[t_channel]=t_volume;
	}
	static void g_SetChannelPan(int t_channel,float t_pan){
		g_channelPan[t_channel]=t_pan;
	}
	// -1 when the file is missing.
	static int g_PlayMusic(String t_path,int t_flags){
		if(!exists(t_path)){
			return -1;
		}
		g_musicPath=t_path;
		g_musicLooping=(t_flags&1)!=0;
		g_musicPaused=false;
		return 0;
	}
	static void g_StopMusic(){
		g_musicPath=null;
		g_musicPaused=false;
	}
	static void g_PauseMusic(){
		g_musicPaused=true;
	}
	static void g_ResumeMusic(){
		g_musicPaused=false;
	}
	static void g_SetMusicVolume(float t_volume){
		g_musicVolume=t_volume;
	}
}
