<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="cw" uri="/WEB-INF/cw.tld" %>
<%@ taglib prefix="t" tagdir="/WEB-INF/tags" %>
<html>
<cw:PageHead/>
<body>
<%@ include file="/common/nav.jspf" %>
<h1>BrandLogic</h1>
<t:show name="jqaz"/>
<t:show name="az"/>
<t:show name="qaz"/>
<t:show name="A"/>
<t:show name="B"/>
<t:show name="C"/>
<t:show name="D"/>
<t:show name="E"/>
<t:show name="F"/>
<t:show name="G"/>
<t:show name="H"/>
<t:show name="I"/>
<t:show name="J"/>
<t:show name="K"/>
<t:show name="L"/>
<t:show name="M"/>
<t:show name="N"/>
<t:show name="O"/>
<t:show name="P"/>
<t:show name="Q"/>
<t:show name="R"/>
<t:show name="S"/>
<t:show name="T"/>
<t:show name="U"/>
<t:show name="V"/>
<t:show name="W"/>
<t:show name="X"/>
<t:show name="Y"/>
<t:show name="Z"/>
<t:show name="newCar"/>
<t:show name="stopCar"/>
<t:show name="tagType"/>
<% if (request.getAttribute("pageDTO") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${pageDTO}" linkUrl="${pageContext.request.contextPath}/product/brand?fn=${fn}&curPage=$1" unit=""/><% } %>
<% if (request.getAttribute("dto") instanceof com.lannonex.zixun.core.data.PageDTO) { %><cw:PageControl pageDTO="${dto}" linkUrl="${pageContext.request.contextPath}/product/brand?fn=${fn}&curPage=$1" unit=""/><% } %>
<form action="${pageContext.request.contextPath}/product/brand" method="post">
  fn: <select name="fn"><option>brand</option></select>
  <input type="submit" value="OK"/>
</form>
</body>
</html>
