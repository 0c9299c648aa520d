// Stand-in for the JMSL library (not served by any registry): only the members this program calls.
package com.softsynth.jmsl;

import java.util.Vector;

/** A list of elements, each holding one value per dimension. */
public class MusicShape
	{
	private int dimension;
	private Vector elements = new Vector();

	public MusicShape(int dimension) { this.dimension = dimension; }

	public void add(double d0, double d1, double d2, double d3)
		{
		double values[] = { d0, d1, d2, d3 };
		double element[] = new double[dimension];
		System.arraycopy(values, 0, element, 0, Math.min(dimension, values.length));
		elements.addElement(element);
		}

	public double get(int index, int dim) { return ((double[]) elements.elementAt(index))[dim]; }
	public int size() { return elements.size(); }

	/** Rescales one dimension of every element, e.g. 1000.0, 1.0 turns milliseconds into seconds. */
	public void convertTimeBaseDim(double oldBase, double newBase, int dim)
		{
		for (int i = 0; i < size(); i++)
			{
			double element[] = (double[]) elements.elementAt(i);
			element[dim] = element[dim] * newBase / oldBase;
			}
		}

	public void print()
		{
		for (int i = 0; i < size(); i++)
			{
			String s = "" + i + ":";
			for (int d = 0; d < dimension; d++)
				s += " " + get(i, d);
			System.out.println(s);
			}
		}
	}
