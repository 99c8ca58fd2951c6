/*
 * Wraps another converter and rejects null input in both directions. parse and format each throw a
 * CheckException when given null; otherwise they pass the value to the wrapped converter and
 * return its result unchanged. The error text comes from an encoded constant that the private
 * decode helper decodes.
 */
package com.torrorix.file1.transform;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

/**
 * A transformation to ensure that an object is never <code>null</code>.
 */
public class NonNullTransform implements Converter {
	 private Converter inner;
	   private static final String NULL_INPUT_MESSAGE = "";

	 public NonNullTransform(Converter aTransform) {
        inner = aTransform;
    }

    public Object parse(Object aValue) throws CheckException {
    	// The check runs before delegation, so the wrapped converter never receives null from this
    	// class.
    	if (aValue == null)
        	throw new CheckException(decode(NULL_INPUT_MESSAGE));
        return inner.parse(aValue);
    }

    public Object format(Object aValue) throws CheckException {
    	if (aValue == null)
        	throw new CheckException(decode(NULL_INPUT_MESSAGE));
        return inner.format(aValue);
    }
    
	   // XOR-decodes an encoded string literal with a five-value key.
	   private static String decode(String s)
	   {
	      // Each character is XORed with one of five key values, chosen by its index modulo 5. For
	      // example, index 7 takes case 2 and is XORed with 27. Running decode twice restores the
	      // input.
	      char three[] = s.toCharArray();
	      for(int j = 0;j<three.length;j++)
	            switch(j%5)
	            {
	               default:
	                  three[j]^=98;
	                  break;
	               case 3: // '\003'
	                  three[j]^=3;
	                  break;
	               case 1: // '\001'
	                  three[j]^=48;
	                  break;
	               case 0: // '\0'
	                  three[j]^=21;
	                  break;
	               case 2: // '\002'
	                  three[j]^=27;
	                  break;
	            }

	      return new String(three);
	   }
}
