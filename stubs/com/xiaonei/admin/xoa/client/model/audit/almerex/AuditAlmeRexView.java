// Stand-in for com.xiaonei.admin.xoa.client.model.audit.almerex.AuditAlmeRexView of Renren's audit service:
// one piece of content sent for review.
package com.xiaonei.admin.xoa.client.model.audit.almerex;

public class AuditAlmeRexView {
	private long contentId;
	private String body;

	public long getContentId() { return contentId; }
	public void setContentId(long contentId) { this.contentId = contentId; }
	public String getBody() { return body; }
	public void setBody(String body) { this.body = body; }
}
