/*
 * Walks the windows over four notes that include a gap. It checks which note indices each window
 * holds, that an empty window is still returned, and where the shape ends.
 */
package schubert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.softsynth.jmsl.MusicShape;

import org.junit.Test;

public class TimeWindowEnumeratorTest
	{
	@Test
	public void windowsHoldTheNotesFromTheirStartUpToButNotOnTheirEnd()
		{
		MusicShape s = new MusicShape(4);
		s.add(0.0, 60, 64, 0.1);
		s.add(0.5, 62, 64, 0.1);
		s.add(1.0, 64, 64, 0.1);	// on the first window's end
		s.add(3.0, 65, 64, 0.1);	// after a gap from 2.0 to 3.0
		TimeWindowEnumerator e = new TimeWindowEnumerator(1.0, 1.0, s);

		TimeWindow tw = (TimeWindow) e.nextElement();
		assertEquals(0, tw.getFirstIndex());
		// The note at 1.0 is left for the next window.
		assertEquals(1, tw.getLastIndex());
		// The end time is that of the last note held, 0.5, not the window bound.
		assertEquals(0.5, tw.getEndTime(), 0.0);
		assertFalse(tw.endOfShapeReached());

		tw = (TimeWindow) e.nextElement();
		assertEquals(2, tw.getFirstIndex());
		assertEquals(2, tw.getLastIndex());

		tw = (TimeWindow) e.nextElement();
		// The gap from 2.0 to 3.0 yields an empty window rather than being skipped.
		assertTrue(tw.empty());
		assertEquals(2.0, tw.getWindowStart(), 0.0);

		assertTrue(e.hasMoreElements());
		tw = (TimeWindow) e.nextElement();
		assertEquals(3, tw.getFirstIndex());
		assertEquals(3, tw.getLastIndex());
		assertTrue(tw.endOfShapeReached());
		// The last window reports the end of the shape, and nothing follows it.
		assertFalse(e.hasMoreElements());
		}
	}
