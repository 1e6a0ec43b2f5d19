<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>请先登录</h1>
<p>登录后才能继续。<a href="${pageContext.request.contextPath}/home">返回首页</a></p>
</body>
</html>
