/*
 * Form bean adding an int topicType and an int brandId to the inherited ActionForm properties;
 * both read 0 until set.
 */
package com.almerex.web.form;

public class FollowCarForm extends ActionForm
{
	private int topicType;
	private int brandId;
	
	public void setTopicType(int value)
	{
		this.topicType = value;
	}
	public int getTopicType()
	{
		return this.topicType;
	}
	public void setBrandId(int value)
	{
		this.brandId = value;
	}
	public int getBrandId()
	{
		return this.brandId;
	}
	
}
