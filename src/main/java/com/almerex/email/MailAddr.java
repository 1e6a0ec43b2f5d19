/*
 * Plain data holder for a mail recipient address with a count and a frequency value, exposed
 * through getters and setters.
 */
package com.almerex.email;

public class MailAddr {
	String mailto;
	int mailnum;
	long frequency;

	public String getMailto() {
		return mailto;
	}

	public void setMailto(String mailto) {
		this.mailto = mailto;
	}

	public int getMailnum() {
		return mailnum;
	}

	public void setMailnum(int mailnum) {
		this.mailnum = mailnum;
	}

	public long getFrequency() {
		return frequency;
	}

	public void setFrequency(long frequency) {
		this.frequency = frequency;
	}
}
