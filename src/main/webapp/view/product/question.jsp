<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>QuestionLogic</h1>
<t:show name="qid"/>
<t:show name="question"/>
<t:show name="title"/>
<t:show name="msg"/>
<t:show name="topicType"/>
<t:show name="topics"/>
<t:show name="topicId"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="classify"/>
<t:show name="questionAnswers"/>
<t:show name="qcount"/>
<t:show name="otherQues"/>
<t:show name="anwersQues"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/question?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/question?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/question" method="post">
  fn: <select name="fn"><option>queSingle</option><option>getAnswers</option></select>
  qid: <input name="qid" value="${param.qid}"/>
  mark: <input name="mark" value="${param.mark}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
