package com.RenveRex.Deflektivity;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;

    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    /**
     * 256 badges, saved as 8 words of 32 bits.
     */
    boolean[] m_Badge = new boolean[256];
    /**
     * p_Save writes all 25 entries, in index order.
     */
    int[] m_Set = new int[25];
    /**
     * p_Save reads indices 0 to 109 only.
     */
    int[] m_High = new int[150];
    int m_a = 0;

    // Saves settings, badges and high scores as a "|"-separated string, each block followed by a checksum.
    public final int p_Save() {
        String s;
        int eggs;
        // The field order is fixed: 25 settings and a checksum, 8 badge words and a checksum, then
        // 8 blocks of 20 scores, each with a checksum. Every field, including the last, is
        // followed by "|". Anything reading this back must use the same order and checksum
        // formulas.
        s = "";
        eggs = 0;
        for (int t = 0; t <= 24; t = t + 1) {
            s = s + String.valueOf(m_Set[t]) + "|";
            eggs = eggs + m_Set[t] * t;
        }
        // The settings checksum weights each value by its index. For example, m_Set[1] = 2 and
        // m_Set[3] = 5 with the rest 0 give 2*1 + 5*3 = 17. Index 0 never affects it. The sums use
        // int arithmetic and wrap silently on overflow.
        s = s + String.valueOf(eggs) + "|";
        eggs = 0;
        for (int t2 = 0; t2 <= 7; t2 = t2 + 1) {
            int b = 0;
            for (int t3 = 0; t3 <= 31; t3 = t3 + 1) {
                // Badge t2*32+t3 becomes bit t3 of word t2, so all 256 badges fit in eight ints.
                // Setting bit 31 shifts a 1 into the sign bit, so a word can be negative. For
                // example, badges 0 and 2 set in group 0 give b = 1 + 4 = 5.
                b += (m_Badge[t2 * 32 + t3] ? 1 : 0) << t3;
            }
            s = s + String.valueOf(b) + "|";
            eggs = eggs + b;
        }
        s = s + String.valueOf(eggs) + "|";
        eggs = 0;
        c_StringStack osst = new c_StringStack().m_StringStack_new2();
        // There are eight score blocks. Each holds ten pairs, entry t4*10+t5 followed by entry
        // t4*10+t5+30, and ends with its own checksum. Together they read m_High indices 0 to 109.
        for (int t4 = 0; t4 <= 7; t4 = t4 + 1) {
            for (int t5 = 0; t5 <= 9; t5 = t5 + 1) {
                osst.p_Push7(String.valueOf(m_High[t4 * 10 + t5]));
                osst.p_Push7("|");
                // The weights differ between the two entries of a pair. For example, with t4 = 0
                // and t5 = 0, m_High[0] = 100 adds 100*4 = 400 and m_High[30] = 50 adds 50*3 =
                // 150, giving 550 for that pair.
                eggs = eggs + m_High[t4 * 10 + t5] * (t5 + 4);
                osst.p_Push7(String.valueOf(m_High[t4 * 10 + t5 + 30]));
                osst.p_Push7("|");
                eggs = eggs + m_High[t4 * 10 + t5 + 30] * (t4 + t5 + 3);
            }
            osst.p_Push7(String.valueOf(eggs));
            osst.p_Push7("|");
            // Resetting here makes each block's checksum cover only its own twenty values.
            eggs = 0;
        }
        String scores = osst.p_Join("");
        s = s + scores;
        if (bb_various.g_DebugMode == 1) {
            bb_std_lang.print(s);
        }
        bb_app.g_SaveState(s);
        return 0;
    }

    @Override
    public final int p_OnSuspend() {
        // iCade is switched off first so its key capture stops and the buttons are released,
        // leaving no action held across the suspend.
        p_iCade(0);
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        // Modes 10 and above come back paused, with m_PausedIn set to half the screen height.
        // Lower modes clear all pause state.
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int)(bb_various.g_jscrh / 2.0f);
        }
        // While suspended, updates drop to 5 per second. The state is saved before the app leaves
        // the foreground.
        bb_app.g_SetUpdateRate(5);
        p_Save();
        return 0;
    }

    @Override
    public final int p_OnResume() {
        if (m_GameMode < 10) {
            m_Paused = 0;
            m_PausedMove = 0;
            m_PausedIn = 0;
        }
        if (m_GameMode > 9) {
            m_Paused = 1;
            m_PausedMove = 1;
            m_PausedIn = (int)(bb_various.g_jscrh / 2.0f);
        }
        // Updates return to 60 per second. iCade stays off after resuming, even if it was on
        // before the suspend.
        bb_app.g_SetUpdateRate(60);
        p_iCade(0);
        return 0;
    }

    // 1 switches iCade controls on and drains pending characters, 0 switches them off and releases the buttons.
    public final int p_iCade(int f) {
        // Values of f other than 0 and 1 change nothing.
        if (f == 1) {
            bb_input.g_EnableKeyboard();
            bb_various.g_iCadeControls = 1;
            // Reads and discards queued characters until GetChar returns 0, so input queued before
            // iCade was switched on is not processed.
            do {
                m_a = bb_input.g_GetChar();
            } while (m_a != 0);
        }
        if (f == 0) {
            bb_input.g_DisableKeyboard();
            bb_various.g_iCadeControls = 0;
            for (int t = 0; t <= 18; t = t + 1) {
                m_but[t] = 0;
            }
        }
        return 0;
    }

    public final int p_BankLoad() {
        return 0;
    }

    public final int p_FullscreenFlip() {
        return 0;
    }

    public final float p_StickY(int t2, int pl) {
        float q = 0.0f;
        // A controller number of -1 reads no stick and returns 0.
        if (pl > -1) {
            q = bb_input.g_JoyY(t2, pl);
        }
        return q;
    }

    public final float p_StickX(int t2, int pl) {
        float q = 0.0f;
        if (pl > -1) {
            q = bb_input.g_JoyX(t2, pl);
        }
        return q;
    }

    // Returns 1 when the action kk is held on controller pl (-1 for keyboard only); gp == 1 also allows the stick.
    public final int p_PlayKey(int kk, int gp, int pl) {
        int q = 0;
        // Controller numbers below -1 match neither branch and always return 0.
        if (pl > -1) {
            if (bb_various.g_iCadeControls == 0) {
                int m_k = kk;
                if (m_k == 0) {
                    q = 0;
                    // The stick counts only when gp is 1, past a 0.4 deflection, and only in this
                    // non-iCade controller branch.
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_KeyDown(87) != 0) || (bb_input.g_JoyDown(9, pl) != 0) || (p_StickY(0, pl) < -0.4f && gp == 1) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (m_k == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_KeyDown(65) != 0) || (bb_input.g_JoyDown(8, pl) != 0) || (p_StickX(0, pl) < -0.4f && gp == 1) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (m_k == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_KeyDown(68) != 0) || (bb_input.g_JoyDown(10, pl) != 0) || (p_StickX(0, pl) > 0.4f && gp == 1) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (m_k == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_KeyDown(83) != 0) || (bb_input.g_JoyDown(11, pl) != 0) || (p_StickY(0, pl) > 0.4f && gp == 1) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (m_k == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(90) != 0) || (bb_input.g_KeyDown(74) != 0) || (bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || (bb_input.g_JoyDown(0, pl) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (m_k == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(88) != 0) || (bb_input.g_KeyDown(75) != 0) || (bb_input.g_KeyDown(17) != 0) || (bb_input.g_JoyDown(1, pl) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (m_k == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(67) != 0) || (bb_input.g_KeyDown(76) != 0) || (bb_input.g_KeyDown(16) != 0) || (bb_input.g_JoyDown(2, pl) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (m_k == 13) {
                                                q = 0;
                                                if ((bb_input.g_KeyDown(86) != 0) || (bb_input.g_KeyDown(73) != 0) || (bb_input.g_JoyDown(3, pl) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (m_k == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_KeyDown(66) != 0) || (bb_input.g_KeyDown(85) != 0) || (bb_input.g_JoyDown(4, pl) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (m_k == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_KeyDown(78) != 0) || (bb_input.g_KeyDown(79) != 0) || (bb_input.g_JoyDown(5, pl) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        // Actions 98 and 99 are handled here only while
                                                        // g_isOuya is 0 or 1, and their mappings differ only
                                                        // in the g_isOuya == 1 case. Codes not listed leave
                                                        // q at 0.
                                                        if (m_k == 98) {
                                                            if (bb_various.g_isOuya == 0) {
                                                                q = 0;
                                                                if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                    q = 1;
                                                            } else {
                                                                if (bb_various.g_isOuya == 1) {
                                                                    q = 0;
                                                                    if ((bb_input.g_KeyDown(27) != 0) || m_but[19] != 0 || (bb_input.g_JoyDown(6, pl) != 0)) {
                                                                        q = 1;
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            if (m_k == 99) {
                                                                if (bb_various.g_isOuya == 0) {
                                                                    q = 0;
                                                                    if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                        q = 1;
                                                                } else {
                                                                    if (bb_various.g_isOuya == 1) {
                                                                        q = 0;
                                                                        if ((bb_input.g_KeyDown(27) != 0) || m_but[19] != 0 || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(7, pl) != 0)) {
                                                                            q = 1;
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
                                }
                            }
                        }
                    }
                }
            }
            // Both iCade tests read g_iCadeControls after the branch above, which does not change
            // it, so at most one of them runs. Values other than 0 and 1 leave q at 0.
            if (bb_various.g_iCadeControls == 1) {
                int m_k = kk;
                // With iCade on, the letter keys and the stick are not checked here, leaving fewer
                // inputs per action.
                if (m_k == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_JoyDown(9, pl) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (m_k == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_JoyDown(8, pl) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (m_k == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_JoyDown(10, pl) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (m_k == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_JoyDown(11, pl) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (m_k == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || (bb_input.g_JoyDown(0, pl) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (m_k == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(17) != 0) || (bb_input.g_JoyDown(1, pl) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (m_k == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(16) != 0) || (bb_input.g_JoyDown(2, pl) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (m_k == 13) {
                                                q = 0;
                                                if ((bb_input.g_JoyDown(3, pl) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (m_k == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_JoyDown(4, pl) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (m_k == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_JoyDown(5, pl) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        if (m_k == 99) {
                                                            q = 0;
                                                            if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || (bb_input.g_JoyDown(7, pl) != 0) || (bb_input.g_JoyDown(6, pl) != 0) || (bb_input.g_JoyDown(14, pl) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                q = 1;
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
                }
            }
        }
        // With pl == -1, no joystick is read, only keys and m_but.
        if (pl == -1) {
            if (bb_various.g_iCadeControls == 0) {
                int m_k = kk;
                if (m_k == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || (bb_input.g_KeyDown(87) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (m_k == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || (bb_input.g_KeyDown(65) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (m_k == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || (bb_input.g_KeyDown(68) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (m_k == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || (bb_input.g_KeyDown(83) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (m_k == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(90) != 0) || (bb_input.g_KeyDown(74) != 0) || (bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (m_k == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(88) != 0) || (bb_input.g_KeyDown(75) != 0) || (bb_input.g_KeyDown(17) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (m_k == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(67) != 0) || (bb_input.g_KeyDown(76) != 0) || (bb_input.g_KeyDown(16) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (m_k == 13) {
                                                q = 0;
                                                if ((bb_input.g_KeyDown(86) != 0) || (bb_input.g_KeyDown(73) != 0) || m_but[13] != 0) {
                                                    q = 1;
                                                }
                                            } else {
                                                if (m_k == 14) {
                                                    q = 0;
                                                    if ((bb_input.g_KeyDown(66) != 0) || (bb_input.g_KeyDown(85) != 0) || m_but[14] != 0) {
                                                        q = 1;
                                                    }
                                                } else {
                                                    if (m_k == 15) {
                                                        q = 0;
                                                        if ((bb_input.g_KeyDown(78) != 0) || (bb_input.g_KeyDown(79) != 0) || m_but[15] != 0) {
                                                            q = 1;
                                                        }
                                                    } else {
                                                        if (m_k == 99) {
                                                            if (bb_various.g_isOuya == 0) {
                                                                q = 0;
                                                                if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(192) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                    q = 1;
                                                            } else {
                                                                if (bb_various.g_isOuya == 1) {
                                                                    // This returns m_but[19] as stored instead of 0 or
                                                                    // 1.
                                                                    q = m_but[19];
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
                        }
                    }
                }
            }
            if (bb_various.g_iCadeControls == 1) {
                int m_k = kk;
                if (m_k == 0) {
                    q = 0;
                    if ((bb_input.g_KeyDown(38) != 0) || m_but[0] != 0) {
                        q = 1;
                    }
                } else {
                    if (m_k == 3) {
                        q = 0;
                        if ((bb_input.g_KeyDown(37) != 0) || m_but[3] != 0) {
                            q = 1;
                        }
                    } else {
                        if (m_k == 5) {
                            q = 0;
                            if ((bb_input.g_KeyDown(39) != 0) || m_but[5] != 0) {
                                q = 1;
                            }
                        } else {
                            if (m_k == 8) {
                                q = 0;
                                if ((bb_input.g_KeyDown(40) != 0) || m_but[8] != 0) {
                                    q = 1;
                                }
                            } else {
                                if (m_k == 10) {
                                    q = 0;
                                    if ((bb_input.g_KeyDown(32) != 0) || (bb_input.g_KeyDown(13) != 0) || m_but[10] != 0) {
                                        q = 1;
                                    }
                                } else {
                                    if (m_k == 11) {
                                        q = 0;
                                        if ((bb_input.g_KeyDown(17) != 0) || m_but[11] != 0) {
                                            q = 1;
                                        }
                                    } else {
                                        if (m_k == 12) {
                                            q = 0;
                                            if ((bb_input.g_KeyDown(16) != 0) || m_but[12] != 0) {
                                                q = 1;
                                            }
                                        } else {
                                            if (m_k == 13) {
                                                // Actions 13 to 15 return the m_but entry as stored
                                                // instead of 0 or 1.
                                                q = m_but[13];
                                            } else {
                                                if (m_k == 14) {
                                                    q = m_but[14];
                                                } else {
                                                    if (m_k == 15) {
                                                        q = m_but[15];
                                                    } else {
                                                        if (m_k == 99) {
                                                            q = 0;
                                                            if ((bb_input.g_KeyDown(27) != 0) || (bb_input.g_KeyDown(46) != 0) || (bb_input.g_KeyDown(8) != 0) || m_but[16] != 0 || m_but[17] != 0 || m_but[19] != 0)
                                                                q = 1;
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
                }
            }
        }
        return q;
    }

    public final int p_PlayKeyAll(int kk, int gp) {
        int q = 0;
        // This sums over controllers 0 to 3, so it can return up to 4. A held keyboard key or
        // m_but entry is seen in every one of the four calls and so returns 4 on its own. Callers
        // should test for a value above 0, not equal to 1.
        for (int t = 0; t <= 3; t = t + 1) {
            q += p_PlayKey(kk, gp, t);
        }
        return q;
    }

    /**
     * m_but holds on-screen or iCade button states. PlayKey tests the entry whose index equals the
     * action code for codes 0, 3, 5, 8 and 10 to 15, and tests entries 16, 17 and 19 for the back
     * actions.
     */
    int[] m_but = new int[20];
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;
    /**
     * Colour components run from 0 to 255, while alpha runs from 0 to 1.
     */
    public final int p_ResetDraw() {
        m_J_Scale_X = 1.0f;
        m_J_Scale_Y = 1.0f;
        m_J_Rot = 0.0f;
        m_J_R = 255.0f;
        m_J_G = 255.0f;
        m_J_B = 255.0f;
        m_J_A = 1.0f;
        m_J_Blend = 1;
        return 0;
    }

    float m_J_ClipA = 0.0f;
    float m_J_ClipB = 0.0f;
    float m_J_ClipC = 0.0f;
    float m_J_ClipD = 0.0f;
    // A red value of -3717 or less keeps the previous clear colour.
    public final int p_CLS2D(float rr, float gg, float bb, float aa) {
        // The clip rectangle is reset to the whole screen, from 0,0 to g_jscrw by g_jscrh.
        m_J_ClipA = 0.0f;
        m_J_ClipB = 0.0f;
        m_J_ClipC = bb_various.g_jscrw;
        m_J_ClipD = bb_various.g_jscrh;
        // The clip rectangle and draw state are still reset when the colour is kept.
        if (rr > -3717.0f) {
            m_J_CLS_R = rr;
            m_J_CLS_G = gg;
            m_J_CLS_B = bb;
            m_J_CLS_A = aa;
        }
        p_ResetDraw();
        m_sprtup = 0;
        return 0;
    }

    float m_bgraim = 0.0f;
    float m_bggaim = 0.0f;
    float m_bgbaim = 0.0f;
    float m_bgr = 0.0f;
    float m_bgg = 0.0f;
    float m_bgb = 0.0f;
    // Eases the background colour towards its target; -123 leaves a component's target unchanged.
    public final int p_DoBG(int rr, int gg, int bb, float aa) {
        // Any value of -123 or lower keeps the current target for that component.
        if (rr > -123) {
            m_bgraim = (float)(rr);
        }
        if (gg > -123) {
            m_bggaim = (float)(gg);
        }
        if (bb > -123) {
            m_bgbaim = (float)(bb);
        }
        // Each call moves a component one eighth of the way to its target. For example, from 0
        // toward 240 it goes 30, then 56.25, and so on, getting closer without ever landing
        // exactly on the target.
        m_bgr -= (m_bgr - m_bgraim) / 8.0f;
        m_bgg -= (m_bgg - m_bggaim) / 8.0f;
        m_bgb -= (m_bgb - m_bgbaim) / 8.0f;
        // The -123 test must come before the clamp. Otherwise the default would be clamped to 0
        // instead of becoming 1.
        if (aa == -123.0f) {
            aa = 1.0f;
        }
        if (aa < 0.0f) {
            aa = 0.0f;
        }
        if (aa > 1.0f) {
            aa = 1.0f;
        }
        p_CLS2D(m_bgr, m_bgg, m_bgb, aa);
        return 0;
    }

    int m_sprtup = 0;
    public final int p_SetSize(float xx, float yy) {
        m_J_Scale_X = xx;
        m_J_Scale_Y = xx;
        // A yy of -3717 or less gives a uniform scale of xx on both axes.
        if (yy > -3717.0f) {
            m_J_Scale_Y = yy;
        }
        return 0;
    }

    /**
     * The value is stored without clamping.
     */
    public final int p_Alpha(float rr) {
        m_J_A = rr;
        return 0;
    }

}
