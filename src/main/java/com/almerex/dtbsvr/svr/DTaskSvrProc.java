/*
 * Server-side hook that turns each received DTask into the reply DTask.
 */
package com.almerex.dtbsvr.svr;

import com.almerex.dtbsvr.core.DTask;

/**
 * 服务器端任务处理器：处理收到的任务，返回回复任务
 */
public interface DTaskSvrProc {
	DTask proc(DTask incomingTask);
}
