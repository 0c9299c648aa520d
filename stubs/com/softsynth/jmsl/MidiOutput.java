// Stand-in for the JMSL library's MIDI output and for the MIDI device, which these machines do not
// have: nothing is sounded, each note is printed as one line on standard output.
package com.softsynth.jmsl;

public class MidiOutput
	{
	public String getName() { return "MIDI stand-in (prints notes)"; }

	public void open() { System.out.println("MIDI output open: " + getName()); }

	public void noteOnFor(double playTime, double duration, int pitch, int velocity)
		{
		System.out.println("note time = " + playTime + " pitch = " + pitch
			+ " velocity = " + velocity + " duration = " + duration);
		}
	}
