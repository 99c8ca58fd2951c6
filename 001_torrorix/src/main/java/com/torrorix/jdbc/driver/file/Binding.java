package com.torrorix.jdbc.driver.file;

/**
 * Holds a row together with a name and an optional flag.
 */
public class Binding
{
	private Row row;
	private String name;
	private boolean optional;

	public Binding(Row aRow, String aName, boolean isOptional)
	{
		row = aRow;
		name = aName;
		optional = isOptional;
	}

	public String getName()
	{
		return name;
	}

	public Row getRow()
	{
		return row;
	}

	public boolean getOptional()
	{
		return optional;
	}
}
