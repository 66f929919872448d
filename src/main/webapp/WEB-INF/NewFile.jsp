<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Music</title></head>
<body>
	<c:forEach items="${list}" var="m">
		<p>${m.fileName} ${m.albumName}<br><audio controls src="${m.fileHashURL}"></audio></p>
	</c:forEach>
</body>
</html>
