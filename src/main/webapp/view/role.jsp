<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>RoleLogic</h1>
<t:show name="list"/>
<t:show name="listRight"/>
<t:show name="roleId"/>
<t:show name="bean"/>
<t:show name="userId"/>
<t:show name="topicId"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/role?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/role?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/role" method="post">
  fn: <select name="fn"><option>deleteUserRole</option><option>addRoleInit</option><option>fill</option><option>deleteRole</option><option>deleteAllRoleByUserId</option><option>updateRoleInit</option><option>updateRole</option><option>manageRightInit</option><option>manageRight</option><option>addRoleStep1</option><option>addRoleStep2</option><option>addRoleStep3</option><option>saveSuperAdmin</option><option>getTopic</option><option>init</option></select>
  id: <input name="id" value="${param.id}"/>
  userId: <input name="userId" value="${param.userId}"/>
  roleId: <input name="roleId" value="${param.roleId}"/>
  topicId: <input name="topicId" value="${param.topicId}"/>
  roleName: <input name="roleName" value="${param.roleName}"/>
  topicName: <input name="topicName" value="${param.topicName}"/>
  status: <input name="status" value="${param.status}"/>
  desc: <input name="desc" value="${param.desc}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
