/*
 * Maps task names to DTaskSvrProc handlers; process looks up the handler by name and returns its
 * result.
 */
package com.almerex.dtbsvr.svr;

import com.almerex.dtbsvr.core.DTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * 按任务名分派任务到注册的处理器
 */
public class DTaskServerManager {
	static Logger log = Logger.getLogger(DTaskServerManager.class);

	private static final Map<String, DTaskSvrProc> procs = new ConcurrentHashMap<String, DTaskSvrProc>();

	public static void addDTaskSvrProc(String name, DTaskSvrProc proc) {
		// A second registration under the same name replaces the first.
		procs.put(name, proc);
	}

	public static DTask process(DTask task) {
		DTaskSvrProc proc = procs.get(task.getName());
		if (proc == null) {
			log.warn("no processor for task " + task.getName());
			// Reusing the cleared request keeps its id, so the client can still match this error
			// reply.
			task.clear();
			task.addParam("_status", "unknown task");
			return task;
		}
		return proc.proc(task);
	}
}
