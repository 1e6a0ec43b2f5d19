/*
 * Supplies a data object bound to AlmerexDB, with auto-increment keys on and no SQL or query
 * override of its own.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

public class Chezhan_qaBdo extends BaseBdo {
	public static Chezhan_qaBdo getInstance() {
		Chezhan_qaBdo cq = new Chezhan_qaBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}
}
