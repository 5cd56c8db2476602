/*
 * Static settings shared by the game and its tests (screen sizes, control modes, debug, platform
 * and check-in flags), plus bbMain, which builds a c_MyApp and calls m_MyApp_new on it.
 */
package com.RenveRex.Deflektivity;

class bb_{
	static int g_UseHDImages=1;
	static int g_DebugMode=0;
	static int g_isOuya=0;
	static float g_overscan=0.0f;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	static int g_GameNum=7;
	static float g_rawscrw=640.0f;
	static float g_rawscrh=480.0f;
	static float g_jscrw=640.0f;
	static float g_jscrh=480.0f;
	static int g_HasMusicStream=1;
	static int g_FadeOutStyle=2;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	/**
	 * Titles and descriptions alternate, so the three titles sit at even indices.
	 */
	static String[] g_MenuSet=new String[]{"Relaxed","2:30 a level, and no enemies before level 3","Normal","2:00 a level, and up to two enemies","Frantic","1:30 a level, and up to four enemies"};
	static String[] g_CreditText=new String[]{"Credits","Design and code","Art and sound","Made with Monkey X","Thanks for playing!"};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
