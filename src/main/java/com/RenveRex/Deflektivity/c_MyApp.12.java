package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	int m_J_Loader=0;
	int m_Paused=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_sprtup=0;
	int m_a=0;
	int m_BankLoader=0;
	int m_e=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_BadgesIn=0.0f;
	int m_d=0;
	float[] m_plr=new float[512];
	int m_f=0;
	int m_EndofGame=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Only the stored request is handled. m_GotURL is set even on an empty body, but
		// g_J_On_Able only on a non-empty one.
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
		// This skips updates that land in the same millisecond, avoiding a divide by zero. m_fpsu
		// then keeps its last value. For example, a 16 ms gap gives 62.
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			this.m_fpsu=(int)((float)(1000)/(float)(bb_app.g_Millisecs()-this.m_lmsu));
		}
		// This is a running average with 9/10 weight on history. For example, 60 and a new 30 give
		// (540+30)/10 = 57.
		this.m_fpsua=(int)((float)(this.m_fpsua*9+this.m_fpsu)/(float)(10));
		this.m_lmsu=bb_app.g_Millisecs();
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		// Vertical overscan is scaled by the aspect ratio. For example, 20 at 1080/1920 gives
		// 11.25.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		this.m_mx=(int)((float)(bb_input.g_MouseX()-bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((float)(bb_input.g_MouseY()-t_o2)/this.m_scaleY);
		// m_md still holds last frame's state here, since it is updated below. On a new press the
		// previous position is reset so no drag jump is seen.
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		// Every slot is reset each frame, and slots not touched hold -3717. Any touch also counts
		// as mouse-down. Touch is ignored on Ouya.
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
		// m_kdis is released only when none of the listed keys is held, so one held press cannot
		// act twice.
		if(this.p_PlayKeyAll(0,1)==0 && this.p_PlayKeyAll(3,1)==0 && this.p_PlayKeyAll(5,1)==0 && this.p_PlayKeyAll(8,1)==0 && this.p_PlayKeyAll(10,1)==0 && this.p_PlayKeyAll(11,1)==0 && this.p_PlayKeyAll(12,1)==0 && this.p_PlayKeyAll(13,1)==0 && this.p_PlayKeyAll(14,1)==0 && this.p_PlayKeyAll(15,1)==0 && this.p_PlayKeyAll(16,1)==0 && this.p_PlayKeyAll(17,1)==0 && this.p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		if(this.m_kdis==0 && this.m_mdis==0 && this.p_PlayKeyAll(99,1)!=0 && this.m_GameMode==1){
			// Credits and badges close here but m_OptionsOn is left set. Both disable flags are
			// raised so the same press does not reach the menu.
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
			// && binds tighter than ||. Modes 1 and 2 always call p_GameOver, but mode 10 calls it
			// only when m_EndofGame>0.
			if(this.m_GameMode==1 || this.m_GameMode==2 || this.m_GameMode==10 && this.m_EndofGame>0){
				this.p_GameOver();
			}
			// The box keeps drawing while m_OptionsIn counts down, giving a slide of up to 30
			// frames.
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
				// This eases 1/8 of the remaining distance per frame and snaps once under 8. For
				// example, 200 becomes 175.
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
		// Values of 1 are one-frame pulses and are cleared here. The on-screen buttons below set 1
		// after this clear, so a tap lasts exactly until the next update. iCade sets 2, which
		// stays until the matching release letter arrives.
		for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
			if(this.m_but[t_fen]==1){
				this.m_but[t_fen]=0;
			}
		}
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad is kept 32 from the edges, and the size 8..25 gives m_DPadZ 0.8..2.5.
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
			// m_Set[11] is stored as a distance from the bottom edge.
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
				// While paused, a single finger drags the pad, placing it at touch 0.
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
					// Both branches give the negative distance, so m_d is -|tx0-tx1|/16, truncated
					// toward zero. For example, fingers spreading from 160 to 176 apart move m_d
					// from -10 to -11, and m_Set[12] grows by 1.
					this.m_d=this.m_tx[0]-this.m_tx[1];
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					this.m_d=this.m_d/16;
					// m_e is 0 on the first two-finger frame, so the size does not jump. m_f holds
					// the previous frame's m_d.
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			this.p_SetSize(1.5f*this.m_DPadZ,-3717.0f);
			// The right-side buttons mirror the pad horizontally and, unlike the D-pad, still
			// respond while paused.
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
			// Tilt is measured against the calibrated level, smoothed by 1/4 per frame, and
			// snapped within 0.005.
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
