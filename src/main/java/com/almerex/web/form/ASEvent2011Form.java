/*
 * Form bean adding a single topic id, an int type code and a topicIds string to the inherited
 * ActionForm properties, through plain getters and setters.
 */
package com.almerex.web.form;

public class ASEvent2011Form extends ActionForm
{
	private int topicId;
	private int type;
	private String topicIds;

	public void setTopicId(int value)
	{
		this.topicId = value;
	}

	public int getTopicId()
	{
		return this.topicId;
	}

	public void setType(int value)
	{
		this.type = value;
	}

	public int getType()
	{
		return this.type;
	}

	public void setTopicIds(String value)
	{
		this.topicIds = value;
	}

	public String getTopicIds()
	{
		return this.topicIds;
	}

}
