<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>出错了</h1>
<p class="msg">${msg}</p>
<p class="sysError">${sysError}</p>
<p class="errorMsg">${errorMsg}</p>
<a href="${pageContext.request.contextPath}/home">返回首页</a>
</body>
</html>
