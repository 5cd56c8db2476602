// Stand-in for the Monkey X runtime: brl.httprequest's HttpRequest, sent in the background with
// java.net's HttpURLConnection, so the JVM's http.proxyHost and http.proxyPort apply.
package com.RenveRex.Deflektivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class c_HttpRequest{
	String m_method;
	String m_url;
	c_IOnHttpRequestComplete m_listener;
	volatile int m_status=-1;
	volatile String m_text="";
	c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_listener){
		m_method=t_method;
		m_url=t_url;
		m_listener=t_listener;
		return this;
	}
	void p_Send(){
		Thread t_thread=new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(5000);
				t_con.setReadTimeout(5000);
				int t_status=t_con.getResponseCode();
				try(InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream()){
					m_text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				}
				m_status=t_status;
			}catch(IOException t_e){
				// Nothing answered: the status stays -1 and the text "".
			}
			bb_asyncevent.g_finished.add(this);
		});
		t_thread.setDaemon(true);
		t_thread.start();
	}
	int p_Status(){
		return m_status;
	}
	String p_ResponseText(){
		return m_text;
	}
}
