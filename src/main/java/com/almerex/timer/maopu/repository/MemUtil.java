/*
 * Lazily builds one shared xmemcached client and gives subclasses set, get and delete on it. Setup
 * reads /almerex.properties and uses its MEMCACHE_CONFIG entry as the classpath path of a second
 * properties file. The server host and port come from that second file, with built-in defaults. An
 * IOException during setup is printed and leaves the client null. Every accessor builds the client
 * on first use, and main prints the resolved config path and host to check configuration.
 */
package com.almerex.timer.maopu.repository;

import com.google.code.yanf4j.core.impl.StandardSocketOption;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.concurrent.TimeoutException;

import net.rubyeye.xmemcached.MemcachedClient;
import net.rubyeye.xmemcached.MemcachedClientBuilder;
import net.rubyeye.xmemcached.XMemcachedClientBuilder;
import net.rubyeye.xmemcached.exception.MemcachedException;
import net.rubyeye.xmemcached.utils.AddrUtil;

public class MemUtil implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so every instance and subclass shares one client.
	 */
	private static MemcachedClient mem = null;

	/**
	 * Synchronized so concurrent callers inside this method build the client only once; later
	 * calls return the stored client.
	 */
	private static synchronized MemcachedClient getInstance()
	{
		if(mem == null)
		{
			try {
				Properties configProps = new Properties();
				InputStream configStream = MemUtil.class
						.getResourceAsStream("/almerex.properties");
				configProps.load(configStream);
				String memcacheFilepath = configProps.getProperty("MEMCACHE_CONFIG");
				Properties memcacheProps = new Properties();
				InputStream memcacheStream = new BufferedInputStream(
						MemUtil.class.getResourceAsStream(memcacheFilepath));
				memcacheProps.load(memcacheStream);
				String memIp = memcacheProps.getProperty("memcache.servers",
				"10.3.25.203");
				String port = memcacheProps.getProperty("memcache.port","11211");
				
				// Host and port are joined as "host:port" for AddrUtil to parse into server
				// addresses.
				MemcachedClientBuilder builder = new XMemcachedClientBuilder(AddrUtil.getAddresses(memIp+":"+port));
				// Uses a 32 KB receive buffer and a 16 KB send buffer, and passes false for
				// TCP_NODELAY.
				builder.setSocketOption(StandardSocketOption.SO_RCVBUF, 32 * 1024);
				builder.setSocketOption(StandardSocketOption.SO_SNDBUF, 16 * 1024);
				builder.setSocketOption(StandardSocketOption.TCP_NODELAY, false);
				// Idle sessions time out after 10000 ms.
				builder.getConfiguration().setSessionIdleTimeout(10000L);
				mem = builder.build();
				mem.setMergeFactor(50);
				mem.setOptimizeMergeBuffer(false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return mem;
	}

	/**
	 * 设置缓存值
	 * @param key
	 * @param val
	 * @param exp
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws MemcachedException
	 */
	protected void setValue(String key, Object val,
				int exp) throws TimeoutException, InterruptedException,
				MemcachedException
		{
		if(mem==null)
		{
			// getInstance stores the client in the static field itself, so its return value is not
			// needed here.
			MemUtil.getInstance();
		}
		mem.set(key, exp, val);
	}
	
	/**
	 * 设置缓存值
	 * @param key
	 * @param val
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws MemcachedException
	 */
	protected void setValue(String key, Object val)
			throws TimeoutException, InterruptedException, MemcachedException
	{
		if(mem==null)
		{
			MemUtil.getInstance();
		}
		// This overload passes the largest int as the expiry in place of a caller-given one.
		mem.set(key, Integer.MAX_VALUE, val);
	}

	/**
	 * 获取缓存值
	 * @param key
	 * @return
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws MemcachedException
	 */
	protected Object getValue(String key)
			throws TimeoutException, InterruptedException, MemcachedException
	{
		if(mem == null)
		{
			MemUtil.getInstance();
		}
		// A miss returns null, which UserFollowRepository uses to trigger a database reload.
		return mem.get(key);
	}

	/**
	 * 移除缓存值
	 * @param key
	 * @throws TimeoutException
	 * @throws InterruptedException
	 * @throws MemcachedException
	 */
	protected void removeValue(String key)
			throws TimeoutException, InterruptedException, MemcachedException
	{
		if(mem == null)
		{
			MemUtil.getInstance();
		}
		mem.delete(key);
	}

	/**
	 * Repeats the two-step property lookup and prints the memcache config path and host without
	 * connecting.
	 */
	public static void main(String[] args) throws IOException
	{
		Properties configProps = new Properties();
		InputStream configStream = MemUtil.class.getResourceAsStream("/almerex.properties");
		configProps.load(configStream);
		String memcacheFilepath = configProps.getProperty("MEMCACHE_CONFIG");
		System.out.println(memcacheFilepath);
		Properties memcacheProps = new Properties();
		InputStream memcacheStream = MemUtil.class
				.getResourceAsStream(memcacheFilepath);
		memcacheProps.load(memcacheStream);
		String memIp = memcacheProps.getProperty("memcache.servers",
				"10.3.25.203");
		System.out.println(memIp);
	}
}
