// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl.view;

/** Told of every change of a JMSLScrollbar's value. */
public interface JMSLScrollbarProcessor {
    public void JMSLScrollbarValueChanged(JMSLScrollbar jsb);
}
