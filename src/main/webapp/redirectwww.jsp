<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %><%
	// not signed in: back to the main site
	response.sendRedirect(request.getContextPath() + "/home");
%>
