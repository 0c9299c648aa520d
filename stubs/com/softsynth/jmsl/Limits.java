// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

public class Limits
	{
	public static int clipTo(int v, int low, int high)
		{ return Math.max(low, Math.min(high, v)); }

	public static double clipTo(double v, double low, double high)
		{ return Math.max(low, Math.min(high, v)); }

	/** True for lo <= v < hi: a value on the upper end belongs to the next range. */
	public static boolean within(double v, double lo, double hi)
		{ return (v >= lo) && (v < hi); }
	}
