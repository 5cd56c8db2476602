package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_Paused = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int m_Orientation = 0;
    int m_a = 0;
    int m_mdAll = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_OptionsOn = 0;
    float m_J_A = 0.0f;
    c_Sound[] m_sfx = new c_Sound[100];
    int m_t = 0;
    int m_s = 0;
    int m_y = 0;
    int m_x = 0;
    float m_CogSpin = 0.0f;
    float[] m_plr = new float[512];
    int m_b = 0;
    int m_EndReason = 0;
    int m_o = 0;
    int m_Ending = 0;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;
    int m_OptionsSelect = 0;
    int m_ToTileNum = 0;

    public final int p_GameOver() {
        if (this.m_Ending > 0) {
            this.m_plr[21] = 240.0f;
            this.m_kdis = 1;
            this.m_mdis = 1;
            // Fade alpha grows with m_Ending and is capped at 0.7, e.g. m_Ending 20 gives 0.5 and
            // anything from 28 up gives 0.7.
            float f_fd = ((float) this.m_Ending) / 40.0f;
            if (f_fd > 0.7f) {
                f_fd = 0.7f;
            }
            if (bb_.g_FadeOutStyle == 1) {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                p_Rect(-(bb_.g_overscan + 1.0f), -(bb_.g_overscan + 1.0f), bb_.g_jscrw + ((bb_.g_overscan + 1.0f) * 2.0f), bb_.g_jscrh + ((bb_.g_overscan + 1.0f) * 2.0f));
            } else if (bb_.g_FadeOutStyle == 2) {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                int f_v = (int) (bb_.g_jscrw / 2.0f);
                int f_u = (int) (bb_.g_jscrh + bb_.g_overscan);
                this.m_t = -12;
                this.m_b = 12;
                if (this.m_GameMode > 9) {
                    // While the game is ending (mode above 9), the fan's far edge grows from -12
                    // by m_Ending/2, and stops at 12 once m_Ending reaches 48.
                    this.m_b = (this.m_Ending / 2) - 12;
                    if (this.m_b > 12) {
                        this.m_b = 12;
                    }
                }
                if (this.m_GameMode < 10) {
                    // Back below mode 10, the near edge moves from 12 toward -12 as m_Ending
                    // counts down, so the fan shrinks away.
                    this.m_t = 12 - (this.m_Ending / 4);
                    if (this.m_t < -12) {
                        this.m_t = -12;
                    }
                }
                // Fan of 10-degree slices, radius 800, centred at the bottom middle of the screen.
                // The start value of m_t is read once into f_c, so the loop may reuse m_t as a
                // spin offset that cycles through 0..19 degrees every 60 ms.
                for (int f_c = this.m_t; f_c <= this.m_b; f_c++) {
                    this.m_t = (bb_app.g_Millisecs() / 60) % 20;
                    int f_ax = (int) (f_v + (((float) Math.sin(((f_c * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_x = (int) (f_u - (((float) Math.cos(((f_c * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_bx = (int) (f_v + (((float) Math.sin((((f_c + 1) * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    int f_y = (int) (f_u - (((float) Math.cos((((f_c + 1) * 10) + this.m_t) * bb_std_lang.D2R)) * 800.0f));
                    this.m_J_A = f_fd;
                    // Abs is needed because Java's % keeps the sign, so negative odd slices give
                    // -1. Every other slice uses the squared alpha, e.g. 0.7 becomes 0.49.
                    if (bb_math.g_Abs(f_c % 2) == 0) {
                        this.m_J_A = f_fd * f_fd;
                    }
                    p_Tri(f_v, f_u, f_ax, f_x, f_bx, f_y);
                }
            } else {
                p_SetCol(0.0f, 0.0f, 0.0f, f_fd);
                p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            }
            // Bar and caption offset grows 12 px per frame and stops at 45% of screen height, e.g.
            // a 720 px screen caps it at 324, reached at m_Ending 27.
            this.m_y = this.m_Ending * 12;
            if (((float) this.m_y) > ((float) bb_.g_jscrh) * 0.45f) {
                this.m_y = (int) (((float) bb_.g_jscrh) * 0.45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, 0.5f);
            p_Rect(-1.0f, (((float) bb_.g_jscrh) * 0.45f) - 8.0f, this.m_y * 2, 16.0f);
            p_SetCol(255.0f, 128.0f, 0.0f, 0.5f);
            p_Rect((float) (bb_.g_jscrw - (this.m_y * 2)), (((float) bb_.g_jscrh) * 0.55f) - 8.0f, (this.m_y * 2) + 1, 16.0f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);
            if (this.m_EndReason == 2) {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "Out of", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "Time", 1.0f, 1.0f, 0);
            } else if (this.m_EndReason == -1) {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "Quit", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "Game", 1.0f, 1.0f, 0);
            } else {
                p_Text(((float) bb_.g_jscrw) * 0.35f, (float) this.m_y, "GAME", 1.0f, 1.0f, 0);
                p_Text(((float) bb_.g_jscrw) * 0.65f, (float) (bb_.g_jscrh - this.m_y), "OVER", 1.0f, 1.0f, 0);
            }
            p_MyNth();
            if (this.m_n > 0) {
                p_SetSize(1.0f, -3717.0f);
                p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);
                p_Rect(((float) bb_.g_jscrw) * 0.35f, (((float) bb_.g_jscrh) - (((float) this.m_y) / 1.5f)) - 16.0f, ((float) bb_.g_jscrw) * 0.3f, 32.0f);
                p_SetSize(2.0f, -3717.0f);
                p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);
                p_Text(0.5f * bb_.g_jscrw, ((float) bb_.g_jscrh) - (((float) this.m_y) / 1.5f), "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f, 0);
            }
        }
        if (this.m_GameMode == 10) {
            this.m_Ending++;
            // After 90 frames in mode 10 the game drops to mode 2 with m_Ending set to 75. The
            // countdown below then clears the overlay in 38 frames at 2 per frame.
            if (this.m_Ending == 90) {
                this.m_GameMode = 2;
                this.m_Ending = 75;
                if (bb_.g_HasMusicStream == 1) {
                    p_StopTune();
                }
            }
        }
        // Counts down only outside the ending modes and is held at 0, so the overlay code above is
        // skipped once fully faded.
        if (this.m_GameMode < 10) {
            this.m_Ending -= 2;
            if (this.m_Ending < 0) {
                this.m_Ending = 0;
            }
        }
        return 0;
    }

    /**
     * Draws the box, then returns 1 if any of the 10 active touch slots falls in it. The hit area
     * reaches 6 px beyond the left and top edges and 12 px beyond the right and bottom edges.
     */
    public final int p_Touch(float f_x, float f_y, float f_w, float f_h) {
        p_Rect(f_x, f_y, f_w, f_h);
        int f_quit = 0;
        for (int f_c = 0; f_c <= 9; f_c++) {
            if (this.m_td[f_c] != 0 && ((float) this.m_tx[f_c]) > f_x - 6.0f && ((float) this.m_ty[f_c]) > f_y - 6.0f && ((float) this.m_tx[f_c]) < f_x + f_w + 12.0f && ((float) this.m_ty[f_c]) < f_y + f_h + 12.0f) {
                f_quit = 1;
            }
        }
        return f_quit;
    }

    public final int p_OptionBox() {
        p_ResetDraw();
        if (bb_.g_isOuya == 1) {
            p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(0.0f, ((float) bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            p_Rect(0.0f, ((float) bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
            p_Rect(((float) bb_.g_jscrw) - 16.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(((float) bb_.g_jscrw) - 8.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(((float) bb_.g_jscrw) - 16.0f, ((float) bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            p_Rect(((float) bb_.g_jscrw) - 8.0f, ((float) bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
        }
        this.m_kdis = 1;
        this.m_mdis = 1;
        // Input for the panel stays blocked until the slide-in counter reaches 30. Every panel
        // offset below is (30 - m_OptionsIn) times a step, so it is zero only then.
        if (this.m_OptionsIn != 30) {
            this.m_Okdis = 1;
            this.m_Omdis = 1;
        }
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        p_Rect(50.0f, (float) ((30 - this.m_OptionsIn) * 24), ((float) bb_.g_jscrw) - 100.0f, (float) bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_CogSpin += 0.2f;
        p_SetSize(1.5f, -3717.0f);
        if (this.m_OptionsSelect == 0) {
            p_SetSize(2.0f, -3717.0f);
        }
        this.m_x = 100 - ((30 - this.m_OptionsIn) * 12);
        this.m_y = 60;
        // Three copies of image 95 turn at -0.66, 0.33 and 1.0 times m_CogSpin. Only the last one
        // acts as the back button.
        p_SetRot(0.0f - (this.m_CogSpin * 0.66f));
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 8.0f);
        p_SetRot(this.m_CogSpin * 0.33f);
        p_DrawImg(95, (float) this.m_x, (float) this.m_y, 9.0f);
        this.m_s = 10;
        p_SetRot(this.m_CogSpin);
        this.m_a = p_Button(95, (float) this.m_x, (float) this.m_y, this.m_s);
        if (p_PlayKeyAll(99, 1) != 0) {
            this.m_a = 1;
        }
        if (this.m_a != 0 && this.m_Omdis == 0 && this.m_Okdis == 0) {
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
            this.m_kdis = 1;
            this.m_mdis = 1;
        }
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_Text((float) (this.m_x + 76), (float) this.m_y, "<[BACK]", 0.0f, 1.0f, 0);
        if (bb_.g_isOuya == 1) {
            this.m_y = 92 - ((30 - this.m_OptionsIn) * 12);
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(0.6f * bb_.g_jscrw, (float) this.m_y, "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect((0.6f * bb_.g_jscrw) - 128.0f, (float) (this.m_y - 5), 256.0f, 9.0f);
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // 2.67 px per unit maps the 1..96 range onto the 256 px track, e.g. 96 * 2.67 is about
            // 256.
            p_Rect(((0.6f * bb_.g_jscrw) - 132.0f) + (((float) this.m_Set[14]) * 2.67f), (float) (this.m_y - 8), 8.0f, 16.0f);
            if (p_MouseIn_Centered(0.6f * bb_.g_jscrw, (float) (this.m_y - 8), 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
                this.m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                if (bb_.g_overscan > 1.0f) {
                    this.m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    this.m_Set[14] = 96;
                }
            }
            // Keys 14 and 15 step overscan by 16. The clamp below keeps m_Set[14] within 1..96
            // before it is copied to g_overscan.
            if (p_PlayKeyAll(14, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] - 16;
                this.m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] + 16;
                this.m_Okdis = 1;
            }
            if (this.m_Set[14] < 1) {
                this.m_Set[14] = 1;
            }
            if (this.m_Set[14] > 96) {
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = (float) this.m_Set[14];
        }
        // m_o counts the rows drawn so far. Its final value is the lowest row that down-navigation
        // can reach.
        this.m_o = 1;
        this.m_Set[5] = 1;
        this.m_x = 100;
        this.m_y = 130 + ((30 - this.m_OptionsIn) * 24);
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (this.m_OptionsSelect == this.m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
        if (this.m_a == 1) {
            this.m_OptionsSelect = this.m_o;
        }
        if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
            this.m_a = 1;
        }
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        if (this.m_Set[6] == 3) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [OFF  -  -  -]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 2) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [- Quiet -  -]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 1) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [-  - Normal-]", 0.0f, 0.0f, 0);
        }
        if (this.m_Set[6] == 0) {
            p_Text((float) this.m_x, (float) this.m_y, "Sound : [-  -  - Loud]", 0.0f, 0.0f, 0);
        }
        // Out-of-range values are reset before the advance below, so the cycle is always 0 Loud, 1
        // Normal, 2 Quiet, 3 Off, then back to Loud.
        if (this.m_Set[6] < 0 || this.m_Set[6] > 3) {
            this.m_Set[6] = 0;
        }
        if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
            this.m_Set[6] = (this.m_Set[6] + 1) % 4;
            this.m_Okdis = 1;
            this.m_Omdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (bb_.g_HasMusicStream == 1) {
            this.m_o = 2;
            this.m_Set[5] = 1;
            this.m_x = 100;
            this.m_y += 40;
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), bb_.g_jscrw - ((this.m_x - 16) * 2), 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (this.m_Set[7] == 3) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [OFF  -  -  -]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 2) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [- Quiet -  -]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 1) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [-  - Normal-]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] == 0) {
                p_Text((float) this.m_x, (float) this.m_y, "Music : [-  -  - Loud]", 0.0f, 0.0f, 0);
            }
            if (this.m_Set[7] < 0 || this.m_Set[7] > 3) {
                this.m_Set[7] = 0;
            }
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                this.m_Set[7] = (this.m_Set[7] + 1) % 4;
                this.m_Okdis = 1;
                this.m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                // Music levels 0..3 map to volumes 1.0, 0.7, 0.4 and 0.0, in the same order as the
                // labels above.
                if (this.m_Set[7] == 0) {
                    bb_audio.g_SetMusicVolume(1.0f);
                }
                if (this.m_Set[7] == 1) {
                    bb_audio.g_SetMusicVolume(0.7f);
                }
                if (this.m_Set[7] == 2) {
                    bb_audio.g_SetMusicVolume(0.4f);
                }
                if (this.m_Set[7] == 3) {
                    bb_audio.g_SetMusicVolume(0.0f);
                }
            }
        }
        if (this.m_Paused == 0 && bb_.g_isOuya == 1) {
            this.m_o++;
            this.m_x = (int) (((float) bb_.g_jscrw) - 264.0f);
            this.m_y += 40;
            // With m_Orientation 0 the Quit row sits a further 40 px lower.
            if (this.m_Orientation == 0) {
                this.m_y += 40;
            }
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = p_Touch((float) (this.m_x - 16), (float) (this.m_y - 2), 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text((float) this.m_x, (float) this.m_y, "Quit", 0.0f, 0.0f, 0);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        // On the back row (selection 0), keys 15, 10 or 11 close the panel and save, the same as
        // pressing the cog.
        if (this.m_Okdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) && this.m_OptionsSelect == 0) {
            this.m_Okdis = 1;
            this.m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
        }
        if (this.m_Okdis == 0 && (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) && this.m_OptionsSelect > 0) {
            this.m_OptionsSelect--;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_Okdis == 0 && (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) && this.m_OptionsSelect < this.m_o) {
            this.m_OptionsSelect++;
            this.m_Okdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_mdAll == 0) {
            this.m_Omdis = 0;
        }
        // The key lock clears only when every key the panel reads is released, so one press
        // triggers one action.
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0 && p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
            this.m_Okdis = 0;
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_LoadSFX(int f_i) {
        this.m_sfx[f_i] = null;
        // Pads the index to three digits, e.g. 7 loads sfx/007.wav and 42 loads sfx/042.wav. The
        // index must fit the 100-slot m_sfx array.
        if (f_i < 10) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(f_i) + ".wav");
        }
        if (f_i > 9 && f_i < 100) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(f_i) + ".wav");
        }
        if (f_i > 99) {
            this.m_sfx[f_i] = bb_audio.g_LoadSound("sfx/" + String.valueOf(f_i) + ".wav");
        }
        return 0;
    }

    public final int p_ReserveImg(int f_i, int f_w, int f_h) {
        this.m_img[f_i] = null;
        this.m_img[f_i] = bb_graphics.g_CreateImage(f_w, f_h, 1, 1);
        // m_imgd holds three ints per image: width, height, then 1. For example, index 5 uses
        // m_imgd[15..17], and 300 entries cover the 100 image slots.
        this.m_imgd[f_i * 3] = f_w;
        this.m_imgd[(f_i * 3) + 1] = f_h;
        this.m_imgd[(f_i * 3) + 2] = 1;
        this.m_ToTileNum = f_i;
        return 0;
    }
}
