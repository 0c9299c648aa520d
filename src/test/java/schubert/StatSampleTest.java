/*
 * Runs StatSample.main with standard output captured and checks the printed statistics and the
 * shared rate and window.
 */
package schubert;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StatSampleTest
	{
	@Test
	public void mainPrintsTheSampleAndTheSharedSettings()
		{
		// The rate is static and shared by all samples, so it is saved here and restored in
		// finally, whatever main leaves in it.
		double rate = StatSample.getStatSampleRate();
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try
			{
			StatSample.main(new String[0]);
			}
		finally
			{
			System.setOut(out);
			StatSample.setStatSampleRate(rate);
			}
		String s = bytes.toString();
		assertTrue(s, s.contains("pitchMean = 1.0 pitchRange = 2.0\n"));
		assertTrue(s, s.contains("myhillMean = 7.0 myhillRatio = 8.0\n"));
		assertTrue(s, s.contains("harmonicComplexityMean = 11.0 harmonicComplexityRange = 12.0\n"));
		assertTrue(s, s.contains("StatSampleRate = 1.1\n"));
		assertTrue(s, s.contains("StatSampleWindow = 1.0\n"));
		}
	}
