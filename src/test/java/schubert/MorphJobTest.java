/*
 * Drives MorphJob through a recording instrument, mostly by calling repeat() directly with times
 * 0, 1, 2 and so on, so each note's recorded time names the repeat that played it. The tests check
 * four things. A single voice must stay within the pitch mean plus or minus the range. Chords must
 * stay in 1..127 and repeat no pitch. A zero Myhill mean must play nothing. A launched job whose
 * source provider returns null must ask once and then play nothing.
 */
package schubert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.softsynth.jmsl.JMSL;
import com.softsynth.jmsl.NoteOnOff;

import java.util.HashSet;
import java.util.Vector;

import org.junit.Test;

public class MorphJobTest
	{
	/** Keeps each note as { playTime, pitch }. */
	static class RecordingInstrument implements NoteOnOff
		{
		Vector notes = new Vector();
		/**
		 * Synchronized because, in the launch test, the job calls this from its own thread.
		 */
		public synchronized void noteOnFor(double playTime, double duration, int pitch, int velocity)
			{ notes.addElement(new double[] { playTime, pitch }); }
		}

	static StatProvider provider(final StatSample s)
		{
		// Returns the same sample on every call.
		return new StatProvider() { public StatSample getStatSample() { return s; } };
		}

	/** Repeats a job whose source and target are both s, with every flag off, at times 0, 1, 2 ... */
	static RecordingInstrument play(StatSample s, int repeats)
		{
		StatFlagBagProvider f = new StatFlagBagProvider() {
			public StatFlagBag getStatFlagBag()
				{ return new StatFlagBag(false, false, false, false, false, false,
					false, false, false, false, false, false); }
			};
		RecordingInstrument ins = new RecordingInstrument();
		// Source and target are the same sample, so the statistics stay the same whatever the
		// flags or index.
		MorphJob j = new MorphJob(provider(s), provider(s), f);
		j.setInstrument(ins);
		for (int i = 0; i < repeats; i++)
			j.repeat(i);
		return ins;
		}

	@Test
	public void aSingleVoiceStaysWithinPitchMeanPlusOrMinusRange()
		{
		RecordingInstrument ins = play(new StatSample(60, 4, 70, 20, 1, 0, 2, 1.1, 0.5, 0.1, 0, 0), 300);
		// 300 repeats must give exactly 300 notes, one per repeat.
		assertEquals(300, ins.notes.size());
		HashSet seen = new HashSet();
		for (int i = 0; i < ins.notes.size(); i++)
			{
			int pitch = (int) ((double[]) ins.notes.elementAt(i))[1];
			// A mean of 60 and a range of 4 give 56..64, with both ends included.
			assertTrue("pitch " + pitch, (pitch >= 56) && (pitch <= 64));
			seen.add(Integer.valueOf(pitch));
			}
		// Both ends must actually turn up, not just stay within bounds.
		assertTrue("both ends reached", seen.contains(Integer.valueOf(56)) && seen.contains(Integer.valueOf(64)));
		}

	@Test
	public void chordsStayWithinMidiRangeAndHoldNoPitchTwice()
		{
		// Low: fresh draws fall below 1; high: octaves push voices past 127.
		StatSample low = new StatSample(2, 10, 70, 20, 8, 0, 2, 1.1, 0.5, 0.1, 0, 0);
		StatSample high = new StatSample(120, 10, 70, 20, 8, 0, 2, 1.1, 0.5, 0.1, 0, 6);
		StatSample samples[] = { low, high };
		for (int k = 0; k < samples.length; k++)
			{
			RecordingInstrument ins = play(samples[k], 100);
			HashSet chords = new HashSet();
			for (int i = 0; i < ins.notes.size(); i++)
				{
				double n[] = (double[]) ins.notes.elementAt(i);
				assertTrue("pitch " + n[1], (n[1] >= 1) && (n[1] <= 127));
				// The key joins time and pitch, and HashSet.add returns false for a pitch already
				// heard in that chord.
				assertTrue("pitch twice in a chord", chords.add(n[0] + "/" + n[1]));
				}
			// More notes than repeats means at least one repeat sounded a chord.
			assertTrue(ins.notes.size() > 100);
			}
		}

	@Test
	public void aZeroMyhillMeanPlaysNothing()
		{
		assertEquals(0, play(new StatSample(60, 4, 70, 20, 1, 0, 0, 1.1, 0.5, 0.1, 0, 0), 20).notes.size());
		}

	@Test
	public void aProviderWithNoSampleFinishesTheJobWithoutANote() throws InterruptedException
		{
		// An array, so the anonymous provider can change the count.
		final int calls[] = { 0 };
		StatProvider none = new StatProvider() {
			// Synchronized so that a count written on the job's thread is seen when it is read
			// under the same lock below.
			public synchronized StatSample getStatSample() { calls[0]++; return null; }
			};
		RecordingInstrument ins = new RecordingInstrument();
		MorphJob j = new MorphJob(none, provider(new StatSample(60, 4, 70, 20, 1, 0, 2, 1.1, 0.5, 0.1, 0, 0)), null);
		j.setInstrument(ins);
		j.launch(JMSL.now(), null);
		// The pause stands at 0.5 s, so a job still going would have asked again by now.
		Thread.sleep(1200);
		j.finishAll();
		// Exactly one request is expected: the null sample ends the job after its first try.
		synchronized (none) { assertEquals(1, calls[0]); }
		assertEquals(0, ins.notes.size());
		}
	}
