<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>FacadeLogic</h1>
<t:show name="cityMap"/>
<t:show name="province"/>
<t:show name="lstProAUTO"/>
<t:show name="lstProBasic"/>
<t:show name="lstUser"/>
<t:show name="dealerList"/>
<t:show name="newsList"/>
<t:show name="carList"/>
<t:show name="topicList"/>
<t:show name="curPage"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/facade?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/facade?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/facade" method="post">
  fn: <select name="fn"><option>getCarAjax</option><option>facade_interact</option><option>getShowTagAjax</option><option>getFocusAjax</option><option>getProvinceAjax</option></select>
  id: <input name="id" value="${param.id}"/>
  carType: <input name="carType" value="${param.carType}"/>
  province: <input name="province" value="${param.province}"/>
  carModelId: <input name="carModelId" value="${param.carModelId}"/>
  brandId: <input name="brandId" value="${param.brandId}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
