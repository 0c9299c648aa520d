/*
 * Holds twelve doubles describing a group of notes, a mean plus a range or ratio for each of six
 * measures, with a getter and setter for each. Two static values shared by every instance give a
 * sample rate and a window length in seconds. toString prints the pairs two to a line, and main
 * builds one sample and prints it along with the static settings.
 */
package schubert;

// The StatSample class is a holder class containing the
// statistics for a bag of notes

public class StatSample
	{

	// NOTE: each sample variable is either a mean or a
	// range/ratio of each of the statistics

	private double pitchMean;		
	private double pitchRange;
	private double loudnessMean;	
	private double loudnessRange;
	private double verticalDensityMean;
	private double verticalDensityRange;
	private double myhillMean;
	private double myhillRatio;
	private double legatoMean;
	private double legatoRange;
	private double harmonicComplexityMean;
	private double harmonicComplexityRange;

	/**
	 * Static, so one rate is shared by every sample, and setStatSampleRate changes what every
	 * caller of getStatSampleRate reads; the default is 0.1 seconds.
	 */
	private static double sampleRate=.1; //sec
	private static double sampleWindow=1.0; //sec

	/**
	 * Takes the twelve values in field order, each mean just before its range or ratio, so
	 * StatSample(1,2,...,12) puts 1 in pitchMean, 2 in pitchRange and 12 in
	 * harmonicComplexityRange.
	 */
	public StatSample (double pm, double pr, double lom, 
			    double lor, double vdm, double vdr,
			    	double mm, double mr,
				double legm, double legr,
				double hcm, double hcr)
		{
		pitchMean=pm;
		pitchRange=pr;
		loudnessMean=lom;
		loudnessRange=lor;
		verticalDensityMean=vdm;
		verticalDensityRange=vdr;
		myhillMean=mm;
		myhillRatio=mr;
		legatoMean=legm;
		legatoRange=legr;
		harmonicComplexityMean=hcm;
		harmonicComplexityRange=hcr;
		}

	/**
	 * Builds the text by repeated concatenation, one mean and its partner per line, and ends with
	 * a blank line so samples printed one after another in a loop stay apart.
	 */
	public String toString()
		{
		String s = new String( "StatSample\n" );
		s+="pitchMean = "+getPitchMean()+" ";
		s+="pitchRange = "+getPitchRange()+"\n";
		s+="loudnessMean = "+getLoudnessMean()+" ";
		s+="loudnessRange = "+getLoudnessRange()+"\n";
		s+="verticalDensityMean = "+
			getVerticalDensityMean()+" ";
		s+="verticalDensityRange = "+
			getVerticalDensityRange()+"\n";
		s+="myhillMean = "+getMyhillMean()+" ";
		s+="myhillRatio = "+getMyhillRatio()+"\n";
		s+="legatoMean = "+getLegatoMean()+" ";
		s+="legatoRange = "+getLegatoRange()+"\n";
		s+="harmonicComplexityMean = "+
			getHarmonicComplexityMean()+" ";
		s+="harmonicComplexityRange = "+
			getHarmonicComplexityRange()+"\n\n";
		return s;
		}

	public double getPitchMean() { return pitchMean; }
	public double getPitchRange() { return pitchRange; }
	public double getLoudnessMean() { return loudnessMean; }
	public double getLoudnessRange() { return loudnessRange; }
	public double getVerticalDensityMean() 
			{return verticalDensityMean; }
	public double getVerticalDensityRange()
			{return verticalDensityRange; }
	public double getMyhillMean() { return myhillMean; }
	public double getMyhillRatio() { return  myhillRatio; }
	public double getLegatoMean() { return legatoMean; }
	public double getLegatoRange() { return legatoRange; }
	public double getHarmonicComplexityMean() 
			{ return harmonicComplexityMean; }
	public double getHarmonicComplexityRange()
			{ return harmonicComplexityRange; }

	public void setPitchMean(double v) { pitchMean = v; }
	public void setPitchRange(double v) { pitchRange = v; }
	public void setLoudnessMean(double v) { loudnessMean = v; }
	public void setLoudnessRange(double v) { loudnessRange = v; }
	public void setVerticalDensityMean(double v)
				{ verticalDensityMean = v; }
	public void setVerticalDensityRange(double v)
				{ verticalDensityRange = v; }
	public void setMyhillMean(double v) { myhillMean = v; }
	public void setMyhillRatio(double v) { myhillRatio = v; }
	public void setLegatoMean(double v) { legatoMean = v; }
	public void setLegatoRange(double v) { legatoRange = v; }
	public void setHarmonicComplexityMean(double v)
				{ harmonicComplexityMean = v; }
	public void setHarmonicComplexityRange(double v)
				{ harmonicComplexityRange = v; }


	/**
	 * No check is made on the value, so a zero or negative rate is stored as given.
	 */
	public static void setStatSampleRate(double r) { sampleRate=r; }
	public static double getStatSampleRate() { return sampleRate; }

	public static void setStatSampleWindow(double w) 
		{ sampleWindow=w; }
	public static double getStatSampleWindow() 
		{ return sampleWindow; }

	/**
	 * Prints through toString, so the output carries that method's extra blank line on top of
	 * println's own newline.
	 */
	public void print()
		{ System.out.println(this); }

	/**
	 * Sets the shared rate to 1.1 before printing, so the rate line shows 1.1 while the window
	 * line shows the default 1.0.
	 */
	public static void main(String arg[])
		{
		StatSample.setStatSampleRate(1.1);

		StatSample s1 = new StatSample(1,2,3,4,5,6,7,8,9,10,11,12);

		System.out.println( s1 );

		System.out.println("StatSampleRate = "+getStatSampleRate());

		System.out.println("StatSampleWindow = "+getStatSampleWindow());
		}
	}
