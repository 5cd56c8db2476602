package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords;
	int m_wlb;
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	int m_FirstLoad_Jingle;
	int m_MenuSelect;
	float m_MenuScrollAim;
	String m_URLData;
	c_HttpRequest m_get_req;
	int m_GotURL;
	int m_GameMode;
	int m_J_WW;
	int m_J_WH;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font;
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int[] m_chan=new int[33];
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_r;
	int m_Orientation;
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int m_a;
	int m_BankLoader;
	c_DataBuffer m_BankFile;
	int m_BankLoaded;
	int m_e;
	int[] m_WordBank=new int[5];
	int m_wlbyte;
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_bgraim;
	float m_bggaim;
	float m_bgbaim;
	float m_bgr;
	float m_bgg;
	float m_bgb;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BadgesIn;
	float m_BarWide;
	int m_MenuTap;
	float m_dx;
	int m_CogOpt;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan;
	int m_g;
	int m_t;
	int m_s;
	int m_l;
	int m_m;
	float m_MenuAccel;
	float m_MenuScroll;
	int m_y;
	int m_x;
	float m_CogSpin;
	int m_mcx;
	int m_mcy;
	int m_d;
	int m_u;
	float m_cx;
	float m_cy;
	float m_dy;
	int m_q;
	float[] m_plr=new float[512];
	int m_BadgeSel;
	float m_credscrA;
	int m_credscrB;
	int m_Score;
	int m_wr;
	String m_LastTune;
	String m_LevTit;
	float m_dist;
	/**
	 * This array is allocated with every instance: 5,000,000 floats, or 20,000,000 bytes.
	 */
	float[] m_grid=new float[5000000];
	float m_ang;
	float m_SAng;
	float m_CAng;
	int m_gx;
	int m_gy;
	int m_wx;
	int m_wy;
	int m_edge;
	int m_b;
	int m_gridsize;
	int m_f;
	int m_MaxError;
	int m_i;
	float[] m_obj=new float[5100];
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	float m_ControlX;
	float m_ControlY;
	float m_ControlY2;
	float m_ControlX2;
	int m_w;
	int m_h;
	int m_j;
	int m_k;
	int m_MirrorIs;
	int m_MirrorWas;
	int m_MostParticles;
	float[] m_Part=new float[5100];
	int m_MostStars;
	float[] m_Star=new float[5100];
	int m_EndofGame;
	int m_EndReason;
	int m_ShowScore;
	int m_PausedMenu;
	int m_o;
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse;
	float m_PauseRotC;
	float m_PauseWave;
	float[] m_PauseBit=new float[512];
	int m_Ending;
	int m_OptionsIn;
	int m_Okdis;
	int m_Omdis;
	int m_OptionsSelect;
	int m_ToTileNum;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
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
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_GetURL(String t_URL,String t_Data){
		this.m_URLData="N/A";
		// The query string is joined with a bare "?", so t_Data must already be URL-encoded. This
		// object is the completion listener, and m_URLData is reset to "N/A" before each request.
		this.m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,(c_IOnHttpRequestComplete)this);
		this.m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		this.m_GotURL=0;
		return 0;
	}
	/**
	 * Slot t_fi indexes m_img (100 entries) and m_imgd (300 entries, 3 per slot). m_imgd stores
	 * the loaded width, the loaded height and the frame count.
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
		// Frame sizes scale with the tier. A 256x256 frame loads at 512x512 when m_J_Retina is 2.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*t_width,this.m_J_Retina*t_height,t_frames,t_flags);
		this.m_imgd[t_fi*3]=this.m_J_Retina*t_width;
		this.m_imgd[t_fi*3+1]=this.m_J_Retina*t_height;
		this.m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Glyph cells are a fixed 16x16 grid times the tier, with 128 frames. m_imgd keeps the
		// unscaled glyph spacing instead of the cell size.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
		this.m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		this.m_J_CLS_R=.0f;
		this.m_J_CLS_G=.0f;
		this.m_J_CLS_B=.0f;
		this.m_J_CLS_A=1.0f;
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		// The later tests override the earlier ones. For example, 1280x720 passes 630 and then
		// 1230, giving tier 4 and a draw factor of 0.25. The tier must be set before any p_LoadImg
		// or p_LoadFont call, because both pick the file suffix and pixel size from it.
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
	 * Restores settings, badges and high scores from one "|"-separated save string. Each block is
	 * read only if enough fields remain, and each is checked against a trailing checksum field. A
	 * non-numeric field makes Integer.parseInt throw NumberFormatException out of this method.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			int t_fn=0;
			while(t_fn<=24){
				this.m_Set[t_fn]=(int)(Integer.parseInt(t_bits[t_fn].trim()));
				// Each setting is weighted by its index, so m_Set[0] never affects the checksum.
				// For example, only m_Set[5]=1 gives a sum of 5.
				t_sum+=this.m_Set[t_fn]*t_fn;
				t_fn+=1;
			}
			t_fc+=25;
			int t_fv=(int)(Integer.parseInt(t_bits[t_fc].trim()));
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
				// A bad checksum gives the same defaults that p_OnCreate sets: all zero except
				// m_Set[5]=1.
				this.m_Set[5]=1;
			}
		}
		// These lower bounds run even when no settings block was present. Values below 8 in
		// m_Set[12] become 10, not 8.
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
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		// The stored overscan is honoured only when bb_.g_isOuya is 1. Otherwise m_Set[14] is
		// forced to 1 and overscan is removed.
		if(bb_.g_isOuya==0){
			this.m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			int t_fw=0;
			while(t_fw<=7){
				int t_fv2=(int)(Integer.parseInt(t_bits[t_fc+t_fw].trim()));
				int t_fb=0;
				while(t_fb<=31){
					// Eight 32-bit words hold 256 badge flags. Bit t_fb of word t_fw is badge
					// t_fw*32+t_fb, so bit 3 of word 1 is badge 35.
					this.m_Badge[t_fw*32+t_fb]=(t_fv2>>t_fb&1)!=0;
					t_fb+=1;
				}
				// This is a plain int sum of the eight words and wraps on overflow.
				t_sum+=t_fv2;
				t_fw+=1;
			}
			t_fc+=8;
			int t_fv3=(int)(Integer.parseInt(t_bits[t_fc].trim()));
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
		// There are three score tables of 10 rows. Fields alternate: an even offset goes to
		// m_High[g*10+h], and the following odd offset goes to m_High[g*10+h+30]. Table g
		// therefore uses 20 fields plus a checksum.
		int t_fg=0;
		while(t_fg<=2){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				int t_fh=0;
				while(t_fh<=9){
					this.m_High[t_fg*10+t_fh]=(int)(Integer.parseInt(t_bits[t_fh*2+t_fc].trim()));
					// The weights are (h+4) for the first value and (g+h+3) for the second. For
					// g=1, h=2, both weights are 6.
					t_sum+=this.m_High[t_fg*10+t_fh]*(t_fh+4);
					this.m_High[t_fg*10+t_fh+30]=(int)(Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim()));
					t_sum+=this.m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
					t_fh+=1;
				}
				t_fc+=20;
				int t_fv4=(int)(Integer.parseInt(t_bits[t_fc].trim()));
				t_fc+=1;
				// Only the table that fails its checksum is zeroed. Tables with too few fields
				// keep their earlier values.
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
	@Override
	public final int p_OnCreate(){
		this.m_TotalWords=0;
		this.m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			this.m_KeyPadMouse=1;
		}
		this.m_J_Fullscreen=0;
		this.m_FirstLoad_Jingle=0;
		this.m_MenuSelect=1;
		// Menu rows are 32 units apart, so selection 1 aims the scroll at -32.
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
		// Defaults are filled first so that p_Load can overwrite them. p_Load also replaces the 64
		// overscan set above with the stored value.
		p_Load();
		this.m_n=0;
		while(this.m_n<=32){
			this.m_chan[this.m_n]=this.m_n;
			this.m_n+=1;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// The zero-gap check avoids dividing by zero when two renders land in the same
		// millisecond.
		if((int)(bb_app.g_Millisecs()-this.m_lmsr)>0){
			this.m_fpsr=(int)(1000.0f/(float)((int)(bb_app.g_Millisecs()-this.m_lmsr)));
		}
		// This is a 9:1 running average. With m_fpsra 60 and a frame at 30, the result is 57.
		this.m_fpsra=(int)(((float)(this.m_fpsra*9)+(float)this.m_fpsr)/10.0f);
		this.m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(this.m_J_CLS_R,this.m_J_CLS_G,this.m_J_CLS_B);
		bb_graphics.g_SetAlpha(this.m_J_CLS_A);
		// The fill extends one pixel past every edge so that no border is left uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(this.m_J_WW!=bb_app.g_DeviceWidth() || this.m_J_WH!=bb_app.g_DeviceHeight()){
			this.m_J_Loader=1;
			this.m_J_WW=bb_app.g_DeviceWidth();
			this.m_J_WH=bb_app.g_DeviceHeight();
		}
		if(this.m_J_WW==1920){
			if(this.m_J_WH!=1080){
			}
		}
		float t_multi=1.0f;
		// Portrait devices use 1.5 times the base virtual size.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		this.m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		this.m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_multi);
		this.m_r=1;
		if(bb_math.g_Abs2(this.m_scaleY-1.0f)<bb_math.g_Abs2(this.m_scaleX-1.0f)){
			this.m_r=2;
		}
		// The larger of the two scales is used for both axes, so one axis can run past the screen.
		// For example, with 1280x720, rawscrw 640, rawscrh 480 and no overscan: scaleX is 2 and
		// scaleY is 1.5, so both become 2, giving jscrw 640 and jscrh 360.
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
		// Vertical overscan is the horizontal overscan times height/width.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)(bb_app.g_DeviceWidth()));
		// m_sprt holds 15-float records, 2500 at most, and m_sprtup counts the floats written.
		// Only whole records are drawn. [0] is the kind: -3717 rect, -3716 ellipse, -3715 line,
		// -3714 triangle, otherwise an image slot. [7] is alpha and [10..12] are RGB.
		if(this.m_sprtup>0){
			int t_fn=0;
			while(t_fn<=this.m_sprtup-15){
				bb_graphics.g_SetAlpha(this.m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(this.m_sprt[t_fn+10],this.m_sprt[t_fn+11],this.m_sprt[t_fn+12]);
				float t_kind=this.m_sprt[t_fn];
				if(t_kind==-3717.0f){
					// Rect and ellipse take a size in [4],[5], so no offset is added there. A line
					// takes an end point and does get the offset.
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
								if(this.m_sprt[t_fn]>-1.0f){
									if(this.m_img[(int)(this.m_sprt[t_fn])]!=null){
										// For images, [3] is rotation, [4],[5] are scale and [6]
										// is the frame. m_J_RetinaD undoes the tier's larger load,
										// so a 512px tier-2 image draws at 256 units. Empty slots
										// are skipped.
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
}
