package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameType=0;
    int m_n=0;
    int m_r=0;
    int m_sprtup=0;
    float[] m_sprt=new float[37500];
    int m_a=0;
    int m_e=0;
    int m_J_MusicPlaying=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    float m_J_Rot=.0f;
    float m_J_R=.0f;
    float m_J_G=.0f;
    float m_J_B=.0f;
    float m_J_A=.0f;
    int m_J_Blend=0;
    float m_dx=.0f;
    int m_t=0;
    int m_y=0;
    int m_x=0;
    int m_mcx=0;
    int m_mcy=0;
    int m_u=0;
    float m_dy=.0f;
    float[] m_plr=new float[512];
    float m_dist=.0f;
    float[] m_grid=new float[5000000];
    float m_ang=.0f;
    float m_SAng=.0f;
    float m_CAng=.0f;
    int m_gx=0;
    int m_gy=0;
    int m_wx=0;
    int m_wy=0;
    int m_edge=64;
    int m_b=0;
    int m_gridsize=12;
    int m_f=0;
    int m_MaxError=250;
    float m_ControlX=.0f;
    float m_ControlY=.0f;
    float m_ControlY2=.0f;
    float m_ControlX2=.0f;
    int m_MostParticles=250;
    float[] m_Part=new float[5100];
    int m_MostStars=100;
    float[] m_Star=new float[5100];
    /**
     * Places one mirror per call, at the index held in m_plr[57]. Mirror n lives at
     * m_plr[100+n*10]: +1 x, +2 y, +5 current angle, +6 base angle. m_plr[100] holds the mirror
     * count.
     */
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
                // m_plr[67] was cleared on entry, so the grid is reset only on the first attempt
                // of a call placing mirror 1.
                if(m_plr[67]!=1.0f){
                    p_ResetGridB();
                }
            }
            m_plr[67]=(float)(m_n);
            // For later mirrors, each attempt has a 1 in 50 chance to re-aim the previous mirror.
            // The new angle is its base angle (+6) plus a multiple of 10 degrees, and the beam is
            // re-cast from there.
            if(m_n>1 && bb_random.g_Rnd2(0.0f,50.0f)<1.0f){
                m_r=p_Rand(-3.0f,3.0f);
                m_plr[(m_n-1)*10+100+5]=m_plr[m_n*10+100+6]+(float)(m_r)*10.0f;
                m_ang=m_plr[(m_n-1)*10+100+5];
            }
            m_SAng=(float)(Math.sin(m_ang*bb_std_lang.D2R));
            m_CAng=(float)(Math.cos(m_ang*bb_std_lang.D2R));
            // Angle 0 points up the screen and 90 points right, since y grows downward. For
            // example, ang=90 and dist=100 gives x=dx+100 and y=dy.
            m_x=(int)((float)(m_dx)+(float)(m_SAng)*m_dist);
            m_y=(int)((float)(m_dy)-(float)(m_CAng)*m_dist);
            m_gx=m_x/64;
            m_gy=m_y/64;
            // Spacing uses 64 px cells. The new point must be more than 4 cells (Manhattan
            // distance) from cell m_wx,m_wy.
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
            m_a=(int)((float)(m_dx)+(float)(m_SAng)*m_dist);
            m_b=(int)((float)(m_dy)-(float)(m_CAng)*m_dist);
            m_a/=m_gridsize;
            m_b/=m_gridsize;
            // Cell indices are m_gridsize px wide in a 640-per-row layout. The bounds are strict
            // so the 3x3 neighbourhood around a,b starts at index 0 or above.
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
            // Samples the beam path every 4 px, from 24 px out to the candidate. The path must not
            // enter a 20 px box around any earlier mirror.
            m_f=24;
            while((float)(m_f)<=m_dist){
                m_a=(int)((float)(m_dx)+(float)(m_SAng)*(float)(m_f));
                m_b=(int)((float)(m_dy)-(float)(m_CAng)*(float)(m_f));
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
            // A candidate is accepted only if every check above left t_fin at 1. Only the distance
            // test sets it and later tests only clear it, so the edge, spacing, grid and path
            // checks must stay after it. The retry cap comes last so it can force acceptance.
            if(t_fin==1){
                break;
            }
        } while(!(false));
        m_SAng=(float)(Math.sin(m_ang*bb_std_lang.D2R));
        m_CAng=(float)(Math.cos(m_ang*bb_std_lang.D2R));
        // True only when a position was found in time, i.e. m_t <= m_MaxError. Every 1 px step of
        // the accepted beam marks its cell, so later beams avoid crossing it.
        if(m_t<m_MaxError+1){
            m_f=0;
            while((float)(m_f)<=m_dist){
                m_a=(int)((float)(m_dx)+(float)(m_SAng)*(float)(m_f));
                m_b=(int)((float)(m_dy)-(float)(m_CAng)*(float)(m_f));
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
        // Redraws until |r| > 2. The beam turns back by 180 degrees plus a nonzero multiple of 10,
        // so it never retraces its own line.
        do{
            m_r=p_Rand(-8.0f,8.0f);
        } while(!(bb_math.g_Abs(m_r)>2));
        m_plr[m_n*10+100+5]=m_ang+180.0f+(float)(m_r)*10.0f;
        m_plr[m_n*10+100+6]=m_ang+180.0f+(float)(m_r)*10.0f;
        m_dx=(float)(m_x);
        m_dy=(float)(m_y);
        m_ang=m_ang+180.0f+(float)(m_r)*10.0f;
        // After more than m_MaxError failed tries, the level restarts from the first mirror. The
        // beam resumes from mirror 1's position and angle, and the next call places index 1 again.
        // Grid cells are not marked for the forced position.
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
        // When the next index passes the mirror count, the level is finished.
        m_plr[57]=(float)(m_n+1);
        if(m_plr[57]>m_plr[100]){
            p_Lev_Final();
        }
        return 0;
    }
    /**
     * Virtual stick. The first touch sets an anchor, and finger offset / 72 px gives the control
     * value. Outside 64 px, the anchor drifts 4 px per frame toward the finger. A gamepad stick
     * past 0.2 overrides touch, and held keys override both.
     */
    public final int p_AnalogueControl(){
        m_ControlX=0.0f;
        m_ControlY=0.0f;
        // -1 marks "no anchor". The anchor is set at the end of the block, so the first touch
        // frame yields zero control.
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
        // Keys ramp by 0.15 per frame and decay by 0.2 once released. For example, seven held
        // frames reach -1.05, which is clamped to -1.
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
        // The ramp accumulators are clamped too, so release always decays from at most 1.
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
    /**
     * Returns 1 only when the point is strictly inside the radius. Comparing squared distances
     * avoids a square root.
     */
    public final int p_WithinRadius(float t_fx,float t_fy,float t_RadiusCenterX,float t_RadiusCenterY,float t_Radius){
        float t_fdx=t_RadiusCenterX-t_fx;
        float t_fdy=t_RadiusCenterY-t_fy;
        float t_fsq=(float)(t_fdx*t_fdx+t_fdy*t_fdy);
        if(t_fsq<t_Radius*t_Radius){
            return 1;
        }
        return 0;
    }
    /**
     * Scans slots 0..m_MostParticles inclusive (251 slots of 10 floats). Returns the offset of the
     * highest free slot, or -1. A slot is free when its type float is 0.
     */
    public final int p_FreeParticle(){
        int t_fc=-1;
        for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
            if(m_Part[t_fn*10]==0.0f){
                t_fc=t_fn*10;
            }
        }
        return t_fc;
    }
    /**
     * -3717 for direction or power means a random value. The type must be nonzero, or the slot
     * still reads as free. Velocity uses the same 0-is-up convention as the mirror beams.
     */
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
            // For type 3, field +5 holds a y jitter instead of a rotation, and the spin is 0.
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
        // Each entry is 15 floats. 37485 is 37500 - 15, which leaves room for a full record. Lines
        // beyond that are dropped.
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
        // Titles cycle modulo 40. For example, GameType 1 with m_plr[56]=5 gives 7+15=22. Value 39
        // and any negative remainder fall to the last title.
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
    /**
     * -37171650 seeds from the clock. Twenty-one draws are then discarded, so callers never get
     * the first values after seeding.
     */
    public final int p_SeedRnd(int t_fseed){
        bb_random.g_Seed=t_fseed;
        if(t_fseed==-37171650){
            bb_random.g_Seed=bb_app.g_Millisecs();
        }
        int t_fn=0;
        while(t_fn<=20){
            int i=(int)bb_random.g_Rnd2(0.0f,10.0f);
            t_fn+=1;
        }
        return 0;
    }
    /**
     * Reseeds from the clock on every call. A new count applies only within 1..499, and the loop
     * fills m_MostStars+1 stars (at most 5000 floats of 5100). Stars may start 8 px beyond each
     * screen edge.
     */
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
}
