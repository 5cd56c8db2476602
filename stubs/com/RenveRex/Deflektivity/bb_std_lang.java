// Stand-in for the Monkey X runtime: the language's own functions (print, error, strings, arrays).
package com.RenveRex.Deflektivity;

class bb_std_lang{
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	static void print(String t_s){
		System.out.println(t_s);
	}
	// Ends the app: the host treats an empty message as a normal quit.
	static void error(String t_s){
		throw new RuntimeException(t_s);
	}
	static int length(String[] t_a){
		return t_a.length;
	}
	// A negative start counts from the end; the start is clamped to the string.
	static String slice(String t_s,int t_from){
		if(t_from<0){
			t_from+=t_s.length();
		}
		return t_s.substring(Math.max(0,Math.min(t_from,t_s.length())));
	}
	// Keeps empty fields: "a|b|" gives 3 fields, "" gives 1.
	static String[] split(String t_s,String t_sep){
		java.util.ArrayList<String> t_out=new java.util.ArrayList<>();
		int t_at=0;
		for(int t_i=t_s.indexOf(t_sep);t_i>=0;t_i=t_s.indexOf(t_sep,t_at)){
			t_out.add(t_s.substring(t_at,t_i));
			t_at=t_i+t_sep.length();
		}
		t_out.add(t_s.substring(t_at));
		return t_out.toArray(new String[0]);
	}
}
