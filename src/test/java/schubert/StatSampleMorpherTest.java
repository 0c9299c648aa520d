/*
 * Morphs two samples with three flags set and an index of 0.3, then checks both the crossfaded and
 * the copied statistics.
 */
package schubert;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StatSampleMorpherTest
	{
	@Test
	public void flaggedStatisticsAreCrossfadedAndTheOthersCopiedFromTheFirstSample()
		{
		// PM, VM and HCR flagged
		StatFlagBag flags = new StatFlagBag(true, false, true, false, false, false,
			false, false, false, false, false, true, 0.3);
		StatSampleMorpher ssm = new StatSampleMorpher(
			new StatSample(4,5,6,7,8,9,10,11,12,13,14,15),
			new StatSample(100,200,300,400,500,600,700,800,900,1000,1100,1200), flags);
		ssm.morph();
		StatSample m = ssm.getMorph();
		// 4 + 0.3 × (100 − 4) = 32.8; likewise, 15 + 0.3 × (1200 − 15) = 370.5 below.
		assertEquals(32.8, m.getPitchMean(), 1e-9);
		assertEquals(94.2, m.getLoudnessMean(), 1e-9);
		assertEquals(370.5, m.getHarmonicComplexityRange(), 1e-9);
		// Unflagged statistics equal the first sample's exactly.
		assertEquals(5.0, m.getPitchRange(), 0.0);
		assertEquals(7.0, m.getLoudnessRange(), 0.0);
		assertEquals(10.0, m.getMyhillMean(), 0.0);
		assertEquals(14.0, m.getHarmonicComplexityMean(), 0.0);
		}
	}
