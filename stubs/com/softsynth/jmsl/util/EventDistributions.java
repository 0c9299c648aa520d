// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl.util;

public class EventDistributions
	{
	/**
	 * A random entry delay from the Myhill distribution: on average 1/mean, and its longest delay
	 * is ratio times its shortest.
	 */
	public static double genEntryDelayMyhill(double mean, double ratio)
		{
		double u2 = Math.pow(ratio, 1.0 / (1.0 - ratio));
		double u1 = Math.pow(u2, ratio);
		return -Math.log((u1 - u2) * Math.random() + u2) / mean;
		}
	}
