// Stand-in for the game's push-registration server, run on this machine (see the class comment).
package com.pelvinex.game.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the game's push-registration server (the one CommonUtilities.SERVER_URL names),
 * listening on 127.0.0.1. POST /matgo/register with the form field regId stores the id in memory
 * and answers 200; a request without regId gets 400, any other method 405.
 * Point the app at it with -Dmatgo.server.url=http://127.0.0.1:PORT/matgo (see getUrl()).
 */
public class PushRegistrationServer {

	private final HttpServer server;
	private final List<String> registeredIds = new CopyOnWriteArrayList<String>();

	private PushRegistrationServer(HttpServer server)
	{
		this.server = server;
	}

	/** Starts the server on the given port of 127.0.0.1 (0 = any free port). */
	public static PushRegistrationServer start(int port) throws IOException
	{
		HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		final PushRegistrationServer registrationServer = new PushRegistrationServer(httpServer);
		httpServer.createContext("/matgo/register", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException
			{
				registrationServer.handleRegister(exchange);
			}
		});
		httpServer.start();
		return registrationServer;
	}

	private void handleRegister(HttpExchange exchange) throws IOException
	{
		int status;
		if(!"POST".equals(exchange.getRequestMethod()))
		{
			status = 405;
		}
		else
		{
			String regId = formField(readBody(exchange.getRequestBody()), "regId");
			if(regId == null || regId.length() == 0)
			{
				status = 400;
			}
			else
			{
				registeredIds.add(regId);
				status = 200;
			}
		}
		exchange.sendResponseHeaders(status, -1);
		exchange.close();
	}

	private static String readBody(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int read;
		while((read = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, read);
		}
		return out.toString("UTF-8");
	}

	private static String formField(String body, String name) throws IOException
	{
		for(String pair : body.split("&"))
		{
			int eq = pair.indexOf('=');
			if(eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name))
			{
				return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
			}
		}
		return null;
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** The base URL to give as the system property matgo.server.url. */
	public String getUrl()
	{
		return "http://127.0.0.1:" + getPort() + "/matgo";
	}

	/** The registration ids received so far, in order. */
	public List<String> getRegisteredIds()
	{
		return registeredIds;
	}

	public void stop()
	{
		server.stop(0);
	}

	/** Runs the server by hand: java ... PushRegistrationServer [port] (default 8080). */
	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		PushRegistrationServer registrationServer = start(port);
		System.out.println("Push registration server at " + registrationServer.getUrl());
	}
}
