package com.torrorix.jdbc.driver.file;

/**
 * Holds a row plan together with a name and an optional flag.
 */
public class Binding
{
	private Row plan;
	private String name;
	private boolean optional;

	public Binding(Row aPlan, String aName, boolean isOptional)
	{
		plan = aPlan;
		name = aName;
		optional = isOptional;
	}

	public String getName()
	{
		return name;
	}

	public Row getPlan()
	{
		return plan;
	}

	public boolean getOptional()
	{
		return optional;
	}
}
