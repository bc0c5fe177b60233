/*
 * Deploys the web application from src/main/webapp in an embedded Jetty server, then fetches
 * displayEmpDetail.jsp over HTTP. It checks the employee cells and the back link in the rendered
 * HTML, and that an empty name fails. The server is shared by all tests and started and stopped
 * once per class.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.JspFactoryImpl;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class DisplayEmpDetailTest {

	private static Server server;
	private static String page;

	@BeforeClass
	public static void deploy() throws Exception {
		// The embedded server has no JSP engine to set the factory the page asks for.
		JspFactory.setDefaultFactory(new JspFactoryImpl());
		// Port 0 lets the system choose a free port, which is read back from the first connector
		// once the server has started.
		server = new Server(0);
		server.setHandler(new WebAppContext("src/main/webapp", "/EmployeeService"));
		server.start();
		// Every request appends its query to this prefix, so the query must begin with the empName
		// value.
		page = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
				+ "/EmployeeService/displayEmpDetail.jsp?empName=";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static HttpURLConnection get(String query) throws Exception {
		return (HttpURLConnection) new URL(page + query).openConnection();
	}

	private static String body(String query) throws Exception {
		HttpURLConnection con = get(query);
		// Checked first, because getInputStream throws on an error status.
		assertEquals(200, con.getResponseCode());
		// ISO-8859-1 maps every byte to one character, so decoding cannot fail.
		try (InputStream in = con.getInputStream(); Scanner s = new Scanner(in, "ISO-8859-1")) {
			// "\\A" only matches at the start of input, so the whole body comes back as one token.
			return s.useDelimiter("\\A").next();
		}
	}

	@Test
	public void showsTheEmployeeFromTheDatabase() throws Exception {
		// "+" decodes to a space, giving empName "Alice Moreau", and searchName decodes to "a
		// b&c".
		String alice = body("Alice+Moreau&searchName=a%20b%26c");
		for (String cell : new String[] { "Alice", "Moreau", "100", "France", "52000.00" })
			assertTrue(alice.contains("<td width=100>" + cell + "</td>"));
		// The page must encode searchName again, with the space as "+" and "&" as "%26".
		assertTrue(alice.contains("href=\"/EmployeeService/displayAll.jsp?searchName=a+b%26c\""));
		String ben = body("Ben+Okafor");
		assertTrue(ben.contains("<td width=100>Ben</td>") && ben.contains("<td width=100>USA</td>"));
	}

	@Test
	public void emptyNameIsAnError() throws Exception {
		// With an empty name there is no match, and the page answers 500 rather than rendering.
		assertEquals(500, get("").getResponseCode());
	}
}
