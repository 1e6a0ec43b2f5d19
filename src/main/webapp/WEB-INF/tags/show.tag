<%@ tag pageEncoding="UTF-8" body-content="empty" %>
<%@ attribute name="name" required="true" %>
<%@ attribute name="label" required="false" %>
<%-- Shows one request attribute: lists as lists, maps as definition lists, beans as their properties. --%>
<%!
	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	static void show(Object v, StringBuilder sb, int depth) {
		if (v == null) { sb.append("-"); return; }
		if (v instanceof Object[]) v = java.util.Arrays.asList((Object[]) v);
		if (v instanceof int[]) { sb.append(java.util.Arrays.toString((int[]) v)); return; }
		if (v instanceof java.util.Collection) {
			sb.append("<ul>");
			for (Object o : (java.util.Collection) v) { sb.append("<li>"); show(o, sb, depth + 1); sb.append("</li>"); }
			sb.append("</ul>");
		} else if (v instanceof java.util.Map) {
			sb.append("<dl>");
			for (Object o : ((java.util.Map) v).entrySet()) {
				java.util.Map.Entry e = (java.util.Map.Entry) o;
				sb.append("<dt>").append(e.getKey()).append("</dt><dd>"); show(e.getValue(), sb, depth + 1); sb.append("</dd>");
			}
			sb.append("</dl>");
		} else if (v.getClass().getName().startsWith("java.") || v.getClass().getName().startsWith("org.json") || depth > 2) {
			sb.append(esc(String.valueOf(v)));
		} else {
			try {
				java.beans.PropertyDescriptor[] ps = java.beans.Introspector.getBeanInfo(v.getClass(), Object.class).getPropertyDescriptors();
				sb.append("<span class=\"bean\">");
				for (java.beans.PropertyDescriptor p : ps) {
					if (p.getReadMethod() == null || p.getReadMethod().getParameterTypes().length > 0) continue;
					Class<?> t = p.getPropertyType();
					if (t == null || t.isArray() || p.getName().endsWith("Modified") || p.getName().equals("colNames") || p.getName().equals("keys")
						|| p.getName().equals("ticket") || p.getName().equals("password")) continue;
					Object pv;
					try { pv = p.getReadMethod().invoke(v); } catch (Throwable ex) { continue; }
					if (pv == null) continue;
					sb.append("<span class=\"").append(p.getName()).append("\">").append(p.getName()).append(": ");
					show(pv, sb, depth + 1);
					sb.append("</span> ");
				}
				sb.append("</span>");
			} catch (java.beans.IntrospectionException e) {
				sb.append(esc(String.valueOf(v)));
			}
		}
	}
%>
<%
	Object v = request.getAttribute(name);
	if (v != null) {
		StringBuilder sb = new StringBuilder();
		show(v, sb, 0);
		out.print("<div class=\"attr\" id=\"" + name + "\"><b>" + (label == null ? name : label) + "</b>: " + sb + "</div>");
	}
%>
