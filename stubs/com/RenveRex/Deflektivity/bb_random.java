// Stand-in for the Monkey X runtime: monkey.random, a generator driven only by g_Seed.
package com.RenveRex.Deflektivity;

class bb_random{
	static int g_Seed=1;
	// A value in [t_lo, t_hi): the same seed gives the same sequence.
	static float g_Rnd2(float t_lo,float t_hi){
		g_Seed=g_Seed*1664525+1013904223;
		float t_r=(float)((g_Seed>>>8)/16777216.0);
		return t_lo+(t_hi-t_lo)*t_r;
	}
}
