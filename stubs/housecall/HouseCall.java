// Stand-in for the game's check-in server (housecall.php), run on its own on this machine:
//   java stubs/housecall/HouseCall.java 8080
// Bound to loopback. GET /housecall.php answers with a short text made from the query it received;
// any other path gets 404. The game reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8080.
package housecall;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class HouseCall{
	public static HttpServer start(int port) throws IOException{
		HttpServer server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),port),0);
		server.createContext("/",exchange->{
			String query=exchange.getRequestURI().getRawQuery();
			boolean known=exchange.getRequestURI().getPath().equals("/housecall.php") && exchange.getRequestMethod().equals("GET");
			String gameId="";
			for(String pair : query==null ? new String[0] : query.split("&")){
				if(pair.startsWith("gameID=")){
					gameId=pair.substring(7);
				}
			}
			byte[] body=(known ? "hello game "+gameId : "not found").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(known ? 200 : 404,body.length);
			try(OutputStream out=exchange.getResponseBody()){
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException{
		int port=args.length>0 ? Integer.parseInt(args[0]) : 8080;
		start(port);
		System.out.println("HouseCall stand-in listening on 127.0.0.1:"+port);
	}
}
