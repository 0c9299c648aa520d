/*
 * Builds the window that sets the target statistics and morph flags for a MorphJob and starts and
 * stops its playback. At first only a MIDI setup panel and a Continue button show; the first press
 * opens MIDI, notifies the ready listeners and swaps in a grid of scrollbars, value labels and
 * checkboxes together with Play and Stop. Scrollbar moves write scaled values into guiStatSample
 * or into the morph index, and checkboxes set flags in guiStatFlagBag. The GUI hands out these
 * same live objects as its StatProvider and StatFlagBagProvider, so a running job picks up each
 * edit on its next repeat. Play does nothing until setComposable has been called, which main does
 * from the ready listener.
 */
package schubert;

import com.softsynth.jmsl.Composable;
import com.softsynth.jmsl.JMSL;
import com.softsynth.jmsl.MidiInstrument;
import com.softsynth.jmsl.view.JMSLScrollbar;
import com.softsynth.jmsl.view.JMSLScrollbarProcessor;
import com.softsynth.jmsl.view.MidiInitPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

public class MorphPlayerGUI extends Frame
    implements JMSLScrollbarProcessor, ItemListener, ActionListener, StatProvider, StatFlagBagProvider
{
	
    /**
     * Set through setComposable. Play launches it and Stop finishes it.
     */
    Composable composable;

    /**
     * Starting target values, used both for guiStatSample and, in main, for the fixed source
     * sample. MR and the legato values are in the units the sample stores; their scrollbars scale
     * them by 10 and 1000.
     */
    static final double PM = 60.0;
    static final double PR = 4.0;
    static final double VM = 70.0;
    static final double VR = 20.0;
    static final double VDM = 1.0;
    static final double VDR = 0.0;
    static final double MM = 2.0;
    static final double MR = 1.1;
    static final double LM = 0.5;
    static final double LR = 0.1;
    static final double HCM = 0.0;
    static final double HCR = 0.0;

    /**
     * These are mutated in place by the handlers and returned as the same objects on every call.
     */
    StatSample guiStatSample;
    StatFlagBag guiStatFlagBag;
	

    JMSLScrollbar pitchMeanScrollbar;
    JMSLScrollbar pitchRangeScrollbar;
    JMSLScrollbar velMeanScrollbar;
    JMSLScrollbar velRangeScrollbar;
    JMSLScrollbar vertDensMeanScrollbar;
    JMSLScrollbar vertDensRangeScrollbar;
    JMSLScrollbar myhillMeanScrollbar;
    JMSLScrollbar myhillRatioScrollbar;
    JMSLScrollbar legatoMeanScrollbar;
    JMSLScrollbar legatoRangeScrollbar;
    JMSLScrollbar harmonicComplexityMeanScrollbar;
    JMSLScrollbar harmonicComplexityRangeScrollbar;
    JMSLScrollbar morphIndexScrollbar;


    Checkbox PMCheckbox;
    Checkbox PRCheckbox;
    Checkbox VMCheckbox;
    Checkbox VRCheckbox;
    Checkbox VDMCheckbox;
    Checkbox VDRCheckbox;
    Checkbox MMCheckbox;
    Checkbox MRCheckbox;
    Checkbox LMCheckbox;
    Checkbox LRCheckbox;
    Checkbox HCMCheckbox;
    Checkbox HCRCheckbox;

	
    /**
     * Every label shows this text until setUpScrollbar or setMorphIndexLabelText replaces it.
     */
    String placeholderText = new String("A place holder for label text");

    Label pitchMeanLabel = new Label( placeholderText );
    Label pitchRangeLabel = new Label( placeholderText);
    Label velMeanLabel = new Label( placeholderText);
    Label velRangeLabel = new Label( placeholderText);
    Label vertDensMeanLabel = new Label( placeholderText);
    Label vertDensRangeLabel = new Label( placeholderText);
    Label myhillMeanLabel = new Label( placeholderText);
    Label myhillRatioLabel = new Label( placeholderText);
    Label legatoMeanLabel = new Label( placeholderText);
    Label legatoRangeLabel = new Label( placeholderText);
    Label harmonicComplexityMeanLabel = new Label( placeholderText);
    Label harmonicComplexityRangeLabel = new Label( placeholderText);
    Label morphIndexLabel = new Label( placeholderText);

    Button goButton, finishButton;
    Panel goPanel, scrollPanel;
    MidiInitPanel midiInitPanel;

    Vector myListeners;  // listeners notified when the player is ready

    Font boldFont = new Font("Sans-Serif", Font.BOLD, 12);

    public MorphPlayerGUI(){
	this("Morph Player GUI, (c) 2000 Alex Sample");
    }

    public MorphPlayerGUI( String title ){
	super();

	setTitle( title );
	setLayout( new BorderLayout());
    	add("North", (midiInitPanel = new MidiInitPanel()).getComponent());
	myListeners = new Vector();
	// All twelve morph flags start off to match the unchecked checkboxes, and the morph index
	// starts at 0.0 to match its scrollbar.
	guiStatFlagBag = new StatFlagBag(false, false, false, false, false, false, false, false, false, false, false, false, 0.0);
	guiStatSample = new StatSample(PM, PR, VM, VR, VDM, VDR, MM, MR, LM, LR, HCM, HCR);

	PMCheckbox = new Checkbox("Morph Pitch Mean");
	PRCheckbox = new Checkbox("Morph Pitch Range");
	VMCheckbox = new Checkbox("Morph Velocity Mean");
	VRCheckbox = new Checkbox("Morph Velocity Range");
	VDMCheckbox = new Checkbox("Morph Vert Density Mean");
	VDRCheckbox = new Checkbox("Morph Vert Density Range");
	MMCheckbox = new Checkbox("Morph Myhill Mean");
	MRCheckbox = new Checkbox("Morph Myhill Range");
	LMCheckbox = new Checkbox("Morph Legato Mean");
	LRCheckbox = new Checkbox("Morph Legato Range");
	HCMCheckbox = new Checkbox("Morph Harmonic Complexity Mean");
	HCRCheckbox = new Checkbox("Morph Harmonic Complexity Range");

	// set up scrollbars
	// label1: PM  Pitch Mean
	pitchMeanScrollbar = setUpScrollbar("Pitch Mean" ,PM, 1, 127, pitchMeanLabel );
	// A page step of 12 moves the pitch mean by one octave of MIDI note numbers.
	pitchMeanScrollbar.setPageIncrement(12);

	// label2: PR  Pitch Range
	pitchRangeScrollbar = setUpScrollbar("Pitch Range" ,PR, 0, 127, pitchRangeLabel ); 
	pitchRangeScrollbar.setPageIncrement(6);

	// label3: VM Velocity Mean
	velMeanScrollbar = setUpScrollbar("Velocity Mean" ,VM, 0, 127, velMeanLabel ); 

	// label4: VR Velocity Range
	velRangeScrollbar = setUpScrollbar("Velocity Range", VR, 0, 127, velRangeLabel ); 

	// label5: VDM  Vertical Density Mean
	vertDensMeanScrollbar = setUpScrollbar("Vertical Density Mean" , VDM, 1, 32, vertDensMeanLabel );
	vertDensMeanScrollbar.setPageIncrement(2);

	// label6: VDR  vertical Density Range
	vertDensRangeScrollbar = setUpScrollbar("Vertical Density Range" , VDR, 0, 32, vertDensRangeLabel );
	vertDensRangeScrollbar.setPageIncrement(2);

	// label7: MM: Myhill Mean
	myhillMeanScrollbar = setUpScrollbar("Event Density: Myhill Mean" ,MM, 0, 50, myhillMeanLabel ); 
	myhillMeanScrollbar.setPageIncrement(2);

	// label8: MR:  Myhill Ratio
	myhillRatioScrollbar = setUpScrollbar("Event Density: Myhill Ratio" , 11, 11, 320, myhillRatioLabel );
	handleMyhillRatio(myhillRatioScrollbar.getValue());
	myhillRatioScrollbar.setPageIncrement(2);

	// Legato scrollbars work in milliseconds while the sample holds seconds. setUpScrollbar only
	// writes the label, in seconds, so setValue moves the thumb to LM * 1000 = 500. The range
	// 30..5000 means 0.03 to 5.0 seconds.
	legatoMeanScrollbar = setUpScrollbar("Legato Mean" ,LM, 30, 5000, legatoMeanLabel );
	legatoMeanScrollbar.setValue((int) (LM * 1000));
	legatoMeanScrollbar.setPageIncrement(100);
	legatoMeanScrollbar.setLineIncrement(10);

	// Uses the same millisecond scale: LR 0.1 puts the thumb at 100, and the range 0..5000 reaches
	// 5.0 seconds.
	legatoRangeScrollbar = setUpScrollbar("Legato Range" ,LR, 0, 5000, legatoRangeLabel );
	legatoRangeScrollbar.setValue((int) (LR * 1000));
	legatoRangeScrollbar.setPageIncrement(100);
	legatoRangeScrollbar.setLineIncrement(10);

	harmonicComplexityMeanScrollbar = setUpScrollbar("Harmonic Complexity Upper Limit" ,HCM, 0, 11, harmonicComplexityMeanLabel );
	harmonicComplexityMeanScrollbar.setPageIncrement(1);

	harmonicComplexityRangeScrollbar = setUpScrollbar("Harmonic Complexity Octave Range" ,HCR, 0, 6, harmonicComplexityRangeLabel );
	harmonicComplexityRangeScrollbar.setPageIncrement(1);

	// The morph index is kept in hundredths, so positions 0..100 become 0.0..1.0 in
	// handleMorphIndex. It is built directly rather than through setUpScrollbar, so its label is
	// read back from the flag bag.
	morphIndexScrollbar = new JMSLScrollbar(this, 0, 0, 100 );
	morphIndexScrollbar.setSize( 200, 25 );
	morphIndexScrollbar.setName("Morph Index");
	setMorphIndexLabelText();


	scrollPanel = new Panel();
	// Fourteen rows of three: one header row, twelve parameter rows of scrollbar, value label and
	// checkbox, and the morph index row. Together they hold the 42 components added below.
	scrollPanel.setLayout( new GridLayout(14,3) );
	
	Label headerLabel = new Label("Adjust target parameter below",Label.CENTER);
	headerLabel.setFont( boldFont );
	scrollPanel.add( headerLabel );
	headerLabel = new Label("Current target parameter value");
	headerLabel.setFont( boldFont );
	scrollPanel.add( headerLabel );
	headerLabel = new Label("Check to apply morph");
	headerLabel.setFont( boldFont );
	scrollPanel.add( headerLabel );
	scrollPanel.add( pitchMeanScrollbar );
	scrollPanel.add( pitchMeanLabel );
	scrollPanel.add( PMCheckbox );
	scrollPanel.add( pitchRangeScrollbar );
	scrollPanel.add( pitchRangeLabel );
	scrollPanel.add( PRCheckbox );
	scrollPanel.add( velMeanScrollbar );
	scrollPanel.add( velMeanLabel );
	scrollPanel.add( VMCheckbox );
	scrollPanel.add( velRangeScrollbar );
	scrollPanel.add( velRangeLabel );
	scrollPanel.add( VRCheckbox );
	scrollPanel.add( vertDensMeanScrollbar );
	scrollPanel.add( vertDensMeanLabel );
	scrollPanel.add( VDMCheckbox );
	scrollPanel.add( vertDensRangeScrollbar );
	scrollPanel.add( vertDensRangeLabel );
	scrollPanel.add( VDRCheckbox );
	scrollPanel.add( myhillMeanScrollbar );
	scrollPanel.add( myhillMeanLabel );
	scrollPanel.add( MMCheckbox );
	scrollPanel.add( myhillRatioScrollbar );
	scrollPanel.add( myhillRatioLabel );
	scrollPanel.add( MRCheckbox );
	scrollPanel.add( legatoMeanScrollbar );
	scrollPanel.add( legatoMeanLabel );
	scrollPanel.add( LMCheckbox );
	scrollPanel.add( legatoRangeScrollbar );
	scrollPanel.add( legatoRangeLabel );
	scrollPanel.add( LRCheckbox );
	scrollPanel.add( harmonicComplexityMeanScrollbar );
	scrollPanel.add( harmonicComplexityMeanLabel );
	scrollPanel.add( HCMCheckbox );
	scrollPanel.add( harmonicComplexityRangeScrollbar );
	scrollPanel.add( harmonicComplexityRangeLabel );
	scrollPanel.add( HCRCheckbox );
	scrollPanel.add( morphIndexScrollbar );
	scrollPanel.add( morphIndexLabel );
	Label morphLabel = new Label("Morph between source (0.0) and target (1.0)");
	morphLabel.setFont( boldFont );
	scrollPanel.add( morphLabel );


	// control buttons
	goPanel = new Panel();
	// The button reads Continue until the first press relabels it Play.
	goPanel.add( goButton = new Button("Continue") );
	

    	add("South", goPanel);
	// Stop is left out of the panel until the first press adds it, and it stays disabled until
	// Play is pressed.
	finishButton = new Button("Stop");
	finishButton.setEnabled(false);

        // Checkboxes and buttons report to this frame. The scrollbars already got this frame as
        // their processor when they were constructed.
        PMCheckbox.addItemListener(this);
        PRCheckbox.addItemListener(this);
        VMCheckbox.addItemListener(this);
        VRCheckbox.addItemListener(this);
        VDMCheckbox.addItemListener(this);
        VDRCheckbox.addItemListener(this);
        MMCheckbox.addItemListener(this);
        MRCheckbox.addItemListener(this);
        LMCheckbox.addItemListener(this);
        LRCheckbox.addItemListener(this);
        HCMCheckbox.addItemListener(this);
        HCRCheckbox.addItemListener(this);

	goButton.addActionListener(this);
	finishButton.addActionListener(this);

    }

    public void addMorphPlayerReadyListener(MorphPlayerReadyListener listener) {
	myListeners.addElement(listener);
    }
    public void removeMorphPlayerReadyListener(MorphPlayerReadyListener listener) {
	myListeners.removeElement(listener);
    }

    public void notifyMorphPlayerReadyListeners() {
	for (Enumeration e = myListeners.elements(); e.hasMoreElements(); ) {
	    MorphPlayerReadyListener l = (MorphPlayerReadyListener) e.nextElement();
	    l.morphPlayerReady();
	}
    }
    /**
     * Lays out the components again each time the frame is shown.
     */
    public void setVisible(boolean visible) {
	super.setVisible(visible);
	if (visible) validate();
    }


    /**
     * Records whether the first Continue press has already swapped the panels, so that setup runs
     * only once.
     */
    private boolean guiChanged = false;

    public void actionPerformed(ActionEvent e) {
	Object source = e.getSource();
	if (source == goButton) {
	    // first press opens MIDI and swaps in the parameter panel; later presses play
	    if (!guiChanged) {
		// MIDI is opened before the listeners are told, so the work they do, such as main building
		// the job and its instrument, comes after the device is open. pack then resizes the frame
		// for the larger grid.
		remove(midiInitPanel.getComponent());
		JMSL.midi.open();
		notifyMorphPlayerReadyListeners();
		add("Center", scrollPanel);
		goPanel.add(finishButton);
		goButton.setLabel("Play");
		validate();
		pack();
		guiChanged = true;
	    } else {
		// Play and Stop enable and disable each other, so only one can be pressed at a time.
		// launchComposable does nothing if no composable was set.
		launchComposable();
		finishButton.setEnabled(true);
		goButton.setEnabled(false);
	    }
	}
	if (source == finishButton) {
	    // finishAll stops the composable, which is what ends the MorphJob's otherwise endless
	    // repeats.
	    composable.finishAll();
	    finishButton.setEnabled(false);
	    goButton.setEnabled(true);
	}
    }

    private void launchComposable() {
	if (composable != null) {
	     // Starts the composable at the current JMSL time with no parent.
	     composable.launch(JMSL.now(),null);
	}
    }
    public void setComposable(Composable c) {
	composable = c;
    }
    /**
     * Checkboxes are matched by their label text, so every string here must stay identical to the
     * one given in the constructor. Note that the Myhill Range box drives the ratio flag.
     */
    public void itemStateChanged(ItemEvent e) {
	if (e.getSource() instanceof Checkbox) {
	    Checkbox cb = (Checkbox) e.getSource();
	    if (cb.getLabel().equals("Morph Pitch Mean"))
		guiStatFlagBag.setMorphPM(cb.getState());
	    else if (cb.getLabel().equals("Morph Pitch Range"))
		guiStatFlagBag.setMorphPR(cb.getState());
	    else if (cb.getLabel().equals("Morph Velocity Mean"))
		guiStatFlagBag.setMorphVM(cb.getState());
	    else if (cb.getLabel().equals("Morph Velocity Range"))
		guiStatFlagBag.setMorphVR(cb.getState());
	    else if (cb.getLabel().equals("Morph Vert Density Mean"))
		guiStatFlagBag.setMorphVDM(cb.getState());
	    else if (cb.getLabel().equals("Morph Vert Density Range"))
		guiStatFlagBag.setMorphVDR(cb.getState());
	    else if (cb.getLabel().equals("Morph Myhill Mean"))
		guiStatFlagBag.setMorphMM(cb.getState());
	    else if (cb.getLabel().equals("Morph Myhill Range"))
		guiStatFlagBag.setMorphMR(cb.getState());
	    else if (cb.getLabel().equals("Morph Legato Mean"))
		guiStatFlagBag.setMorphLM(cb.getState());
	    else if (cb.getLabel().equals("Morph Legato Range"))
		guiStatFlagBag.setMorphLR(cb.getState());
	    else if (cb.getLabel().equals("Morph Harmonic Complexity Mean"))
		guiStatFlagBag.setMorphHCM(cb.getState());
	    else if (cb.getLabel().equals("Morph Harmonic Complexity Range"))
		guiStatFlagBag.setMorphHCR(cb.getState());
	}
    }

    /**
     * Creates a 200 by 25 scrollbar that reports to this frame, with its position cast from value.
     * It writes the name and the unscaled value into lab, e.g. Pitch Mean 60.0. Callers of scaled
     * scrollbars correct the position or the label afterwards.
     */
    JMSLScrollbar setUpScrollbar(String name, double value, int min, int max, Label lab) {
	JMSLScrollbar temp = new JMSLScrollbar(this, (int) value, min, max);
	temp.setSize( 200, 25 );
	temp.setName(name);
	lab.setText(new StringBuffer( name).append(" ").append(value).toString());
	return temp;
    }
    

    /**
     * Reads the index back from the flag bag, so the label shows the value actually stored.
     */
    void setMorphIndexLabelText() {
	morphIndexLabel.setText(new StringBuffer( morphIndexScrollbar.getName() ).append(" ").append(guiStatFlagBag.getMorphIndex()).toString());
    }

    /**
     * Each handler like this shows the new position beside the scrollbar's name and stores it in
     * guiStatSample. For pitch, velocity, density, Myhill mean and harmonic complexity the int is
     * stored unscaled.
     */
    void handlePitchMean( int v ){
	pitchMeanLabel.setText(new StringBuffer( pitchMeanScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setPitchMean(v);
    }

    void handlePitchRange( int v ){
	pitchRangeLabel.setText(new StringBuffer( pitchRangeScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setPitchRange(v);
    }

    void handleVelMean( int v ){
	velMeanLabel.setText(new StringBuffer(velMeanScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setLoudnessMean(v);
    }

    void handleVelRange( int v){
	velRangeLabel.setText(new StringBuffer(velRangeScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setLoudnessRange(v);
    }

    void handleVertDensMean( int v ){
	vertDensMeanLabel.setText(new StringBuffer(vertDensMeanScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setVerticalDensityMean(v);
    }

    void handleVertDensRange( int v){
	vertDensRangeLabel.setText(new StringBuffer(vertDensRangeScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setVerticalDensityRange(v);
    }


    void handleMyhillMean( int v ){
	myhillMeanLabel.setText(new StringBuffer( myhillMeanScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setMyhillMean(v);
    }

    void handleMyhillRatio( int v){
	// The position is in tenths, e.g. 25 becomes a ratio of 2.5.
	double dv = v / 10.0;
	myhillRatioLabel.setText(new StringBuffer( myhillRatioScrollbar.getName()).append(" ").append(dv).toString());
	guiStatSample.setMyhillRatio(dv);
    }

    void handleLegatoMean( int v ){
	// Converts milliseconds to seconds, e.g. 750 becomes 0.75 for both the label and the sample.
	double sec = v / 1000.0;
	legatoMeanLabel.setText(new StringBuffer( legatoMeanScrollbar.getName()).append(" ").append(sec).toString());
	guiStatSample.setLegatoMean(sec);
    }

    void handleLegatoRange( int v){
	double sec = v / 1000.0;
	legatoRangeLabel.setText(new StringBuffer( legatoRangeScrollbar.getName()).append(" ").append(sec).toString());
	guiStatSample.setLegatoRange(sec);
    }

    void handleHarmCompMean( int v ){
	harmonicComplexityMeanLabel.setText(new StringBuffer( harmonicComplexityMeanScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setHarmonicComplexityMean(v);
    }

    void handleHarmCompRange( int v){
	harmonicComplexityRangeLabel.setText(new StringBuffer( harmonicComplexityRangeScrollbar.getName()).append(" ").append(v).toString());
	guiStatSample.setHarmonicComplexityRange(v);
    }

    /**
     * The position is in hundredths, e.g. 37 sets a morph index of 0.37.
     */
    void handleMorphIndex( int v){
	guiStatFlagBag.setMorphIndex( v / 100.0);
	setMorphIndexLabelText();
    }



    /**
     * Called by every scrollbar built with this frame as processor. It matches the scrollbar by
     * object identity and passes the new position to that parameter's handler.
     */
    public void JMSLScrollbarValueChanged(JMSLScrollbar jsb) {
	int v = jsb.getValue();
	if ( jsb == pitchMeanScrollbar ){
	    handlePitchMean(v);
	}       
	else if ( jsb == pitchRangeScrollbar ){
	    handlePitchRange(v);
	}
	else if ( jsb == velMeanScrollbar){
	    handleVelMean(v);
	}
	else if ( jsb == velRangeScrollbar ){
	    handleVelRange(v);
	}
	else if ( jsb == vertDensMeanScrollbar ){
	    handleVertDensMean(v);
	}
	else if ( jsb == vertDensRangeScrollbar ){
	    handleVertDensRange(v);
	}
	else if ( jsb == myhillMeanScrollbar ){
	    handleMyhillMean( v );
	}
	else if ( jsb == myhillRatioScrollbar ){
	    handleMyhillRatio( v );
	}
	else if ( jsb == legatoMeanScrollbar ){
	    handleLegatoMean( v );
	}
	else if ( jsb == legatoRangeScrollbar ){
	    handleLegatoRange( v );
	}
	else if ( jsb == harmonicComplexityMeanScrollbar){
	    handleHarmCompMean( v );
	}
	else if ( jsb == harmonicComplexityRangeScrollbar){
	    handleHarmCompRange( v );
	}
	else if (jsb == morphIndexScrollbar) {
	    handleMorphIndex( v );
	}

    }
    /**
     * These return the live objects the handlers change, not copies.
     */
    public StatSample getStatSample() { return guiStatSample; }
    public StatFlagBag getStatFlagBag() { return guiStatFlagBag; }
	
    /**
     * Wires a standalone player in which the GUI serves as both the morph target and the flag bag.
     */
    public static void main(String args[]){
	final MorphPlayerGUI gui = new MorphPlayerGUI();
	// The source holds the starting values, so the notes follow them until flags and index move.
	final StatSample sourceStatSample = new StatSample(PM, PR, VM, VR, VDM, VDR, MM, MR, LM, LR, HCM, HCR);
	final StatProvider source = new StatProvider() {
		public StatSample getStatSample() { return sourceStatSample; }
	    };
	gui.addMorphPlayerReadyListener(new MorphPlayerReadyListener() {
		public void morphPlayerReady() {
		    // The job is built only after the first Continue press has opened MIDI. It is then
		    // registered as the composable that Play launches.
		    MorphJob job = new MorphJob(source, gui, gui);
		    job.setInstrument(new MidiInstrument());
		    gui.setComposable(job);
		}
	    });
	gui.addWindowListener(new WindowAdapter() {
		// Closing the window ends the whole program.
		public void windowClosing(WindowEvent e) { System.exit(0); }
	    });
	gui.pack();
	gui.setVisible(true);
    }
}
