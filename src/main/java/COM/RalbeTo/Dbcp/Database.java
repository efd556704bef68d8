/*
 * Opens JDBC connections through DriverManager from the database.url system property, reading it
 * on every call; failures go to standard error via log and come back as null.
 */
package COM.RalbeTo.Dbcp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 *  Opens connections to the database that the system property database.url names.
 *
 */
public class Database
{
	// Public Methods

	/**
	 * Opens a connection for the caller to close; null when it cannot be opened.
	 */
	public static Connection getConnection()
	{
		try
		{
			return DriverManager.getConnection(System.getProperty("database.url"));
		}
		catch (SQLException e)
		{
			log(e.toString());
			// Callers must check for null before use.
			return null;
		}
	}

	public static void log(String message) { System.err.println(message); }
}
