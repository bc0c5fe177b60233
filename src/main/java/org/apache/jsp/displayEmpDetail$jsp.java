/*
 * Renders an HTML page with one employee's details for each request. _jspService runs a one-time
 * init, gets a page context from the default factory, then finds or creates a request-scoped
 * JspClientBean and sets its name property from the empName parameter. The employee that bean
 * returns is printed as one table row, followed by a link back to the list page carrying the
 * searchName parameter. Any failure clears the buffered output and goes to the page context's
 * handler, and the page context is released in every case.
 */
package org.apache.jsp;

import com.borland.databeans.EmployeeBean;
import com.borland.jsp.beans.JspClientBean;

import java.beans.Beans;
import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class displayEmpDetail$jsp extends HttpJspBase
{
	/**
	 * Static, so it is shared by every instance of the page; it turns true once, after _jspx_init
	 * has run.
	 */
	private static boolean jspInited = false;

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			 throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		try {
			// The outer test skips the lock after init has run; the inner test, made while holding
			// the lock, keeps two first requests from both running _jspx_init.
			if (!jspInited) {
				synchronized(this) {
					if (!jspInited) {
						_jspx_init();
						jspInited = true;
					}
				}
			}
			factory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page URL, session needed, an 8192-byte output buffer and autoflush on.
			pageContext = factory.getPageContext(this, request, response,
			"", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();

			out.write("\r\n");
			out.write("\r\n<html>\r\n<head>\r\n<title>\r\nDisplay Employee Details\r\n</title>\r\n</head>\r\n<body bgcolor=\"#ffff99\">\r\n<h1>\r\nEmployee Details\r\n</h1>\r\n");

  JspClientBean jspClientBean = null;
  // Locking on the request means pages sharing this request through include or forward reuse one
  // bean instead of each creating its own.
  synchronized (request) {
    jspClientBean = (JspClientBean)pageContext.getAttribute("jspClientBean", PageContext.REQUEST_SCOPE);
    if ( jspClientBean == null) {
      try {
        // The class is loaded through this page's class loader; a missing class becomes an
        // InstantiationException, and any other failure is wrapped in a ServletException.
        jspClientBean = (JspClientBean)Beans.instantiate(this.getClass().getClassLoader(), "com.borland.jsp.beans.JspClientBean");
      } catch (ClassNotFoundException exc) {
          throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
          throw new ServletException(" Cannot create bean of class com.borland.jsp.beans.JspClientBean", exc);
      }
      pageContext.setAttribute("jspClientBean", jspClientBean, PageContext.REQUEST_SCOPE);
    }
  }

      out.write("\r\n");

	// findAttribute looks the bean up again by name in page, request, session and application
	// scope, then copies the empName request parameter into its name property.
	JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("jspClientBean"), "name", request.getParameter("empName"), request, "empName", false);

      out.write("\r\n\r\n");

	// Read only after the name is set; if it returns null, the getters below throw and control
	// goes to the catch block.
	EmployeeBean empBean = jspClientBean.getEmployee();

      out.write("\r\n\r\n\r\n        <table border=2 cellspacing=3 cellpadding=3>\r\n\t\t<tr>\r\n\t\t\t<td colspan=6><b><center>Employee Details</center></b></td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td width=100><b>First Name</b></td>\r\n\t  \t\t<td width=100><b>Last Name</b></td>\r\n                        <td width=100><b>Department</b></td>\r\n                        <td width=100><b>Job Country</b></td>\r\n\t\t\t<td width=100><b>Salary</b></td>\r\n  \t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td width=100>");
      out.print( empBean.getFirstName() );
      out.write("</td>\r\n\t  \t\t<td width=100>");
      out.print( empBean.getLastName() );
      out.write("</td>\r\n                        <td width=100>");
      out.print( empBean.getDeptNo() );
      out.write("</td>\r\n                        <td width=100>");
      out.print( empBean.getJobCountry() );
      out.write("</td>\r\n\t\t\t<td width=100>");
      out.print( empBean.getSalary() );
      out.write("</td>\r\n  \t\t</tr>\r\n        </table>\r\n\r\n");

	// the search term is URL-encoded so it cannot break out of the link
	String searchName = request.getParameter("searchName");
	// For example, a searchName of "Smith & Co" becomes "Smith+%26+Co" in the link.
	String path = "/EmployeeService/displayAll.jsp?searchName=" + (searchName == null ? null : URLEncoder.encode(searchName, "ISO-8859-1"));

      out.write("\r\n\r\n\r\n <h3>\r\n<a  href=\"");
      out.print(path);
      out.write("\">\r\n  Return to Employee List\r\n</a>\r\n</h3>\r\n\r\n\r\n</body>\r\n</html>\r\n");
		} catch(Throwable t) {
			// Drops any partly written table so the error output is not mixed with it.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// A null factory means the failure came before a page context existed, so there is
			// nothing to release.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	/**
	 * Empty hook that runs once, on the first request.
	 */
	public final void _jspx_init() throws JspException {
	}
}
