package schubert;

// NoteArray remembers the MIDI pitches (0..127) already
// sounded in the chord that MorphJob is building

public class NoteArray
	{
	private static boolean notes[] = new boolean[128];

	public static void reset()
		{
		for (int i = 0; i < notes.length; i++)
			notes[i] = false;
		}

	public static void setNote(int pitch) { notes[pitch] = true; }
	public static boolean noteAlreadySet(int pitch) { return notes[pitch]; }
	}
