<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>QaLogic</h1>
<t:show name="msg"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/qa?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/qa?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/qa" method="post">
  <input type="hidden" name="fn" value="${fn}"/>
  answer1: <input name="answer1" value="${param.answer1}"/>
  answer2: <input name="answer2" value="${param.answer2}"/>
  answer3: <input name="answer3" value="${param.answer3}"/>
  answer4: <input name="answer4" value="${param.answer4}"/>
  answer5: <input name="answer5" value="${param.answer5}"/>
  answer6: <input name="answer6" value="${param.answer6}"/>
  answer7: <input name="answer7" value="${param.answer7}"/>
  answer8: <input name="answer8" value="${param.answer8}"/>
  answer9: <input name="answer9" value="${param.answer9}"/>
  answer10: <input name="answer10" value="${param.answer10}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
