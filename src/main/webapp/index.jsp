<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>Music</title></head>
<body>
	<form method="get" action="mc">
		<input type="text" name="info"> <input type="submit" value="Search">
	</form>
</body>
</html>
