package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameType=0;
    int m_n=0;
    int[] m_High=new int[150];
    int m_a=0;
    int m_ScreenshotMode=0;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    float m_dx=.0f;
    int m_t=0;
    int m_s=0;
    int m_m=0;
    int m_x=0;
    float m_dy=.0f;
    float[] m_plr=new float[512];
    int m_Score=0;
    String m_LevTit="";
    float m_dist=.0f;
    float m_ang=.0f;
    int m_gx=0;
    int m_gy=0;
    int m_wx=0;
    int m_wy=0;
    int m_edge=64;
    int m_b=0;
    int m_gridsize=12;
    int m_MaxError=250;
    float m_scrx=.0f;
    float m_scry=.0f;
    int m_MostParticles=250;
    // Ten slots per particle: type, x, y, x speed, y speed, rotation, spin, alpha, ink, frame or value.
    float[] m_Part=new float[5100];
    int m_ShowScore=0;

    public final int p_Lev_Start(){
        m_LevTit=p_GetTit();
        m_plr[47]=300.0f;
        m_plr[66]=p_Rand(0.0f,3.0f);
        m_plr[64]=p_Rand(0.0f,3.0f)*90;
        m_plr[68]=p_Rand(0.0f,3.0f);
        m_plr[69]=p_Rand(0.0f,8.0f)*45;
        // Two colour sets, each spread over three phases of a sine wave.
        m_ang=p_Rand(0.0f,360.0f);
        // Each channel stays within 75±25, so from 50 to 100.
        m_plr[71]=(float)Math.sin(m_ang*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[72]=(float)Math.sin((m_ang+120.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[73]=(float)Math.sin((m_ang+240.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_ang+=180.0f;
        m_plr[74]=(float)Math.sin(m_ang*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[75]=(float)Math.sin((m_ang+120.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        m_plr[76]=(float)Math.sin((m_ang+240.0f)*bb_std_lang.D2R)*25.0f+75.0f;
        p_ResetStars(-1);
        // The upper bound rises by one each level and is capped at 8. After the first increment it
        // is 4.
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
            // Starts 128 pixels off the left edge, facing inward.
            m_plr[101]=-128.0f;
            m_plr[102]=bb_.g_jscrh/2.0f;
            m_plr[105]=90.0f;
            m_plr[106]=90.0f;
        }
        if(m_s==1){
            // Starts off the top edge.
            m_plr[102]=-128.0f;
            m_plr[101]=bb_.g_jscrw/2.0f;
            m_plr[105]=180.0f;
            m_plr[106]=180.0f;
        }
        if(m_s==2){
            // Starts off the right edge.
            m_plr[101]=bb_.g_jscrw+128.0f;
            m_plr[102]=bb_.g_jscrh/2.0f;
            m_plr[105]=-90.0f;
            m_plr[106]=-90.0f;
        }
        if(m_s==3){
            m_plr[101]=bb_.g_jscrw/2.0f;
            // Starts off the bottom edge.
            m_plr[102]=bb_.g_jscrh+128.0f;
            m_plr[105]=0.0f;
            m_plr[106]=0.0f;
        }
        m_dx=m_plr[101];
        m_dy=m_plr[102];
        m_dist=0.0f;
        m_ang=m_plr[105];
        // Cells are 64 pixels. Off-screen starts give negative cells, e.g. -128/64 = -2.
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
        // Covers slots 0 to m_MostParticles inclusive, 251 slots or 2510 floats. This is well
        // inside m_Part.
        for(int t_apart=0;t_apart<=m_MostParticles;t_apart++){
            int t_ID2=t_apart*10;
            // Type 0 marks a free slot.
            if(m_Part[t_ID2]>0.0f){
                m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
                m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
                m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
                p_SetRot(m_Part[t_ID2+5]);
                // Number particles still build up rotation but are always drawn upright.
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
                    // Type 3 compares its y with slot 5 and, once below it, gets a fresh upward
                    // speed of -1 to -3.
                    if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
                        m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
                    }
                }
                p_Alpha(m_Part[t_ID2+7]);
                // Alpha above 1 is drawn as 1, so the extra acts as time at full strength before
                // the fade begins.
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
                    // Snaps type 16 to a 16 pixel grid on screen.
                    p_Rect((float)(Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f))*16.0f,(float)(Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f))*16.0f,16.0f,16.0f);
                }
                if(m_Part[t_ID2]==99.0f){
                    p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f,0);
                }
                // Most types lose 0.01 alpha a frame. Type 4 loses only 0.003, and type 16 loses
                // both, 0.013.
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
    /**
     * Gives an empty string for any place outside 1 to 30.
     */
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
            m_a=10;
            // Each game type owns ten high score entries, so m_GameType starts at 1. The default
            // is the tenth entry, labelled 11th.
            m_b=m_High[(m_GameType-1)*10+9];
            m_m=9;
            // Counts down so the last match is the highest place beaten or empty. Entry 0 is never
            // tested, so the target stops at 1st.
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
            // Draws one icon for each unit in m_plr[99], 16 pixels apart, starting 80 pixels right
            // of centre.
            while(m_n<=m_plr[99]){
                m_x+=16;
                p_DrawImg(97,m_x,24.0f,11.0f);
                m_n++;
            }
            p_ResetDraw();
        }
        return 0;
    }
}
