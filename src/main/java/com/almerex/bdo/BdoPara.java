/*
 * A plain String-to-Object HashMap with no behaviour of its own.
 */
package com.almerex.bdo;

import java.util.HashMap;

public class BdoPara extends HashMap<String, Object> {

	private static final long serialVersionUID = 7997912073554892523L;
	
}
