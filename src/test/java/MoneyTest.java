/*
 * Checks Money's half-up two-place formatting and rate-table conversion on an in-memory H2
 * database, then requires that conversions left no session open besides the test's own.
 */
import static org.junit.Assert.*;

import COM.RalbeTo.Dbcp.Database;
import java.sql.*;
import org.junit.Test;

public class MoneyTest
{
	@Test
	public void printsRoundedHalfUpToTwoPlaces()
	{
		assertEquals("3.46", new Money("3.456", "EUR").toString());
		// 0.125 is exact in binary, so this really tests rounding half up.
		assertEquals("0.13", new Money(0.125, "EUR").toString());
	}

	@Test
	public void convertsByTheMoneyTableRates() throws Exception
	{
		System.setProperty("database.url", "jdbc:h2:mem:rates");
		// This connection keeps the in-memory database alive and is the one session expected at
		// the end.
		Statement statement = Database.getConnection().createStatement();
		statement.execute("RUNSCRIPT FROM 'classpath:money.sql'; INSERT INTO money VALUES ('AAA', 2), ('BBB', 4)");
		Money money = Money.convert(new Money(10, "AAA"), "BBB");
		assertEquals(5, money.doubleValue(), 0);
		assertEquals("BBB", money.getCurrency());
		assertNull(Money.convert(money, "XXX"));
		assertEquals(0, Money.convert(new Money(10, "XXX"), "BBB").doubleValue(), 0);
		assertNull(Money.convert(null, "BBB"));
		ResultSet sessions = statement.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
		sessions.next();
		assertEquals(1, sessions.getInt(1));
	}
}
