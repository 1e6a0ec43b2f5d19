/*
 * Base form bean for every form class in this package. Its properties are plain fields with no
 * validation, so unset strings read as null and ints as 0. A field added here appears on all
 * subclasses.
 */
package com.almerex.web.form;

public class ActionForm
{
	private String fn;
	private int followed;
	private int target;
	private String ids;
	private String witchShow;

	public String getWitchShow() {
		return witchShow;
	}

	public void setWitchShow(String witchShow) {
		this.witchShow = witchShow;
	}

	public String getIds() {
		return ids;
	}

	public void setIds(String ids) {
		this.ids = ids;
	}

	public void setFn(String value)
	{
		this.fn = value;
	}

	public String getFn()
	{
		return this.fn;
	}

	public void setFollowed(int value)
	{
		this.followed = value;
	}

	public int getFollowed()
	{
		return this.followed;
	}

	public void setTarget(int value)
	{
		this.target = value;
	}

	public int getTarget()
	{
		return this.target;
	}
}
