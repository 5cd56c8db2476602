// Stand-in for the Monkey X runtime: mojo.app's App, the base class the host drives.
package com.RenveRex.Deflektivity;

class c_App{
	public final c_App m_App_new(){
		Host.app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
