// Stand-in for com.xiaonei.xce.log.XceLogger of the Renren (Xiaonei) log service: keeps the lines
// (tags joined by '.', a space, the message) and writes them to the log4j logger "xce.log".
package com.xiaonei.xce.log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class XceLogger {
	private static final Logger log = Logger.getLogger("xce.log");
	private final List<String> lines = Collections.synchronizedList(new ArrayList<String>());

	public void addLog(String[] tags, String message) {
		StringBuilder sb = new StringBuilder();
		for (String t : tags) {
			if (sb.length() > 0) sb.append('.');
			sb.append(t);
		}
		String line = sb + " " + message;
		lines.add(line);
		log.info(line);
	}

	public List<String> getLines() {
		return lines;
	}
}
