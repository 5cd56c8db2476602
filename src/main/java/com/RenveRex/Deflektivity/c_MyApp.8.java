package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_GameType = 0;
    int m_n = 0;
    int m_a = 0;
    int m_e = 0;
    int m_ScreenshotMode = 0;
    int m_mx = 0;
    int m_my = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_dx = 0.0f;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    int m_y = 0;
    int m_x = 0;
    int m_u = 0;
    float m_dy = 0.0f;
    float[] m_plr = new float[512];
    int m_Score = 0;
    int m_f = 0;
    int m_i = 0;
    float[] m_obj = new float[5100];
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_w = 0;
    int m_h = 0;
    int m_j = 0;
    int m_k = 0;
    int m_MirrorIs = 0;
    int m_MirrorWas = 0;
    int m_EndofGame = 0;
    int m_EndReason = 0;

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
            // Mirror n uses plr[(n*10)+100 .. +9]: +1 x, +2 y, +6 angle, +7 lit flag (also used as
            // its frame). plr has 512 entries, so plr[100] may be at most 40 (40*10+107 = 507).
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

        // Beam colour levels. These are raised below when all mirrors were lit last frame.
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
            // Each object uses obj[n*10 .. +9]. +0 is the type (0 empty, 1 target, 2 enemy, 5
            // dying), +1/+2 the position, +3/+4 an enemy's walk target, +5 facing or heat, +6 the
            // animation frame. Slots 0..50 use indices up to 508.
            this.m_i = this.m_n * 10;

            // empty slot?
            if (this.m_obj[this.m_i] == 0.0f) {
                // Only the highest empty slot is kept, so at most one enemy spawns per frame.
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
                // A dying enemy rises 1.5 px per frame. Above y = -64 its y is set back to 0.
                if (this.m_obj[this.m_i + 2] < -64.0f) {
                    this.m_obj[this.m_i + 2] = 0.0f;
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

                    // Enemies stop hurting mirrors and the player once the level is complete.
                    if (this.m_plr[16] < 1.0f) {

                        // knock the mirrors it touches
                        // ######################
                        this.m_e = 1;
                        // An enemy within 16 px of a mirror turns it by a random -6..6 degrees
                        // each frame.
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
                                p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 1, (float) p_Rand(0.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(0.5f, 1.5f));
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
                        // 16 particles at 22.5 degree steps cover a full circle.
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
                // The glow frame grows one step per 10 heat, capped at 48. Heat 60 already reaches
                // 48, and the cap of 80 would give 50.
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
        // Spawning needs a free slot, fewer enemies than the cap last frame, and a 2% roll. The
        // cap is 2, or 4 in game type 3, or 0 in game type 1 while plr[56] is below 3.
        if (this.m_f > -1 && this.m_plr[12] < this.m_m && bb_random.g_Rnd2(0.0f, 100.0f) < 2.0f) {
            this.m_obj[this.m_f] = 2.0f;
            // Resample until the point lies in the band 32..64 px outside the screen on at least
            // one axis, so a new enemy always walks in from off screen.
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
        // Each step moves 6 px, so the beam is at most about 6000 px long. Setting m_l to
        // t_MaxLight ends the loop after the rest of the current step has run.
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
                        // Heat rises by 2 to 4.5 per frame, and only while every mirror was lit
                        // last frame. At an average of 3.25 a target takes about 25 frames to pass
                        // 80.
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
                    // The next segment starts where this one ended.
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
                    // m_w briefly holds this result and is then replaced by the mirror number
                    // below. Any result outside -90..90 ends the beam on this mirror without
                    // lighting it.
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

                // Test the x move alone, the y move alone, then both. Sliding along a mirror still
                // works, and a diagonal step into a corner is stopped. The blocking box is 24 px
                // wide and 20 px tall.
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
                        }
                    }
                }
                if (this.m_mdAll > 0) {
                    // While the button is held, the mirror recorded in plr[90] turns by the
                    // mouse's x plus y movement since the last frame.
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
            // Releasing the button clears the mirror recorded for dragging.
            this.m_plr[90] = 0.0f;
        }

        // no targets left: level complete
        if (this.m_plr[14] == 0.0f) {
            // plr[16] counts frames since the level was completed. It plays the sound on frame 1
            // and starts the next level after frame 120.
            this.m_plr[16] = this.m_plr[16] + 1.0f;

            // level complete sound, stop the tune
            if (this.m_plr[16] == 1.0f) {
                p_PlaySFX(10, 1.0f, 1.0f, 0.0f);
                p_StopTune();
            }

            // add the remaining time to the score and start the next level
            if (this.m_plr[16] > 120.0f) {
                // The remaining timer ticks are added to the score.
                this.m_Score += this.m_plr[55];
                p_Lev_Start();
                this.m_plr[16] = 0.0f;
                // Nonzero so next frame's plr[14], which is copied from plr[15], doesn't read zero
                // before the new level's targets have been counted. Otherwise the level would
                // complete again at once.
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
            // The sound repeats at most every 3 frames, and only while the stick is pushed.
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
            // atan2 of the vector to the mirror, plus 180, turns the sprite to face the mirror.
            t_ang = (float) ((Math.atan2(-this.m_dx, this.m_dy)) * bb_std_lang.R2D) + 180.0f;
            p_SetRot(t_ang);
            if (p_PlayKey(10, 1, 0) != 0) {
                // Frames 21..24 are used while turning a mirror.
                this.m_s += 7;
            }
        }

        // level complete animation
        if (this.m_plr[16] > 0.0f) {
            // Frames 28..31 change every 250 ms.
            this.m_s = 28 + (bb_app.g_Millisecs() / 250) % 4;
            p_SetRot(0.0f);
        }
        p_DrawImg(1, this.m_plr[1], this.m_plr[2], this.m_s);

        // process particle fx for this frame
        p_DoParticles(1.0f);

        p_SetRot(-45.0f);
        if (this.m_plr[16] == 0.0f) {
            // The level timer counts down one per frame and pauses while the level is complete.
            this.m_plr[55] = this.m_plr[55] - 1.0f;
        }

        // Level timer
        // #################
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        // Shown as minutes:seconds with 60 ticks a second, rounded up. Example: 3599 ticks gives
        // 60, shown as 1:00. 0 gives 0:01.
        this.m_t = (int) (1.0f + (this.m_plr[55] / 60.0f));
        this.m_s = this.m_t % 60;
        if (this.m_s < 0) {
            this.m_s = 0;
        }
        this.m_m = this.m_t / 60;
        if (this.m_m < 0) {
            this.m_m = 0;
        }
        // Once the timer goes negative the game ends with reason 2.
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
        // plr[47] is a threshold that drops 60 ticks each time the timer passes it, so a beep
        // sounds once per second. When it is already below 10 this is the final second: the end
        // sound plays and the tune stops. The -10 bound stops further beeps after time is up.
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
}
