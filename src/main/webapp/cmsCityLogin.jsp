<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<%-- city-site admin sign-in: the cw_admin row of this username and password goes into the session as "admin" for /cmsCity --%>
<%
	if ("POST".equals(request.getMethod())) {
		String password = request.getParameter("password");
		java.util.List<Object> params = new java.util.ArrayList<Object>();
		params.add(request.getParameter("username"));
		for (Object o : com.almerex.biz.AlmerexBiz.getListCwAdmin("where username = ?", null, params)) {
			if (password != null && password.equals(((com.almerex.om.CwAdmin) o).getPassword())) {
				session.setAttribute("admin", o);
				response.sendRedirect(request.getContextPath() + "/cmsCity?fn=showAd");
				return;
			}
		}
		session.removeAttribute("admin");
		request.setAttribute("message", "用户名或密码错误");
	}
%>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>城市站管理员登录</h1>
<t:show name="message"/>
<form action="${pageContext.request.contextPath}/cmsCityLogin.jsp" method="post">
  用户名: <input name="username"/> 密码: <input type="password" name="password"/>
  <input type="submit" value="登录"/>
</form>
</body>
</html>
