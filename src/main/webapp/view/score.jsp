<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ScoreLogic</h1>
<t:show name="pageTemplate"/>
<t:show name="scoreTag"/>
<t:show name="host"/>
<t:show name="hostid"/>
<t:show name="myFollowList"/>
<t:show name="followMeList"/>
<t:show name="tClass0"/>
<t:show name="tClass1"/>
<t:show name="tClass2"/>
<t:show name="userBean"/>
<t:show name="list"/>
<t:show name="rankInFriends"/>
<t:show name="userId"/>
<t:show name="dto"/>
<t:show name="followUserList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/score?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/score?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/score" method="post">
  fn: <select name="fn"><option>getNotice</option><option>my</option><option>friend</option><option>intro</option><option>myself</option><option>friendsList</option><option>introduction</option></select>
  id: <input name="id" value="${param.id}"/>
  userId: <input name="userId" value="${param.userId}"/>
  userName: <input name="userName" value="${param.userName}"/>
  questionScore: <input name="questionScore" value="${param.questionScore}"/>
  replyScore: <input name="replyScore" value="${param.replyScore}"/>
  repliedScore: <input name="repliedScore" value="${param.repliedScore}"/>
  goodquestionScore: <input name="goodquestionScore" value="${param.goodquestionScore}"/>
  deleteScore: <input name="deleteScore" value="${param.deleteScore}"/>
  loginScore: <input name="loginScore" value="${param.loginScore}"/>
  loginTime_score: <input name="loginTime_score" value="${param.loginTime_score}"/>
  inviteScore: <input name="inviteScore" value="${param.inviteScore}"/>
  createTime: <input name="createTime" value="${param.createTime}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
