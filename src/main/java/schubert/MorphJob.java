/*
 * Runs as an endlessly repeating MusicJob. On each repeat it blends a source and a target
 * StatSample under the current flag bag and plays one event from the blended statistics. Both
 * providers and the flag bag are read again on every repeat, so changes made between repeats shape
 * the next event. The Myhill values set the pause before the next repeat, and the remaining values
 * build a chord for the instrument, which must be a NoteOnOff.
 */
package schubert;

import com.softsynth.jmsl.JMSLRandom;
import com.softsynth.jmsl.Limits;
import com.softsynth.jmsl.MusicJob;
import com.softsynth.jmsl.NoteOnOff;
import com.softsynth.jmsl.util.EventDistributions;
import com.softsynth.jmsl.util.HarmonicComplexity;

/**
 * Plays notes whose statistics are morphed between two StatProviders,
 * controlled by the flags of a StatFlagBagProvider.
 */
public class MorphJob extends MusicJob {

    private StatSample morphedStats;
    private StatProvider fromStatProvider;
    private StatProvider toStatProvider;
    private StatFlagBagProvider myStatFlagBagProvider;
    private StatSampleMorpher myStatSampleMorpher;


    public MorphJob(StatProvider fromStatProvider, StatProvider toStatProvider, StatFlagBagProvider sfb) {
	
	// Integer.MAX_VALUE repeats keep the job running until something finishes it. The 0.5 pause is
	// only a starting value, because every repeat resets it.
	setRepeatPause( 0.5 );
	setRepeats( Integer.MAX_VALUE );
	this.toStatProvider = toStatProvider;
	this.fromStatProvider = fromStatProvider;
	this.myStatFlagBagProvider = sfb;
	this.myStatSampleMorpher = new StatSampleMorpher();
    }
    

    public double repeat(double playTime) {
	double tmm = 0.0;

	StatSample fromStats;
	StatSample toStats;

	fromStats = fromStatProvider.getStatSample();
	toStats = toStatProvider.getStatSample();	

	// Either provider may return null, and the job then finishes itself instead of morphing, even
	// though the message names only the source.
	if ( (fromStats == null) || (toStats == null) ) {
	    System.out.println("fromStats is NULL in MorphJob");
	    finish();
	    return playTime;
	}
	

	myStatSampleMorpher.setStatSampleMorpher(fromStats, toStats, myStatFlagBagProvider.getStatFlagBag());
	myStatSampleMorpher.morph();
	morphedStats = myStatSampleMorpher.getMorph();	

	double mm = morphedStats.getMyhillMean();
	double mr = morphedStats.getMyhillRatio();
	// delay until the next event, scaled by the stat sample window
	tmm = StatSample.getStatSampleWindow() * EventDistributions.genEntryDelayMyhill(mm, mr);
	

	// A zero Myhill mean falls back to the sample rate as the pause. With a mean of zero or less
	// no notes are played below, so the job only keeps polling.
	if (  morphedStats.getMyhillMean() != 0 ){
	    setRepeatPause( tmm );
	}
	else setRepeatPause( StatSample.getStatSampleRate() );


	int pm = (int) morphedStats.getPitchMean();
	int pr = (int) morphedStats.getPitchRange();
	int lm = (int) morphedStats.getLoudnessMean();
	int lr = (int) morphedStats.getLoudnessRange();
	int vdm = (int) morphedStats.getVerticalDensityMean();
	int vdr = (int) morphedStats.getVerticalDensityRange();
	double legm = morphedStats.getLegatoMean();
	double legr = morphedStats.getLegatoRange();
	int hcm = (int) morphedStats.getHarmonicComplexityMean();
	int hcr = (int) morphedStats.getHarmonicComplexityRange();


	// Clamped to at least one voice, so a zero or negative draw still plays the first note. Each
	// count above one adds a voice in the loop below.
	int vertDens = Math.max(1, JMSLRandom.choose(vdm - vdr, vdm + vdr + 1));
	if (morphedStats.getMyhillMean() > 0) {
	    // Clears the notes recorded for the previous event, so the duplicate check below sees only
	    // this chord.
	    NoteArray.reset();
	    
	    // For example, pm 60 and pr 4 draw from choose(56, 65), and the result is clipped into
	    // notes 1..127. Velocity below may be 0, but pitch starts at 1.
	    int note = Limits.clipTo( JMSLRandom.choose(pm - pr, pm +pr + 1), 1, 127 );
	    int vel = Limits.clipTo( JMSLRandom.choose(lm - lr, lm + lr + 1), 0, 127 );
	    double legato = Limits.clipTo( JMSLRandom.choose(legm - legr, legm + legr), 0.1, 20.0);
	    ((NoteOnOff)getInstrument()).noteOnFor(playTime, legato , note, vel);
	    NoteArray.setNote(note);
	    
	    // loops through each additional voice
	    for (int numNotes = 1; numNotes < vertDens; numNotes++) {
		
		note = Limits.clipTo( JMSLRandom.choose(pm - pr, pm +pr + 1), 1, 127 );
		int interval =  HarmonicComplexity.gimmeRandomHarmonicComplexity(hcm);
		
		// Adds a random multiple of 12 semitones whose spread grows with hcr, and the sum is then
		// clipped back into 1..127.
		interval += JMSLRandom.choose(hcr + 1) * 12;
		note = Limits.clipTo( note + interval, 1, 127 );
		
		// A voice that lands on a note already played in this chord is dropped, so the chord may
		// have fewer than vertDens notes.
		if ( !NoteArray.noteAlreadySet(note) ) {

		    vel = Limits.clipTo( JMSLRandom.choose(lm - lr, lm + lr + 1), 0, 127 );
		    legato = Limits.clipTo( JMSLRandom.choose(legm - legr, legm + legr), 0.1, 20.0);
		    ((NoteOnOff)getInstrument()).noteOnFor(playTime, legato, note, vel);	
		    NoteArray.setNote(note);
		}
	    } 
	}
	return playTime;
    }
    

}
