/*
 * Sends an audit view to a remote audit service obtained from the service factory and blocks until
 * the reply arrives. The reply content is kept only for logging. On an XoaException the content
 * id, body and result are logged at info level and the error message at error level.
 */
package com.almerex.biz.almerex;

import com.renren.xoa.commons.exception.XoaException;
import com.renren.xoa.lite.ServiceFactories;
import com.renren.xoa.lite.ServiceFactory;
import com.xiaonei.admin.xoa.client.model.audit.almerex.AuditAlmeRexView;
import com.xiaonei.admin.xoa.client.service.audit.almerex.AuditAlmeRexService;

import org.apache.log4j.Logger;

public class CWSentToAnti {
	 static Logger log = Logger.getLogger(CWSentToAnti.class);
	
	public static void Sent(AuditAlmeRexView auditView){
		
	    ServiceFactory fact = ServiceFactories.getFactory();
	    AuditAlmeRexService shareService = fact.getService(AuditAlmeRexService.class);
	    String result = "";
	    
	    try {
			// awaitUninterruptibly keeps waiting even if the thread is interrupted; the reply
			// content is cast to String.
			result = (String) shareService.saveAuditAlmeRexView(auditView).submit()
			        .awaitUninterruptibly().getContent();
		} catch (XoaException e) {
			log.info("Anti qid:" + auditView.getContentId());
			log.info("Anti content:" + auditView.getBody());
			// result still holds "" here because the assignment above did not complete.
			log.info("Anti result(saveAuditAlmeRexView):" + result);
			log.error(e.getMessage());
		}
	}

}
