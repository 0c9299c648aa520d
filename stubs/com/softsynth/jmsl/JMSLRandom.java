// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

public class JMSLRandom
	{
	/** Uniform in [0, n). */
	public static int choose(int n) { return choose(0, n); }

	/** Uniform in [lo, hi); lo when they are equal. */
	public static int choose(int lo, int hi)
		{ return lo + (int) Math.floor(Math.random() * (hi - lo)); }

	/** Uniform in [lo, hi); lo when they are equal. */
	public static double choose(double lo, double hi)
		{ return lo + Math.random() * (hi - lo); }
	}
