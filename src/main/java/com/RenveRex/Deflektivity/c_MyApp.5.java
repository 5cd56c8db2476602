package com.RenveRex.Deflektivity;

// Menu high scores, quit prompt, loading screen, music, level caption and level setup.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	String m_LastTune="";
	float[] m_grid=new float[5000000];
	int m_n=0;
	int m_mdis=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_a=0;
	int m_J_MusicPlaying=0;
	int m_kdis=0;
	int m_g=0;
	int m_s=0;
	int m_y=0;
	int m_x=0;
	float m_dy=0.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	int m_wr=0;
	String m_LevTit="";
	float[] m_obj=new float[5100];
	public final int p_LoadMenu(){
		// Ten ranked slots per game type, so m_GameType must be 1 to 3. A tie does not displace an
		// existing score.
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
		// Posts the best score before m_g moves to the other block.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The block 30 further on keeps the last ten scores: every score goes on top and the
		// oldest drops off.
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
	int m_u=0;
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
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
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// Smaller screen side, so the rings fit either orientation.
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
		// Only a call with 0 reloads; 1 just draws the spinner.
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune; an empty name does nothing.
			if(t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){
				t_fname=m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				// Kept even when music is off, so a later "-1" still works.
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
					// Any m_Set[7] outside 0 to 3 leaves the volume unchanged.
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
	public final int p_Caption(){
		// plr59 falls by 0.25 a frame and is squared, so the caption slides in from the left,
		// holds centred while plr59 squared is at most 120, then slides back out. plr59 of 20
		// draws it 280 px left.
		float t_fx=bb_math.g_Abs2(m_plr[59]*m_plr[59])-120.0f;
		if(t_fx<0.0f){
			t_fx=0.0f;
		}
		// m_plr[85] is 1 only if the caption was drawn last frame, so the tune starts once, as it
		// leaves.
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
	int m_i=0;
	int m_e=0;
	public final int p_ResetGridB(){
		// Bounds are inclusive, so column 640 is also the next row's column 0.
		for(int t_fx=0;t_fx<=640;t_fx=t_fx+1){
			for(int t_fy=0;t_fy<=64;t_fy=t_fy+1){
				m_grid[t_fy*640+t_fx]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Integer from t_fa to t_fb inclusive; the 0.99 lets t_fb itself come up, so p_Rand(0,6) gives
	 * 0 to 6.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb))));
	}
	float m_dx=0.0f;
	int m_b=0;
	/**
	 * Signed shortest step from t_ImAt to t_WantToGo on a range where t_TopLimit wraps back to
	 * t_BotLimit. On 0..359, going from 350 to 10 gives 20.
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
		// The halfway mark uses integer division; past it the step goes the other way round and
		// comes back negative.
		if(t_Difference>(t_TopLimit-t_BotLimit)/2+t_BotLimit){
			t_out=0-(int)((float)(t_TopLimit-t_BotLimit)-t_Difference);
		}
		return t_out;
	}
	int m_gridsize=12;
	float m_ang=0.0f;
	public final int p_Lev_Final(){
		m_plr[58]=0.0f;
		m_e=1;
		while(m_e<=m_plr[100]){
			m_i=m_e*10+100;
			m_dx=m_plr[m_i+5];
			m_dy=m_plr[m_i-10+5];
			// 3780 is ten and a half turns, so this reverses the heading by 180 degrees and keeps
			// it positive; the 3600 below is whole turns and only keeps it positive.
			m_dx=(m_dx+3780.0f)%360.0f;
			m_dy=(m_dy+3600.0f)%360.0f;
			m_ang=(float)(m_WhichWayDoIGo(m_dx,m_dy,0,359));
			m_dy=m_dx+m_ang/2.0f;
			m_plr[m_i+6]=(float)(Math.floor(m_dy));
			// p_Rand gives an integer here, so the offset is a multiple of 5 from -225 to 225, and
			// the result is not wrapped into 0..359.
			m_plr[m_i+6]=m_plr[m_i+6]+(float)(p_Rand(-45.0f,45.0f)*5);
			m_e+=1;
		}
		// Loop below is inclusive, so up to 26 objects.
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
				// The 3-cell margin keeps the two-cell neighbour scan inside the grid.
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
				if(m_plr[111]-(float)(m_x*m_gridsize)<64.0f && m_plr[112]-(float)(m_y*m_gridsize)<64.0f){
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
				// Each overlap moves the player 8 px left and forces another pass.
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
	int m_t=0;
}
