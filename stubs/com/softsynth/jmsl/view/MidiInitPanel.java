// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl.view;

import com.softsynth.jmsl.JMSL;

import java.awt.Component;
import java.awt.Label;
import java.awt.Panel;

/** A panel that names the MIDI output in use. */
public class MidiInitPanel
	{
	private Panel panel = new Panel();

	public MidiInitPanel() { panel.add(new Label("MIDI output: " + JMSL.midi.getName())); }

	public Component getComponent() { return panel; }
	}
