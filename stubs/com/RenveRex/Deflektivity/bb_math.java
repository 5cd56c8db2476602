// Stand-in for the Monkey X runtime: monkey.math.
package com.RenveRex.Deflektivity;

class bb_math{
	static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
