package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle=0;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	final public int p_Loader(){
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Later tests override earlier ones, so the largest matching size wins; UseHDImages of 0
		// then forces scale 1.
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
			// The guard plays the jingle only once per run; it was loaded in step 1, before this
			// step.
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
			// Any step outside 1 to 18, including 0, resets the counter and calls BankLoad.
			m_J_Loader=0;
			p_BankLoad();
		}
		// Only steps above 0 advance, so after the reset the counter stays at 0.
		if(m_J_Loader>0){m_J_Loader++;}
		p_WaitStart(1);
		return 0;
	}
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];

	final public int p_ShowBadges(){
		p_ResetDraw();
		m_w=160;//to draw full box
		for(m_b=0;m_b<=12;m_b++){
			if(m_BadgeTick[m_b]>0){
				m_BadgeTick[m_b]+=1;
				// slide in from the left, then slide back out near the end of the tick count
				m_x=-m_w+m_BadgeTick[m_b]*16;
				// With m_w 160, slide-out starts after tick 230: tick 231 gives x = -160 + 9*16 =
				// -16.
				if(m_BadgeTick[m_b]>240-((m_w/16))){m_x=-m_w+(240-m_BadgeTick[m_b])*16;}
				if(m_x>0){m_x=0;}
				// Tick 241 draws once off screen at x -176, then clears the slot.
				if(m_BadgeTick[m_b]>240){m_BadgeTick[m_b]=0;}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect(m_x,bb_.g_jscrh-(m_b+1)*34,160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text(m_x+16,4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				// BadgesA has 64 frames, so higher ids get no icon.
				if(m_BadgeGet[m_b]<64){
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(m_x+(m_w-16)),((bb_.g_jscrh-(m_b+1)*34))+16.0f,m_BadgeGet[m_b]);
					p_SetSize(1.0f,-3717.0f);
				}
			}
		}
		return 0;
	}
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	final public int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		// Draw button
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		int t_fn=0;
		// check whether the first touch lies inside the button while pressed
		return (m_tx[t_fn]>t_fx-((m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)) && m_tx[t_fn]<t_fx+((m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f)) && m_ty[t_fn]>t_fy-((m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)) && m_ty[t_fn]<t_fy+((m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f)) && m_mdAll>0 )?1:0;
	}
	int m_x=0;
	int m_b=0;
	int m_w=0;

}
