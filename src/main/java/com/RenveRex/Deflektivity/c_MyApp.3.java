package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse;
	int[] m_imgd = new int[300];
	int m_J_Font;
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup;
	/**
	 * Draw queue of 15-float records: 0 image or shape code, 1-2 position, 3 rotation, 4-5 scale
	 * or size, 6 frame, 7 alpha, 10-12 colour, 13 blend. Slots 8, 9 and 14 are never written here.
	 */
	float[] m_sprt = new float[37500];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan;
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff)
	{
		// Record starts are multiples of 15, so the last accepted start is 37470, its highest slot
		// is 37484, and at most 2499 records fit. Calls made after that are dropped without
		// notice.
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
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		// Passing -3717 or less for alpha changes only the colour and keeps the current alpha.
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485){
			// -3717 in slot 0 marks a rectangle rather than an image index. Slots 4-5 then hold
			// width and height, not scale.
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
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Checks all 10 touch slots. Touches exactly on an edge do not count.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan)
	{
		float t_volmult;
		// t_fs must be 0-99. Set[5] 1 or 2 enables effects, and Set[6] 3 mutes them.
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
			// Up to 24 channels are reused in turn, and the oldest sound on the reused channel is
			// stopped.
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
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt)
	{
		String t_fout=t_ftxt;
		// Builds t_fd+1 copies of t_ftxt plus the number and keeps the last t_fd characters. For
		// example rstr(7,3,"0") gives "007", and rstr(1234,3,"0") gives "234".
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout+=t_ftxt;
		}
		t_fout+=String.valueOf(t_fn);
		String s;
		s = bb_std_lang.slice(t_fout,-t_fd);
		return s;
	}
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont)
	{
		int t_fn=0;
		int t_fv=0;
		float t_fw=.0f;
		int t_fwt=0;
		float t_fsx=.0f;
		float t_fsy=.0f;
		float t_fl=0.0f;
		// The leading space is measured, and the first pass stops one short of the end, so the
		// last character's advance is left out of the width.
		String s=" "+t_ftxt;
		for(t_fn=0;t_fn<=s.length()-1-1;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			t_fw=.0f;
			// Code 172 (140 after the offset) is an escape. The following character picks a button
			// glyph and is skipped here.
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
		// The text is shifted back by width times t_fc/2 and height times (t_fcy-1)/2 along the
		// rotated axes. So t_fc 0, 1 and 2 anchor the left edge, centre and right edge.
		t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(_cy/2.0f);
		t_fsy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(_cy/2.0f);
		float _lx=t_fsx;
		float _ly=t_fsy;
		for(t_fn=0;t_fn<=s.length()-1;t_fn=t_fn+1){
			t_fv=s.charAt(t_fn)-32;
			t_fw=.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				// This is the raw character code, not offset by 32.
				t_fv=s.charAt(t_fn);
				switch(t_fv){
					case 74:
						t_fv=96;
						// With m_KeyPadMouse at 1, the glyph swaps for 200 ms of every 500 ms. At
						// 0, the alternate set 16 frames on is used.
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
			// A backslash followed by 'n' starts a new line. -32 stops both the draw and the
			// advance for that pair.
			if(s.charAt(t_fn)=='\\'){
				if(s.charAt(t_fn+1)=='n'){
					t_fn=t_fn+1;
					t_fv=-32;
					t_fl=t_fl+1.0f;
					_lx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl)+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
					_ly=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
				}
			}
			// Frame 0 (space) only advances.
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
	public final int p_SetRot(float t_fr)
	{
		// Rotation is stored negated.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		int t_fo=0;
		// Radius is half the box diagonal, so w=6 and h=8 give radius 5. The boundary counts as
		// inside.
		float t_fda=(t_fw/2.0f)*(t_fw/2.0f)+(t_fh/2.0f)*(t_fh/2.0f);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0 && (m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){
				t_fo=1;
			}
		}
		return t_fo;
	}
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
		// t_fd scales the brightness of palette entries 0-9, and results are clamped to 0-255. For
		// example, entry 2 with t_fd 1 gives 255, 127.5, 25.5.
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
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh)
	{
		if(m_sprtup<37485){
			// -3716 in slot 0 marks an oval.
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
	public final String p_BadgeID(int t_fn)
	{
		String s;
		switch(t_fn){
			case 0:
				s = "Test Badge|This is a Test Badge which has no purpose.";
				return s;
		}
		s = "Odd Badge|This badge hasn't been defined!";
		return s;
	}
	public final String p_BadgeName(int t_fn)
	{
		String s;
		s = bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
		return s;
	}
	public final String p_BadgeDetail(int t_fn)
	{
		String s;
		// Every badge string holds one '|', so index 1 always exists.
		s = bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
		return s;
	}
}
