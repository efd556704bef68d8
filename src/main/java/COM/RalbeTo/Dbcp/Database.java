package COM.RalbeTo.Dbcp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 *  Hands out one shared connection to the database that the system property database.url names.
 *
 */
public class Database
{
	// Class Variables

	protected static Connection connection;

	// Public Methods

	/**
	 * Opens the connection on first use and again once closed; null when it cannot be opened.
	 */
	public static synchronized Connection getConnection()
	{
		try
		{
			if (connection == null || connection.isClosed())
			{
				connection = DriverManager.getConnection(System.getProperty("database.url"));
			}
		}
		catch (SQLException e)
		{
			log(e.toString());
			connection = null;
		}

		return connection;
	}

	public static void log(String message) { System.err.println(message); }
}
