// Stand-in for the JMSL library (not served by any registry): an instrument that sends each note
// to JMSL.midi.
package com.softsynth.jmsl;

public class MidiInstrument implements NoteOnOff
	{
	public void noteOnFor(double playTime, double duration, int pitch, int velocity)
		{ JMSL.midi.noteOnFor(playTime, duration, pitch, velocity); }
	}
