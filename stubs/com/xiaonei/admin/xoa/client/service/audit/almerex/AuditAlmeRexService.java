// Stand-in for com.xiaonei.admin.xoa.client.service.audit.almerex.AuditAlmeRexService of Renren's audit service:
// keeps the views it is sent (getSaved()) and answers "true".
package com.xiaonei.admin.xoa.client.service.audit.almerex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.renren.xoa.lite.ServiceInvocation;
import com.xiaonei.admin.xoa.client.model.audit.almerex.AuditAlmeRexView;

public class AuditAlmeRexService {
	private final List<AuditAlmeRexView> saved = Collections.synchronizedList(new ArrayList<AuditAlmeRexView>());

	public ServiceInvocation<String> saveAuditAlmeRexView(AuditAlmeRexView view) {
		saved.add(view);
		return new ServiceInvocation<String>("true");
	}

	public List<AuditAlmeRexView> getSaved() {
		return saved;
	}
}
