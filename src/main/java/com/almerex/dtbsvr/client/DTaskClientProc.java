/*
 * Sender callback: proc() reads its result from task, which the manager sets first.
 */
package com.almerex.dtbsvr.client;

import com.almerex.dtbsvr.core.DTask;

/**
 * 客户端任务处理器：DTaskClientManager收到回复后设置task并调用proc()
 */
public abstract class DTaskClientProc {
	protected DTask task;

	public void setTask(DTask task) {
		this.task = task;
	}

	public abstract void proc();
}
