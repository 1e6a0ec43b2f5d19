/*
 * Declares offset and limit accessors for paged query parameters.
 */
package com.almerex.commons;

public interface CwParamI {
	public int getOffset();

	public void setOffset(int offset);

	public int getLimit();

	public void setLimit(int limit);

}
