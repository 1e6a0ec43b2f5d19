<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>ConfigLogic</h1>
<t:show name="carBean"/>
<t:show name="yearsBean"/>
<t:show name="head"/>
<t:show name="resval1"/>
<t:show name="resval2"/>
<t:show name="resval3"/>
<t:show name="base"/>
<t:show name="body"/>
<t:show name="engine"/>
<t:show name="gear"/>
<t:show name="chassis"/>
<t:show name="wheelstop"/>
<t:show name="security"/>
<t:show name="control"/>
<t:show name="outset"/>
<t:show name="innerset"/>
<t:show name="seatset"/>
<t:show name="mediaset"/>
<t:show name="lightset"/>
<t:show name="glass"/>
<t:show name="refrigerator"/>
<t:show name="techset"/>
<t:show name="length"/>
<t:show name="ids"/>
<t:show name="huanId"/>
<t:show name="brandBean"/>
<t:show name="carModelBean"/>
<t:show name="yBean"/>
<t:show name="yid"/>
<t:show name="carList"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/config?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/config?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/config" method="post">
  fn: <select name="fn"><option>config</option><option>compare</option></select>
  yid: <input name="yid" value="${param.yid}"/>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
