// Stand-in for the Monkey X runtime: brl.httprequest's completion listener.
package com.RenveRex.Deflektivity;

interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
