// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

/** Something that can be launched at a time on the JMSL.now() clock and finished. */
public interface Composable {
    public void launch(double time, Composable parent);
    public void finishAll();
}
