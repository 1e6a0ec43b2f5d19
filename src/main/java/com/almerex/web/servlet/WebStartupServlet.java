/*
 * Prepares the application once, in init. It points the ConifgGlobals_ROOTPATH system property at
 * WEB-INF/classes under the web root and creates the database, hot word and business service
 * singletons. It then loads score.properties into three maps held by MapUtil, and ip.properties
 * into the IpRepository cache. Each stage runs only if the ones before it raised no exception.
 * Exceptions are printed and logged but not rethrown, so the servlet still goes into service.
 * doGet and doPost both hand requests to process.
 */
package com.almerex.web.servlet;

import com.almerex.hotword.HotWordTools;
import com.almerex.repository.IpRepository;
import com.almerex.util.MapUtil;
import com.lannonex.zixun.core.bizservice.BizServiceManager;
import com.lannonex.zixun.core.db.DBManager;
import com.lannonex.zixun.core.db.DBMapManager;
import com.lannonex.zixun.core.db.DBPartitionManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class WebStartupServlet extends HttpServlet {

	private static final long serialVersionUID = 5553848353536836668L;
	static Logger log = Logger.getLogger(WebStartupServlet.class);

	@Override
	public void init() throws ServletException {
		try {
			String webAppRoot = getServletContext().getRealPath("/");
			log.info("webRoot" + webAppRoot);
			System.setProperty("ConifgGlobals_ROOTPATH", webAppRoot
					+ "WEB-INF" + File.separator + "classes");
			DBPartitionManager.getInstance();
			DBManager.getInstance();
			DBMapManager.getInstance();
			HotWordTools.getInstance();
			
			log.info("DB init succeed!");
			BizServiceManager.getInstance();
			log.info("BizService init succeed!");

			// 加载积分、版块、城市配置
			Properties properties = new Properties();
			InputStream in = null;
			try {
				in = this.getClass().getResourceAsStream(
						"/XmlConfig/sys/score.properties");
				// If the resource is missing, the stream is null and load throws a
				// NullPointerException. That exception reaches the outermost catch rather than the
				// IOException catch below.
				properties.load(in);

				if (properties != null) {
					Map map = new LinkedHashMap();
					Map fm = new LinkedHashMap();
					Map citys = new LinkedHashMap();
					// Scans from index 1 upward and stops at the first index where the level,
					// forum and pc[] entries are all missing or empty. For example, with level1 to
					// level5 and forum1 to forum3 defined, indexes 1 to 5 are read and the loop
					// ends at 6. Entries after such a gap are never reached.
					for (int i = 1; i < Integer.MAX_VALUE; i++) {
						String score = properties.getProperty("level" + i);
						String forum = properties.getProperty("forum" + i);
						String city = properties.getProperty("pc[" + i + "]");

						if (score != null && !score.equals("")) {
							map.put("level" + i, score);
						}
						if (forum != null && !forum.equals("")) {
							// Properties.load reads the stream as ISO-8859-1. Turning the string
							// back into those bytes and decoding them as UTF-8 recovers text that
							// was stored in the file as UTF-8.
							forum = new String(
									forum.getBytes("ISO8859-1"), "UTF-8");
							fm.put("forum" + i, forum);
						}
						if (city != null && !city.equals("")) {
							city = new String(
									city.getBytes("ISO8859-1"), "UTF-8");
							citys.put("city" + i, city);
						}
						if (score != null && !score.equals("")
								|| forum != null && !forum.equals("") || city != null && !city.equals("")) {
						}else{
							break;
						}
					}
					
					String daysOfLogin0 = properties
							.getProperty("daysOfLogin0");
					String daysOfLogin5 = properties
							.getProperty("daysOfLogin5");
					String daysOfLogin30 = properties
							.getProperty("daysOfLogin30");
					String question = properties.getProperty("question");
					String reply = properties.getProperty("reply");
					String replied = properties.getProperty("replied");
					String goodQuestion = properties
							.getProperty("goodQuestion");
					String questionLimit = properties
							.getProperty("questionLimit");
					String replyLimit = properties.getProperty("replyLimit");
					String repliedLimit = properties.getProperty("repliedLimit");
					// These fixed settings share the map with the levels; a missing key is stored
					// as null.
					map.put("daysOfLogin0", daysOfLogin0);
					map.put("daysOfLogin5", daysOfLogin5);
					map.put("daysOfLogin30", daysOfLogin30);
					map.put("question", question);
					map.put("reply", reply);
					map.put("replied", replied);
					map.put("goodQuestion", goodQuestion);
					map.put("questionLimit", questionLimit);
					map.put("replyLimit", replyLimit);
					map.put("repliedLimit", repliedLimit);
					
					MapUtil.putValue("score", map, MapUtil.ScoreMap);
					MapUtil.putValue("forum", fm, MapUtil.forumMap);
					MapUtil.putValue("city", citys, MapUtil.cityMap);
					
					String path = getServletContext().getRealPath("/");
					File file = new File(
							path + "/WEB-INF/classes/XmlConfig/sys/ip.properties");
					BufferedReader reader = null;
					IpRepository ipRepository = IpRepository.getInstance();
					try {
						reader = new BufferedReader(new java.io.InputStreamReader(getClass().getResourceAsStream("/XmlConfig/sys/ip.properties"))); // classes dir may lie outside the web root (jetty:run)
						String tempString = null;
						int line = 1;
						while ((tempString = reader.readLine()) != null) {
							// Each line is split on single spaces. Field 0 is an integer that
							// IntToIP turns into the key, and field 2 is a comma-separated list of
							// integers stored as the value. For example, "4660 x 1,2" stores [1,
							// 2] under "18.52".
							String[] ipInfos = tempString.split(" ");
							String key = IntToIP(Integer.valueOf(ipInfos[0]));
							String value = ipInfos[2];
							String[] values = value.split(",");
							int[] intValues = new int[values.length];
							int index = 0;
							for (String temp : values) {
								// A non-numeric field throws NumberFormatException, which is not
								// an IOException. It reaches the outermost catch and skips the ok
								// log.
								intValues[index] = Integer.valueOf(temp);
								index ++;
							}
							ipRepository.setCacheValue(key, intValues);
						}
						reader.close();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (reader != null) {
							try {
								reader.close();
							} catch (IOException e1) {
							}
						}
					}
					
				}
				log.info("init config.properties ok ... ");
			} catch (IOException e) {
				e.printStackTrace();
				log.error("error while init config.properties");
			}

		} catch (Exception e) {
			e.printStackTrace();
			log.error("WebStartupServlet init fail:" + e);
		}
	}
	/**
	 * Uses only the low 16 bits and writes them as two dotted numbers. For example, 4660 (0x1234)
	 * gives 18 from the high byte and 52 from the low byte, so "18.52".
	 */
	public static String IntToIP(int ipAddress) {
		long ui3 = ipAddress & 0xFF00;
		ui3 = ui3>>8;
        long ui4 = ipAddress & 0xff;
        String IPstr = "";
        IPstr = String.valueOf(ui3)+"."+String.valueOf(ui4);
        return IPstr;
   }

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		process(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		process(request, response);
	}

	protected void process(HttpServletRequest request, HttpServletResponse res)
			throws IOException, ServletException {

	}
}
