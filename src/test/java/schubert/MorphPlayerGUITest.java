/*
 * Checks MorphPlayerGUI end to end. main shows the frame, and goButton is pressed once to open
 * MIDI and build a MorphJob, then again to play. finishButton stops it, and played notes are
 * counted as "note time" lines in captured standard output. The second test sets scrollbars and a
 * checkbox and reads the results back through getStatSample and getStatFlagBag.
 */
package schubert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MorphPlayerGUITest
	{
	static void press(final MorphPlayerGUI gui, final Object button) throws Exception
		{
		// invokeAndWait runs the press on the event thread and blocks until it is done, so the
		// checks that follow see its effects.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() { gui.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, "")); }
			});
		}

	static int count(ByteArrayOutputStream bytes, String s)
		{
		// The -1 limit keeps a trailing empty piece, so the number of pieces minus one is the
		// count even when the text ends with s. For example, "a note time" splits into "a " and
		// "", giving 1.
		return bytes.toString().split(s, -1).length - 1;
		}

	@Test
	public void mainOpensMidiPlaysTheMorphJobAndStops() throws Exception
		{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		MorphPlayerGUI gui = null;
		try
			{
			MorphPlayerGUI.main(new String[0]);
			Frame frames[] = Frame.getFrames();
			for (int i = 0; i < frames.length; i++)
				if (frames[i] instanceof MorphPlayerGUI)
					gui = (MorphPlayerGUI) frames[i];
			assertTrue(gui.isVisible());

			press(gui, gui.goButton);	// Continue
			assertTrue(bytes.toString().contains("MIDI output open"));
			assertTrue(gui.composable instanceof MorphJob);

			press(gui, gui.goButton);	// Play
			long deadline = System.currentTimeMillis() + 5000;
			// Polls for up to five seconds until three notes have been printed.
			while ((count(bytes, "note time") < 3) && (System.currentTimeMillis() < deadline))
				Thread.sleep(50);
			assertTrue(bytes.toString(), count(bytes, "note time") >= 3);

			press(gui, gui.finishButton);	// Stop
			// The 100 ms lets a note already under way print; after that, 1.5 s must add no line.
			Thread.sleep(100);
			int notes = count(bytes, "note time");
			Thread.sleep(1500);
			assertEquals(notes, count(bytes, "note time"));
			}
		finally
			{
			System.setOut(out);
			if (gui != null)
				gui.dispose();
			}
		}

	@Test
	public void scrollbarsAndCheckboxesReachTheSampleAndTheFlags()
		{
		MorphPlayerGUI gui = new MorphPlayerGUI();
		// One line step up from the starting 0.5 s.
		gui.legatoMeanScrollbar.setValue(gui.legatoMeanScrollbar.getValue() + 10);
		// Scrollbar.setValue fires no adjustment event, so the change handler is called by hand.
		gui.JMSLScrollbarValueChanged(gui.legatoMeanScrollbar);
		assertEquals(0.51, gui.getStatSample().getLegatoMean(), 0.0);
		// A value of 25 gives a ratio of 2.5. A legato value of 500 gives 0.5 where 510 gave 0.51,
		// so one unit is 0.001 s.
		gui.myhillRatioScrollbar.setValue(25);
		gui.JMSLScrollbarValueChanged(gui.myhillRatioScrollbar);
		gui.legatoMeanScrollbar.setValue(500);
		gui.JMSLScrollbarValueChanged(gui.legatoMeanScrollbar);
		gui.morphIndexScrollbar.setValue(37);
		gui.JMSLScrollbarValueChanged(gui.morphIndexScrollbar);
		assertEquals(2.5, gui.getStatSample().getMyhillRatio(), 0.0);
		assertEquals(0.5, gui.getStatSample().getLegatoMean(), 0.0);
		assertEquals(0.37, gui.getStatFlagBag().getMorphIndex(), 0.0);

		gui.MRCheckbox.setState(true);
		// Checkbox.setState fires no item event either, so one is built and delivered directly.
		gui.itemStateChanged(new ItemEvent(gui.MRCheckbox, ItemEvent.ITEM_STATE_CHANGED, "", ItemEvent.SELECTED));
		assertTrue(gui.getStatFlagBag().getMorphMR());
		// Only the flag for its own checkbox changes.
		assertFalse(gui.getStatFlagBag().getMorphMM());
		gui.dispose();
		}
	}
