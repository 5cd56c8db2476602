// Stand-in for the Monkey X runtime: brl.asyncevent, handing finished requests to their listeners.
package com.RenveRex.Deflektivity;

import java.util.concurrent.ConcurrentLinkedQueue;

class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g_finished=new ConcurrentLinkedQueue<>();
	// Runs on the game's thread, from p_OnUpdate.
	static void g_UpdateAsyncEvents(){
		for(c_HttpRequest t_req=g_finished.poll();t_req!=null;t_req=g_finished.poll()){
			t_req.m_listener.p_OnHttpRequestComplete(t_req);
		}
	}
}
