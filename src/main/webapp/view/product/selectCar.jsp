<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>SelectCarLogic</h1>
<t:show name="topCarList"/>
<t:show name="timeCarList"/>
<t:show name="price"/>
<t:show name="level1"/>
<t:show name="tran"/>
<t:show name="country"/>
<t:show name="displace"/>
<t:show name="body"/>
<t:show name="config"/>
<t:show name="order"/>
<t:show name="page"/>
<t:show name="tagType"/>
<t:show name="noHtml"/>
<t:show name="level"/>
<t:show name="classify"/>
<t:show name="per"/>
<t:show name="count"/>
<t:show name="curPage"/>
<t:show name="url"/>
<t:show name="title"/>
<t:show name="keyWord"/>
<t:show name="json"/>
<t:show name="carConut"/>
<t:show name="carModelConut"/>
<t:show name="resultList"/>
<t:show name="carMap"/>
<t:show name="jia"/>
<t:show name="pail"/>
<t:show name="jibie"/>
<t:show name="bia"/>
<t:show name="guo"/>
<t:show name="jiegou"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/selectCar?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/selectCar?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/selectCar" method="post">
  fn: <select name="fn"><option>select</option><option>selectResult</option></select>
  price: <input name="price" value="${param.price}"/>
  level: <input name="level" value="${param.level}"/>
  tran: <input name="tran" value="${param.tran}"/>
  country: <input name="country" value="${param.country}"/>
  displace: <input name="displace" value="${param.displace}"/>
  body: <input name="body" value="${param.body}"/>
  config: <input name="config" value="${param.config}"/>
  order: <input name="order" value="${param.order}"/>
  page: <input name="page" value="${param.page}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
