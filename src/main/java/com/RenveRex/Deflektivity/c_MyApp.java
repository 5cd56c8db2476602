/*
 * Runs a whole light-and-mirror puzzle game from one object. p_OnUpdate reads pointer, touch, key
 * and pad input, then dispatches on m_GameMode to one of several parts: the staged asset loader,
 * the wheel menu, level generation (p_Lev_Start, p_Lev_Mirrors, p_Lev_Final) or play (p_Game),
 * with pause, options, game-over and badge overlays on top. Drawing never reaches the screen
 * directly: p_DrawImg, p_Rect, p_Oval, p_Line, p_Tri and p_Text append 15-float records to m_sprt,
 * p_CLS2D empties that queue, and p_OnRender replays it scaled from the virtual screen (g_jscrw by
 * g_jscrh) to the device. Play state lives in flat float arrays (m_plr, m_obj, m_Part, m_grid) at
 * fixed offsets, and scratch fields such as m_n, m_m or m_e are shared between methods, so their
 * values after a call depend on that call; p_GameOver, for one, reads the rank p_MyNth leaves in
 * m_n. Settings, badges and scores persist through p_Save and p_Load as one '|'-separated string
 * with a checksum per block.
 */
package com.RenveRex.Deflektivity;

/**
 * Extends c_App for the lifecycle callbacks p_OnCreate, p_OnUpdate, p_OnRender, p_OnSuspend and
 * p_OnResume, and implements c_IOnHttpRequestComplete so that p_GetURL can pass this object as its
 * request's completion listener.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords;
	int m_wlb;
	/**
	 * Icon style for the ¬ escapes in p_Text: 0 keyboard glyphs, 1 pad glyphs that blink, 2
	 * pointer. The menu sets it when a game starts, and it is forced to 1 whenever g_isOuya is
	 * set.
	 */
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	/**
	 * Set once the start-up jingle has played, so a later reload through p_Reload does not play it
	 * again.
	 */
	int m_FirstLoad_Jingle;
	/**
	 * Selected wheel item, 0 to 2, or -1 for the exit item when g_isOuya is set; the game type is
	 * this plus 1.
	 */
	int m_MenuSelect;
	/**
	 * Target angle of the menu wheel in degrees. Items sit 32 degrees apart, so selecting item 2
	 * aims at -64, and m_MenuScroll eases towards this value in p_Menu.
	 */
	float m_MenuScrollAim;
	/**
	 * Response text of the last p_GetURL request; it is reset to "N/A" when a request is sent and
	 * filled by p_OnHttpRequestComplete.
	 */
	String m_URLData;
	c_HttpRequest m_get_req;
	/**
	 * Set to 0 by p_GetURL and to 1 when its request completes.
	 */
	int m_GotURL;
	/**
	 * Selects what p_OnUpdate runs. 1 is the menu, 2 files the finished game's score and returns
	 * to 1, 4 is the quit prompt, 5 is the loading screen that reloads assets, 10 is level
	 * generation or play, and 11 starts a new game. p_OnSuspend and p_OnResume treat every value
	 * above 9 as in-game.
	 */
	int m_GameMode;
	/**
	 * Last device size seen by p_OnRender; a change restarts the asset loader at step 1.
	 */
	int m_J_WW;
	int m_J_WH;
	/**
	 * Accelerometer readings stored as the neutral tilt when the calibrate button in p_OnUpdate is
	 * pressed.
	 */
	float m_J_AX_Level;
	float m_J_AY_Level;
	/**
	 * Clear colour and alpha that p_OnRender fills the device with before it replays the queue;
	 * p_CLS2D and p_Reload set them.
	 */
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Asset resolution factor, 1, 2 or 4, picked from the device size in p_Reload and p_Loader.
	 * Images load at this multiple, and m_J_RetinaD, its reciprocal, scales them back down when
	 * drawn.
	 */
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Image slots by index; the drawing code refers to every asset only by these numbers.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot i: width at m_imgd[i*3], height at i*3+1 and frame count at i*3+2.
	 * For images these are the loaded sizes, already multiplied by m_J_Retina. For a font slot
	 * they are the glyph advance and line height that p_Text steps by.
	 */
	int[] m_imgd=new int[300];
	/**
	 * Image slot of the current font, set by p_LoadFont and read by p_Text for glyph sizes.
	 */
	int m_J_Font;
	/**
	 * Stage of the incremental asset loader. 0 means loading is done and lets p_OnUpdate run the
	 * game modes; 1 to 18 select the next p_Loader step.
	 */
	int m_J_Loader;
	/**
	 * Game variant, 1 to 3, taken from the menu selection. It picks the ten-entry high score
	 * block, the level timer length and the enemy limits.
	 */
	int m_GameType;
	/**
	 * Menu slide-in offset. It starts at -32 and rises by 1 per menu frame to 0; positions are
	 * offset by multiples of it.
	 */
	int m_MenuIn;
	int m_ToSprites;
	/**
	 * Pause state. m_Paused is 1 while the pause overlay exists, m_PausedMove is +1 while it
	 * slides in and -1 while it slides out, and m_PausedIn is the slide offset, from -64 up to
	 * half the virtual height.
	 */
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	/**
	 * Loop counter shared by many methods; p_MyNth leaves the player's rank in it for p_GameOver
	 * to read.
	 */
	int m_n;
	/**
	 * Badge popup rows. m_BadgeGet holds the badge number shown in a row, and m_BadgeTick counts
	 * the frames since it appeared, with 0 meaning the row is idle. p_ShowBadges animates rows 0
	 * to 12.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned-badge flags, packed by p_Save into eight 32-bit words and unpacked by p_Load.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual buttons indexed like p_PlayKey's actions (0, 3, 5, 8, 10 to 15), plus 16, 17 and 19
	 * for back. A value of 2 comes from a typed letter and stays until its release letter arrives.
	 * A value of 1 comes from an on-screen button and lasts one update. 0 means up.
	 */
	int[] m_but=new int[20];
	/**
	 * Persisted settings, 25 entries. The code here uses entry 5 for the audio mode (effects play
	 * for 1 or 2, music for 1 or 3), 6 and 7 for effect and music volume steps (0 loudest to 3
	 * off), 10 and 11 for the on-screen pad position from the left and from the bottom, 12 for the
	 * pad size in tenths, and 14 for overscan.
	 */
	int[] m_Set=new int[25];
	/**
	 * High scores. Entries (type-1)*10 to +9 hold each game type's top ten in descending order,
	 * and the same indices plus 30 hold its last ten scores, newest first.
	 */
	int[] m_High=new int[150];
	/**
	 * Audio channel numbers, filled 0 to 32 in p_OnCreate; p_PlaySFX cycles through the first 24.
	 */
	int[] m_chan=new int[33];
	/**
	 * Render-rate meter: the time of the last render, the instant rate and a smoothed rate shown
	 * in the debug text.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Device pixels per virtual unit, computed on each render. Both end up equal, and p_OnUpdate
	 * divides pointer positions by them to get virtual coordinates.
	 */
	float m_scaleX;
	float m_scaleY;
	/**
	 * Reused for several jobs: p_OnRender stores which axis' scale won (1 or 2), level generation
	 * stores a random step, and p_PauseMenu stores a red value.
	 */
	int m_r;
	/**
	 * 1 when the virtual screen is wider than tall, 0 otherwise; p_OptionBox moves its quit row
	 * further down for 0.
	 */
	int m_Orientation;
	/**
	 * Next free float in m_sprt. It is always a multiple of 15 and is reset to 0 by p_CLS2D.
	 */
	int m_sprtup;
	/**
	 * Draw queue of 2500 records, 15 floats each: kind (an image slot of 0 or above, or -3717
	 * rect, -3716 oval, -3715 line, -3714 triangle), x, y, rotation, width or x scale, height or y
	 * scale, frame, alpha, two unused, red, green, blue, blend, and one unused. Lines and
	 * triangles reuse the size slots for their end points.
	 */
	float[] m_sprt=new float[37500];
	int m_a;
	int m_BankLoader;
	c_DataBuffer m_BankFile;
	int m_BankLoaded;
	int m_e;
	int[] m_WordBank=new int[5];
	int m_wlbyte;
	/**
	 * When 1, p_Game and p_ScoreDisplay skip the timer and score text, and p_InGame skips the
	 * pause button. A key hit in p_OnUpdate toggles it.
	 */
	int m_ScreenshotMode;
	/**
	 * 1 while a tune started by p_PlayTune is playing; p_OnUpdate pauses and resumes the music
	 * based on it.
	 */
	int m_J_MusicPlaying;
	/**
	 * Update-rate meter, the counterpart of m_lmsr, m_fpsr and m_fpsra, measured in p_OnUpdate.
	 */
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	/**
	 * Pointer position in virtual coordinates (m_mx, m_my) and its position one update earlier
	 * (m_mwx, m_mwy). On a fresh press p_OnUpdate sets the earlier position equal to the current
	 * one.
	 */
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	/**
	 * Pointer state for each update: m_md is the mouse button, m_mdAll is the mouse or any touch
	 * down, m_mdAll2 is a mouse hit.
	 */
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	/**
	 * Up to ten touch points in virtual coordinates. m_td is 1 while a point is down, and released
	 * points get -3717 so they miss every hit test.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Input latches. Once m_mdis is set to 1 it blocks pointer actions until nothing is pressed;
	 * m_kdis blocks key actions until no action key is held. p_OnUpdate clears both. The menu sets
	 * -1 to mark a drag that may continue but must not count as a tap.
	 */
	int m_mdis;
	/**
	 * Countdown that p_OnUpdate decrements once per update while it is positive.
	 */
	int m_mdel;
	int m_kdis;
	/**
	 * Overlay flags. While any of them is set, the menu ignores its wheel and keys.
	 */
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	/**
	 * Background colour target (aim) and current value; p_DoBG moves the current value an eighth
	 * of the way towards the target on each call.
	 */
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	/**
	 * Clip rectangle, set by p_CLS2D to the whole virtual screen.
	 */
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	/**
	 * Current drawing state copied into each queued record: scale, rotation (stored negated by
	 * p_SetRot), colour from 0 to 255, alpha and blend.
	 */
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	/**
	 * Extra width of the menu's side bar. It eases from 0 towards g_jscrw-140 while the badges
	 * panel is open.
	 */
	float m_BadgesIn;
	/**
	 * Side bar width, equal to 140 plus m_BadgesIn.
	 */
	float m_BarWide;
	/**
	 * Set to 1 when a tap picked a different menu item, so that releasing the same press does not
	 * also start the game; it is cleared while the pointer is up.
	 */
	int m_MenuTap;
	float m_dx;
	/**
	 * Menu column in focus: 0 the options cog, 1 the mode wheel, 2 the side bar.
	 */
	int m_CogOpt;
	/**
	 * Sound slots, loaded by p_LoadSFX under the same index that p_PlaySFX plays.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Index of the last audio channel p_PlaySFX used.
	 */
	int m_LChan;
	int m_g;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	/**
	 * Fling speed of the menu wheel. It is added to m_MenuScrollAim each frame and shrinks to 75
	 * percent until it falls under 1.
	 */
	float m_MenuAccel;
	/**
	 * Displayed wheel angle, easing towards m_MenuScrollAim.
	 */
	float m_MenuScroll;
	int m_y;
	int m_x;
	/**
	 * Cog icon angle, advanced while the cog has focus.
	 */
	float m_CogSpin;
	/**
	 * Anchor of the current pointer drag, -1 when no drag has started; the menu wheel and
	 * p_AnalogueControl both use it.
	 */
	int m_mcx;
	int m_mcy;
	int m_d;
	int m_u;
	float m_cx;
	float m_cy;
	float m_dy;
	int m_q;
	/**
	 * Play state by fixed index: 1,2 player position; 3,4 step; 8,9 mirror in reach; 12 to 15
	 * enemy and target counts (last frame, this frame); 16 level-complete frames; 21,22 key
	 * repeat; 25 walk phase; 40 to 42 all-lit flags; 47 next beep; 55 frames left; 56 level; 57
	 * next mirror to place; 58 1 while generating; 59 caption slide; 90 to 92 mirror drag; 100
	 * mirror count. Block e starts at e*10+100: block 0 is the light source, higher blocks are
	 * mirrors (+1,+2 position, +5 laid angle, +6 facing, +7 lit).
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel;
	/**
	 * Credits scroll: m_credscrA is the pixel offset within a 16-pixel line and m_credscrB the
	 * index of the first line shown.
	 */
	float m_credscrA;
	int m_credscrB;
	/**
	 * Current game score; p_LoadMenu files it into m_High when the game ends.
	 */
	int m_Score;
	int m_wr;
	/**
	 * Name of the last tune p_PlayTune started; it is replayed when p_PlayTune is passed "-1".
	 */
	String m_LastTune;
	/**
	 * Title shown under the level number, taken from p_GetTit.
	 */
	String m_LevTit;
	float m_dist;
	/**
	 * Occupancy grid used while generating a level. Cell (x, y) is m_grid[y*640+x], each cell is
	 * m_gridsize pixels square, and a cell is nonzero where the light path or a target already
	 * lies.
	 */
	float[] m_grid=new float[5000000];
	/**
	 * Angle in degrees shared by several methods; during generation it carries the direction of
	 * the leg being laid.
	 */
	float m_ang;
	float m_SAng;
	float m_CAng;
	int m_gx;
	int m_gy;
	int m_wx;
	int m_wy;
	/**
	 * Generation limits. Mirrors stay m_edge pixels inside the screen, grid cells are m_gridsize
	 * pixels, and after m_MaxError failed tries a level restarts its layout.
	 */
	int m_edge;
	int m_b;
	int m_gridsize;
	int m_f;
	int m_MaxError;
	int m_i;
	/**
	 * Level objects, ten floats each, slots 0 to 50 used by p_Game: [0] kind (0 empty, 1 target, 2
	 * enemy, 5 enemy dying), [1],[2] position, [3],[4] enemy walk target, [5] target heat or enemy
	 * facing, [6] enemy frame, [8] target colour frame.
	 */
	float[] m_obj=new float[5100];
	/**
	 * Camera offset, eased towards m_aimx and m_aimy; particles are drawn relative to it.
	 */
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	/**
	 * Movement input from -1 to 1. m_ControlX and m_ControlY are this frame's result; m_ControlX2
	 * and m_ControlY2 are the ramped key values that persist between frames.
	 */
	float m_ControlX;
	float m_ControlY;
	float m_ControlY2;
	float m_ControlX2;
	int m_w;
	int m_h;
	int m_j;
	int m_k;
	/**
	 * Lit mirrors this frame and last frame; a change plays a rising or a falling sound.
	 */
	int m_MirrorIs;
	int m_MirrorWas;
	/**
	 * Highest particle slot in use. Slots 0 to this value inclusive are scanned, so 250 allows 251
	 * particles.
	 */
	int m_MostParticles;
	// Ten slots per particle: type, x, y, x speed, y speed, rotation, spin, alpha, ink, frame or value.
	float[] m_Part=new float[5100];
	/**
	 * Highest star slot, ten floats per star in m_Star.
	 */
	int m_MostStars;
	float[] m_Star=new float[5100];
	/**
	 * Set when the game should end. m_EndReason 2 means the timer ran out; -1 means quit from the
	 * pause menu.
	 */
	int m_EndofGame;
	int m_EndReason;
	/**
	 * Score as shown, trailing m_Score.
	 */
	int m_ShowScore;
	/**
	 * Pause menu row with keyboard focus: -1 quit, 0 resume, 1 options.
	 */
	int m_PausedMenu;
	int m_o;
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse;
	float m_PauseRotC;
	float m_PauseWave;
	/**
	 * Trail of the pause-screen curve: 102 points as x,y pairs. The newest point goes in 202,203,
	 * and each frame every point moves one pair towards index 0.
	 */
	float[] m_PauseBit=new float[512];
	/**
	 * Game-over animation counter. It rises to 90 in mode 10, then drops from 75 by 2 per frame
	 * once back in the menu.
	 */
	int m_Ending;
	/**
	 * Options panel slide, from 0 (hidden) to 30 (fully in).
	 */
	int m_OptionsIn;
	/**
	 * The options panel's own key and pointer latches, needed because the panel holds m_kdis and
	 * m_mdis at 1 while it is open.
	 */
	int m_Okdis;
	int m_Omdis;
	/**
	 * Options row in focus: 0 is the back cog, then the sound, music and quit rows that are
	 * present.
	 */
	int m_OptionsSelect;
	/**
	 * Slot of the last image made by p_ReserveImg.
	 */
	int m_ToTileNum;
	/**
	 * On-screen pad centre in virtual pixels and its size factor, derived from m_Set[10] to
	 * m_Set[12].
	 */
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	/**
	 * Tilt relative to the calibrated level (m_J_AX, m_J_AY) and a smoothed copy (m_J_AXU,
	 * m_J_AYU).
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Gives every field a default; loading, input setup and the saved state are all applied later,
	 * in p_OnCreate.
	 */
	public c_MyApp(){
		super();
		this.m_TotalWords=0;
		this.m_wlb=0;
		this.m_KeyPadMouse=0;
		this.m_J_Fullscreen=0;
		this.m_FirstLoad_Jingle=0;
		this.m_MenuSelect=0;
		this.m_MenuScrollAim=.0f;
		this.m_URLData="N/A";
		this.m_get_req=null;
		this.m_GotURL=0;
		this.m_GameMode=0;
		this.m_J_WW=0;
		this.m_J_WH=0;
		this.m_J_AX_Level=.0f;
		this.m_J_AY_Level=0.f;
		this.m_J_CLS_R=.0f;
		this.m_J_CLS_G=.0f;
		this.m_J_CLS_B=.0f;
		this.m_J_CLS_A=.0f;
		this.m_J_Retina=0;
		this.m_J_RetinaD=0.f;
		this.m_J_Font=0;
		this.m_J_Loader=0;
		this.m_GameType=0;
		this.m_MenuIn=0;
		this.m_ToSprites=0;
		this.m_Paused=0;
		this.m_PausedMove=0;
		this.m_PausedIn=0;
		this.m_n=0;
		this.m_lmsr=0;
		this.m_fpsr=0;
		this.m_fpsra=0;
		this.m_scaleX=0.f;
		this.m_scaleY=0.f;
		this.m_r=0;
		this.m_Orientation=0;
		this.m_sprtup=0;
		this.m_a=0;
		this.m_BankLoader=0;
		this.m_BankFile=null;
		this.m_BankLoaded=0;
		this.m_e=0;
		this.m_wlbyte=0;
		this.m_ScreenshotMode=0;
		this.m_J_MusicPlaying=0;
		this.m_lmsu=0;
		this.m_fpsu=0;
		this.m_fpsua=0;
		this.m_mx=0;
		this.m_mwx=0;
		this.m_my=0;
		this.m_mwy=0;
		this.m_md=0;
		this.m_mdAll=0;
		this.m_mdAll2=0;
		this.m_mdis=0;
		this.m_mdel=0;
		this.m_kdis=0;
		this.m_CreditsOn=0;
		this.m_OptionsOn=0;
		this.m_BadgesOn=0;
		this.m_bgraim=.0f;
		this.m_bggaim=.0f;
		this.m_bgbaim=.0f;
		this.m_bgr=.0f;
		this.m_bgg=.0f;
		this.m_bgb=.0f;
		this.m_J_ClipA=.0f;
		this.m_J_ClipB=.0f;
		this.m_J_ClipC=.0f;
		this.m_J_ClipD=.0f;
		this.m_J_Scale_X=.0f;
		this.m_J_Scale_Y=.0f;
		this.m_J_Rot=.0f;
		this.m_J_R=.0f;
		this.m_J_G=.0f;
		this.m_J_B=.0f;
		this.m_J_A=.0f;
		this.m_J_Blend=0;
		this.m_BadgesIn=.0f;
		this.m_BarWide=.0f;
		this.m_MenuTap=0;
		this.m_dx=.0f;
		this.m_CogOpt=1;
		this.m_LChan=0;
		this.m_g=0;
		this.m_t=0;
		this.m_s=0;
		this.m_l=0;
		this.m_m=0;
		this.m_MenuAccel=.0f;
		this.m_MenuScroll=.0f;
		this.m_y=0;
		this.m_x=0;
		this.m_CogSpin=.0f;
		this.m_mcx=0;
		this.m_mcy=0;
		this.m_d=0;
		this.m_u=0;
		this.m_cx=.0f;
		this.m_cy=.0f;
		this.m_dy=.0f;
		this.m_q=0;
		this.m_BadgeSel=0;
		this.m_credscrA=.0f;
		this.m_credscrB=0;
		this.m_Score=0;
		this.m_wr=0;
		this.m_LastTune="";
		this.m_LevTit="";
		this.m_dist=.0f;
		this.m_ang=.0f;
		this.m_SAng=.0f;
		this.m_CAng=.0f;
		this.m_gx=0;
		this.m_gy=0;
		this.m_wx=0;
		this.m_wy=0;
		this.m_edge=64;
		this.m_b=0;
		this.m_gridsize=12;
		this.m_f=0;
		this.m_MaxError=250;
		this.m_i=0;
		this.m_scrx=.0f;
		this.m_aimx=.0f;
		this.m_scry=.0f;
		this.m_aimy=.0f;
		this.m_ControlX=.0f;
		this.m_ControlY=.0f;
		this.m_ControlY2=.0f;
		this.m_ControlX2=.0f;
		this.m_w=0;
		this.m_h=0;
		this.m_j=0;
		this.m_k=0;
		this.m_MirrorIs=0;
		this.m_MirrorWas=0;
		this.m_MostParticles=250;
		this.m_MostStars=100;
		this.m_EndofGame=0;
		this.m_EndReason=0;
		this.m_ShowScore=0;
		this.m_PausedMenu=0;
		this.m_o=0;
		this.m_PauseRot=.0f;
		this.m_PauseRotB=.0f;
		this.m_PausePulse=25.0f;
		this.m_PauseRotC=.0f;
		this.m_PauseWave=25.0f;
		this.m_Ending=0;
		this.m_OptionsIn=0;
		this.m_Okdis=0;
		this.m_Omdis=0;
		this.m_OptionsSelect=0;
		this.m_ToTileNum=0;
		this.m_DPadX=0;
		this.m_DPadY=0;
		this.m_DPadZ=.0f;
		this.m_J_AX=.0f;
		this.m_J_AY=.0f;
		this.m_J_AXU=.0f;
		this.m_J_AYU=.0f;
	}
	/**
	 * Runs c_App's own initialisation and returns this so construction can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Starts an asynchronous GET of t_URL with t_Data as the query string and returns at once. The
	 * reply arrives in p_OnHttpRequestComplete once p_OnUpdate pumps async events. A new request
	 * replaces m_get_req, so a reply to an older request is ignored.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		this.m_URLData="N/A";
		this.m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,(c_IOnHttpRequestComplete)this);
		this.m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		this.m_GotURL=0;
		return 0;
	}
	/**
	 * Loads slot t_fi from t_file plus a resolution suffix and ".png". At m_J_Retina 2, a 32 by 32
	 * frame image "common/icons" becomes "common/icons-hd.png" loaded with 64 by 64 frames, and
	 * m_imgd records 64, 64 and the frame count.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=null;
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*t_width,this.m_J_Retina*t_height,t_frames,t_flags);
		this.m_imgd[t_fi*3]=this.m_J_Retina*t_width;
		this.m_imgd[t_fi*3+1]=this.m_J_Retina*t_height;
		this.m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame font sheet of 16 by 16 cells (times m_J_Retina) into slot t_fi and makes
	 * it the current font. Unlike p_LoadImg, it stores the unscaled advance t_fw and line height
	 * t_fh in m_imgd, so text spacing in virtual pixels stays the same at every resolution.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
		this.m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the asset resolution from the device size.
	 * It loads the logo and font needed by the loading screen, then sets m_J_Loader to 1 so that
	 * p_OnUpdate runs p_Loader for the rest. A 1280 by 720 device is over 630 but not over 1230,
	 * which gives m_J_Retina 2; g_UseHDImages 0 forces 1.
	 */
	public final int p_Reload(){
		this.m_J_CLS_R=.0f;
		this.m_J_CLS_G=.0f;
		this.m_J_CLS_B=.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=.25f;
		}
		if(bb_.g_UseHDImages==0){
			this.m_J_Retina=1;
			this.m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		this.m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the string p_Save wrote, in the same order: 25 settings plus a checksum, 8 badge
	 * words plus a checksum, then high-score groups of 20 values plus a checksum. Each block is
	 * read only if enough '|' pieces remain, and a checksum mismatch zeroes only that block. A
	 * non-numeric piece makes Integer.parseInt throw NumberFormatException, which nothing here
	 * catches.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// More than 25 pieces are required so that the settings checksum at index 25 exists.
		if(bb_std_lang.length(t_bits)>25){
			int t_fn=0;
			while(t_fn<=24){
				this.m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				// The settings checksum weights each value by its index; with only m_Set[5]=1 the
				// sum is 5.
				t_sum+=this.m_Set[t_fn]*t_fn;
				t_fn+=1;
			}
			t_fc+=25;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				t_fn=0;
				while(t_fn<=24){
					this.m_Set[t_fn]=0;
					t_fn+=1;
				}
				// A bad settings block falls back to all zeros with audio mode 1, so effects and
				// music both play.
				this.m_Set[5]=1;
			}
		}
		// Clamps settings that may be absent or zero: pad position to at least 64, pad size to 10,
		// overscan to 64.
		if(this.m_Set[10]<64){
			this.m_Set[10]=64;
		}
		if(this.m_Set[11]<64){
			this.m_Set[11]=64;
		}
		if(this.m_Set[12]<8){
			this.m_Set[12]=10;
		}
		if(this.m_Set[14]<1){
			this.m_Set[14]=64;
		}
		// Overscan is honoured only when g_isOuya is 1; otherwise the setting is forced to 1 and
		// no border is kept.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			this.m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// The badge block needs 8 words plus its checksum after the 26 settings pieces. Bit b of
		// word w becomes m_Badge[w*32+b], and the checksum is the plain sum of the words.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			int t_fw=0;
			while(t_fw<=7){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				int t_fb=0;
				while(t_fb<=31){
					// A word value of 5 sets badges w*32 and w*32+2.
					this.m_Badge[t_fw*32+t_fb]=(t_fv2>>t_fb&1)!=0;
					t_fb+=1;
				}
				t_sum+=t_fv2;
				t_fw+=1;
			}
			t_fc+=8;
			int t_fv3=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv3){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv3){
				bb_std_lang.print("Badge Checksum Invalid");
				int t_fb2=0;
				while(t_fb2<=255){
					this.m_Badge[t_fb2]=false;
					t_fb2+=1;
				}
			}
		}
		// Reads high-score groups 0 to 2. Each group is 20 pieces alternating a top entry and a
		// last entry, followed by a checksum that weights top entry h by h+4 and last entry h by
		// g+h+3. A mismatch zeroes only that group.
		int t_fg=0;
		while(t_fg<=2){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				int t_fh=0;
				while(t_fh<=9){
					this.m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					t_sum+=this.m_High[t_fg*10+t_fh]*(t_fh+4);
					this.m_High[t_fg*10+t_fh+30]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=this.m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
					t_fh+=1;
				}
				t_fc+=20;
				int t_fv4=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				if(t_sum!=t_fv4){
					int t_fh2=0;
					while(t_fh2<=9){
						this.m_High[t_fg*10+t_fh2]=0;
						this.m_High[t_fg*10+t_fh2+30]=0;
						t_fh2+=1;
					}
				}
			}
			t_fg+=1;
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Start-up. It sets the 60 Hz update rate and sends the start-up request when g_J_On_Allow is
	 * 1. It picks the resolution and loading assets through p_Reload, and clears badges, buttons,
	 * settings and scores before overwriting them from saved state with p_Load. The defaults must
	 * come first, because blocks that are missing from the save are skipped and keep them.
	 */
	@Override
	public final int p_OnCreate(){
		this.m_TotalWords=0;
		this.m_wlb=0;
		// With g_isOuya set, it starts with a 64-pixel overscan and with pad glyphs in text
		// (m_KeyPadMouse 1).
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			this.m_KeyPadMouse=1;
		}
		this.m_J_Fullscreen=0;
		this.m_FirstLoad_Jingle=0;
		this.m_MenuSelect=1;
		// The wheel starts on item 1, aimed at -32 degrees.
		this.m_MenuScrollAim=(float)(-(this.m_MenuSelect*32));
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		this.m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		this.m_J_WW=bb_app.g_DeviceWidth();
		this.m_J_WH=bb_app.g_DeviceHeight();
		this.m_J_AX_Level=0.0f;
		this.m_J_AY_Level=0.0f;
		p_Reload();
		this.m_GameType=2;
		// The menu slides in from -32 and the pause overlay starts hidden.
		this.m_MenuIn=-32;
		this.m_ToSprites=50;
		this.m_Paused=0;
		this.m_PausedMove=-1;
		this.m_PausedIn=-64;
		this.m_n=0;
		while(this.m_n<=14){
			this.m_BadgeGet[this.m_n]=0;
			this.m_BadgeTick[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=127){
			this.m_Badge[this.m_n]=false;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=18){
			this.m_but[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_n=0;
		while(this.m_n<=24){
			this.m_Set[this.m_n]=0;
			this.m_n+=1;
		}
		this.m_Set[5]=1;
		this.m_n=0;
		while(this.m_n<=30){
			this.m_High[this.m_n]=0;
			this.m_n+=1;
		}
		p_Load();
		this.m_n=0;
		// The channel table maps p_PlaySFX's rotating index straight to channel numbers 0 to 32.
		while(this.m_n<=32){
			this.m_chan[this.m_n]=this.m_n;
			this.m_n+=1;
		}
		return 0;
	}
	/**
	 * Clears the device to the m_J_CLS colour, recomputes the virtual-to-device scale, then
	 * replays every record that p_DrawImg, p_Rect, p_Oval, p_Line and p_Tri queued in m_sprt. It
	 * does not empty the queue, so the same records are drawn again until the next p_CLS2D.
	 */
	@Override
	public final int p_OnRender(){
		// Instant frame rate from the gap since the last render (a 20 ms gap gives 50), smoothed
		// as nine parts old to one part new.
		if((int)(bb_app.g_Millisecs()-this.m_lmsr)>0){
			this.m_fpsr=(int)(1000.0f/(float)((int)(bb_app.g_Millisecs()-this.m_lmsr)));
		}
		this.m_fpsra=(int)(((float)(this.m_fpsra*9)+(float)this.m_fpsr)/10.0f);
		this.m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(this.m_J_CLS_R,this.m_J_CLS_G,this.m_J_CLS_B);
		bb_graphics.g_SetAlpha(this.m_J_CLS_A);
		// The rect overshoots the device by a pixel on each side so that no edge is left
		// uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A change in device size restarts the loader, which reloads the images at a resolution
		// that suits the new size.
		if(this.m_J_WW!=bb_app.g_DeviceWidth() || this.m_J_WH!=bb_app.g_DeviceHeight()){
			this.m_J_Loader=1;
			this.m_J_WW=bb_app.g_DeviceWidth();
			this.m_J_WH=bb_app.g_DeviceHeight();
		}
		if(this.m_J_WW==1920){
			if(this.m_J_WH!=1080){
			}
		}
		// Portrait devices divide by a further 1.5, which makes the virtual screen 1.5 times
		// larger, so everything draws smaller.
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// Scales that map the raw virtual size onto the device. The m_scale values leave room for
		// the overscan border on each side; the t_rscale values use the full device and define the
		// virtual screen size.
		this.m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		this.m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_multi);
		this.m_r=1;
		if(bb_math.g_Abs2(this.m_scaleY-1.0f)<bb_math.g_Abs2(this.m_scaleX-1.0f)){
			this.m_r=2;
		}
		// The larger scale wins and is used on both axes, so the virtual screen keeps its raw size
		// on that axis and shrinks on the other. With a raw size of 640 by 360 and a 1280 by 800
		// device, scaleX is 2.0 and scaleY about 2.22, so both become 2.22 and the virtual screen
		// is 576 by 360.
		if(this.m_scaleX>this.m_scaleY){
			this.m_r=1;
		}
		if(this.m_scaleY>this.m_scaleX){
			this.m_r=2;
		}
		if(this.m_r==2){
			this.m_scaleX=this.m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(this.m_r==1){
			this.m_scaleY=this.m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		this.m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			this.m_Orientation=0;
		}
		// Vertical border that matches the horizontal overscan, in proportion to the device's
		// height over its width.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)(bb_app.g_DeviceWidth()));
		if(this.m_sprtup>0){
			int t_fn=0;
			// Walks the queue 15 floats at a time; the loop's last pass starts at m_sprtup-15, the
			// start of the last record.
			while(t_fn<=this.m_sprtup-15){
				bb_graphics.g_SetAlpha(this.m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(this.m_sprt[t_fn+10],this.m_sprt[t_fn+11],this.m_sprt[t_fn+12]);
				float t_kind=this.m_sprt[t_fn];
				// Negative kinds are primitives. Their virtual coordinates are multiplied by the
				// scale and shifted by the overscan border, while widths and heights are only
				// scaled.
				if(t_kind==-3717.0f){
					bb_graphics.g_DrawRect(this.m_sprt[t_fn+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+2]*this.m_scaleY+t_o2,this.m_sprt[t_fn+4]*this.m_scaleX,this.m_sprt[t_fn+5]*this.m_scaleY);
				}else{
					if(t_kind==-3716.0f){
						bb_graphics.g_DrawEllipse(this.m_sprt[t_fn+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+2]*this.m_scaleY+t_o2,this.m_sprt[t_fn+4]*this.m_scaleX,this.m_sprt[t_fn+5]*this.m_scaleY);
					}else{
						if(t_kind==-3715.0f){
							bb_graphics.g_DrawLine(this.m_sprt[t_fn+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+2]*this.m_scaleY+t_o2,this.m_sprt[t_fn+4]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+5]*this.m_scaleY+t_o2);
						}else{
							if(t_kind==-3714.0f){
								bb_graphics.g_DrawPoly(new float[]{this.m_sprt[t_fn+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+2]*this.m_scaleY+t_o2,this.m_sprt[t_fn+3]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+4]*this.m_scaleY+t_o2,this.m_sprt[t_fn+5]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+6]*this.m_scaleY+t_o2});
							}else{
								// Any other kind is an image slot. Kinds of -1 or below that are
								// not primitives draw nothing, and neither do empty slots. Image
								// scales are also multiplied by m_J_RetinaD, because images were
								// loaded m_J_Retina times larger.
								if(this.m_sprt[t_fn]>-1.0f){
									if(this.m_img[(int)(this.m_sprt[t_fn])]!=null){
										bb_graphics.g_DrawImage2(this.m_img[(int)(this.m_sprt[t_fn])],this.m_sprt[t_fn+1]*this.m_scaleX+bb_.g_overscan,this.m_sprt[t_fn+2]*this.m_scaleY+t_o2,this.m_sprt[t_fn+3],this.m_sprt[t_fn+4]*this.m_scaleX*this.m_J_RetinaD,this.m_sprt[t_fn+5]*this.m_scaleY*this.m_J_RetinaD,(int)(this.m_sprt[t_fn+6]));
									}
								}
							}
						}
					}
				}
				t_fn+=15;
			}
		}
		bb_graphics.g_SetAlpha(.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}

    // Saves settings, badges and high scores as a "|"-separated string, each block followed by a checksum.
    public final int p_Save() {
        // The block layout matches p_Load: each settings value is multiplied by its index and
        // summed, so a save with only m_Set[5]=1 gets a checksum of 5.
        String s;
        int sum;
        s = "";
        sum = 0;
        for (int t = 0; t <= 24; t = t + 1) {
            s = s + String.valueOf(m_Set[t]) + "|";
            sum = sum + m_Set[t] * t;
        }
        s = s + String.valueOf(sum) + "|";
        sum = 0;
        // Packs the 256 badge flags into eight ints, bit t3 of word t2 for badge t2*32+t3. Bit 31
        // makes a word negative; String.valueOf keeps the minus sign and Integer.parseInt reads it
        // back unchanged.
        for (int t2 = 0; t2 <= 7; t2 = t2 + 1) {
            int b = 0;
            for (int t3 = 0; t3 <= 31; t3 = t3 + 1) {
                b += (m_Badge[t2 * 32 + t3] ? 1 : 0) << t3;
            }
            s = s + String.valueOf(b) + "|";
            sum = sum + b;
        }
        s = s + String.valueOf(sum) + "|";
        sum = 0;
        // Scores go through a string stack and are joined once. Each of eight game-type groups
        // emits ten top-and-last pairs and its own checksum, and sum is reset after every group.
        c_StringStack scores = new c_StringStack().m_StringStack_new2();
        for (int t4 = 0; t4 <= 7; t4 = t4 + 1) {
            for (int t5 = 0; t5 <= 9; t5 = t5 + 1) {
                scores.p_Push7(String.valueOf(m_High[t4 * 10 + t5]));
                scores.p_Push7("|");
                sum = sum + m_High[t4 * 10 + t5] * (t5 + 4);
                scores.p_Push7(String.valueOf(m_High[t4 * 10 + t5 + 30]));
                scores.p_Push7("|");
                sum = sum + m_High[t4 * 10 + t5 + 30] * (t4 + t5 + 3);
            }
            scores.p_Push7(String.valueOf(sum));
            scores.p_Push7("|");
            sum = 0;
        }
        s = s + scores.p_Join("");
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(s);
        }
        bb_app.g_SaveState(s);
        return 0;
    }

    /**
     * On suspend it calls p_iCade(0) and sets the pause overlay: fully open (offset half the
     * screen height) when a game is in progress (mode above 9), cleared otherwise. It then drops
     * to 5 updates per second and saves.
     */
    @Override
    public final int p_OnSuspend() {
        p_iCade(0);
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    /**
     * On resume it restores the same pause state as p_OnSuspend, returns to 60 updates per second
     * and calls p_iCade(0) again.
     */
    @Override
    public final int p_OnResume() {
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
        }
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }

    // 1 switches iCade controls on and drains pending characters, 0 switches them off and releases the buttons.
    public final int p_iCade(int f) {
        if (f == 1) {
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            // GetChar is read until it returns 0, so characters queued before the switch are not
            // taken as button letters.
            do {
                m_a = bb_input.g_GetChar();
            } while (m_a != 0);
        }
        // Switching off also zeroes buttons 0 to 18, so no button held by a letter stays pressed.
        if (f == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
            for (int t = 0; t <= 18; t = t + 1) {
                m_but[t] = 0;
            }
        }
        return 0;
    }

    /**
     * Returns 0 without doing anything; p_OnUpdate and p_Loader still call it.
     */
    public final int p_BankLoad() {
        return 0;
    }

    public final int p_FullscreenFlip() {
        // Full screen, or the window at the game's virtual size again.
        m_J_Fullscreen = 1 - m_J_Fullscreen;
        bb_app.g_SetDeviceWindow((int) bb_.g_rawscrw, (int) bb_.g_rawscrh, m_J_Fullscreen);
        return 0;
    }

    /**
     * Returns stick stick's vertical axis on pad pl, or 0 when pl is -1 (keyboard only).
     */
    public final float p_StickY(int stick, int pl) {
        float q = 0.0f;
        if (pl > -1) {
            q = bb_input.g_JoyY(stick, pl);
        }
        return q;
    }

    /**
     * Horizontal counterpart of p_StickY, also 0 for pl -1.
     */
    public final float p_StickX(int stick, int pl) {
        float q = 0.0f;
        if (pl > -1) {
            q = bb_input.g_JoyX(stick, pl);
        }
        return q;
    }

    // Returns 1 when the action is held on controller pl (-1 for keyboard only); gp == 1 also allows the stick.
    public final int p_PlayKey(int action, int gp, int pl) {
        // Each action checks its own keyboard keys, a pad button, the matching m_but entry and,
        // for directions with gp 1, a stick pushed past 0.4. Action 0 pairs with stick Y below
        // -0.4, 3 with X below -0.4, 5 with X above 0.4, and 8 with Y above 0.4. 10 to 15 are
        // buttons, and 98 and 99 are back. An action with no branch returns 0.
        int q = 0;
        if (pl > -1) {
            // Pad input with the full key set: two keyboard keys per direction and extra keys for
            // the buttons.
            if (bb_.g_iCadeControls == 0) {
                if (action == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_KeyDown(87) != 0) || (bb_input.g_JoyDown(9, pl) != 0) || (p_StickY(0, pl) < -0.4f && gp == 1) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (action == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_KeyDown(65) != 0) || (bb_input.g_JoyDown(8, pl) != 0) || (p_StickX(0, pl) < -0.4f && gp == 1) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (action == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_KeyDown(68) != 0) || (bb_input.g_JoyDown(10, pl) != 0) || (p_StickX(0, pl) > 0.4f && gp == 1) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (action == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_KeyDown(83) != 0) || (bb_input.g_JoyDown(11, pl) != 0) || (p_StickY(0, pl) > 0.4f && gp == 1) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (action == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(90) != 0) || (bb_input.g_KeyDown(74) != 0) || (bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || (bb_input.g_JoyDown(0, pl) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (action == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(88) != 0) || (bb_input.g_KeyDown(75) != 0) || (bb_input.g_KeyDown(17) != 0) || (bb_input.g_JoyDown(1, pl) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (action == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(67) != 0) || (bb_input.g_KeyDown(76) != 0) || (bb_input.g_KeyDown(16) != 0) || (bb_input.g_JoyDown(2, pl) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (action == 13) {
                                                q = 0;
                                                if ((bb_input.g_KeyDown(86) != 0) || (bb_input.g_KeyDown(73) != 0) || (bb_input.g_JoyDown(3, pl) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (action == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_KeyDown(66) != 0) || (bb_input.g_KeyDown(85) != 0) || (bb_input.g_JoyDown(4, pl) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (action == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_KeyDown(78) != 0) || (bb_input.g_KeyDown(79) != 0) || (bb_input.g_JoyDown(5, pl) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        if (action == 98) {
                                                            // Actions 98 and 99 both mean back. With g_isOuya
                                                            // set fewer inputs count, and only action 99 also
                                                            // accepts pad button 7.
                                                            if (bb_.g_isOuya == 0) {
                                                                q = 0;
                                                                if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                    q = 1;
                                                            } else {
                                                                if (bb_.g_isOuya == 1) {
                                                                    q = 0;
                                                                    if ((bb_input.g_KeyDown(27) != 0) || m_but[19] != 0 || (bb_input.g_JoyDown(6, pl) != 0)) {
                                                                        q = 1;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (action == 99) {
                                                                if (bb_.g_isOuya == 0) {
                                                                    q = 0;
                                                                    if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                        q = 1;
                                                                } else {
                                                                    if (bb_.g_isOuya == 1) {
                                                                        q = 0;
                                                                        if ((bb_input.g_KeyDown(27) != 0) || m_but[19] != 0 || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0)) {
                                                                            q = 1;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // While g_iCadeControls is 1 a shorter key list is used, because typed characters are
            // consumed as m_but presses in p_OnUpdate.
            if (bb_.g_iCadeControls == 1) {
                if (action == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_JoyDown(9, pl) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (action == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_JoyDown(8, pl) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (action == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_JoyDown(10, pl) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (action == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_JoyDown(11, pl) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (action == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || (bb_input.g_JoyDown(0, pl) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (action == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(17) != 0) || (bb_input.g_JoyDown(1, pl) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (action == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(16) != 0) || (bb_input.g_JoyDown(2, pl) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (action == 13) {
                                                q = 0;
                                                if ((bb_input.g_JoyDown(3, pl) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (action == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_JoyDown(4, pl) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (action == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_JoyDown(5, pl) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        if (action == 99) {
                                                            q = 0;
                                                            if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                q = 1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // pl -1 reads only the keyboard and m_but, never a pad.
        if (pl == -1) {
            if (bb_.g_iCadeControls == 0) {
                if (action == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_KeyDown(87) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (action == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_KeyDown(65) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (action == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_KeyDown(68) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (action == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_KeyDown(83) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (action == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(90) != 0) || (bb_input.g_KeyDown(74) != 0) || (bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (action == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(88) != 0) || (bb_input.g_KeyDown(75) != 0) || (bb_input.g_KeyDown(17) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (action == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(67) != 0) || (bb_input.g_KeyDown(76) != 0) || (bb_input.g_KeyDown(16) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (action == 13) {
                                                q = 0;
                                                if ((bb_input.g_KeyDown(86) != 0) || (bb_input.g_KeyDown(73) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (action == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_KeyDown(66) != 0) || (bb_input.g_KeyDown(85) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (action == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_KeyDown(78) != 0) || (bb_input.g_KeyDown(79) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        if (action == 99) {
                                                            if (bb_.g_isOuya == 0) {
                                                                q = 0;
                                                                if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                    q = 1;
                                                            } else {
                                                                if (bb_.g_isOuya == 1) {
                                                                    // With g_isOuya set, back on the keyboard-only path
                                                                    // is just m_but[19], the one-update back hit that
                                                                    // p_OnUpdate records.
                                                                    q = m_but[19];
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (bb_.g_iCadeControls == 1) {
                if (action == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (action == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (action == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (action == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (action == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (action == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(17) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (action == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(16) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            // Under letter input, buttons 13 to 15 come only from
                                            // m_but, so this path can return 2 rather than 1.
                                            if (action == 13) {
                                                q = m_but[13];
                                            } else {
                                                if (action == 14) {
                                                    q = m_but[14];
                                                } else {
                                                    if (action == 15) {
                                                        q = m_but[15];
                                                    } else {
                                                        if (action == 99) {
                                                            q = 0;
                                                            if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                q = 1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return q;
    }

    /**
     * Sums p_PlayKey over pads 0 to 3. Keyboard keys and m_but are checked on every pass, so one
     * held key returns 4, and callers test only for nonzero.
     */
    public final int p_PlayKeyAll(int action, int gp) {
        int q = 0;
        for (int t = 0; t <= 3; t = t + 1) {
            q += p_PlayKey(action, gp, t);
        }
        return q;
    }
    /**
     * Restores the default drawing state for the records queued next: unit scale, no rotation,
     * white, opaque, blend 1. It leaves the clip and the queue alone.
     */
    public final int p_ResetDraw() {
        m_J_Scale_X = 1.0f;
        m_J_Scale_Y = 1.0f;
        m_J_Rot = 0.0f;
        m_J_R = 255.0f;
        m_J_G = 255.0f;
        m_J_B = 255.0f;
        m_J_A = 1.0f;
        m_J_Blend = 1;
        return 0;
    }
    // A red value of -3717 or less keeps the previous clear colour.
    public final int p_CLS2D(float rr, float gg, float bb, float aa) {
        // Starts a new frame. The clip covers the whole virtual screen, the drawing state is
        // reset, and m_sprtup returns to 0, which discards everything queued before, so it must
        // come before the frame's drawing.
        m_J_ClipA = 0.0f;
        m_J_ClipB = 0.0f;
        m_J_ClipC = bb_.g_jscrw;
        m_J_ClipD = bb_.g_jscrh;
        if (rr > -3717.0f) {
            m_J_CLS_R = rr;
            m_J_CLS_G = gg;
            m_J_CLS_B = bb;
            m_J_CLS_A = aa;
        }
        p_ResetDraw();
        m_sprtup = 0;
        return 0;
    }
    // Eases the background colour towards its target; -123 leaves a component's target unchanged.
    public final int p_DoBG(int rr, int gg, int bb, float aa) {
        // Each call closes an eighth of the remaining gap, so a channel moving from 0 towards 80
        // goes 10, 18.75, 26.4 and so on. Alpha -123 means opaque, and other values are clamped to
        // 0..1 before the frame is cleared with p_CLS2D.
        if (rr > -123) {
            m_bgraim = (float)(rr);
        }
        if (gg > -123) {
            m_bggaim = (float)(gg);
        }
        if (bb > -123) {
            m_bgbaim = (float)(bb);
        }
        m_bgr -= (m_bgr - m_bgraim) / 8.0f;
        m_bgg -= (m_bgg - m_bggaim) / 8.0f;
        m_bgb -= (m_bgb - m_bgbaim) / 8.0f;
        if (aa == -123.0f) {
            aa = 1.0f;
        }
        if (aa < 0.0f) {
            aa = 0.0f;
        }
        if (aa > 1.0f) {
            aa = 1.0f;
        }
        p_CLS2D(m_bgr, m_bgg, m_bgb, aa);
        return 0;
    }
    /**
     * Sets the x scale to xx and the y scale to yy, or to xx as well when yy is -3717 or below.
     */
    public final int p_SetSize(float xx, float yy) {
        m_J_Scale_X = xx;
        m_J_Scale_Y = xx;
        if (yy > -3717.0f) {
            m_J_Scale_Y = yy;
        }
        return 0;
    }

    public final int p_Alpha(float aa) {
        m_J_A = aa;
        return 0;
    }
	/**
	 * Appends one image record with the current scale, rotation, alpha, colour and blend; t_ff is
	 * the frame. Once m_sprtup reaches 37485 the call is dropped silently.
	 */
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=(float)t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Sets the colour for later records. Alpha changes only when t_fa is above -3717, so callers
	 * pass -3717 to keep it.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * Queues a filled rectangle spanning t_fw by t_fh from t_fx, t_fy in virtual pixels; like
	 * p_DrawImg, it is dropped when the queue is full.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Returns 1 if any of the ten touch points that is down lies strictly inside the box. It reads
	 * only m_td, m_tx and m_ty, not the mouse position.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Plays slot t_fs when m_Set[5] is 1 or 2 and the slot is loaded. m_Set[6] scales the volume:
	 * 0 full, 1 to 75 percent, 2 to 40 percent, 3 silent. Each call takes the next of 24 channels
	 * in turn and stops whatever played there, so up to 24 effects overlap and the 25th cuts off
	 * the oldest.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)
	{
		float t_volmult;
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[t_fs]!=null){
			t_volmult = 1.0f;
			if(m_Set[6]==1){
				t_volmult = 0.75f;
			}
			if(m_Set[6]==2){
				t_volmult = 0.4f;
			}
			if(m_Set[6]==3){
				return 0;
			}
			// m_LChan cycles 1, 2, ... 23, 0.
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol*t_volmult);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
	/**
	 * Same as p_MouseIn, but with the box centred on t_fx, t_fy.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-t_fw*0.5f && m_ty[t_fn]>t_fy-t_fh*0.5f && m_tx[t_fn]<t_fw*0.5f+t_fx && m_ty[t_fn]<t_fh*0.5f+t_fy){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Right-aligns t_fn in a field of t_fd characters padded with t_ftxt. It builds t_fd+1 copies
	 * of the pad, appends the number and keeps the last t_fd characters, so p_rstr(42,8,"0") gives
	 * "00000042". A number longer than the field loses its leading digits.
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt)
	{
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	/**
	 * Queues one image record per glyph of the current font (slot m_J_Font plus t_plusfont), with
	 * frame equal to the character code minus 32. t_fc places the text horizontally (0 starts at
	 * t_fx, 1 centres on it, 2 ends there). t_fcy shifts it down by (1 - t_fcy) half line heights.
	 * Both offsets follow the current rotation. A backslash followed by n starts a new line, and ¬
	 * followed by a letter draws an icon glyph.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont)
	{
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		int t_fwt=0;
		float t_fsx=.0f;
		float t_fsy=.0f;
		float t_fl=0.0f;
		// A space is prepended so that the measuring and drawing loops both start with one blank
		// advance; new lines start one advance in to match.
		String s=" "+t_ftxt;
		// The first pass measures the width. Each glyph advances by m_imgd's width plus a
		// per-glyph adjustment (+2, +1, -3 or -1), times the x scale, and a ¬ escape counts as one
		// wider glyph.
		for(t_fn=0;t_fn<=s.length()-1-1;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			t_fw=.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87 || t_fv==77){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+(float)(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float _cy=t_fcy-1.0f;
		// Starting point: back along the rotated baseline by the width times t_fc/2, then across
		// it by the line height times (t_fcy-1)/2. With no rotation, t_fc 1 and a 70-pixel width,
		// the text starts 35 pixels left of t_fx.
		t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(_cy/2.0f);
		t_fsy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(_cy/2.0f);
		float _lx=t_fsx;
		float _ly=t_fsy;
		for(t_fn=0;t_fn<=s.length()-1;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			t_fw=.0f;
			// The letter after ¬ maps to an icon frame from 96 up. With m_KeyPadMouse 1, some
			// icons blink to an alternate frame for 200 ms of every 500. With m_KeyPadMouse 0, the
			// frame moves 16 on to a second icon set.
			if(t_fv==140 && t_fn<s.length()-1){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=s.charAt(t_fn);
				switch(t_fv){
					case 74:
						t_fv=96;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=109;
						}
						break;
					case 75:
						t_fv=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=109;
						}
						break;
					case 76:
						t_fv=98;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=109;
						}
						break;
					case 73:
						t_fv=99;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=109;
						}
						break;
					case 85:
						t_fv=100;
						t_fw=6.0f;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=110;
						}
						break;
					case 79:
						t_fv=101;
						t_fw=6.0f;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=110;
						}
						break;
					case 81:
						t_fv=102;
						break;
					case 69:
						t_fv=103;
						break;
					case 70:
						t_fv=104;
						break;
					case 87:
						t_fv=105;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=104;
						}
						break;
					case 83:
						t_fv=106;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=104;
						}
						break;
					case 65:
						t_fv=107;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=104;
						}
						break;
					case 68:
						t_fv=108;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_fv=104;
						}
						break;
				}
				if(m_KeyPadMouse==0){
					t_fv+=16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A backslash followed by n moves to the next line. t_fl counts the lines, and the
			// position restarts at the line origin plus one advance, without drawing or advancing
			// for the escape itself.
			if(s.charAt(t_fn)=='\\'){
				if(t_fn<s.length()-1 && s.charAt(t_fn+1)=='n'){
					t_fn=t_fn+1;
					t_fv=-32;
					t_fl=t_fl+1.0f;
					_lx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
					_ly=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				}
			}
			// Frames 1 to 127 are drawn; 0 (a space) and the escape marker are not. Every glyph
			// except the marker still advances.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font+t_plusfont,_lx,_ly,(float)t_fv);
			}
			if(t_fv>-32){
				_lx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				_ly-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Stores the angle negated, so records carry the opposite sign of what callers pass; p_Text
	 * compensates by using -m_J_Rot.
	 */
	public final int p_SetRot(float t_fr)
	{
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Circle hit test with radius squared (w/2)^2 + (h/2)^2, so a 64 by 64 size gives a radius of
	 * about 45 pixels; any touch point that is down counts.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		float t_fda=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
				t_fo=1;
			}
		}
		return t_fo;
	}
	/**
	 * Sets the drawing colour from a ten-entry palette, scaled by t_fd and clamped to 0..255;
	 * numbers outside the palette get the grey of entry 0. Alpha is left as it is. p_Ink(2, 1.0)
	 * gives 255, 127.5, 25.5.
	 */
	public final int p_Ink(int t_fn,float t_fd)
	{
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		switch(t_fn){
			case 0:
				t_fr=0.3f;
				t_fg=0.3f;
				t_fb=0.3f;
				break;
			case 1:
				t_fr=1.0f;
				t_fg=0.1f;
				t_fb=0.1f;
				break;
			case 2:
				t_fr=1.0f;
				t_fg=0.5f;
				t_fb=0.1f;
				break;
			case 3:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=0.1f;
				break;
			case 4:
				t_fr=0.1f;
				t_fg=1.0f;
				t_fb=0.1f;
				break;
			case 5:
				t_fr=0.1f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			case 6:
				t_fr=0.1f;
				t_fg=0.1f;
				t_fb=1.0f;
				break;
			case 7:
				t_fr=0.5f;
				t_fg=0.1f;
				t_fb=1.0f;
				break;
			case 8:
				t_fr=1.0f;
				t_fg=0.1f;
				t_fb=0.5f;
				break;
			case 9:
				t_fr=1.0f;
				t_fg=1.0f;
				t_fb=1.0f;
				break;
			default:
				t_fr=0.3f;
				t_fg=0.3f;
				t_fb=0.3f;
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Queues a filled ellipse of t_fw by t_fh at t_fx, t_fy in the current colour; it is dropped
	 * when the queue is full.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Returns "name|description" for a badge. Only badge 0 is defined, and every other number gets
	 * the fallback text. p_BadgeName and p_BadgeDetail split the result at '|'.
	 */
	public final String p_BadgeID(int t_fn)
	{
		switch(t_fn){
			case 0:
				return "Test Badge|This is a Test Badge which has no purpose.";
		}
		return "Odd Badge|This badge hasn't been defined!";
	}
	public final String p_BadgeName(int t_fn)
	{
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn)
	{
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}

/**
 * Draws and runs the main menu on each update in mode 1: background, logo, side bar, high score
 * lists, the options cog with the mode wheel around it, key handling, and the badges panel when it
 * is open. Starting a game only sets m_GameMode to 11, and opening options or badges only sets
 * their flags; p_OnUpdate acts on both.
 */
public final int p_Menu(){
	// The wheel has items 0 to 2 (plus -1 for exit when g_isOuya is set), so a larger selection is
	// pulled back.
	if(m_MenuSelect>2){m_MenuSelect=2;}
//----------
	p_DoBG(70,80,90,-123.0f);
	// The int cast truncates towards zero, so -32 plus 0.25 becomes -31: the menu slides in one
	// unit per frame and stops at 0.
	if(m_MenuIn<0){m_MenuIn=(int)((float)m_MenuIn+0.25f);}
	m_BarWide=140.0f+(float)m_BadgesIn;
//Back Key
	if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){bb_std_lang.error("");}
	// With g_isOuya set, back opens the quit prompt (mode 4) instead. Both latches are set so the
	// prompt does not see the same press.
	if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){m_GameMode=4;m_kdis=1;m_mdis=1;}
//----------
	if(m_mdis==0){m_MenuTap=0;}
//----------
	p_ResetDraw();
//Logo	
	p_SetSize(4.0f,-3717.0f);
	p_Alpha(0.1f);
	p_DrawImg(99,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f+(float)m_MenuIn*16.0f,0.0f);
	p_Alpha(1.0f);
	p_SetSize(1.5f,-3717.0f);
	p_Alpha(0.75f);
	p_SetSize(2.0f,-3717.0f);
	p_Alpha(0.5f);
	p_SetSize(1.5f,-3717.0f);
	p_Alpha(1.0f);
	p_DrawImg(98,((float)bb_.g_jscrw-(float)m_BarWide)*0.45f,48.0f+(float)m_MenuIn*12.0f,0.0f);
//----------
	p_ResetDraw();
//Options Bar
	m_dx=(float)bb_.g_jscrw-(float)m_BarWide-(float)m_MenuIn*8.0f;
	p_SetCol(255.0f,255.0f,255.0f,0.2f);
	if(m_CogOpt==2){p_SetCol(255.0f,255.0f,255.0f,1.0f);}
	p_Rect(m_dx-2.0f,-128.0f,3.0f,(float)bb_.g_jscrh+128.0f);
	p_SetCol(0.0f,0.0f,0.0f,0.45f);
	if(m_CogOpt==2){p_SetCol(0.0f,0.0f,0.0f,0.75f);}
	p_Rect(m_dx,-128.0f,(float)m_BarWide+32.0f,(float)bb_.g_jscrh+128.0f);
	// A first tap on the bar only gives it focus; a later tap while it has focus starts the bar's
	// action below.
	if(p_MouseIn(m_dx,-128.0f,(float)m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=2;m_kdis=1;m_mdis=1;}
	int t_Play=0;
	p_SetCol(100.0f,255.0f,100.0f,0.5f);
	if(m_CogOpt!=1){p_SetCol(100.0f,255.0f,100.0f,0.0f);}
	p_SetSize(3.0f,3.0f);
	p_DrawImg(97,(float)bb_.g_jscrw-(float)m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,3.0f);
	// Tapping the play icon near the bottom of the bar starts the wheel's selected mode, unless an
	// overlay is open.
	if(p_MouseIn_Centered((float)bb_.g_jscrw-(float)m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){t_Play=1;m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);}
	if(p_MouseIn(m_dx,-128.0f,(float)m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=2;m_kdis=1;m_mdis=1;t_Play=1;}
//----------
//Highscore Display
	if(m_GameType>0){
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=(m_GameType-1)*10;
		m_t=(int)((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)((float)bb_.g_jscrh-90.0f-(float)bb_.g_jscrh/2.0f);
		m_l=(int)(float)Math.floor((float)(m_s/m_t));
		if(m_l<1){m_l=1;}
		if(m_l>10){m_l=10;}
		String t_ftxto="Top "+(String.valueOf(m_l));
		if(m_l==1){t_ftxto="Highscore";}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){p_Text(20.0f+(((float)bb_.g_jscrw-(float)m_BarWide)-(float)(m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f,0);}
//Last
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// The last-scores list sits 30 entries after the top list.
		m_g=m_g+30;
		t_ftxto="Last "+(String.valueOf(m_l));
		if(m_l==1){t_ftxto="Last";}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){p_Text(20.0f+(((float)bb_.g_jscrw-(float)m_BarWide)-(float)(m_MenuIn*4)),20.0f+(float)bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);}
	}
//----------
//Scroll
	p_ResetDraw();
	// Fling: the speed is added to the aim and loses a quarter each frame; the shown angle then
	// closes an eighth of the gap to the aim and snaps once within half a degree.
	if(m_MenuAccel!=0.0f){
		m_MenuScrollAim=m_MenuScrollAim+(float)m_MenuAccel;
		m_MenuAccel=m_MenuAccel*0.75f;
		if(bb_math.g_Abs2((float)m_MenuAccel)<1.0f){m_MenuAccel=0.0f;}
	}
	if(m_MenuScrollAim!=m_MenuScroll){
		m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){m_MenuScroll=m_MenuScrollAim;}
	}
//----------
//Ikon Options
	m_y=(int)((float)bb_.g_jscrh-64.0f-(float)m_MenuIn*8.0f);
	m_x=38+m_MenuIn*12;
	// The cog and wheel are neither drawn nor active while any overlay is open.
	if(m_OptionsOn!=0 || m_CreditsOn!=0 || m_BadgesOn!=0){
	}else{
		p_SetCol(255.0f,255.0f,255.0f,0.25f);
		if(m_CogOpt==0){p_SetCol(255.0f,255.0f,255.0f,0.8f);}
		p_SetRot(0.0f);
		p_SetSize(0.5f,-3717.0f);
		p_DrawImg(85,m_x,m_y,1.0f);
//----------
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// The three cog layers turn at 1, -2 and 4 times the base angle.
		if(m_CogOpt==0){m_CogSpin=(m_CogSpin+0.3f)%360.0f;}
		p_SetRot(m_CogSpin);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(-m_CogSpin*2.0f);
		p_DrawImg(95,m_x,m_y,9.0f);
		p_SetRot(m_CogSpin*4.0f);
		p_DrawImg(95,m_x,m_y,10.0f);
		if(p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=0;}
		p_SetCol(255.0f,255.0f,255.0f,0.25f);
		if(m_CogOpt==1){p_SetCol(255.0f,255.0f,255.0f,0.8f);}
		p_SetSize(1.5625f,-3717.0f);
		p_SetRot((float)m_MenuScroll);
		p_DrawImg(85,m_x,m_y,3.0f);
		if(m_mdAll==0){m_mcx=-1;}
		// Dragging inside a 500-pixel box around the pivot, but not on the cog, flings the wheel.
		// The pointer's motion since the last frame (x plus y, times 0.25) is taken off the speed,
		// which is clamped to ±40. Motion above one unit sets the latches to -1, so the drag is
		// not read as a tap.
		if(p_MouseIn_Centered(m_x,m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered(m_x,m_y,64.0f,64.0f)==0 && m_mdis<1){
			if(m_mcx==-1){m_mcx=m_mx;m_mcy=m_my;}
			if(m_mcx>-1){
				m_dx=((float)(m_mcx-m_mx)+(float)(m_mcy-m_my))*0.25f;
				m_MenuAccel-=(float)m_dx;
				if(m_MenuAccel<-40.0f){m_MenuAccel=-40.0f;}
				if(m_MenuAccel>40.0f){m_MenuAccel=40.0f;}
				if(bb_math.g_Abs2((float)m_dx)>1.0f){m_mdis=-1;m_kdis=-1;}
				m_CogOpt=1;
				m_mcx=m_mx;
				m_mcy=m_my;
			}
		}
		// g_MenuSet holds pairs, a label at even index and a description at odd index (m_q), so
		// this is the item count.
		int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
		// The lowest item shown is the first above t_MenuExit: item 0, or the exit item -1 when
		// g_isOuya is set.
		int t_MenuExit=-1;
		if(bb_.g_isOuya==1){t_MenuExit=-2;}
		m_e=m_MenuSelect;
		p_ResetDraw();
		m_d=m_MenuSelect-3;
		// Items within three of the selection are laid out, but only 0 to 2 (and -1 as above)
		// exist.
		while(m_d<=m_MenuSelect+3){
			if(m_d>t_MenuExit && m_d<3){
				// Java's remainder keeps the sign, so d = -1 gives -1; the label lookup below only
				// runs for d > -1.
				m_u=m_d%t_topmen;
				// Item angle is 32 degrees per item plus the wheel angle, so a selected item at
				// rest sits at 48 degrees. m_cy bulges items near 45 degrees outwards by up to
				// 67.5 pixels. At 48 degrees it is (45-3)*1.5 = 63, which puts the item 179 pixels
				// from the pivot.
				m_cx=(float)m_d*32.0f+48.0f+(float)m_MenuScroll;
				m_cy=bb_math.g_Abs2((float)m_cx-45.0f);
				if(m_cy>45.0f){m_cy=45.0f;}
				m_cy=45.0f-(float)m_cy;
				m_cy=(float)m_cy*1.5f;
				// While the wheel moves, it is pushed back when item 2 or item 0 leaves the usable
				// arc. Whichever item passes between 30 and 60 degrees becomes selected, with a
				// click.
				if(bb_math.g_Abs2((float)m_MenuAccel)>0.05f){
					if((m_cx<30.0f || m_cx>200.0f) && m_d==2){m_MenuAccel=4.0f;}
					if(m_cx>60.0f && m_cx<200.0f && m_d==0){m_MenuAccel=-4.0f;}
					if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && ((m_MenuTap==0) || bb_math.g_Abs(m_MenuSelect-m_d)>1)){m_MenuSelect=m_d;p_PlaySFX(99,1.0f,1.0f,0.0f);}
				}
				// Position on the circle, with 0 degrees straight up and angles turning clockwise.
				m_dx=(float)m_x+(float)Math.sin(m_cx*bb_std_lang.D2R)*(116.0f+(float)m_cy);
				m_dy=(float)m_y-(float)Math.cos(m_cx*bb_std_lang.D2R)*(116.0f+(float)m_cy);
				p_SetSize(0.75f,-3717.0f);
				p_Alpha(1.0f);
				if(m_MenuSelect==m_d){
					p_SetSize(1.0f+(float)m_cy/60.0f,-3717.0f);
					p_Alpha(1.0f);
					p_SetSize(1.75f,-3717.0f);
				}
				if(m_CogOpt!=1){p_Alpha(0.3f);}
		//Bubble
				p_SetRot(((float)m_cx-55.0f)/2.0f);
				// The bubble frame cycles with the item number.
				m_s=m_d%6;
				if(m_d>-1){
					p_DrawImg(95,m_dx,m_dy,(float)m_s);
			//Text
					p_SetSize(((float)m_J_Scale_X)*1.5f,-3717.0f);
					p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
				}
		//Ouya Exit
				if(m_d==-1){
					p_SetSize(((float)m_J_Scale_X)*2.0f,-3717.0f);
					p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
					p_DrawImg(97,m_dx,m_dy,1.0f);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				}
				// Remembers the description entry of the selected item for the caption drawn under
				// the wheel.
				if(m_d==m_MenuSelect){m_q=m_u*2+1;}
		//Mouse
				if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2((float)m_MenuScroll-(float)m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){m_MenuSelect=m_d;m_MenuScrollAim=-((float)m_MenuSelect*32.0f);m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);t_Play=1;}
				// Tapping another item only selects it and aims the wheel at it; m_MenuTap stops
				// the same press from also starting it.
				if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2((float)m_MenuScroll-(float)m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_MenuSelect=m_d;
					m_MenuScrollAim=-((float)m_MenuSelect*32.0f);
					m_CogOpt=1;
					m_mdis=-1;
					m_MenuTap=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			m_d=m_d+1;
		}
//----------
//Keys
		p_ResetDraw();
		// Key repeat for actions 0 and 8. m_plr[22] is the repeat delay and m_plr[21] counts it
		// down. With neither action held they reset to 0 and 30. While held, m_kdis is freed once
		// the count goes below 0, and each step shortens the next delay by 12 down to 3, giving
		// 30, 18, 6, 3 frames.
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
			m_plr[21]=0.0f;
			m_plr[22]=30.0f;
		}
		if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
			m_plr[21]=m_plr[21]-1.0f;
			if(m_plr[21]<0.0f){m_kdis=0;}
		}
		// The description text under the wheel appears only when the virtual screen is wider than
		// 600.
		if(m_CogOpt==1){
			if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
				p_SetSize(1.5f,-3717.0f);
				p_Text(240.0f,(float)bb_.g_jscrh-52.0f-(float)m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
			}
			// Action 0 moves to the previous item, stopping at 0, or at -1 when g_isOuya is set.
			if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_plr[21]=(float)m_plr[22];
				m_plr[22]=m_plr[22]-12.0f;
				if(m_plr[22]<3.0f){m_plr[22]=3.0f;}
				m_kdis=1;
				m_mdis=1;
				m_MenuSelect=m_MenuSelect-1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=-((float)m_MenuSelect*32.0f);
			}
			if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_plr[21]=(float)m_plr[22];
				m_plr[22]=m_plr[22]-12.0f;
				if(m_plr[22]<3.0f){m_plr[22]=3.0f;}
				m_kdis=1;
				m_mdis=1;
				m_MenuSelect=m_MenuSelect+1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_MenuScrollAim=-((float)m_MenuSelect*32.0f);
			}
		}
		// Actions 3 and 5 move the focus between the cog (0), the wheel (1) and the bar (2).
		if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_CogOpt=m_CogOpt-1;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_CogOpt=m_CogOpt+1;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		// Any of the first three buttons acts on the focused column.
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;p_PlaySFX(98,1.0f,1.0f,0.0f);m_kdis=1;
		}
		// The game type follows the selection, clamped to 1..3, so the exit item maps to type 1.
		m_GameType=m_MenuSelect+1;
		if(m_GameType<1){m_GameType=1;}
		if(m_GameType>3){m_GameType=3;}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			// Starting with the cog focused opens options.
			if(t_Play==1 && m_CogOpt==0){m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=0;m_kdis=1;}
			// Starting from the wheel: item -1 calls bb_std_lang.error(""). Otherwise the icon
			// style is chosen (2 for pointer, 1 for pad or keys, 0 if a keyboard button action is
			// held), and mode 11 starts a new game on the next update.
			if(t_Play==1 && m_CogOpt==1){
				if(m_MenuSelect==-1){bb_std_lang.error("");}
				if(m_mdAll>0){m_KeyPadMouse=2;}
				if(m_mdAll==0){m_KeyPadMouse=1;if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){m_KeyPadMouse=0;}}
				m_MenuScrollAim=-((float)m_MenuSelect*32.0f);
				m_mdis=1;
				m_kdis=1;
				m_GameMode=11;
			}
			if(t_Play==1 && m_CogOpt==2){
				m_mdis=1;m_kdis=1;m_BadgesOn=1;m_mdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);m_kdis=1;
			}
		}
	}
//----------
//Logo Cog
	p_ResetDraw();
	// The corner logo grows slightly while the bar has focus.
	p_SetSize(0.25f,-3717.0f);
	if(m_CogOpt==2){p_SetSize(0.35f,-3717.0f);}
	p_DrawImg(93,(float)bb_.g_jscrw-(float)m_BarWide/2.0f,32.0f,0.0f);
//----------
//Badges
	p_ResetDraw();
	if(m_BadgesOn==0){m_BadgeSel=0;}
	if(m_BadgesOn==1){
		// Credits scroll up 0.3 pixels per frame, or 1.8 while action 0 or 8 is held; every 16
		// pixels the first line index advances.
		m_credscrA=m_credscrA-0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA=m_credscrA-1.5f;}
		if(m_credscrA<-16.0f){m_credscrA=m_credscrA+16.0f;m_credscrB=m_credscrB+1;}
		// Eight lines around the centre are drawn, each faded by its distance from the middle. The
		// line index wraps modulo the text length minus one, and negative remainders are brought
		// back into range.
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		while(m_n<=4){
			float t_fp=bb_math.g_Abs2(((float)((m_n*16))+(float)m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){m_m=m_t+(int)m_m;}
			p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)(((float)bb_.g_jscrw-160.0f)),(((float)bb_.g_jscrh)/2.0f+24.0f)-24.0f*(float)t_fp+(float)((m_n*16))+(((float)m_credscrA)),bb_.g_CreditText[(int)m_m],0.8f,0.8f,0);
			m_n=m_n+1;
		}
		p_ResetDraw();
		p_SetSize(1.0f,-3717.0f);
//Debug Stats
		m_y=16;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,"Debug Stats",2.0f,1.0f,0);
		m_y=m_y+16;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,"Engine",2.0f,1.0f,0);
		m_y=m_y+12;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,String.valueOf((int)(float)Math.floor(((float)bb_.g_jscrw)))+"x"+String.valueOf((int)(float)Math.floor(((float)bb_.g_jscrh))),2.0f,1.0f,0);
		m_y=m_y+16;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,"Screen",2.0f,1.0f,0);
		m_y=m_y+12;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth()))+"x"+String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2.0f,1.0f,0);
		m_y=m_y+16;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,"FPS",2.0f,1.0f,0);
		m_y=m_y+12;
		p_Text((((float)bb_.g_jscrw)-(float)m_BarWide)+(float)((bb_.g_jscrw-20.0f)),(float)m_y,String.valueOf((int)(float)Math.floor((float)m_fpsua))+" : "+String.valueOf((int)(float)Math.floor((float)m_fpsra)),2.0f,1.0f,0);
		m_y=m_y+12;
//Orbs
		m_n=0;
		float t_dx;
		float t_dy;
		// Eleven coloured circles on a 100-pixel ring that turns with the credit scroll. Ink 10 is
		// outside the palette, so the last circle is grey.
		while(m_n<=10){
			p_Ink(m_n,1.0f);
			p_Alpha(0.3f);
			t_dx=(((float)bb_.g_jscrw)-(float)m_BarWide)+((float)((((float)bb_.g_jscrw-150.0f)))+(float)Math.sin(((float)m_credscrB+((float)-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f);
			t_dy=((float)bb_.g_jscrh/2.0f)+-(float)Math.cos(((float)m_credscrB+((float)-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
			p_Oval(t_dx,t_dy,32.0f,32.0f);
			m_n=m_n+1;
		}
		// Any button or a pointer press closes the badges panel.
		if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
			m_BadgesOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_kdis=1;
			m_mdis=1;
		}
//Monkeyx
		t_dx=(((float)bb_.g_jscrw)-(float)m_BarWide)+(((float)bb_.g_jscrw)*0.3f);
		t_dy=(float)bb_.g_jscrh-64.0f;
		p_ResetDraw();
		p_DrawImg(95,t_dx,t_dy,12.0f);
		p_Text(t_dx+32.0f,t_dy+16.0f,"Coded in",0.0f,0.0f,0);
		p_Text(t_dx+32.0f,t_dy+28.0f,"Monkey-X.com",0.0f,0.0f,0);
	}
//----------
	return 0;
}
// Menu high scores, quit prompt, loading screen, music, level caption and level setup.
	public final int p_LoadMenu(){
		// Files m_Score into the current game type's top ten. The first entry it strictly beats
		// becomes its place, lower entries shift down and the tenth drops off. With 50, 40, 30 and
		// a score of 35, the list becomes 50, 40, 35, 30. A score equal to an entry goes below it,
		// and a score that beats none is not added.
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
			m_n+=1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n+=-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		// Reports the best score and badges through the two stubs below, which return 0 without
		// doing anything.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The last-ten list always takes the new score at the front and drops the oldest, then
		// everything is saved.
		m_g+=30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n+=-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * Quit confirmation (mode 4). It draws a framed notice. Button action 10 returns to the menu,
	 * and actions 11, 12 or back call bb_std_lang.error(""). It acts only while both input latches
	 * are free, so the press that opened it is ignored.
	 */
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	/**
	 * Draws the loading screen: the logo, "Loading...", and for t_fn 1, three trails of eleven
	 * dots 120 degrees apart. They circle at 45, 40 and 35 percent of the shorter screen side,
	 * turning 3 degrees per call, with alpha rising along each trail. With t_fn 0 it also returns
	 * to the menu, restarts the loader through p_Reload and restores 60 updates per second.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(((float)(m_wr)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)(Math.cos(((float)(m_wr)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.45f,16.0f,16.0f);
				m_n+=1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,(float)(bb_.g_jscrw*0.5f),(float)(bb_.g_jscrh*0.48f),0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(((float)(m_wr+120)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)(Math.cos(((float)(m_wr+120)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.4f,12.0f,12.0f);
				m_n+=1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(((float)(m_wr+240)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)(Math.cos(((float)(m_wr+240)+(float)(m_n)*4.0f)*bb_std_lang.D2R))*(float)(m_u)*0.35f,8.0f,8.0f);
				m_n+=1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text((float)(bb_.g_jscrw*0.5f),(float)(bb_.g_jscrh-32.0f),"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Starts "sfx/<name>.ogg" when g_HasMusicStream is set. "-1" replays the last tune, an empty
	 * name does nothing, and any tune already playing is stopped first. Music starts only when
	 * m_Set[5] is 1 or 3, at the volume step in m_Set[7] (1.0, 0.7, 0.4 or 0).
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname+=".ogg";
				if(m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
					if(m_Set[7]==0){
						bb_audio.g_SetMusicVolume(1.0f);
					}
					if(m_Set[7]==1){
						bb_audio.g_SetMusicVolume(0.7f);
					}
					if(m_Set[7]==2){
						bb_audio.g_SetMusicVolume(0.4f);
					}
					if(m_Set[7]==3){
						bb_audio.g_SetMusicVolume(0.0f);
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Level title card. m_plr[59] starts at 0 and drops 0.25 per call. The offset m_plr[59]^2 -
	 * 120 stays 0 for the first 44 calls (until the square passes 120), then grows quadratically
	 * and slides the card left. Once it exceeds twice the screen width the card is gone, and the
	 * next call starts the level tune. While the card shows, it keeps resetting the timer to 7200
	 * frames (9000 for type 1, 5400 for type 3).
	 */
	public final int p_Caption(){
		float t_fx=bb_math.g_Abs2(m_plr[59]*m_plr[59])-120.0f;
		if(t_fx<0.0f){
			t_fx=0.0f;
		}
		if(t_fx>bb_.g_jscrw*2.0f && m_plr[85]==1.0f){
			p_PlayTune("Breaded",1);
		}
		m_plr[85]=0.0f;
		if(!(t_fx>bb_.g_jscrw*2.0f)){
			t_fx=-t_fx;
			m_plr[85]=1.0f;
			m_plr[55]=7200.0f;
			if(m_GameType==1){
				m_plr[55]=9000.0f;
			}
			if(m_GameType==3){
				m_plr[55]=5400.0f;
			}
			p_SetCol(m_plr[71],m_plr[72],m_plr[73],-3717.0f);
			p_Rect(-32.0f+t_fx,-32.0f,bb_.g_jscrw+64.0f,bb_.g_jscrh+64.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.05f);
			p_SetSize(2.8f,-3717.0f);
			p_SetRot(m_plr[64]);
			p_DrawImg(99,(float)((float)(bb_.g_jscrw)/2.0f+t_fx),(float)((float)(bb_.g_jscrh)/2.0f),m_plr[66]);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			p_Text((float)((float)(bb_.g_jscrw)/2.0f+t_fx),(float)((float)(bb_.g_jscrh)/2.0f-36.0f),"LEVEL",1.0f,1.0f,0);
			p_Text((float)((float)(bb_.g_jscrw)/2.0f+t_fx),(float)((float)(bb_.g_jscrh)/2.0f),String.valueOf((int)(m_plr[56])),1.0f,1.0f,0);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)((float)(bb_.g_jscrw)/2.0f+t_fx),(float)(36.0f+(float)(bb_.g_jscrh)/2.0f),m_LevTit,1.0f,1.0f,0);
			m_plr[59]-=0.25f;
		}
		return 0;
	}
	/**
	 * Clears rows 0 to 64 and columns 0 to 640 of the generation grid; at 12-pixel cells that
	 * spans 780 virtual pixels of height.
	 */
	public final int p_ResetGridB(){
		for(int t_fx=0;t_fx<=640;t_fx=t_fx+1){
			for(int t_fy=0;t_fy<=64;t_fy=t_fy+1){
				m_grid[t_fy*640+t_fx]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Random integer from fa to fb inclusive, made by flooring a value drawn between fa and
	 * fb+0.99. p_Rand(0,3) gives 0 to 3, and p_Rand(-3,3) gives -3 to 3, because floor rounds
	 * negatives down.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb))));
	}
	/**
	 * Signed shortest turn from t_ImAt to t_WantToGo on a circular range. With 0 and 359, from 350
	 * to 10 the wrapped difference is 20, returned as +20. From 10 to 350 it is 340, more than
	 * half the range, so it returns -(360-340) = -20.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		float t_a=t_ImAt%t_dip;
		float t_b=t_WantToGo%t_dip;
		if(t_b<0.0f){
			t_b+=t_dip;
		}
		if(t_a<0.0f){
			t_a+=t_dip;
		}
		float t_Difference=t_b-t_a;
		t_Difference%=t_dip;
		if(t_Difference<0.0f){
			t_Difference+=t_dip;
		}
		t_Difference+=(float)(t_BotLimit);
		int t_out=(int)(t_Difference);
		if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
			t_out=0-(int)(t_dip-t_Difference);
		}
		return t_out;
	}
	/**
	 * Finishes a generated level. It turns each mirror halfway between its reversed outgoing leg
	 * and its incoming leg, then scrambles it by a random multiple of 5 degrees. It places targets
	 * on grid cells away from the path and puts the player at the bottom centre, clear of mirrors.
	 * Setting m_plr[58] to 0 switches p_OnUpdate from generation to play.
	 */
	public final int p_Lev_Final(){
		m_plr[58]=0.0f;
		m_e=1;
		while(m_e<=m_plr[100]){
			m_i=m_e*10+100;
			m_dx=m_plr[m_i+5];
			m_dy=m_plr[m_i-10+5];
			// Adding 3780 (10.5 turns) reverses the outgoing angle by 180 degrees while keeping it
			// positive; 3600 only keeps the incoming angle positive.
			m_dx=(m_dx+3780.0f)%360.0f;
			m_dy=(m_dy+3600.0f)%360.0f;
			m_ang=(float)(m_WhichWayDoIGo(m_dx,m_dy,0,359));
			m_dy=m_dx+m_ang/2.0f;
			m_plr[m_i+6]=(float)(Math.floor(m_dy));
			// p_Rand(-45,45)*5 turns the mirror off by -225 to 225 degrees in 5-degree steps, so
			// the player has to set it.
			m_plr[m_i+6]=m_plr[m_i+6]+(float)(p_Rand(-45.0f,45.0f)*5);
			m_e+=1;
		}
		// Targets: 5 plus level times game type, capped at 25. The loop places one more than that,
		// so level 1 of type 2 gets 8.
		m_t=(int)(5.0f+m_plr[56]*(float)(m_GameType));
		if(m_t>25){
			m_t=25;
		}
		m_n=0;
		while(m_n<=m_t){
			m_obj[m_n*10]=1.0f;
			m_obj[m_n*10+8]=(float)(p_Rand(0.0f,6.0f));
			m_obj[m_n*10+5]=0.0f;
			// Pick a free grid cell with no neighbours within two cells
			do{
				m_x=p_Rand(3.0f,(float)(bb_.g_jscrw)/(float)(m_gridsize)-3.0f);
				m_y=p_Rand(3.0f,(float)(bb_.g_jscrh)/(float)(m_gridsize)-3.0f);
				m_a=-2;
				while(m_a<=2){
					m_b=-2;
					while(m_b<=2){
						if(m_grid[(m_y+m_a)*640+(m_x+m_b)]!=0.0f){
							m_x=-1;
						}
						m_b+=1;
					}
					m_a+=1;
				}
				if(bb_math.g_Abs2(m_plr[111]-(float)(m_x*m_gridsize))<64.0f && bb_math.g_Abs2(m_plr[112]-(float)(m_y*m_gridsize))<64.0f){
					m_x=-1;
				}
			}while(!(m_x>-1));
			m_grid[m_y*640+m_x]=1.0f;
			m_obj[m_n*10+1]=(float)(m_x*m_gridsize);
			m_obj[m_n*10+2]=(float)(m_y*m_gridsize);
			m_n+=1;
		}
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=(float)(bb_.g_jscrh-32.0f);
		// Shift the player left until clear of every existing entry
		do{
			m_s=0;
			m_e=1;
			while(m_e<=m_plr[100]){
				m_i=m_e*10+100;
				if(bb_math.g_Abs2(m_plr[1]-m_plr[m_i+1])<32.0f){
					if(bb_math.g_Abs2(m_plr[2]-m_plr[m_i+2])<32.0f){
						m_plr[1]-=8.0f;
						m_s=1;
					}
				}
				m_e+=1;
			}
		}while(!(m_s==0));
		m_plr[15]=1.0f;
		m_plr[14]=1.0f;
		m_plr[16]=0.0f;
		return 0;
	}
    public final int p_Lev_Mirrors(){
        p_CLS2D(-3717,-1,-1,-1);
        m_plr[59]=0.0f;
        p_Caption();
        m_plr[67]=0.0f;
        m_n=(int)m_plr[57];
        m_t=0;
        do{
            m_n=(int)m_plr[57];
            int t_fin=0;
            m_dist=bb_random.g_Rnd2(64.0f,400.0f);
            if(m_n==1){
                m_dist=bb_random.g_Rnd2(0.0f,(float)(bb_.g_jscrw+bb_.g_jscrh));
                if(m_plr[67]!=1.0f){
                    p_ResetGridB();
                }
            }
            m_plr[67]=(float)(m_n);
            if(m_n>1 && bb_random.g_Rnd2(0.0f,50.0f)<1.0f){
                m_r=p_Rand(-3.0f,3.0f);
                m_plr[(m_n-1)*10+100+5]=m_plr[(m_n-1)*10+100+6]+(float)(m_r)*10.0f;
                m_ang=m_plr[(m_n-1)*10+100+5];
            }
            m_SAng=(float)(Math.sin(m_ang*bb_std_lang.D2R));
            m_CAng=(float)(Math.cos(m_ang*bb_std_lang.D2R));
            m_x=(int)(m_dx+m_SAng*m_dist);
            m_y=(int)(m_dy-m_CAng*m_dist);
            m_gx=m_x/64;
            m_gy=m_y/64;
            if(bb_math.g_Abs(m_wx-m_gx)+bb_math.g_Abs(m_wy-m_gy)>4){
                t_fin=1;
            }
            if(m_x<m_edge || m_y<m_edge || m_x>bb_.g_jscrw-m_edge || m_y>bb_.g_jscrh-m_edge){
                t_fin=0;
            }
            m_e=1;
            while(m_e<=m_n-1){
                if(bb_math.g_Abs2(m_x-m_plr[m_e*10+100+1])<48.0f && bb_math.g_Abs2(m_y-m_plr[m_e*10+100+2])<48.0f){
                    t_fin=0;
                }
                m_e+=1;
            }
            m_a=(int)(m_dx+m_SAng*m_dist);
            m_b=(int)(m_dy-m_CAng*m_dist);
            m_a/=m_gridsize;
            m_b/=m_gridsize;
            if(m_a>0 && m_b>0 && m_a<640 && m_b<640){
                if(m_grid[m_b*640+m_a]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b-1)*640+m_a]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b+1)*640+m_a]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[m_b*640+(m_a-1)]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[m_b*640+(m_a+1)]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b-1)*640+(m_a-1)]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b+1)*640+(m_a-1)]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b-1)*640+(m_a+1)]!=0.0f){
                    t_fin=0;
                }
                if(m_grid[(m_b+1)*640+(m_a+1)]!=0.0f){
                    t_fin=0;
                }
            }
            m_f=24;
            while((float)(m_f)<=m_dist){
                m_a=(int)(m_dx+m_SAng*m_f);
                m_b=(int)(m_dy-m_CAng*m_f);
                m_e=1;
                while(m_e<=m_n-1){
                    if(bb_math.g_Abs2((float)(m_a-m_plr[m_e*10+100+1]))<20.0f && bb_math.g_Abs2((float)(m_b-m_plr[m_e*10+100+2]))<20.0f){
                        t_fin=0;
                    }
                    m_e+=1;
                }
                m_f+=4;
            }
            m_t+=1;
            if(m_t>m_MaxError){
                t_fin=1;
            }
            if(t_fin==1){
                break;
            }
        } while(!(false));
        m_SAng=(float)(Math.sin(m_ang*bb_std_lang.D2R));
        m_CAng=(float)(Math.cos(m_ang*bb_std_lang.D2R));
        if(m_t<m_MaxError+1){
            m_f=0;
            while((float)(m_f)<=m_dist){
                m_a=(int)(m_dx+m_SAng*m_f);
                m_b=(int)(m_dy-m_CAng*m_f);
                m_a/=m_gridsize;
                m_b/=m_gridsize;
                if(m_a>-1 && m_b>-1 && m_a<640 && m_b<640){
                    m_grid[m_b*640+m_a]=1.0f;
                }
                m_f+=1;
            }
        }
        m_plr[m_n*10+100+1]=(float)(m_x);
        m_plr[m_n*10+100+2]=(float)(m_y);
        do{
            m_r=p_Rand(-8.0f,8.0f);
        } while(!(bb_math.g_Abs(m_r)>2));
        m_plr[m_n*10+100+5]=m_ang+180.0f+(float)(m_r)*10.0f;
        m_plr[m_n*10+100+6]=m_ang+180.0f+(float)(m_r)*10.0f;
        m_dx=(float)(m_x);
        m_dy=(float)(m_y);
        m_ang=m_ang+180.0f+(float)(m_r)*10.0f;
        if(m_t>m_MaxError){
            m_n=0;
            m_dx=m_plr[101];
            m_dy=m_plr[102];
            m_ang=m_plr[105];
            m_gx=(int)(m_plr[101]/64.0f);
            m_gy=(int)(m_plr[102]/64.0f);
            m_wx=(int)(m_plr[101]/64.0f);
            m_wy=(int)(m_plr[102]/64.0f);
        }
        m_plr[57]=(float)(m_n+1);
        if(m_plr[57]>m_plr[100]){
            p_Lev_Final();
        }
        return 0;
    }
    public final int p_AnalogueControl(){
        m_ControlX=0.0f;
        m_ControlY=0.0f;
        if(m_mdAll==0){
            m_mcx=-1;
        }
        if(m_mdAll>0){
            if(m_mcx>-1){
                m_ControlX=(float)(m_mx-m_mcx)/72.0f;
                m_ControlY=(float)(m_my-m_mcy)/72.0f;
                if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
                    m_ControlX=0.0f;
                    m_ControlY=0.0f;
                }
                if(m_mx<m_mcx-64){
                    m_mcx-=4;
                }
                if(m_mx>m_mcx+64){
                    m_mcx+=4;
                }
                if(m_my<m_mcy-64){
                    m_mcy-=4;
                }
                if(m_my>m_mcy+64){
                    m_mcy+=4;
                }
            }
            if(m_mcx<0){
                m_mcx=m_mx;
                m_mcy=m_my;
            }
            p_SetCol(0.0f,100.0f,250.0f,0.25f);
            p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
            p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
        }
        if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
            m_ControlX=p_StickX(0,0);
            m_ControlY=p_StickY(0,0);
        }
        if(p_PlayKey(0,0,0)!=0){
            m_ControlY2-=0.15f;
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
            m_ControlY2+=0.2f;
            if(m_ControlY2>0.0f){
                m_ControlY2=0.0f;
            }
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(8,0,0)!=0){
            m_ControlY2+=0.15f;
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
            m_ControlY2-=0.2f;
            if(m_ControlY2<0.0f){
                m_ControlY2=0.0f;
            }
            m_ControlY=m_ControlY2;
        }
        if(p_PlayKey(3,0,0)!=0){
            m_ControlX2-=0.15f;
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
            m_ControlX2+=0.2f;
            if(m_ControlX2>0.0f){
                m_ControlX2=0.0f;
            }
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(5,0,0)!=0){
            m_ControlX2+=0.15f;
            m_ControlX=m_ControlX2;
        }
        if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
            m_ControlX2-=0.2f;
            if(m_ControlX2<0.0f){
                m_ControlX2=0.0f;
            }
            m_ControlX=m_ControlX2;
        }
        if(m_ControlX<-1.0f){
            m_ControlX=-1.0f;
        }
        if(m_ControlX>1.0f){
            m_ControlX=1.0f;
        }
        if(m_ControlY<-1.0f){
            m_ControlY=-1.0f;
        }
        if(m_ControlY>1.0f){
            m_ControlY=1.0f;
        }
        if(m_ControlX2<-1.0f){
            m_ControlX2=-1.0f;
        }
        if(m_ControlX2>1.0f){
            m_ControlX2=1.0f;
        }
        if(m_ControlY2<-1.0f){
            m_ControlY2=-1.0f;
        }
        if(m_ControlY2>1.0f){
            m_ControlY2=1.0f;
        }
        if((bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f) && bb_.g_DebugMode==1){
            p_SetCol(0.0f,180.0f,250.0f,0.5f);
            p_Oval((float)(bb_.g_jscrw)-64.0f,(float)(bb_.g_jscrh)-64.0f,12.0f,12.0f);
            p_Oval((float)(bb_.g_jscrw)-64.0f+52.0f*m_ControlX,(float)(bb_.g_jscrh)-64.0f+52.0f*m_ControlY,8.0f,8.0f);
        }
        p_ResetDraw();
        return 0;
    }
    public final int p_WithinRadius(float t_fx,float t_fy,float t_RadiusCenterX,float t_RadiusCenterY,float t_Radius){
        float t_fdx=t_RadiusCenterX-t_fx;
        float t_fdy=t_RadiusCenterY-t_fy;
        float t_fsq=(float)(t_fdx*t_fdx+t_fdy*t_fdy);
        if(t_fsq<t_Radius*t_Radius){
            return 1;
        }
        return 0;
    }
    public final int p_FreeParticle(){
        int t_fc=-1;
        for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
            if(m_Part[t_fn*10]==0.0f){
                t_fc=t_fn*10;
            }
        }
        return t_fc;
    }
    public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
        if(t_fdirection==-3717.0f){
            t_fdirection=(float)(bb_random.g_Rnd2(0.0f,360.0f));
        }
        if(t_fpower==-3717.0f){
            t_fpower=(float)(bb_random.g_Rnd2(3.0f,8.0f));
        }
        int t_ff=p_FreeParticle();
        if(t_ff>-1){
            m_Part[t_ff]=(float)(t_ftype);
            m_Part[t_ff+1]=t_fx;
            m_Part[t_ff+2]=t_fy;
            m_Part[t_ff+3]=(float)(Math.sin(bb_std_lang.D2R*t_fdirection))*t_fpower;
            m_Part[t_ff+4]=-(float)(Math.cos(bb_std_lang.D2R*t_fdirection))*t_fpower;
            m_Part[t_ff+5]=(float)(bb_random.g_Rnd2(0.0f,360.0f));
            m_Part[t_ff+6]=(float)(bb_random.g_Rnd2(-8.0f,8.0f));
            if(t_ftype==3){
                m_Part[t_ff+5]=m_Part[t_ff+2]+(float)(bb_random.g_Rnd2(-16.0f,16.0f));
                m_Part[t_ff+6]=0.0f;
            }
            m_Part[t_ff+7]=(float)(bb_random.g_Rnd2(0.7f,1.3f));
            m_Part[t_ff+8]=(float)(t_fink);
            m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
        }
        return 0;
    }
    public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
        if(m_sprtup<37485){
            m_sprt[m_sprtup]=-3715.0f;
            m_sprt[m_sprtup+1]=t_fx;
            m_sprt[m_sprtup+2]=t_fy;
            m_sprt[m_sprtup+6]=0.0f;
            m_sprt[m_sprtup+4]=t_fw;
            m_sprt[m_sprtup+5]=t_fh;
            m_sprt[m_sprtup+3]=m_J_Rot;
            m_sprt[m_sprtup+7]=m_J_A;
            m_sprt[m_sprtup+10]=m_J_R;
            m_sprt[m_sprtup+11]=m_J_G;
            m_sprt[m_sprtup+12]=m_J_B;
            m_sprt[m_sprtup+13]=(float)(m_J_Blend);
            m_sprtup+=15;
        }
        return 0;
    }
    public final int p_StopTune(){
        bb_audio.g_StopMusic();
        m_J_MusicPlaying=0;
        return 0;
    }
    public final String p_GetTit(){
        m_u=(int)(((float)(m_GameType*7)+(float)(m_plr[56])*3.0f)%40.0f);
        if(m_u==0){
            return "Polishing the Surface";
        }
        if(m_u==1){
            return "Solid Rotation";
        }
        if(m_u==2){
            return "Zapping Bugs";
        }
        if(m_u==3){
            return "Mushroom Chaos";
        }
        if(m_u==4){
            return "Reflecting on Things";
        }
        if(m_u==5){
            return "Spectrum of Destruction";
        }
        if(m_u==6){
            return "Shiny is Better";
        }
        if(m_u==7){
            return "Reflectology";
        }
        if(m_u==8){
            return "Directionless";
        }
        if(m_u==9){
            return "Strategically Rotated";
        }
        if(m_u==10){
            return "Battle of Light";
        }
        if(m_u==11){
            return "Between the Panes";
        }
        if(m_u==12){
            return "See For Yourself";
        }
        if(m_u==13){
            return "Twice the Number";
        }
        if(m_u==14){
            return "Happy Beaming";
        }
        if(m_u==15){
            return "Shine a Light";
        }
        if(m_u==16){
            return "Mirror Mirror";
        }
        if(m_u==17){
            return "Backwards";
        }
        if(m_u==18){
            return "Seeing Yourself";
        }
        if(m_u==19){
            return "Shiny Happy Peephole";
        }
        if(m_u==20){
            return "In Vision";
        }
        if(m_u==21){
            return "Chirpy Chirpy Cheap Mirror";
        }
        if(m_u==22){
            return "Dancing in the Beam's Light";
        }
        if(m_u==23){
            return "Colourful Ray";
        }
        if(m_u==24){
            return "Rotating the Square";
        }
        if(m_u==25){
            return "Disco Lights";
        }
        if(m_u==26){
            return "The Lit Passage";
        }
        if(m_u==27){
            return "Little Yellow Friends";
        }
        if(m_u==28){
            return "Blasted Mushrooms";
        }
        if(m_u==29){
            return "Mushroom Mushroom";
        }
        if(m_u==30){
            return "Mushroom Soup";
        }
        if(m_u==31){
            return "Light Intensity";
        }
        if(m_u==32){
            return "Light Speed";
        }
        if(m_u==33){
            return "Deflektor";
        }
        if(m_u==34){
            return "Light Zapper";
        }
        if(m_u==35){
            return "Your Turn";
        }
        if(m_u==36){
            return "The Reflects";
        }
        if(m_u==37){
            return "Powerful Beam";
        }
        if(m_u==38){
            return "Your Own Reflection";
        }
        return "Warped Reflection";
    }
    public final int p_SeedRnd(int t_fseed){
        bb_random.g_Seed=t_fseed;
        if(t_fseed==-37171650){
            bb_random.g_Seed=bb_app.g_Millisecs();
        }
        int t_fn=0;
        while(t_fn<=20){
            bb_random.g_Rnd2(0.0f,10.0f);
            t_fn+=1;
        }
        return 0;
    }
    public final int p_ResetStars(int t_newfigure){
        p_SeedRnd(bb_app.g_Millisecs());
        if(t_newfigure>0 && t_newfigure<500){
            m_MostStars=t_newfigure;
        }
        int t_astar=0;
        while(t_astar<=m_MostStars){
            m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
            m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw+8));
            m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh+8));
            m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
            t_astar+=1;
        }
        return 0;
    }

    public final int p_Lev_Start(){
        m_LevTit=p_GetTit();
        m_plr[47]=300.0f;
        m_plr[66]=p_Rand(0.0f,3.0f);
        m_plr[64]=p_Rand(0.0f,3.0f)*90;
        m_plr[68]=p_Rand(0.0f,3.0f);
        m_plr[69]=p_Rand(0.0f,8.0f)*45;
        // Two colour sets, each spread over three phases of a sine wave.
        m_ang=p_Rand(0.0f,360.0f);
        m_plr[71]=(float)Math.sin(m_ang*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[72]=(float)Math.sin((m_ang+120.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[73]=(float)Math.sin((m_ang+240.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_ang+=180.0f;
        m_plr[74]=(float)Math.sin(m_ang*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[75]=(float)Math.sin((m_ang+120.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[76]=(float)Math.sin((m_ang+240.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        p_ResetStars(-1);
        m_plr[56]=m_plr[56]+1.0f;
        m_t=(int)(m_plr[56]+3.0f);
        if(m_t<0){
            m_t=0;
        }
        if(m_t>8){
            m_t=8;
        }
        m_plr[100]=p_Rand(4.0f,m_t);
        // Pick the side of the screen to start from.
        m_s=p_Rand(0.0f,3.0f);
        if(m_s==0){
            m_plr[101]=-128.0f;
            m_plr[102]=bb_.g_jscrh/2.0f;
            m_plr[105]=90.0f;
            m_plr[106]=90.0f;
        }
        if(m_s==1){
            m_plr[102]=-128.0f;
            m_plr[101]=bb_.g_jscrw/2.0f;
            m_plr[105]=180.0f;
            m_plr[106]=180.0f;
        }
        if(m_s==2){
            m_plr[101]=bb_.g_jscrw+128.0f;
            m_plr[102]=bb_.g_jscrh/2.0f;
            m_plr[105]=-90.0f;
            m_plr[106]=-90.0f;
        }
        if(m_s==3){
            m_plr[101]=bb_.g_jscrw/2.0f;
            m_plr[102]=bb_.g_jscrh+128.0f;
            m_plr[105]=0.0f;
            m_plr[106]=0.0f;
        }
        m_dx=m_plr[101];
        m_dy=m_plr[102];
        m_dist=0.0f;
        m_ang=m_plr[105];
        m_gx=(int)(m_plr[101]/64.0f);
        m_gy=(int)(m_plr[102]/64.0f);
        m_wx=(int)(m_plr[101]/64.0f);
        m_wy=(int)(m_plr[102]/64.0f);
        m_edge=64;
        m_gridsize=12;
        m_MaxError=250;
        m_plr[57]=1.0f;
        m_plr[58]=1.0f;
        m_plr[67]=1.0f;
        return 0;
    }
    public final int p_DoParticles(float t_fz){
        p_ResetDraw();
        for(int t_apart=0;t_apart<=m_MostParticles;t_apart++){
            int t_ID2=t_apart*10;
            if(m_Part[t_ID2]>0.0f){
                m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
                m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
                m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
                p_SetRot(m_Part[t_ID2+5]);
                if(m_Part[t_ID2]==99.0f){
                    p_SetRot(0.0f);
                }
                if(m_Part[t_ID2]==2.0f){
                    m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.95f;
                    m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
                }
                if(m_Part[t_ID2]==3.0f){
                    m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.98f;
                    m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
                    if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
                        m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
                    }
                }
                p_Alpha(m_Part[t_ID2+7]);
                if(m_Part[t_ID2+7]>1.0f){
                    p_Alpha(1.0f);
                }
                p_SetSize(t_fz,-3717.0f);
                m_J_R=255.0f;
                m_J_G=255.0f;
                m_J_B=255.0f;
                p_Ink((int)(m_Part[t_ID2+8]),1.0f);
                if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
                    p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
                }
                if(m_Part[t_ID2]==16.0f){
                    p_Ink((int)(m_Part[t_ID2+8]),1.0f);
                    p_Rect((float)(Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f))*16.0f,(float)(Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f))*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_ID2]==99.0f){
                    p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f,0);
                }
                if(m_Part[t_ID2]!=4.0f){
                    m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
                }
                if(m_Part[t_ID2]==4.0f || m_Part[t_ID2]==16.0f){
                    m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.003f;
                }
                if(m_Part[t_ID2+7]<0.0f){
                    m_Part[t_ID2]=0.0f;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    public final String p_Nth(int t_fn){
        String t_fout="";
        int t_place=t_fn;
        if(t_place==1){
            t_fout="1st";
        }else if(t_place==2){
            t_fout="2nd";
        }else if(t_place==3){
            t_fout="3rd";
        }else if(t_place==4){
            t_fout="4th";
        }else if(t_place==5){
            t_fout="5th";
        }else if(t_place==6){
            t_fout="6th";
        }else if(t_place==7){
            t_fout="7th";
        }else if(t_place==8){
            t_fout="8th";
        }else if(t_place==9){
            t_fout="9th";
        }else if(t_place==10){
            t_fout="10th";
        }else if(t_place==11){
            t_fout="11th";
        }else if(t_place==12){
            t_fout="12th";
        }else if(t_place==13){
            t_fout="13th";
        }else if(t_place==14){
            t_fout="14th";
        }else if(t_place==15){
            t_fout="15th";
        }else if(t_place==16){
            t_fout="16th";
        }else if(t_place==17){
            t_fout="17th";
        }else if(t_place==18){
            t_fout="18th";
        }else if(t_place==19){
            t_fout="19th";
        }else if(t_place==20){
            t_fout="20th";
        }else if(t_place==21){
            t_fout="21st";
        }else if(t_place==22){
            t_fout="22nd";
        }else if(t_place==23){
            t_fout="23rd";
        }else if(t_place==24){
            t_fout="24th";
        }else if(t_place==25){
            t_fout="25th";
        }else if(t_place==26){
            t_fout="26th";
        }else if(t_place==27){
            t_fout="27th";
        }else if(t_place==28){
            t_fout="28th";
        }else if(t_place==29){
            t_fout="29th";
        }else if(t_place==30){
            t_fout="30th";
        }
        return t_fout;
    }
    public final int p_ScoreDisplay(){
        // Let the shown score catch up with the real one.
        m_ShowScore-=(m_ShowScore-m_Score)/6;
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
            m_ShowScore=m_Score;
        }
        if(m_ScreenshotMode!=1){
            p_ResetDraw();
            p_SetCol(100.0f,255.0f,100.0f,0.4f);
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
            p_SetSize(1.0f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,0.3f);
            // Find the next high score place to beat.
            m_a=9;
            // Each game type owns ten high score entries, so m_GameType starts at 1. The default
            // is the tenth entry, labelled 10th.
            m_b=m_High[(m_GameType-1)*10+9];
            m_m=9;
            while(m_m>=1){
                if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
                    m_a=m_m-1;
                    m_b=m_High[(m_GameType-1)*10+(m_m-1)];
                }
                m_m--;
            }
            p_SetSize(1.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
            p_SetSize(0.75f,-3717.0f);
            m_n=1;
            while(m_n<=m_plr[99]){
                m_x+=16;
                p_DrawImg(97,m_x,24.0f,11.0f);
                m_n++;
            }
            p_ResetDraw();
        }
        return 0;
    }

    //---------------------------------------------------

    // Method: p_Game()
    // ++++++++++++++++++++
    //
    public final int p_Game() {

        // Draw the background
        p_DoBG((int) this.m_plr[74], (int) this.m_plr[75], (int) this.m_plr[76], -123.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, 0.05f);
        p_SetSize(4.0f, -3717.0f);
        p_SetRot(this.m_plr[69]);
        p_DrawImg(99, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, this.m_plr[68]);
        p_ResetDraw();

        // Ease the screen position towards its target
        this.m_dx = (this.m_scrx - this.m_aimx) / 8;
        this.m_dy = (this.m_scry - this.m_aimy) / 8;
        this.m_scrx -= this.m_dx;
        this.m_scry -= this.m_dy;

        // Control the player
        p_AnalogueControl();

        p_SetSize(2.0f, -3717.0f);

        // Timer that controls the flashing of the leds
        this.m_plr[41] += 1.0f;
        this.m_plr[41] = this.m_plr[41] % 10;
        this.m_plr[42] = this.m_plr[40];
        this.m_plr[40] = 1.0f;

        // plr[40] stays 1 only if every mirror was lit last frame
        this.m_n = 1;
        while (this.m_n <= this.m_plr[100]) {
            this.m_i = (this.m_n * 10) + 100;
            if (this.m_plr[this.m_i + 7] == 0.0f) {
                this.m_plr[40] = 0.0f;
            }
            this.m_plr[this.m_i + 7] = 0.0f;
            this.m_n++;
        }

        // Start of the line of light
        // ####################################
        this.m_dx = this.m_plr[101];
        this.m_dy = this.m_plr[102];
        float t_bx = this.m_dx;
        float t_by = this.m_dy;
        float t_ang = this.m_plr[105];

        // colour, scale and distance between each line
        this.m_w = 0;
        float t_mult = 0.75f;

        this.m_t = 1;
        this.m_h = 255;
        this.m_j = 120;
        this.m_k = 50;
        if (this.m_plr[40] == 1.0f) {
            this.m_h = 255;
            this.m_j = 180;
            this.m_k = 100;
        }
        int t_MaxLight = 1000;

        // speed of the line
        float t_LightSpeed = 6.0f;

        // set offset values
        float t_SA2 = (float) Math.sin(bb_std_lang.D2R * t_ang) * t_LightSpeed;
        float t_CA2 = (float) Math.cos(bb_std_lang.D2R * t_ang) * t_LightSpeed;

        // keep last frame's object counts and reset them for this frame
        this.m_plr[12] = this.m_plr[13];
        this.m_plr[13] = 0.0f;
        this.m_plr[14] = this.m_plr[15];
        this.m_plr[15] = 0.0f;

        this.m_plr[35] = 0.0f;

        // how many mirrors were lit up before?
        this.m_MirrorWas = this.m_MirrorIs;
        this.m_MirrorIs = 0;
        p_ResetDraw();

        // index of an empty object slot, -1 if there is none
        this.m_f = -1;

        // Update and draw all objects
        // #####################
        this.m_n = 0;
        while (this.m_n <= 50) {
            this.m_i = this.m_n * 10;

            // empty slot?
            if (this.m_obj[this.m_i] == 0.0f) {
                this.m_f = this.m_i;
            }

            // destroyed enemy floating away
            if (this.m_obj[this.m_i] == 5.0f) {
                this.m_obj[this.m_i + 2] -= 1.5f;
                p_SetCol(255.0f, 255.0f, 255.0f, 0.4f);
                this.m_s = (int) (7.0f + this.m_obj[(this.m_i + 6)]);
                this.m_J_Scale_X = 0.5f * this.m_obj[(this.m_i + 5)];
                this.m_J_Scale_Y = 0.5f;
                p_DrawImg(1, this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_s);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                // A dying enemy rises 1.5 px per frame. Above y = -64 its slot is freed.
                if (this.m_obj[this.m_i + 2] < -64.0f) {
                    this.m_obj[this.m_i] = 0.0f;
                }
            }

            // Enemy
            // #############################
            if (this.m_obj[this.m_i] == 2.0f) {

                // keep track of all enemies on screen
                this.m_plr[13] += 1.0f;

                // level complete: move the enemy away
                if (this.m_plr[16] > 0.0f) {
                    this.m_obj[this.m_i + 2] += 6.0f;
                }

                // walk towards the target position
                if (this.m_obj[(this.m_i + 3)] > 30.0f) {

                    if (this.m_obj[this.m_i + 1] > this.m_obj[this.m_i + 3] + 8.0f) {
                        this.m_obj[(this.m_i + 5)] = -1.0f;
                        this.m_obj[this.m_i + 1] -= bb_random.g_Rnd2(1.0f, 2.0f) * 0.3f;
                    }

                    if (this.m_obj[this.m_i + 1] < this.m_obj[this.m_i + 3] - 8.0f) {
                        this.m_obj[(this.m_i + 5)] = 1.0f;
                        this.m_obj[this.m_i + 1] += bb_random.g_Rnd2(1.0f, 2.0f) * 0.3f;
                    }

                    if (this.m_obj[this.m_i + 2] > this.m_obj[this.m_i + 4] + 8.0f) {
                        this.m_obj[this.m_i + 2] -= bb_random.g_Rnd2(1.0f, 2.0f) * 0.3f;
                    }

                    if (this.m_obj[this.m_i + 2] < this.m_obj[this.m_i + 4] - 8.0f) {
                        this.m_obj[this.m_i + 2] += bb_random.g_Rnd2(1.0f, 2.0f) * 0.3f;
                    }

                    // target reached
                    if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3]) < 8.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) < 8.0f) {
                        this.m_obj[this.m_i + 3] = -1.0f;
                    }

                    // animation frame
                    if (bb_random.g_Rnd2(0.0f, 10.0f) < 2.0f) {
                        this.m_obj[(this.m_i + 6)] = (float) p_Rand(0.0f, 5.0f);
                    }

                    if (this.m_plr[16] < 1.0f) {

                        // knock the mirrors it touches
                        // ######################
                        this.m_e = 1;
                        while (this.m_e <= this.m_plr[100]) {
                            if (p_WithinRadius(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_plr[((this.m_e * 10) + 100 + 1)], this.m_plr[((this.m_e * 10) + 100 + 2)], 16.0f) != 0) {
                                this.m_plr[((this.m_e * 10) + 100 + 6)] = this.m_plr[((this.m_e * 10) + 100 + 6)] + bb_random.g_Rnd2(-6.0f, 6.0f);
                            }
                            this.m_e++;
                        }

                        // touched by the player
                        if (p_WithinRadius(this.m_plr[1], this.m_plr[2], this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 24.0f) != 0) {
                            this.m_obj[this.m_i] = 5.0f;
                            p_PlaySFX(8, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                            this.m_Score++;
                            this.m_e = 0;
                            while (this.m_e <= 12) {
                                p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 1, p_Rand(0.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(0.5f, 1.5f));
                                this.m_e++;
                            }
                        }
                    }
                }

                // no target: now and then pick a random position or a mirror
                if (this.m_obj[(this.m_i + 3)] < 32.0f && bb_random.g_Rnd2(0.0f, 60.0f) < 1.0f) {
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(64.0f, ((float) bb_.g_jscrw) - 64.0f);
                    this.m_obj[this.m_i + 4] = bb_random.g_Rnd2(64.0f, ((float) bb_.g_jscrh) - 64.0f);
                    if (bb_random.g_Rnd2(0.0f, 10.0f) < 7.0f) {
                        this.m_x = p_Rand(1.0f, this.m_plr[100]);
                        this.m_obj[this.m_i + 3] = this.m_plr[((this.m_x * 10) + 101)];
                        this.m_obj[this.m_i + 4] = this.m_plr[((this.m_x * 10) + 102)];
                    }
                }

                // draw the enemy
                this.m_s = (int) (7.0f + this.m_obj[(this.m_i + 6)]);
                this.m_J_Scale_X = 0.5f * this.m_obj[(this.m_i + 5)];
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                this.m_J_Scale_Y = 0.5f;
                p_DrawImg(1, this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_s);
            }

            // Target hit by the light
            // ########################
            if (this.m_obj[this.m_i] == 1.0f) {
                this.m_plr[15] = this.m_plr[15] + 1.0f;
                this.m_J_Scale_X = 0.5f;
                this.m_J_Scale_Y = 0.5f;
                this.m_J_Rot = 0.0f;

                p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);

                // heat; destroyed above 80
                this.m_t = (int) (this.m_obj[(this.m_i + 5)]);
                if (this.m_t > 80) {
                    this.m_t = 80;
                    this.m_obj[this.m_i] = 0.0f;
                    this.m_Score += 10;
                    this.m_m = 0;
                    while (this.m_m <= 15) {
                        p_ThrowParticle(this.m_obj[(this.m_n * 10) + 1], this.m_obj[(this.m_n * 10) + 2], 1, p_Rand(5.0f, 6.0f), 22.5f * this.m_m, bb_random.g_Rnd2(2.0f, 4.0f));
                        this.m_m++;
                    }
                    p_PlaySFX(4, bb_random.g_Rnd2(0.75f, 1.35f), 1.0f, 0.0f);
                }
                this.m_J_R = 255 - (this.m_t * 2);
                this.m_J_G = 255 - this.m_t;
                this.m_J_B = 255.0f;
                this.m_s = (int) (this.m_obj[this.m_i + 8] + 35.0f);
                p_DrawImg(1, this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_s);
                this.m_s = (int) 42 + (this.m_t / 10);
                if (this.m_s > 48) {
                    this.m_s = 48;
                }
                p_DrawImg(1, this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_s);
            }
            this.m_n++;
        }

        // spawn new enemies off screen
        // #############################
        this.m_m = 2;
        if (this.m_GameType == 3) {
            this.m_m = 4;
        }
        if (this.m_GameType == 1 && this.m_plr[56] < 3.0f) {
            this.m_m = 0;
        }
        if (this.m_f > -1 && this.m_plr[12] < this.m_m && bb_random.g_Rnd2(0.0f, 100.0f) < 2.0f) {
            this.m_obj[this.m_f] = 2.0f;
            do {
                this.m_t = 0;
                this.m_x = p_Rand(-64.0f, ((float) bb_.g_jscrw) + 64.0f);
                this.m_y = p_Rand(-64.0f, ((float) bb_.g_jscrh) + 64.0f);
                if (this.m_x < -32 || this.m_x > ((float) bb_.g_jscrw) + 32.0f) {
                    this.m_t = 1;
                }
                if (this.m_y < -32 || this.m_y > ((float) bb_.g_jscrh) + 32.0f) {
                    this.m_t = 1;
                }
            } while (this.m_t != 1);
            this.m_obj[this.m_f + 1] = (float) this.m_x;
            this.m_obj[this.m_f + 2] = (float) this.m_y;
            this.m_obj[this.m_f + 5] = 1.0f;
        }

        // set the following for the leds
        p_ResetDraw();
        p_SetCol(255.0f, 255.0f, 100.0f, 0.75f);

        // Main loop for the light path
        this.m_l = 0;
        while (this.m_l <= t_MaxLight) {

            // move the end point of the line
            this.m_dx = this.m_dx + t_SA2;
            this.m_dy = this.m_dy - t_CA2;

            // flashing leds
            if (this.m_plr[40] == 1.0f && this.m_plr[41] % 10.0f == this.m_l % 10) {
                p_SetCol(100.0f, 255.0f, 100.0f, 0.75f);
                p_Rect(this.m_dx - 3, this.m_dy - 3, 7.0f, 7.0f);
            }

            this.m_plr[6] = 0.0f;
            this.m_e = 0;
            while (this.m_e <= 50) {

                // light hits an enemy
                // ###############
                if (bb_math.g_Abs2(this.m_dx - this.m_obj[(this.m_e * 10) + 1]) < 8.0f && bb_math.g_Abs2(this.m_dy - this.m_obj[(this.m_e * 10) + 2]) < 8.0f && this.m_obj[(this.m_e * 10)] == 2.0f) {
                    this.m_obj[(this.m_e * 10)] = 5.0f;
                    p_PlaySFX(8, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    this.m_Score++;
                    this.m_m = 0;
                    while (this.m_m <= 8) {
                        p_ThrowParticle(this.m_obj[(this.m_e * 10) + 1], this.m_obj[(this.m_e * 10) + 2], 1, p_Rand(0.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(0.5f, 1.5f));
                        this.m_m++;
                    }
                }

                // light hits a target
                // ##############
                if (bb_math.g_Abs2(this.m_dx - this.m_obj[(this.m_e * 10) + 1]) < 8.0f && bb_math.g_Abs2(this.m_dy - this.m_obj[(this.m_e * 10) + 2]) < 8.0f && this.m_obj[(this.m_e * 10)] == 1.0f) {

                    // exit
                    this.m_l = t_MaxLight;

                    // heat the target only while all mirrors are lit
                    if (this.m_plr[40] == 1.0f) {
                        this.m_obj[(this.m_e * 10) + 5] = this.m_obj[(this.m_e * 10) + 5] + bb_random.g_Rnd2(2.0f, 4.5f);
                        if (bb_random.g_Rnd2(0.0f, 10.0f) < 3.0f) {
                            p_PlaySFX(5, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                            p_ThrowParticle(this.m_obj[(this.m_e * 10) + 1], this.m_obj[(this.m_e * 10) + 2], 1, p_Rand(5.0f, 6.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 4.0f));
                        }
                    }

                    // offsets across the beam
                    float t_SAng = (float) Math.sin((90.0f + t_ang) * bb_std_lang.D2R);
                    float t_CAng = -((float) Math.cos((90.0f + t_ang) * bb_std_lang.D2R));
                    this.m_dx = this.m_dx;
                    this.m_dy = this.m_dy;
                    t_ang = 0.0f;
                    t_SA2 = (float) Math.sin(bb_std_lang.D2R * t_ang) * t_LightSpeed;
                    t_CA2 = (float) Math.cos(bb_std_lang.D2R * t_ang) * t_LightSpeed;

                    // draw the line as nine coloured strands
                    this.m_m = -4;
                    while (this.m_m <= 4) {
                        switch (this.m_m) {
                            case -4:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_k;
                                this.m_J_B = this.m_k;
                                break;
                            case -3:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_j;
                                this.m_J_B = this.m_k;
                                break;
                            case -2:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case -1:
                                this.m_J_R = this.m_j;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case 0:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case 1:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_j;
                                break;
                            case 2:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_h;
                                break;
                            case 3:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_j;
                                this.m_J_B = this.m_h;
                                break;
                            case 4:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_k;
                                this.m_J_B = this.m_h;
                                break;
                        }
                        p_Line((this.m_dx + (this.m_m * t_SAng * t_mult)), (this.m_dy - (((float) this.m_m) * t_CAng * t_mult)), (t_bx - (((float) this.m_m) * t_SAng * t_mult)), (t_by + (((float) this.m_m) * t_CAng * t_mult)));
                        this.m_m++;
                    }
                    t_by = this.m_dy;
                    t_bx = this.m_dx;
                    this.m_w = this.m_e;
                }
                this.m_e++;
            }

            // light hits the player
            // #######################################################
            if (bb_math.g_Abs2(this.m_dx - this.m_plr[1]) < 8.0f && bb_math.g_Abs2(this.m_dy - this.m_plr[2]) < 8.0f) {

                // exit
                this.m_l = t_MaxLight;

                float t_SAng = (float) Math.sin((90.0f + t_ang) * bb_std_lang.D2R);
                float t_CAng = -((float) Math.cos((90.0f + t_ang) * bb_std_lang.D2R));
                this.m_dx = this.m_dx;
                this.m_dy = this.m_dy;
                t_ang = 0.0f;
                t_SA2 = (float) Math.sin(bb_std_lang.D2R * t_ang) * t_LightSpeed;
                t_CA2 = (float) Math.cos(bb_std_lang.D2R * t_ang) * t_LightSpeed;

                // draw the line
                this.m_m = -4;
                while (this.m_m <= 4) {
                    switch (this.m_m) {
                        case -4:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_k;
                            this.m_J_B = this.m_k;
                            break;
                        case -3:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_j;
                            this.m_J_B = this.m_k;
                            break;
                        case -2:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case -1:
                            this.m_J_R = this.m_j;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case 0:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case 1:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_j;
                            break;
                        case 2:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_h;
                            break;
                        case 3:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_j;
                            this.m_J_B = this.m_h;
                            break;
                        case 4:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_k;
                            this.m_J_B = this.m_h;
                            break;
                    }
                    p_Line((this.m_dx + (this.m_m * t_SAng * t_mult)), (this.m_dy - (((float) this.m_m) * t_CAng * t_mult)), (t_bx - (((float) this.m_m) * t_SAng * t_mult)), (t_by + (((float) this.m_m) * t_CAng * t_mult)));
                    this.m_m++;
                }
                t_by = this.m_dy;
                t_bx = this.m_dx;
                this.m_w = this.m_e;
            }

            // light leaves the playfield
            if (this.m_dx < -128.0f || this.m_dy < -128.0f || this.m_dx > ((float) bb_.g_jscrw) + 128.0f || this.m_dy > ((float) bb_.g_jscrh) + 128.0f) {
                this.m_l = t_MaxLight;

                float t_SAng = (float) Math.sin((90.0f + t_ang) * bb_std_lang.D2R);
                float t_CAng = -((float) Math.cos((90.0f + t_ang) * bb_std_lang.D2R));
                this.m_dx = this.m_dx;
                this.m_dy = this.m_dy;
                t_ang = 0.0f;
                t_SA2 = (float) Math.sin(bb_std_lang.D2R * t_ang) * t_LightSpeed;
                t_CA2 = (float) Math.cos(bb_std_lang.D2R * t_ang) * t_LightSpeed;

                // draw the line
                this.m_m = -4;
                while (this.m_m <= 4) {
                    switch (this.m_m) {
                        case -4:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_k;
                            this.m_J_B = this.m_k;
                            break;
                        case -3:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_j;
                            this.m_J_B = this.m_k;
                            break;
                        case -2:
                            this.m_J_R = this.m_h;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case -1:
                            this.m_J_R = this.m_j;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case 0:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_k;
                            break;
                        case 1:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_j;
                            break;
                        case 2:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_h;
                            this.m_J_B = this.m_h;
                            break;
                        case 3:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_j;
                            this.m_J_B = this.m_h;
                            break;
                        case 4:
                            this.m_J_R = this.m_k;
                            this.m_J_G = this.m_k;
                            this.m_J_B = this.m_h;
                            break;
                    }
                    p_Line((this.m_dx + (this.m_m * t_SAng * t_mult)), (this.m_dy - (((float) this.m_m) * t_CAng * t_mult)), (t_bx - (((float) this.m_m) * t_SAng * t_mult)), (t_by + (((float) this.m_m) * t_CAng * t_mult)));
                    this.m_m++;
                }
                t_by = this.m_dy;
                t_bx = this.m_dx;
                this.m_w = this.m_e;
            }

            // mirrors
            // ###################
            this.m_e = 1;
            while (this.m_e <= this.m_plr[100]) {

                // get the position of the mirror in question
                this.m_i = (this.m_e * 10) + 100;

                // hit the mirror (not the one the light just left)
                if (bb_math.g_Abs2(this.m_dx - this.m_plr[this.m_i + 1]) < 16.0f && bb_math.g_Abs2(this.m_dy - this.m_plr[this.m_i + 2]) < 16.0f && this.m_w != this.m_e) {

                    float t_SAng = (float) Math.sin((90.0f + t_ang) * bb_std_lang.D2R);
                    float t_CAng = -((float) Math.cos((90.0f + t_ang) * bb_std_lang.D2R));
                    this.m_dx = this.m_plr[this.m_i + 1];
                    this.m_dy = this.m_plr[this.m_i + 2];

                    // incoming angle and mirror angle
                    float t_inang = (3780.0f + t_ang) % 360.0f;
                    float t_outang = (this.m_plr[this.m_i + 6] + 3780.0f) % 360.0f;
                    this.m_w = m_WhichWayDoIGo(t_inang, t_outang, 0, 359);

                    // light hits the back of the mirror: stop
                    if (this.m_w < -90 || this.m_w > 90) {
                        this.m_l = t_MaxLight;
                    }

                    if (this.m_l < t_MaxLight) {

                        // light up the mirror
                        this.m_plr[this.m_i + 7] = 1.0f;
                        this.m_MirrorIs++;
                    }

                    // reflect the light
                    this.m_a = (int) (t_inang - t_outang);
                    t_outang -= this.m_a;
                    t_ang = t_outang;
                    t_SA2 = (float) Math.sin(bb_std_lang.D2R * t_ang) * t_LightSpeed;
                    t_CA2 = (float) Math.cos(bb_std_lang.D2R * t_ang) * t_LightSpeed;

                    // draw the line
                    this.m_m = -4;
                    while (this.m_m <= 4) {
                        switch (this.m_m) {
                            case -4:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_k;
                                this.m_J_B = this.m_k;
                                break;
                            case -3:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_j;
                                this.m_J_B = this.m_k;
                                break;
                            case -2:
                                this.m_J_R = this.m_h;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case -1:
                                this.m_J_R = this.m_j;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case 0:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_k;
                                break;
                            case 1:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_j;
                                break;
                            case 2:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_h;
                                this.m_J_B = this.m_h;
                                break;
                            case 3:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_j;
                                this.m_J_B = this.m_h;
                                break;
                            case 4:
                                this.m_J_R = this.m_k;
                                this.m_J_G = this.m_k;
                                this.m_J_B = this.m_h;
                                break;
                        }
                        p_Line((this.m_dx + (this.m_m * t_SAng * t_mult)), (this.m_dy - (((float) this.m_m) * t_CAng * t_mult)), (t_bx - (((float) this.m_m) * t_SAng * t_mult)), (t_by + (((float) this.m_m) * t_CAng * t_mult)));
                        this.m_m++;
                    }
                    t_by = this.m_dy;
                    t_bx = this.m_dx;
                    this.m_w = this.m_e;
                }
                this.m_e++;
            }

            this.m_l++;
        }

        // player collisions
        p_ResetDraw();

        // move the player
        this.m_plr[3] = this.m_ControlX * 4.0f;
        this.m_plr[4] = this.m_ControlY * 4.0f;

        // mirror next to the player, -1 if none
        this.m_u = -1;
        int t_Old = 0;
        if (t_Old == 0) {

            // Collision detection/Mirrors
            // ##############################
            p_ResetDraw();
            this.m_n = 1;
            while (this.m_n <= this.m_plr[100]) {
                this.m_i = (this.m_n * 10) + 100;
                this.m_dx = this.m_plr[this.m_i + 6];

                if (bb_math.g_Abs2(this.m_plr[this.m_i + 1] - (this.m_plr[1] + this.m_plr[3])) < 24.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 2] - this.m_plr[2]) < 20.0f) {
                    this.m_plr[3] = 0.0f;
                }
                if (bb_math.g_Abs2(this.m_plr[this.m_i + 1] - this.m_plr[1]) < 24.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 2] - (this.m_plr[2] + this.m_plr[4])) < 20.0f) {
                    this.m_plr[4] = 0.0f;
                }
                if (bb_math.g_Abs2(this.m_plr[this.m_i + 1] - (this.m_plr[1] + this.m_plr[3])) < 24.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 2] - (this.m_plr[2] + this.m_plr[4])) < 20.0f) {
                    this.m_plr[3] = 0.0f;
                    this.m_plr[4] = 0.0f;
                }

                // is the player close enough to turn this mirror?
                if (p_WithinRadius(this.m_plr[1], this.m_plr[2], this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], 36.0f) != 0) {
                    this.m_u = this.m_i;

                    // remember where the mirror is
                    this.m_plr[8] = this.m_plr[this.m_i + 1];
                    this.m_plr[9] = this.m_plr[this.m_i + 2];
                }

                // mouse stuff
                // ############
                if (p_MouseIn_Radius(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], 32.0f, 32.0f) != 0) {
                    if (this.m_mdAll != 0 && this.m_mdis == 0) {
                        if (this.m_plr[90] == 0.0f) {
                            this.m_plr[91] = this.m_mx;
                            this.m_plr[92] = this.m_my;
                            this.m_plr[90] = this.m_i;
                        }
                    }
                }
                if (this.m_mdAll > 0) {
                    if (this.m_plr[90] == this.m_i) {
                        this.m_plr[this.m_i + 6] = this.m_plr[this.m_i + 6] + (this.m_mx - this.m_plr[91]) + (this.m_my - this.m_plr[92]);
                        this.m_plr[91] = this.m_mx;
                        this.m_plr[92] = this.m_my;
                    }
                }

                // draw the mirror
                p_SetSize(1.0f, -3717.0f);
                p_SetRot(this.m_dx);
                p_DrawImg(1, this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], this.m_plr[this.m_i + 7]);
                this.m_n++;
            }
        }

        // reset pointing at object
        if (this.m_mdAll == 0) {
            this.m_plr[90] = 0.0f;
        }

        // no targets left: level complete
        if (this.m_plr[14] == 0.0f) {
            this.m_plr[16] = this.m_plr[16] + 1.0f;

            // level complete sound, stop the tune
            if (this.m_plr[16] == 1.0f) {
                p_PlaySFX(10, 1.0f, 1.0f, 0.0f);
                p_StopTune();
            }

            // add the remaining time to the score and start the next level
            if (this.m_plr[16] > 120.0f) {
                this.m_Score += this.m_plr[55];
                p_Lev_Start();
                this.m_plr[16] = 0.0f;
                this.m_plr[15] = 5.0f;
            }
        }

        // lock player movement
        if (this.m_plr[16] > 0.0f) {
            this.m_plr[3] = 0.0f;
            this.m_plr[4] = 0.0f;
            this.m_ControlX = 0.0f;
            this.m_ControlY = 0.0f;
        }

        // cooldown for the mirror turning sound
        if (this.m_plr[44] > 0.0f) {
            this.m_plr[44] -= 1.0f;
        }

        // turn the mirror next to the player
        if (this.m_u > 0 && p_PlayKey(10, 1, 0) == 1) {
            if (bb_math.g_Abs2(this.m_ControlX) + bb_math.g_Abs2(this.m_ControlY) > 0.3f && this.m_plr[44] < 1.0f) {
                p_PlaySFX(3, bb_random.g_Rnd2(0.75f, 1.35f), 1.0f, 0.0f);
                this.m_plr[44] = 3.0f;
            }
            this.m_plr[this.m_u + 6] = this.m_plr[this.m_u + 6] + ((this.m_ControlX - this.m_ControlY) * 1.5f);
            this.m_plr[3] = 0.0f;
            this.m_plr[4] = 0.0f;
        }

        // keep the player inside the screen
        if (this.m_plr[1] < 24.0f && this.m_plr[3] < 0.0f) {
            this.m_plr[3] = 0.0f;
        }
        if (this.m_plr[1] > ((float) bb_.g_jscrw) - 24.0f && this.m_plr[3] > 0.0f) {
            this.m_plr[3] = 0.0f;
        }
        if (this.m_plr[2] < 24.0f && this.m_plr[4] < 0.0f) {
            this.m_plr[4] = 0.0f;
        }
        if (this.m_plr[2] > ((float) bb_.g_jscrh) - 24.0f && this.m_plr[4] > 0.0f) {
            this.m_plr[4] = 0.0f;
        }

        // lock player movement
        if (this.m_plr[16] > 0.0f) {
            this.m_plr[3] = 0.0f;
            this.m_plr[4] = 0.0f;
            this.m_ControlX = 0.0f;
            this.m_ControlY = 0.0f;
        }

        this.m_plr[1] = this.m_plr[1] + this.m_plr[3];
        this.m_plr[2] = this.m_plr[2] + this.m_plr[4];

        // Draw the player
        // #################
        this.m_dx = bb_math.g_Abs2(this.m_ControlX);
        this.m_dy = bb_math.g_Abs2(this.m_ControlY);

        // dead zone
        if (this.m_dx < 0.25f) {
            this.m_dx = 0.0f;
        }
        if (this.m_dy < 0.25f) {
            this.m_dy = 0.0f;
        }

        // walk animation
        this.m_plr[25] = ((this.m_plr[25] + ((this.m_dx + this.m_dy) * 0.15f)) % 4.0f);
        if (this.m_plr[25] < 0.0f) {
            this.m_plr[25] = 4.0f + this.m_plr[25];
        }
        if (this.m_dx < 0.25f && this.m_dy < 0.25f) {
            this.m_plr[25] = 0.0f;
        }

        // face the mirror next to the player
        p_SetRot(0.0f);
        this.m_s = (int) (14.0f + this.m_plr[25]);
        if (this.m_u > -1) {
            this.m_dx = this.m_plr[8] - this.m_plr[1];
            this.m_dy = this.m_plr[9] - this.m_plr[2];
            t_ang = (float) ((Math.atan2(-this.m_dx, this.m_dy)) * bb_std_lang.R2D) + 180.0f;
            p_SetRot(t_ang);
            if (p_PlayKey(10, 1, 0) != 0) {
                this.m_s += 7;
            }
        }

        // level complete animation
        if (this.m_plr[16] > 0.0f) {
            this.m_s = 28 + (bb_app.g_Millisecs() / 250) % 4;
            p_SetRot(0.0f);
        }
        p_DrawImg(1, this.m_plr[1], this.m_plr[2], this.m_s);

        // process particle fx for this frame
        p_DoParticles(1.0f);

        p_SetRot(-45.0f);
        if (this.m_plr[16] == 0.0f) {
            this.m_plr[55] = this.m_plr[55] - 1.0f;
        }

        // Level timer
        // #################
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        this.m_t = (int) (1.0f + (this.m_plr[55] / 60.0f));
        this.m_s = this.m_t % 60;
        if (this.m_s < 0) {
            this.m_s = 0;
        }
        this.m_m = this.m_t / 60;
        if (this.m_m < 0) {
            this.m_m = 0;
        }
        if (this.m_plr[55] < 0.0f) {
            this.m_EndofGame = 1;
            this.m_EndReason = 2;
        }
        if (this.m_ScreenshotMode == 0) {
            p_Text(((float) bb_.g_jscrw) - 48.0f, 16.0f, String.valueOf(this.m_m) + ":" + p_rstr(this.m_s, 2, "0"), 1.0f, 1.0f, 0);
        }

        // warning sounds when time runs low
        // ####################################################
        if (bb_math.g_Abs2(this.m_plr[55] - 1800.0f) < 1.0f) {
            p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
        }
        if (bb_math.g_Abs2(this.m_plr[55] - 600.0f) < 1.0f) {
            p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_plr[55] < this.m_plr[47] && this.m_plr[55] > -10.0f) {
            if (this.m_plr[47] < 10.0f) {
                p_PlaySFX(9, 1.0f, 1.0f, 0.0f);
                p_StopTune();
            }
            this.m_plr[47] -= 60.0f;
            p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
        }

        // draw the score
        p_ScoreDisplay();

        // if the number of lit mirrors went up or down, play a sound
        if (this.m_MirrorIs > this.m_MirrorWas) {
            p_PlaySFX(1, bb_random.g_Rnd2(0.85f, 1.15f), 1.0f, 0.0f);
        }
        if (this.m_MirrorIs < this.m_MirrorWas) {
            p_PlaySFX(2, bb_random.g_Rnd2(0.85f, 1.15f), 1.0f, 0.0f);
        }

        // sound when all mirrors light up
        if (this.m_plr[40] == 1.0f && this.m_plr[42] == 0.0f) {
            p_PlaySFX(7, bb_random.g_Rnd2(0.75f, 1.35f), 1.0f, 0.0f);
        }

        // restart the level
        if (p_PlayKey(13, 1, 0) != 0) {
            p_Lev_Start();
        }

        p_Caption();

        return 0;

    }
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
        this.p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
        this.m_o=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(this.m_tx[t_fn]>t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx){
                if(this.m_ty[t_fn]>t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy){
                    if(this.m_mdAll>0){
                        this.m_o=1;
                    }
                }
            }
        }
        return this.m_o;
    }
    public final int p_PauseMenu(){
        this.p_DoBG(-123,-123,-123,-123.0f);
        this.p_ResetDraw();
        this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn))/(bb_.g_jscrh*0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(this.m_PausedMove==1 && this.m_PausedIn<bb_.g_jscrh/2.0f){
            this.m_PausedIn+=24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
            this.m_PausedIn+=-24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn<-32){
            this.m_Paused=0;
        }
        this.p_ResetDraw();
        float t_fx=bb_.g_jscrw/2.0f+96.0f;
        float t_fy=bb_.g_jscrh/2.0f;
        float t_fd=bb_.g_jscrh*0.45f;
        if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
            t_fd=(bb_.g_jscrw-96.0f)*0.45f;
        }
        this.m_PauseRot=(this.m_PauseRot+1.0f)%360.0f;
        this.m_PauseRotB=(this.m_PauseRotB+this.m_PausePulse)%360.0f;
        this.m_PauseRotC=(this.m_PauseRotC+1.5f)%360.0f;
        t_fx+=(float)Math.sin(this.m_PauseRot*bb_std_lang.D2R)*(t_fd-this.m_PauseWave);
        t_fy+=-(float)Math.cos(this.m_PauseRot*bb_std_lang.D2R)*(t_fd-this.m_PauseWave);
        t_fx+=(float)Math.sin(this.m_PauseRotB*bb_std_lang.D2R)*(this.m_PauseWave);
        t_fy+=-(float)Math.cos(this.m_PauseRotB*bb_std_lang.D2R)*(this.m_PauseWave);
        if(this.p_PlayKeyAll(0,1)!=0){
            this.m_PauseWave+=-1.0f;
        }
        if(this.p_PlayKeyAll(8,1)!=0){
            this.m_PauseWave+=1.0f;
        }
        if(this.m_PauseWave<0.0f){
            this.m_PauseWave=0.0f;
        }
        if(this.m_PauseWave>t_fd){
            this.m_PauseWave=t_fd;
        }
        if(this.p_PlayKeyAll(3,1)!=0){
            this.m_PausePulse+=-0.25f;
        }
        if(this.p_PlayKeyAll(5,1)!=0){
            this.m_PausePulse+=0.25f;
        }
        if(this.m_PausePulse<0.0f){
            this.m_PausePulse=0.0f;
        }
        if(this.m_PausePulse>128.0f){
            this.m_PausePulse=128.0f;
        }
        this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
        this.p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(this.m_PauseWave))+":"+String.valueOf((int)(this.m_PausePulse)),2.0f,2.0f,0);
        this.m_PauseBit[202]=t_fx;
        this.m_PauseBit[203]=t_fy;
        this.m_n=0;
        do{
            this.m_r=(int)((float)(this.m_n)+(float)Math.sin((this.m_PauseRotC+(float)(this.m_n*2))*bb_std_lang.D2R)*(float)(this.m_n));
            if(this.m_r<0){
                this.m_r=0;
            }
            if(this.m_r>255){
                this.m_r=255;
            }
            this.m_g=(int)((float)(this.m_n)+(float)Math.cos((this.m_PauseRotC+(float)(this.m_n*2))*bb_std_lang.D2R)*(float)(this.m_n));
            if(this.m_g<0){
                this.m_g=0;
            }
            if(this.m_g>255){
                this.m_g=255;
            }
            this.m_b=(int)((float)(this.m_n)-(float)Math.cos((this.m_PauseRotC+(float)(this.m_n*2))*bb_std_lang.D2R)*(float)(this.m_n));
            if(this.m_b<0){
                this.m_b=0;
            }
            if(this.m_b>255){
                this.m_b=255;
            }
            this.p_SetCol((float)(this.m_r),(float)(this.m_g),(float)(this.m_b),1.0f);
            this.p_Line(this.m_PauseBit[this.m_n*2],this.m_PauseBit[this.m_n*2+1],this.m_PauseBit[this.m_n*2+2],this.m_PauseBit[this.m_n*2+3]);
            this.p_Line(this.m_PauseBit[this.m_n*2]-0.5f,this.m_PauseBit[this.m_n*2+1]-0.5f,this.m_PauseBit[this.m_n*2+2]-0.5f,this.m_PauseBit[this.m_n*2+3]-0.5f);
            this.m_PauseBit[this.m_n*2]=this.m_PauseBit[this.m_n*2+2];
            this.m_PauseBit[this.m_n*2+1]=this.m_PauseBit[this.m_n*2+3];
            this.m_n+=1;
        }while(!(this.m_n>100));
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.p_SetSize(4.0f,-3717.0f);
        this.p_Text((float)(bb_.g_jscrw)/2.0f+96.0f,(float)(bb_.g_jscrh)/2.0f,"PAUSED",1.0f,1.0f,0);
        this.p_ResetDraw();
        if(bb_.g_isOuya==1){
            this.p_ResetDraw();
            this.p_SetSize(2.0f,-3717.0f);
            this.p_Text((float)(bb_.g_jscrw)/2.0f,(float)(this.m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
            this.p_SetCol(0.0f,128.0f,255.0f,0.5f);
            this.p_SetSize(1.0f,-3717.0f);
            this.p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(this.m_PausedIn-154),256.0f,9.0f);
            this.p_SetCol(255.0f,255.0f,0.0f,0.75f);
            this.p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(this.m_Set[14])*2.67f,(float)(this.m_PausedIn-158),8.0f,16.0f);
            if(this.p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(this.m_PausedIn-158),256.0f,16.0f)!=0 && this.m_mdis==0){
                this.m_mdis=1;
                this.p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan>1.0f){
                    this.m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    this.m_Set[14]=96;
                }
            }
            if(this.p_PlayKeyAll(14,1)!=0 && this.m_kdis==0 && this.m_Set[14]>0){
                this.m_Set[14]=this.m_Set[14]-16;
                this.m_kdis=1;
            }
            if(this.p_PlayKeyAll(15,1)!=0 && this.m_kdis==0 && this.m_Set[14]<96){
                this.m_Set[14]=this.m_Set[14]+16;
                this.m_kdis=1;
            }
            if(this.m_Set[14]<1){
                this.m_Set[14]=1;
            }
            if(this.m_Set[14]>96){
                this.m_Set[14]=96;
            }
            bb_.g_overscan=(float)(this.m_Set[14]);
        }
        float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(this.m_PausedIn);
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x=(int)((float)(64)-t_py);
        this.m_y=196;
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3)!=0 && this.m_mdis==0){
            this.m_Paused=1;
            this.m_PausedMove=-1;
            this.m_mdis=1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_PausedMenu==0){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
                this.m_Paused=1;
                this.m_PausedMove=-1;
                this.m_kdis=1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(0,1)!=0 && this.m_kdis==0){
                this.m_PausedMenu=-1;
                this.m_kdis=1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(8,1)!=0 && this.m_kdis==0){
                this.m_PausedMenu=1;
                this.m_kdis=1;
                this.p_PlaySFX(99,1.2f,0.5f,0.0f);
            }
        }
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x=(int)((float)(64)-t_py);
        this.m_y=96;
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),1)!=0 && this.m_mdis==0){
            this.m_Paused=0;
            this.m_PausedMove=-1;
            this.m_PausedIn=-64;
            this.m_EndofGame=1;
            this.m_EndReason=-1;
            this.m_mdis=1;
            this.p_PlaySFX(98,0.5f,0.5f,0.0f);
        }
        if(this.m_PausedMenu==-1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
                this.m_Paused=0;
                this.m_PausedMove=-1;
                this.m_PausedIn=-64;
                this.m_EndofGame=1;
                this.m_EndReason=-1;
                this.m_mdis=1;
                this.m_kdis=1;
                this.p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(8,1)!=0 && this.m_kdis==0){
                this.m_PausedMenu=0;
                this.m_kdis=1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        this.p_SetSize(1.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x=(int)((float)(64)-t_py);
        this.m_y=296;
        if(this.m_OptionsOn==0){
            this.m_CogSpin+=0.2f;
        }
        this.p_SetRot(0.0f-this.m_CogSpin*0.66f);
        this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),8.0f);
        this.p_SetRot(this.m_CogSpin*0.33f);
        this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),9.0f);
        if(this.p_Button(95,(float)(this.m_x),(float)(this.m_y),10)!=0 && this.m_mdis==0){
            this.m_OptionsOn=1;
            this.m_mdis=1;
            this.p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(this.m_PausedMenu==1){
            this.p_SetSize(2.5f,-3717.0f);
            this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
            this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
            if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
                this.m_OptionsOn=1;
                this.m_kdis=1;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            if(this.p_PlayKeyAll(0,1)!=0 && this.m_kdis==0){
                this.m_PausedMenu=0;
                this.m_kdis=1;
                this.p_PlaySFX(99,0.8f,0.5f,0.0f);
            }
        }
        if(this.p_PlayKeyAll(99,1)!=0 && this.m_kdis==0){
            this.m_kdis=1;
            this.m_Paused=1;
            this.m_PausedMove=-1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    public final int p_InGame(){
        this.p_ResetDraw();
        this.m_MenuIn=-32;
        if((this.p_PlayKeyAll(99,1)!=0 || this.p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && this.m_Paused==0 && this.m_kdis==0){
            this.m_kdis=1;
            this.m_Paused=1;
            this.m_PausedMove=1;
            this.m_PausedMenu=0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_ScreenshotMode==0){
            if(this.m_KeyPadMouse!=2){
                this.p_Alpha(0.2f);
            }
            if(this.p_Button(97,16.0f,16.0f,0)!=0 && this.m_Paused==0){
                this.m_Paused=1;
                this.m_PausedMove=1;
                this.m_mdis=1;
                this.m_PausedMenu=0;
                this.p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            this.p_Alpha(1.0f);
        }
        if(this.m_Paused==1){
            this.p_PauseMenu();
        }
        return 0;
    }
    public final int p_ResetObj(){
        for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
            this.m_obj[t_fn]=0.0f;
        }
        return 0;
    }
    public final int p_ResetGrid(){
        for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
            this.m_grid[t_fn]=0.0f;
        }
        return 0;
    }
    public final int p_ResetParticles(int t_newfigure){
        if(t_newfigure>0 && t_newfigure<500){
            this.m_MostParticles=t_newfigure;
        }
        for(int t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
            this.m_Part[t_apart*10]=0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
            this.m_plr[t_fn]=0.0f;
        }
        return 0;
    }
    public final int p_FlushGame(){
        this.p_ResetObj();
        this.p_ResetGrid();
        this.p_ResetStars(100);
        this.p_ResetParticles(250);
        this.p_ResetPlayers();
        this.m_Paused=0;
        this.m_Score=0;
        this.m_EndofGame=0;
        this.m_Ending=0;
        this.m_EndReason=0;
        this.m_scrx=0.0f;
        this.m_scry=0.0f;
        this.m_aimx=0.0f;
        this.m_aimy=0.0f;
        return 0;
    }
    public final int p_LoadGame(){
        this.m_GameMode=10;
        this.p_PlayTune("fish",1);
        this.p_FlushGame();
        this.m_plr[56]=0.0f;
        this.p_Lev_Start();
        return 0;
    }
    public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
        if(this.m_sprtup<37485){
            this.m_sprt[this.m_sprtup]=-3714.0f;
            boolean t_convex=true;
            if(t_fx1>t_fx2 || t_fx3>t_fx2){
                t_convex=false;
            }
            if(t_convex==true){
                this.m_sprt[this.m_sprtup+1]=t_fx1;
                this.m_sprt[this.m_sprtup+2]=t_fy1;
                this.m_sprt[this.m_sprtup+3]=t_fx2;
                this.m_sprt[this.m_sprtup+4]=t_fy2;
                this.m_sprt[this.m_sprtup+5]=t_fx3;
                this.m_sprt[this.m_sprtup+6]=t_fy3;
            }
            if(t_convex==false){
                this.m_sprt[this.m_sprtup+5]=t_fx1;
                this.m_sprt[this.m_sprtup+6]=t_fy1;
                this.m_sprt[this.m_sprtup+3]=t_fx2;
                this.m_sprt[this.m_sprtup+4]=t_fy2;
                this.m_sprt[this.m_sprtup+1]=t_fx3;
                this.m_sprt[this.m_sprtup+2]=t_fy3;
            }
            this.m_sprt[this.m_sprtup+7]=this.m_J_A;
            this.m_sprt[this.m_sprtup+10]=this.m_J_R;
            this.m_sprt[this.m_sprtup+11]=this.m_J_G;
            this.m_sprt[this.m_sprtup+12]=this.m_J_B;
            this.m_sprt[this.m_sprtup+13]=(float)(this.m_J_Blend);
            this.m_sprtup+=15;
        }
        return 0;
    }
    public final String p_MyNth(){
        String t_fout="";
        this.m_n=0;
        this.m_m=0;
        do{
            if(this.m_Score>=this.m_High[(this.m_GameType-1)*10+this.m_m] && this.m_n==0){
                this.m_n=this.m_m+1;
            }
            this.m_m+=1;
        }while(!(this.m_m>9));
        int t_3=this.m_n;
        if(t_3==1){
            t_fout="1st!";
        }else{
            if(t_3==2){
                t_fout="2nd";
            }else{
                if(t_3==3){
                    t_fout="3rd";
                }else{
                    if(t_3==4){
                        t_fout="4th";
                    }else{
                        if(t_3==5){
                            t_fout="5th";
                        }else{
                            if(t_3==6){
                                t_fout="6th";
                            }else{
                                if(t_3==7){
                                    t_fout="7th";
                                }else{
                                    if(t_3==8){
                                        t_fout="8th";
                                    }else{
                                        if(t_3==9){
                                            t_fout="9th";
                                        }else{
                                            if(t_3==10){
                                                t_fout="10th";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return t_fout;
    }

    public final int p_GameOver() {
        if (this.m_Ending > 0) {
            this.m_plr[21] = 240.0f;
            this.m_kdis = 1;
            this.m_mdis = 1;
            float f_fd = ((float) this.m_Ending) / 40.0f;
            if (f_fd > 0.7f) {
                f_fd = 0.7f;
            }
            if (bb_.g_FadeOutStyle == 1) {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                p_Rect(-(bb_.g_overscan + 1.0f), -(bb_.g_overscan + 1.0f), bb_.g_jscrw + ((bb_.g_overscan + 1.0f) * 2.0f), bb_.g_jscrh + ((bb_.g_overscan + 1.0f) * 2.0f));
            } else if (bb_.g_FadeOutStyle == 2) {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                int f_cx = (int) (bb_.g_jscrw / 2.0f);
                int f_cy = (int) (bb_.g_jscrh + bb_.g_overscan);
                this.m_t = -12;
                this.m_b = 12;
                if (this.m_GameMode > 9) {
                    this.m_b = (this.m_Ending / 2) - 12;
                    if (this.m_b > 12) {
                        this.m_b = 12;
                    }
                }
                if (this.m_GameMode < 10) {
                    // Back below mode 10, the near edge moves from -12 toward 12 as m_Ending
                    // counts down from 75, so the fan shrinks away.
                    this.m_t = 12 - (this.m_Ending / 3);
                    if (this.m_t < -12) {
                        this.m_t = -12;
                    }
                }
                for (int f_c = this.m_t; f_c <= this.m_b; f_c++) {
                    this.m_t = (bb_app.g_Millisecs() / 60) % 20;
                    int f_ax = (int) (f_cx + (((float) Math.sin(((f_c * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_ay = (int) (f_cy - (((float) Math.cos(((f_c * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_bx = (int) (f_cx + (((float) Math.sin((((f_c + 1) * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_by = (int) (f_cy - (((float) Math.cos((((f_c + 1) * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    this.m_J_A = f_fd;
                    if (bb_math.g_Abs(f_c % 2) == 0) {
                        this.m_J_A = f_fd * f_fd;
                    }
                    p_Tri(f_cx, f_cy, f_ax, f_ay, f_bx, f_by);
                }
            } else {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            }
            this.m_y = this.m_Ending * 12;
            if (((float) this.m_y) > ((float) bb_.g_jscrh) * 0.45f) {
                this.m_y = (int) (((float) bb_.g_jscrh) * 0.45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, 0.5f);
            p_Rect(-1.0f, (((float) bb_.g_jscrh) * 0.45f) - 8.0f, this.m_y * 2, 16.0f);
            p_SetCol(255.0f, 128.0f, 0.0f, 0.5f);
            p_Rect((float) (bb_.g_jscrw - (this.m_y * 2)), (((float) bb_.g_jscrh) * 0.55f) - 8.0f, (this.m_y * 2) + 1, 16.0f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);
            if (this.m_EndReason == 2) {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "Out of", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "Time", 1.0f, 1.0f, 0);
            } else if (this.m_EndReason == -1) {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "Quit", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "Game", 1.0f, 1.0f, 0);
            } else {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "GAME", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "OVER", 1.0f, 1.0f, 0);
            }
            p_MyNth();
            if (this.m_n > 0) {
                p_SetSize(1.0f, -3717.0f);
                p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);
                p_Rect(((float) bb_.g_jscrw) * 0.35f, (((float) bb_.g_jscrh) - (((float) this.m_y) / 1.5f)) - 16.0f, ((float) bb_.g_jscrw) * 0.3f, 32.0f);
                p_SetSize(2.0f, -3717.0f);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);
                p_Text(0.5f * bb_.g_jscrw, ((float) bb_.g_jscrh) - (((float) this.m_y) / 1.5f), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f, 0);
            }
        }
        if (this.m_GameMode == 10) {
            this.m_Ending++;
            if (this.m_Ending == 90) {
                this.m_GameMode = 2;
                this.m_Ending = 75;
                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }
        }
        if (this.m_GameMode < 10) {
            this.m_Ending -= 2;
            if (this.m_Ending < 0) {
                this.m_Ending = 0;
            }
        }
        return 0;
    }

    public final int p_Touch(float f_x, float f_y, float f_w, float f_h) {
        p_Rect(f_x, f_y, f_w, f_h);
        int f_hit = 0;
        for (int f_c = 0; f_c <= 9; f_c++) {
            if (this.m_td[f_c] != 0 && ((float) this.m_tx[f_c]) > f_x - 6.0f && ((float) this.m_ty[f_c]) > f_y - 6.0f && ((float) this.m_tx[f_c]) < f_x + f_w + 12.0f && ((float) this.m_ty[f_c]) < f_y + f_h + 12.0f) {
                f_hit = 1;
            }
        }
        return f_hit;
    }

    public final int p_OptionBox() {
        p_ResetDraw();
        if (bb_.g_isOuya == 1) {
            p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(0.0f, ((float) bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            p_Rect(0.0f, ((float) bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
            p_Rect(((float) bb_.g_jscrw) - 16.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(((float) bb_.g_jscrw) - 8.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(((float) bb_.g_jscrw) - 16.0f, ((float) bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            p_Rect(((float) bb_.g_jscrw) - 8.0f, ((float) bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
        }
        this.m_kdis = 1;
        this.m_mdis = 1;
        if (this.m_OptionsIn != 30) {
            this.m_Okdis = 1;
            this.m_Omdis = 1;
        }
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        p_Rect(50.0f, (float) ((30 - this.m_OptionsIn) * 24), ((float) bb_.g_jscrw) - 100.0f, (float) bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717.0f);
        if (this.m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717.0f);
        }
        this.m_x = 100 - ((30 - this.m_OptionsIn) * 12);
        this.m_y = 60;
        p_SetRot(0.0f - (this.m_CogSpin * 0.66f));
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 8.0f);
        p_SetRot(this.m_CogSpin * 0.33f);
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 9.0f);
        this.m_s = 10;
        p_SetRot(this.m_CogSpin);
        this.m_a = p_Button(95, (float) this.m_x, (float) this.m_y, this.m_s);
        if (p_PlayKeyAll(99, 1) != 0) {
            this.m_a = 1;
        }
        if (this.m_a != 0 && this.m_Omdis == 0 && this.m_Okdis == 0) {
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_Text((float) (this.m_x + 76), (float) this.m_y, "<[BACK]", 0.0f, 1.0f, 0);
        if (bb_.g_isOuya == 1) {
            this.m_y = 92 - ((30 - this.m_OptionsIn) * 12);
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(0.6f * bb_.g_jscrw, (float) this.m_y, "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect((0.6f * bb_.g_jscrw) - 128.0f, (float) (this.m_y - 5), 256.0f, 9.0f);
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            p_Rect(((0.6f * bb_.g_jscrw) - 132.0f) + (((float) this.m_Set[14]) * 2.67f), (float) (this.m_y - 8), 8.0f, 16.0f);
            if (p_MouseIn_Centered(0.6f * bb_.g_jscrw, (float) (this.m_y - 8), 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                if (bb_.g_overscan > 1.0f) {
                    this.m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    this.m_Set[14] = 96;
                }
            }
            if (p_PlayKeyAll(14, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] - 16;
                this.m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] + 16;
                this.m_Okdis = 1;
            }
            if (this.m_Set[14] < 1) {
                this.m_Set[14] = 1;
            }
            if (this.m_Set[14] > 96) {
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = (float) this.m_Set[14];
        }
        this.m_o = 1;
        this.m_Set[5] = 1;
        this.m_x = 100;
        this.m_y = 130 + ((30 - this.m_OptionsIn) * 24);
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (this.m_OptionsSelect == this.m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
        if (this.m_a == 1) {
            this.m_OptionsSelect = this.m_o;
        }
        if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            this.m_a = 1;
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        if (this.m_Set[6] == 3) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [OFF  -  -  -]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 2) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [- Quiet -  -]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 1) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [-  - Normal-]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 0) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [-  -  - Loud]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] < 0 || this.m_Set[6] > 3) {
            this.m_Set[6] = 0;
        }
        if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
            this.m_Set[6] = (this.m_Set[6] + 1) % 4;
            this.m_Okdis = 1;
            this.m_Omdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (bb_.g_HasMusicStream == 1) {
            this.m_o = 2;
            this.m_Set[5] = 1;
            this.m_x = 100;
            this.m_y += 40;
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (this.m_Set[7] == 3) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [OFF  -  -  -]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 2) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [- Quiet -  -]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 1) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [-  - Normal-]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 0) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [-  -  - Loud]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] < 0 || this.m_Set[7] > 3) {
                this.m_Set[7] = 0;
            }
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                this.m_Set[7] = (this.m_Set[7] + 1) % 4;
                this.m_Okdis = 1;
                this.m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                if (this.m_Set[7] == 0) {
                    bb_audio.g_SetMusicVolume(1.0f);
                }
                if (this.m_Set[7] == 1) {
                    bb_audio.g_SetMusicVolume(0.7f);
                }
                if (this.m_Set[7] == 2) {
                    bb_audio.g_SetMusicVolume(0.4f);
                }
                if (this.m_Set[7] == 3) {
                    bb_audio.g_SetMusicVolume(0.0f);
                }
            }
        }
        if (this.m_Paused == 0 && bb_.g_isOuya == 1) {
            this.m_o++;
            this.m_x = (int) (((float) bb_.g_jscrw) - 264.0f);
            this.m_y += 40;
            if (this.m_Orientation == 0) {
                this.m_y += 40;
            }
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((float) this.m_x, (float) this.m_y, "Quit", 0.0f, 0.0f, 0);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        if (this.m_Okdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && this.m_OptionsSelect == 0) {
            this.m_Okdis = 1;
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        if (this.m_Okdis == 0 && (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && this.m_OptionsSelect > 0) {
            this.m_OptionsSelect--;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_Okdis == 0 && (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && this.m_OptionsSelect < this.m_o) {
            this.m_OptionsSelect++;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_mdAll == 0) {
            this.m_Omdis = 0;
        }
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            this.m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_LoadSFX(int f_i) {
        this.m_sfx[f_i] = null;
        if (f_i < 10) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(f_i) + ".wav");
        }
        if (f_i > 9 && f_i < 100) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(f_i) + ".wav");
        }
        if (f_i > 99) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/" + String.valueOf(f_i) + ".wav");
        }
        return 0;
    }

    public final int p_ReserveImg(int f_i, int f_w, int f_h) {
        this.m_img[f_i] = null;
        this.m_img[f_i] = bb_graphics.g_CreateImage(f_w, f_h, 1, 1);
        this.m_imgd[f_i * 3] = f_w;
        this.m_imgd[(f_i * 3) + 1] = f_h;
        this.m_imgd[(f_i * 3) + 2] = 1;
        this.m_ToTileNum = f_i;
        return 0;
    }
	final public int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){m_J_Retina=2;m_J_RetinaD=0.5f;}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){m_J_Retina=4;m_J_RetinaD=0.25f;}
		if(bb_.g_UseHDImages==0){m_J_Retina=1;m_J_RetinaD=1.0f;}
		if(m_J_Loader==1){
			//NEW IMAGE
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);//jingle
			p_ReserveImg(81,2048,2048);
		}else if(m_J_Loader==2){
			//NEW IMAGE
			p_LoadImg(95,"common/Buttons",64,64,16,1);
			p_LoadSFX(1);
		}else if(m_J_Loader==3){
			//NEW IMAGE
			p_LoadImg(94,"common/dpad",32,32,16,1);
			p_LoadSFX(98);
		}else if(m_J_Loader==4){
			//NEW IMAGE
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			if(m_FirstLoad_Jingle==0){
				p_PlaySFX(96,1.0f,1.0f,0.0f);
				m_FirstLoad_Jingle=1;
			}
		}else if(m_J_Loader==5){
			//NEW FONT
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
			p_LoadSFX(99);
		}else if(m_J_Loader==6){
			//NEW IMAGE
			p_LoadImg(99,"menu",256,256,4,1);
			p_LoadImg(98,"logo",256,128,1,1);
			p_LoadSFX(95);
		}else if(m_J_Loader==7){
			//NEW IMAGE
			p_LoadImg(80,"BadgesA",64,64,64,1);
			p_LoadImg(96,"parts",8,8,256,1);
		}else if(m_J_Loader==8){
			//NEW IMAGE
			p_LoadImg(85,"common/circle",256,256,4,1);
			p_LoadImg(86,"common/light",32,32,4,1);
		}else if(m_J_Loader==9){
			//NEW IMAGE
			p_LoadImg(1,"gfx",36,36,49,1);
		}else if(m_J_Loader==10){
			//NEW SOUND
			p_LoadSFX(1);
		}else if(m_J_Loader==11){
			//NEW SOUND
			p_LoadSFX(2);
		}else if(m_J_Loader==12){
			//NEW SOUND
			p_LoadSFX(3);
		}else if(m_J_Loader==13){
			//NEW SOUND
			p_LoadSFX(4);
		}else if(m_J_Loader==14){
			//NEW SOUND
			p_LoadSFX(5);
		}else if(m_J_Loader==15){
			//NEW SOUND
			p_LoadSFX(6);
			p_LoadSFX(9);
		}else if(m_J_Loader==16){
			//NEW SOUND
			p_LoadSFX(7);
		}else if(m_J_Loader==17){
			//NEW SOUND
			p_LoadSFX(8);
		}else if(m_J_Loader==18){
			//NEW SOUND
			p_LoadSFX(10);
		}else{
			m_J_Loader=0;
			p_BankLoad();
		}
		if(m_J_Loader>0){m_J_Loader++;}
		p_WaitStart(1);
		return 0;
	}

	final public int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;//to draw full box
		for(m_b=0;m_b<=12;m_b++){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]+=1;
				// slide in from the left, then slide back out near the end of the tick count
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-((m_w/16))){m_x=-m_w+(240-m_BadgeTick[m_b])*16;}
				if(m_x>0){m_x=0;}
				if(m_BadgeTick[m_b]>240){m_BadgeTick[m_b]=0;}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect(m_x,bb_.g_jscrh-(m_b+1)*34,160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(m_x+16,4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(m_x+(m_w-16)),((bb_.g_jscrh-(m_b+1)*34))+16.0f,m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
		}
		return 0;
	}
	final public int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		// Draw button
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		int t_fn=0;
		// check whether the first touch lies inside the button while pressed
		return (m_tx[t_fn]>t_fx-((m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)) && m_tx[t_fn]<t_fx+((m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)) && m_ty[t_fn]>t_fy-((m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)) && m_ty[t_fn]<t_fy+((m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)) && m_mdAll>0 )?1:0;
	}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req==this.m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			this.m_GotURL=1;
			this.m_URLData=t_req.p_ResponseText();
			if(this.m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
	@Override
	public final int p_OnUpdate(){
		if(this.m_BankLoader==1){
			this.p_BankLoad();
		}
		if(bb_.g_isOuya==0){
			this.m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			this.m_but[19]=((bb_input.g_JoyHit(14,0)>0)?1:0);
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			this.m_ScreenshotMode=1-this.m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			this.p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			if(this.m_Paused!=0 && this.m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused==0 && this.m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			this.m_fpsu=(int)((float)(1000)/(float)(bb_app.g_Millisecs()-this.m_lmsu));
		}
		this.m_fpsua=(int)((float)(this.m_fpsua*9+this.m_fpsu)/(float)(10));
		this.m_lmsu=bb_app.g_Millisecs();
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		this.m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((float)(bb_input.g_MouseY()-t_o2)/this.m_scaleY);
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			this.m_td[t_fn]=0;
			this.m_tx[t_fn]=-3717;
			this.m_ty[t_fn]=-3717;
			if(bb_input.g_TouchDown(t_fn)!=0 && bb_.g_isOuya==0){
				this.m_td[t_fn]=1;
				this.m_tx[t_fn]=(int)((float)(bb_input.g_TouchX(t_fn)-bb_.g_overscan)/this.m_scaleX);
				this.m_ty[t_fn]=(int)((float)(bb_input.g_TouchY(t_fn)-t_o2)/this.m_scaleY);
				this.m_mdAll=1;
			}
		}
		this.m_md=bb_input.g_MouseDown(0);
		if(this.m_mdAll==0){
			this.m_mdis=0;
		}
		if(this.m_mdel>0){
			this.m_mdel-=1;
		}
		if(bb_.g_isOuya==1){
			this.m_md=0;
			this.m_mdAll=0;
			this.m_mdis=0;
			this.m_mdel=0;
			this.m_KeyPadMouse=1;
		}
		if(this.p_PlayKeyAll(0,1)==0 && this.p_PlayKeyAll(3,1)==0 && this.p_PlayKeyAll(5,1)==0 && this.p_PlayKeyAll(8,1)==0 && this.p_PlayKeyAll(10,1)==0 && this.p_PlayKeyAll(11,1)==0 && this.p_PlayKeyAll(12,1)==0 && this.p_PlayKeyAll(13,1)==0 && this.p_PlayKeyAll(14,1)==0 && this.p_PlayKeyAll(15,1)==0 && this.p_PlayKeyAll(16,1)==0 && this.p_PlayKeyAll(17,1)==0 && this.p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		if(this.m_kdis==0 && this.m_mdis==0 && this.p_PlayKeyAll(99,1)!=0 && this.m_GameMode==1){
			if(this.m_CreditsOn==1 || this.m_OptionsOn==1 || this.m_BadgesOn==1){
				this.m_CreditsOn=0;
				this.m_BadgesOn=0;
				this.m_kdis=1;
				this.m_mdis=1;
			}
		}
		if(this.m_OptionsOn==1){
			this.m_kdis=1;
			this.m_mdis=1;
		}
		if(this.m_J_Loader==0){
			int t_mode = this.m_GameMode;
			if(t_mode==1){
				this.p_Menu();
			}else
			if(t_mode==2){
				this.p_LoadMenu();
				this.p_PlaySFX(96,1.0f,1.0f,0.0f);
				this.m_GameMode=1;
				this.p_Menu();
			}else
			if(t_mode==4){
				this.p_OuyaQuit();
			}else
			if(t_mode==5){
				this.p_WaitStart(0);
			}else
			if(t_mode==10){
				if(this.m_Paused==0){
					if(this.m_plr[58]==(float)(1)){
						this.p_Lev_Mirrors();
					}
					if(this.m_plr[58]==(float)(0)){
						this.p_Game();
					}
				}
				this.p_InGame();
			}else
			if(t_mode==11){
				this.p_LoadGame();
			}
			if(this.m_GameMode==1 || this.m_GameMode==2 || this.m_GameMode==10 && this.m_EndofGame>0){
				this.p_GameOver();
			}
			if(this.m_OptionsOn==1 || this.m_OptionsIn>0){
				this.p_OptionBox();
			}
			if(this.m_OptionsOn==0 && this.m_OptionsIn>0){
				this.m_OptionsIn-=1;
			}
			if(this.m_OptionsOn==1 && this.m_OptionsIn<30){
				this.m_OptionsIn+=1;
			}
			if(this.m_BadgesOn==0 && this.m_BadgesIn>(float)(0)){
				this.m_BadgesIn-=(this.m_BadgesIn-(float)(0))/(float)(8);
				if(this.m_BadgesIn<(float)(8)){
					this.m_BadgesIn=(float)(0);
				}
			}
			float t_fw=bb_.g_jscrw-140.0f;
			if(this.m_BadgesOn==1 && this.m_BadgesIn<t_fw){
				this.m_BadgesIn-=(this.m_BadgesIn-t_fw)/(float)(8);
				if(bb_math.g_Abs2(this.m_BadgesIn-t_fw)<(float)(8)){
					this.m_BadgesIn=t_fw;
				}
			}
		}
		if(this.m_J_Loader>0){
			this.p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade: each button sends one letter when pressed (2) and another when released (0)
			do{
				this.m_a=bb_input.g_GetChar();
				if(this.m_a>0){
					String t_key = String.valueOf((char)this.m_a);
					if(t_key.compareTo("W")==0 || t_key.compareTo("w")==0){
						this.m_but[0]=2;
					}else if(t_key.compareTo("E")==0 || t_key.compareTo("e")==0){
						this.m_but[0]=0;
					}else if(t_key.compareTo("X")==0 || t_key.compareTo("x")==0){
						this.m_but[8]=2;
					}else if(t_key.compareTo("Z")==0 || t_key.compareTo("z")==0){
						this.m_but[8]=0;
					}else if(t_key.compareTo("A")==0 || t_key.compareTo("a")==0){
						this.m_but[3]=2;
					}else if(t_key.compareTo("Q")==0 || t_key.compareTo("q")==0){
						this.m_but[3]=0;
					}else if(t_key.compareTo("D")==0 || t_key.compareTo("d")==0){
						this.m_but[5]=2;
					}else if(t_key.compareTo("C")==0 || t_key.compareTo("c")==0){
						this.m_but[5]=0;
					}else if(t_key.compareTo("Y")==0 || t_key.compareTo("y")==0){
						this.m_but[13]=2;
					}else if(t_key.compareTo("T")==0 || t_key.compareTo("t")==0){
						this.m_but[13]=0;
					}else if(t_key.compareTo("U")==0 || t_key.compareTo("u")==0){
						this.m_but[14]=2;
					}else if(t_key.compareTo("F")==0 || t_key.compareTo("f")==0){
						this.m_but[14]=0;
					}else if(t_key.compareTo("I")==0 || t_key.compareTo("i")==0){
						this.m_but[15]=2;
					}else if(t_key.compareTo("M")==0 || t_key.compareTo("m")==0){
						this.m_but[15]=0;
					}else if(t_key.compareTo("O")==0 || t_key.compareTo("o")==0){
						this.m_but[16]=2;
					}else if(t_key.compareTo("G")==0 || t_key.compareTo("g")==0){
						this.m_but[16]=0;
					}else if(t_key.compareTo("H")==0 || t_key.compareTo("h")==0){
						this.m_but[10]=2;
					}else if(t_key.compareTo("R")==0 || t_key.compareTo("r")==0){
						this.m_but[10]=0;
					}else if(t_key.compareTo("J")==0 || t_key.compareTo("j")==0){
						this.m_but[11]=2;
					}else if(t_key.compareTo("N")==0 || t_key.compareTo("n")==0){
						this.m_but[11]=0;
					}else if(t_key.compareTo("K")==0 || t_key.compareTo("k")==0){
						this.m_but[12]=2;
					}else if(t_key.compareTo("P")==0 || t_key.compareTo("p")==0){
						this.m_but[12]=0;
					}else if(t_key.compareTo("L")==0 || t_key.compareTo("l")==0){
						this.m_but[17]=2;
					}else if(t_key.compareTo("V")==0 || t_key.compareTo("v")==0){
						this.m_but[17]=0;
					}
				}
			}while(!(this.m_a==0));
		}
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(this.m_but[t_fen]==1){
				this.m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			if(this.m_Set[10]<32){
				this.m_Set[10]=32;
			}
			if(this.m_Set[10]>bb_.g_jscrw-(float)(32)){
				this.m_Set[10]=(int)(bb_.g_jscrw-(float)(32));
			}
			if(this.m_Set[11]<32){
				this.m_Set[11]=32;
			}
			if(this.m_Set[11]>bb_.g_jscrh-(float)(32)){
				this.m_Set[11]=(int)(bb_.g_jscrh-(float)(32));
			}
			if(this.m_Set[12]<8){
				this.m_Set[12]=8;
			}
			if(this.m_Set[12]>25){
				this.m_Set[12]=25;
			}
			this.m_DPadX=this.m_Set[10];
			this.m_DPadY=(int)(bb_.g_jscrh-(float)(this.m_Set[11]));
			this.m_DPadZ=(float)(this.m_Set[12])/10.0f;
			this.p_ResetDraw();
			this.p_SetCol(255.0f,255.0f,255.0f,0.6f);
			this.p_SetSize(this.m_DPadZ,-3717.0f);
			if(this.p_Button(94,(float)(this.m_DPadX)-(float)(32)*this.m_DPadZ,(float)(this.m_DPadY),4)!=0 && this.m_Paused==0){
				this.m_but[3]=1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY)-(float)(32)*this.m_DPadZ,1)!=0 && this.m_Paused==0){
				this.m_but[0]=1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX),(float)(this.m_DPadY)+(float)(32)*this.m_DPadZ,9)!=0 && this.m_Paused==0){
				this.m_but[8]=1;
			}
			if(this.p_Button(94,(float)(this.m_DPadX)+(float)(32)*this.m_DPadZ,(float)(this.m_DPadY),6)!=0 && this.m_Paused==0){
				this.m_but[5]=1;
			}
			this.p_DrawImg(94,(float)(this.m_DPadX),(float)(this.m_DPadY),5.0f);
			if(this.m_Paused>0){
				this.p_SetSize(3.0f,-3717.0f);
				if(this.p_Button0(94,(float)(this.m_DPadX),(float)(this.m_DPadY),0)!=0 && this.m_td[1]==0){
					this.m_Set[10]=this.m_tx[0];
					this.m_Set[11]=(int)(bb_.g_jscrh-(float)(this.m_ty[0]));
				}
				if(this.m_td[1]==0){
					this.m_e=0;
					this.m_f=0;
				}
				// two-finger pinch resizes the on-screen pad
				if(this.m_td[0]!=0 && this.m_td[1]!=0){
					this.m_d=this.m_tx[0]-this.m_tx[1];
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					this.m_d=this.m_d/16;
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			this.p_SetSize(1.5f*this.m_DPadZ,-3717.0f);
			if(this.p_Button(94,bb_.g_jscrw-((float)(this.m_DPadX)-(float)(24)*this.m_DPadZ),(float)(this.m_DPadY)-(float)(24)*this.m_DPadZ,0)!=0){
				this.m_but[10]=1;
			}
			if(this.p_Button(94,bb_.g_jscrw-((float)(this.m_DPadX)+(float)(24)*this.m_DPadZ),(float)(this.m_DPadY)+(float)(24)*this.m_DPadZ,0)!=0){
				this.m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			this.p_ResetDraw();
			this.p_SetSize(1.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,255.0f,0.8f);
			this.m_J_AX=-(this.m_J_AX_Level-bb_input.g_AccelX());
			this.m_J_AY=-(this.m_J_AY_Level-bb_input.g_AccelY());
			this.m_J_AXU-=(this.m_J_AXU-this.m_J_AX)/(float)(4);
			this.m_J_AYU-=(this.m_J_AYU-this.m_J_AY)/(float)(4);
			if(bb_math.g_Abs2(this.m_J_AXU-this.m_J_AX)<0.005f){
				this.m_J_AXU=this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU-this.m_J_AY)<0.005f){
				this.m_J_AYU=this.m_J_AY;
			}
			if(this.p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				this.m_J_AX_Level=bb_input.g_AccelX();
				this.m_J_AY_Level=bb_input.g_AccelY();
			}
			this.p_SetCol(100.0f,255.0f,100.0f,0.6f);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Oval(24.0f+this.m_J_AXU*20.0f,bb_.g_jscrh-24.0f+this.m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			this.m_J_AX=0.0f;
			this.m_J_AXU=0.0f;
			this.m_J_AY=0.0f;
			this.m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && this.m_GameMode!=5){
			this.p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				this.p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY)+" - "+String.valueOf(this.m_sprtup/15),0.0f,0.0f,0);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				this.p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY)+" - "+String.valueOf(this.m_sprtup/15),0.0f,0.0f,0);
			}
		}
		this.p_ShowBadges();
		return 0;
	}
}
