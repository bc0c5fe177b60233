/*
 * Holds one EMPLOYEE row as final values, copied once from the current row of a JDBC ResultSet and
 * returned unchanged by the getters. The caller must move the cursor onto a row with next() before
 * constructing.
 */
package com.borland.databeans;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One row of the EMPLOYEE table.
 */
public class EmployeeBean {

	private final String firstName;
	private final String lastName;
	private final String deptNo;
	private final String jobCountry;
	private final BigDecimal salary;

	public EmployeeBean(ResultSet row) throws SQLException {
		firstName = row.getString("FIRST_NAME");
		lastName = row.getString("LAST_NAME");
		deptNo = row.getString("DEPT_NO");
		jobCountry = row.getString("JOB_COUNTRY");
		// Reading by column label means the query only has to select these five columns, in any
		// order; an SQL NULL in any of them leaves that field null.
		salary = row.getBigDecimal("SALARY");
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getDeptNo() {
		return deptNo;
	}

	public String getJobCountry() {
		return jobCountry;
	}

	public BigDecimal getSalary() {
		return salary;
	}
}
