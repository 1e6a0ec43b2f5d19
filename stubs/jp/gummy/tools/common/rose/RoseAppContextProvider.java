// Stand-in for jp.gummy.tools.common.rose.RoseAppContextProvider (an outside helper library):
// a singleton that makes one net.paoding.rose.scanning.context.RoseAppContext and hands it out.
package jp.gummy.tools.common.rose;

import net.paoding.rose.scanning.context.RoseAppContext;

public class RoseAppContextProvider {
	private static RoseAppContextProvider instance;
	private RoseAppContext roseAppContext;

	public static synchronized RoseAppContextProvider getInstance() {
		if (instance == null) {
			instance = new RoseAppContextProvider();
		}
		return instance;
	}

	public synchronized RoseAppContext getRoseAppContext() {
		if (roseAppContext == null) {
			roseAppContext = new RoseAppContext();
		}
		return roseAppContext;
	}
}
