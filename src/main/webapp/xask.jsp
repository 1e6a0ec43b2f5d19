<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead cssName="cw_search"/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>提问</h1>
<p>提问人: ${cu.nickname}</p>
<form action="${pageContext.request.contextPath}/askDo" method="post">
  <input type="hidden" name="fn" value="ask"/>
  标题: <input name="title" value="${title}"/>
  <% if (request.getAttribute("cqd") != null) { %>草稿: <input name="draft" value="${cqd.id}"/><% } %>
  悬赏: <input name="award" value="${award}"/>
  <% if (request.getAttribute("showValidCode") != null) { %>
  验证码: <img src="${pageContext.request.contextPath}/validateCode" alt="code"/> <input name="code"/>
  <% } %>
  <input type="submit" value="提交"/>
</form>
<t:show name="cqd" label="草稿"/>
<t:show name="searchList" label="相关问题"/>
</body>
</html>
