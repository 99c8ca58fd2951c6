package com.torrorix.file1.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A composite transformation made up of multiple objects.
 */
public class CompositeTransform implements Converter {
	public static boolean enabled;
	
    /**
     * The list of transformation objects.
     */
    private Converter[] transforms;

    /**
     * @param aTransforms the list of transformation objects. Null entries are dropped.
     */
    public CompositeTransform(Converter[] aTransforms) {
        List list = new ArrayList(Arrays.asList(aTransforms));
        Iterator it = list.iterator();
        while (it.hasNext())
            if (it.next() == null)
                it.remove();
        transforms = (Converter[]) list.toArray(new Converter[0]);
    }

    /**
     * @see Converter#parse
     */
    public Object parse(Object aValue) throws CheckException {
        for (int i = 0; i < transforms.length; i++)
            aValue = transforms[i].parse(aValue);
        return aValue;
    }

    /**
     * @see Converter#format
     */
    public Object format(Object aValue) throws CheckException {
        for (int i = transforms.length - 1; i >= 0; i--)
        	aValue = transforms[i].format(aValue);
        return aValue;
    }
}
