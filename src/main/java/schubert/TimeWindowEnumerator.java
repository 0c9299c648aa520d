package schubert;

import com.softsynth.jmsl.Limits;
import com.softsynth.jmsl.MusicShape;

import java.util.Enumeration;

/* 
|
|	TimeWindowEnumerator gives Time Windows to work on.
|
|	If a particular time window has only one note then
|	the first and last indexes are the same
|
|	If a particular time window has no notes then
|	both the first and last indexes are -1
|
*/


public class TimeWindowEnumerator implements Enumeration
	{

	/**
	 * Both values are in seconds, the same unit as column 0 of the shape.
	 */
	private double windowInc;
	private double windowWidth;
	private MusicShape myShape;
	private double currentTime;
	private TimeWindow myTimeWindow;
	/**
	 * The index of the first note in the last non-empty window. The next scan starts here because
	 * overlapping windows can reuse notes. An empty window leaves it unchanged.
	 */
	private int lastGoodIndex;
	private boolean hasMore = true;


	TimeWindowEnumerator(double inc, double width, MusicShape s)	// sec
		{
		windowInc = inc;
		windowWidth = width;
		myShape = s;
		lastGoodIndex=0;
		currentTime = 0.0;
		myTimeWindow = new TimeWindow();
		}

	/**
	 * More windows remain while the window start has not passed the time of the last note. This
	 * requires the shape to be sorted by time and to hold at least one note.
	 */
	public boolean hasMoreElements()
		{
		if ( myShape.get( myShape.size()-1, 0) >= currentTime)
			return true;
		else
			return false;
		}

	// scan the shape for the notes in the current window
	// and setup the myTimeWindow data structure

	public Object nextElement()
		{

		boolean firstFound = false;
		boolean keepLooping = true;

		int index = lastGoodIndex; 

		// The same TimeWindow is returned on every call, so a caller must copy what it needs
		// before calling again.
		myTimeWindow.reset();
		myTimeWindow.setWindowStartEnd( currentTime, currentTime + windowWidth);

		// Notes before the window are skipped. The scan stops at the first note past the window
		// once a note inside it has been found, which relies on time order.
		for (; index < myShape.size() && keepLooping;index++)
			{
			double elTime = myShape.get(index,0);
			if (Limits.within(elTime,currentTime,currentTime+windowWidth))
				{
				if (!firstFound)
					{
					/* the first point of this window is recorded */

					firstFound = true;
					myTimeWindow.setFirstIndex (index);
					myTimeWindow.setLastIndex (index);
					myTimeWindow.setStartTime(elTime);
					myTimeWindow.setEndTime(elTime);
					lastGoodIndex=index;
					}
				else 
					{
					myTimeWindow.setLastIndex (index);
					myTimeWindow.setEndTime(elTime);
					}
				}
			else if (firstFound)  //!within slice
				{
				/* the first point past this window is
				found so we stop looking for more */

				keepLooping = false;
				}
			}
		/* now increment global current time */

		currentTime+=windowInc;
		// Marks the window whose scan ran all the way to the end of the shape.
		if (keepLooping && index == myShape.size())
			myTimeWindow.setEndOfShapeReached();

		return myTimeWindow;
		}

	public static void main(String args[])
		{

		MusicShape s = new MusicShape(4);						// time pitch volume duration

		s.add( 0, 				82, 58, 400 );
        s.add( 300,				51, 51, 750 );
		s.add( 450,				79, 50, 83 );
        s.add( 566,				82, 49, 133 );
        s.add( 666,				80, 71, 116 );
        s.add( 683,				58, 46, 600 );
        s.add( 766,				79, 70, 66 );
        s.add( 850,				77, 82, 66);
        s.add( 950,				75, 70, 116 );
        s.add( 1033,			74, 74, 83);
        s.add( 1100,			72, 82, 100 );
        s.add( 1216,			70, 68, 150 );
        s.add( 1266,			53, 71, 1050 );
        s.add( 1316,			68, 68, 116);
        s.add( 1400,			67, 78, 83 );
        s.add( 1483,			65, 75, 83 );
        s.add( 1533,			58, 57, 100 );
        s.add( 1583,			63, 77, 100 );
        s.add( 1683,			62, 74, 66 );
        s.add( 1750,			60, 79, 83 );
        s.add( 1850,			58, 74, 66 );
        s.add( 1950,			60, 67, 66 );
        s.add( 2050,			62, 67, 83 );

        // Two notes at the same time both fall into the same windows.
        s.add( 2150,			55, 62, 700 );
        s.add( 2150,			63, 63, 83 );

        s.add( 2250,			62, 44, 83 );
        s.add( 2350,			63, 55, 66 );
        s.add( 2433,			64, 66, 83 );        
        s.add( 2450,			58, 61, 583 );
        s.add( 2516,			63, 66, 83 );
        s.add( 2616,			64, 78, 83 );
        s.add( 2716,			65, 77, 100 );
        s.add( 2800,			64, 66, 116 );
        s.add( 2883,			65, 79, 100 );
        s.add( 2983,			66, 89, 100);
        s.add( 3033,			50, 74, 783 );
        s.add( 3100,			65, 73, 83 );
        s.add( 3166,			66, 74, 116 );
        s.add( 3300,			67, 70, 83 );
        s.add( 3316,			58, 59, 550);
        s.add( 3400,			66, 71, 83 );
        s.add( 3500,			67, 66, 83 );
        s.add( 3616,			68, 67, 83 );
        s.add( 3716,			67, 66, 66 );
        s.add( 3816,			68, 67, 100 );

        s.add( 3883,			51, 51, 383 );

        s.add( 3933,			67, 66, 100 );
        s.add( 4000,			70, 63, 116 );
        s.add( 4166,			68, 55, 50 );
        s.add( 4216,			58, 55, 100 );
        s.add( 4233,			67, 73, 83 );        
        s.add( 4300,			68, 70, 100 );
        s.add( 4400,			70, 70, 66 );
        s.add( 4500,			72, 73, 83 );
        s.add( 4583,			74, 77, 116 );
        s.add( 4701,			75, 71, 83 );
	s.add( 5000,			75, 71, 83 );

        // convert the shape's time base from milliseconds to seconds

        s.convertTimeBaseDim(1000.0,1.0,0);
		s.print();



	// Windows are 4 s wide and start every 0.5 s, so a note can appear in up to 8 windows. Starts
	// run 0, 0.5, ... 5.0 until they pass the last note at 5.0 s, giving 11 windows.
	TimeWindowEnumerator e = new TimeWindowEnumerator(0.5, 4.0, s);
	while (e.hasMoreElements())
		{
		TimeWindow tw = (TimeWindow) e.nextElement();
		System.out.println(tw);
		}
	System.exit(0);
		}
	}
