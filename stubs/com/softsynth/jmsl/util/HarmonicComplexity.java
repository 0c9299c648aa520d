// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl.util;

import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jmsl.Limits;

public class HarmonicComplexity
	{
	/** Intervals in semitones, from the simplest to the most complex. */
	private static final int intervals[] = { 0, 7, 5, 4, 9, 3, 8, 2, 10, 11, 1, 6 };

	/** An interval drawn uniformly from the upperLimit + 1 simplest ones (upperLimit 0..11). */
	public static int gimmeRandomHarmonicComplexity(int upperLimit)
		{
		int limit = Limits.clipTo(upperLimit, 0, intervals.length - 1);
		return intervals[JMSLRandom.choose(limit + 1)];
		}
	}
