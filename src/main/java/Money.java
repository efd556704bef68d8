/*
 * Holds an amount with a currency code and converts it using a money table where each row gives a
 * code's usdollar rate. Conversion takes a connection from Database, runs one query, then closes
 * the result set, the statement and the connection itself. A null amount, a missing connection, no
 * matching row or a logged SQLException all yield null.
 */
import COM.RalbeTo.Dbcp.Database;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 *  The purpose of this class is to house and convert monies.
 *
 */
public class Money implements Serializable
{
	// Instance Variables

	protected String currency;
	
	protected double amount;

	// Constructors
	
	public Money(double amount, String currency)
	{
		this.amount = amount;
		this.currency = currency;
	}
	
	public Money(String amount, String currency) { this(Double.parseDouble(amount), currency); }

	// Public Methods
	
	public static Money convert(Money amount, String currency)
	{
		Money result = null;
		Connection connection = Database.getConnection();

		if (amount != null && connection != null)
		{
			PreparedStatement statement = null;
			ResultSet resultSet = null;

			try
			{
				// Multiplies the amount by the source code's rate and divides by the target's, so
				// 10 at source rate 1.0 and target rate 0.5 gives 20.
				statement = connection.prepareStatement("SELECT ? * (SELECT usdollar FROM money WHERE code = ?) / usdollar FROM money WHERE code = ?");
				
				statement.setDouble(1, amount.doubleValue());
				statement.setObject(2, amount.getCurrency());
				statement.setObject(3, currency);
				
				resultSet = statement.executeQuery();
				
				if (resultSet.next())
				{
					result = new Money(resultSet.getDouble(1), currency);
				}
			}
			catch (SQLException e)
			{
				Database.log(e.toString());
			}
			finally
			{
				if (statement != null)
				{
					try
					{
						if (resultSet != null)
						{
							try
							{
								resultSet.close();
							}
							catch (SQLException e) {}
						}
						statement.close();
					}
					catch (SQLException e) {}
				}
			}
		}

		// Kept outside the amount check so a connection taken for a null amount is still released.
		if (connection != null)
		{
			try
			{
				connection.close();
			}
			catch (SQLException e) {}
		}

		return result;
	}
	
	public double doubleValue() { return amount; }

	public String getCurrency() { return currency; }
	
	/**
	 * Rounds half up to two decimals, so 2.345 prints as 2.35, without the currency.
	 */
	public String toString() { return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString(); }
}
