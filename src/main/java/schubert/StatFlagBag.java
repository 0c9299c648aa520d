/*
 * Carries twelve boolean morph flags, one for each statistic of a sample, plus a morph index, for
 * code that crossfades two samples. The shorter constructor passes its twelve flags to the full
 * one with an index of 0.0. Every field has a plain getter and setter, so a bag can still be
 * changed after it is built.
 */
package schubert;

// The StatFlagBag class holds one flag for each statistic
// of a StatSample, true when that statistic is morphed,
// and the morph index between the two samples

public class StatFlagBag
	{
	private boolean morphPM;
	private boolean morphPR;
	private boolean morphVM;
	private boolean morphVR;
	private boolean morphVDM;
	private boolean morphVDR;
	private boolean morphMM;
	private boolean morphMR;
	private boolean morphLM;
	private boolean morphLR;
	private boolean morphHCM;
	private boolean morphHCR;
	/**
	 * Kept exactly as given: neither the constructor nor setMorphIndex checks its range.
	 */
	private double morphIndex;

	public StatFlagBag (boolean pm, boolean pr, boolean vm,
			    boolean vr, boolean vdm, boolean vdr,
				boolean mm, boolean mr,
				boolean lm, boolean lr,
				boolean hcm, boolean hcr)
		{
		// An omitted index becomes 0.0, so a bag built this way stays at zero until setMorphIndex
		// is called.
		this(pm, pr, vm, vr, vdm, vdr, mm, mr, lm, lr, hcm, hcr, 0.0);
		}

	/**
	 * The flags are positional and all boolean, so two swapped arguments still compile. The
	 * parameter order here matches the field order below.
	 */
	public StatFlagBag (boolean pm, boolean pr, boolean vm,
			    boolean vr, boolean vdm, boolean vdr,
				boolean mm, boolean mr,
				boolean lm, boolean lr,
				boolean hcm, boolean hcr, double index)
		{
		morphPM=pm;
		morphPR=pr;
		morphVM=vm;
		morphVR=vr;
		morphVDM=vdm;
		morphVDR=vdr;
		morphMM=mm;
		morphMR=mr;
		morphLM=lm;
		morphLR=lr;
		morphHCM=hcm;
		morphHCR=hcr;
		morphIndex=index;
		}

	public boolean getMorphPM() { return morphPM; }
	public boolean getMorphPR() { return morphPR; }
	public boolean getMorphVM() { return morphVM; }
	public boolean getMorphVR() { return morphVR; }
	public boolean getMorphVDM() { return morphVDM; }
	public boolean getMorphVDR() { return morphVDR; }
	public boolean getMorphMM() { return morphMM; }
	public boolean getMorphMR() { return morphMR; }
	public boolean getMorphLM() { return morphLM; }
	public boolean getMorphLR() { return morphLR; }
	public boolean getMorphHCM() { return morphHCM; }
	public boolean getMorphHCR() { return morphHCR; }
	public double getMorphIndex() { return morphIndex; }

	/**
	 * The setters change this object in place, so anyone holding the same bag sees the new value
	 * on its next read.
	 */
	public void setMorphPM(boolean b) { morphPM = b; }
	public void setMorphPR(boolean b) { morphPR = b; }
	public void setMorphVM(boolean b) { morphVM = b; }
	public void setMorphVR(boolean b) { morphVR = b; }
	public void setMorphVDM(boolean b) { morphVDM = b; }
	public void setMorphVDR(boolean b) { morphVDR = b; }
	public void setMorphMM(boolean b) { morphMM = b; }
	public void setMorphMR(boolean b) { morphMR = b; }
	public void setMorphLM(boolean b) { morphLM = b; }
	public void setMorphLR(boolean b) { morphLR = b; }
	public void setMorphHCM(boolean b) { morphHCM = b; }
	public void setMorphHCR(boolean b) { morphHCR = b; }
	public void setMorphIndex(double v) { morphIndex = v; }
	}
