/*
 * Callback fired after the player's first Continue press has opened MIDI.
 */
package schubert;

public interface MorphPlayerReadyListener {
    public void morphPlayerReady();
}
