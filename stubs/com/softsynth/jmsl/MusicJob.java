// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

/**
 * Calls repeat() on a thread of its own, once at the launch time and then after each repeat
 * pause, until the repeats are used up or finish() is called. Only one run of a job goes at a time.
 */
public class MusicJob implements Composable
	{
	private volatile double repeatPause;
	private int repeats = 1;
	private Object instrument;
	private volatile boolean running;
	private volatile Thread thread;

	public void setRepeatPause(double pause) { repeatPause = pause; }
	public void setRepeats(int n) { repeats = n; }
	public Object getInstrument() { return instrument; }
	public void setInstrument(Object ins) { instrument = ins; }

	/** Plays one event at playTime and returns the time the next pause counts from. */
	public double repeat(double playTime) { return playTime; }

	/** Ends the current run, if any, and starts a new one at time. */
	public synchronized void launch(final double time, Composable parent)
		{
		finish();
		if ((thread != null) && (thread != Thread.currentThread()))
			{
			try { thread.join(); }
			catch (InterruptedException e) { Thread.currentThread().interrupt(); return; }
			}
		running = true;
		thread = new Thread("MusicJob") { public void run() { play(time); } };
		thread.setDaemon(true);
		thread.start();
		}

	private void play(double time)
		{
		double playTime = time;
		for (int i = 0; (i < repeats) && running; i++)
			{
			try
				{
				long wait = Math.round((playTime - JMSL.now()) * 1000.0);
				if (wait > 0)
					Thread.sleep(wait);
				}
			catch (InterruptedException e) { return; }
			if (!running)
				return;
			playTime = repeat(playTime) + repeatPause;
			}
		running = false;
		}

	public void finish()
		{
		running = false;
		Thread t = thread;
		if ((t != null) && (t != Thread.currentThread()))
			t.interrupt();
		}

	public void finishAll() { finish(); }
	}
