/*
 * Finds one employee by full name in an H2 in-memory database. The caller sets the name, then
 * calls getEmployee, which runs one parameterised query and turns the first matching row into an
 * EmployeeBean.
 */
package com.borland.jsp.beans;

import com.borland.databeans.EmployeeBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Looks up one employee by name for the employee details page.
 */
public class JspClientBean {

	/**
	 * In-memory database, made from employee.sql on the class path.
	 */
	private static final String jdbcUrl = "jdbc:h2:mem:employee;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:employee.sql'";

	/**
	 * Must be set before getEmployee; if it is left null, the equality never holds in SQL, so no
	 * row matches and the result is null.
	 */
	private String name;

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the employee whose first and last name, joined by one space, equal the name, or
	 * null when there is none.
	 */
	public EmployeeBean getEmployee() throws SQLException {
		// Opens a new connection on every call. DB_CLOSE_DELAY=-1 keeps the in-memory database
		// alive after each connection closes.
		try (Connection con = DriverManager.getConnection(jdbcUrl);
				PreparedStatement ps = con.prepareStatement("SELECT FIRST_NAME, LAST_NAME, DEPT_NO, JOB_COUNTRY, SALARY"
						+ " FROM EMPLOYEE WHERE FIRST_NAME || ' ' || LAST_NAME = ?")) {
			ps.setString(1, name);
			try (ResultSet rs = ps.executeQuery()) {
				// The bean copies its values while the result set is still open. Only the first
				// row is used, so for "Alice Moreau" a second row with the same names is ignored.
				return rs.next() ? new EmployeeBean(rs) : null;
			}
		}
	}
}
