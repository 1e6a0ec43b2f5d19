// Stand-in for jp.gummy.tools.common.cache.MCache (an outside helper library): a typed memcached cache
// over xmemcached, keys prefixed by the namespace. The server comes from the same settings the rest uses:
// almerex.properties key MEMCACHE_CONFIG names a memcache properties file (classpath resource or file)
// with memcache.servers / memcache.port (defaults 127.0.0.1 / 11211).
package jp.gummy.tools.common.cache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.TimeoutException;

import net.rubyeye.xmemcached.MemcachedClient;
import net.rubyeye.xmemcached.XMemcachedClientBuilder;
import net.rubyeye.xmemcached.exception.MemcachedException;
import net.rubyeye.xmemcached.utils.AddrUtil;

public class MCache<T> {
	private static MemcachedClient client;

	private final String namespace;
	private final Class<T> clazz;

	private MCache(String namespace, Class<T> clazz) {
		this.namespace = namespace;
		this.clazz = clazz;
	}

	public static <T> MCache<T> getCache(String pool, String namespace, Class<T> clazz) {
		return new MCache<T>(namespace, clazz);
	}

	public void set(String key, T value, int exp) throws TimeoutException, InterruptedException, MemcachedException {
		client().set(namespace + "." + key, exp, value);
	}

	public T get(String key) throws TimeoutException, InterruptedException, MemcachedException {
		return clazz.cast(client().get(namespace + "." + key));
	}

	public void delete(String key) throws TimeoutException, InterruptedException, MemcachedException {
		client().delete(namespace + "." + key);
	}

	private static synchronized MemcachedClient client() throws MemcachedException {
		if (client == null) {
			Properties mem = new Properties();
			try {
				Properties conf = new Properties();
				InputStream in = MCache.class.getResourceAsStream("/almerex.properties");
				if (in != null) {
					conf.load(in);
					in.close();
				}
				String path = conf.getProperty("MEMCACHE_CONFIG");
				if (path != null) {
					in = MCache.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
					if (in == null) {
						in = new FileInputStream(path);
					}
					mem.load(in);
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			String addr = mem.getProperty("memcache.servers", "127.0.0.1") + ":" + mem.getProperty("memcache.port", "11211");
			try {
				client = new XMemcachedClientBuilder(AddrUtil.getAddresses(addr)).build();
			} catch (IOException e) {
				throw new MemcachedException("can't reach memcached at " + addr, e);
			}
		}
		return client;
	}
}
