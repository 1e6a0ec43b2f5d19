// Stand-in for the site's outside search server (SEARCH_SERVER_URL in almerex.properties), which can't be had here.
// GET /q?callback=C&n=N&q=KEYWORD&searchType=T searches the local MariaDB live for the rows of type T whose title or
// name contains the keyword, newest first, at most N, and answers C({"items":[{"type":T,"id":..,"title":..},...]}):
// ask and info: almerex.cw_question.title (status 0); user: almerex_user.cw_user.nickname; topic: almerex.cw_topic.name;
// video: almerex.videoShare.title (status 0); pic: autodata.albumInfo.albumName.
// GET /u?a=OP&id=N (new or deleted question/news) answers OK: the tables are searched live, there is nothing to index.
// Listens on the host and port of SEARCH_SERVER_URL; the database is reached through the AlmerexDB pool (dbpool.properties).
package searchserver;

import com.almerex.util.SettingsUtil;
import com.lannonex.zixun.core.db.DBManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchServer {
	private static final Map<String, String> SQL = new HashMap<String, String>();
	static {
		SQL.put("ask", "select id, title from almerex.cw_question where status=0 and locate(?, title) > 0 order by create_time desc");
		SQL.put("info", SQL.get("ask"));
		SQL.put("user", "select id, nickname from almerex_user.cw_user where locate(?, nickname) > 0 order by create_time desc");
		SQL.put("topic", "select id, name from almerex.cw_topic where locate(?, name) > 0 order by create_time desc");
		SQL.put("video", "select id, title from almerex.videoShare where status=0 and locate(?, title) > 0 order by createTime desc");
		SQL.put("pic", "select id, albumName from autodata.albumInfo where locate(?, albumName) > 0 order by createTime desc");
	}

	public static void main(String[] args) throws IOException {
		start();
	}

	public static HttpServer start() throws IOException {
		URI u = URI.create(SettingsUtil.get("SEARCH_SERVER_URL", "http://127.0.0.1:8983").trim());
		HttpServer hs = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort()), 0);
		hs.createContext("/q", ex -> answer(ex, true));
		hs.createContext("/u", ex -> answer(ex, false));
		hs.start();
		return hs;
	}

	private static void answer(HttpExchange ex, boolean query) throws IOException {
		int status = 200;
		String body;
		try {
			body = query ? search(ex.getRequestURI().getRawQuery()) : "OK";
		} catch (Exception e) {
			status = 500;
			body = String.valueOf(e);
		}
		byte[] b = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", "text/javascript; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		OutputStream out = ex.getResponseBody();
		out.write(b);
		out.close();
	}

	private static String search(String rawQuery) throws Exception {
		Map<String, String> p = new HashMap<String, String>();
		for (String kv : (rawQuery == null ? "" : rawQuery).split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
		String type = p.get("searchType"), sql = SQL.get(type), q = p.containsKey("q") ? p.get("q").trim() : "";
		JSONArray items = new JSONArray();
		if (sql != null && q.length() > 0) {
			Connection con = DBManager.getInstance().getConnection("AlmerexDB");
			try {
				PreparedStatement ps = con.prepareStatement(sql + ", id desc limit ?");
				ps.setString(1, q);
				ps.setInt(2, Integer.parseInt(p.get("n")));
				ResultSet rs = ps.executeQuery();
				while (rs.next()) {
					items.put(new JSONObject().put("type", type).put("id", rs.getInt(1)).put("title", rs.getString(2)));
				}
			} finally {
				con.close();
			}
		}
		return (p.containsKey("callback") ? p.get("callback") : "callback") + "(" + new JSONObject().put("items", items) + ")";
	}
}
