/*
 * Starts a MINA NIO socket server on the given port that decodes Java-serialized objects and hands
 * them to DTaskMinaSvrHandler. Each message passes through the codec filter and then the executor
 * filter before it reaches the handler. Binding happens in the constructor, so a constructed
 * server is already listening; a failed bind throws IllegalStateException instead. exit only
 * unbinds the port and logs.
 */
package com.almerex.dtbsvr.svr;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.apache.log4j.Logger;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.serialization.ObjectSerializationCodecFactory;
import org.apache.mina.filter.executor.ExecutorFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;

/**
 * MINA任务服务器：在端口上接收序列化的DTask，交DTaskMinaSvrHandler处理
 */
public class MinaServer {
	static Logger log = Logger.getLogger(MinaServer.class);

	/** 序列化对象的最大长度 */
	public static final int MAX_OBJECT_SIZE = 64 * 1024 * 1024;

	/** Java序列化编解码；只接受任务及其参数用到的类 */
	public static ObjectSerializationCodecFactory codec() {
		ObjectSerializationCodecFactory codec = new ObjectSerializationCodecFactory();
		codec.setDecoderMaxObjectSize(MAX_OBJECT_SIZE);
		// Patterns use MINA's class-name wildcards; "[I" and "[J" admit int and long arrays, and
		// "[Ljava.lang.*" admits arrays of java.lang objects.
		codec.accept("com.almerex.*", "java.lang.*", "java.util.*", "[I", "[J", "[Ljava.lang.*");
		return codec;
	}

	private final NioSocketAcceptor acceptor = new NioSocketAcceptor();

	public MinaServer(int port) {
		acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(codec()));
		// Added after the codec, so decoding runs on the I/O thread while handler work runs on the
		// executor's pool.
		acceptor.getFilterChain().addLast("executor", new ExecutorFilter());
		acceptor.setHandler(new DTaskMinaSvrHandler());
		// Lets the port be bound again right after a restart while old sockets linger.
		acceptor.setReuseAddress(true);
		// 关闭时不断开已有连接，以便关闭命令的回复能送回
		acceptor.setCloseOnDeactivation(false);
		try {
			acceptor.bind(new InetSocketAddress(port));
		} catch (IOException e) {
			throw new IllegalStateException("can't listen on port " + port, e);
		}
		log.info("MinaServer listening on port " + port);
	}

	/** 停止接收新连接 */
	public void exit() {
		acceptor.unbind();
		log.info("MinaServer stopped");
	}
}
