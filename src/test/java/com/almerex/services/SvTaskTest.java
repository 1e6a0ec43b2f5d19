/*
 * Exercises the task service's create, read, page, count, update and delete calls for notice
 * tasks. It then creates mail, user-deletion and station-mail rows plus one log per task kind, and
 * reads each back. Every row uses a fixed id between 952000 and 952099, the range clean wipes from
 * all seven tables after each test, so reruns start empty.
 */
package com.almerex.services;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.almerex.task.TaskConstants;
import com.almerex.task.om.*;
import com.almerex.task.service.AlmerexTaskService;
import com.lannonex.zixun.core.data.PageDTO;

public class SvTaskTest extends SvBase {
	/**
	 * Filter value for the where clauses below; it is a user id, not a row id, so the id range in
	 * clean does not need to cover it.
	 */
	private static final int UID = 952100;
	private final AlmerexTaskService tasks = bean(AlmerexTaskService.class);

	@Test
	public void noticeTasks() {
		for (int id = 952001; id <= 952002; id++) {
			CwNoticeTask t = new CwNoticeTask();
			t.setId(id);
			t.setTaskType(TaskConstants.TASK_TYPE_NOTICE);
			t.setUserId(UID);
			t.setContent("通知" + id);
			t.setCreateTime("2024-01-02 10:00:00");
			// create is expected to return the id set on the object, not a newly generated one.
			assertEquals(id, tasks.createCwNoticeTask(t));
		}
		CwNoticeTask t = tasks.getCwNoticeTask(952001);
		assertEquals("通知952001", t.getContent());
		assertEquals(TaskConstants.TASK_TYPE_NOTICE, t.getTaskType());
		assertEquals("2024-01-02 10:00:00", t.getCreateTime());

		// Two rows match, ordered by id. The first listed row must be 952002, the second by id, so
		// the trailing 2 and 1 are expected to skip the first row.
		PageDTO page = tasks.getPageCwNoticeTask("where user_id = ?", "order by id", Arrays.asList(UID), 2, 1);
		assertEquals(2, page.getTotalRowCount());
		assertEquals(952002, ((CwNoticeTask) page.getList().get(0)).getId());

		// Only the status changes on the fetched object; re-reading afterwards checks that the
		// update also kept the content.
		t.setStatus(TaskConstants.TASK_STATUS_COMPLETE);
		assertEquals(1, tasks.updateCwNoticeTask(t));
		t = tasks.getCwNoticeTask(952001);
		assertEquals(TaskConstants.TASK_STATUS_COMPLETE, t.getStatus());
		assertEquals("通知952001", t.getContent());

		assertEquals(1, tasks.deleteCwNoticeTask(952001));
		assertNull(tasks.getCwNoticeTask(952001));
		// A second delete of the same id reports 0 rows, and the count falls to 1 because 952002
		// remains.
		assertEquals(0, tasks.deleteCwNoticeTask(952001));
		assertEquals(1, tasks.getCountCwNoticeTask("where user_id = ?", Arrays.asList(UID)));
	}

	@Test
	public void mailAndUserDelTasksAndLogs() {
		CwMailTask mail = new CwMailTask();
		mail.setId(952021);
		mail.setToAddr("a@example.com");
		mail.setTitle("邮件");
		mail.setToRrid("952100");
		tasks.createCwMailTask(mail);
		CwUserDelTask del = new CwUserDelTask();
		del.setId(952031);
		del.setTaskType(TaskConstants.TASK_TYPE_DELUSER);
		del.setUserId(UID);
		tasks.createCwUserDelTask(del);
		CwRrmail rr = new CwRrmail();
		rr.setId(952041);
		rr.setRrid(UID);
		rr.setTitle("站内信");
		tasks.createCwRrmail(rr);
		CwNoticeTaskLog noticeLog = new CwNoticeTaskLog();
		CwMailTaskLog mailLog = new CwMailTaskLog();
		CwUserDelTaskLog delLog = new CwUserDelTaskLog();
		// All three logs get the same id; each lives in its own table, so they do not clash.
		for (BaseTaskLog log : new BaseTaskLog[] { noticeLog, mailLog, delLog }) {
			log.setId(952051);
			log.setTaskId(952021);
			log.setStatus(TaskConstants.TASK_STATUS_FAIL);
			log.setMessage("失败");
		}
		tasks.createCwNoticeTaskLog(noticeLog);
		tasks.createCwMailTaskLog(mailLog);
		tasks.createCwUserDelTaskLog(delLog);

		assertEquals("a@example.com", tasks.getCwMailTask(952021).getToAddr());
		// Asks for one existing id and one absent id, 952029; the returned map is keyed by the id
		// as a string.
		assertEquals("952100", tasks.getCwMailTasksMap(new int[] { 952021, 952029 }).get("952021").getToRrid());
		assertEquals(UID, tasks.getCwUserDelTask(952031).getUserId());
		assertEquals("站内信", tasks.getCwRrmail(952041).getTitle());
		assertEquals("失败", tasks.getCwNoticeTaskLog(952051).getMessage());
		assertEquals(952021, tasks.getCwMailTaskLog(952051).getTaskId());
		assertEquals(TaskConstants.TASK_STATUS_FAIL, tasks.getCwUserDelTaskLog(952051).getStatus());
		assertNull(tasks.getCwMailTask(952029));
	}

	@After
	public void clean() {
		for (String table : new String[] { "cw_notice_task", "cw_notice_task_log", "cw_mail_task", "cw_mail_task_log",
				"cw_rrmail", "cw_user_del_task", "cw_user_del_task_log" }) {
			// Each row's id is fixed inside this range, so one range delete per table clears the
			// rows of both tests.
			db("almerex").update("delete from " + table + " where id between 952000 and 952099");
		}
	}
}
