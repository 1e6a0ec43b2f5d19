/*
 * Starts one embedded Jetty that serves src/main/webapp, with its classes from the test classpath,
 * and shares it among all web tests. Before that it ensures a feed server is listening on the
 * configured port. start is lazy and idempotent, and fetch calls it on every request, so the first
 * request of any test class launches the server and later ones reuse its port. fetch flattens each
 * HTTP reply into one string, "status\nLocation\nSet-Cookie\nbody", which the tests split and
 * search. sql runs setup and cleanup statements on a direct JDBC connection to the same database
 * the app uses.
 */
package com.almerex.web;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Collections;

import org.apache.tomcat.InstanceManager;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** One embedded Jetty over src/main/webapp (classes from the test classpath), shared by the web tests. */
public class WebAppServer {
	/**
	 * Stays null until the first start; port then holds the connector's bound port.
	 */
	private static Server server;
	private static int port;

	/**
	 * synchronized so concurrent callers cannot build two servers; a non-null server means it
	 * already started and its port is returned.
	 */
	public static synchronized int start() throws Exception {
		if (server != null) return port;
		// the captcha and follow calls talk to the feed server: start one here unless one is listening
		java.util.Properties ps = new java.util.Properties();
		// The feed port comes from almerex.properties on the classpath. A socket that connects and
		// closes at once proves a server is there; a refused connection starts FeedServer in this
		// JVM.
		ps.load(WebAppServer.class.getResourceAsStream("/almerex.properties"));
		try {
			new java.net.Socket("127.0.0.1", Integer.parseInt(ps.getProperty("FEED_SERVER_PORT").trim())).close();
		} catch (java.io.IOException e) {
			com.almerex.feed.server.FeedServer.main(new String[0]);
		}
		// Port 0 lets the OS pick a free port, which is read back after start.
		server = new Server(0);
		WebAppContext ctx = new WebAppContext();
		ctx.setContextPath("/");
		ctx.setResourceBase(new File("src/main/webapp").getAbsolutePath());
		// Parent-first loading makes the webapp use the test classpath's classes.
		ctx.setParentLoaderPriority(true);
		// Compiled JSPs go to a fixed folder under the system temp directory, which mkdirs creates
		// if absent.
		File tmp = new File(System.getProperty("java.io.tmpdir"), "almerex-jsp");
		tmp.mkdirs();
		ctx.setTempDirectory(tmp);
		// JSP support needs the Jasper initializer registered, an InstanceManager attribute for
		// Jasper, and the starter bean that runs the initializers when the context starts.
		ctx.setAttribute("org.eclipse.jetty.containerInitializers",
				Collections.singletonList(new ContainerInitializer(new JettyJasperInitializer(), null)));
		ctx.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
		ctx.addBean(new ServletContainerInitializersStarter(ctx), true);
		server.setHandler(ctx);
		server.start();
		// The port exists only after start, so it is read from the first connector then.
		port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		return port;
	}

	/** Fetches a path; returns "status\nLocation\nSet-Cookie headers\nbody". Cookie and headers: "Name: value" pairs. */
	public static String get(String path, String... headers) throws Exception {
		return fetch("GET", path, null, headers);
	}

	public static String fetch(String method, String path, String body, String... headers) throws Exception {
		// Calling start here launches the server on first use.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + start() + path).openConnection();
		// Redirects are not followed, so tests see the 302 status and the Location header.
		c.setInstanceFollowRedirects(false);
		c.setRequestMethod(method);
		for (String h : headers) {
			// Each header is split at its first colon and the value trimmed; a header with no
			// colon makes substring throw.
			int i = h.indexOf(':');
			c.setRequestProperty(h.substring(0, i), h.substring(i + 1).trim());
		}
		// A body makes the request form-encoded, written as UTF-8.
		if (body != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			c.getOutputStream().write(body.getBytes("UTF-8"));
		}
		int st = c.getResponseCode();
		// Replies of status 400 and above are read from the error stream, which may be null; then
		// the body is empty.
		InputStream in = st < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] b = new byte[8192];
			// Copies the stream in 8 KB chunks until read returns -1.
			for (int n; (n = in.read(b)) > 0;) out.write(b, 0, n);
		}
		// A missing Location prints as "null"; the Set-Cookie list prints in List.toString form,
		// such as "[a=1; Path=/]", or as "null".
		return st + "\n" + c.getHeaderField("Location") + "\n" + c.getHeaderFields().get("Set-Cookie") + "\n" + out.toString("UTF-8");
	}

	/** The cookies of a signed-in user (cw_user id and ticket). */
	public static String login(int uid, String ticket) {
		// Gives a Cookie header in the "Name: value" form that fetch accepts.
		return "Cookie: cw_uid=" + uid + "; cw_ticket=" + ticket;
	}

	/**
	 * Runs the statements in order on one connection; the first failure throws and skips the rest,
	 * and the earlier ones stay applied.
	 */
	public static void sql(String... stmts) throws Exception {
		Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex?useUnicode=true&characterEncoding=UTF-8", "almerex", "almerex");
		try {
			Statement st = con.createStatement();
			for (String s : stmts) st.executeUpdate(s);
		} finally {
			con.close();
		}
	}
}
