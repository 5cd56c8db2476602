// Stand-in for the Monkey X runtime: monkey.stack's StringStack.
package com.RenveRex.Deflektivity;

class c_StringStack{
	java.util.ArrayList<String> m_items=new java.util.ArrayList<>();
	c_StringStack m_StringStack_new2(){
		return this;
	}
	void p_Push7(String t_s){
		m_items.add(t_s);
	}
	String p_Join(String t_sep){
		return String.join(t_sep,m_items);
	}
}
