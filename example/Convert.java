/**
 *  Prints an amount converted into another currency: Convert amount currency target
 *
 */
public class Convert
{
	/**
	 * Reads amount, source currency and target; fewer than three arguments throws.
	 */
	public static void main(String[] args) { System.out.println(Money.convert(new Money(args[0], args[1]), args[2])); }
}
