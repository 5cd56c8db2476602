package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_GameMode=0;
    float m_J_RetinaD=0.0f;
    int[] m_imgd = new int[300];
    int m_GameType=0;
    int m_MenuIn=0;
    int m_Paused=0;
    int m_PausedMove=0;
    int m_PausedIn=0;
    int m_n=0;
    int[] m_Set = new int[25];
    int[] m_High = new int[150];
    int m_r=0;
    int m_sprtup=0;
    float[] m_sprt = new float[37500];
    int m_ScreenshotMode=0;
    int m_mdAll=0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis=0;
    int m_kdis=0;
    int m_OptionsOn=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_J_R=0.0f;
    float m_J_G=0.0f;
    float m_J_B=0.0f;
    float m_J_A=0.0f;
    int m_J_Blend=0;
    int m_g=0;
    int m_m=0;
    int m_y=0;
    int m_x=0;
    float m_CogSpin=0.0f;
    float[] m_plr = new float[512];
    int m_Score=0;
    float[] m_grid = new float[5000000];
    int m_b=0;
    float[] m_obj = new float[5100];
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    int m_MostParticles=250;
    float[] m_Part = new float[5100];
    int m_EndofGame=0;
    int m_EndReason=0;
    int m_PausedMenu=0;
    int m_o=0;
    float m_PauseRot=0.0f;
    float m_PauseRotB=0.0f;
    float m_PausePulse=25.0f;
    float m_PauseRotC=0.0f;
    float m_PauseWave=25.0f;
    float[] m_PauseBit = new float[512];
    int m_Ending=0;
    /**
     * Draws image t_fi with frame t_ff, then returns 1 if mouse/touch is down and any of the ten
     * tracked points lies strictly inside the image's box. Also leaves that result in m_o.
     */
    public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
        this.p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
        this.m_o=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            // Half-extents come from m_imgd (three ints per image: width, height, ...) scaled by
            // retina and current scale. For example, width 64, retina 2 and scale 1 give a
            // half-width of 64, so a button at x=100 accepts 36 < x < 164.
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
    /**
     * Draws the pause overlay for one frame and handles its input. PausedMove 1 slides the panel
     * in and -1 slides it out. Paused is cleared only once the panel has left the screen.
     */
    public final int p_PauseMenu(){
        this.p_DoBG(-123,-123,-123,-123.0f);
        this.p_ResetDraw();
        // Overlay darkens as the panel slides. With jscrh 600 and PausedIn 300, alpha is 300/480 =
        // 0.625.
        this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn))/(bb_.g_jscrh*0.8f));
        this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(this.m_PausedMove==1 && this.m_PausedIn<bb_.g_jscrh/2.0f){
            this.m_PausedIn+=24;
        }
        if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
            this.m_PausedIn+=-24;
        }
        // Closing takes effect only after PausedIn drops below -32, so the slide-out animation
        // finishes first.
        if(this.m_PausedMove==-1 && this.m_PausedIn<-32){
            this.m_Paused=0;
        }
        this.p_ResetDraw();
        float t_fx=bb_.g_jscrw/2.0f+96.0f;
        float t_fy=bb_.g_jscrh/2.0f;
        // Orbit radius is the smaller of 45% of the height and 45% of the width minus the 96px
        // offset. At 1024x600 that is min(270, 417.6) = 270.
        float t_fd=bb_.g_jscrh*0.45f;
        if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
            t_fd=(bb_.g_jscrw-96.0f)*0.45f;
        }
        this.m_PauseRot=(this.m_PauseRot+1.0f)%360.0f;
        this.m_PauseRotB=(this.m_PauseRotB+this.m_PausePulse)%360.0f;
        this.m_PauseRotC=(this.m_PauseRotC+1.5f)%360.0f;
        // Large circle of radius fd-PauseWave plus a small circle of radius PauseWave turning
        // PausePulse degrees per frame. The sum never reaches beyond fd from the centre.
        t_fx+=(float)Math.sin(this.m_PauseRot*bb_std_lang.D2R)*(t_fd-this.m_PauseWave);
        t_fy+=-(float)Math.cos(this.m_PauseRot*bb_std_lang.D2R)*(t_fd-this.m_PauseWave);
        t_fx+=(float)Math.sin(this.m_PauseRotB*bb_std_lang.D2R)*(this.m_PauseWave);
        t_fy+=-(float)Math.cos(this.m_PauseRotB*bb_std_lang.D2R)*(this.m_PauseWave);
        // Keys 0 and 8 also move the menu selection below, so navigating changes the wave too.
        if(this.p_PlayKeyAll(0,1)!=0){
            this.m_PauseWave+=-1.0f;
        }
        if(this.p_PlayKeyAll(8,1)!=0){
            this.m_PauseWave+=1.0f;
        }
        // Wave is clamped to 0..fd and pulse to 0..128, keeping the traced point inside the orbit
        // radius.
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
        // The new head point goes into slot 101 (floats 202-203). The loop below draws 101
        // segments and shifts every point one slot toward the start, giving a fading trail.
        this.m_PauseBit[202]=t_fx;
        this.m_PauseBit[203]=t_fy;
        this.m_n=0;
        do{
            // Colour channels grow with the segment index and are clamped to 0..255. Segment 0 is
            // always black and later ones cycle with PauseRotC.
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
            // Second line drawn half a pixel up-left to thicken the trail.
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
            // Set[14] runs 1..96 and 96*2.67 is about 256, so the marker spans the 256px bar.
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
            // kdis allows one 16-step change per press. The result is clamped to 1..96 and copied
            // into g_overscan every frame.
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
        // t_py is zero once the panel is fully in (PausedIn = jscrh/2), placing buttons at x=64.
        // Before that they sit further left.
        float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(this.m_PausedIn);
        this.p_SetSize(2.0f,-3717.0f);
        this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
        this.m_x=(int)((float)(64)-t_py);
        this.m_y=196;
        // Resume keeps Paused=1 but starts the slide-out, and the slide-out then clears Paused.
        if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3)!=0 && this.m_mdis==0){
            this.m_Paused=1;
            this.m_PausedMove=-1;
            this.m_mdis=1;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        // PausedMenu chooses the keyboard highlight: -1 is the button at y=96, 0 the one at y=196,
        // and 1 the cog at y=296.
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
        // Quitting skips the slide-out by clearing Paused and parking PausedIn at -64. It then
        // flags the game end with reason -1.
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
        // Cog stops turning while options are open. Its two layers turn in opposite directions at
        // different speeds.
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
        // Key 99 closes the menu the same way as resume.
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
        // && binds tighter than ||, so key 99 pauses on any platform but key 13 only when isOuya
        // is 1.
        if((this.p_PlayKeyAll(99,1)!=0 || this.p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && this.m_Paused==0 && this.m_kdis==0){
            this.m_kdis=1;
            this.m_Paused=1;
            this.m_PausedMove=1;
            this.m_PausedMenu=0;
            this.p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(this.m_ScreenshotMode==0){
            if(this.m_KeyPadMouse!=2){
                // Pause button is dimmed unless KeyPadMouse is 2.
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
        // Clears 5,000,000 floats (about 20 MB) on every flush.
        for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
            this.m_grid[t_fn]=0.0f;
        }
        return 0;
    }
    /**
     * t_newfigure is accepted only in 1..499; otherwise the previous count stays. Only the first
     * float of each 10-float particle record is zeroed, for slots 0..MostParticles inclusive.
     */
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
    /**
     * Clears all per-game state. Also restores stars to 100 and particles to 250.
     */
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
        // Set after FlushGame and before Lev_Start, so level start sees it as zero.
        this.m_plr[56]=0.0f;
        this.p_Lev_Start();
        return 0;
    }
    /**
     * Queues a triangle as a 15-float record tagged -3714, with the current colour, alpha and
     * blend. Offsets 8, 9 and 14 are left unwritten.
     */
    public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
        // 37485 = 37500 - 15 keeps a whole record inside m_sprt. When the buffer is full the
        // triangle is dropped.
        if(this.m_sprtup<37485){
            this.m_sprt[this.m_sprtup]=-3714.0f;
            boolean t_convex=true;
            // Vertices are stored in order only when vertex 2 has the largest x. Otherwise
            // vertices 1 and 3 are swapped.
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
    /**
     * Returns the placing Score would earn in the ten-entry table for GameType, or "" if it beats
     * none. GameType must be 1..15 to stay inside m_High.
     */
    public final String p_MyNth(){
        String t_fout="";
        this.m_n=0;
        this.m_m=0;
        do{
            // Takes the first entry Score meets or beats, so a tie earns that place.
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
}
