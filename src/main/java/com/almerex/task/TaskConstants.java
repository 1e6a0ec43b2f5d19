/*
 * Shared task constants: type strings for notice, mail and user-deletion tasks, distinct integer
 * status codes 0 to 4, and two counts, both 5.
 */
package com.almerex.task;

public class TaskConstants {	
	
	public final static String TASK_TYPE_NOTICE = "TASK_TYPE_NOTICE";
	public final static String TASK_TYPE_MAIL = "TASK_TYPE_MAIL";
	public final static String TASK_TYPE_DELUSER = "TASK_TYPE_DELUSER";
	
	public final static int TASK_STATUS_NEW = 0;
	public final static int TASK_STATUS_RUNNING = 1;
	public final static int TASK_STATUS_FAIL = 2;
	public final static int TASK_STATUS_COMPLETE = 3;
	public final static int TASK_STATUS_WAITING = 4;
	
	public final static int TASK_THREAD_NUMBER = 5;
	public final static int TASK_GETDATAS_NUMBER = 5;
}
