// Stand-in for the Monkey X runtime: mojo.audio's Sound, which only remembers its file.
package com.RenveRex.Deflektivity;

class c_Sound{
	String m_path;
	c_Sound(String t_path){
		m_path=t_path;
	}
}
