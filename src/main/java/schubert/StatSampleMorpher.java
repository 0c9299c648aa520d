/*
 * Blends two StatSamples field by field into a third that this object owns. For each of the twelve
 * fields a flag from the StatFlagBag picks either a linear crossfade between the two samples at
 * the bag's morph index or a plain copy of the first sample's value. The samples and the bag must
 * be set, by the three-argument constructor or setStatSampleMorpher, before morph is called;
 * getMorph then returns the result. main steps the index from 0 to 1 and prints each blend.
 */
package schubert;

public class StatSampleMorpher
		{

		/**
		 * One instance reused by every morph call, starting at all zeros; getMorph hands out this
		 * same object, so a reference a caller keeps changes on the next morph.
		 */
		private StatSample morphed = new StatSample (0,0,0,0,0,0,0,0,0,0,0,0);
		private StatSample stat1,stat2;
		private StatFlagBag myStatFlagBag;

		/**
		 * Leaves both samples and the flag bag null, so morph throws NullPointerException until
		 * setStatSampleMorpher is called.
		 */
		StatSampleMorpher()
			{
			}

		StatSampleMorpher(StatSample s1, StatSample s2,
			StatFlagBag f)
			{
			stat1=s1;
			stat2=s2;
			myStatFlagBag=f;
			}

		public void setStatSampleMorpher(StatSample s1, StatSample s2, StatFlagBag f)
			{
			stat1 = s1;
			stat2 = s2;
			myStatFlagBag = f;
			}

		/**
		 * Linear blend where index 0 gives v1 and 1 gives v2: with v1=4, v2=100 and index 0.25,
		 * 96*0.25+4 = 28. The int version truncates toward zero, so 0 to 5 at 0.5 gives 2, and an
		 * index outside 0 to 1 extrapolates past either end.
		 */
		int crossfade (int v1, int v2, double index) { return (int) ((v2-v1)*index+v1); }
		double crossfade (double v1, double v2, double index) { return ((v2-v1)*index+v1); }

		void morph()
			{
			// Read once so all twelve fields blend at the same index within this call.
			double index = myStatFlagBag.getMorphIndex();

			// if the flag bag is set then morph if not then
			// explicitly copy the relevant stat sample

			if (myStatFlagBag.getMorphPM())
				{ morphed.setPitchMean( crossfade (stat1.getPitchMean(), stat2.getPitchMean(), index)); }
			else
				morphed.setPitchMean( stat1.getPitchMean());

			if (myStatFlagBag.getMorphPR())
				{ morphed.setPitchRange( crossfade (stat1.getPitchRange(), stat2.getPitchRange(), index)); }
			else
				morphed.setPitchRange( stat1.getPitchRange());

                       // Every block writes its field whether or not its flag is set, so each
                       // field of morphed is refreshed from stat1 or the blend and nothing is left
                       // over from a previous call.
                       if (myStatFlagBag.getMorphVM())
                                { morphed.setLoudnessMean( crossfade (stat1.getLoudnessMean(), stat2.getLoudnessMean(), index)); }
                        else
                                morphed.setLoudnessMean( stat1.getLoudnessMean());

                       if (myStatFlagBag.getMorphVR())
                                { morphed.setLoudnessRange( crossfade (stat1.getLoudnessRange(), stat2.getLoudnessRange(), index)); }
                        else
                                morphed.setLoudnessRange( stat1.getLoudnessRange());

                       if (myStatFlagBag.getMorphVDM())
                                { morphed.setVerticalDensityMean( crossfade (stat1.getVerticalDensityMean(), stat2.getVerticalDensityMean(), index)); }
                        else
                                morphed.setVerticalDensityMean( stat1.getVerticalDensityMean());

                       if (myStatFlagBag.getMorphVDR())
                                { morphed.setVerticalDensityRange( crossfade (stat1.getVerticalDensityRange(), stat2.getVerticalDensityRange(), index)); }
                        else
                                morphed.setVerticalDensityRange( stat1.getVerticalDensityRange());

                       if (myStatFlagBag.getMorphMM())
                                { morphed.setMyhillMean( crossfade (stat1.getMyhillMean(), stat2.getMyhillMean(), index)); }
                        else
                                morphed.setMyhillMean( stat1.getMyhillMean());

                       if (myStatFlagBag.getMorphMR())
                                { morphed.setMyhillRatio( crossfade (stat1.getMyhillRatio(), stat2.getMyhillRatio(), index)); }
                        else
                                morphed.setMyhillRatio( stat1.getMyhillRatio());

                       if (myStatFlagBag.getMorphLM())
                                { morphed.setLegatoMean( crossfade (stat1.getLegatoMean(), stat2.getLegatoMean(), index)); }
                        else
                                morphed.setLegatoMean( stat1.getLegatoMean());

                       if (myStatFlagBag.getMorphLR())
                                { morphed.setLegatoRange( crossfade (stat1.getLegatoRange(), stat2.getLegatoRange(), index)); }
                        else
                                morphed.setLegatoRange( stat1.getLegatoRange());

                       if (myStatFlagBag.getMorphHCM())
                                { morphed.setHarmonicComplexityMean ( crossfade (stat1.getHarmonicComplexityMean(),
										stat2.getHarmonicComplexityMean(), index)); }
                        else
                                morphed.setHarmonicComplexityMean ( stat1.getHarmonicComplexityMean());

                       if (myStatFlagBag.getMorphHCR())
                                { morphed.setHarmonicComplexityRange( crossfade (stat1.getHarmonicComplexityRange(),
										stat2.getHarmonicComplexityRange(), index)); }
                        else
                                morphed.setHarmonicComplexityRange( stat1.getHarmonicComplexityRange());

			}

		public StatSample getMorph()
			{
			return morphed;
			}

		public static void main(String args[])
			{
			StatFlagBag sfb = new StatFlagBag
				(true,true,true,true,true,true,true,true,true,true,true,true);


			StatSampleMorpher ssm = new StatSampleMorpher (
  				new StatSample (4,5,6,7,8,9,10,11,12,13,14,15), 
					new StatSample (100,200,300,400,500,600,700,800,900,1000,1100,1200), sfb);

			for ( int i = 0; i <= 10; i++ )
				{
				// Dividing by 10.0 keeps this floating point, since i/10 would give 0 for every
				// step below 10. Step 0 prints the first sample's values, step 10 the second's,
				// and step 5 gives pitchMean (100-4)*0.5+4 = 52.
				sfb.setMorphIndex( i / 10.0 );
				ssm.morph();
				System.out.println("morphIndex= "+sfb.getMorphIndex()+"\n"+ssm.getMorph());
				}
			}
		}
