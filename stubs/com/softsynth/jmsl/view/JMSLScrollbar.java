// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl.view;

import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/** A horizontal scrollbar whose value reaches min..max and that tells its processor of each change. */
public class JMSLScrollbar extends Scrollbar
	{
	public JMSLScrollbar(final JMSLScrollbarProcessor processor, int value, int min, int max)
		{
		// A visible amount of 1 over max + 1 lets the value reach max itself.
		super(Scrollbar.HORIZONTAL, value, 1, min, max + 1);
		addAdjustmentListener(new AdjustmentListener()
			{
			public void adjustmentValueChanged(AdjustmentEvent e)
				{ processor.JMSLScrollbarValueChanged(JMSLScrollbar.this); }
			});
		}
	}
