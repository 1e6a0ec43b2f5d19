<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>PageJournalLogic</h1>
<t:show name="suid"/>
<t:show name="cw_topicBean"/>
<t:show name="level"/>
<t:show name="levelLabel"/>
<t:show name="relateId"/>
<t:show name="classify"/>
<t:show name="user"/>
<t:show name="createUser"/>
<t:show name="news"/>
<t:show name="relateNewsList"/>
<t:show name="pagelst"/>
<t:show name="outList"/>
<t:show name="redirect_url"/>
<t:show name="cw_questionBean"/>
<t:show name="cw_userBean"/>
<t:show name="compareList"/>
<t:show name="parentTopic"/>
<t:show name="topicListInParent"/>
<t:show name="answerpojoList"/>
<t:show name="topAnswerpojoList"/>
<t:show name="pageNum"/>
<t:show name="mainQuestionId"/>
<t:show name="cw_codeBean"/>
<t:show name="seriousCode"/>
<t:show name="newsInQuestionList"/>
<t:show name="draft_id"/>
<t:show name="carModelBean"/>
<t:show name="isRole"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/pageJournal?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/pageJournal?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/pageJournal" method="post">
  fn: <select name="fn"><option>init</option><option>news_detail</option><option>city_enroll</option></select>
  qId: <input name="qId" value="${param.qId}"/>
  tId: <input name="tId" value="${param.tId}"/>
  suid: <input name="suid" value="${param.suid}"/>
  enroll_userName: <input name="enroll_userName" value="${param.enroll_userName}"/>
  enroll_chineseName: <input name="enroll_chineseName" value="${param.enroll_chineseName}"/>
  enroll_phone: <input name="enroll_phone" value="${param.enroll_phone}"/>
  enroll_message: <input name="enroll_message" value="${param.enroll_message}"/>
  enroll_type: <input name="enroll_type" value="${param.enroll_type}"/>
  enroll_brand: <input name="enroll_brand" value="${param.enroll_brand}"/>
  enroll_carModel: <input name="enroll_carModel" value="${param.enroll_carModel}"/>
  enroll_car: <input name="enroll_car" value="${param.enroll_car}"/>
  enroll_province: <input name="enroll_province" value="${param.enroll_province}"/>
  enroll_city: <input name="enroll_city" value="${param.enroll_city}"/>
  enroll_create_time: <input name="enroll_create_time" value="${param.enroll_create_time}"/>
  enroll_verify: <input name="enroll_verify" value="${param.enroll_verify}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
