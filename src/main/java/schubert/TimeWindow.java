/*
 * Records one time window: its start and end bounds, the first and last note indexes found inside
 * it with those notes' times, and whether scanning reached the end of the shape. An index of -1 in
 * both slots marks a window with no notes.
 */
package schubert;

/*  TimeWindow holds state information on each of the time windows */
/*  created by TimeWindowEnumerator */

class TimeWindow
	{
	private int firstIndex=-1,lastIndex=-1;
	private double startTime;
	private double endTime;
	private double windowStart;
	private double windowEnd;
	private boolean endOfShapeReached;

	/**
	 * Clears only the indexes and the end flag; the times keep their old values, which toString
	 * hides while the window is empty.
	 */
	public void reset()
		{
		firstIndex=-1;lastIndex=-1;
		endOfShapeReached = false;
		}

	public boolean empty()
		{
		// Both indexes must be -1, so setting just one of them makes the window count as
		// non-empty.
		if ((firstIndex == -1) && (lastIndex == -1))
			return true;
		else
			return false;
		}

	public void setFirstIndex (int i) { firstIndex = i ;}
	public void setLastIndex (int i) { lastIndex = i; }
	public void setStartTime (double i) { startTime = i; }
	public void setEndTime (double i) { endTime = i; }
	public void setWindowStartEnd (double start, double end)
				{ windowStart = start; windowEnd = end; }
	public void setEndOfShapeReached() { endOfShapeReached = true; }
	public boolean endOfShapeReached() { return endOfShapeReached; }

	public int getFirstIndex (){ return firstIndex; }
	public int getLastIndex (){ return lastIndex; }
	public double getStartTime (){ return startTime; }
	public double getEndTime (){ return endTime; }
	public double getWindowStart() { return windowStart; }
	public double getWindowEnd() { return windowEnd; }

	/**
	 * Index and note times print only for a non-empty window, since reset leaves them stale.
	 */
	public String toString()
		{
		String s = new String("\nTime Window: ");
		if (empty())
			 s += "(Empty)";
		s += "\nWindow Start = "+getWindowStart();
		s += " Window End = "+getWindowEnd()+"\n";

		if (!empty())
			{
			s += "First Index = "+getFirstIndex() ;
			s += " Last Index = "+getLastIndex()+"\n";
			s += "Start Time = "+getStartTime();
			s += " End Time = "+getEndTime()+"\n";	
			}

		if (endOfShapeReached())
			s += "End of Shape Reached\n";
		return s;
		}
	}
