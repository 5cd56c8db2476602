package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

int m_KeyPadMouse=0;
int m_MenuSelect=0;
float m_MenuScrollAim=0.0f;
int m_GameMode=0;
int[] m_imgd=new int[300];
int m_J_Font=0;
int m_GameType=0;
int m_MenuIn=0;
int m_n=0;
int[] m_High=new int[150];
int m_fpsra=0;
int m_e=0;
int m_fpsua=0;
int m_mx=0;
int m_my=0;
int m_mdAll=0;
int m_mdis=0;
int m_kdis=0;
int m_CreditsOn=0;
int m_OptionsOn=0;
int m_BadgesOn=0;
float m_J_Scale_X=0.0f;
float m_J_Scale_Y=0.0f;
float m_BadgesIn=0.0f;
float m_BarWide=0.0f;
int m_MenuTap=0;
float m_dx=0.0f;
int m_CogOpt=1;
int m_g=0;
int m_t=0;
int m_s=0;
int m_l=0;
int m_m=0;
float m_MenuAccel=0.0f;
float m_MenuScroll=0.0f;
int m_y=0;
int m_x=0;
float m_CogSpin=0.0f;
int m_mcx=0;
int m_mcy=0;
int m_d=0;
int m_u=0;
float m_cx=0.0f;
float m_cy=0.0f;
float m_dy=0.0f;
int m_q=0;
float[] m_plr=new float[512];
int m_BadgeSel=0;
float m_credscrA=0.0f;
int m_credscrB=0;

public final int p_Menu(){
	if(m_MenuSelect>2){m_MenuSelect=2;}
//----------
	p_DoBG(70,80,90,-123.0f);
	// The cast truncates toward zero, so a negative m_MenuIn climbs by exactly 1 per frame.
	// Example: -5+0.25 = -4.75 becomes -4.
	if(m_MenuIn<0){m_MenuIn=(int)((float)m_MenuIn+0.25f);}
	m_BarWide=140.0f+(float)m_BadgesIn;
//Back Key
	if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){bb_std_lang.error("");}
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
	if(p_MouseIn(m_dx,-128.0f,(float)m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=2;m_kdis=1;m_mdis=1;}
	int t_Play=0;
	p_SetCol(100.0f,255.0f,100.0f,0.5f);
	if(m_CogOpt!=1){p_SetCol(100.0f,255.0f,100.0f,0.0f);}
	p_SetSize(3.0f,3.0f);
	p_DrawImg(97,(float)bb_.g_jscrw-(float)m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,3.0f);
	if(p_MouseIn_Centered((float)bb_.g_jscrw-(float)m_BarWide/2.0f,(float)bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){t_Play=1;m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);}
	if(p_MouseIn(m_dx,-128.0f,(float)m_BarWide+32.0f,(float)bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=2;m_kdis=1;m_mdis=1;t_Play=1;}
//----------
//Highscore Display
	if(m_GameType>0){
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Each game type owns 10 slots of m_High, so m_l is capped at 10 to stay inside its block.
		// Types 1..3 use slots 0..29 for the top list.
		m_g=(m_GameType-1)*10;
		m_t=(int)((float)m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)((float)bb_.g_jscrh-90.0f-(float)bb_.g_jscrh/2.0f);
		// Integer division already truncates, so m_t must be at least 1. Example: jscrh 480 gives
		// m_s = 480-90-240 = 150; with m_t 20 that is 7 rows, then clamped to 1..10.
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
		// The last-played lists sit 30 slots after the top lists, in slots 30..59.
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
	if(m_MenuAccel!=0.0f){
		m_MenuScrollAim=m_MenuScrollAim+(float)m_MenuAccel;
		// Flick speed decays by a quarter each frame and stops below 1.
		m_MenuAccel=m_MenuAccel*0.75f;
		if(bb_math.g_Abs2((float)m_MenuAccel)<1.0f){m_MenuAccel=0.0f;}
	}
	if(m_MenuScrollAim!=m_MenuScroll){
		// Eases an eighth of the gap each frame and snaps within 0.5. Example: a gap of 32 becomes
		// 28 after one frame.
		m_MenuScroll=m_MenuScroll-(m_MenuScroll-m_MenuScrollAim)/8.0f;
		if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){m_MenuScroll=m_MenuScrollAim;}
	}
//----------
//Ikon Options
	m_y=(int)((float)bb_.g_jscrh-64.0f-(float)m_MenuIn*8.0f);
	m_x=38+m_MenuIn*12;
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
		// With no button down the drag anchor is cleared, so each new drag starts from its own
		// press point.
		if(m_mdAll==0){m_mcx=-1;}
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
		// g_MenuSet holds pairs, a label at even index and a description at odd index (m_q at
		// 231), so this is the item count.
		int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
		int t_MenuExit=-1;
		// On Ouya the lower bound drops to -2 so item -1, the exit bubble, is drawn and
		// selectable.
		if(bb_.g_isOuya==1){t_MenuExit=-2;}
		m_e=m_MenuSelect;
		p_ResetDraw();
		m_d=m_MenuSelect-3;
		while(m_d<=m_MenuSelect+3){
			if(m_d>t_MenuExit && m_d<3){
				// Java's remainder keeps the sign, so d = -1 gives -1; text lookup at 222 only
				// runs for d > -1.
				m_u=m_d%t_topmen;
				// m_MenuScrollAim is -MenuSelect*32, so the selected item settles at cx 48 and its
				// neighbours sit 32 degrees apart.
				m_cx=(float)m_d*32.0f+48.0f+(float)m_MenuScroll;
				// The bulge peaks at cx 45 and is zero beyond 45 degrees away. Example: cx 48
				// gives (45-3)*1.5 = 63 extra radius.
				m_cy=bb_math.g_Abs2((float)m_cx-45.0f);
				if(m_cy>45.0f){m_cy=45.0f;}
				m_cy=45.0f-(float)m_cy;
				m_cy=(float)m_cy*1.5f;
				// While coasting, the wheel is pushed back when item 2 or item 0 leaves its range,
				// and any item passing through 30..60 becomes the selection.
				if(bb_math.g_Abs2((float)m_MenuAccel)>0.05f){
					if((m_cx<30.0f || m_cx>200.0f) && m_d==2){m_MenuAccel=4.0f;}
					if(m_cx>60.0f && m_cx<200.0f && m_d==0){m_MenuAccel=-4.0f;}
					if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e && ((m_MenuTap==0) || bb_math.g_Abs(m_MenuSelect-m_d)>1)){m_MenuSelect=m_d;p_PlaySFX(99,1.0f,1.0f,0.0f);}
				}
				// Polar placement around the cog: cx is the angle in degrees clockwise from
				// straight up.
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
				if(m_d==m_MenuSelect){m_q=m_u*2+1;}
		//Mouse
				if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2((float)m_MenuScroll-(float)m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){m_MenuSelect=m_d;m_MenuScrollAim=-((float)m_MenuSelect*32.0f);m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);t_Play=1;}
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
		if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
			// Key repeat: plr[21] counts down frames and plr[22] is the next delay. Held keys
			// repeat after 30, 18, 6, then every 3 frames.
			m_plr[21]=0.0f;
			m_plr[22]=30.0f;
		}
		if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
			m_plr[21]=m_plr[21]-1.0f;
			if(m_plr[21]<0.0f){m_kdis=0;}
		}
		if(m_CogOpt==1){
			if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
				p_SetSize(1.5f,-3717.0f);
				p_Text(240.0f,(float)bb_.g_jscrh-52.0f-(float)m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
			}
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
		// m_CogOpt stays in 0..2: 0 is the options cog, 1 the menu wheel, 2 the side bar.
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
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;p_PlaySFX(98,1.0f,1.0f,0.0f);m_kdis=1;
		}
		// The exit item -1 still maps to game type 1, so the highscore block always indexes a
		// valid type.
		m_GameType=m_MenuSelect+1;
		if(m_GameType<1){m_GameType=1;}
		if(m_GameType>3){m_GameType=3;}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			if(t_Play==1 && m_CogOpt==0){m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);m_CogOpt=0;m_kdis=1;}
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
	p_SetSize(0.25f,-3717.0f);
	if(m_CogOpt==2){p_SetSize(0.35f,-3717.0f);}
	p_DrawImg(93,(float)bb_.g_jscrw-(float)m_BarWide/2.0f,32.0f,0.0f);
//----------
//Badges
	p_ResetDraw();
	if(m_BadgesOn==0){m_BadgeSel=0;}
	if(m_BadgesOn==1){
		m_credscrA=m_credscrA-0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA=m_credscrA-1.5f;}
		// Every 16 pixels of scroll the offset wraps and the list advances by one line.
		if(m_credscrA<-16.0f){m_credscrA=m_credscrA+16.0f;m_credscrB=m_credscrB+1;}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		while(m_n<=4){
			// Lines fade with distance from centre. Example: 40 pixels away gives 1-0.3-... alpha
			// 0.3.
			float t_fp=bb_math.g_Abs2(((float)((m_n*16))+(float)m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			m_m=(m_n+m_credscrB)%m_t;
			// Fixes a negative remainder so the index stays in 0..m_t-1.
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
		while(m_n<=10){
			p_Ink(m_n,1.0f);
			p_Alpha(0.3f);
			// Eleven orbs spaced 24 degrees apart turn 4 degrees per credit line scrolled.
			t_dx=(((float)bb_.g_jscrw)-(float)m_BarWide)+((float)((((float)bb_.g_jscrw-150.0f)))+(float)Math.sin(((float)m_credscrB+((float)-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f);
			t_dy=((float)bb_.g_jscrh/2.0f)+-(float)Math.cos(((float)m_credscrB+((float)-m_credscrA/16.0f)+(float)(m_n*6))*4.0f*bb_std_lang.D2R)*100.0f;
			p_Oval(t_dx,t_dy,32.0f,32.0f);
			m_n=m_n+1;
		}
		// Any listed button or any mouse press closes the panel.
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

}
