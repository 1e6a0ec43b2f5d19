<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=utf-8" /><title>经销商登录</title></head>
<body>
<h1>经销商后台登录</h1>
<form action="${pageContext.request.contextPath}/admin/logincheck" method="post">
  用户名: <input name="username"/> 密码: <input type="password" name="password"/>
  <input type="submit" value="登录"/>
</form>
</body>
</html>
