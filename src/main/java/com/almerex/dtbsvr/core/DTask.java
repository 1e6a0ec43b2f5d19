/*
 * A named task with a parameter map and an id drawn from a static counter, unique within one JVM.
 */
package com.almerex.dtbsvr.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 分布式任务：任务名 + 参数，客户端与服务器之间以Java序列化传送；服务器的回复带同一任务ID
 */
public class DTask implements Serializable {
	private static final long serialVersionUID = 1L;

	private static final AtomicLong seq = new AtomicLong(0);

	private final long taskid;
	private final String name;
	private final Map<String, Object> params = new HashMap<String, Object>();

	public DTask(String name) {
		this.name = name;
		// The first task created gets id 1. The counter is static and not serialized, so a
		// received task keeps the sender's id.
		this.taskid = seq.incrementAndGet();
	}

	public long getTaskid() {
		return taskid;
	}

	public String getName() {
		return name;
	}

	public void addParam(String key, Object val) {
		params.put(key, val);
	}

	public Object getVal(String key) {
		return params.get(key);
	}

	/** 清除参数，保留任务ID和任务名 */
	public void clear() {
		params.clear();
	}

	public String toString() {
		return "DTask[" + taskid + "," + name + "," + params + "]";
	}
}
