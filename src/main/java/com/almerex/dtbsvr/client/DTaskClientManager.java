/*
 * Sends DTask objects to a feed server over one shared MINA connection and matches each reply to
 * its sender by task id. sendTask records the sender in waiting before writing. ReplyHandler
 * removes it, sets the reply and calls proc(); if the connection closes, each waiting sender gets
 * proc() with the task it sent.
 */
package com.almerex.dtbsvr.client;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.MinaServer;
import com.almerex.util.SettingsUtil;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 向feed服务器发送任务；回复按任务ID交回发送它的DTaskClientProc。
 * 服务器地址：almerex.properties的FEED_SERVER_HOST、FEED_SERVER_PORT（同名系统属性优先）
 */
public class DTaskClientManager {
	static Logger log = Logger.getLogger(DTaskClientManager.class);

	/**
	 * Each entry is removed by exactly one path (reply, close or failed send), and remove returns
	 * null to the others, so a proc runs at most once per send.
	 */
	private static final Map<Long, DTaskClientProc> waiting = new ConcurrentHashMap<Long, DTaskClientProc>();

	private static NioSocketConnector connector = null;
	private static IoSession session = null;

	public static void sendTask(DTask task, DTaskClientProc proc) {
		proc.setTask(task);
		// Registered before the write so that a reply arriving quickly still finds its sender.
		waiting.put(task.getTaskid(), proc);
		try {
			getSession().write(task);
		} catch (RuntimeException e) {
			waiting.remove(task.getTaskid());
			throw e;
		}
	}

	private static synchronized IoSession getSession() {
		if (session != null && session.isConnected()) {
			return session;
		}
		String host = SettingsUtil.get("FEED_SERVER_HOST", "127.0.0.1");
		int port = Integer.parseInt(SettingsUtil.get("FEED_SERVER_PORT", null));
		// The connector, with its 10-second timeout, codec and handler, is built once and reused
		// for every reconnect.
		if (connector == null) {
			connector = new NioSocketConnector();
			connector.setConnectTimeoutMillis(10000);
			connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(MinaServer.codec()));
			connector.setHandler(new ReplyHandler());
		}
		ConnectFuture future = connector.connect(new InetSocketAddress(host, port));
		// Blocks the caller, which holds the class lock, until the connect succeeds or times out.
		future.awaitUninterruptibly();
		if (!future.isConnected()) {
			throw new IllegalStateException("feed server " + host + ":" + port + " not reachable", future.getException());
		}
		session = future.getSession();
		return session;
	}

	static class ReplyHandler extends IoHandlerAdapter {
		@Override
		public void messageReceived(IoSession s, Object message) throws Exception {
			DTask reply = (DTask) message;
			DTaskClientProc proc = waiting.remove(reply.getTaskid());
			if (proc == null) {
				log.warn("no sender waiting for task " + reply);
				return;
			}
			proc.setTask(reply);
			proc.proc();
		}

		/** 连接断开：等待中的任务不会再有回复，以原任务(无_status)结束等待 */
		@Override
		public void sessionClosed(IoSession s) throws Exception {
			for (Long id : waiting.keySet()) {
				DTaskClientProc proc = waiting.remove(id);
				if (proc != null) {
					log.error("feed server connection closed, no reply for task " + id);
					proc.proc();
				}
			}
		}

		@Override
		public void exceptionCaught(IoSession s, Throwable cause) throws Exception {
			log.warn(cause.getMessage(), cause);
			s.close(true);
		}
	}
}
