<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>HomeLogic</h1>
<t:show name="list"/>
<t:show name="hf"/>
<t:show name="bean"/>
<t:show name="form"/>
<t:show name="focusId"/>
<t:show name="msgNum"/>
<t:show name="mailNum"/>
<t:show name="firstFlag"/>
<t:show name="focusGraphic"/>
<t:show name="bingQes"/>
<t:show name="allList"/>
<t:show name="listTopicHot"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/homeDo?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/homeDo?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/homeDo" method="post">
  fn: <select name="fn"><option>getNews</option><option>followCar</option><option>followPpl</option><option>getNotice</option><option>updNCount</option><option>updNoticeStatus</option><option>getCarListInBrand</option><option>showFlag</option><option>updateFlagInit</option><option>updateFlag</option><option>deleteFlag</option><option>updateFTInit</option><option>updateFT</option><option>updateOrder</option><option>getTopic</option><option>getFlagOrder</option><option>getHotCar</option><option>getPriceAll</option><option>getTopicAll</option><option>getTypeAll</option></select>
  brandList: <input name="brandList" value="${param.brandList}"/>
  carList: <input name="carList" value="${param.carList}"/>
  pageNo: <input name="pageNo" value="${param.pageNo}"/>
  pageCapability: <input name="pageCapability" value="${param.pageCapability}"/>
  strData: <input name="strData" value="${param.strData}"/>
  noticeId: <input name="noticeId" value="${param.noticeId}"/>
  url: <input name="url" value="${param.url}"/>
  flagId: <input name="flagId" value="${param.flagId}"/>
  flagName: <input name="flagName" value="${param.flagName}"/>
  flagType: <input name="flagType" value="${param.flagType}"/>
  typeFor2: <input name="typeFor2" value="${param.typeFor2}"/>
  orderFor2: <input name="orderFor2" value="${param.orderFor2}"/>
  orderType: <input name="orderType" value="${param.orderType}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
