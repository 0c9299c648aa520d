// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

/** An instrument that plays a note for a duration in seconds. */
public interface NoteOnOff {
    public void noteOnFor(double playTime, double duration, int pitch, int velocity);
}
