// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

public class JMSL
	{
	private static final long start = System.nanoTime();

	/** The MIDI output that MidiInstrument plays through. */
	public static MidiOutput midi = new MidiOutput();

	/** Seconds on a monotonic clock. */
	public static double now() { return (System.nanoTime() - start) / 1.0e9; }
	}
